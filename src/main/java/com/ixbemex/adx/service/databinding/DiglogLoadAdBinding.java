/*
 * A view binding for the diglog_load_ad layout, whose root is a LinearLayout that getRoot returns.
 */
package com.ixbemex.adx.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixbemex.adx.service.R;

/** View binding of diglog_load_ad, the dialog shown while a full-screen ad loads. */
public final class DiglogLoadAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DiglogLoadAdBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiglogLoadAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiglogLoadAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, which keeps the parent's layout params, and is then
    // added by hand only when asked. So attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.diglog_load_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new DiglogLoadAdBinding((LinearLayout) root);
  }
}
