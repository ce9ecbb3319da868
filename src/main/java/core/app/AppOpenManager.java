/*
 * Watches the whole process's lifecycle. On each foreground start it shows a preloaded app-open ad
 * over the current activity, or starts a load if it cannot. The ad reference and the two flags
 * together allow at most one load in progress and one ad held.
 */
package core.app;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * The app-open ad (adUnitId): loaded ahead, and shown over the current screen each time the app
 * comes to the foreground; a new one is loaded once it is shown or could not load.
 */
public class AppOpenManager implements LifecycleObserver {
    private final AdApplication adApplication;
    private final String adUnitId;
    private AppOpenAd appOpenAd;
    private boolean isLoading;
    private boolean isShowingAd;

    public AppOpenManager(AdApplication adApplication, String adUnitId) {
        this.adApplication = adApplication;
        this.adUnitId = adUnitId;
        // ProcessLifecycleOwner sends ON_START when the app as a whole comes to the foreground,
        // not for each activity that starts.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        fetchAd();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        Activity activity = adApplication.getCurrentAcvitiy();
        // With no ad ready, an ad already showing, or no current activity, this only tries a load.
        // fetchAd itself skips when an ad is held or a load is running.
        if (appOpenAd == null || isShowingAd || activity == null) {
            fetchAd();
            return;
        }
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                isShowingAd = true;
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                isShowingAd = false;
                // The reference is cleared before fetchAd so that its null check passes and a
                // fresh ad is requested.
                appOpenAd = null;
                fetchAd();
            }
        });
        appOpenAd.show(activity);
    }

    private void fetchAd() {
        // An empty unit id turns app-open ads off. The other two checks stop a second load from
        // starting.
        if (adUnitId.isEmpty() || appOpenAd != null || isLoading) return;
        isLoading = true;
        AppOpenAd.load(adApplication, adUnitId, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull AppOpenAd ad) {
                isLoading = false;
                appOpenAd = ad;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // A failed load only clears the flag, so the next foreground start tries again.
                isLoading = false;
            }
        });
    }
}
