/*
 * Wraps the views of the history screen: a root container, an ad banner area, a back icon, and a
 * TabLayout paired with a ViewPager. inflate builds R.layout.activity_history and returns the
 * binding. bind adopts a tree the caller already inflated. The component-free overloads add
 * DataBindingUtil.getDefaultComponent() and forward. The subclass hands each found view to the
 * protected constructor, and callers then use the final fields, such as wiring the pager to the
 * tabs, directly.
 */
package com.garrotix.barcode.qrcode.scanner.creater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.garrotix.barcode.qrcode.scanner.creater.R;

public abstract class ActivityHistoryBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout drawerLayout;
    @NonNull
    public final LinearLayout historyAdBanner;
    @NonNull
    public final ImageView icArrowBack;
    @NonNull
    public final TabLayout tabLayoutHis;
    @NonNull
    public final ViewPager viewPagerHis;

    /**
     * drawerLayout and historyAdBanner are both LinearLayout. Only the argument order keeps the
     * root container and the banner from trading places.
     */
    protected ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout drawerLayout, LinearLayout historyAdBanner, ImageView icArrowBack, TabLayout tabLayoutHis,
            ViewPager viewPagerHis) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.historyAdBanner = historyAdBanner;
        this.icArrowBack = icArrowBack;
        this.tabLayoutHis = tabLayoutHis;
        this.viewPagerHis = viewPagerHis;
    }

    /**
     * Adds the tree to root only when attachToRoot is true and root is non-null.
     */
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, root, attachToRoot, component);
    }

    /**
     * Builds the tree with no parent. The returned root view is not attached anywhere.
     */
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, null, false, component);
    }

    /**
     * Takes a view already inflated from R.layout.activity_history and returns its binding.
     */
    public static ActivityHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityHistoryBinding)bind(component, view, R.layout.activity_history);
    }
}
