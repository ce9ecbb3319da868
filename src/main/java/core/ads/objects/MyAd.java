package core.ads.objects;

import core.ads.enums.AdFormat;
import core.ads.enums.AdState;

/**
 * One ad of a screen's placement, as the ad configuration (assets/ads.json) describes it, with the
 * state it is in now. A screen may have several ads, tried one after the other: isNextAd() tells
 * that another one follows this one, isLast() that none does.
 */
public class MyAd {
    String ad_name;
    String ad_id = "";
    String ad_tag = "";
    String ad_format = "";
    boolean ad_enable;
    int ad_index;
    /** How long a load may take, in seconds. */
    int ad_timeout = 12;

    /**
     * transient, so Gson neither reads nor writes the loaded ad, its state or the next-ad flag.
     */
    private transient Object ad_cache;
    private transient AdState adState = AdState.Init;
    private transient boolean nextAd;

    public MyAd(String ad_name) {
        this.ad_name = ad_name;
    }

    public String getAd_id() {
        return ad_id;
    }

    public String getAd_tag() {
        return ad_tag;
    }

    /** The loaded ad object (an InterstitialAd, an AdView ...), or null. */
    public Object getAd_cache() {
        return ad_cache;
    }

    public AdState getAdState() {
        return adState;
    }

    public AdFormat getAdFormat() {
        // valueOf throws IllegalArgumentException for an empty or unknown ad_format, such as
        // "banner" in lower case.
        return AdFormat.valueOf(ad_format);
    }

    public boolean isNextAd() {
        return nextAd;
    }

    public boolean isLast() {
        return !nextAd;
    }

    /**
     * This is ad_timeout, in seconds.
     */
    public int getAd_max_load() {
        return ad_timeout;
    }

    /** Keeps the loaded ad object (null drops it), the new state, and whether an ad follows. */
    public void setEvent(Object cache, AdState adState, boolean nextAd) {
        this.ad_cache = cache;
        this.adState = adState;
        this.nextAd = nextAd;
    }
}
