/*
 * Sends usage data for the app to a remote endpoint, each time on a new background thread. The
 * endpoint comes from decrypting, with MySecurity, the metadata value stored under META_API, and
 * every send stops early when that value is empty. initAnalytics posts a device and location
 * report built from an IP lookup. The tracking and log methods post small event records tagged
 * with the app package, the version name and the id that getUserID creates once and then reuses.
 * Any exception inside a thread ends it without a report.
 */
package core.analytics;

import android.content.Context;
import android.os.Build;
import android.util.Base64;

import com.google.gson.Gson;

import core.app.AdApplication;
import core.utils.MyCache;
import core.utils.MyConnection;
import core.utils.MySecurity;

import java.nio.charset.Charset;

public class AnalyticManager {

    /**
     * Preference flag that is false until initAnalytics first gets past its online and key checks;
     * it decides whether a report says "new" or "active".
     */
    private static final String IS_NEW_USER = "IS_NEW_USER";
    /**
     * Preference key under which getUserID keeps the generated user id.
     */
    private static final String USER_ID = "USER_ID";
    public static final String META_API = "com.module.APP_DATA_KEY";
    public static final String META_AD = "com.module.AD_KEY";
    public static final String META_MORE_APP_KEY = "com.module.MORE_APP_KEY";
    public static final String META_REMOVE_AD = "com.module.REMOVE_AD";
    /**
     * Context used by the instance methods; they need the constructor to have received a non-null
     * application.
     */
    AdApplication adApplication;

    public AnalyticManager(AdApplication adApplication) {
        this.adApplication = adApplication;
    }

    public static void initAnalytics(final Context context) {

        new Thread() {
            @Override
            public void run() {
                super.run();
                try {

                    // Runs before the online check, so the user id is created and stored even when
                    // nothing is sent.
                    String userID = getUserID(context);

                    if (!MyConnection.isOnline(context))
                        return;

                    String APP_DATA_KEY = MyCache.getStringMetadata(context, META_API);
                    if (APP_DATA_KEY.isEmpty())
                        return;

                    // The lookup body is parsed into IPInfo; if it can't be parsed into an object,
                    // the getter calls below throw and the thread ends.
                    String bodyByUrl = MyConnection.getBodyByUrl("http://ip-api.com/json");
                    IPInfo ipInfo = new Gson().fromJson(bodyByUrl, IPInfo.class);
                    ipInfo.setObj("ips");

                    String package_name = context.getPackageName();
                    String system_api = "" + Build.VERSION.SDK_INT;
                    String android_version = Build.VERSION.RELEASE;
                    String device_name = Build.MODEL;
                    String device_manufacturer = Build.MANUFACTURER;
                    String device_nation = ipInfo.getCountry();
                    String country_code = ipInfo.getCountryCode();
                    String device_city = ipInfo.getRegion();
                    String region_name = ipInfo.getRegionName();
                    String latitude = ipInfo.getLat();
                    String longitude = ipInfo.getLon();
                    String time_zone = ipInfo.getTimezone();
                    String ip_address = ipInfo.getQuery();
                    String version_name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                    String version_code = "" + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
                    // Each timestamp is a separate clock read, so the three values can differ by a
                    // millisecond or so.
                    String time1 = "" + System.currentTimeMillis();
                    String time2 = "" + System.currentTimeMillis();
                    String time3 = "" + System.currentTimeMillis();


                    // The "new" passed here is always replaced by one of the setUser_from calls
                    // below.
                    Analytic analytic = new Analytic(package_name, userID, "new", system_api, android_version, device_name, device_manufacturer, device_nation, country_code, device_city, region_name, latitude, longitude, time_zone, ip_address, version_name, version_code, time1, time2, time3);

                    // The flag is set before anything is posted, so a failed post on the first run
                    // still makes later runs report "active".
                    if (!MyCache.getBooleanValueByName(context, IS_NEW_USER, false)) {
                        MyCache.putBooleanValueByName(context, IS_NEW_USER, true);
                        analytic.setUser_from("new");
                    } else {
                        analytic.setUser_from("active");
                    }

                    // Two separate posts go to the same decrypted endpoint, the device report
                    // first and then the raw IP lookup; if the first throws, the second is
                    // skipped.
                    MyConnection.postBodyJSON(MySecurity.decrypt(MyCache.getStringMetadata(context, META_API), context), analytic.toJSON());
                    MyConnection.postBodyJSON(MySecurity.decrypt(MyCache.getStringMetadata(context, META_API), context), ipInfo.toJSON());

                } catch (Exception e) {
                }


            }
        }.start();

    }

    /**
     * Returns the stored id, creating it first when none is stored. Any exception gives "unknow",
     * which is not stored, so the next call tries again.
     */
    public static String getUserID(Context context) {
        try {

            if (MyCache.getStringValueByName(context, USER_ID).isEmpty()) {
                // Base64 of the model and the current millis, with padding and the newline from
                // Base64.DEFAULT stripped; for example "X_123" encodes to "WF8xMjM=" and becomes
                // "WF8xMjM".
                String userID = Base64.encodeToString((Build.MODEL + "_" + System.currentTimeMillis()).getBytes(Charset.defaultCharset()), Base64.DEFAULT).replaceAll("=", "").replaceAll("\n", "");

                MyCache.putStringValueByName(context, USER_ID, userID);
            }

            // Reads the value back from the cache instead of returning the local, so a
            // just-written id and an older one follow the same path.
            return MyCache.getStringValueByName(context, USER_ID);

        } catch (Exception e) {
            return "unknow";
        }
    }

