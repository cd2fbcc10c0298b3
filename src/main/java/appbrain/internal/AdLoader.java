/*
 * Keeps one shared loader that fetches response bytes for a request and action from a server path
 * and hands them to a parser. getInstance creates it on first use, after initializing app
 * settings. fetchParsed goes through fetchBytes, and createRequest builds each outgoing request
 * with a DefaultRequestBuilder.
 */
package appbrain.internal;

import android.content.Context;

import common.ServerEndpoint;
import mopub.ads.LoadException;
import scm.remote.RemoteLoader;
import scm.config.ConfigBuilder;

/**
 * Handles loading advertising data.
 */
public final class AdLoader extends RemoteLoader {

  private static AdLoader instance = null;
  private final RequestBuilder requestBuilder;

  private AdLoader(Context context, ServerEndpoint endpoint) {
    super(context);
    requestBuilder = new DefaultRequestBuilder(context);
    init(context, endpoint);
  }

  /**
   * Only the first call's context is used. The endpoint joins the server URL with the "ppath"
   * setting, which defaults to "/api/pb?action=".
   */
  public static synchronized AdLoader getInstance(Context context) {
    if (instance == null) {
      AppSettings.getInstance().init(context, false, false);
      instance = new AdLoader(
          context,
          RequestBuilder.joinWithSuffix(
              Environment2.getInstance().getServerUrl(),
              AppSettings.getInstance().getString("ppath", "/api/pb?action=")));
    }
    return instance;
  }

  final Object fetchParsed(com.google.a.k request,
      String action, final com.google.a.x parser) throws LoadException {
    byte[] rawData = fetchBytes(request, action);
    // When no bytes come back, the result is null and the parser is never called.
    return (rawData == null) ? null : parser.a(rawData);
  }

  @Override
  protected ConfigBuilder createRequest(com.google.a.k request, String action) {
    return requestBuilder.buildRequest(request, action);
  }
}
