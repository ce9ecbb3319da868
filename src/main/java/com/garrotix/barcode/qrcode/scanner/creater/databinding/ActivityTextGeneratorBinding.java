/*
 * Holds typed references to the six views of the activity_text_generator layout, including the
 * LinearLayout llAdx, and offers static factories that inflate the layout or bind to an existing
 * view of it. Each factory reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_text_generator. The returned object's view fields are fixed after
 * construction.
 */
package com.garrotix.barcode.qrcode.scanner.creater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotix.barcode.qrcode.scanner.creater.R;

public abstract class ActivityTextGeneratorBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCreCode;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView icHome;

  /**
   * Unlike the phone, SMS and URL bindings, this one also exposes a LinearLayout, llAdx.
   */
  @NonNull
  public final LinearLayout llAdx;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final EditText txtQR;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its field observers. The six views come
   * in already resolved from the inflated layout.
   */
  protected ActivityTextGeneratorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCreCode, ImageView icBack, ImageView icHome, LinearLayout llAdx, Spinner spinner,
      EditText txtQR) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreCode = btnCreCode;
    this.icBack = icBack;
    this.icHome = icHome;
    this.llAdx = llAdx;
    this.spinner = spinner;
    this.txtQR = txtQR;
  }

  /**
   * Passes DataBindingUtil's default component, which is null unless one was set, to the
   * four-argument form.
   */
  @NonNull
  public static ActivityTextGeneratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTextGeneratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the new tree becomes a child of root. A null root skips parent
    // layout params.
    return ViewDataBinding.<ActivityTextGeneratorBinding>inflateInternal(inflater, R.layout.activity_text_generator, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTextGeneratorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root of the returned binding is not yet in any view
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTextGeneratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTextGeneratorBinding>inflateInternal(inflater, R.layout.activity_text_generator, null, false, component);
  }

  public static ActivityTextGeneratorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTextGeneratorBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's ViewDataBinding result down to this type. The view must have been
    // inflated from activity_text_generator.
    return (ActivityTextGeneratorBinding)bind(component, view, R.layout.activity_text_generator);
  }
}
