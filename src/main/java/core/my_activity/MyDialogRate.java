package core.my_activity;

import android.app.Activity;

import core.team_activity.DialogRate;

import my.core.R;

/** The rate-and-feedback dialog (DialogRate) with this app's pictures. */
public class MyDialogRate {
    public interface OnDone {
        void onDone();
    }

    /** Asks for a rating unless the person already rated or was asked in this run; onDone runs when that is over. */
    public void askRateAndFeedback(Activity activity, OnDone onDone) {
        // The six pictures are passed in the order of their numbers, and ic_rate_close fills two
        // separate slots of RateResource.
        DialogRate.RateResource rateResource = new DialogRate.RateResource(
                new int[]{R.drawable.ic_rate_0, R.drawable.ic_rate_1, R.drawable.ic_rate_2, R.drawable.ic_rate_3, R.drawable.ic_rate_4, R.drawable.ic_rate_5},
                R.drawable.ic_rate_close, R.drawable.ic_rate_close, R.drawable.ic_rate_refeedback, R.drawable.bg_rate_submit, R.drawable.bg_rate_frame);
        // onDone::onDone adapts this interface to the callback type that DialogRate takes.
        DialogRate.askDialogRateAndFeedback(activity, rateResource, onDone::onDone);
    }
}
