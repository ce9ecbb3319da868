/*
 * Holds one final, non-null field per identified view of the home layout, five LinearLayout
 * containers and one ImageView, set once by the protected constructor for a subclass to read.
 */
package com.garrotix.barcode.qrcode.scanner.creater.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed access to the views of activity_home, the older version's home: scan, create, history, settings, the recent section and the bottom banner.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnCreate;

  @NonNull
  public final LinearLayout btnHis;

  @NonNull
  public final LinearLayout btnScanner;

  @NonNull
  public final LinearLayout homeBottomBanner;

  @NonNull
  public final ImageView icSettingsV2;

  @NonNull
  public final LinearLayout llItemRecent;

  /**
   * Views are stored as given, with no null check, so the caller must pass them in this parameter
   * order; ActivityHomeBindingImpl supplies them from slots 1 to 6 and passes 0 observed fields.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout btnCreate, LinearLayout btnHis, LinearLayout btnScanner, LinearLayout homeBottomBanner, ImageView icSettingsV2, LinearLayout llItemRecent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreate = btnCreate;
    this.btnHis = btnHis;
    this.btnScanner = btnScanner;
    this.homeBottomBanner = homeBottomBanner;
    this.icSettingsV2 = icSettingsV2;
    this.llItemRecent = llItemRecent;
  }
}
