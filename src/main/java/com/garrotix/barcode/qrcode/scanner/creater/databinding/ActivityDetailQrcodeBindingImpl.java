/*
 * Gives typed access to seven identified views: two LinearLayout containers, four ImageView and
 * one TextView. Construction scans the tree into eight slots, casts slots 1 to 7 for the base
 * class, clears the root tag and sets it again, then invalidates. executeBindings just clears the
 * dirty bit.
 */
package com.garrotix.barcode.qrcode.scanner.creater.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrotix.barcode.qrcode.scanner.creater.R;

/**
 * Generated binding for activity_detail_qrcode; the layout declares no variables, so bindings do nothing beyond
 * clearing the dirty flag.
 */
public class ActivityDetailQrcodeBindingImpl extends ActivityDetailQrcodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids are numbered 1 to 7 in the order their names sort, which is also the order of the
        // base class arguments below.
        sViewsWithIds.put(R.id.banner_ad_bottom_detail, 1);
        sViewsWithIds.put(R.id.ic_option, 2);
        sViewsWithIds.put(R.id.imv_back, 3);
        sViewsWithIds.put(R.id.ll_list_info, 4);
        sViewsWithIds.put(R.id.qr_code_generator, 5);
        sViewsWithIds.put(R.id.qr_readed, 6);
        sViewsWithIds.put(R.id.tv_code_type, 7);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDetailQrcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root slot plus the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDetailQrcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Any variable id is accepted and reported as set, but the value is neither stored nor
        // used, since no variable exists to receive it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing to 0 under the lock is all a rebind does; hasPendingBindings then returns false
        // until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
