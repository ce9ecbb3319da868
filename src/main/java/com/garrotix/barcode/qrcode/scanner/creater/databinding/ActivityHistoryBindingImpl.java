/*
 * Concrete binding for the history layout. mapBindings fills a five-slot array using the
 * id-to-slot table, and the private constructor casts each slot into the matching parent field.
 * Unlike the generator bindings, the root view itself is a parent field (drawerLayout), so no
 * separate root reference is kept. The dirty-flag methods only track requested rebinds, since
 * executeBindings updates no view.
 */
package com.garrotix.barcode.qrcode.scanner.creater.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrotix.barcode.qrcode.scanner.creater.R;

public class ActivityHistoryBindingImpl extends ActivityHistoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root occupies slot 0 with no table entry. The four listed ids take slots 1 to 4,
        // which is why mapBindings is sized 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_arrow_back, 1);
        sViewsWithIds.put(R.id.tabLayout_his, 2);
        sViewsWithIds.put(R.id.viewPager_his, 3);
        sViewsWithIds.put(R.id.history_ad_banner, 4);
    }

    public ActivityHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is cast to LinearLayout and becomes drawerLayout. Slot 4
        // (history_ad_banner) is passed second to match the parent's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // Clears the root's tag through the drawerLayout field once mapping is finished.
        // setRootTag then ties the root to this binding.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set all dirty bits. It narrows them to 1 and
        // requests a rebind.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
