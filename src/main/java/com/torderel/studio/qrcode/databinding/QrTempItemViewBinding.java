/*
 * Abstract data binding for the qr_temp_item_view layout, exposing its one ImageView. The concrete
 * object comes from DataBinderMapperImpl, which creates a QrTempItemViewBindingImpl only when the
 * root view carries the layout/qr_temp_item_view_0 tag. The non-deprecated inflate and bind
 * overloads fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads
 * that take a component.
 */
package com.torderel.studio.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torderel.studio.qrcode.R;

public abstract class QrTempItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvIvQr;

  protected QrTempItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView imvIvQr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvIvQr = imvIvQr;
  }

  @NonNull
  public static QrTempItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static QrTempItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data binding runtime, which resolves the
    // binding through the registered mapper for this layout id.
    return ViewDataBinding.<QrTempItemViewBinding>inflateInternal(inflater, R.layout.qr_temp_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static QrTempItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static QrTempItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach mean the view is created detached and has no parent layout
    // params.
    return ViewDataBinding.<QrTempItemViewBinding>inflateInternal(inflater, R.layout.qr_temp_item_view, null, false, component);
  }

  @NonNull
  public static QrTempItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static QrTempItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves through the mapper: a view without the expected tag makes DataBinderMapperImpl
    // throw, and a view from any other layout yields null before the cast.
    return (QrTempItemViewBinding)bind(component, view, R.layout.qr_temp_item_view);
  }
}
