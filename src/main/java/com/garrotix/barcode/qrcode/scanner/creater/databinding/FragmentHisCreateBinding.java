/*
 * Provides view binding (not data binding) for a FrameLayout tab holding an empty-state image, the
 * created-history list and a progress bar. inflate inflates the layout and hands the root to bind.
 * bind looks up each child by id and throws if any is missing. The instance holds only the final
 * view references; there is no dirty state or rebinding.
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
 * View binding of fragment_his_create, one tab of the history.
 */
public final class FragmentHisCreateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imvEmpty;

  @NonNull
  public final ListView lvHistoryCreated;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentHisCreateBinding(@NonNull FrameLayout rootView, @NonNull ImageView imvEmpty, @NonNull ListView lvHistoryCreated, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.imvEmpty = imvEmpty;
    this.lvHistoryCreated = lvHistoryCreated;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHisCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHisCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still gives the root layout params from parent, but returns the
    // inflated view rather than parent, which is what bind needs. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_his_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHisCreateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before testing the result, so a break leaves id holding the first
    // missing view. For example, if lv_history_created is absent, the exception names that
    // resource.
    missingId: {
      id = R.id.imvEmpty;
      ImageView imvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imvEmpty == null) {
        break missingId;
      }

      id = R.id.lv_history_created;
      ListView lvHistoryCreated = ViewBindings.findChildViewById(rootView, id);
      if (lvHistoryCreated == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new FragmentHisCreateBinding((FrameLayout) rootView, imvEmpty, lvHistoryCreated, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
