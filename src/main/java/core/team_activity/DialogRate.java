/*
 * Builds two dialogs from one inflated layout that holds a rating panel and a feedback panel, and
 * switches which panel is visible. In the rating flow, the star rating swaps an icon and two
 * texts. A rating of three stars or fewer leads to the feedback panel, while a higher rating opens
 * the app's Play Store page and stores IS_RATED in MyCache. askDialogRateAndFeedback guards the
 * rating flow with that stored flag and with the per-process SHOW_RATE_PHIEN flag, and reports
 * completion through OnRate. The standalone feedback dialog reuses the radio-option logic but has
 * no rating panel and no callback.
 */
package core.team_activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.willy.ratingbar.BaseRatingBar;
import com.willy.ratingbar.ScaleRatingBar;

import core.analytics.AnalyticManager;
import core.app.AdApplication;
import core.utils.MyCache;

import my.core.R;
import my.core.databinding.TeamDialogRateAndFeedbackBinding;

public class DialogRate {

    /**
     * MyCache key for the persisted rated flag. Once it is true, askDialogRateAndFeedback goes
     * straight to onDone.
     */
    private static final String IS_RATED = "IS_RATED";
    /**
     * Static, so it lasts only while the process lives. Every showDialogRateAndFeedback call sets
     * it and this class never clears it, which limits askDialogRateAndFeedback to one dialog per
     * process.
     */
    public static boolean SHOW_RATE_PHIEN;

    /**
     * Calls onRate.onDone at once if the user already rated or a dialog was already shown in this
     * process. Otherwise it shows the rating dialog, whose dismissal calls onDone only while
     * IS_RATED is unset.
     */
    public static void askDialogRateAndFeedback(Context context, RateResource rateResource, OnRate onRate) {
        if (!MyCache.getBooleanValueByName(context, IS_RATED, false)) {
            if (SHOW_RATE_PHIEN) {
                onRate.onDone();
                return;
            }
            showDialogRateAndFeedback(context, rateResource, onRate);
        } else
            onRate.onDone();
    }

    /**
     * Can be called directly to skip the checks in askDialogRateAndFeedback, but it still sets
     * SHOW_RATE_PHIEN.
     */
    public static void showDialogRateAndFeedback(Context context, RateResource rateResource, OnRate onRate) {
        SHOW_RATE_PHIEN = true;
        // context must be an Activity whose application is an AdApplication, or this cast throws
        // ClassCastException.
        AdApplication adApplication = (AdApplication) ((Activity) context).getApplication();
        // A one-element array so the anonymous listeners can write the latest rating. It stays 0
        // until the rating first changes.
        float[] rate = {0};

        TeamDialogRateAndFeedbackBinding teamDialogRateAndFeedbackBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.team_dialog_rate_and_feedback, null, false);
        teamDialogRateAndFeedbackBinding.llRateContent.setVisibility(View.VISIBLE);
        teamDialogRateAndFeedbackBinding.llFeedbackContent.setVisibility(View.GONE);
        // init content
        ImageView imv_feedback_icon = teamDialogRateAndFeedbackBinding.imvFeedbackIcon;
        TextView tv_feedback_content = teamDialogRateAndFeedbackBinding.tvFeedbackContent;
        ScaleRatingBar rtbFeedbackStar = teamDialogRateAndFeedbackBinding.rtbFeedbackStar;
        TextView tv_feedback_cta = teamDialogRateAndFeedbackBinding.tvRateSubmit;
        RadioGroup grb_chooee_feedback = teamDialogRateAndFeedbackBinding.grbChooeeFeedback;
        EditText edt_feedback_other = teamDialogRateAndFeedbackBinding.edtFeedbackOther;
        TextView tv_feedback_submit = teamDialogRateAndFeedbackBinding.tvFeedbackSubmit;
        ImageView ic_re_feedback = teamDialogRateAndFeedbackBinding.icRefeedback;

        tv_feedback_submit.setBackgroundResource(rateResource.bg_btn_submit);
        teamDialogRateAndFeedbackBinding.tvRateSubmit.setBackgroundResource(rateResource.bg_btn_submit);

