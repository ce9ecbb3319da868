package core.ads.objects;

import android.content.Context;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import core.ads.callback.OnAdRemoteLoader;
import core.ads.callback.OnAdStateEvent;
import core.ads.enums.AdState;
import core.analytics.AnalyticManager;
import core.app.AdApplication;
import core.utils.MyCache;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The ad placements of each screen, from the bundled ad configuration (assets/ads.json), loaded
 * and shown through the ad network. A screen's ads are tried in ad_index order: when one fails the
 * next one is loaded, and the failure of the last one ends the placement.
 */
public class AdManager {
    private final AdApplication adApplication;
    private final AdNet adNet;
    private final ArrayList<MyAd> adConfig = new ArrayList<>();

    public AdManager(AdApplication adApplication) {
        this.adApplication = adApplication;
        this.adNet = new AdmobAd(adApplication, this);
    }

    public void initAdsFromDocument(OnAdRemoteLoader onAdRemoteLoader) {
        // try-with-resources closes the asset stream even when parsing throws.
        try (Reader reader = new InputStreamReader(adApplication.getAssets().open("ads.json"), StandardCharsets.UTF_8)) {
            // Gson fills fields by name, so the JSON keys must match the MyAd fields; transient
            // state fields are skipped. An empty file yields null, and addAll(null) then throws
            // into the failure path.
            List<MyAd> ads = new Gson().fromJson(reader, new TypeToken<List<MyAd>>() {
            }.getType());
            // A parse that throws never reaches this line, so the previous configuration stays.
            adConfig.clear();
            adConfig.addAll(ads);
        } catch (Exception e) {
            onAdRemoteLoader.onAdxLoadFailed();
            return;
        }
        // Outside the try, so an exception thrown by the listener is not reported as a load
        // failure.
        onAdRemoteLoader.onAdxLoaded();
    }

    /** The enabled ads of a screen, in ad_index order, each a new MyAd; none once the ads are bought away. */
    public ArrayList<MyAd> getAdxsFromScreen(String idScreen, Context context) {
        ArrayList<MyAd> ads = new ArrayList<>();
        // The flag is stored under the remove-ads product id taken from metadata; true means that
        // product was bought.
        if (MyCache.getBooleanValueByName(context, MyCache.getStringMetadata(context, AnalyticManager.META_REMOVE_AD), false)) {
            return ads;
        }
        for (MyAd config : adConfig) {
            if (!config.ad_enable || !idScreen.equals(config.ad_name)) continue;
            // A fresh copy, so the per-load cache and state never touch the shared configuration
            // entries.
            MyAd myAd = new MyAd(config.ad_name);
            myAd.ad_id = config.ad_id;
            myAd.ad_tag = config.ad_tag;
            myAd.ad_format = config.ad_format;
            myAd.ad_index = config.ad_index;
            myAd.ad_timeout = config.ad_timeout;
            ads.add(myAd);
        }
        // The sort is stable, so ads with equal ad_index keep their file order.
        ads.sort(Comparator.comparingInt(myAd -> myAd.ad_index));
        return ads;
    }

    /** Loads the screen's ad; the listener gets Init, then Loaded with the ad in its cache, or Error. */
    public void loadAdToCache(String idScreen, ViewGroup viewGroup, OnAdStateEvent onAdStateEvent) {
        loadAdAt(idScreen, getAdxsFromScreen(idScreen, adApplication), 0, viewGroup, onAdStateEvent);
    }

    /**
     * index stays within ads, because the next call happens only when isNextAd, which was set from
     * index + 1 < size.
     */
    private void loadAdAt(String idScreen, ArrayList<MyAd> ads, int index, ViewGroup viewGroup, OnAdStateEvent onAdStateEvent) {
        // No enabled ad, or ads removed: a new MyAd for the screen reports Error with no next ad,
        // so the zone hides.
        if (ads.isEmpty()) {
            MyAd none = new MyAd(idScreen);
            none.setEvent(null, AdState.Error, false);
            onAdStateEvent.onEventAdState(none);
            return;
        }
        MyAd myAd = ads.get(index);
        // Example with 3 ads: indexes 0 and 1 report a next ad, and index 2 is the last.
        myAd.setEvent(null, AdState.Init, index + 1 < ads.size());
        onAdStateEvent.onEventAdState(myAd);
        adNet.cacheAd(idScreen, myAd, viewGroup, new OnAdStateEvent() {
            private boolean movedOn;

            @Override
            public void onEventAdState(MyAd ad) {
                // the network may report one failure twice; the next ad is loaded once
                if (movedOn) return;
                onAdStateEvent.onEventAdState(ad);
                // Only Error moves on to the next ad; Not_Instanceof passes straight to the
                // listener.
                if (ad.getAdState() == AdState.Error && ad.isNextAd()) {
                    movedOn = true;
                    loadAdAt(idScreen, ads, index + 1, viewGroup, onAdStateEvent);
                }
            }
        });
    }

    public void showAdCachedToView(MyAd myAd, ViewGroup viewGroup, OnAdStateEvent onAdStateEvent) {
        adNet.showAdCachedToView(myAd, viewGroup, onAdStateEvent);
    }

    /** Loads the screen's banner or native ad and shows it in viewGroup, the zone of myAdZone. */
    public void loadAndShowAdToView(String idScreen, ViewGroup viewGroup, MyAdZone myAdZone, OnAdStateEvent onAdStateEvent) {
        loadAdToCache(idScreen, viewGroup, new OnAdStateEvent() {
            @Override
            public void onEventAdState(MyAd myAd) {
                // The zone acts first, so it is emptied on Init and hidden on the last failure.
                myAdZone.onAdState(myAd, viewGroup);
                if (myAd.getAdState() == AdState.Loaded) {
                    // Passing this sends the show states through the zone and on to the caller as
                    // well.
                    showAdCachedToView(myAd, viewGroup, this);
                }
                onAdStateEvent.onEventAdState(myAd);
            }
        });
    }
}
