/*
 * Concrete binding for dialog_option_create that finds its views once and holds no variables or
 * expressions. The public constructor runs mapBindings over the root to fill a ten-slot array. The
 * private constructor then passes slots 1 to 9 to the base-class fields and keeps slot 0 as the
 * root. The dirty-flag methods follow the ViewDataBinding rebind cycle, but executeBindings only
 * clears the flag because there is nothing to bind.
 */
package com.garrotix.barcode.qrcode.scanner.creater.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotix.barcode.qrcode.scanner.creater.R;

public class DialogOptionCreateBindingImpl extends DialogOptionCreateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which is
    // why mapBindings is asked for 10 slots for nine ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_cre_text, 1);
    sViewsWithIds.put(R.id.btn_cre_sms, 2);
    sViewsWithIds.put(R.id.btn_cre_phone, 3);
    sViewsWithIds.put(R.id.btn_cre_url, 4);
    sViewsWithIds.put(R.id.btn_cre_mail, 5);
    sViewsWithIds.put(R.id.btn_cre_contact, 6);
    sViewsWithIds.put(R.id.btn_cre_wifi, 7);
    sViewsWithIds.put(R.id.btn_cre_geo, 8);
    sViewsWithIds.put(R.id.btn_cre_barcode, 9);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public DialogOptionCreateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private DialogOptionCreateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base constructor takes the rows in field order, so each slot is picked through the id
    // map: btnCreBarcode is slot 9 and btnCreText is slot 1. The local field count is 0 because no
    // observables are watched.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[7]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links this binding to the root view so it can be found from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag. Setting it makes hasPendingBindings return true until
        // executeBindings clears it.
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
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
