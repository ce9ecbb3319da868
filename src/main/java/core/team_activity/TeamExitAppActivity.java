/*
 * The exit screen waits one second, then asks the ad manager to load the exit_banner ad into the
 * native container and reacts to each state the ad reports. A loaded interstitial is shown, and
 * any later state other than Show starts the exit. A loaded native or banner ad is shown in the
 * layout with Yes and No buttons. Any state besides Loaded and Init exits at once. Exiting hides
 * the ad area, waits 2.5 seconds, opens the home screen and ends the process.
 */
package core.team_activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import core.ads.callback.OnAdStateEvent;
import core.ads.enums.AdState;
import core.ads.objects.AdActivity;
import core.ads.objects.MyAd;

import my.core.R;
import my.core.databinding.MyLayoutAdExitAppBinding;

public class TeamExitAppActivity extends AdActivity {
    private int exit_background;
    /**
     * The last MyAd reported by the load callback.
     */
    MyAd myAd;
    MyLayoutAdExitAppBinding myLayoutAdExitAppBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        myLayoutAdExitAppBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.my_layout_ad_exit_app, null, false);
        setContentView(myLayoutAdExitAppBinding.getRoot());
        // Hidden until a native or banner ad is ready, because it also holds the Yes and No
        // buttons.
        myLayoutAdExitAppBinding.layoutAds.setVisibility(View.GONE);

        // A single 1000 ms tick, so loading starts one second after creation.
        new CountDownTimer(1000, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                getAdApplication().getAdManager(TeamExitAppActivity.this).loadAdToCache("exit_banner", myLayoutAdExitAppBinding.adxNativeExit, new OnAdStateEvent() {
                    @Override
                    public void onEventAdState(MyAd myAdEvent) {
                        myAd = myAdEvent;
                        switch (myAd.getAdState()) {
                            case Loaded:
                                showAdExitLoaded(myAdEvent);
                                break;
                            // Init is not final, so it waits for a later event.
                            case Init:
                                break;
                            // Every other state skips the ad and exits.
                            default:
                                toExitApp();
                                break;
                        }
                    }
                });
            }
        }.start();

    }

    @Override
    public void onBackPressed() {
    }

    public void toExitApp() {
        myLayoutAdExitAppBinding.layoutAds.setVisibility(View.GONE);
        // Only onFinish matters: exitApp runs 2.5 seconds after each call, and each call starts
        // its own timer.
        new CountDownTimer(2500, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                exitApp();
            }
        }.start();
    }

    private void exitApp() {
        // Opens the launcher home screen in a new task, then System.exit(1) stops the process with
        // a non-zero status.
        Intent i = new Intent(Intent.ACTION_MAIN);
        i.addCategory(Intent.CATEGORY_HOME);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        System.exit(1);
    }

    public void showAdExitLoaded(MyAd myAd) {
        switch (myAd.getAdFormat()) {
            case Interstitial:
                // No view is passed for the interstitial; once shown, any reported state other
                // than Show starts the exit.
                getAdApplication().getAdManager(this).showAdCachedToView(myAd, null, new OnAdStateEvent() {
                    @Override
                    public void onEventAdState(MyAd myAdEvent) {
                        if (!myAdEvent.getAdState().equals(AdState.Show)) {
                            toExitApp();
                        }
                    }
                });
                break;
            case Native:
            case Banner:
                myLayoutAdExitAppBinding.layoutAds.setVisibility(View.VISIBLE);

                myLayoutAdExitAppBinding.btnYesExit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toExitApp();
                    }
                });
                myLayoutAdExitAppBinding.btnNoExit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // No closes only this screen and returns to the activity below it.
                        finish();
                    }
                });

                // Later events from the shown native or banner ad are ignored; the two buttons
                // decide what happens next.
                getAdApplication().getAdManager(this).showAdCachedToView(myAd, myLayoutAdExitAppBinding.adxNativeExit, new OnAdStateEvent() {
                    @Override
                    public void onEventAdState(MyAd myAdEvent) {

                    }
                });
                break;
        }
    }
}
