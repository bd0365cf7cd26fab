/*
 * Reads app settings from "fairvalue.properties" through a new PropertiesReader on every call, so
 * nothing is cached in this class. apiUri picks a base URL by VelrivelURIType. For API, API_2 and
 * ASSET it checks the environment saved in Preferences against a fixed list of names, then uses
 * any other non-empty saved value as the base itself, then the default property. It adds a version
 * segment when api_version is set, while WORDPRESS reads its base from the stored store
 * configuration. The remaining getters return a single property, or a fallback of "", false, true
 * or "velrivel" when it is absent.
 */
package com.velrivel.android.consumer.api.utils;

import android.content.Context;

import com.velrivel.android.consumer.helper.DataHelper;
import com.velrivel.android.consumer.model.store.configuration.Configuration;
import com.velrivel.android.consumer.utils.Preferences;
import com.velrivel.android.consumer.utils.PropertiesReader;
import com.google.gson.JsonObject;

import okhttp3.Cache;

public class AppProperties {

     /**
      * Builds an OkHttp cache in the app's cache directory with a 10*1024*1024 = 10,485,760 byte
      * limit; each call returns a new Cache object.
      */
     public static Cache okhttpCache(Context context) {
        return new Cache(context.getCacheDir(), 10*1024*1024);
    }

