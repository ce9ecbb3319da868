/*
 * Loads and shows Google Mobile Ads interstitial, rewarded, banner and native ads for a MyAd
 * entry, and reports each step to an OnAdStateEvent listener. cacheAd picks a loader by the ad's
 * format and wraps the listener. Each loader stores the loaded SDK object in the MyAd through
 * setEvent with state Loaded. showAdCachedToView later reads that object back with getAd_cache,
 * checks its type and shows it, reporting Show, Dismiss, AdClick, Done, Error or Not_Instanceof.
 * Every setEvent call passes the ad's current isNextAd value back in. Loading has to come before
 * showing, because the show methods act only on a cache of the matching SDK type.
 */
package core.ads.objects;

import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import core.ads.callback.OnAdStateEvent;
import core.ads.enums.AdState;
import core.app.AdApplication;

public class AdmobAd extends AdNet {
    /**
     * Holds the interstitial taken from a cache by loadInterstitial or showInterstitialLoaded. It
     * is set to null when a fresh interstitial load fails; a freshly loaded interstitial is not
     * stored here.
     */
    InterstitialAd interstitialAd = null;
    public AdmobAd(AdApplication adApplication, AdManager adManager) {
        super(adApplication,adManager);
    }
    /**
     * Requests one native ad for the current activity with the ad unit id from myAd. A loaded ad
     * is cached in myAd as Loaded, while load failures, clicks and closes are reported as Error,
     * AdClick and Dismiss. Impressions and opens produce no event, and viewGroup is not read.
     */
    public void loadUnifiedNativeAd(final MyAd myAd, ViewGroup viewGroup, final OnAdStateEvent onAdStateEventNative) {
        AdLoader.Builder builder = new AdLoader.Builder(getAdApplication().getCurrentAcvitiy(), myAd.getAd_id());
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                myAd.setEvent(unifiedNativeAd, AdState.Loaded, myAd.isNextAd());
                onAdStateEventNative.onEventAdState(myAd);
            }
        });
        // Video inside the native ad starts muted.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build());
        com.google.android.gms.ads.AdLoader adLoader = builder.withAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                myAd.setEvent(null, AdState.Error, myAd.isNextAd());
                onAdStateEventNative.onEventAdState(myAd);
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                myAd.setEvent(null, AdState.AdClick, myAd.isNextAd());
                onAdStateEventNative.onEventAdState(myAd);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                myAd.setEvent(null, AdState.Dismiss, myAd.isNextAd());
                onAdStateEventNative.onEventAdState(myAd);
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
        }).build();
        // The request is asynchronous, so this method returns before any event; results arrive
        // only through the listeners registered above.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * A cached native ad is reported as Show and stays in the cache; anything else is Not_Instanceof.
     */
    public void showUnifiedNativeAdLoaded(final MyAd myAd, ViewGroup viewGroup, final OnAdStateEvent onAdStateEvent) {
        Object unifiedNativeAd = myAd.getAd_cache();
        if (!(unifiedNativeAd instanceof UnifiedNativeAd)) {
            myAd.setEvent(null, AdState.Not_Instanceof, myAd.isNextAd());
            onAdStateEvent.onEventAdState(myAd);
        } else {
            UnifiedNativeAd nativeAd = (UnifiedNativeAd) unifiedNativeAd;
            myAd.setEvent(nativeAd, AdState.Show, myAd.isNextAd());
            onAdStateEvent.onEventAdState(myAd);
        }
    }

    /**
     * Checks the tag text in order. A tag containing 320x100 or 320x250 gets an inline adaptive
     * size fitted to the container. A tag containing 320x50 or banner_adaptive, or matching none
     * of these, gets an anchored adaptive banner across the screen. A null tag or a failing
     * container measurement throws inside the try and also falls back to the anchored banner.
     */
    private AdSize getAdSizeByTag(String tag, ViewGroup viewGroup) {
        try {
            if (tag.contains("320x100"))
                return getAdSize(viewGroup);
            if (tag.contains("320x250"))
                return getAdSize(viewGroup);
            if (tag.contains("320x50"))
                return getAdBannerSize();
            if (tag.contains("banner_adaptive"))
                return getAdBannerSize();
        } catch (Exception e) {
        }
        return getAdBannerSize();
    }

    private AdSize getAdSize(ViewGroup viewGroup) {
        // Use the container width, or the screen width if the container has no width yet.
        Display display = getAdApplication().getCurrentAcvitiy().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = viewGroup.getWidth();
        float density = outMetrics.density;
        float adWidthPixels = widthPixels == 0.0f ? outMetrics.widthPixels : widthPixels;
        // Example: an unmeasured container (width 0) on a screen 1080 pixels wide at density 2.75
        // gives 1080 / 2.75 = 392.7, which the cast truncates to 392 dp.
        int adWidth = (int) (adWidthPixels / density);
        return com.google.android.gms.ads.AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(getAdApplication().getCurrentAcvitiy(), adWidth);
    }

    /**
     * The same computation as getAdSize.
     */
    private AdSize getAdaptiveSize(ViewGroup viewGroup) {
        Display display = getAdApplication().getCurrentAcvitiy().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = viewGroup.getWidth();
        float adWidthPixels = widthPixels == 0.0f ? outMetrics.widthPixels : widthPixels;
        int adWidth = (int) (adWidthPixels / outMetrics.density);
        return AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(getAdApplication().getCurrentAcvitiy(), adWidth);
    }

    private AdSize getAdBannerSize() {
        // Determine the screen width to use for the ad width.
        Display display = getAdApplication().getCurrentAcvitiy().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Example: 720 pixels at density 2.0 gives 360 dp; the cast drops any fraction.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getAdApplication().getCurrentAcvitiy(), adWidth);
    }

    /**
     * Creates a new AdView in the current activity and starts its load. On success the AdView
     * itself becomes myAd's cache with state Loaded, ready for showBannerLoaded to attach. Opens
     * map to Show, clicks to AdClick, closes to Dismiss and failures to Error. An exception while
     * sizing or configuring is swallowed, so no event is reported in that case.
     */
    public void loadBanner(final MyAd myAd, ViewGroup viewGroup, final OnAdStateEvent onAdStateEventNative) {
        final com.google.android.gms.ads.AdView adBanner = new com.google.android.gms.ads.AdView(getAdApplication().getCurrentAcvitiy());
        adBanner.setAdUnitId(myAd.getAd_id());
        try {
            AdRequest.Builder builder = new AdRequest.Builder();
            // The size comes from the tag; the container's width matters only for the 320x100 and
            // 320x250 tags.
            adBanner.setAdSize(getAdSizeByTag(myAd.getAd_tag(), viewGroup));
            adBanner.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    myAd.setEvent(null, AdState.Error, myAd.isNextAd());
                    onAdStateEventNative.onEventAdState(myAd);
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                    myAd.setEvent(null, AdState.Show, myAd.isNextAd());
                    onAdStateEventNative.onEventAdState(myAd);
                }

                @Override
                public void onAdClicked() {
                    // The click is reported before the SDK's own handler runs.
                    myAd.setEvent(null, AdState.AdClick, myAd.isNextAd());
                    onAdStateEventNative.onEventAdState(myAd);
                    super.onAdClicked();
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    myAd.setEvent(null, AdState.Dismiss, myAd.isNextAd());
                    onAdStateEventNative.onEventAdState(myAd);
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    myAd.setEvent(adBanner, AdState.Loaded, myAd.isNextAd());
                    onAdStateEventNative.onEventAdState(myAd);
                }
            });
            adBanner.loadAd(builder.build());
        } catch (Exception e) {
        }
    }

    /**
     * If myAd already caches an InterstitialAd, that object is stored in the interstitialAd field
     * and reported as Loaded again at once, with no new request. Otherwise a new interstitial is
     * requested for the current activity.
     */
    public void loadInterstitial(final MyAd myAd, final OnAdStateEvent onAdStateEventFull) {
        if ((myAd.getAd_cache() != null)
                && (myAd.getAd_cache() instanceof InterstitialAd)) {
            InterstitialAd mfullCache = (InterstitialAd) myAd.getAd_cache();
            interstitialAd = mfullCache;
            if (interstitialAd != null) {
                myAd.setEvent(interstitialAd, AdState.Loaded, myAd.isNextAd());
                onAdStateEventFull.onEventAdState(myAd);
            }
        } else {
            InterstitialAd.load(getAdApplication().getCurrentAcvitiy(), myAd.getAd_id(), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(final InterstitialAd interstitialAd) {
                    myAd.setEvent(interstitialAd, AdState.Loaded, myAd.isNextAd());
                    onAdStateEventFull.onEventAdState(myAd);
                    // The ad is reported Loaded before this callback is attached.
                    // showInterstitialLoaded sets its own callback on the same object before
                    // showing, and that replaces this one.
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            Log.d("TAG", "The ad was dismissed.");
                            myAd.setEvent(null, AdState.Dismiss, myAd.isNextAd());
                            onAdStateEventFull.onEventAdState(myAd);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Called when fullscreen content failed to show.
                            myAd.setEvent(null, AdState.Not_Instanceof, myAd.isNextAd());
                            onAdStateEventFull.onEventAdState(myAd);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when fullscreen content is shown.
                            myAd.setEvent(null, AdState.Show, myAd.isNextAd());
                            onAdStateEventFull.onEventAdState(myAd);
                        }
                    });
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // This clears the class field, not the loaded ad: the parameter named
                    // interstitialAd shadows the field only inside onAdLoaded.
                    interstitialAd = null;
                    myAd.setEvent(null, AdState.Error, myAd.isNextAd());
                    onAdStateEventFull.onEventAdState(myAd);
                    String error =
                            String.format("domain: %s, code: %d, message: %s",
                                    loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());

                }
            });
        }
    }

    /**
     * Shows the interstitial cached in myAd over the current activity. The cached object is stored
     * in the interstitialAd field and given a fresh full-screen callback, so Show, Dismiss and a
     * failure to show (reported as Not_Instanceof) reach this call's listener. A cache of any
     * other type, including null, gives Not_Instanceof without showing anything.
     */
    public void showInterstitialLoaded(final MyAd myAd, final OnAdStateEvent onAdStateEvent) {
        Object fullCache = myAd.getAd_cache();
        if (fullCache instanceof InterstitialAd) {
            interstitialAd = (InterstitialAd) fullCache;
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    Log.d("TAG", "The ad was dismissed.");
                    myAd.setEvent(null, AdState.Dismiss, myAd.isNextAd());
                    onAdStateEvent.onEventAdState(myAd);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when fullscreen content failed to show.
                    myAd.setEvent(null, AdState.Not_Instanceof, myAd.isNextAd());
                    onAdStateEvent.onEventAdState(myAd);
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                    myAd.setEvent(null, AdState.Show, myAd.isNextAd());
                    onAdStateEvent.onEventAdState(myAd);
                }
            });
            if (interstitialAd != null) {
                interstitialAd.show(getAdApplication().getCurrentAcvitiy());
            } else {
                myAd.setEvent(null, AdState.Error, myAd.isNextAd());
                onAdStateEvent.onEventAdState(myAd);
            }
        } else {
            myAd.setEvent(null, AdState.Not_Instanceof, myAd.isNextAd());
            onAdStateEvent.onEventAdState(myAd);
        }
    }

    @Override
    public void cacheAd(final String id_placement, final MyAd myAd,ViewGroup viewGroup, final OnAdStateEvent onAdStateEvent) {
        // Forwards every event. When the event is Error and the ad has isNextAd set, it then calls
        // the listener once more with myAd, so such a failure reaches the caller twice.
        OnAdStateEvent onAdStateEventNext = new OnAdStateEvent() {
            @Override
            public void onEventAdState(MyAd ad) {
                onAdStateEvent.onEventAdState(ad);
                if (ad.getAdState().equals(AdState.Error)){
                    if (ad.isNextAd()){
                        onAdStateEvent.onEventAdState(myAd);
                    }
                }
            }
        };
        switch (myAd.getAdFormat()) {
            case Interstitial:
                loadInterstitial(myAd,onAdStateEventNext);
                break;
            case Native:
                loadUnifiedNativeAd(myAd,viewGroup,onAdStateEventNext);
                break;
            case Banner:
                loadBanner(myAd,viewGroup,onAdStateEventNext);
                break;
            case Reward:
                loadRewardAd(myAd,onAdStateEventNext);
                break;
            default:
                myAd.setEvent(null, AdState.Error, myAd.isNextAd());
                onAdStateEvent.onEventAdState(myAd);
                break;
        }
    }

    @Override
    public void showAdCachedToView(MyAd myAdToShow,ViewGroup viewGroup, OnAdStateEvent onAdStateEvent) {
        switch (myAdToShow.getAdFormat()) {
            case Interstitial:
                showInterstitialLoaded(myAdToShow, onAdStateEvent);
                break;
            case Banner:
                showBannerLoaded(myAdToShow,viewGroup,onAdStateEvent);
                break;
            case Reward:
                showRewardLoaded(myAdToShow,onAdStateEvent);
                break;
            case Native:
                showUnifiedNativeAdLoaded(myAdToShow,viewGroup,onAdStateEvent);
                break;
            default:
                myAdToShow.setEvent(null, AdState.Error, myAdToShow.isNextAd());
                onAdStateEvent.onEventAdState(myAdToShow);
                break;
        }
    }

    /**
     * Attaches the cached AdView to the container, first removing all of the container's children
     * so only the banner remains. Show is reported as soon as the banner is added. A new listener
     * is set before attaching, so the AdView's later load results, opens, clicks and closes reach
     * this call's listener; its onAdLoaded caches the same AdView as Loaded again.
     */
    public void showBannerLoaded(final MyAd myAd, ViewGroup linearLayout, final OnAdStateEvent onAdStateEvent) {
        Object bannerCache = myAd.getAd_cache();
        if (!(bannerCache instanceof AdView)) {
            myAd.setEvent(null, AdState.Not_Instanceof, myAd.isNextAd());
            onAdStateEvent.onEventAdState(myAd);
        } else {
            final AdView finalAdBanner = (AdView) bannerCache;
            try {
                finalAdBanner.setAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        myAd.setEvent(null, AdState.Error, myAd.isNextAd());
                        onAdStateEvent.onEventAdState(myAd);
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                        myAd.setEvent(null, AdState.Show, myAd.isNextAd());
                        onAdStateEvent.onEventAdState(myAd);
                    }

                    @Override
                    public void onAdClicked() {
                        myAd.setEvent(null, AdState.AdClick, myAd.isNextAd());
                        onAdStateEvent.onEventAdState(myAd);
                        super.onAdClicked();
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        myAd.setEvent(null, AdState.Dismiss, myAd.isNextAd());
                        onAdStateEvent.onEventAdState(myAd);
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        myAd.setEvent(finalAdBanner, AdState.Loaded, myAd.isNextAd());
                        onAdStateEvent.onEventAdState(myAd);
                    }
                });
                linearLayout.removeAllViews();
                linearLayout.addView(finalAdBanner);
                myAd.setEvent(null, AdState.Show, myAd.isNextAd());
                onAdStateEvent.onEventAdState(myAd);
            } catch (Exception e) {
                myAd.setEvent(null, AdState.Error, myAd.isNextAd());
                onAdStateEvent.onEventAdState(myAd);
            }
        }
    }

    /**
     * A RewardedAd already in the cache is reported as Loaded again without a new request.
     */
    public void loadRewardAd(MyAd myAd, final OnAdStateEvent onAdStateEvent) {
        if ((myAd.getAd_cache() != null)
                && (myAd.getAd_cache() instanceof RewardedAd)) {
            myAd.setEvent(myAd.getAd_cache(), AdState.Loaded, myAd.isNextAd());
            onAdStateEvent.onEventAdState(myAd);
        } else {
            RewardedAd.load(getAdApplication().getCurrentAcvitiy(), myAd.getAd_id(),
                    new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Handle the error.
                            myAd.setEvent(null, AdState.Error, myAd.isNextAd());
                            onAdStateEvent.onEventAdState(myAd);
                        }

                        @Override
                        public void onAdLoaded(RewardedAd myRewardedAd) {
                            myAd.setEvent(myRewardedAd, AdState.Loaded, myAd.isNextAd());
                            onAdStateEvent.onEventAdState(myAd);
                        }
                    });
        }
    }

    /**
     * Shows the cached RewardedAd over the current activity. The full-screen callback reports
     * Show, Error and Dismiss, and earning the reward adds Done. The full-screen and reward
     * callbacks skip a null listener, and a cache that is not a RewardedAd gives Not_Instanceof.
     */
    public void showRewardLoaded(final MyAd myAd, final OnAdStateEvent onAdStateEvent) {
        Object rewardCached = myAd.getAd_cache();
        if (!(rewardCached instanceof RewardedAd)) {
            myAd.setEvent(null, AdState.Not_Instanceof, myAd.isNextAd());
            onAdStateEvent.onEventAdState(myAd);
        } else {
            RewardedAd rewardAd = (RewardedAd) rewardCached;
            // The callback is set before show(), so the SDK's Show event reaches the listener.
            rewardAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when ad is shown.
                    myAd.setEvent(null, AdState.Show, myAd.isNextAd());
                    if (onAdStateEvent != null) {
                        onAdStateEvent.onEventAdState(myAd);
                    }
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when ad fails to show.
                    myAd.setEvent(null, AdState.Error, myAd.isNextAd());
                    if (onAdStateEvent != null) {
                        onAdStateEvent.onEventAdState(myAd);
                    }
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when ad is dismissed.
                    myAd.setEvent(null, AdState.Dismiss, myAd.isNextAd());
                    if (onAdStateEvent != null) {
                        onAdStateEvent.onEventAdState(myAd);
                    }
                }
            });
            rewardAd.show(getAdApplication().getCurrentAcvitiy(), new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    // Done marks that the user earned the reward. It can arrive before Dismiss,
                    // since the reward is granted while the ad is still on screen.
                    myAd.setEvent(null, AdState.Done, myAd.isNextAd());
                    if (onAdStateEvent != null) {
                        onAdStateEvent.onEventAdState(myAd);
                    }
                    Log.d("TAG", "The user earned the reward.");
                    int rewardAmount = rewardItem.getAmount();
                    String rewardType = rewardItem.getType();
                }
            });
        }
    }
}
