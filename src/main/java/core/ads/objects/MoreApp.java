package core.ads.objects;

/** One of the maker's other apps, as the more-apps list (JSON) describes it. */
public class MoreApp {
    String app;
    String title;
    String des_short;
    String txt_btn;
    String icon;
    String banner;
    /**
     * Field names are the JSON keys. Missing keys leave the strings null and rate at 0.
     */
    double rate;

    /** The app's package name. */
    public String getApp() {
        return app;
    }

    public String getTitle() {
        return title;
    }

    public String getDes_short() {
        return des_short;
    }

    public String getTxt_btn() {
        return txt_btn;
    }

    /** The address of its icon. */
    public String getIcon() {
        return icon;
    }

    /** The address of its banner picture. */
    public String getBanner() {
        return banner;
    }

    public double getRate() {
        return rate;
    }
}