    /**
     * Returns a base URL that endpoint paths are appended to, "" when an API-type lookup finds
     * nothing, and null for API_ADHOC or an unresolved WORDPRESS base.
     */
    public static String apiUri(Context context, VelrivelURIType velrivelURIType){
        PropertiesReader propertiesReader= new PropertiesReader(context);
        java.util.Properties properties = propertiesReader.getProperties("fairvalue.properties");
        if(velrivelURIType==VelrivelURIType.API) {
            // The named environments are tested in order, and each one applies only if its
            // property key exists. With a saved env of "dte1" but no api_dte1 key, the chain falls
            // through to the raw-value step below and returns "dte1" plus the suffix.
            if (Preferences.getCurrentApiEnv(context)!=null && Preferences.getCurrentApiEnv(context).equals("pre-production") && properties.containsKey("api_pre_prod_api"))
                return properties.getProperty("api_pre_prod_api") + (apiVersion(context).isEmpty() ? "" : "/1/");
            if (Preferences.getCurrentApiEnv(context)!=null && Preferences.getCurrentApiEnv(context).equals("pre-production-2") && properties.containsKey("api_pre_prod_api_2"))
                return properties.getProperty("api_pre_prod_api_2") + (apiVersion(context).isEmpty() ? "" : "/1/");
            if (Preferences.getCurrentApiEnv(context)!=null && Preferences.getCurrentApiEnv(context).equals("pre-production-3") && properties.containsKey("api_pre_prod_api_3"))
                return properties.getProperty("api_pre_prod_api_3") + (apiVersion(context).isEmpty() ? "" : "/1/");
            if (Preferences.getCurrentApiEnv(context)!=null && Preferences.getCurrentApiEnv(context).equals("dte1") && properties.containsKey("api_dte1"))
                return properties.getProperty("api_dte1") + (apiVersion(context).isEmpty() ? "" : "/1/");
            if (Preferences.getCurrentApiEnv(context)!=null && Preferences.getCurrentApiEnv(context).equals("dte2") && properties.containsKey("api_dte2"))
                return properties.getProperty("api_dte2") + (apiVersion(context).isEmpty() ? "" : "/1/");
            // Any other non-empty saved value is treated as a complete base URL. This also covers
            // an env that names a known environment whose property key is missing.
            if (!DataHelper.isNullOrEmpty(Preferences.getCurrentApiEnv(context)))
                return Preferences.getCurrentApiEnv(context) + (apiVersion(context).isEmpty() ? "" : "/1/");
            // The default base when nothing is saved. If the property holds X and api_version is
            // non-empty, the result is X + "/1/"; if api_version is empty it is just X, with no
            // trailing slash.
            if (properties.containsKey("api_environment"))
                return properties.getProperty("api_environment") + (apiVersion(context).isEmpty() ? "" : "/1/");
            // An empty result here means the properties file has no api_environment and no saved
            // environment applies.
            return "";
        }
        if(velrivelURIType==VelrivelURIType.ASSET){
            // The ASSET chain reads the saved asset environment, not the API one, and knows only
            // pre-production, dte1 and dte2. Its version suffix also depends on api_version.
            if (Preferences.getCurrentAssetEnv(context)!=null && Preferences.getCurrentAssetEnv(context).equals("pre-production") && properties.containsKey("asset_pre_prod_api"))
                return properties.getProperty("asset_pre_prod_api") + (apiVersion(context).isEmpty() ? "" : "/1/");
            if (Preferences.getCurrentAssetEnv(context)!=null && Preferences.getCurrentAssetEnv(context).equals("dte1") && properties.containsKey("asset_dte1"))
                return properties.getProperty("asset_dte1") + (apiVersion(context).isEmpty() ? "" : "/1/");
            if (Preferences.getCurrentAssetEnv(context)!=null && Preferences.getCurrentAssetEnv(context).equals("dte2") && properties.containsKey("asset_dte2"))
                return properties.getProperty("asset_dte2") + (apiVersion(context).isEmpty() ? "" : "/1/");
            if (!DataHelper.isNullOrEmpty(Preferences.getCurrentAssetEnv(context)))
                return Preferences.getCurrentAssetEnv(context) + (apiVersion(context).isEmpty() ? "" : "/1/");
            if (properties.containsKey("asset_environment"))
                return properties.getProperty("asset_environment") + (apiVersion(context).isEmpty() ? "" : "/1/");
            return "";
        }
        else if(velrivelURIType==VelrivelURIType.API_2) {
            // Same resolution order as API and the same property keys, but with a "/2/" segment.
            // When api_version is set, a base X gives X + "/2/", where API would give X + "/1/".
            if (Preferences.getCurrentApiEnv(context)!=null && Preferences.getCurrentApiEnv(context).equals("pre-production") && properties.containsKey("api_pre_prod_api"))
                return properties.getProperty("api_pre_prod_api") + (apiVersion(context).isEmpty() ? "" : "/2/");
            if (Preferences.getCurrentApiEnv(context)!=null && Preferences.getCurrentApiEnv(context).equals("pre-production-2") && properties.containsKey("api_pre_prod_api_2"))
                return properties.getProperty("api_pre_prod_api_2") + (apiVersion(context).isEmpty() ? "" : "/2/");
            if (Preferences.getCurrentApiEnv(context)!=null && Preferences.getCurrentApiEnv(context).equals("pre-production-3") && properties.containsKey("api_pre_prod_api_3"))
                return properties.getProperty("api_pre_prod_api_3") + (apiVersion(context).isEmpty() ? "" : "/2/");
            if (Preferences.getCurrentApiEnv(context)!=null && Preferences.getCurrentApiEnv(context).equals("dte1") && properties.containsKey("api_dte1"))
                return properties.getProperty("api_dte1") + (apiVersion(context).isEmpty() ? "" : "/2/");
            if (Preferences.getCurrentApiEnv(context)!=null && Preferences.getCurrentApiEnv(context).equals("dte2") && properties.containsKey("api_dte2"))
                return properties.getProperty("api_dte2") + (apiVersion(context).isEmpty() ? "" : "/2/");
            if (!DataHelper.isNullOrEmpty(Preferences.getCurrentApiEnv(context)))
                return Preferences.getCurrentApiEnv(context) + (apiVersion(context).isEmpty() ? "" : "/2/");
            if (properties.containsKey("api_environment"))
                return properties.getProperty("api_environment") + (apiVersion(context).isEmpty() ? "" : "/2/");
            return "";
        }
        else if(velrivelURIType==VelrivelURIType.WORDPRESS){
            // The WordPress base comes from the stored store configuration's wordpress.url
            // followed by "/wp-json/velrivel/v1/". If either the configuration or the url is
            // missing, the method returns null.
            Configuration configuration = Preferences.getStoreConfiguration(context);
            JsonObject data = configuration!=null?configuration.getJson():null;
            if(data!=null && data.has("wordpress")){
                JsonObject jsonWordpress =  data.getAsJsonObject("wordpress");
                if(jsonWordpress!=null && jsonWordpress.has("url")){
                    // The url is used as stored, with no api_version suffix. A url of X gives X +
                    // "/wp-json/velrivel/v1/", and a trailing "/" on X leaves a double slash.
                    return jsonWordpress.get("url").getAsString()+"/wp-json/velrivel/v1/";
                }
            }
        }
        // Reached by API_ADHOC, which has no branch above, and by WORDPRESS when the
        // configuration, its "wordpress" object or the "url" field is missing.
        return null;
    }

