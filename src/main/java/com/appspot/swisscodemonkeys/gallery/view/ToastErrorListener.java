/*
 * Reports a failed grid load with a long loadError toast on the activity handed to the callback.
 * ImageGridAdapter installs it as its retryListener.
 */
package com.appspot.swisscodemonkeys.gallery.view;

import android.app.Activity;
import android.widget.Toast;

import com.appspot.swisscodemonkeys.R;

import mopub.ads.list.LoadErrorCallback;

final class ToastErrorListener implements LoadErrorCallback {
            final ImageGridAdapter adapter;

            ToastErrorListener(ImageGridAdapter adapter) {
              this.adapter = adapter;
            }

            @Override public final void onLoadError(Activity activity) {
              Toast.makeText(activity, R.string.loadError, Toast.LENGTH_LONG).show();
            }
          }
