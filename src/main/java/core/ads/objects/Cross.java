package core.ads.objects;

/** A full-screen promotion of another app: its picture and the address it opens. */
public class Cross {
    /**
     * Filled by Gson from the page's JSON, so the keys must be full_ad and url.
     */
    String full_ad;
    String url;

    public String getFullAd() {
        return full_ad;
    }

    public String getUrl() {
        return url;
    }
}
