/*
 * Holds typed references to the sixteen views of the activity_vcard_generator layout: a button,
 * two image views and thirteen EditText fields. It also provides static factories that inflate the
 * layout or bind to a view already inflated from it. All factories go through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_vcard_generator.
 * ActivityVcardGeneratorBindingImpl feeds this class's constructor the views in its parameter
 * order.
 */
package com.garrotix.barcode.qrcode.scanner.creater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotix.barcode.qrcode.scanner.creater.R;

public abstract class ActivityVcardGeneratorBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCreCode;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView icHome;

  /**
   * The thirteen EditText fields run from txtCity to txtWeb in alphabetical order, matching the
   * constructor's parameter order.
   */
  @NonNull
  public final EditText txtCity;

  @NonNull
  public final EditText txtCountry;

  @NonNull
  public final EditText txtEmail;

  @NonNull
  public final EditText txtFN;

  @NonNull
  public final EditText txtMobil;

  @NonNull
  public final EditText txtName;

  @NonNull
  public final EditText txtOrg;

  @NonNull
  public final EditText txtPLZ;

  @NonNull
  public final EditText txtState;

  @NonNull
  public final EditText txtStreet;

  @NonNull
  public final EditText txtTelePrivat;

  @NonNull
  public final EditText txtTeleWork;

  @NonNull
  public final EditText txtWeb;

  /**
   * Parameters are ordered by field name, not by position in the layout.
   * ActivityVcardGeneratorBindingImpl must pass its slots in exactly this order, so renaming or
   * adding a field means updating both classes together. _localFieldCount goes to the base class
   * to size its field observers.
   */
  protected ActivityVcardGeneratorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCreCode, ImageView icBack, ImageView icHome, EditText txtCity,
      EditText txtCountry, EditText txtEmail, EditText txtFN, EditText txtMobil, EditText txtName,
      EditText txtOrg, EditText txtPLZ, EditText txtState, EditText txtStreet, EditText txtTelePrivat,
      EditText txtTeleWork, EditText txtWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreCode = btnCreCode;
    this.icBack = icBack;
    this.icHome = icHome;
    this.txtCity = txtCity;
    this.txtCountry = txtCountry;
    this.txtEmail = txtEmail;
    this.txtFN = txtFN;
    this.txtMobil = txtMobil;
    this.txtName = txtName;
    this.txtOrg = txtOrg;
    this.txtPLZ = txtPLZ;
    this.txtState = txtState;
    this.txtStreet = txtStreet;
    this.txtTelePrivat = txtTelePrivat;
    this.txtTeleWork = txtTeleWork;
    this.txtWeb = txtWeb;
  }

  /**
   * Supplies DataBindingUtil's default component, null unless the app registered one, to the
   * four-argument form.
   */
  @NonNull
  public static ActivityVcardGeneratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVcardGeneratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. A null root means no parent
    // layout params are applied.
    return ViewDataBinding.<ActivityVcardGeneratorBinding>inflateInternal(inflater, R.layout.activity_vcard_generator, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVcardGeneratorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must insert the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVcardGeneratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVcardGeneratorBinding>inflateInternal(inflater, R.layout.activity_vcard_generator, null, false, component);
  }

  public static ActivityVcardGeneratorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVcardGeneratorBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base ViewDataBinding returned for this layout id. The view must have been inflated
    // from activity_vcard_generator.
    return (ActivityVcardGeneratorBinding)bind(component, view, R.layout.activity_vcard_generator);
  }
}
