package core.ads.objects;

import android.view.ViewGroup;

import core.ads.callback.OnAdStateEvent;
import core.app.AdApplication;

/** An ad network: it loads an ad into its MyAd's cache and shows what is cached there. */
public abstract class AdNet {
    private final AdApplication adApplication;

    public AdNet(AdApplication adApplication, AdManager adManager) {
        this.adApplication = adApplication;
    }

    public AdApplication getAdApplication() {
        return adApplication;
    }

    /**
     * Reports through onAdStateEvent after setting myAd's state with setEvent. Error with isNextAd
     * makes AdManager load the next ad.
     */
    public abstract void cacheAd(String id_placement, MyAd myAd, ViewGroup viewGroup, OnAdStateEvent onAdStateEvent);

    public abstract void showAdCachedToView(MyAd myAd, ViewGroup viewGroup, OnAdStateEvent onAdStateEvent);
}
