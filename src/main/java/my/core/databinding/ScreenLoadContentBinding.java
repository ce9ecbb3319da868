/*
 * Typed access to the screen_load_content layout: an animation view, a linear layout and three
 * text views are held in public final fields set once by the constructor. Static inflate overloads
 * build the layout with ViewDataBinding.inflateInternal, and bind attaches to an existing root
 * view. Overloads without a component forward to those taking one, passing
 * DataBindingUtil.getDefaultComponent, and the mapper builds ScreenLoadContentBindingImpl for this
 * layout.
 */
package my.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ScreenLoadContentBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout layoutAppInfor;

  @NonNull
  public final TextView tvCopyRight;

  @NonNull
  public final TextView tvInfor;

  @NonNull
  public final TextView tvTipLoad;

  /**
   * The concrete binding supplies the five views already located, so they stay non-null for the
   * binding's lifetime.
   */
  protected ScreenLoadContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, LinearLayout layoutAppInfor, TextView tvCopyRight,
      TextView tvInfor, TextView tvTipLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.layoutAppInfor = layoutAppInfor;
    this.tvCopyRight = tvCopyRight;
    this.tvInfor = tvInfor;
    this.tvTipLoad = tvTipLoad;
  }

  @NonNull
  public static ScreenLoadContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenLoadContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and may be null.
    return ViewDataBinding.<ScreenLoadContentBinding>inflateInternal(inflater, my.core.R.layout.screen_load_content, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenLoadContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenLoadContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ScreenLoadContentBinding>inflateInternal(inflater, my.core.R.layout.screen_load_content, null, false, component);
  }

  public static ScreenLoadContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenLoadContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root still tagged "layout/screen_load_content_0"; the mapper
    // rejects any other tag.
    return (ScreenLoadContentBinding)bind(component, view, my.core.R.layout.screen_load_content);
  }
}
