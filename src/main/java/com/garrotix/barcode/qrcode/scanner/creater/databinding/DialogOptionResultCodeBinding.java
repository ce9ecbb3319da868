/*
 * Exposes typed fields for the views of the dialog_option_result_code layout, namely one image,
 * two text views and four rows, together with the static factories that produce such a binding.
 * The inflate overloads inflate that layout through ViewDataBinding.inflateInternal. The bind
 * overloads wrap an existing view through ViewDataBinding.bind. In every case the instance
 * returned is a subclass whose constructor supplies the seven views, and the overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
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

@SuppressWarnings("unchecked")
public abstract class DialogOptionResultCodeBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imvOptionItem;

  @NonNull
  public final LinearLayout llItemOption;

  @NonNull
  public final LinearLayout llOptionRescan;

  @NonNull
  public final LinearLayout llOptionShareCode;

  @NonNull
  public final LinearLayout llOptionSharePhoto;

  @NonNull
  public final TextView tvOptionItemDes;

  @NonNull
  public final TextView tvOptionItemTitle;

  /**
   * Assigns the seven views in parameter order. Two TextView parameters and four LinearLayout
   * parameters share types, so passing two of the same type in the wrong order compiles but binds
   * the wrong view to each field.
   */
  protected DialogOptionResultCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imvOptionItem, LinearLayout llItemOption,
      LinearLayout llOptionRescan, LinearLayout llOptionShareCode, LinearLayout llOptionSharePhoto,
      TextView tvOptionItemDes, TextView tvOptionItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvOptionItem = imvOptionItem;
    this.llItemOption = llItemOption;
    this.llOptionRescan = llOptionRescan;
    this.llOptionShareCode = llOptionShareCode;
    this.llOptionSharePhoto = llOptionSharePhoto;
    this.tvOptionItemDes = tvOptionItemDes;
    this.tvOptionItemTitle = tvOptionItemTitle;
  }

  @NonNull
  public static DialogOptionResultCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated hierarchy is added to root; with false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOptionResultCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOptionResultCodeBinding>inflateInternal(inflater, R.layout.dialog_option_result_code, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOptionResultCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOptionResultCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent and uses attachToRoot false, so the caller has to place the returned root view
    // itself.
    return ViewDataBinding.<DialogOptionResultCodeBinding>inflateInternal(inflater, R.layout.dialog_option_result_code, null, false, component);
  }

  public static DialogOptionResultCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOptionResultCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOptionResultCodeBinding)bind(component, view, R.layout.dialog_option_result_code);
  }
}
