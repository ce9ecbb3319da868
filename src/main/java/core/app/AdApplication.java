/*
 * Application base class that starts the ad and purchase services when the process is created. It
 * keeps the single AnalyticManager and AdManager that the rest of the app reaches through the
 * getters. Once the remote ad list loads, it starts AppOpenManager with the first id for the
 * resume screen. Subclasses provide the Firebase tracking and logging methods.
 */
package core.app;

import android.app.Activity;

import androidx.multidex.MultiDexApplication;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import core.ads.callback.OnAdRemoteLoader;
import core.ads.objects.AdManager;
import core.ads.objects.MyAd;
import core.analytics.AnalyticManager;
import core.iap.TeamIAP;
import core.trackings.Data;
import core.trackings.Event;
import core.trackings.TrackingManager;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class AdApplication extends MultiDexApplication {

    private ArrayList<MyAd> myAds;
    AnalyticManager analyticManager;
    AdManager adManager;
    private Activity currentAcvitiy;

    @Override
    public void onCreate() {
        // Both calls run before super.onCreate, so ads and tracking start before the base
        // initialisation.
        initAds();
        encrypt();
        super.onCreate();
    }

    /**
     * Passes the event to TrackingManager, with this application as its context.
     */
    public void EventLog(Event event) {
        TrackingManager.EventLog(this, event);
    }

    public void DataLog(Data dataObject) {
        TrackingManager.DataLog(this, dataObject);
    }

    private void encrypt() {
    }

    //Tracking bằng Firebase
    public abstract void TrackingFirebase(String event);

    //Log bằng Firebase
    public abstract void LogFirebase(String key, String val);

    /**
     * Starts Mobile Ads and begins the remote ad load. Purchase setup and the user log run on
     * their own thread, so a slow network call doesn't block app start.
     */
    private void initAds() {
        //Khởi tạo Google Ads
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        //Khởi tạo IAP và ghi log người dùng
        new Thread() {
            @Override
            public void run() {
                new TeamIAP(AdApplication.this); //Khởi tạo IAP
                TrackingManager.UserLog(AdApplication.this);
            }
        }.start();

        //Khởi tạo phần Tracking
        if (analyticManager == null)
            analyticManager = new AnalyticManager(this);

        //Cấu hình test ads (chưa được build hay áp dụng)
        new RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList("B72D52DE1A5B7E8B7CB669636D5115B7"));

        // Created only once; getAdManager returns this instance.
        if (adManager == null)
            adManager = new AdManager(this);

        adManager.initAdsFromDocument(new OnAdRemoteLoader() {
            @Override
            public void onAdxLoaded() {
                // Uses only the first ad for "Ad_Resume_App"; if there is none, AppOpenManager
                // gets an empty id.
                myAds = adManager.getAdxsFromScreen("Ad_Resume_App", AdApplication.this);
                String openAdd = (myAds.size() > 0) ? myAds.get(0).getAd_id() : "";
                new AppOpenManager(AdApplication.this, openAdd);
            }

            @Override
            public void onAdxLoadFailed() {

            }
        });
    }

    /**
     * Null until getAdManager has been called at least once.
     */
    public Activity getCurrentAcvitiy() {
        return currentAcvitiy;
    }

    /**
     * Getting the ad manager also records the given activity as current, so callers should pass
     * the activity that is in front.
     */
    public AdManager getAdManager(Activity currentAcvitiy) {
        this.currentAcvitiy = currentAcvitiy;
        return adManager;
    }

    public AnalyticManager getAnalyticManager() {
        return analyticManager;
    }


}
