/*
 * Turns the loading screen's layout into typed view fields: an animation view, an info
 * LinearLayout and three TextViews under a LinearLayout root. Slots come from the static id map,
 * the array from mapBindings, and the constructor hands each cast slot to the parent in slot
 * order. As no data is bound, a rebind pass does nothing but clear the single dirty flag.
 */
package my.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import my.core.R;

/**
 * Generated binding for screen_load_content; the layout declares no variables, so bindings do nothing beyond
 * clearing the dirty flag.
 */
public class ScreenLoadContentBindingImpl extends ScreenLoadContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The Lottie view takes slot 1, so it is the first view argument; tv_copy_right, tv_infor
        // and tv_tip_load follow in slots 3 to 5.
        sViewsWithIds.put(R.id.animation_view, 1);
        sViewsWithIds.put(R.id.layout_app_infor, 2);
        sViewsWithIds.put(R.id.tv_copy_right, 3);
        sViewsWithIds.put(R.id.tv_infor, 4);
        sViewsWithIds.put(R.id.tv_tip_load, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ScreenLoadContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ScreenLoadContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags takes this binding's lock.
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
        // Returns true for any id and stores nothing.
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
