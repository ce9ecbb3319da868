/*
 * Holds typed references to the five views of the activity_phone_generator layout and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_phone_generator, and the view fields are set once in the constructor.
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

public abstract class ActivityPhoneGeneratorBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCreCode;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView icHome;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final EditText txtQR;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observer slots by it. The views
   * arrive already located in the layout, so this constructor only stores them.
   */
  protected ActivityPhoneGeneratorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCreCode, ImageView icBack, ImageView icHome, Spinner spinner, EditText txtQR) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreCode = btnCreCode;
    this.icBack = icBack;
    this.icHome = icHome;
    this.spinner = spinner;
    this.txtQR = txtQR;
  }

  /**
   * Supplies DataBindingUtil's default component, which stays null unless the app registers one,
   * and otherwise behaves like the four-argument overload.
   */
  @NonNull
  public static ActivityPhoneGeneratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneGeneratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. A null root means no parent
    // layout params are applied.
    return ViewDataBinding.<ActivityPhoneGeneratorBinding>inflateInternal(inflater, R.layout.activity_phone_generator, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneGeneratorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneGeneratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneGeneratorBinding>inflateInternal(inflater, R.layout.activity_phone_generator, null, false, component);
  }

  public static ActivityPhoneGeneratorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneGeneratorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding returned for this layout id, so view must come
    // from activity_phone_generator.
    return (ActivityPhoneGeneratorBinding)bind(component, view, R.layout.activity_phone_generator);
  }
}
