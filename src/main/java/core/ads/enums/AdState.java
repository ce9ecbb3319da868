package core.ads.enums;

/**
 * The states of an ad: Init when its load starts, Loaded, Show, then Dismiss when it is closed, or
 * Error when it could not load or show; Not_Instanceof when what is cached is not an ad of its
 * format; Done when a reward was earned; AdClick when it was tapped.
 */
public enum AdState {
    /**
     * MyAdZone treats Error and Not_Instanceof alike: after the last ad, either one hides the
     * zone.
     */
    Init, Loaded, Show, Dismiss, Error, Not_Instanceof, Done, AdClick
}
