package core.ads.enums;

/** The formats of an ad placement, as the ad configuration names them (ad_format). */
public enum AdFormat {
    /**
     * Names must match the ad_format text exactly, because MyAd.getAdFormat uses valueOf.
     */
    Interstitial, Native, Banner, Reward
}
