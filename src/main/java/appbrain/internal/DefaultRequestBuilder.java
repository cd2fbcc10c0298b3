/*
 * Copies the shared ClientInfo into whichever request builder it is given.
 */
package appbrain.internal;

import android.content.Context;

import com.google.a.v;
import scm.e.AppInfoRequestBuilder;
import scm.e.ClientInfo;
import scm.proto.AdRequestBuilder;

/**
 * Puts the client info into each request: the ad and app-info requests both carry it.
 */
final class DefaultRequestBuilder extends RequestBuilder {
  DefaultRequestBuilder(Context context) {
    super(context);
  }

  @Override
  public void configure(v builder, ClientInfo info) {
    // Any builder that is not an AdRequestBuilder is cast to AppInfoRequestBuilder, so only those
    // two types may be passed.
    if (builder instanceof AdRequestBuilder) {
      ((AdRequestBuilder) builder).setClientInfo(info);
    } else {
      ((AppInfoRequestBuilder) builder).setClientInfo(info);
    }
  }
}
