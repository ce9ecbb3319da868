/*
 * Provides typed access to the views of the scanned-code detail screen: banner and info
 * containers, several images and a text view for the code type. inflate creates a fresh tree from
 * R.layout.activity_detail_qrcode. bind attaches to a tree the caller already has. The overloads
 * without a component add DataBindingUtil.getDefaultComponent() before delegating. A subclass
 * locates each view and passes it to the protected constructor, which keeps it in a final field
 * for direct use.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotix.barcode.qrcode.scanner.creater.R;

public abstract class ActivityDetailQrcodeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bannerAdBottomDetail;
    @NonNull
    public final ImageView icOption;
    @NonNull
    public final ImageView imvBack;
    @NonNull
    public final LinearLayout llListInfo;
    @NonNull
    public final ImageView qrCodeGenerator;
    @NonNull
    public final ImageView qrReaded;
    @NonNull
    public final TextView tvCodeType;

    /**
     * The order here is the contract with subclasses. There are two LinearLayouts and three
     * ImageViews, so a misordered call still type-checks but binds, for example, qrReaded to the
     * qrCodeGenerator field.
     */
    protected ActivityDetailQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout bannerAdBottomDetail, ImageView icOption, ImageView imvBack, LinearLayout llListInfo,
            ImageView qrCodeGenerator, ImageView qrReaded, TextView tvCodeType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerAdBottomDetail = bannerAdBottomDetail;
        this.icOption = icOption;
        this.imvBack = imvBack;
        this.llListInfo = llListInfo;
        this.qrCodeGenerator = qrCodeGenerator;
        this.qrReaded = qrReaded;
        this.tvCodeType = tvCodeType;
    }

    /**
     * attachToRoot adds the tree to root only when root is non-null. A null root with false yields
     * a detached tree with no parent layout parameters.
     */
    public static ActivityDetailQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDetailQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDetailQrcodeBinding>inflateInternal(inflater, R.layout.activity_detail_qrcode, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent. The caller is responsible for putting the returned root view on
     * screen.
     */
    public static ActivityDetailQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDetailQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityDetailQrcodeBinding>inflateInternal(inflater, R.layout.activity_detail_qrcode, null, false, component);
    }

    /**
     * For a view already inflated from this layout. It reuses or creates the binding keyed on
     * R.layout.activity_detail_qrcode.
     */
    public static ActivityDetailQrcodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDetailQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDetailQrcodeBinding)bind(component, view, R.layout.activity_detail_qrcode);
    }
}
