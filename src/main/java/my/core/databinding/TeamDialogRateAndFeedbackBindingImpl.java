/*
 * Builds the rate and feedback dialog's binding by finding twelve id'd views plus the FrameLayout
 * root and handing all thirteen to the parent constructor. The static map assigns slots 1 to 12 in
 * id name order, mapBindings fills a thirteen-slot array, and the constructor casts each slot to
 * its type. Rebinding changes no view; it only resets the one dirty flag set when the binding is
 * built.
 */
package my.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import my.core.R;

/**
 * Generated binding for team_dialog_rate_and_feedback; the layout declares no variables, so bindings do nothing beyond
 * clearing the dirty flag.
 */
public class TeamDialogRateAndFeedbackBindingImpl extends TeamDialogRateAndFeedbackBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot order is not the argument order below: btn_x_close_rate is slot 2 and the second
        // argument, but the root has no entry here and goes in as the fourth argument.
        sViewsWithIds.put(R.id.btn_x_close_feedback, 1);
        sViewsWithIds.put(R.id.btn_x_close_rate, 2);
        sViewsWithIds.put(R.id.edt_feedback_other, 3);
        sViewsWithIds.put(R.id.grb_chooee_feedback, 4);
        sViewsWithIds.put(R.id.ic_refeedback, 5);
        sViewsWithIds.put(R.id.imv_feedback_icon, 6);
        sViewsWithIds.put(R.id.ll_feedback_content, 7);
        sViewsWithIds.put(R.id.ll_rate_content, 8);
        sViewsWithIds.put(R.id.rtb_feedback_star, 9);
        sViewsWithIds.put(R.id.tv_feedback_content, 10);
        sViewsWithIds.put(R.id.tv_feedback_submit, 11);
        sViewsWithIds.put(R.id.tv_rate_submit, 12);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public TeamDialogRateAndFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0 and the twelve mapped views at 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TeamDialogRateAndFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is passed as frameLayout, so the parent's public field and mboundView0 refer
        // to the same root view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.willy.ratingbar.ScaleRatingBar) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves flag 0 set, so hasPendingBindings is true until the first executeBindings.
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
        // No fields are observed, since the super call passed 0, so no change ever asks for a
        // rebind.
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
