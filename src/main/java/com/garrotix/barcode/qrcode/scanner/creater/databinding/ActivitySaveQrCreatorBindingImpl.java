/*
 * Binds 63 identified views to typed fields, with a LinearLayout root and one dirty bit. Most are
 * ImageView choices, plus a text field, a progress bar, a toolbar and containers. The static table
 * gives each id a slot; the public constructor scans the view tree into a 64-entry array, and the
 * private one casts slots 1 to 63, in order, into the base constructor. The slot numbers, array
 * size and argument order must all agree. Since nothing is bound, invalidation schedules a rebind
 * that only clears the bit.
 */
package com.garrotix.barcode.qrcode.scanner.creater.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrotix.barcode.qrcode.scanner.creater.R;

/**
 * Generated binding for activity_save_qr_creator; the layout declares no variables, so bindings do nothing beyond
 * clearing the dirty flag.
 */
public class ActivitySaveQrCreatorBindingImpl extends ActivitySaveQrCreatorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // btnSave gets slot 1 and is cast to ImageButton, the only one among the slots.
        sViewsWithIds.put(R.id.btnSave, 1);
        // Slots follow the string order of the id names, not numeric order: color10 gets slot 2
        // and color11 slot 3, while color2 comes after them at slot 4.
        sViewsWithIds.put(R.id.color10, 2);
        sViewsWithIds.put(R.id.color11, 3);
        sViewsWithIds.put(R.id.color2, 4);
        sViewsWithIds.put(R.id.color3, 5);
        sViewsWithIds.put(R.id.color4, 6);
        sViewsWithIds.put(R.id.color5, 7);
        sViewsWithIds.put(R.id.color6, 8);
        sViewsWithIds.put(R.id.color7, 9);
        sViewsWithIds.put(R.id.color8, 10);
        sViewsWithIds.put(R.id.color9, 11);
        sViewsWithIds.put(R.id.colorDefault, 12);
        sViewsWithIds.put(R.id.colorMore, 13);
        sViewsWithIds.put(R.id.data1, 14);
        sViewsWithIds.put(R.id.data2, 15);
        sViewsWithIds.put(R.id.data3, 16);
        sViewsWithIds.put(R.id.data4, 17);
        sViewsWithIds.put(R.id.data5, 18);
        sViewsWithIds.put(R.id.eyeFrame1, 19);
        sViewsWithIds.put(R.id.eyeFrame2, 20);
        sViewsWithIds.put(R.id.eyeFrame3, 21);
        // The same rule runs through the frames: frame1, frame10, frame11 and frame12 take slots
        // 22 to 25, frame2 takes 26, and frameMore and frameNone follow frame9 at 34 and 35.
        sViewsWithIds.put(R.id.frame1, 22);
        sViewsWithIds.put(R.id.frame10, 23);
        sViewsWithIds.put(R.id.frame11, 24);
        sViewsWithIds.put(R.id.frame12, 25);
        sViewsWithIds.put(R.id.frame2, 26);
        sViewsWithIds.put(R.id.frame3, 27);
        sViewsWithIds.put(R.id.frame4, 28);
        sViewsWithIds.put(R.id.frame5, 29);
        sViewsWithIds.put(R.id.frame6, 30);
        sViewsWithIds.put(R.id.frame7, 31);
        sViewsWithIds.put(R.id.frame8, 32);
        sViewsWithIds.put(R.id.frame9, 33);
        sViewsWithIds.put(R.id.frameMore, 34);
        sViewsWithIds.put(R.id.frameNone, 35);
        // headline, slot 36, is cast to LinearLayout, breaking the run of ImageView slots.
        sViewsWithIds.put(R.id.headline, 36);
        // icBack sorts before icon1 because uppercase B comes before lowercase o, so it takes slot
        // 37.
        sViewsWithIds.put(R.id.icBack, 37);
        sViewsWithIds.put(R.id.icon1, 38);
        sViewsWithIds.put(R.id.icon10, 39);
        sViewsWithIds.put(R.id.icon2, 40);
        sViewsWithIds.put(R.id.icon3, 41);
        sViewsWithIds.put(R.id.icon4, 42);
        sViewsWithIds.put(R.id.icon5, 43);
        sViewsWithIds.put(R.id.icon6, 44);
        sViewsWithIds.put(R.id.icon7, 45);
        sViewsWithIds.put(R.id.icon8, 46);
        sViewsWithIds.put(R.id.icon9, 47);
        sViewsWithIds.put(R.id.iconMore, 48);
        sViewsWithIds.put(R.id.iconNone, 49);
        sViewsWithIds.put(R.id.inner1, 50);
        sViewsWithIds.put(R.id.inner2, 51);
        sViewsWithIds.put(R.id.inner3, 52);
        sViewsWithIds.put(R.id.inner4, 53);
        // input is slot 54, the only EditText; slots 55 to 58 are LinearLayout containers.
        sViewsWithIds.put(R.id.input, 54);
        sViewsWithIds.put(R.id.llAdBottom, 55);
        sViewsWithIds.put(R.id.llAdTop, 56);
        sViewsWithIds.put(R.id.llCustom, 57);
        sViewsWithIds.put(R.id.llQrTempsHome, 58);
        sViewsWithIds.put(R.id.progressBar, 59);
        sViewsWithIds.put(R.id.resultImage, 60);
        sViewsWithIds.put(R.id.rlCustom, 61);
        sViewsWithIds.put(R.id.toolbarLayout, 62);
        // tvQrSave holds 63, the highest slot, which fixes the array size of 64 below.
        sViewsWithIds.put(R.id.tvQrSave, 63);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySaveQrCreatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Adding an id means shifting every later slot, raising this count and inserting the
        // matching argument at the same position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    private ActivitySaveQrCreatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument n comes from bindings[n]. Past the ImageView run the types are ProgressBar at
        // 59, RelativeLayout at 61, Toolbar at 62 and TextView at 63, and a mismatch with the
        // layout throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.EditText) bindings[54]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.ProgressBar) bindings[59]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.RelativeLayout) bindings[61]
            , (androidx.appcompat.widget.Toolbar) bindings[62]
            , (android.widget.TextView) bindings[63]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's own tag is cleared before setRootTag ties the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the scheduled rebind finds a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit counts as pending; only executeBindings sets the flags back to 0.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without keeping the value, as the layout has no variables to
        // set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes never trigger a rebind, matching the 0 observed fields passed to the base
        // constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated; the rebind's whole effect is resetting the flags under the lock.
            mDirtyFlags = 0;
        }
    }

    /**
     * All ones until the constructor body runs; invalidateAll then narrows it to flag 0, the only
     * one in the mapping below.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
