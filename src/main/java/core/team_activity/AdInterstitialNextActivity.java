/*
 * Shows a loading view, loads and shows the interstitial ad named by the subclass's Component,
 * then opens the Component's intent and finishes, so the next screen replaces this one. The same
 * listener receives load and show events. Loaded triggers showing the cached ad, while dismissal
 * or a failure on the last ad calls onAdShowDone. Two flags control the exit: isDone stops all ad
 * handling once the user backs out or the flow completes, and isDoneSplash lets back pass through.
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
 * AdInterstitialActivity before next Any Activity
 */
public abstract class AdInterstitialNextActivity extends AdActivity {
    AppCompatImageView bg_app;
    ProgressBar pgbSplash;
    LinearLayout llpgb;
    AppCompatTextView text_loading;
    AdApplication adApplication;
    private boolean isDoneSplash;
    private boolean isDone;
    OnAdStateEvent mOnAdStateEvent = new OnAdStateEvent() {
        @Override
        public void onEventAdState(MyAd ad) {
            // After the user backs out or the intent has been started, late load or show events do
            // nothing, so the ad is not shown and the intent is not started again.
            if (isDone) return;
            switch (ad.getAdState()) {
                case Loaded:
                    adApplication.getAdManager(AdInterstitialNextActivity.this).showAdCachedToView(ad, null, mOnAdStateEvent);
                    break;
                case Dismiss:
                    setupComponent().onAdShowDone();
                    break;
                case Error:
                case Not_Instanceof:
                    // Failures on earlier ads are ignored, and only the last one ends the flow.
                    if (ad.isLast())
                        setupComponent().onAdShowDone();
                    break;
            }
        }
    };

    @Override
    public void onBackPressed() {
        if (isDoneSplash) {
            // Set before leaving so that an ad which finishes loading afterwards is neither shown
            // nor followed by the intent.
            isDone = true;
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adApplication = (AdApplication) getApplication();
        // Set at creation, so back is always allowed here and leaves without showing the ad or
        // starting the target intent.
        isDoneSplash = true;
        initView();
        adApplication.getAdManager(this).loadAdToCache(setupComponent().getAdName(), null, mOnAdStateEvent);
    }

    private void initView() {
        setContentView(R.layout.team_layout_ad_interstital);
        llpgb = findViewById(R.id.ll_loading_ad);
        text_loading = findViewById(R.id.txt_loading);
        pgbSplash = findViewById(R.id.pgbSplash);
        bg_app = findViewById(R.id.bg_app);
        text_loading.setTextColor(getResources().getColor(setupComponent().getColorText()));
        text_loading.setText(setupComponent().getTextLoading());
        Glide.with(this)
                .load(setupComponent().getDrawableBackground())
                .into(bg_app);
    }

    public abstract Component setupComponent();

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
            // Set first so that any further ad event reaching the listener is ignored.
            isDone = true;
            // The intent goes straight to startActivity, so a Component built for this screen
            // needs a non-null intent.
            startActivity(intent);
            // Uses finish rather than onBackPressed, so this screen is closed as the next one
            // starts.
            finish();
        }
    }
}
