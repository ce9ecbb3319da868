/*
 * Resolves the four id'd views of the ad loading layout, under a FrameLayout root, into the parent
 * binding's typed fields. The constructor does all the work: the id map assigns slots 1 to 4,
 * mapBindings fills a five-slot array with the root at 0, and each slot is cast and passed in slot
 * order. Rebinding sets no values and only resets the one dirty flag.
 */
package my.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import my.core.R;

/**
 * Generated binding for my_layout_ad_interstital; the layout declares no variables, so bindings do nothing beyond
 * clearing the dirty flag.
 */
public class MyLayoutAdInterstitalBindingImpl extends MyLayoutAdInterstitalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // A cast below throws ClassCastException if a slot's view in the layout is not of the type
        // used there; bg_app in slot 1 has to be an AppCompatImageView.
        sViewsWithIds.put(R.id.bg_app, 1);
        sViewsWithIds.put(R.id.ll_loading_ad, 2);
        sViewsWithIds.put(R.id.pgbSplash, 3);
        sViewsWithIds.put(R.id.txt_loading, 4);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public MyLayoutAdInterstitalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MyLayoutAdInterstitalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Slot 0 is the root, kept here rather than handed to the parent.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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

    /**
     * True from construction until executeBindings has run, because the constructor sets flag 0.
     */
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
