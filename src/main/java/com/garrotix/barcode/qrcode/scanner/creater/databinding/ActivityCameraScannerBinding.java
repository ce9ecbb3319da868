/*
 * Exposes the views of the camera-scanning screen, including a DecoratedBarcodeView from the ZXing
 * Android Embedded library, as typed final fields. Callers get an instance from inflate, which
 * builds R.layout.activity_camera_scanner, or from bind, which wraps an already inflated tree. In
 * both cases the overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads. The views themselves are found by a subclass and passed to
 * the protected constructor.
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

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.garrotix.barcode.qrcode.scanner.creater.R;

public abstract class ActivityCameraScannerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout cameraScannerAdBanner;
    @NonNull
    public final ImageView icBack;
    @NonNull
    public final ImageView imvCamReverse;
    @NonNull
    public final ImageView imvFlash;
    @NonNull
    public final ImageView imvScanFromPhoto;
    /**
     * The camera preview widget; its scanning is driven by the library, not by this class.
     */
    @NonNull
    public final DecoratedBarcodeView viewDecoratedBarcodeView;

    /**
     * Four ImageView parameters appear side by side: icBack, imvCamReverse, imvFlash and
     * imvScanFromPhoto. A caller passing them in a different order would compile and silently wire
     * the wrong view to each field.
     */
    protected ActivityCameraScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout cameraScannerAdBanner, ImageView icBack, ImageView imvCamReverse, ImageView imvFlash,
            ImageView imvScanFromPhoto, DecoratedBarcodeView viewDecoratedBarcodeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraScannerAdBanner = cameraScannerAdBanner;
        this.icBack = icBack;
        this.imvCamReverse = imvCamReverse;
        this.imvFlash = imvFlash;
        this.imvScanFromPhoto = imvScanFromPhoto;
        this.viewDecoratedBarcodeView = viewDecoratedBarcodeView;
    }

    /**
     * If attachToRoot is true and root is non-null, the inflated tree becomes a child of root.
     * Otherwise root only lends layout parameters, or nothing when it is null.
     */
    public static ActivityCameraScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCameraScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCameraScannerBinding>inflateInternal(inflater, R.layout.activity_camera_scanner, root, attachToRoot, component);
    }

    /**
     * Passes null as parent and false for attaching, so the returned root is detached until the
     * caller adds it.
     */
    public static ActivityCameraScannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCameraScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCameraScannerBinding>inflateInternal(inflater, R.layout.activity_camera_scanner, null, false, component);
    }

    /**
     * Works on a tree that already exists. The view must come from
     * R.layout.activity_camera_scanner for the lookup by that id to fit.
     */
    public static ActivityCameraScannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCameraScannerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCameraScannerBinding)bind(component, view, R.layout.activity_camera_scanner);
    }
}
