package ad.view;

import android.content.Context;

import common.AppConfig;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Creates ad content for an ad config; the concrete provider is chosen by the
 * config's "type" field.
 */
public abstract class AdProvider {
   /**
    * Associates a type name to an ad provider factory so the ad provider can be
    * looked up from an Ad config.
    */
   public static final Map registry = Collections.synchronizedMap(new HashMap());

   private static long lastFetchTime = 0;
   private static String defaultType = null;
   private static Boolean legacyFlag = null;
   private static String cachedKey = null;

   protected Context context;

   public AdProvider(Context context) {
      this.context = context;
   }

   /**
    * "type" picks the provider from four built-in names, then from factories in registry. A
    * missing type, a JSON error in parseConfig, or an unregistered type gives a NullAdProvider.
    */
   public static AdProvider fromConfig(Context context, JSONObject config) {
      AdProvider result;
      try {
         String type = config.getString("type");
         new StringBuilder("Getting provider type ").append(type).append(" ")
                  .append(config.toString());
         if (type.equals("Multi")) {
            result = new WeightedAdProvider(context);
         } else if (type.equals("Admob")) {
            result = new AdmobAdProvider(context);
         } else if (type.equals("mediation")) {
            result = new MediationProvider(context);
         } else if (type.equals("ad_adapt")) {
            result = new CustomEventProvider(context);
         } else {
            // Built-in names are checked first, so a factory registered under "Multi", "Admob",
            // "mediation" or "ad_adapt" is never used.
            if (registry.containsKey(type)) {
               AdProviderFactory factory = (AdProviderFactory) registry.get(type);
               result = factory.createProvider(context);
            } else {
               new StringBuilder("Tried to get provider config: ").append(config)
                        .append(" but not registered.");
               return new NullAdProvider(context);
            }
         }
         result.parseConfig(config);
      } catch (JSONException e) {
         e.printStackTrace();
         result = new NullAdProvider(context);
      }
      return result;
   }

   /**
    * Called from AdLoaderThread. A null result makes AdDisplayTask clear the view.
    */
   public abstract AdContent createAd(Context context, AppConfig appConfig, Runnable clickCallback);

   /**
    * Reads the fields of this provider from its config json.
    */
   public void parseConfig(JSONObject config) throws JSONException {

   }

}
