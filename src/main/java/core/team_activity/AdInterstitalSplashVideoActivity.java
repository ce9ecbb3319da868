/*
 * Shows an ad over a looping background video as a splash screen, then opens the home Intent that
 * the subclass supplies. If the static SPLASH_SHOWED flag is already set, onCreate goes straight
 * home. Otherwise it starts the video, shows a loading layout and asks the ad manager to cache the
 * Component's ad, which mEventLoadAd then follows state by state. Banner and native ads get a
 * three-second countdown before a skip button appears; interstitial and reward ads end the splash
 * on dismiss or done. Every ending goes through done_splash, which sets the flags, stops the
 * countdown and calls onSplashShowed.
 */
package core.team_activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.yqritc.scalablevideoview.ScalableType;
import com.yqritc.scalablevideoview.ScalableVideoView;

import core.ads.callback.OnAdStateEvent;
import core.ads.enums.AdFormat;
import core.ads.objects.AdActivity;
import core.ads.objects.MyAd;
import core.app.AdApplication;

import java.io.IOException;

import my.core.R;

public abstract class AdInterstitalSplashVideoActivity extends AdActivity {

    /**
     * Static and declared on this class, so it is separate from any same-named flag on another
     * class. Once set, later instances in the same process go straight home.
     */
    public static boolean SPLASH_SHOWED = false;
    LinearLayout frameAdx;
    LinearLayout layoutLoadAd;
    AppCompatTextView icSkip;
    ProgressBar pgbSplash;
    AppCompatImageView btn_skip;
    /**
     * Set by done_splash; until then, onBackPressed ignores the back key.
     */
    private boolean isDoneSplash;
    private AdApplication adApplication;
    private AppCompatTextView txt_loading;
    /**
     * A video view rather than an image, so the Component's background id is played as raw data
     * instead of being loaded as a picture.
     */
    ScalableVideoView bg_splash_adx;
    @Override
    public void onBackPressed() {
        if (isDoneSplash) {
            super.onBackPressed();
        }
    }

    public class Component {
        String adName;
        Intent intentHome;
        boolean isDarkTheme;
        String textLoading;
        int backgroudSplash;


        public Component(String adName, Intent intentHome, boolean isDarkTheme, String textLoading, int backgroudSplash) {
            this.adName = adName;
            this.intentHome = intentHome;
            this.isDarkTheme = isDarkTheme;
            this.textLoading = textLoading;
            this.backgroudSplash = backgroudSplash;
        }


        /**
         * Starts the home Intent from the enclosing activity and finishes the splash. Because
         * Component is an inner class, it can reach both methods directly.
         */
        protected void onSplashShowed() {
            startActivity(intentHome);
            finish();
        }

        public String getAdName() {
            return adName;
        }

        public boolean isDarkTheme() {
            return isDarkTheme;
        }

        public String getTextLoading() {
            return textLoading;
        }

        public int getBackgroudSplash() {
            return backgroudSplash;
        }
    }

    /**
     * Called again at each use rather than stored once, so it should return the same values on
     * every call.
     */
    protected abstract Component setupComponent();


    /**
     * Three-second countdown for banner and native ads, showing whole seconds (2999 ms left shows
     * "2"). When it finishes, the skip button replaces the digits.
     */
    CountDownTimer mCountDownTimer = new CountDownTimer(3000, 1000) {
        public void onTick(long millisUntilFinished) {
            icSkip.setText(millisUntilFinished / 1000 + "");
        }

        public void onFinish() {
            if (icSkip != null) {
                icSkip.setVisibility(View.GONE);
            }
            if (btn_skip != null) {
                btn_skip.setVisibility(View.VISIBLE);
            }
        }
    };

