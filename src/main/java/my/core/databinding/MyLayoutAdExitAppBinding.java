/*
 * Typed access to the my_layout_ad_exit_app layout: six public final view fields are filled once
 * in the constructor, and static inflate and bind overloads create an instance. The overloads
 * without a component delegate to those taking one, passing DataBindingUtil.getDefaultComponent,
 * and each path reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's
 * resource id. The mapper builds MyLayoutAdExitAppBindingImpl for this layout once the root tag
 * matches.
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

public abstract class MyLayoutAdExitAppBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adxNativeExit;

  @NonNull
  public final TextView btnNoExit;

  @NonNull
  public final TextView btnYesExit;

  @NonNull
  public final ImageView imvLogo;

  @NonNull
  public final LinearLayout layoutAds;

  @NonNull
  public final LinearLayout layoutExit;

  /**
   * Called by the concrete binding with views already looked up; fields cannot change afterwards.
   */
  protected MyLayoutAdExitAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adxNativeExit, TextView btnNoExit, TextView btnYesExit, ImageView imvLogo,
      LinearLayout layoutAds, LinearLayout layoutExit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adxNativeExit = adxNativeExit;
    this.btnNoExit = btnNoExit;
    this.btnYesExit = btnYesExit;
    this.imvLogo = imvLogo;
    this.layoutAds = layoutAds;
    this.layoutExit = layoutExit;
  }

  @NonNull
  public static MyLayoutAdExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyLayoutAdExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root may be null only when attachToRoot is false; otherwise the new views are added to it.
    return ViewDataBinding.<MyLayoutAdExitAppBinding>inflateInternal(inflater, my.core.R.layout.my_layout_ad_exit_app, root, attachToRoot, component);
  }

  @NonNull
  public static MyLayoutAdExitAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyLayoutAdExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the result is a standalone view tree.
    return ViewDataBinding.<MyLayoutAdExitAppBinding>inflateInternal(inflater, my.core.R.layout.my_layout_ad_exit_app, null, false, component);
  }

  public static MyLayoutAdExitAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyLayoutAdExitAppBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a root tagged "layout/my_layout_ad_exit_app_0"; a different tag makes the
    // mapper throw IllegalArgumentException and a missing tag a RuntimeException.
    return (MyLayoutAdExitAppBinding)bind(component, view, my.core.R.layout.my_layout_ad_exit_app);
  }
}
