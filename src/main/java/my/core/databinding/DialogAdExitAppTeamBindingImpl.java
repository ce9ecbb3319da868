/*
 * Concrete binding for dialog_ad_exit_app_team, built by the mapper once the root tag has matched.
 * mapBindings walks the view tree and fills an eight-slot array: slot 0 is the root ScrollView and
 * slots 1 to 7 come from the id table in the static block. The layout declares no variables or
 * expressions, so the dirty-flag cycle only sets and clears a flag and writes nothing to the
 * views.
 */
package my.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import my.core.R;

public class DialogAdExitAppTeamBindingImpl extends DialogAdExitAppTeamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must stay within the count of 8 passed to mapBindings below, with slot 0
        // reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_exit, 1);
        sViewsWithIds.put(R.id.imv_logo, 2);
        sViewsWithIds.put(R.id.btn_yes_exit, 3);
        sViewsWithIds.put(R.id.btn_no_exit, 4);
        sViewsWithIds.put(R.id.adx_native_exit, 5);
        sViewsWithIds.put(R.id.ll_loading_exit, 6);
        sViewsWithIds.put(R.id.txt_content_loading, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public DialogAdExitAppTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogAdExitAppTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass parameters: slot 5 becomes adxNativeExit,
        // slot 4 btnNoExit, slot 3 btnYesExit, and so on.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the "layout/..._0" tag that identified the layout, once it has been used to pick
        // this binding.
        this.mboundView0.setTag(null);
        // Records this binding on the root so it can later be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Field initialisation has already set every bit; this narrows the flags to the
                // single bit 0x1 before a rebind is requested.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings clears the flags.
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
        // With a local field count of 0 no observable fields are registered, so no change triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so executing only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
