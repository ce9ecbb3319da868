package core.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/** The ad library's own values, kept in shared preferences, and the settings of the manifest's meta-data. */
public class MyCache {
    /**
     * Every value of this class goes into the one preferences file "core_cache", which is private
     * to the app.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("core_cache", Context.MODE_PRIVATE);
    }

    /** The manifest meta-data value of name, or "" when there is none. */
    public static String getStringMetadata(Context context, String name) {
        try {
            // Without GET_META_DATA, metaData would be null and every name would read as "".
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // getString gives null for a name whose manifest value is a number or a boolean, so
            // such a value also reads as "".
            String value = info.metaData == null ? null : info.metaData.getString(name);
            return value == null ? "" : value;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean getBooleanValueByName(Context context, String name, boolean defaultValue) {
        return prefs(context).getBoolean(name, defaultValue);
    }

    public static void putBooleanValueByName(Context context, String name, boolean value) {
        // apply writes to disk in the background, but a read made right after in this process
        // already sees the new value.
        prefs(context).edit().putBoolean(name, value).apply();
    }

    /** The stored value of name, or "" when there is none. */
    public static String getStringValueByName(Context context, String name) {
        return prefs(context).getString(name, "");
    }

    public static void putStringValueByName(Context context, String name, String value) {
        prefs(context).edit().putString(name, value).apply();
    }
}
