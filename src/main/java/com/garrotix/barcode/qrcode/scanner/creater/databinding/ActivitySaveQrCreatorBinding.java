/*
 * Declares the abstract data binding type for the activity_save_qr_creator layout and exposes 63
 * of its views as public final fields. A concrete subclass fills those fields through the
 * protected constructor. Every static inflate and bind method ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_save_qr_creator. The concrete object therefore
 * comes from the data binding mapper, whose getDataBinder in DataBinderMapperImpl checks the root
 * tag and builds ActivitySaveQrCreatorBindingImpl. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take
 * the component as Object.
 */
package com.garrotix.barcode.qrcode.scanner.creater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotix.barcode.qrcode.scanner.creater.R;

/**
 * The class is abstract, so callers always receive a subclass instance from the mapper. Its fields
 * are set once in the constructor and never reassigned.
 */
@SuppressWarnings("unchecked")
public abstract class ActivitySaveQrCreatorBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnSave;

  /**
   * The view fields are declared in string sort order of their names, so color10 and color11 come
   * before color2; frame and icon follow the same pattern.
   */
  @NonNull
  public final ImageView color10;

  @NonNull
  public final ImageView color11;

  @NonNull
  public final ImageView color2;

  @NonNull
  public final ImageView color3;

  @NonNull
  public final ImageView color4;

  @NonNull
  public final ImageView color5;

  @NonNull
  public final ImageView color6;

  @NonNull
  public final ImageView color7;

  @NonNull
  public final ImageView color8;

  @NonNull
  public final ImageView color9;

  @NonNull
  public final ImageView colorDefault;

  @NonNull
  public final ImageView colorMore;

  @NonNull
  public final ImageView data1;

  @NonNull
  public final ImageView data2;

  @NonNull
  public final ImageView data3;

  @NonNull
  public final ImageView data4;

  @NonNull
  public final ImageView data5;

  @NonNull
  public final ImageView eyeFrame1;

  @NonNull
  public final ImageView eyeFrame2;

  @NonNull
  public final ImageView eyeFrame3;

  /**
   * frame1 is followed by frame10 to frame12 and then frame2 to frame9; frameMore and frameNone
   * close the group.
   */
  @NonNull
  public final ImageView frame1;

  @NonNull
  public final ImageView frame10;

  @NonNull
  public final ImageView frame11;

  @NonNull
  public final ImageView frame12;

  @NonNull
  public final ImageView frame2;

  @NonNull
  public final ImageView frame3;

  @NonNull
  public final ImageView frame4;

  @NonNull
  public final ImageView frame5;

  @NonNull
  public final ImageView frame6;

  @NonNull
  public final ImageView frame7;

  @NonNull
  public final ImageView frame8;

  @NonNull
  public final ImageView frame9;

  @NonNull
  public final ImageView frameMore;

  @NonNull
  public final ImageView frameNone;

  @NonNull
  public final LinearLayout headline;

  @NonNull
  public final ImageView icBack;

  /**
   * icon1 and icon10 precede icon2 to icon9, followed by iconMore and iconNone.
   */
  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon10;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final ImageView icon6;

  @NonNull
  public final ImageView icon7;

  @NonNull
  public final ImageView icon8;

  @NonNull
  public final ImageView icon9;

  @NonNull
  public final ImageView iconMore;

  @NonNull
  public final ImageView iconNone;

  @NonNull
  public final ImageView inner1;

  @NonNull
  public final ImageView inner2;

  @NonNull
  public final ImageView inner3;

  @NonNull
  public final ImageView inner4;

  /**
   * input is the only EditText among the fields, and progressBar and toolbarLayout are the only
   * fields of their types.
   */
  @NonNull
  public final EditText input;

  @NonNull
  public final LinearLayout llAdBottom;

  @NonNull
  public final LinearLayout llAdTop;

  @NonNull
  public final LinearLayout llCustom;

  @NonNull
  public final LinearLayout llQrTempsHome;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView resultImage;

  @NonNull
  public final RelativeLayout rlCustom;

  @NonNull
  public final Toolbar toolbarLayout;

  @NonNull
  public final TextView tvQrSave;

  /**
   * The component, root and _localFieldCount go to ViewDataBinding unchanged. The view arguments
   * must arrive in exactly this order. Because most of them are ImageView, swapping two compiles
   * but binds the wrong views.
   */
  protected ActivitySaveQrCreatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnSave, ImageView color10, ImageView color11, ImageView color2, ImageView color3,
      ImageView color4, ImageView color5, ImageView color6, ImageView color7, ImageView color8,
      ImageView color9, ImageView colorDefault, ImageView colorMore, ImageView data1,
      ImageView data2, ImageView data3, ImageView data4, ImageView data5, ImageView eyeFrame1,
      ImageView eyeFrame2, ImageView eyeFrame3, ImageView frame1, ImageView frame10,
      ImageView frame11, ImageView frame12, ImageView frame2, ImageView frame3, ImageView frame4,
      ImageView frame5, ImageView frame6, ImageView frame7, ImageView frame8, ImageView frame9,
      ImageView frameMore, ImageView frameNone, LinearLayout headline, ImageView icBack,
      ImageView icon1, ImageView icon10, ImageView icon2, ImageView icon3, ImageView icon4,
      ImageView icon5, ImageView icon6, ImageView icon7, ImageView icon8, ImageView icon9,
      ImageView iconMore, ImageView iconNone, ImageView inner1, ImageView inner2, ImageView inner3,
      ImageView inner4, EditText input, LinearLayout llAdBottom, LinearLayout llAdTop,
      LinearLayout llCustom, LinearLayout llQrTempsHome, ProgressBar progressBar,
      ImageView resultImage, RelativeLayout rlCustom, Toolbar toolbarLayout, TextView tvQrSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.color10 = color10;
    this.color11 = color11;
    this.color2 = color2;
    this.color3 = color3;
    this.color4 = color4;
    this.color5 = color5;
    this.color6 = color6;
    this.color7 = color7;
    this.color8 = color8;
    this.color9 = color9;
    this.colorDefault = colorDefault;
    this.colorMore = colorMore;
    this.data1 = data1;
    this.data2 = data2;
    this.data3 = data3;
    this.data4 = data4;
    this.data5 = data5;
    this.eyeFrame1 = eyeFrame1;
    this.eyeFrame2 = eyeFrame2;
    this.eyeFrame3 = eyeFrame3;
    this.frame1 = frame1;
    this.frame10 = frame10;
    this.frame11 = frame11;
    this.frame12 = frame12;
    this.frame2 = frame2;
    this.frame3 = frame3;
    this.frame4 = frame4;
    this.frame5 = frame5;
    this.frame6 = frame6;
    this.frame7 = frame7;
    this.frame8 = frame8;
    this.frame9 = frame9;
    this.frameMore = frameMore;
    this.frameNone = frameNone;
    this.headline = headline;
    this.icBack = icBack;
    this.icon1 = icon1;
    this.icon10 = icon10;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.icon7 = icon7;
    this.icon8 = icon8;
    this.icon9 = icon9;
    this.iconMore = iconMore;
    this.iconNone = iconNone;
    this.inner1 = inner1;
    this.inner2 = inner2;
    this.inner3 = inner3;
    this.inner4 = inner4;
    this.input = input;
    this.llAdBottom = llAdBottom;
    this.llAdTop = llAdTop;
    this.llCustom = llCustom;
    this.llQrTempsHome = llQrTempsHome;
    this.progressBar = progressBar;
    this.resultImage = resultImage;
    this.rlCustom = rlCustom;
    this.toolbarLayout = toolbarLayout;
    this.tvQrSave = tvQrSave;
  }

  public static ActivitySaveQrCreatorBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is a DataBindingComponent passed as Object.
   */
  @Deprecated
  public static ActivitySaveQrCreatorBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.activity_save_qr_creator into root, attaching it only when
    // attachToRoot is true, and returns the binding the mapper builds for that layout. The cast
    // narrows the result to this type.
    return (ActivitySaveQrCreatorBinding)ViewDataBinding.<ActivitySaveQrCreatorBinding>inflateInternal(inflater, R.layout.activity_save_qr_creator, root, attachToRoot, component);
  }

  public static ActivitySaveQrCreatorBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is a DataBindingComponent passed as Object.
   */
  @Deprecated
  public static ActivitySaveQrCreatorBinding inflate(LayoutInflater inflater, Object component) {
    // This matches the four-argument form with no parent and no attachment, so the inflated root
    // gets no layout params from a parent.
    return (ActivitySaveQrCreatorBinding)ViewDataBinding.<ActivitySaveQrCreatorBinding>inflateInternal(inflater, R.layout.activity_save_qr_creator, null, false, component);
  }

  public static ActivitySaveQrCreatorBinding bind(View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is a DataBindingComponent passed as Object.
   */
  @Deprecated
  public static ActivitySaveQrCreatorBinding bind(View view, Object component) {
    // Resolves through DataBinderMapperImpl.getDataBinder. The view's tag must be
    // "layout/activity_save_qr_creator_0" or that method throws IllegalArgumentException, and a
    // view with no tag makes it throw RuntimeException.
    return (ActivitySaveQrCreatorBinding)bind(component, view, R.layout.activity_save_qr_creator);
  }
}
