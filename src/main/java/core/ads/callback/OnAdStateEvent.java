package core.ads.callback;

import core.ads.objects.MyAd;

/** Told each state an ad placement goes through (see core.ads.enums.AdState). */
public interface OnAdStateEvent {
    /**
     * Called once per state change; the same MyAd arrives again, carrying its new state.
     */
    void onEventAdState(MyAd myAd);
}
