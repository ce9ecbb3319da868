/*
 * An abstract full-screen activity that loads a named interstitial in `onCreate`, shows it once it
 * is cached, then starts the subclass's target Intent and finishes. Subclasses only supply an
 * `AdInterstitialActivityConfig` through `getAdInterstitialActivityConfig()`. The config is read
 * in `initView`, in the state listener and in `onAdShowDone`, so it must be usable from `onCreate`
 * on. The back key is ignored until the ad has been dismissed.
 */
package core.my_activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.github.ybq.android.spinkit.SpinKitView;

import core.ads.callback.OnAdStateEvent;
import core.ads.objects.MyAd;
import core.app.AdApplication;

import my.core.R;

public abstract class MyAdInterstitialActivity extends AppCompatActivity {
    private AppCompatImageView bgSplashAdx;
    private LinearLayout layoutLoadAd;
    private SpinKitView spinKit;
    private AppCompatTextView txtVersionName;
    private AppCompatTextView txtLoading;
    /**
     * Set by `onAdShowDone`, so a later Dismiss or Error cannot start the next screen or call
     * `finish` a second time.
     */
    boolean isDone;
    private AdApplication adApplication;
    /**
     * Only Dismiss sets this; on Error or Not_Instanceof, back stays blocked, but `onAdShowDone`
     * still moves on and finishes the activity.
     */
    private boolean isDoneSplash;

    OnAdStateEvent mOnAdStateEvent = new OnAdStateEvent() {
        @Override
        public void onEventAdState(MyAd myAd) {
            switch (myAd.getAdState()) {
                case Init:
                    txtLoading.setText(getAdInterstitialActivityConfig().getTxtLoading());
                    break;
                case Loaded:
                    adApplication = (AdApplication) getApplication();
                    // Passing `this` routes the show-phase events (Show, Dismiss, Error) back into
                    // this switch.
                    adApplication.getAdManager(MyAdInterstitialActivity.this).showAdCachedToView(myAd, null, this);
                    break;
                case Show:
                    // Swaps the splash layout for an empty FrameLayout while the ad is on screen,
                    // so the views found in `initView` are no longer displayed.
                    setContentView(new FrameLayout(MyAdInterstitialActivity.this));
                    break;
                case Dismiss:
                    isDoneSplash = true;
                    if (!isDone) {
                        onAdShowDone();
                    }
                    break;
                case Error:
                case Not_Instanceof:
                    if (!isDone) {
                        onAdShowDone();
                    }
                    break;
            }
        }
    };

    @Override
    public void onBackPressed() {
        if (isDoneSplash) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before `initView`, because `findViewById` searches the current
        // content view.
        setContentView(R.layout.layout_my_ad_interstital);
        initView();
        adApplication = (AdApplication) getApplication();

        adApplication = (AdApplication) getApplication();
        // Loading starts only after the views exist, because the Init event writes into
        // `txtLoading`.
        adApplication.getAdManager(MyAdInterstitialActivity.this).loadAdToCache(getAdInterstitialActivityConfig().getAdName(), null, mOnAdStateEvent);
    }

    /**
     * Protected so subclasses can override it; an override that does not call super leaves
     * `isDone` false, and the guards above would then allow repeat calls.
     */
    protected void onAdShowDone() {
        isDone = true;
        startActivity(getAdInterstitialActivityConfig().getIntentGo());
        finish();
    }

    private void initView() {
        bgSplashAdx = findViewById(R.id.bg_splash_adx);
        layoutLoadAd = findViewById(R.id.layoutLoadAd);
        spinKit = findViewById(R.id.spin_kit);
        txtVersionName = findViewById(R.id.txt_version_name);
        txtLoading = findViewById(R.id.txt_loading);
        // Glide loads the background drawable resource id from the config into the splash image.
        Glide.with(this).load(getAdInterstitialActivityConfig().getResBackground()).into(bgSplashAdx);
    }

    public abstract AdInterstitialActivityConfig getAdInterstitialActivityConfig();

    /**
     * A non-static inner class, so instances are built with an enclosing activity, for example
     * inside the subclass's `getAdInterstitialActivityConfig()`.
     */
    public class AdInterstitialActivityConfig {

        String adName;
        String txtLoading;
        int resBackground;
        Intent intentGo;

        public AdInterstitialActivityConfig(String adName, String txtLoading, int resBackground, Intent intentGo) {
            this.adName = adName;
            this.txtLoading = txtLoading;
            this.resBackground = resBackground;
            this.intentGo = intentGo;
        }

        public String getTxtLoading() {
            return txtLoading;
        }

        public int getResBackground() {
            return resBackground;
        }

        public Intent getIntentGo() {
            return intentGo;
        }

        public String getAdName() {
            return adName;
        }
    }
}
