/*
 * Holds typed references to the views of the barcode-generation screen and gives static ways to
 * obtain them. The inflate overloads build a view tree from R.layout.activity_barcode_generate and
 * return its binding. The bind overloads wrap a tree that already exists. Each short overload
 * supplies DataBindingUtil.getDefaultComponent() and defers to a component-taking overload, so
 * every path ends in inflateInternal or bind with this layout id. A subclass finds the views and
 * hands them to the protected constructor, which stores them in final fields that callers read
 * directly.
 */
package com.garrotix.barcode.qrcode.scanner.creater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotix.barcode.qrcode.scanner.creater.R;

public abstract class ActivityBarcodeGenerateBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCreCode;
    @NonNull
    public final ImageView icBack;
    @NonNull
    public final ImageView icHome;
    @NonNull
    public final LinearLayout llAdx;
    @NonNull
    public final Spinner spinner;
    @NonNull
    public final EditText tfBarcode;

    /**
     * Parameters must arrive in this exact order. icBack and icHome are both ImageView, so
     * swapping them would compile but give each field the other view.
     */
    protected ActivityBarcodeGenerateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnCreCode, ImageView icBack, ImageView icHome, LinearLayout llAdx, Spinner spinner,
            EditText tfBarcode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCreCode = btnCreCode;
        this.icBack = icBack;
        this.icHome = icHome;
        this.llAdx = llAdx;
        this.spinner = spinner;
        this.tfBarcode = tfBarcode;
    }

    /**
     * When attachToRoot is true and root is non-null, the new tree is added to root. The root also
     * supplies layout parameters for the top view.
     */
    public static ActivityBarcodeGenerateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBarcodeGenerateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBarcodeGenerateBinding>inflateInternal(inflater, R.layout.activity_barcode_generate, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach, so the caller must place the returned binding's
     * root view itself.
     */
    public static ActivityBarcodeGenerateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBarcodeGenerateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityBarcodeGenerateBinding>inflateInternal(inflater, R.layout.activity_barcode_generate, null, false, component);
    }

    /**
     * Looks up an existing binding for the view, or makes one using this layout id. The view
     * should be the root of a tree inflated from that layout.
     */
    public static ActivityBarcodeGenerateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBarcodeGenerateBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBarcodeGenerateBinding)bind(component, view, R.layout.activity_barcode_generate);
    }
}
