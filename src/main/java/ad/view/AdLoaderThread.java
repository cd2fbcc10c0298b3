/*
 * Background thread that asks the provider stored under the view's configKey for an ad and posts
 * it, even if null, to the view's handler.
 */
package ad.view;

import common.AppConfig;

final class AdLoaderThread extends Thread {

	final SCMView view;

	AdLoaderThread(SCMView scmView) {
		view = scmView;
	}

	@Override
	public final void run() {
		AdProvider provider = null;
		try {
			provider = (AdProvider) SCMView.sProviders.get(view.configKey);
			AdContent ad = provider.createAd(view.getContext(),
					AppConfig.get(view.getContext()), null);
			view.handler.post(new AdDisplayTask(this, ad));
		} catch (Exception ex) {
			// Any failure resets loading so a later tick can retry. A missing provider ends here
			// as a NullPointerException.
			ex.printStackTrace();
			view.loading = false;
		}
	}
}
