/*
 * Base class for the history item's option sheet. It holds the five option rows as public final
 * fields, which the generated implementation fills through the protected constructor. The static
 * inflate and bind overloads all go through ViewDataBinding with the dilog_history_option layout
 * id. The non-deprecated overloads supply DataBindingUtil's default component.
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

/**
 * Data-binding base of the history row's option sheet: open, share the picture, share the text, copy, delete.
 */
public abstract class DilogHistoryOptionBinding extends ViewDataBinding {
  /**
   * Each row field is set once in the constructor, from slots 1 to 5 of the implementation's
   * binding array, and never changes afterwards.
   */
  @NonNull
  public final LinearLayout hisOpen;

  @NonNull
  public final LinearLayout hisSharePhoto;

  @NonNull
  public final LinearLayout hisShareCode;

  @NonNull
  public final LinearLayout hisCopyCode;

  @NonNull
  public final LinearLayout hisDelete;

  /**
   * The parameter order must match the order of the implementation's casts, or rows end up in the
   * wrong fields.
   */
  protected DilogHistoryOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout hisOpen, LinearLayout hisSharePhoto, LinearLayout hisShareCode, LinearLayout hisCopyCode, LinearLayout hisDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hisOpen = hisOpen;
    this.hisSharePhoto = hisSharePhoto;
    this.hisShareCode = hisShareCode;
    this.hisCopyCode = hisCopyCode;
    this.hisDelete = hisDelete;
  }

  @NonNull
  public static DilogHistoryOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses DataBindingUtil's default component and takes the same route as the deprecated
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DilogHistoryOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root, which must then be non-null.
    return ViewDataBinding.<DilogHistoryOptionBinding>inflateInternal(inflater, R.layout.dilog_history_option, root, attachToRoot, component);
  }

  @NonNull
  public static DilogHistoryOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DilogHistoryOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DilogHistoryOptionBinding>inflateInternal(inflater, R.layout.dilog_history_option, null, false, component);
  }

  public static DilogHistoryOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DilogHistoryOptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DilogHistoryOptionBinding)bind(component, view, R.layout.dilog_history_option);
  }
}
