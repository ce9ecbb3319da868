/*
 * Describes one tracked event as three strings (the context, the event name and its value) and
 * converts itself to and from JSON with Gson; TrackingManager.EventLog wraps it in a Tracking
 * before posting.
 */
package core.trackings;

import com.google.gson.Gson;

public class Event {
    String conext = "";
    String event = "";
    String value = "";

    public Event(String conext, String event, String value) {
        this.conext = conext;
        this.event = event;
        this.value = value;
    }

    @Override
    public String toString() {
        return "Event{" +
                "conext='" + conext + '\'' +
                ", event='" + event + '\'' +
                ", value='" + value + '\'' +
                '}';
    }

    public String getConext() {
        return conext;
    }

    public void setConext(String conext) {
        this.conext = conext;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String toJSON() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    /**
     * Returns a new Event parsed from the JSON; this instance's fields are neither read nor
     * changed.
     */
    public Event fromJSON(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, Event.class);
    }
}
