/*
 * Shows an ad as a splash screen, then opens the home Intent that the subclass supplies. If the
 * static SPLASH_SHOWED flag is already set, onCreate goes straight home. Otherwise it shows a
 * loading layout and asks the ad manager to cache the Component's ad, and mEventLoadAd handles
 * each reported state. A loaded ad is shown into frameAdx. Banner and native ads get a
 * three-second countdown before a skip button appears; interstitial and reward ads end the splash
 * on dismiss or done. Every ending goes through done_splash, which sets both flags and calls
 * onSplashShowed.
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

import com.bumptech.glide.Glide;

import core.ads.callback.OnAdStateEvent;
import core.ads.enums.AdFormat;
import core.ads.objects.AdActivity;
import core.ads.objects.MyAd;
import core.app.AdApplication;

import my.core.R;

public abstract class AdInterstitalSplashActivity extends AdActivity {

    /**
     * Static, so it holds for the whole process: once any instance finishes its splash, later
     * instances go straight home and late ad events are dropped.
     */
    public static boolean SPLASH_SHOWED = false;
    LinearLayout frameAdx;
    LinearLayout layoutLoadAd;
    AppCompatTextView icSkip;
    ProgressBar pgbSplash;
    AppCompatImageView btn_skip;
    AppCompatImageView bg_splash_adx;
    /**
     * Set only by done_splash; until then, back presses are ignored.
     */
    private boolean isDoneSplash;
    private AdApplication adApplication;
    private AppCompatTextView txt_loading;

    @Override
    public void onBackPressed() {
        if (isDoneSplash) {
            super.onBackPressed();
        }
    }

    /**
     * Inner class, so onSplashShowed uses the enclosing activity's startActivity and finish.
     * Calling finish closes the splash once home is started. A subclass of Component may override
     * onSplashShowed.
     */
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
     * Three-second countdown for banner and native ads, shown in whole seconds by integer division
     * (1500 ms left shows "1"). When it finishes, the digits are hidden and the skip button
     * appears.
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
            // Drops any event that arrives after the splash has ended, such as a Dismiss after the
            // skip button was pressed, so home is not started again.
            if (SPLASH_SHOWED == true) {
                return;
            }
            switch (myAd.getAdState()) {
                case Loaded:
                    hideLoad();
                    // Here `this` is the listener itself, so the shown ad's later states return to
                    // this switch.
                    adApplication.getAdManager(AdInterstitalSplashActivity.this).showAdCachedToView(myAd, frameAdx, this);
                    break;
                case Show:
                    switch (myAd.getAdFormat()) {
                        case Interstitial:
                            // A full-screen ad draws over the activity, so the splash layout is
                            // replaced by an empty LinearLayout. It is never restored; the splash
                            // ends through done_splash on dismiss or done.
                            setContentView(new LinearLayout(AdInterstitalSplashActivity.this));
                            break;
                        case Reward:
                            setContentView(new LinearLayout(AdInterstitalSplashActivity.this));
                            break;
                        case Banner:
                            showSkip();
                            break;
                        case Native:
                            showSkip();
                            break;
                    }
                    break;
                // Not_Instanceof and Error are treated alike: the splash ends only when
                // myAd.isLast() is true, and otherwise the state is ignored.
                case Not_Instanceof:
                case Error:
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
            // A splash already shown in this process goes home at once, without building views or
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

        setContentView(R.layout.team_layout_adx_splash);

        icSkip = findViewById(R.id.ic_skip);
        btn_skip = findViewById(R.id.btn_skip);
        frameAdx = findViewById(R.id.frame_adx);
        layoutLoadAd = findViewById(R.id.layoutLoadAd);
        txt_loading = findViewById(R.id.txt_loading);
        pgbSplash = findViewById(R.id.pgbSplash);
        bg_splash_adx = findViewById(R.id.bg_splash_adx);
        Glide.with(this).load(setupComponent().getBackgroudSplash()).into(bg_splash_adx);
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
     * Both flags are set before onSplashShowed, so back presses work and later ad events are
     * ignored. The countdown is cancelled so its onFinish does not run afterwards.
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
     * Moves from loading to the ad frame, shows the countdown digits with the button hidden, and
     * starts the three-second countdown.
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
