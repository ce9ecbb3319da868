/*
 * Holds typed references for the item_eye layout: a FrameLayout root with one required ImageView
 * child. inflate inflates the layout and calls bind. bind throws a NullPointerException naming
 * image_view_eye when that child is absent, and a ClassCastException when the root is not a
 * FrameLayout.
 */
package com.torderel.studio.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torderel.studio.qrcode.R;

public final class ItemEyeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewEye;

  private ItemEyeBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageViewEye) {
    this.rootView = rootView;
    this.imageViewEye = imageViewEye;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEyeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEyeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the item root, which bind must receive.
    // Attaching to parent happens below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_eye, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEyeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // With only one child, the labeled block exits at once if image_view_eye is not found below
    // rootView.
    missingId: {
      id = R.id.image_view_eye;
      ImageView imageViewEye = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEye == null) {
        break missingId;
      }

      // rootView itself is cast, not searched, so its own id does not matter.
      return new ItemEyeBinding((FrameLayout) rootView, imageViewEye);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
