/*
 * Declares the typed view fields for the item_view_qr_history layout on top of the data binding
 * runtime. Static factories inflate or bind that layout through ViewDataBinding and return this
 * type. The concrete subclass supplies the rebinding logic and passes the views it finds into the
 * protected constructor. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(), and those that take one are deprecated.
 */
package com.garrotix.barcode.qrcode.scanner.creater.databinding;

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

import com.garrotix.barcode.qrcode.scanner.creater.R;

public abstract class ItemViewQrHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imQr;

  @NonNull
  public final ImageView ivItemDialogHis;

  @NonNull
  public final LinearLayout llItemHis;

  @NonNull
  public final LinearLayout lldmNam;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvStt;

  @NonNull
  public final TextView tvType;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The subclass in
   * this package passes 0.
   */
  protected ItemViewQrHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imQr, ImageView ivItemDialogHis, LinearLayout llItemHis, LinearLayout lldmNam,
      TextView tvContent, TextView tvStt, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imQr = imQr;
    this.ivItemDialogHis = ivItemDialogHis;
    this.llItemHis = llItemHis;
    this.lldmNam = lldmNam;
    this.tvContent = tvContent;
    this.tvStt = tvStt;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemViewQrHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers only supply the inflater, parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewQrHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the work to the data binding runtime, which creates the binding tied to
    // R.layout.item_view_qr_history. The type argument fixes only the return type.
    return ViewDataBinding.<ItemViewQrHistoryBinding>inflateInternal(inflater, R.layout.item_view_qr_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewQrHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewQrHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<ItemViewQrHistoryBinding>inflateInternal(inflater, R.layout.item_view_qr_history, null, false, component);
  }

  public static ItemViewQrHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewQrHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from this layout. The cast assumes the
    // runtime returns this layout's binding type.
    return (ItemViewQrHistoryBinding)bind(component, view, R.layout.item_view_qr_history);
  }
}
