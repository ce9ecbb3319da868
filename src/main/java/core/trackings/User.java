/*
 * Describes the device and app install that a tracking report comes from. initUser reads the
 * package name, OS level and release, model, manufacturer and app version from the platform,
 * stamps three current-millisecond values, and attaches a per-install id from genUserID. The id is
 * created once and kept in MyCache, so later calls reuse it. The object converts to and from JSON
 * with Gson, whose keys follow the field names.
 */
package core.trackings;

import android.content.Context;
import android.os.Build;

import com.google.gson.Gson;

import core.utils.MyCache;

import java.util.UUID;

public class User {
    /**
     * Cache key for the stored install id.
     */
    private static final String USER_ID = "USER_ID_APP";

    String app_id = "";
    String user_id = "";
    String sdk_number = "";
    String sdk_name = "";
    String device = "";
    String manufacturer = "";
    String app_version = "";
    String app_version_code = "";
    /**
     * initUser fills time, date and time_code with epoch-millisecond strings; CrashRepoter later
     * replaces date with a formatted string.
     */
    String time = "";
    String date = "";
    String time_code = "";
    /**
     * Defaults to "release", and initUser passes "release" too; the constructor sets what is passed.
     */
    String build_type = "release";

    public User(String app_id, String user_id, String sdk_number, String sdk_name, String device, String manufacturer, String app_version, String app_version_code, String time, String date, String time_code, String build_type) {
        this.app_id = app_id;
        this.user_id = user_id;
        this.sdk_number = sdk_number;
        this.sdk_name = sdk_name;
        this.device = device;
        this.manufacturer = manufacturer;
        this.app_version = app_version;
        this.app_version_code = app_version_code;
        this.time = time;
        this.date = date;
        this.time_code = time_code;
        this.build_type = build_type;
    }

    /**
     * Returns the stored id, creating it first when the stored value is empty; a new id is a
     * random UUID, a colon, then the current epoch milliseconds. If a cache call throws, "unknow"
     * is returned and nothing is stored.
     */
    public static String genUserID(Context context) {
        try {
            if (MyCache.getStringValueByName(context, USER_ID).isEmpty()) {
                String imei = UUID.randomUUID().toString() + ":" + System.currentTimeMillis();
                MyCache.putStringValueByName(context, USER_ID, imei);
            }

            // Reads the id back from the cache instead of returning the local value, so both paths
            // return what is stored.
            return MyCache.getStringValueByName(context, USER_ID);
        } catch (Exception ex) {
            return "unknow";
        }
    }

    public static User initUser(Context context) {
        try {
            String app_id = context.getPackageName();
            // Concatenation turns the int API level into text, so 33 becomes "33".
            String sdk_number = "" + Build.VERSION.SDK_INT;
            String sdk_name = Build.VERSION.RELEASE;
            String device = Build.MODEL;
            String manufacturer = Build.MANUFACTURER;
            String app_version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // versionCode is an int, turned into a string the same way.
            String app_version_code = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode + "";
            // These are three separate clock reads, so the three values can differ by a
            // millisecond or so.
            String time = System.currentTimeMillis() + "";
            String date = System.currentTimeMillis() + "";
            String time_code = System.currentTimeMillis() + "";
            String user_id = genUserID(context);
            return new User(app_id, user_id, sdk_number, sdk_name, device, manufacturer, app_version, app_version_code, time, date, time_code, "release");
        } catch (Exception ex) {
            return null;
        }
    }

    public String toJSON() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    /**
     * Returns a new User parsed from the JSON without changing this one.
     */
    public User fromJSON(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, User.class);
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getSdk_number() {
        return sdk_number;
    }

    public void setSdk_number(String sdk_number) {
        this.sdk_number = sdk_number;
    }

    public String getSdk_name() {
        return sdk_name;
    }

    public void setSdk_name(String sdk_name) {
        this.sdk_name = sdk_name;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getApp_version() {
        return app_version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public String getApp_version_code() {
        return app_version_code;
    }

    public void setApp_version_code(String app_version_code) {
        this.app_version_code = app_version_code;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime_code() {
        return time_code;
    }

    public void setTime_code(String time_code) {
        this.time_code = time_code;
    }

    public String getBuild_type() {
        return build_type;
    }

    public void setBuild_type(String build_type) {
        this.build_type = build_type;
    }
}