    /**
     * API and ASSET return their property or "" when it is absent. API_ADHOC returns a fixed
     * literal without reading the file. API_2 and WORDPRESS fall through to null.
     */
    public static String appKey(Context context, VelrivelURIType velrivelURIType){
        PropertiesReader propertiesReader= new PropertiesReader(context);
        java.util.Properties properties = propertiesReader.getProperties("fairvalue.properties");
        if(velrivelURIType==VelrivelURIType.API)
            return properties.containsKey("api_key")?properties.getProperty("api_key"):"";
        if(velrivelURIType==VelrivelURIType.ASSET)
            return properties.containsKey("asset_key")?properties.getProperty("asset_key"):"";
        else if(velrivelURIType==VelrivelURIType.API_ADHOC)
            return "velrivel_android_adhoc";
        return null;
    }

    /**
     * null means the key is absent, while a key that is present but blank returns "", so callers
     * can tell the two cases apart.
     */
    public static String getValue(Context context, String key){
        PropertiesReader propertiesReader= new PropertiesReader(context);
        java.util.Properties properties = propertiesReader.getProperties("fairvalue.properties");
        if(properties.containsKey(key)) return properties.getProperty(key);
        return null;
    }


    /**
     * apiUri only checks whether this is empty; the value itself never appears in a URL, because
     * the segment there is the fixed "/1/" or "/2/".
     */
    public static String apiVersion(Context context){
        PropertiesReader propertiesReader= new PropertiesReader(context);
        java.util.Properties properties = propertiesReader.getProperties("fairvalue.properties");
        return properties.containsKey("api_version")?properties.getProperty("api_version"):"";
    }

    /**
     * This and the getters that follow share one pattern: the named property if present, otherwise
     * "", so callers never receive null from them.
     */
    public static String apiBuild(Context context){
        PropertiesReader propertiesReader= new PropertiesReader(context);
        java.util.Properties properties = propertiesReader.getProperties("fairvalue.properties");
        return properties.containsKey("api_build")?properties.getProperty("api_build"):"";
    }

    public static String trackerId(Context context){
        PropertiesReader propertiesReader= new PropertiesReader(context);
        java.util.Properties properties = propertiesReader.getProperties("fairvalue.properties");
        return properties.containsKey("analytics_id")?properties.getProperty("analytics_id"):"";
    }

    public static String firebaseAppId(Context context){
        PropertiesReader propertiesReader= new PropertiesReader(context);
        java.util.Properties properties = propertiesReader.getProperties("fairvalue.properties");
        return properties.containsKey("firebase_app_id")?properties.getProperty("firebase_app_id"):"";
    }

    /**
     * Defaults to true when the key is absent. When it is present, Boolean.valueOf gives true only
     * for "true" in any letter case, so "yes" or "1" turn Firebase off.
     */
    public static boolean useFirebase(Context context) {
        PropertiesReader propertiesReader= new PropertiesReader(context);
        java.util.Properties properties = propertiesReader.getProperties("fairvalue.properties");
        return properties.containsKey("use_firebase") ? Boolean.valueOf(properties.getProperty("use_firebase")) : true;
    }

