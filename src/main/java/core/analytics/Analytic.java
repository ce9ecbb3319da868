/*
 * A data holder for one analytics record. It is filled entirely through the constructor and turned
 * into JSON by Gson, and its one setter is setUser_from.
 */
package core.analytics;

import com.google.gson.Gson;

/** The install or session record: the app, the user, the device and where it is. Field names are the JSON keys. */
public class Analytic {
    String package_name;
    String user_id;
    String user_from;
    String system_api;
    String android_version;
    String device_name;
    String device_manufacturer;
    String device_nation;
    String country_code;
    String device_city;
    String region_name;
    String latitude;
    String longitude;
    String time_zone;
    String ip_address;
    String version_name;
    String version_code;
    /**
     * The three time values are kept exactly as given, so their format is decided by whoever
     * builds the record.
     */
    String time1;
    String time2;
    String time3;

    /**
     * Arguments are assigned in field order, and all twenty are Strings. If two arguments are
     * swapped, the code still compiles and the values land silently under the wrong JSON keys.
     */
    public Analytic(String package_name, String user_id, String user_from, String system_api, String android_version,
                    String device_name, String device_manufacturer, String device_nation, String country_code,
                    String device_city, String region_name, String latitude, String longitude, String time_zone,
                    String ip_address, String version_name, String version_code, String time1, String time2, String time3) {
        this.package_name = package_name;
        this.user_id = user_id;
        this.user_from = user_from;
        this.system_api = system_api;
        this.android_version = android_version;
        this.device_name = device_name;
        this.device_manufacturer = device_manufacturer;
        this.device_nation = device_nation;
        this.country_code = country_code;
        this.device_city = device_city;
        this.region_name = region_name;
        this.latitude = latitude;
        this.longitude = longitude;
        this.time_zone = time_zone;
        this.ip_address = ip_address;
        this.version_name = version_name;
        this.version_code = version_code;
        this.time1 = time1;
        this.time2 = time2;
        this.time3 = time3;
    }

    /** "new" on the first record of an install, "active" after it. */
    public void setUser_from(String user_from) {
        this.user_from = user_from;
    }

    public String toJSON() {
        // A new Gson is built per call. It writes each non-transient field under its own name, and
        // by default it leaves null fields out of the output.
        return new Gson().toJson(this);
    }
}
