/*
 * Typed access to the dialog_ad_exit_app_team layout: seven public final fields hold its views,
 * set once by the constructor, and static inflate and bind overloads produce an instance. Every
 * overload ends in either ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's resource id, and the two-argument forms pass DataBindingUtil.getDefaultComponent as the
 * component.
 */
package my.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAdExitAppTeamBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adxNativeExit;

  @NonNull
  public final TextView btnNoExit;

  @NonNull
  public final TextView btnYesExit;

  @NonNull
  public final ImageView imvLogo;

  @NonNull
  public final LinearLayout llExit;

  @NonNull
  public final LinearLayout llLoadingExit;

  @NonNull
  public final TextView txtContentLoading;

  /**
   * Views arrive already resolved by the subclass; _localFieldCount is how many observable fields
   * the subclass tracks.
   */
  protected DialogAdExitAppTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adxNativeExit, TextView btnNoExit, TextView btnYesExit, ImageView imvLogo,
      LinearLayout llExit, LinearLayout llLoadingExit, TextView txtContentLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adxNativeExit = adxNativeExit;
    this.btnNoExit = btnNoExit;
    this.btnYesExit = btnYesExit;
    this.imvLogo = imvLogo;
    this.llExit = llExit;
    this.llLoadingExit = llLoadingExit;
    this.txtContentLoading = txtContentLoading;
  }

  @NonNull
  public static DialogAdExitAppTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdExitAppTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<DialogAdExitAppTeamBinding>inflateInternal(inflater, my.core.R.layout.dialog_ad_exit_app_team, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAdExitAppTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdExitAppTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<DialogAdExitAppTeamBinding>inflateInternal(inflater, my.core.R.layout.dialog_ad_exit_app_team, null, false, component);
  }

  public static DialogAdExitAppTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAdExitAppTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout and carry its "layout/dialog_ad_exit_app_team_0"
    // tag, or the mapper rejects it; the cast relies on the mapper returning this layout's
    // binding.
    return (DialogAdExitAppTeamBinding)bind(component, view, my.core.R.layout.dialog_ad_exit_app_team);
  }
}
