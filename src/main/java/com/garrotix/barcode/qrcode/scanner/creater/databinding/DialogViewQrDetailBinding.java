/*
 * Provides the entry points for inflating or binding dialog_view_qr_detail. Each overload resolves
 * to ViewDataBinding.inflateInternal or bind with this layout id. The non-deprecated overloads
 * pass DataBindingUtil's default component to the deprecated ones. The layout binds no views, so
 * the class holds only what ViewDataBinding keeps.
 */
package com.garrotix.barcode.qrcode.scanner.creater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotix.barcode.qrcode.scanner.creater.R;

/**
 * Data-binding base of dialog_view_qr_detail, which binds no views.
 */
public abstract class DialogViewQrDetailBinding extends ViewDataBinding {
  /**
   * The local field count goes straight to ViewDataBinding; the generated implementation passes 0.
   */
  protected DialogViewQrDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogViewQrDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogViewQrDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogViewQrDetailBinding>inflateInternal(inflater, R.layout.dialog_view_qr_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogViewQrDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogViewQrDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attaching, the root gets no layout params from a parent until a
    // caller adds it to a container.
    return ViewDataBinding.<DialogViewQrDetailBinding>inflateInternal(inflater, R.layout.dialog_view_qr_detail, null, false, component);
  }

  public static DialogViewQrDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogViewQrDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogViewQrDetailBinding)bind(component, view, R.layout.dialog_view_qr_detail);
  }
}
