/*
 * Lazily built singleton holding one immutable ClientInfo with the app's package name and Android
 * SDK level.
 */
package appbrain.internal;

import android.content.Context;
import android.os.Build;

import scm.e.ClientInfo;

/**
 * The client info sent with every ad server request, built once.
 */
final class ClientInfoStore {
  private static ClientInfoStore instance;
  private final ClientInfo clientInfo;

  private ClientInfoStore(Context context) {
    clientInfo = ClientInfo.newBuilder()
        .setPackageName(context.getPackageName())
        .setSdkVersion(Build.VERSION.SDK_INT)
        .build();
  }

  /**
   * The first caller's context fixes the package name. Contexts passed once the instance exists
   * are ignored.
   */
  static synchronized ClientInfoStore getInstance(Context context) {
    if (instance == null) {
      instance = new ClientInfoStore(context);
    }
    return instance;
  }

  ClientInfo getClientInfo() {
    return clientInfo;
  }
}
