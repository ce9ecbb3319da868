package core.analytics;

import com.google.gson.Gson;

/** One key and value a user's app reports (feedback, for one), with the app and the time. Field names are the JSON keys. */
public class Log {
    String package_name;
    String user_id;
    String time1;
    String time2;
    String time3;
    String version_name;
    String key;
    String value;

    public Log(String package_name, String user_id, String time1, String time2, String time3, String version_name, String key, String value) {
        this.package_name = package_name;
        this.user_id = user_id;
        this.time1 = time1;
        this.time2 = time2;
        this.time3 = time3;
        this.version_name = version_name;
        this.key = key;
        this.value = value;
    }

    /**
     * Field names become the JSON keys, and null fields are left out. Renaming a field changes
     * what is sent.
     */
    public String toJSON() {
        return new Gson().toJson(this);
    }
}
