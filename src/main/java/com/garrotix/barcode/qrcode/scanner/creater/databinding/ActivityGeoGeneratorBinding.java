/*
 * Gives typed fields for the geo-location generator screen: text fields for label, latitude and
 * longitude, a spinner, a create button and two navigation icons. Instances come from inflate,
 * which builds R.layout.activity_geo_generator, or from bind, which wraps an existing tree. Both
 * paths pass through overloads that add DataBindingUtil.getDefaultComponent(). The subclass in
 * ActivityGeoGeneratorBindingImpl supplies the views in the constructor's parameter order.
 */
package com.garrotix.barcode.qrcode.scanner.creater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotix.barcode.qrcode.scanner.creater.R;

public abstract class ActivityGeoGeneratorBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCreCode;
    @NonNull
    public final ImageView icBack;
    @NonNull
    public final ImageView icHome;
    @NonNull
    public final Spinner spinner;
    /**
     * tfLabel, tfLatitude and tfLongtitude are all EditText. Only their position in the
     * constructor decides which view lands in which field.
     */
    @NonNull
    public final EditText tfLabel;
    @NonNull
    public final EditText tfLatitude;
    @NonNull
    public final EditText tfLongtitude;

    /**
     * Subclasses must keep this parameter order. The three EditTexts and the two ImageViews are
     * interchangeable to the compiler, so a reordering shows up only at runtime.
     */
    protected ActivityGeoGeneratorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnCreCode, ImageView icBack, ImageView icHome, Spinner spinner, EditText tfLabel,
            EditText tfLatitude, EditText tfLongtitude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCreCode = btnCreCode;
        this.icBack = icBack;
        this.icHome = icHome;
        this.spinner = spinner;
        this.tfLabel = tfLabel;
        this.tfLatitude = tfLatitude;
        this.tfLongtitude = tfLongtitude;
    }

    /**
     * With attachToRoot true and a non-null root, the inflated tree is added to root. Otherwise it
     * stays detached.
     */
    public static ActivityGeoGeneratorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGeoGeneratorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGeoGeneratorBinding>inflateInternal(inflater, R.layout.activity_geo_generator, root, attachToRoot, component);
    }

    /**
     * No parent and no attaching, so the caller adds the returned root view itself.
     */
    public static ActivityGeoGeneratorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGeoGeneratorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityGeoGeneratorBinding>inflateInternal(inflater, R.layout.activity_geo_generator, null, false, component);
    }

    /**
     * Wraps an already inflated tree from this layout rather than building a new one.
     */
    public static ActivityGeoGeneratorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGeoGeneratorBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGeoGeneratorBinding)bind(component, view, R.layout.activity_geo_generator);
    }
}