        // icRates[0] is the icon shown before any rating, and indexes 1 to 5 are picked by star
        // count below, so the array needs at least six entries.
        imv_feedback_icon.setImageResource(rateResource.icRates[0]);
        ic_re_feedback.setImageResource(rateResource.ic_refeedback);
        teamDialogRateAndFeedbackBinding.btnXCloseRate.setImageResource(rateResource.btn_x_close_rate);
        teamDialogRateAndFeedbackBinding.btnXCloseFeedback.setImageResource(rateResource.btn_x_close_feedback);
        // The call-to-action button stays hidden until the first rating change.
        tv_feedback_cta.setVisibility(View.GONE);
        ic_re_feedback.setVisibility(View.GONE);
        edt_feedback_other.setVisibility(View.GONE);
        grb_chooee_feedback.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // find which radioButton is checked by id
                RadioButton radioButton = group.findViewById(group.getCheckedRadioButtonId());
                // The chosen option's text is copied into the edit field, which is the value read
                // on submit even while the field is hidden.
                edt_feedback_other.setText(radioButton.getText());
                // Case-insensitive match on the option label. "Others" switches the panel to free
                // text.
                if (radioButton.getText().toString().toLowerCase().equals("others")) {
                    edt_feedback_other.setVisibility(View.VISIBLE);
                    tv_feedback_submit.setText("SEND US YOUR FEEDBACK");
                    // Cleared after the copy above, so the user starts typing from an empty field.
                    edt_feedback_other.setText("");
                    ic_re_feedback.setVisibility(View.VISIBLE);
                    grb_chooee_feedback.setVisibility(View.GONE);
                    // The back icon brings back the option list and hides the field, but it does
                    // not clear the typed text.
                    ic_re_feedback.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            grb_chooee_feedback.setVisibility(View.VISIBLE);
                            edt_feedback_other.setVisibility(View.GONE);
                        }
                    });
                } else {
                    grb_chooee_feedback.setVisibility(View.VISIBLE);
                    edt_feedback_other.setVisibility(View.GONE);
                    tv_feedback_submit.setText("SUBMIT");
                    ic_re_feedback.setVisibility(View.GONE);
                }
            }

        });
        rtbFeedbackStar.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
                // Any rating change, whether from the user or not, reveals the call-to-action
                // button.
                tv_feedback_cta.setVisibility(View.VISIBLE);
                rate[0] = rating;
                // Each bucket is an upper bound, so a half star moves up a bucket. For example,
                // 3.5 fails rating <= 3, passes rating <= 4 and gets icRates[4] with the four-star
                // texts. Anything above 4 gets index 5.
                if (rating <= 1) {
                    imv_feedback_icon.setImageResource(rateResource.icRates[1]);
                    tv_feedback_content.setText(R.string.txt_1_star);
                    tv_feedback_cta.setText(R.string.cta_1star);
                } else if (rating <= 2) {
                    imv_feedback_icon.setImageResource(rateResource.icRates[2]);
                    tv_feedback_content.setText(R.string.txt_2_star);
                    tv_feedback_cta.setText(R.string.cta_2star);
                } else if (rating <= 3) {
                    imv_feedback_icon.setImageResource(rateResource.icRates[3]);
                    tv_feedback_content.setText(R.string.txt_3_star);
                    tv_feedback_cta.setText(R.string.cta_3star);
                } else if (rating <= 4) {
                    imv_feedback_icon.setImageResource(rateResource.icRates[4]);
                    tv_feedback_content.setText(R.string.txt_4_star);
                    tv_feedback_cta.setText(R.string.cta_4star);
                } else {
                    imv_feedback_icon.setImageResource(rateResource.icRates[5]);
                    tv_feedback_content.setText(R.string.txt_5_star);
                    tv_feedback_cta.setText(R.string.cta_5star);
                }
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(teamDialogRateAndFeedbackBinding.getRoot());
        // Not cancelable, so back and outside taps do nothing. Only the close buttons, a feedback
        // submit or a rating above three closes it.
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
        tv_feedback_cta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Three stars or fewer switches to the feedback panel inside the same dialog. For
                // example, 3 stays for feedback and 3.5 opens the store.
                if (rate[0] <= 3) {
                    teamDialogRateAndFeedbackBinding.llRateContent.setVisibility(View.GONE);
                    teamDialogRateAndFeedbackBinding.llFeedbackContent.setVisibility(View.VISIBLE);
                } else {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    // show app on google play
                    MyCache.putBooleanValueByName(context, IS_RATED, true);
                    // A generic VIEW intent for this app's own package on the Play Store web URL,
                    // which a store app or a browser can handle.
                    Intent intent = new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())
                    );
                    context.startActivity(intent);
                }
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // onDone runs on any dismissal while IS_RATED is unset, whether from a close
                // button or a feedback submit.
                if (!MyCache.getBooleanValueByName(context, IS_RATED, false)) {
                    onRate.onDone();
                }
            }
        });
        teamDialogRateAndFeedbackBinding.btnXCloseRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        teamDialogRateAndFeedbackBinding.btnXCloseFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        tv_feedback_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String feedback = edt_feedback_other.getText().toString();
                // An empty text keeps the dialog open and shows a toast. This happens when no
                // option was picked, or when "Others" was chosen and nothing was typed.
                if (feedback.isEmpty()) {
                    Toast.makeText(context, "Feedback is empty!!!", Toast.LENGTH_SHORT).show();
                } else {
                    // Logs through the static AnalyticManager entry, while the standalone dialog
                    // logs through the application's analytics instance.
                    AnalyticManager.ActivityLog(context, "feedback", feedback);
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    Toast.makeText(context, "Your feedback has been sent! Many thanks!", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    //Show dialog Feedback
    public static void showDialogFeedback(Context context, RateResource rateResource, AdApplication adApplication) {

        // Uses the same layout as the rating dialog with only the feedback panel shown. bg_frame
        // is applied only in this dialog.
        TeamDialogRateAndFeedbackBinding teamDialogRateAndFeedbackBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.team_dialog_rate_and_feedback, null, false);
        teamDialogRateAndFeedbackBinding.llFeedbackContent.setVisibility(View.VISIBLE);
        teamDialogRateAndFeedbackBinding.frameLayout.setBackgroundResource(rateResource.bg_frame);
        teamDialogRateAndFeedbackBinding.llRateContent.setVisibility(View.GONE);
        teamDialogRateAndFeedbackBinding.icRefeedback.setVisibility(View.GONE);
        teamDialogRateAndFeedbackBinding.edtFeedbackOther.setVisibility(View.GONE);
        // Here the refeedback icon is set as the background, not as the image as in the rating
        // dialog.
        teamDialogRateAndFeedbackBinding.icRefeedback.setBackgroundResource(rateResource.ic_refeedback);
        teamDialogRateAndFeedbackBinding.btnXCloseFeedback.setImageResource(rateResource.btn_x_close_feedback);
        teamDialogRateAndFeedbackBinding.tvFeedbackSubmit.setBackgroundResource(rateResource.bg_btn_submit);
        teamDialogRateAndFeedbackBinding.grbChooeeFeedback.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // find which radio button is selected
                RadioButton radioButton = group.findViewById(group.getCheckedRadioButtonId());
                teamDialogRateAndFeedbackBinding.edtFeedbackOther.setText(radioButton.getText());
                if (radioButton.getText().toString().toLowerCase().equals("others")) {
                    teamDialogRateAndFeedbackBinding.grbChooeeFeedback.setVisibility(View.VISIBLE);
                    teamDialogRateAndFeedbackBinding.tvFeedbackSubmit.setText("SEND US YOUR FEEDBACK");
                    teamDialogRateAndFeedbackBinding.edtFeedbackOther.setText("");
                    teamDialogRateAndFeedbackBinding.icRefeedback.setVisibility(View.VISIBLE);
                    teamDialogRateAndFeedbackBinding.edtFeedbackOther.setVisibility(View.VISIBLE);
                    teamDialogRateAndFeedbackBinding.grbChooeeFeedback.setVisibility(View.GONE);
                    teamDialogRateAndFeedbackBinding.icRefeedback.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            teamDialogRateAndFeedbackBinding.grbChooeeFeedback.setVisibility(View.VISIBLE);
                            teamDialogRateAndFeedbackBinding.edtFeedbackOther.setVisibility(View.GONE);
                        }
                    });
                } else {
                    teamDialogRateAndFeedbackBinding.grbChooeeFeedback.setVisibility(View.VISIBLE);
                    teamDialogRateAndFeedbackBinding.edtFeedbackOther.setVisibility(View.GONE);
                    teamDialogRateAndFeedbackBinding.tvFeedbackSubmit.setText("SUBMIT");
                    teamDialogRateAndFeedbackBinding.icRefeedback.setVisibility(View.GONE);
                }
            }
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(teamDialogRateAndFeedbackBinding.getRoot());
        // Cancelable, so back or an outside tap closes it without logging anything.
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });

        teamDialogRateAndFeedbackBinding.btnXCloseFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        teamDialogRateAndFeedbackBinding.tvFeedbackSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String feedback = teamDialogRateAndFeedbackBinding.edtFeedbackOther.getText().toString();
                if (feedback.isEmpty()) {
                    Toast.makeText(context, "Feedback is empty!!!", Toast.LENGTH_SHORT).show();
                } else {
                    // Nothing here calls OnRate or changes IS_RATED or SHOW_RATE_PHIEN, so this
                    // dialog does not affect the rating flow.
                    adApplication.getAnalyticManager().Log("feedback", feedback);
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    Toast.makeText(context, "Your feedback has been sent! Many thanks!", Toast.LENGTH_SHORT).show();

                }
            }
        });
    }


    /**
     * Completion callback for askDialogRateAndFeedback. It is called at once when the dialog is
     * skipped, or on dismissal while IS_RATED is unset.
     */
    public interface OnRate {
        void onDone();
    }

    /**
     * Drawable resource ids that theme both dialogs. icRates is indexed from 0 to 5 and bg_frame
     * is read only by showDialogFeedback.
     */
    public static class RateResource {
        int[] icRates;
        int btn_x_close_rate;
        int btn_x_close_feedback;
        int ic_refeedback;
        int bg_btn_submit;
        int bg_frame;

        public RateResource(int[] icRates, int btn_x_close_rate, int btn_x_close_feedback, int ic_refeedback, int bg_btn_submit, int bg_frame) {
            this.icRates = icRates;
            this.btn_x_close_rate = btn_x_close_rate;
            this.btn_x_close_feedback = btn_x_close_feedback;
            this.ic_refeedback = ic_refeedback;
            this.bg_btn_submit = bg_btn_submit;
            this.bg_frame = bg_frame;
        }
    }
}
