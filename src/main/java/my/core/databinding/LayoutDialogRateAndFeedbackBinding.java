package my.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_dialog_rate_and_feedback; none of its views is reached from code.
 */
public abstract class LayoutDialogRateAndFeedbackBinding extends ViewDataBinding {
  /**
   * Hands the three values to ViewDataBinding unchanged; this layout has no views with ids to keep
   * as fields.
   */
  protected LayoutDialogRateAndFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
