/*
 * Records how long something was used, as a context string and a long time_used, and converts
 * itself to and from JSON with Gson for the using slot of a Tracking report.
 */
package core.trackings;

import com.google.gson.Gson;

public class Using {
    String context = "";
    /**
     * No unit is fixed here; the value is whatever the caller passes.
     */
    long time_used = 0;

    public Using(String context, long time_used) {
        this.context = context;
        this.time_used = time_used;
    }

    public String toJSON() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    public Using fromJSON(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, Using.class);
    }

    @Override
    public String toString() {
        return "Using{" +
                "context='" + context + '\'' +
                ", time_used=" + time_used +
                '}';
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public long getTime_used() {
        return time_used;
    }

    public void setTime_used(long time_used) {
        this.time_used = time_used;
    }
}
