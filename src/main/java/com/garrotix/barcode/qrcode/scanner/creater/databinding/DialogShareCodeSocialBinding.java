/*
 * Gives typed access to the share dialog laid out in dialog_share_code_social: eight clickable
 * rows and a title text, plus static factories. Every inflate overload reaches
 * ViewDataBinding.inflateInternal and both bind overloads reach ViewDataBinding.bind, each with
 * R.layout.dialog_share_code_social. The forms without a component fill in
 * DataBindingUtil.getDefaultComponent(). The object returned is a subclass whose constructor
 * passes the nine views to the protected constructor here.
 */
package com.garrotix.barcode.qrcode.scanner.creater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotix.barcode.qrcode.scanner.creater.R;

@SuppressWarnings("unchecked")
public abstract class DialogShareCodeSocialBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llShareFb;

  @NonNull
  public final LinearLayout llShareGmail;

  @NonNull
  public final LinearLayout llShareInstar;

  @NonNull
  public final LinearLayout llShareMes;

  @NonNull
  public final LinearLayout llShareMore;

  @NonNull
  public final LinearLayout llShareSms;

  @NonNull
  public final LinearLayout llShareTwt;

  @NonNull
  public final LinearLayout llShareWs;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the eight rows in field order and tvTitle last. Callers have to keep that order, because
   * all eight rows share one type and a swap would not be caught.
   */
  protected DialogShareCodeSocialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llShareFb, LinearLayout llShareGmail,
      LinearLayout llShareInstar, LinearLayout llShareMes, LinearLayout llShareMore,
      LinearLayout llShareSms, LinearLayout llShareTwt, LinearLayout llShareWs,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llShareFb = llShareFb;
    this.llShareGmail = llShareGmail;
    this.llShareInstar = llShareInstar;
    this.llShareMes = llShareMes;
    this.llShareMore = llShareMore;
    this.llShareSms = llShareSms;
    this.llShareTwt = llShareTwt;
    this.llShareWs = llShareWs;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogShareCodeSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated hierarchy is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareCodeSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShareCodeSocialBinding>inflateInternal(inflater, R.layout.dialog_share_code_social, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareCodeSocialBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with the default component and inflates without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareCodeSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogShareCodeSocialBinding>inflateInternal(inflater, R.layout.dialog_share_code_social, null, false, component);
  }

  public static DialogShareCodeSocialBinding bind(@NonNull View view) {
    // Expects a view inflated from dialog_share_code_social, since the lookup is made by that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareCodeSocialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the ViewDataBinding found for this layout id to this type.
    return (DialogShareCodeSocialBinding)bind(component, view, R.layout.dialog_share_code_social);
  }
}
