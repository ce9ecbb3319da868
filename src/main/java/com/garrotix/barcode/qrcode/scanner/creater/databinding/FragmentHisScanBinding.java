/*
 * Provides view binding for the scan-history tab, whose FrameLayout root holds an empty-state
 * image, the scan list and a progress bar. Both inflate overloads inflate fragment_his_scan and
 * pass the result to bind. bind resolves every child by id, and fails with a NullPointerException
 * naming the first one it cannot find. Nothing is cached beyond the four final view fields.
 */
package com.garrotix.barcode.qrcode.scanner.creater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrotix.barcode.qrcode.scanner.creater.R;

/**
 * View binding of fragment_his_scan, one tab of the history.
 */
public final class FragmentHisScanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imvEmpty;

  @NonNull
  public final ListView lvHistoryScan;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentHisScanBinding(@NonNull FrameLayout rootView, @NonNull ImageView imvEmpty, @NonNull ListView lvHistoryScan, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.imvEmpty = imvEmpty;
    this.lvHistoryScan = lvHistoryScan;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHisScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHisScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, then added by hand, so the returned
    // root is the layout's own view. With attachToParent true, a null parent throws.
    View root = inflater.inflate(R.layout.fragment_his_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHisScanBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order imvEmpty, lv_history_scan, progressBar. If lv_history_scan is missing,
    // id still holds it when the block is left, and its resource name goes into the message.
    missingId: {
      id = R.id.imvEmpty;
      ImageView imvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imvEmpty == null) {
        break missingId;
      }

      id = R.id.lv_history_scan;
      ListView lvHistoryScan = ViewBindings.findChildViewById(rootView, id);
      if (lvHistoryScan == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This is reached only when all three views were found; the root must be a FrameLayout.
      return new FragmentHisScanBinding((FrameLayout) rootView, imvEmpty, lvHistoryScan, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
