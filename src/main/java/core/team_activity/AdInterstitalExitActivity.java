/*
 * Shows an ad on an exit screen and then leaves the app. onCreate builds a loading layout and asks
 * the app's ad manager to cache the ad named by the subclass's Component. mOnAdStateEvent then
 * reacts to each state the manager reports. A loaded ad is shown into frame_adx with the same
 * listener, so its later states come back to the same switch. Banner and native ads get a
 * three-second countdown before a skip button appears, while full-screen ads end the screen on
 * dismiss or done. Every ending goes through done_splash, which calls Component.onExitApp.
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
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import core.ads.callback.OnAdStateEvent;
import core.ads.enums.AdFormat;
import core.ads.objects.AdActivity;
import core.ads.objects.MyAd;
import core.app.AdApplication;

import my.core.R;
import my.core.databinding.TeamLayoutExitAppBinding;

public abstract class AdInterstitalExitActivity extends AdActivity {
    /**
     * frameAdx and layoutLoadAd are shown one at a time: showLoad shows the loading layout and
     * hides the ad frame, and hideLoad does the reverse.
     */
    LinearLayout frameAdx;
    LinearLayout layoutLoadAd;
    /**
     * icSkip shows the countdown digits and btn_skip ends the screen. When the countdown finishes
     * it hides the digits and reveals the button.
     */
    AppCompatTextView icSkip;
    ProgressBar pgbSplash;
    AppCompatImageView btn_skip;
    AppCompatImageView bg_splash_adx;

    private AdApplication adApplication;
    private AppCompatTextView txt_loading;

    @Override
    public void onBackPressed() {
        // Back is ignored on the exit screen
    }

    /**
     * Declared as an inner, non-static class, so onExitApp can call runToExitApp on the enclosing
     * activity, and a subclass of Component can override onExitApp to replace that exit sequence.
     * bg_exit has no getter; runToExitApp reads the field directly.
     */
    public class Component {
        String adName;
        boolean isDarkTheme;
        String textLoading;
        int backgroudSplash;
        int bg_exit;


        public Component(String adName, boolean isDarkTheme, String textLoading, int backgroudSplash, int bg_exit) {
            this.adName = adName;
            this.isDarkTheme = isDarkTheme;
            this.textLoading = textLoading;
            this.backgroudSplash = backgroudSplash;
            this.bg_exit = bg_exit;
        }


        protected void onExitApp() {
            runToExitApp();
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
     * Called again at each use (ad name, loading text, theme, backgrounds, exit) rather than
     * stored once, so it should return the same values on every call.
     */
    protected abstract Component setupComponent();


    /**
     * Three-second countdown shown while a banner or native ad is on screen. Each tick shows the
     * whole seconds left by integer division, so 2500 ms left shows "2". done_splash cancels it so
     * that onFinish does not reveal the skip button after the screen has moved on.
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


    /**
     * Replaces the ad layout with the exit layout and loads the Component's bg_exit image into it.
     * It then waits 2500 ms before calling exitApp; the one-second tick does nothing.
     */
    public void runToExitApp() {
        TeamLayoutExitAppBinding binding = (TeamLayoutExitAppBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.team_layout_exit_app, null, false);
        setContentView(binding.getRoot());
        Glide.with(this).load(setupComponent().bg_exit).into(binding.bgSplashAdx);
        new CountDownTimer(2500, 1000) {
            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                exitApp();
            }
        }.start();
    }

    /**
     * Sends the user to the home screen and then kills the process.
     */
    private void exitApp() {
        Intent i = new Intent(Intent.ACTION_MAIN);
        i.addCategory(Intent.CATEGORY_HOME);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        // Runs right after startActivity returns, so the process ends while the home screen comes
        // up and no code after this call runs.
        System.exit(1);
    }

    OnAdStateEvent mOnAdStateEvent = new OnAdStateEvent() {
        @Override
        public void onEventAdState(MyAd myAd) {
            switch (myAd.getAdState()) {
                // No ad follows one that cannot be shown, so the screen ends.
                case Not_Instanceof:
                    done_splash();
                    break;
                case Loaded:
                    hideLoad();
                    adApplication = (AdApplication) getApplication();

                    // Shows the cached ad inside the frame_adx container and passes
                    // mOnAdStateEvent again, so the ad's Show, Dismiss, Done and Error states are
                    // handled by this same switch.
                    adApplication.getAdManager(AdInterstitalExitActivity.this).showAdCachedToView(myAd, findViewById(R.id.frame_adx), mOnAdStateEvent);
                    break;
                case Show:
                    // Interstitial and reward ads cover the screen themselves, so only banner and
                    // native ads get the countdown and skip button.
                    switch (myAd.getAdFormat()) {
                        case Interstitial:
                            break;
                        case Banner:
                            showSkip();
                            break;
                        case Native:
                            showSkip();
                            break;
                        case Reward:
                            break;
                    }
                    break;
                // Only a full-screen ad's dismiss or done leaves the screen. A banner or native ad
                // waits for the skip button.
                case Dismiss:
                case Done:
                    if (myAd.getAdFormat() == AdFormat.Interstitial || myAd.getAdFormat() == AdFormat.Reward) {
                        done_splash();
                    }
                    break;
                case Error:
                    // An error ends the screen only when myAd.isLast() is true; otherwise the
                    // state is ignored and the screen keeps waiting for further events.
                    if (myAd.isLast()) {
                        done_splash();
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application is cast to AdApplication to reach its ad manager. initView runs before
        // the load because hideLoad and showSkip, called from the listener, use the views it looks
        // up.
        adApplication = (AdApplication) getApplication();
        initView();
        adApplication.getAdManager(this).loadAdToCache(setupComponent().getAdName(), null, mOnAdStateEvent);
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
        // Any failure while hiding the action bar is swallowed, so the layout is still set up.
        try {
            if (getActionBar() != null) {
                getActionBar().hide();
            }
        } catch (Exception e) {
        }

        setContentView(R.layout.team_layout_exit_adx);

        icSkip = findViewById(R.id.ic_skip);
        btn_skip = findViewById(R.id.btn_skip);
        frameAdx = findViewById(R.id.frame_adx);
        layoutLoadAd = findViewById(R.id.layoutLoadAd);
        txt_loading = findViewById(R.id.txt_loading);
        pgbSplash = findViewById(R.id.pgbSplash);
        bg_splash_adx = findViewById(R.id.bg_splash_adx);
        // Indeterminate, so the bar animates without a progress value while the ad loads.
        pgbSplash.setIndeterminate(true);
        Glide.with(this).load(setupComponent().getBackgroudSplash()).into(bg_splash_adx);

        btn_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                done_splash();
            }
        });

        txt_loading.setText(setupComponent().getTextLoading());
        // The dark theme selects the den text colour and the dark progress drawable; otherwise
        // trang and the light drawable are used.
        if (setupComponent().isDarkTheme()) {
            txt_loading.setTextColor(getResources().getColor(R.color.den));
            pgbSplash.setProgressDrawable(getResources().getDrawable(R.drawable.me_pgb_custom_dark));
        } else {
            txt_loading.setTextColor(getResources().getColor(R.color.trang));
            pgbSplash.setProgressDrawable(getResources().getDrawable(R.drawable.me_pgb_custom_light));
        }
        // Start in the loading state, with the countdown digits and the skip button both hidden.
        showLoad();
    }

    /**
     * Skip clicks and the ending ad states all go through this method. The countdown is cancelled
     * before onExitApp runs, so it cannot fire on the exit layout.
     */
    private void done_splash() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        setupComponent().onExitApp();
    }

    /**
     * Moves from the loading layout to the ad frame, shows the digits with the button hidden, and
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
