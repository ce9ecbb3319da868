/*
 * Gives typed access to the nine clickable rows of the dialog_option_create layout, along with
 * static ways to get such a binding. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.dialog_option_create. Each bind overload ends in ViewDataBinding.bind with the
 * same layout id. In every case the object returned is a subclass whose constructor fills the nine
 * final fields. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones.
 */
package com.garrotix.barcode.qrcode.scanner.creater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotix.barcode.qrcode.scanner.creater.R;

@SuppressWarnings("unchecked")
public abstract class DialogOptionCreateBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout btnCreBarcode;

  @NonNull
  public final LinearLayout btnCreContact;

  @NonNull
  public final LinearLayout btnCreGeo;

  @NonNull
  public final LinearLayout btnCreMail;

  @NonNull
  public final LinearLayout btnCrePhone;

  @NonNull
  public final LinearLayout btnCreSms;

  @NonNull
  public final LinearLayout btnCreText;

  @NonNull
  public final LinearLayout btnCreUrl;

  @NonNull
  public final LinearLayout btnCreWifi;

  /**
   * Stores each row the subclass passes in. The arguments follow field order, not the order of the
   * views in the layout. Every row is a LinearLayout, so a caller that puts two arguments in the
   * wrong places still compiles but swaps those rows.
   */
  protected DialogOptionCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnCreBarcode, LinearLayout btnCreContact, LinearLayout btnCreGeo,
      LinearLayout btnCreMail, LinearLayout btnCrePhone, LinearLayout btnCreSms,
      LinearLayout btnCreText, LinearLayout btnCreUrl, LinearLayout btnCreWifi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreBarcode = btnCreBarcode;
    this.btnCreContact = btnCreContact;
    this.btnCreGeo = btnCreGeo;
    this.btnCreMail = btnCreMail;
    this.btnCrePhone = btnCrePhone;
    this.btnCreSms = btnCreSms;
    this.btnCreText = btnCreText;
    this.btnCreUrl = btnCreUrl;
    this.btnCreWifi = btnCreWifi;
  }

  @NonNull
  public static DialogOptionCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the inflated hierarchy is added to root;
    // with false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOptionCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOptionCreateBinding>inflateInternal(inflater, R.layout.dialog_option_create, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOptionCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is detached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOptionCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogOptionCreateBinding>inflateInternal(inflater, R.layout.dialog_option_create, null, false, component);
  }

  public static DialogOptionCreateBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component. The view is expected to
    // be the root of a dialog_option_create hierarchy, since the lookup is keyed by that layout
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOptionCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding that comes back for this layout id to this type.
    return (DialogOptionCreateBinding)bind(component, view, R.layout.dialog_option_create);
  }
}
