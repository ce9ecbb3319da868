/*
 * Holds one action label and converts it to and from JSON with Gson; TrackingManager puts it in a
 * Tracking to report a "new" or "active" launch.
 */
package core.trackings;

import com.google.gson.Gson;

public class Action {
    String action = "";

    public Action(String action) {
        this.action = action;
    }

    @Override
    public String toString() {
        return "Action{" +
                "action='" + action + '\'' +
                '}';
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String toJSON() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    /**
     * Ignores this instance and returns a new Action parsed from the given JSON.
     */
    public Action fromJSON(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, Action.class);
    }
}