    OnAdStateEvent mEventLoadAd = new OnAdStateEvent() {
        @Override
        public void onEventAdState(MyAd myAd) {
            // Ignores events that arrive once the splash has ended, so a late Done or Dismiss
            // cannot start home a second time.
            if (SPLASH_SHOWED == true) {
                return;
            }
            switch (myAd.getAdState()) {
                case Loaded:
                    hideLoad();
                    // Passing the listener itself as `this` sends the shown ad's later states back
                    // to this switch.
                    adApplication.getAdManager(AdInterstitalSplashVideoActivity.this).showAdCachedToView(myAd, frameAdx, this);
                    break;
                case Show:
                    switch (myAd.getAdFormat()) {
                        case Interstitial:
                            // The full-screen ad covers the activity, so the splash layout, video
                            // included, is replaced by an empty LinearLayout until the ad reports
                            // Done or Dismiss.
                            setContentView(new LinearLayout(AdInterstitalSplashVideoActivity.this));
                            break;
                        case Reward:
                            setContentView(new LinearLayout(AdInterstitalSplashVideoActivity.this));
                            break;
                        case Banner:
                            showSkip();
                            break;
                        case Native:
                            showSkip();
                            break;
                    }
                    break;
                case Not_Instanceof:
                case Error:
                    // Ends the splash only when myAd.isLast() is true; otherwise the error is
                    // ignored and waiting continues.
                    if (myAd.isLast()) {
                        done_splash();
                    }
                    break;
                case Done:
                case Dismiss:
                    if (myAd.getAdFormat() == AdFormat.Interstitial || myAd.getAdFormat() == AdFormat.Reward) {
                        done_splash();
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (SPLASH_SHOWED == true) {
            // When a splash has already been shown, it goes home without starting the video or
            // loading an ad.
            setupComponent().onSplashShowed();
        } else {
            adApplication = (AdApplication) getApplication();
            initView();
            adApplication.getAdManager(this).loadAdToCache(setupComponent().getAdName(), null, mEventLoadAd);
        }
    }

    private void showLoad() {
        layoutLoadAd.setVisibility(View.VISIBLE);
        frameAdx.setVisibility(View.GONE);
        hideSkip();
    }

    private void hideLoad() {
        layoutLoadAd.setVisibility(View.GONE);
        frameAdx.setVisibility(View.VISIBLE);
    }


    private void initView() {

        setContentView(R.layout.my_layout_adx_video_splash);

        icSkip = findViewById(R.id.ic_skip);
        btn_skip = findViewById(R.id.btn_skip);
        frameAdx = findViewById(R.id.frame_adx);
        layoutLoadAd = findViewById(R.id.layoutLoadAd);
        txt_loading = findViewById(R.id.txt_loading);
        pgbSplash = findViewById(R.id.pgbSplash);
        bg_splash_adx = findViewById(R.id.bg_splash_adx);
        // The background id is passed to setRawData, so it must be a raw resource. prepare can
        // throw IOException; the exception is printed and setup continues without the video.
        try {
            bg_splash_adx.setRawData(setupComponent().getBackgroudSplash());
            bg_splash_adx.setLooping(true);
            // Loops and crops from the top centre, so the video keeps filling the screen while the
            // ad loads.
            bg_splash_adx.setScalableType(ScalableType.CENTER_TOP_CROP);
            bg_splash_adx.prepare();
            bg_splash_adx.invalidate();
            bg_splash_adx.start();
        } catch (IOException e) {
            e.printStackTrace();
        }

        btn_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                done_splash();
            }
        });

        txt_loading.setText(setupComponent().getTextLoading());
        // Only the dark theme changes the text colour and progress drawable; otherwise the
        // layout's own values stay.
        if (setupComponent().isDarkTheme()) {
            txt_loading.setTextColor(getResources().getColor(R.color.colorBlack));
            pgbSplash.setProgressDrawable(getResources().getDrawable(R.drawable.me_pgb_custom_dark));
        }
        showLoad();
    }

    /**
     * Flags are set first so that back presses work and later events are dropped. The countdown is
     * cancelled so it does not fire after the splash has closed.
     */
    private void done_splash() {
        isDoneSplash = true;
        SPLASH_SHOWED = true;
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        setupComponent().onSplashShowed();
    }

    /**
     * Moves from loading to the ad frame, shows the digits with the button hidden, and starts the
     * countdown.
     */
    private void showSkip() {
        hideLoad();
        if (icSkip != null) {
            icSkip.setVisibility(View.VISIBLE);
        }
        if (btn_skip != null) {
            btn_skip.setVisibility(View.GONE);
        }
        mCountDownTimer.start();
    }

    private void hideSkip() {
        if (icSkip != null) {
            icSkip.setVisibility(View.GONE);
        }
        if (btn_skip != null) {
            btn_skip.setVisibility(View.GONE);
        }
    }
}
