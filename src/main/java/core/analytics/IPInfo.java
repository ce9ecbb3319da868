package core.analytics;

import com.google.gson.Gson;

/** Where the device is, as a geo-IP lookup answers (JSON); obj names the record when it is sent. */
public class IPInfo {
    String obj;
    String country;
    String countryCode;
    String region;
    String regionName;
    String lat;
    String lon;
    String timezone;
    String query;

    public void setObj(String obj) {
        this.obj = obj;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getRegion() {
        return region;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getTimezone() {
        return timezone;
    }

    /** The device's public IP address. */
    public String getQuery() {
        return query;
    }

    /**
     * Gson leaves out nulls, so obj is missing unless setObj was called. lat and lon stay strings
     * as they were parsed.
     */
    public String toJSON() {
        return new Gson().toJson(this);
    }
}