    /**
     * Static form of Tracking for callers that have only a Context; it sends one event name with
     * the package, version and user id.
     */
    public static void ActivityTracking(final Context context, String event_tracking) {

        new Thread() {
            @Override
            public void run() {
                super.run();
                try {

                    String package_name = context.getPackageName();
                    String userID = AnalyticManager.getUserID(context);
                    String time1 = "" + System.currentTimeMillis();
                    String time2 = "" + System.currentTimeMillis();
                    String time3 = "" + System.currentTimeMillis();
                    String version_name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                    // The record is built, and the user id possibly created, before the key check
                    // below, so an app without a key still gets an id.
                    Tracking tracking = new Tracking(package_name, version_name, userID, time1, time2, time3, event_tracking);

                    String APP_DATA_KEY = MyCache.getStringMetadata(context, META_API);
                    if (APP_DATA_KEY.isEmpty())
                        return;


                    MyConnection.postBodyJSON(MySecurity.decrypt(MyCache.getStringMetadata(context, META_API), context), tracking.toJSON());

                } catch (Exception e) {
                }

            }
        }.start();
    }

    /**
     * Static form of Log; it sends a key/value pair in the same envelope as the tracking records.
     */
    public static void ActivityLog(final Context context, String key, String value) {

        new Thread() {
            @Override
            public void run() {
                super.run();
                try {

                    String package_name = context.getPackageName();
                    String userID = AnalyticManager.getUserID(context);
                    String time1 = "" + System.currentTimeMillis();
                    String time2 = "" + System.currentTimeMillis();
                    String time3 = "" + System.currentTimeMillis();
                    String version_name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                    Log log = new Log(package_name, userID, time1, time2, time3, version_name, key, value);

                    String APP_DATA_KEY = MyCache.getStringMetadata(context, META_API);
                    if (APP_DATA_KEY.isEmpty())
                        return;


                    MyConnection.postBodyJSON(MySecurity.decrypt(MyCache.getStringMetadata(context, META_API), context), log.toJSON());

                } catch (Exception e) {
                }

            }
        }.start();
    }

    /**
     * Same as ActivityTracking, but uses the stored application as its context.
     */
    public void Tracking(String event_tracking) {

        new Thread() {
            @Override
            public void run() {
                super.run();
                try {

                    String package_name = adApplication.getPackageName();
                    String userID = AnalyticManager.getUserID(adApplication);
                    String time1 = "" + System.currentTimeMillis();
                    String time2 = "" + System.currentTimeMillis();
                    String time3 = "" + System.currentTimeMillis();
                    String version_name = adApplication.getPackageManager().getPackageInfo(adApplication.getPackageName(), 0).versionName;
                    Tracking tracking = new Tracking(package_name, version_name, userID, time1, time2, time3, event_tracking);

                    String APP_DATA_KEY = MyCache.getStringMetadata(adApplication, META_API);
                    if (APP_DATA_KEY.isEmpty())
                        return;


                    MyConnection.postBodyJSON(MySecurity.decrypt(MyCache.getStringMetadata(adApplication, META_API), adApplication), tracking.toJSON());

                } catch (Exception e) {
                }

            }
        }.start();
    }

    public void TrackingClass(final Context context, String event_tracking) {

        // The event is prefixed with the caller's class name and a space, e.g.
        // "com.example.MainActivity click". This runs on the calling thread, before the background
        // thread starts.
        String tracking_action = context.getClass().getCanonicalName() + " " + event_tracking;

        new Thread() {
            @Override
            public void run() {
                super.run();
                try {

                    String package_name = context.getPackageName();
                    String userID = AnalyticManager.getUserID(context);
                    String time1 = "" + System.currentTimeMillis();
                    String time2 = "" + System.currentTimeMillis();
                    String time3 = "" + System.currentTimeMillis();
                    String version_name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                    Tracking tracking = new Tracking(package_name, version_name, userID, time1, time2, time3, tracking_action);

                    String APP_DATA_KEY = MyCache.getStringMetadata(context, META_API);
                    if (APP_DATA_KEY.isEmpty())
                        return;


                    MyConnection.postBodyJSON(MySecurity.decrypt(MyCache.getStringMetadata(context, META_API), context), tracking.toJSON());

                } catch (Exception e) {
                }

            }
        }.start();
    }

    /**
     * Same as ActivityLog, but uses the stored application as its context.
     */
    public void Log(String key, String value) {

        new Thread() {
            @Override
            public void run() {
                super.run();
                try {

                    String package_name = adApplication.getPackageName();
                    String userID = AnalyticManager.getUserID(adApplication);
                    String time1 = "" + System.currentTimeMillis();
                    String time2 = "" + System.currentTimeMillis();
                    String time3 = "" + System.currentTimeMillis();
                    String version_name = adApplication.getPackageManager().getPackageInfo(adApplication.getPackageName(), 0).versionName;
                    Log log = new Log(package_name, userID, time1, time2, time3, version_name, key, value);

                    String APP_DATA_KEY = MyCache.getStringMetadata(adApplication, META_API);
                    if (APP_DATA_KEY.isEmpty())
                        return;


                    MyConnection.postBodyJSON(MySecurity.decrypt(MyCache.getStringMetadata(adApplication, META_API), adApplication), log.toJSON());

                } catch (Exception e) {
                }

            }
        }.start();
    }

}
