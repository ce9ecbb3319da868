/*
 * Shows a full-screen loading view with a themed background and text, loads the interstitial ad
 * named by the subclass's Component, shows it once it is loaded and then leaves. One listener
 * handles both load and show events because it is passed to loadAdToCache and again to
 * showAdCachedToView. The back button does nothing until isDoneSplash is set, and only
 * Component.onAdShowDone sets it. That happens when the ad is dismissed or the last ad attempt
 * fails, after which the optional intent is started and the screen backs out.
 */
package core.team_activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;

import core.ads.callback.OnAdStateEvent;
import core.ads.objects.AdActivity;
import core.ads.objects.MyAd;
import core.app.AdApplication;

import my.core.R;

/**
 * AdInterstitialActivity before back to Any Activity
 */
public abstract class AdInterstitialBackActivity extends AdActivity {

    AppCompatImageView bg_app;
    ProgressBar pgbSplash;
    LinearLayout llpgb;
    AppCompatTextView text_loading;
    AdApplication adApplication;
    private boolean isDoneSplash;
    OnAdStateEvent mOnAdStateEvent = new OnAdStateEvent() {
        @Override
        public void onEventAdState(MyAd ad) {
            // Drops events that arrive after the flow has finished, so onAdShowDone cannot run
            // twice.
            if (isDoneSplash) return;
            switch (ad.getAdState()) {
                case Loaded:
                    adApplication.getAdManager(AdInterstitialBackActivity.this).showAdCachedToView(ad, null, mOnAdStateEvent);
                    break;
                case Dismiss:
                    setupComponent().onAdShowDone();
                    break;
                case Error:
                case Not_Instanceof:
                    // A failure on an ad that is not the last one is ignored, and the flow keeps
                    // waiting for later events.
                    if (ad.isLast())
                        setupComponent().onAdShowDone();
                    break;
            }
        }
    };

    @Override
    public void onBackPressed() {
        if (isDoneSplash)
            super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adApplication = (AdApplication) getApplication();
        initView();
        adApplication.getAdManager(this).loadAdToCache(setupComponent().getAdName(), null, mOnAdStateEvent);
    }

    private void initView() {
        setContentView(R.layout.team_layout_ad_interstital);
        llpgb = findViewById(R.id.ll_loading_ad);
        text_loading = findViewById(R.id.txt_loading);
        pgbSplash = findViewById(R.id.pgbSplash);
        bg_app = findViewById(R.id.bg_app);
        // colorText is a color resource id that is resolved here, not a raw color value.
        text_loading.setTextColor(getResources().getColor(setupComponent().getColorText()));
        Glide.with(this).load(setupComponent().getDrawableBackground()).into(bg_app);
        text_loading.setText(setupComponent().getTextLoading());
    }

    public abstract Component setupComponent();

    /**
     * An inner, non-static class, so onAdShowDone can call this activity's startActivity and
     * onBackPressed.
     */
    public class Component {

        String adName;
        int colorText;
        int drawableBackground;
        Intent intent;

        public Component(String adName, Intent intent, int colorText, String textLoading, int drawableBackground) {
            this.adName = adName;
            this.colorText = colorText;
            this.textLoading = textLoading;
            this.drawableBackground = drawableBackground;
            this.intent = intent;
        }

        String textLoading;

        public String getAdName() {
            return adName;
        }

        public int getColorText() {
            return colorText;
        }

        public String getTextLoading() {
            return textLoading;
        }

        public int getDrawableBackground() {
            return drawableBackground;
        }

        public Intent getIntent() {
            return intent;
        }

        protected void onAdShowDone() {
            // This must be set before the onBackPressed call below, otherwise the override would
            // swallow that call and the screen would stay open.
            isDoneSplash = true;
            if (intent != null) {
                startActivity(intent);
            }
            onBackPressed();
        }
    }
}
