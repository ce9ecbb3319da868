/*
 * Bundles user and IP details with optional payloads: an event, action, data, crash or usage
 * record. The whole object serializes to JSON with Gson. Only user and ip are set by the
 * constructor; the others stay null until their setters are called, and callers in this code set
 * one of them per report. Gson leaves null fields out of its output by default, so a report
 * carries only the parts that were set.
 */
package core.trackings;

import com.google.gson.Gson;

public class Tracking {
    User user;
    Event event;
    Action action;
    Data data;
    Crash crash;
    Using using;

    IP ip;

    public Tracking(User user, IP ip) {
        this.user = user;
        this.ip = ip;
    }

    public IP getIp() {
        return ip;
    }

    public void setIp(IP ip) {
        this.ip = ip;
    }

    public String toJSON() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    public Tracking fromJSON(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, Tracking.class);
    }

    @Override
    public String toString() {
        // ip is left out of this text, though toJSON includes it.
        return "Tracking{" +
                "user=" + user +
                ", event=" + event +
                ", action=" + action +
                ", data=" + data +
                ", crash=" + crash +
                ", using=" + using +
                '}';
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Event getEvent() {
        return event;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Crash getCrash() {
        return crash;
    }

    public void setCrash(Crash crash) {
        this.crash = crash;
    }

    public Using getUsing() {
        return using;
    }

    public void setUsing(Using using) {
        this.using = using;
    }
}
