package core.analytics;

import com.google.gson.Gson;

/** One event of a user, with the app and the time. Field names are the JSON keys. */
public class Tracking {
    String package_name;
    String version_name;
    String user_id;
    String time1;
    String time2;
    String time3;
    String event;

    public Tracking(String package_name, String version_name, String user_id, String time1, String time2, String time3, String event) {
        this.package_name = package_name;
        this.version_name = version_name;
        this.user_id = user_id;
        this.time1 = time1;
        this.time2 = time2;
        this.time3 = time3;
        this.event = event;
    }

    /**
     * Field names become the JSON keys, and null fields are left out. Renaming a field changes
     * what is sent.
     */
    public String toJSON() {
        return new Gson().toJson(this);
    }
}
