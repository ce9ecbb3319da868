/*
 * Holds typed references to the six views of the activity_sms_generator layout and gives static
 * ways to obtain them, either by inflating the layout or by binding a view already built from it.
 * All paths end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_sms_generator, and the constructor is the only place the fields are assigned.
 */
package com.garrotix.barcode.qrcode.scanner.creater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotix.barcode.qrcode.scanner.creater.R;

public abstract class ActivitySmsGeneratorBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCreCode;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView icHome;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final EditText txtPhone;

  @NonNull
  public final EditText txtSMS;

  /**
   * The base class gets the component, root and local field count first. The remaining arguments
   * are views already found in the layout and are only stored here.
   */
  protected ActivitySmsGeneratorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCreCode, ImageView icBack, ImageView icHome, Spinner spinner, EditText txtPhone,
      EditText txtSMS) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreCode = btnCreCode;
    this.icBack = icBack;
    this.icHome = icHome;
    this.spinner = spinner;
    this.txtPhone = txtPhone;
    this.txtSMS = txtSMS;
  }

  /**
   * Uses the default component from DataBindingUtil, null when none has been registered, then
   * defers to the four-argument overload.
   */
  @NonNull
  public static ActivitySmsGeneratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmsGeneratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. In that case attachToRoot has no parent to attach to and no parent layout
    // params are applied.
    return ViewDataBinding.<ActivitySmsGeneratorBinding>inflateInternal(inflater, R.layout.activity_sms_generator, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmsGeneratorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root and attachToRoot false, so the caller places the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmsGeneratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySmsGeneratorBinding>inflateInternal(inflater, R.layout.activity_sms_generator, null, false, component);
  }

  public static ActivitySmsGeneratorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmsGeneratorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind returns the base ViewDataBinding. The view
    // must have been inflated from activity_sms_generator.
    return (ActivitySmsGeneratorBinding)bind(component, view, R.layout.activity_sms_generator);
  }
}
