/*
 * Typed access to the my_layout_ad_interstital layout, which holds an image, a linear layout, a
 * progress bar and a text view as public final fields assigned once in the constructor. Static
 * inflate overloads create the layout through ViewDataBinding.inflateInternal, and bind wraps a
 * view that already exists. The component-free overloads forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent, so all creation shares one path per style.
 */
package my.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MyLayoutAdInterstitalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bgApp;

  @NonNull
  public final LinearLayout llLoadingAd;

  @NonNull
  public final ProgressBar pgbSplash;

  @NonNull
  public final AppCompatTextView txtLoading;

  /**
   * The four views are passed in by the concrete binding after it has located them in the inflated
   * tree.
   */
  protected MyLayoutAdInterstitalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView bgApp, LinearLayout llLoadingAd,
      ProgressBar pgbSplash, AppCompatTextView txtLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgApp = bgApp;
    this.llLoadingAd = llLoadingAd;
    this.pgbSplash = pgbSplash;
    this.txtLoading = txtLoading;
  }

  @NonNull
  public static MyLayoutAdInterstitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers rarely need the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyLayoutAdInterstitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root becomes the parent or only supplies layout parameters.
    return ViewDataBinding.<MyLayoutAdInterstitalBinding>inflateInternal(inflater, my.core.R.layout.my_layout_ad_interstital, root, attachToRoot, component);
  }

  @NonNull
  public static MyLayoutAdInterstitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyLayoutAdInterstitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached tree with no parent.
    return ViewDataBinding.<MyLayoutAdInterstitalBinding>inflateInternal(inflater, my.core.R.layout.my_layout_ad_interstital, null, false, component);
  }

  public static MyLayoutAdInterstitalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyLayoutAdInterstitalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of my_layout_ad_interstital with its "_0" tag, or the mapper
    // throws rather than returning a binding.
    return (MyLayoutAdInterstitalBinding)bind(component, view, my.core.R.layout.my_layout_ad_interstital);
  }
}
