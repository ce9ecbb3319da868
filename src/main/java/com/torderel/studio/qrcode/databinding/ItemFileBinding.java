/*
 * Wraps the item_file layout, whose root view is itself the TextView. For that reason bind does no
 * child lookup and exposes the same view as both root and itemTvFile.
 */
package com.torderel.studio.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torderel.studio.qrcode.R;

public final class ItemFileBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemTvFile;

  private ItemFileBinding(@NonNull TextView rootView, @NonNull TextView itemTvFile) {
    this.rootView = rootView;
    this.itemTvFile = itemTvFile;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass through the cast silently, so it is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and itemTvFile are the same object. A root that is not a TextView throws
    // ClassCastException.
    TextView itemTvFile = (TextView) rootView;

    return new ItemFileBinding((TextView) rootView, itemTvFile);
  }
}
