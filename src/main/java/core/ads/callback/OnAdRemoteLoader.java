package core.ads.callback;

/** Told whether the ad configuration could be read. */
public interface OnAdRemoteLoader {
    /**
     * AdManager calls this only after ads.json was parsed and its ads stored.
     */
    void onAdxLoaded();

    void onAdxLoadFailed();
}
