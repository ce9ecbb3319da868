/*
 * Holds typed references to the views of the activity_create_qr layout. The inflate methods build
 * the view tree with LayoutInflater and pass its root to bind. bind looks up six child views by id
 * in a fixed order, casts the root to ConstraintLayout and stores everything in final fields. If
 * any child is absent, bind stops at the first missing one and throws NullPointerException
 * carrying that id's resource name, so an instance exists only when all six views were found.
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
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrotix.barcode.qrcode.scanner.creater.R;

public final class ActivityCreateQrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout llAdBottom;

  @NonNull
  public final LinearLayout llAdTop;

  @NonNull
  public final ComposeView main;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtType;

  /**
   * The constructor is private so instances come only from bind, after every view has been found.
   */
  private ActivityCreateQrBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull LinearLayout llAdBottom, @NonNull LinearLayout llAdTop, @NonNull ComposeView main,
      @NonNull Toolbar toolbar, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.llAdBottom = llAdBottom;
    this.llAdTop = llAdTop;
    this.main = main;
    this.toolbar = toolbar;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the parent supply layout params; the
    // root is then added by hand. A null parent with attachToParent true therefore throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_create_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateQrBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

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

      id = R.id.main;
      ComposeView main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // The root itself is not looked up. The cast throws ClassCastException if the layout's root
      // is not a ConstraintLayout.
      return new ActivityCreateQrBinding((ConstraintLayout) rootView, btnBack, llAdBottom,
          llAdTop, main, toolbar, txtType);
    }
    // id still holds the id whose lookup failed; for example, a missing txtType gives a message
    // ending in id/txtType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
