/*
 * Holds one final field per identified view of the settings layout: six check boxes, two image
 * views and two text views, all assigned once in the protected constructor.
 */
package com.garrotix.barcode.qrcode.scanner.creater.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed access to the views of activity_settings, the older version's settings screen.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkboxAutoAccessUrl;

  @NonNull
  public final CheckBox checkboxAutoCopyResult;

  @NonNull
  public final CheckBox checkboxAutoMakeCall;

  @NonNull
  public final CheckBox checkboxSaveImageCode;

  @NonNull
  public final CheckBox checkboxSound;

  @NonNull
  public final CheckBox checkboxVibrate;

  /**
   * icBack and icSettingsV2 are both ImageView, so swapping them in the constructor call would
   * still compile.
   */
  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView icSettingsV2;

  @NonNull
  public final TextView idFeedback;

  @NonNull
  public final TextView idPolicy;

  /**
   * The subclass must pass the ten views in exactly this parameter order; they are stored as
   * given, and _localFieldCount goes to the base class as the number of observed fields.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkboxAutoAccessUrl, CheckBox checkboxAutoCopyResult, CheckBox checkboxAutoMakeCall, CheckBox checkboxSaveImageCode, CheckBox checkboxSound, CheckBox checkboxVibrate, ImageView icBack, ImageView icSettingsV2, TextView idFeedback, TextView idPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxAutoAccessUrl = checkboxAutoAccessUrl;
    this.checkboxAutoCopyResult = checkboxAutoCopyResult;
    this.checkboxAutoMakeCall = checkboxAutoMakeCall;
    this.checkboxSaveImageCode = checkboxSaveImageCode;
    this.checkboxSound = checkboxSound;
    this.checkboxVibrate = checkboxVibrate;
    this.icBack = icBack;
    this.icSettingsV2 = icSettingsV2;
    this.idFeedback = idFeedback;
    this.idPolicy = idPolicy;
  }
}
