/*
 * Binds the activity_vcard_generator layout, which has no variable or observed-field logic, so the
 * binding only locates its views once and tracks a dirty flag. The public constructor lets
 * mapBindings fill a 17-slot array guided by sViewsWithIds. The private constructor reorders those
 * slots into the superclass's field-name order, moves the binding tag onto the root and marks the
 * binding dirty to request a rebind.
 */
package com.garrotix.barcode.qrcode.scanner.creater.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrotix.barcode.qrcode.scanner.creater.R;

public class ActivityVcardGeneratorBindingImpl extends ActivityVcardGeneratorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slot indices in the bindings array. Slot 0 is the root
        // LinearLayout, so the sixteen ids take 1 to 16 and the array needs 17 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ic_back, 1);
        sViewsWithIds.put(R.id.ic_home, 2);
        sViewsWithIds.put(R.id.txtName, 3);
        sViewsWithIds.put(R.id.txtFN, 4);
        sViewsWithIds.put(R.id.txtOrg, 5);
        sViewsWithIds.put(R.id.txtWeb, 6);
        sViewsWithIds.put(R.id.txtEmail, 7);
        sViewsWithIds.put(R.id.txtMobil, 8);
        sViewsWithIds.put(R.id.txtTeleWork, 9);
        sViewsWithIds.put(R.id.txtTelePrivat, 10);
        sViewsWithIds.put(R.id.txtStreet, 11);
        sViewsWithIds.put(R.id.txtPLZ, 12);
        sViewsWithIds.put(R.id.txtCity, 13);
        sViewsWithIds.put(R.id.txtState, 14);
        sViewsWithIds.put(R.id.txtCountry, 15);
        sViewsWithIds.put(R.id.btn_cre_code, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVcardGeneratorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 is the slot count, one root plus sixteen ids. For example, R.id.txtCity is stored
        // in bindings[13] and R.id.btn_cre_code in bindings[16].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityVcardGeneratorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ActivityVcardGeneratorBinding's parameter order, not slot order. The
        // first view argument is the button at slot 16, then icBack at 1 and icHome at 2. txtCity
        // is fourth and reads slot 13, matching R.id.txtCity. Changing one side without the other
        // sends a view to the wrong field or fails the cast.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout marker tag from the root. setRootTag then attaches this binding to
        // the root so a later bind of the same view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true. Other than the all-ones
                // start value, 0x1 is the only flag this class sets.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it inline.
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
        // Accepts any variableId and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions reach the views. A rebind only resets the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
