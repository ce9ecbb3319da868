/*
 * Runs an exit flow inside a full-screen translucent dialog. It shows a loading panel, waits one
 * second, asks the ad manager to load the exit ad, then either shows that ad or exits. A loaded
 * interstitial or rewarded ad is shown full screen, and the app exits once it reports anything
 * other than Show. A loaded native or banner ad is placed in the dialog with Yes and No buttons.
 * Any other state except Init exits at once. The dialog and binding are created once in the
 * constructor and reused by every call.
 */
package core.ads.objects;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import core.ads.callback.OnAdStateEvent;
import core.ads.enums.AdState;

import my.core.R;
import my.core.databinding.DialogAdExitAppTeamBinding;

public class DialogExit {
    /**
     * Ad cache to load and show exit app
     */
    MyAd myAd;

    /**
     * set dialog exit
     */
    AlertDialog.Builder alertDialogBuilder;
    AlertDialog alertDialog;
    DialogAdExitAppTeamBinding dialogAdExitAppTeamBinding;

    /**
     * dialog context
     */
    AdActivity activityContext;

    private int exit_background;

    public DialogExit(AdActivity activityContext, int exit_background) {
        this.activityContext = activityContext;
        this.exit_background = exit_background;
        // The translucent no-title theme lets the dialog cover the window without a title bar.
        alertDialogBuilder = new AlertDialog.Builder(activityContext, android.R.style.Theme_Translucent_NoTitleBar);
        dialogAdExitAppTeamBinding = DataBindingUtil.inflate(activityContext.getLayoutInflater(), R.layout.dialog_ad_exit_app_team, null, false);
        alertDialogBuilder.setView(dialogAdExitAppTeamBinding.getRoot());
        alertDialog = alertDialogBuilder.create();
    }

    /**
     * The ad load starts only after the dialog is visible, and the callback keeps the last
     * reported ad in myAd.
     */
    public void showDialogAdExitAppTeam(final String id_ad_screen) {
        dialogAdExitAppTeamBinding.llExit.setVisibility(View.GONE);
        dialogAdExitAppTeamBinding.llLoadingExit.setVisibility(View.VISIBLE);
        // The dialog cannot be cancelled while loading; showAdExitLoaded makes it cancelable only
        // for native or banner ads.
        alertDialog.setCancelable(false);
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // A one-second delay with a single tick, which does nothing.
                new CountDownTimer(1000, 1000) {
                    public void onTick(long millisUntilFinished) {
                    }

                    public void onFinish() {
                        activityContext.getAdApplication().getAdManager(activityContext).loadAdToCache(id_ad_screen, dialogAdExitAppTeamBinding.adxNativeExit, new OnAdStateEvent() {
                            @Override
                            public void onEventAdState(MyAd ad) {
                                myAd = ad;
                                switch (ad.getAdState()) {
                                    case Loaded:
                                        showAdExitLoaded(ad);
                                        break;
                                    case Init:
                                        break;
                                    default:
                                        // Error, Not_Instanceof and every other state besides
                                        // Loaded and Init lead straight to exit.
                                        toExitApp();
                                        break;
                                }
                            }
                        });
                    }

                }.start();
            }
        });
        alertDialog.show();
    }

    public void toExitApp() {
        dialogAdExitAppTeamBinding.llExit.setVisibility(View.GONE);
        dialogAdExitAppTeamBinding.llLoadingExit.setVisibility(View.VISIBLE);
        dialogAdExitAppTeamBinding.txtContentLoading.setText("Exiting App...");
        // A 2.5-second delay with ignored ticks. The dialog is dismissed only if it is still
        // showing, and then the app exits.
        new CountDownTimer(2500, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                if (alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
                exitApp();
            }
        }.start();
    }

    /**
     * Brings the home screen to the front, then System.exit ends the process with status 1.
     */
    private void exitApp() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activityContext.startActivity(intent);
        System.exit(1);
    }

    public void showAdExitLoaded(final MyAd ad) {
        switch (ad.getAdFormat()) {
            // A full-screen ad is shown; the app exits once it reports anything but Show.
            case Reward:
            case Interstitial:
                activityContext.getAdApplication().getAdManager(activityContext).showAdCachedToView(ad, null, new OnAdStateEvent() {
                    @Override
                    public void onEventAdState(MyAd ad) {
                        if (!ad.getAdState().equals(AdState.Show)) {
                            toExitApp();
                        }
                    }
                });
                break;
            case Native:
            case Banner:
                dialogAdExitAppTeamBinding.llExit.setVisibility(View.VISIBLE);
                dialogAdExitAppTeamBinding.llLoadingExit.setVisibility(View.GONE);
                // Yes starts the exit sequence; No only closes the dialog and leaves the app
                // running.
                dialogAdExitAppTeamBinding.btnYesExit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toExitApp();
                    }
                });
                alertDialog.setCancelable(true);
                dialogAdExitAppTeamBinding.btnNoExit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (alertDialog.isShowing()) {
                            alertDialog.dismiss();
                        }
                        alertDialog.dismiss();
                    }
                });
                // Show the native or banner ad inside the dialog
                activityContext.getAdApplication().getAdManager(activityContext).showAdCachedToView(ad, dialogAdExitAppTeamBinding.adxNativeExit, new OnAdStateEvent() {
                    @Override
                    public void onEventAdState(MyAd ad) {
                      
                    }
                });
                break;
            default:
                break;
        }
    }
}
