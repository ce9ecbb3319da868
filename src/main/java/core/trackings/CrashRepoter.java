/*
 * Sends uncaught exceptions as a JSON report to an endpoint read from app metadata, then passes
 * each exception on to the handler that was installed before. initCrashReport must run first: it
 * sets the static url and the static Tracking that getCrashReportJson fills in. It also installs a
 * new instance as the default handler unless the current default already is one. Each instance
 * keeps the handler that was the default when it was built, so the chain continues.
 */
package core.trackings;

import android.content.Context;

import core.utils.MyCache;
import core.utils.MyConnection;
import core.utils.MySecurity;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CrashRepoter implements Thread.UncaughtExceptionHandler {

    /**
     * Static and shared by every instance; null until initCrashReport runs.
     */
    static Tracking tracking;
    public static String url = "";
    /**
     * May be null; it is called only after the upload attempt ends.
     */
    private final Thread.UncaughtExceptionHandler exceptionHandler;

    private String getCrashDetail(Throwable e) {
        try {
            final Writer result = new StringWriter();
            final PrintWriter printWriter = new PrintWriter(result);
            e.printStackTrace(printWriter);
            final String stacktrace = result.toString();
            printWriter.close();
            return stacktrace;
        } catch (Exception ex) {
            return "null";
        }
    }

    private String getCrashName(Throwable e) {
        try {
            return e.getLocalizedMessage();
        } catch (Exception ex) {
            return "null";
        }
    }

    public String getTimeStr() {
        // Day/month/year, an underscore, then 24-hour time, in the device's default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy_HH:mm:ss", Locale.getDefault());
        return sdf.format(new Date());
    }

    public String getCrashReportJson(String nameCrash, String crashDetail) {
        tracking.getCrash().setCrash_name(nameCrash);
        tracking.getCrash().setCrash_detail(crashDetail);
        // Only date is replaced, with the formatted time; the other User fields keep the values
        // set at init.
        tracking.getUser().setDate(getTimeStr());
        return tracking.toJSON();
    }

    public void initCrashReport(Context context) {
        String s = MyCache.getStringMetadata(context, TrackingManager.META_API);

        // An empty value leaves url empty, and uncaughtException then skips the upload.
        if (s.isEmpty()) {
            url = "";
        } else {
            url = MySecurity.decrypt(MyCache.getStringMetadata(context, TrackingManager.META_API), context);
        }

        IP ip = IP.initIP(context);
        tracking = new Tracking(User.initUser(context), ip);
        tracking.setCrash(new Crash("crashName", "crashDetail"));
        Thread.UncaughtExceptionHandler cur = Thread.getDefaultUncaughtExceptionHandler();
        // Stops a CrashRepoter from being wrapped in another one when initCrashReport is called
        // again, which would post each crash twice.
        if (!(cur instanceof CrashRepoter)) {
            Thread.setDefaultUncaughtExceptionHandler(new CrashRepoter());
        }
    }

    public CrashRepoter() {
        this.exceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(final Thread thread, final Throwable throwable) {
        // The upload runs on a new thread and the original handler, if there was one, is called
        // once the post returns or has thrown.
        new Thread() {
            @Override
            public void run() {
                try {
                    if (!url.isEmpty()) {
                        MyConnection.postBodyJSON(url, getCrashReportJson(getCrashName(throwable), getCrashDetail(throwable)));
                    }
                } catch (Exception ex) {
                }
                if (exceptionHandler != null) {
                    exceptionHandler.uncaughtException(thread, throwable);
                }
            }
        }.start();
    }
}
