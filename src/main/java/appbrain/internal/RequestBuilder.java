/*
 * Base for building requests: a subclass fills the request's message from the stored ClientInfo in
 * configure, and buildRequest wraps the result in a ConfigBuilder named after the action.
 */
package appbrain.internal;

import android.content.Context;

import common.StringListValue;
import com.google.a.d;
import com.google.a.k;
import com.google.a.v;
import scm.e.ClientInfo;
import scm.config.Config;
import scm.config.ConfigBuilder;

import java.util.ArrayList;
import java.util.List;

public abstract class RequestBuilder {

  private final ClientInfoStore store;

  public RequestBuilder(Context context) {
    store = ClientInfoStore.getInstance(context);
  }

  public abstract void configure(v builder, ClientInfo storeData);

  public final ConfigBuilder buildRequest(k request, String action) {
    v message = request.e();
    // configure runs before the key is taken from the message, so the fields the subclass sets are
    // part of that key.
    configure(message, store.getClientInfo());
    ConfigBuilder cfg = Config.newBuilder();
    cfg.setKey(d.a(message.f()
        .s()));
    cfg.setName(action);
    return cfg;
  }

  /**
   * Splits a comma separated string and appends a suffix to each element.
   */
  public static StringListValue joinWithSuffix(String str, String suffix) {
    List<String> list = new ArrayList<String>();
    // For example, "a,b" with suffix "_x" gives ["a_x", "b_x"], and a null str throws
    // NullPointerException.
    for (String s : str.split(",")) {
      list.add(s + suffix);
    }
    return new StringListValue(list);
  }
}
