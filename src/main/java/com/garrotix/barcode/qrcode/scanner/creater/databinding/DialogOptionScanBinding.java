/*
 * Holds the two rows of the dialog_option_scan layout, btnScanCamera1 and btnScanPhoto1, plus
 * static factories that create or wrap that layout. Inflation goes through
 * ViewDataBinding.inflateInternal and wrapping through ViewDataBinding.bind, both keyed by
 * R.layout.dialog_option_scan. The subclass constructor these calls reach supplies both fields.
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
public abstract class DialogOptionScanBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout btnScanCamera1;

  @NonNull
  public final LinearLayout btnScanPhoto1;

  /**
   * The first row argument becomes btnScanCamera1 and the second becomes btnScanPhoto1. Both are
   * LinearLayout, so the compiler would not catch them being swapped at the call site.
   */
  protected DialogOptionScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnScanCamera1, LinearLayout btnScanPhoto1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnScanCamera1 = btnScanCamera1;
    this.btnScanPhoto1 = btnScanPhoto1;
  }

  @NonNull
  public static DialogOptionScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOptionScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOptionScanBinding>inflateInternal(inflater, R.layout.dialog_option_scan, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOptionScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOptionScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the returned hierarchy is detached.
    return ViewDataBinding.<DialogOptionScanBinding>inflateInternal(inflater, R.layout.dialog_option_scan, null, false, component);
  }

  public static DialogOptionScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOptionScanBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding returned for this layout id to this type.
    return (DialogOptionScanBinding)bind(component, view, R.layout.dialog_option_scan);
  }
}
