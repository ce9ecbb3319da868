/*
 * Holds typed references to the views of the activity_main layout: a RelativeLayout root, four
 * children found by id, and the root again as main. bind looks up bottomLayout, bottomNavigation,
 * ll_ad_bottom and padding in that order. It throws NullPointerException naming the first id it
 * cannot find. The inflate methods only build the tree and hand its root to bind.
 */
package com.garrotix.barcode.qrcode.scanner.creater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.garrotix.barcode.qrcode.scanner.creater.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final LinearLayout llAdBottom;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final View padding;

  /**
   * bind passes the same object as rootView and main.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull BottomNavigationView bottomNavigation,
      @NonNull LinearLayout llAdBottom, @NonNull RelativeLayout main, @NonNull View padding) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.bottomNavigation = bottomNavigation;
    this.llAdBottom = llAdBottom;
    this.main = main;
    this.padding = padding;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but adding the root is done here. A null
    // parent with attachToParent true therefore fails at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.ll_ad_bottom;
      LinearLayout llAdBottom = ViewBindings.findChildViewById(rootView, id);
      if (llAdBottom == null) {
        break missingId;
      }

      id = R.id.padding;
      View padding = ViewBindings.findChildViewById(rootView, id);
      if (padding == null) {
        break missingId;
      }

      // main is the root view itself rather than a child, so it needs no lookup and no missing-id
      // check. The cast requires the layout root to be a RelativeLayout, or ClassCastException is
      // thrown.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityMainBinding((RelativeLayout) rootView, bottomLayout, bottomNavigation,
          llAdBottom, main, padding);
    }
    // id is whichever of the four lookups failed first, for example the id for bottomNavigation if
    // bottomLayout was found but it was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
