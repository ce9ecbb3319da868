/*
 * Binds the activity_settings layout, which has no variable or observed-field logic. The binding
 * locates its views once and tracks a dirty flag that executeBindings clears. The public
 * constructor fills a slot array through sViewsWithIds and passes it to the private one. The
 * private constructor hands the slots to the superclass, moves the binding tag onto the root and
 * then marks everything dirty, which requests a rebind.
 */
package com.garrotix.barcode.qrcode.scanner.creater.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrotix.barcode.qrcode.scanner.creater.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ic_back, 1);
        sViewsWithIds.put(R.id.ic_settings_v2, 2);
        sViewsWithIds.put(R.id.checkbox_auto_copy_result, 3);
        sViewsWithIds.put(R.id.checkbox_auto_make_call, 4);
        sViewsWithIds.put(R.id.checkbox_auto_access_url, 5);
        sViewsWithIds.put(R.id.checkbox_save_image_code, 6);
        sViewsWithIds.put(R.id.checkbox_sound, 7);
        sViewsWithIds.put(R.id.checkbox_vibrate, 8);
        sViewsWithIds.put(R.id.id_policy, 9);
        sViewsWithIds.put(R.id.id_feedback, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 passed here is the slot array size, one root plus ten ids. For example,
        // checkbox_auto_copy_result lands in bindings[3]. Any new id needs a slot number below
        // this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order, which is
        // why bindings[5] comes first. Reordering them would hand a view to the wrong field or
        // fail the cast.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag on the root. setRootTag then stores this binding on the
        // root so a later bind of that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true. Besides the all-ones
                // start value, 0x1 is the only flag set here.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later rather than calling it directly.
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
        // Reports success for any variableId without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a rebind only resets the flags and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
