/*
 * Binds the fragment_scan layout. inflate creates the view tree and passes it to bind, which finds
 * three ImageView controls, a LinearLayout and the DecoratedBarcodeView scanner by id and keeps
 * them with the FrameLayout root. Each lookup happens once, so later code reads the fields
 * directly. If the layout lacks any of these ids, bind throws NullPointerException naming the
 * absent id.
 */
package com.garrotix.barcode.qrcode.scanner.creater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.garrotix.barcode.qrcode.scanner.creater.R;

public final class FragmentScanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnChangeCamera;

  @NonNull
  public final ImageView btnFlash;

  @NonNull
  public final ImageView btnGallery;

  @NonNull
  public final LinearLayout llShortView;

  @NonNull
  public final DecoratedBarcodeView scanner;

  private FragmentScanBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnChangeCamera,
      @NonNull ImageView btnFlash, @NonNull ImageView btnGallery,
      @NonNull LinearLayout llShortView, @NonNull DecoratedBarcodeView scanner) {
    this.rootView = rootView;
    this.btnChangeCamera = btnChangeCamera;
    this.btnFlash = btnFlash;
    this.btnGallery = btnGallery;
    this.llShortView = llShortView;
    this.scanner = scanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the view by hand gives the same tree as
    // attaching at once, but keeps the root reference for bind. Passing attachToParent true with a
    // null parent fails on addView.
    View root = inflater.inflate(R.layout.fragment_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup sends control out of this block with id set to that view's id. For
    // example, a layout lacking btnFlash reports btnFlash even if btnGallery is missing too,
    // because btnFlash is checked first.
    missingId: {
      id = R.id.btnChangeCamera;
      ImageView btnChangeCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeCamera == null) {
        break missingId;
      }

      id = R.id.btnFlash;
      ImageView btnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.btnGallery;
      ImageView btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.ll_short_view;
      LinearLayout llShortView = ViewBindings.findChildViewById(rootView, id);
      if (llShortView == null) {
        break missingId;
      }

      id = R.id.scanner;
      DecoratedBarcodeView scanner = ViewBindings.findChildViewById(rootView, id);
      if (scanner == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. rootView must be a FrameLayout or the cast
      // throws.
      return new FragmentScanBinding((FrameLayout) rootView, btnChangeCamera, btnFlash, btnGallery,
          llShortView, scanner);
    }
    // getResourceName turns the int id into its readable resource name for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
