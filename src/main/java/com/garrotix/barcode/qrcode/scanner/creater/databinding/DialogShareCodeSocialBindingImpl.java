/*
 * Concrete binding for dialog_share_code_social that finds its views in one pass and binds no
 * data. The public constructor asks mapBindings for a ten-slot array keyed by sViewsWithIds. The
 * private constructor then gives slots 1 to 9 to the base fields and keeps slot 0 as the root
 * view. The dirty-flag methods plug into the ViewDataBinding rebind cycle, though executeBindings
 * has nothing to write and only resets the flag.
 */
package com.garrotix.barcode.qrcode.scanner.creater.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotix.barcode.qrcode.scanner.creater.R;

public class DialogShareCodeSocialBindingImpl extends DialogShareCodeSocialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot table: tvTitle is slot 1 and the eight rows take slots 2 to 9. mapBindings
        // places each view it finds at its slot, with slot 0 kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.ll_share_fb, 2);
        sViewsWithIds.put(R.id.ll_share_mes, 3);
        sViewsWithIds.put(R.id.ll_share_twt, 4);
        sViewsWithIds.put(R.id.ll_share_ws, 5);
        sViewsWithIds.put(R.id.ll_share_instar, 6);
        sViewsWithIds.put(R.id.ll_share_gmail, 7);
        sViewsWithIds.put(R.id.ll_share_sms, 8);
        sViewsWithIds.put(R.id.ll_share_more, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogShareCodeSocialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogShareCodeSocialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base constructor's parameter order. For example,
        // llShareFb is slot 2, llShareGmail is slot 7, and tvTitle, the last parameter, is slot 1.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Setting it makes hasPendingBindings return true until
                // executeBindings runs.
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
        // Reports success for any id without storing the value, because this binding has no
        // variables to hold.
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
            // Only resets the flag, since no view here takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
