/*
 * Shows a non-cancelable loading dialog while a named ad is loaded into the cache, then shows that
 * ad and starts `intentGo` once the ad is dismissed, fails, or the load timeout runs out. A single
 * `OnAdStateEvent` listener is given to both the load and the show calls, so every state change
 * comes back through one switch. That switch dismisses the dialog and chooses when to move on.
 * After its own handling, the listener passes each event on to the caller's listener. `isDone` and
 * the timer are instance fields, so their values carry over between calls on the same object.
 */
package core.my_activity;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import com.github.ybq.android.spinkit.SpinKitView;

import core.ads.callback.OnAdStateEvent;
import core.ads.objects.MyAd;
import core.app.AdApplication;

import my.core.R;

public class DialogAdInterstitial {
    private LinearLayout layoutLoadAd;
    private SpinKitView spinKit;
    private AppCompatTextView txt_loading2;
    private AppCompatTextView txt_loading1;
    private CountDownTimer mCountDownTimerOutTime = null;
    AlertDialog mDialogLoadAd;
    private AdApplication adApplication;
    /**
     * Set only by the timeout; once true, the listener drops every later event, including the
     * forwarding to the caller's listener.
     */
    boolean isDone;

    public void showDialogAdInterAndStartActivity(final Activity activity, String adName, String textLoading1, String textLoading2, final Intent intentGo, final OnAdStateEvent onAdStateEvent) {
        adApplication = (AdApplication) activity.getApplication();
        String text2;
        String text1;
        // Empty strings fall back to default texts; a null argument throws here, because
        // `isEmpty()` is called on it.
        if (textLoading2.isEmpty()) {
            text2 = "This action may appear ads!";
        } else {
            text2 = textLoading2;
        }
        if (textLoading1.isEmpty()) {
            text1 = "Loading...";
        } else {
            text1 = textLoading1;
        }
        OnAdStateEvent mOnAdStateEvent = new OnAdStateEvent() {
            @Override
            public void onEventAdState(MyAd myAd) {
                // After the timeout has already started `intentGo`, late Dismiss or Error events
                // must not start it a second time.
                if (isDone) return;
                switch (myAd.getAdState()) {
                    case Init:
                        isDone = false;
                        // The null check limits each instance to one timer even if Init arrives
                        // again; for example, `getAd_max_load()` of 5 gives a 5000 ms countdown
                        // that ticks every second.
                        if (mCountDownTimerOutTime == null) {
                            // Give up waiting for the ad after its max load time and go on
                            mCountDownTimerOutTime = new CountDownTimer(myAd.getAd_max_load() * 1000, 1000) {
                                public void onTick(long millisUntilFinished) {
                                }

                                public void onFinish() {
                                    if (mDialogLoadAd.isShowing())
                                        mDialogLoadAd.dismiss();
                                    isDone = true;
                                    activity.startActivity(intentGo);
                                }
                            }.start();
                        }

                        // The second text starts out GONE and is revealed only once loading has
                        // actually begun.
                        txt_loading2.setVisibility(View.VISIBLE);
                        break;
                    case Loaded:
                        // Passing `this` makes the show-phase events (Show, Dismiss, Error) return
                        // to this same switch.
                        adApplication.getAdManager(activity).showAdCachedToView(myAd, null, this);
                        break;
                    case Show:
                        if (mDialogLoadAd.isShowing())
                            mDialogLoadAd.dismiss();
                        break;
                    case Dismiss:
                    case Error:
                    case Not_Instanceof:
                        // Cancelling the timeout here keeps `onFinish` from starting `intentGo`
                        // again after this branch has started it.
                        if (mCountDownTimerOutTime != null)
                            mCountDownTimerOutTime.cancel();
                        if (mDialogLoadAd.isShowing())
                            mDialogLoadAd.dismiss();
                        activity.startActivity(intentGo);
                        break;
                }
                if (onAdStateEvent != null) onAdStateEvent.onEventAdState(myAd);
            }
        };

        AlertDialog.Builder mBuilderLoadAd = new AlertDialog.Builder(activity);
        View mMyBannerDialogLoadAd;
        mMyBannerDialogLoadAd = View.inflate(activity, R.layout.dialog_ad_interstital_to_next_activity, null);

        layoutLoadAd = mMyBannerDialogLoadAd.findViewById(R.id.layoutLoadAd);
        spinKit = mMyBannerDialogLoadAd.findViewById(R.id.spin_kit);
        txt_loading2 = mMyBannerDialogLoadAd.findViewById(R.id.txt_loading2);
        txt_loading1 = mMyBannerDialogLoadAd.findViewById(R.id.txt_loading1);

        txt_loading1.setText(text1);
        txt_loading2.setText(text2);
        txt_loading2.setVisibility(View.GONE);

        // Not cancelable, so the back key cannot close the dialog without `intentGo` being
        // started.
        mBuilderLoadAd.setCancelable(false);
        mBuilderLoadAd.setView(mMyBannerDialogLoadAd);
        mDialogLoadAd = mBuilderLoadAd.create();
        mDialogLoadAd.show();
        // The load starts last, because its callbacks use `txt_loading2` and `mDialogLoadAd`,
        // which must already be set.
        adApplication.getAdManager(activity).loadAdToCache(adName, null, mOnAdStateEvent);
    }
}
