/*
 * Binds the fragment_history layout to typed fields. inflate builds the view tree from that layout
 * and hands it to bind, which looks up five required child views by id and stores them, with the
 * FrameLayout root, in an immutable holder. Callers then read the public fields and getRoot()
 * instead of looking views up by id each time. If any required view is missing, bind throws, so a
 * layout change that drops or renames one of these ids fails at bind time rather than later.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.garrotix.barcode.qrcode.scanner.creater.R;

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout drawerLayout;

  @NonNull
  public final LinearLayout llAdBottom;

  @NonNull
  public final LinearLayout llAdTop;

  @NonNull
  public final TabLayout tabLayoutHis;

  @NonNull
  public final ViewPager viewPagerHis;

  private FragmentHistoryBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout drawerLayout,
      @NonNull LinearLayout llAdBottom, @NonNull LinearLayout llAdTop,
      @NonNull TabLayout tabLayoutHis, @NonNull ViewPager viewPagerHis) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.llAdBottom = llAdBottom;
    this.llAdTop = llAdTop;
    this.tabLayoutHis = tabLayoutHis;
    this.viewPagerHis = viewPagerHis;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the returned root is detached, so the caller must add getRoot() to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attaching
    // always happens through the explicit addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one error path. id still holds the last
    // id tried, so the message names the first missing view in this lookup order.
    missingId: {
      id = R.id.drawer_layout;
      LinearLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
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

      id = R.id.tabLayout_his;
      TabLayout tabLayoutHis = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutHis == null) {
        break missingId;
      }

      id = R.id.viewPager_his;
      ViewPager viewPagerHis = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerHis == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a FrameLayout.
      return new FragmentHistoryBinding((FrameLayout) rootView, drawerLayout, llAdBottom, llAdTop,
          tabLayoutHis, viewPagerHis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
