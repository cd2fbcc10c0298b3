/*
 * Reacts to package broadcasts. For a fresh install or removal, but not a replacement, it strips
 * the "package:" prefix from the data URI and tells InstalledApps that the set of packages
 * changed.
 */
package com.appspot.swisscodemonkeys.featured;

import common.apps.InstalledApps;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.appbrain.b_2;

public class InstallBroadcastReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		b_2.b(context);
		String data = intent.getData().toString();
		if (data != null && data.startsWith("package:")) {
			// 8 is the length of "package:", so only the package name remains.
			String packageName = data.substring(8);
			Boolean replacing = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false);
			if (!replacing) {
				if ((Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction()))
					|| (Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction()))) {
					InstalledApps.onPackagesChanged(context);
				}
			}
		}
	}
}
