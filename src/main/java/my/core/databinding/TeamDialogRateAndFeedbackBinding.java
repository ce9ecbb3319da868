/*
 * Holds thirteen final view references that the constructor sets once from arguments supplied by
 * the generated subclass, which finds them by id. The fields are declared non-null, so every view
 * has to be found; callers reach the views directly through them, and nothing here binds data or
 * listens for changes.
 */
package my.core.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.willy.ratingbar.ScaleRatingBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed access to the views of team_dialog_rate_and_feedback: the rating part and the feedback part of the rate dialog.
 */
public abstract class TeamDialogRateAndFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnXCloseFeedback;

  @NonNull
  public final ImageView btnXCloseRate;

  @NonNull
  public final EditText edtFeedbackOther;

  /**
   * In the generated subclass this is the layout's root FrameLayout, the same view as its private
   * root field.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RadioGroup grbChooeeFeedback;

  @NonNull
  public final ImageView icRefeedback;

  @NonNull
  public final ImageView imvFeedbackIcon;

  @NonNull
  public final LinearLayout llFeedbackContent;

  @NonNull
  public final LinearLayout llRateContent;

  @NonNull
  public final ScaleRatingBar rtbFeedbackStar;

  @NonNull
  public final TextView tvFeedbackContent;

  @NonNull
  public final TextView tvFeedbackSubmit;

  @NonNull
  public final TextView tvRateSubmit;

  /**
   * Arguments must come in this order, each matching the field of the same name; the subclass
   * passes the root as frameLayout.
   */
  protected TeamDialogRateAndFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnXCloseFeedback, ImageView btnXCloseRate, EditText edtFeedbackOther, FrameLayout frameLayout, RadioGroup grbChooeeFeedback, ImageView icRefeedback, ImageView imvFeedbackIcon, LinearLayout llFeedbackContent, LinearLayout llRateContent, ScaleRatingBar rtbFeedbackStar, TextView tvFeedbackContent, TextView tvFeedbackSubmit, TextView tvRateSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnXCloseFeedback = btnXCloseFeedback;
    this.btnXCloseRate = btnXCloseRate;
    this.edtFeedbackOther = edtFeedbackOther;
    this.frameLayout = frameLayout;
    this.grbChooeeFeedback = grbChooeeFeedback;
    this.icRefeedback = icRefeedback;
    this.imvFeedbackIcon = imvFeedbackIcon;
    this.llFeedbackContent = llFeedbackContent;
    this.llRateContent = llRateContent;
    this.rtbFeedbackStar = rtbFeedbackStar;
    this.tvFeedbackContent = tvFeedbackContent;
    this.tvFeedbackSubmit = tvFeedbackSubmit;
    this.tvRateSubmit = tvRateSubmit;
  }
}
