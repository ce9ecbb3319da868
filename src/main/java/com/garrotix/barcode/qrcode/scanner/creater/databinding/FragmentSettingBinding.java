/*
 * Binds the fragment_setting layout: four CheckBox fields, six LinearLayout fields and one
 * TextView, plus the FrameLayout root. inflate creates the tree and passes it to bind, which finds
 * all eleven views by id, in the same order as the constructor parameters, and builds the holder.
 * A missing id throws NullPointerException naming that id. The binding only holds references;
 * callers read or change the check states and text.
 */
package com.garrotix.barcode.qrcode.scanner.creater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrotix.barcode.qrcode.scanner.creater.R;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox checkboxAutoCopyResult;

  @NonNull
  public final CheckBox checkboxSaveImageCode;

  @NonNull
  public final CheckBox checkboxSound;

  @NonNull
  public final CheckBox checkboxVibrate;

  @NonNull
  public final LinearLayout idFeedback;

  @NonNull
  public final LinearLayout idPolicy;

  @NonNull
  public final LinearLayout llAdBottom;

  @NonNull
  public final LinearLayout llAdTop;

  @NonNull
  public final LinearLayout llRmAd;

  /**
   * Typed as LinearLayout to match the tv_set_lang lookup in bind. If the layout changes that
   * view's class, both places must change, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout tvSetLang;

  @NonNull
  public final TextView tvVersion;

  private FragmentSettingBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox checkboxAutoCopyResult, @NonNull CheckBox checkboxSaveImageCode,
      @NonNull CheckBox checkboxSound, @NonNull CheckBox checkboxVibrate,
      @NonNull LinearLayout idFeedback, @NonNull LinearLayout idPolicy,
      @NonNull LinearLayout llAdBottom, @NonNull LinearLayout llAdTop, @NonNull LinearLayout llRmAd,
      @NonNull LinearLayout tvSetLang, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.checkboxAutoCopyResult = checkboxAutoCopyResult;
    this.checkboxSaveImageCode = checkboxSaveImageCode;
    this.checkboxSound = checkboxSound;
    this.checkboxVibrate = checkboxVibrate;
    this.idFeedback = idFeedback;
    this.idPolicy = idPolicy;
    this.llAdBottom = llAdBottom;
    this.llAdTop = llAdTop;
    this.llRmAd = llRmAd;
    this.tvSetLang = tvSetLang;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not applied, because there is no parent
    // to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id naming that view. Views later in the order
    // are then never looked up.
    missingId: {
      id = R.id.checkbox_auto_copy_result;
      CheckBox checkboxAutoCopyResult = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAutoCopyResult == null) {
        break missingId;
      }

      id = R.id.checkbox_save_image_code;
      CheckBox checkboxSaveImageCode = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSaveImageCode == null) {
        break missingId;
      }

      id = R.id.checkbox_sound;
      CheckBox checkboxSound = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSound == null) {
        break missingId;
      }

      id = R.id.checkbox_vibrate;
      CheckBox checkboxVibrate = ViewBindings.findChildViewById(rootView, id);
      if (checkboxVibrate == null) {
        break missingId;
      }

      id = R.id.id_feedback;
      LinearLayout idFeedback = ViewBindings.findChildViewById(rootView, id);
      if (idFeedback == null) {
        break missingId;
      }

      id = R.id.id_policy;
      LinearLayout idPolicy = ViewBindings.findChildViewById(rootView, id);
      if (idPolicy == null) {
        break missingId;
      }

      // ll_ad_bottom and ll_ad_top are also used by fragment_history. R.id values are shared
      // across the app, so each lookup is confined to this rootView's subtree.
      id = R.id.ll_ad_bottom;
      LinearLayout llAdBottom = ViewBindings.findChildViewById(rootView, id);
      if (llAdBottom == null) {
        break missingId;
      }

      id = R.id.ll_ad_top;
      LinearLayout llAdTop = ViewBindings.findChildViewById(rootView, id);
      if (llAdTop == null) {
        break missingId;
      }

      id = R.id.ll_rm_ad;
      LinearLayout llRmAd = ViewBindings.findChildViewById(rootView, id);
      if (llRmAd == null) {
        break missingId;
      }

      id = R.id.tv_set_lang;
      LinearLayout tvSetLang = ViewBindings.findChildViewById(rootView, id);
      if (tvSetLang == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all eleven views are found. The cast fails if the root is not a
      // FrameLayout.
      return new FragmentSettingBinding((FrameLayout) rootView, checkboxAutoCopyResult,
          checkboxSaveImageCode, checkboxSound, checkboxVibrate, idFeedback, idPolicy, llAdBottom,
          llAdTop, llRmAd, tvSetLang, tvVersion);
    }
    // Converts the failing id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
