/*
 * Carries a crash's name and stack-trace text and converts itself to and from JSON with Gson;
 * CrashRepoter keeps one inside its shared Tracking and overwrites both fields before each report.
 */
package core.trackings;

import com.google.gson.Gson;

public class Crash {
    String crash_name = "";
    String crash_detail = "";

    public Crash(String crash_name, String crash_detail) {
        this.crash_name = crash_name;
        this.crash_detail = crash_detail;
    }

    @Override
    public String toString() {
        return "Crash{" +
                "crash_name='" + crash_name + '\'' +
                ", crash_detail='" + crash_detail + '\'' +
                '}';
    }

    public String getCrash_name() {
        return crash_name;
    }

    public void setCrash_name(String crash_name) {
        this.crash_name = crash_name;
    }

    public String getCrash_detail() {
        return crash_detail;
    }

    public void setCrash_detail(String crash_detail) {
        this.crash_detail = crash_detail;
    }

    /**
     * Gson takes the JSON keys from the field names, so the output looks like
     * {"crash_name":"...","crash_detail":"..."}.
     */
    public String toJSON() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    public Crash fromJSON(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, Crash.class);
    }
}
