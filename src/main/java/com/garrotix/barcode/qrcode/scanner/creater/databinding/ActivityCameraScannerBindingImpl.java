/*
 * Turns the view tree into typed fields: a banner container, four image views and a
 * DecoratedBarcodeView, under a FrameLayout root. Construction scans the tree, casts the array
 * slots, tags the root and marks the binding dirty. The later rebind only clears the dirty bit,
 * since nothing is bound.
 */
package com.garrotix.barcode.qrcode.scanner.creater.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrotix.barcode.qrcode.scanner.creater.R;

/**
 * Generated binding for activity_camera_scanner; the layout declares no variables, so bindings do nothing beyond
 * clearing the dirty flag.
 */
public class ActivityCameraScannerBindingImpl extends ActivityCameraScannerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.camera_scanner_ad_banner, 1);
        sViewsWithIds.put(R.id.ic_back, 2);
        sViewsWithIds.put(R.id.imv_cam_reverse, 3);
        sViewsWithIds.put(R.id.imv_flash, 4);
        sViewsWithIds.put(R.id.imv_scan_from_photo, 5);
        // Slot 6 is the last id, so the scan array needs seven entries, with slot 0 for the root.
        sViewsWithIds.put(R.id.view_decorated_barcode_view, 6);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityCameraScannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCameraScannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot order; slot 6 must be a DecoratedBarcodeView in the layout or the cast
        // throws.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[6]
            );
        // Slot 0 holds the root, cast to FrameLayout here while the other screens in this package
        // use LinearLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets the flag to 0x1 and calls requestRebind, which schedules
        // executeBindings rather than running it at once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with the one in executeBindings, so reads and writes of mDirtyFlags from
        // different threads are ordered.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
