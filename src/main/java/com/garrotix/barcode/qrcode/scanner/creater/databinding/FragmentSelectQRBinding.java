/*
 * Binds the fragment_select_q_r layout to a holder of twelve LinearLayout fields plus its
 * FrameLayout root. inflate builds the tree and calls bind, which finds each entry by id in a
 * fixed order. The holder is built only after all twelve are found. It is immutable, so a
 * different view tree needs a fresh call to bind on that tree.
 */
package com.garrotix.barcode.qrcode.scanner.creater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrotix.barcode.qrcode.scanner.creater.R;

/**
 * Each public field refers to a view inside the getRoot() tree. The binding keeps only these view
 * references, not the LayoutInflater or the parent.
 */
public final class FragmentSelectQRBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnCreateBarCode;

  @NonNull
  public final LinearLayout btnCreateContact;

  @NonNull
  public final LinearLayout btnCreateEmail;

  @NonNull
  public final LinearLayout btnCreateFacebook;

  @NonNull
  public final LinearLayout btnCreateGeo;

  @NonNull
  public final LinearLayout btnCreateInstagram;

  @NonNull
  public final LinearLayout btnCreatePhone;

  @NonNull
  public final LinearLayout btnCreateSms;

  @NonNull
  public final LinearLayout btnCreateText;

  @NonNull
  public final LinearLayout btnCreateUrl;

  @NonNull
  public final LinearLayout btnCreateWhatsapp;

  @NonNull
  public final LinearLayout btnCreateWifi;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentSelectQRBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout btnCreateBarCode, @NonNull LinearLayout btnCreateContact,
      @NonNull LinearLayout btnCreateEmail, @NonNull LinearLayout btnCreateFacebook,
      @NonNull LinearLayout btnCreateGeo, @NonNull LinearLayout btnCreateInstagram,
      @NonNull LinearLayout btnCreatePhone, @NonNull LinearLayout btnCreateSms,
      @NonNull LinearLayout btnCreateText, @NonNull LinearLayout btnCreateUrl,
      @NonNull LinearLayout btnCreateWhatsapp, @NonNull LinearLayout btnCreateWifi) {
    this.rootView = rootView;
    this.btnCreateBarCode = btnCreateBarCode;
    this.btnCreateContact = btnCreateContact;
    this.btnCreateEmail = btnCreateEmail;
    this.btnCreateFacebook = btnCreateFacebook;
    this.btnCreateGeo = btnCreateGeo;
    this.btnCreateInstagram = btnCreateInstagram;
    this.btnCreatePhone = btnCreatePhone;
    this.btnCreateSms = btnCreateSms;
    this.btnCreateText = btnCreateText;
    this.btnCreateUrl = btnCreateUrl;
    this.btnCreateWhatsapp = btnCreateWhatsapp;
    this.btnCreateWifi = btnCreateWifi;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectQRBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). With no parent the inflater has nothing to
    // build layout params from, so the root's own layout_ attributes are not applied until the
    // caller attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectQRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params. Attaching happens through the addView
    // below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_q_r, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectQRBinding bind(@NonNull View rootView) {
    int id;
    // The twelve lookups run in declaration order. The first one that returns null breaks out with
    // id still set to its id, so only that view is reported even when several are absent.
    missingId: {
      id = R.id.btnCreateBarCode;
      LinearLayout btnCreateBarCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateBarCode == null) {
        break missingId;
      }

      id = R.id.btnCreateContact;
      LinearLayout btnCreateContact = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateContact == null) {
        break missingId;
      }

      id = R.id.btnCreateEmail;
      LinearLayout btnCreateEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateEmail == null) {
        break missingId;
      }

      id = R.id.btnCreateFacebook;
      LinearLayout btnCreateFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateFacebook == null) {
        break missingId;
      }

      id = R.id.btnCreateGeo;
      LinearLayout btnCreateGeo = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateGeo == null) {
        break missingId;
      }

      id = R.id.btnCreateInstagram;
      LinearLayout btnCreateInstagram = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateInstagram == null) {
        break missingId;
      }

      id = R.id.btnCreatePhone;
      LinearLayout btnCreatePhone = ViewBindings.findChildViewById(rootView, id);
      if (btnCreatePhone == null) {
        break missingId;
      }

      id = R.id.btnCreateSms;
      LinearLayout btnCreateSms = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateSms == null) {
        break missingId;
      }

      id = R.id.btnCreateText;
      LinearLayout btnCreateText = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateText == null) {
        break missingId;
      }

      id = R.id.btnCreateUrl;
      LinearLayout btnCreateUrl = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateUrl == null) {
        break missingId;
      }

      id = R.id.btnCreateWhatsapp;
      LinearLayout btnCreateWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateWhatsapp == null) {
        break missingId;
      }

      id = R.id.btnCreateWifi;
      LinearLayout btnCreateWifi = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateWifi == null) {
        break missingId;
      }

      // Only reached once all twelve views exist. The cast requires the layout root to be a
      // FrameLayout.
      return new FragmentSelectQRBinding((FrameLayout) rootView, btnCreateBarCode, btnCreateContact,
          btnCreateEmail, btnCreateFacebook, btnCreateGeo, btnCreateInstagram, btnCreatePhone,
          btnCreateSms, btnCreateText, btnCreateUrl, btnCreateWhatsapp, btnCreateWifi);
    }
    // Failure path. For example, if btnCreateSms were removed from the layout, the first seven
    // lookups succeed, the eighth breaks out, and the message carries the btnCreateSms name
    // resolved through getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
