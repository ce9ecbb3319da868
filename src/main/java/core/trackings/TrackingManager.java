/*
 * Posts tracking reports on background threads to an endpoint whose address is the META_API
 * metadata value passed through MySecurity.decrypt. UserLog also sets up crash reporting and sends
 * a launch action, while EventLog and DataLog each send one payload. Each sender returns without
 * posting when that metadata value is empty, and any exception on the thread is caught and
 * dropped.
 */
package core.trackings;

import android.content.Context;

import core.analytics.AnalyticManager;
import core.utils.MyCache;
import core.utils.MyConnection;
import core.utils.MySecurity;

public class TrackingManager {
    /**
     * Cache flag set to true the first time UserLog gets past the online and metadata checks, so
     * only that run reports "new".
     */
    private static final String IS_NEW_USER = "IS_NEW_USER_SER";

    public static void UserLog(Context context) {

        // Runs on the caller's thread, before the background work starts, so the crash handler is
        // in place right away.
        CrashRepoter crashRepoter = new CrashRepoter();
        crashRepoter.initCrashReport(context);

        new Thread() {
            @Override
            public void run() {
                try {
                    AnalyticManager.getUserID(context);
                    // Offline or unconfigured devices send nothing and leave the flag untouched,
                    // so the "new" action waits for a later run.
                    if (!MyConnection.isOnline(context)) return;
                    if (MyCache.getStringMetadata(context, META_API).isEmpty()) return;
                    User user = User.initUser(context);
                    IP ip = IP.initIP(context);
                    Action action;

                    boolean isNew = MyCache.getBooleanValueByName(context, IS_NEW_USER, false);
                    if (!isNew) {
                        // The flag is stored before the post, so even if this post fails the next
                        // run reports "active".
                        MyCache.putBooleanValueByName(context, IS_NEW_USER, true);
                        action = new Action("new");
                    } else {
                        action = new Action("active");
                    }
                    Tracking tracking = new Tracking(user, ip);
                    tracking.setAction(action);
                    MyConnection.postBodyJSON(MySecurity.decrypt(MyCache.getStringMetadata(context, META_API), context), tracking.toJSON());
                } catch (Exception ex) {
                }
            }
        }.start();
    }

    public static final String META_API = "com.module.APP_DATA_KEY";
    public static final String META_AD = "com.module.AD_KEY";
    public static final String META_MORE_APP_KEY = "com.module.MORE_APP_KEY";
    public static final String META_REMOVE_AD = "com.module.REMOVE_AD";


    public static void EventLog(Context context, Event event) {
        new Thread() {
            @Override
            public void run() {
                try {
                    if (MyCache.getStringMetadata(context, META_API).isEmpty()) return;
                    IP ip = IP.initIP(context);
                    Tracking tracking = new Tracking(User.initUser(context), ip);
                    tracking.setEvent(event);
                    MyConnection.postBodyJSON(MySecurity.decrypt(MyCache.getStringMetadata(context, META_API), context), tracking.toJSON());
                } catch (Exception ex) {
                }
            }
        }.start();
    }

    public static void DataLog(Context context, Data data) {
        new Thread() {
            @Override
            public void run() {
                try {
                    if (MyCache.getStringMetadata(context, META_API).isEmpty()) return;
                    IP ip = IP.initIP(context);
                    Tracking tracking = new Tracking(User.initUser(context), ip);
                    tracking.setData(data);
                    MyConnection.postBodyJSON(MySecurity.decrypt(MyCache.getStringMetadata(context, META_API), context), tracking.toJSON());
                } catch (Exception ex) {
                }
            }
        }.start();
    }
}