    public static String firebaseApiKey(Context context){
        PropertiesReader propertiesReader= new PropertiesReader(context);
        java.util.Properties properties = propertiesReader.getProperties("fairvalue.properties");
        return properties.containsKey("firebas_api_key")?properties.getProperty("firebas_api_key"):"";
    }


    public static String splashBackground(Context context){
        PropertiesReader propertiesReader= new PropertiesReader(context);
        java.util.Properties properties = propertiesReader.getProperties("fairvalue.properties");
        return properties.containsKey("splash_background")?properties.getProperty("splash_background"):"";
    }

    public static String splashLogo(Context context){
        PropertiesReader propertiesReader= new PropertiesReader(context);
        java.util.Properties properties = propertiesReader.getProperties("fairvalue.properties");
        return properties.containsKey("splash_logo")?properties.getProperty("splash_logo"):"";
    }

    public static String splashColorBackgroundValue(Context context){
        PropertiesReader propertiesReader= new PropertiesReader(context);
        java.util.Properties properties = propertiesReader.getProperties("fairvalue.properties");
        return properties.containsKey("color_background_value")?properties.getProperty("color_background_value"):"";
    }

    /**
     * Boolean.valueOf never returns null, so value is null only when the key is absent, and that
     * case becomes false.
     */
    public static Boolean splashColorBackground(Context context){
        PropertiesReader propertiesReader= new PropertiesReader(context);
        java.util.Properties properties = propertiesReader.getProperties("fairvalue.properties");
        Boolean value=properties.containsKey("color_background")?Boolean.valueOf(properties.getProperty("color_background")):null;
        return value!=null?value:false;
    }

    public static Boolean storeSelectorRequired(Context context){
        // A null context returns false before any properties are read. The same guard appears in
        // hideStoreTitle and hideCategoriesCount, but not in the getters above.
        if(context==null) return false;
        PropertiesReader propertiesReader= new PropertiesReader(context);
        java.util.Properties properties = propertiesReader.getProperties("fairvalue.properties");
        Boolean value=properties.containsKey("store_selector")?Boolean.valueOf(properties.getProperty("store_selector")):null;
        return value!=null?value:false;
    }

    public static Boolean hideStoreTitle(Context context){
        if(context==null) return false;
        PropertiesReader propertiesReader= new PropertiesReader(context);
        java.util.Properties properties = propertiesReader.getProperties("fairvalue.properties");
        Boolean value=properties.containsKey("hideStoreTitle")?Boolean.valueOf(properties.getProperty("hideStoreTitle")):null;
        return value!=null?value:false;
    }

    public static Boolean hideCategoriesCount(Context context){
        if(context==null) return false;
        PropertiesReader propertiesReader= new PropertiesReader(context);
        java.util.Properties properties = propertiesReader.getProperties("fairvalue.properties");
        Boolean value=properties.containsKey("hideCategoriesCount")?Boolean.valueOf(properties.getProperty("hideCategoriesCount")):null;
        return value!=null?value:false;
    }

    public static  String assetKey(Context context){
        PropertiesReader propertiesReader= new PropertiesReader(context);
        java.util.Properties properties = propertiesReader.getProperties("fairvalue.properties");
        String source=properties.containsKey("asset_key")?properties.getProperty("asset_key"):"";
        // An absent or empty asset_key falls back to "velrivel". This differs from appKey(ASSET),
        // which returns "".
        return source.isEmpty()?"velrivel":source;
    }

    public static  String onesignalAppId(Context context){
        PropertiesReader propertiesReader= new PropertiesReader(context);
        java.util.Properties properties = propertiesReader.getProperties("fairvalue.properties");
        return properties.containsKey("onesignal_app_id")?properties.getProperty("onesignal_app_id"):"";
    }

    /**
     * Selects a branch in apiUri and appKey. API_ADHOC has a key but no URL, and WORDPRESS has a
     * URL but no key; both get null from the other method.
     */
    public enum VelrivelURIType {API, API_2, API_ADHOC, ASSET, WORDPRESS}
}
