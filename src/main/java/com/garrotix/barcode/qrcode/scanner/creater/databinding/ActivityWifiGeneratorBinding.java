/*
 * Holds typed references to the six views of the activity_wifi_generator layout, two EditText
 * fields, a Spinner, a button and two image views. It also provides static factories that inflate
 * the layout or bind to a view already inflated from it. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_wifi_generator,
 * and the constructor fixes the view fields.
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

public abstract class ActivityWifiGeneratorBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCreCode;

  /**
   * Field names such as etNetWordName are used as they stand. The layout ids behind them are
   * resolved by the implementing class.
   */
  @NonNull
  public final EditText etNetWordName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView icHome;

  @NonNull
  public final Spinner spNetworkType;

  /**
   * _localFieldCount sizes the base class's field observers. The six views arrive already located
   * in the layout and are simply stored.
   */
  protected ActivityWifiGeneratorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCreCode, EditText etNetWordName, EditText etPassword, ImageView icBack,
      ImageView icHome, Spinner spNetworkType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreCode = btnCreCode;
    this.etNetWordName = etNetWordName;
    this.etPassword = etPassword;
    this.icBack = icBack;
    this.icHome = icHome;
    this.spNetworkType = spNetworkType;
  }

  /**
   * Passes DataBindingUtil's default component, null unless one has been registered, to the
   * four-argument overload.
   */
  @NonNull
  public static ActivityWifiGeneratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWifiGeneratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. A null root means no parent
    // layout params are applied.
    return ViewDataBinding.<ActivityWifiGeneratorBinding>inflateInternal(inflater, R.layout.activity_wifi_generator, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWifiGeneratorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root view must be placed by
    // the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWifiGeneratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWifiGeneratorBinding>inflateInternal(inflater, R.layout.activity_wifi_generator, null, false, component);
  }

  public static ActivityWifiGeneratorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWifiGeneratorBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the base ViewDataBinding, hence the cast. The view must come from
    // activity_wifi_generator.
    return (ActivityWifiGeneratorBinding)bind(component, view, R.layout.activity_wifi_generator);
  }
}
