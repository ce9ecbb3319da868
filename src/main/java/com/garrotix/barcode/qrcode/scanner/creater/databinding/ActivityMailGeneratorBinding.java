/*
 * Exposes the views of the mail QR generator screen as typed final fields: address, subject and
 * body text fields, a spinner, a create button and two icons. inflate builds
 * R.layout.activity_mail_generator into a new tree. bind wraps one that already exists. The
 * overloads without a component insert DataBindingUtil.getDefaultComponent() and call the
 * deprecated overloads. ActivityMailGeneratorBindingImpl supplies the views to the protected
 * constructor.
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

public abstract class ActivityMailGeneratorBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCreCode;
    @NonNull
    public final ImageView icBack;
    @NonNull
    public final ImageView icHome;
    @NonNull
    public final Spinner spinner;
    /**
     * txtMailAddress, txtSubject and txtText are all EditText and are told apart only by
     * constructor position.
     */
    @NonNull
    public final EditText txtMailAddress;
    @NonNull
    public final EditText txtSubject;
    @NonNull
    public final EditText txtText;

    /**
     * This parameter order is what the subclass must follow. A swap among the three EditTexts or
     * the two ImageViews would compile and misplace views.
     */
    protected ActivityMailGeneratorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnCreCode, ImageView icBack, ImageView icHome, Spinner spinner, EditText txtMailAddress,
            EditText txtSubject, EditText txtText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCreCode = btnCreCode;
        this.icBack = icBack;
        this.icHome = icHome;
        this.spinner = spinner;
        this.txtMailAddress = txtMailAddress;
        this.txtSubject = txtSubject;
        this.txtText = txtText;
    }

    /**
     * A non-null root with attachToRoot true receives the inflated tree as a child. Otherwise the
     * tree is returned detached.
     */
    public static ActivityMailGeneratorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMailGeneratorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMailGeneratorBinding>inflateInternal(inflater, R.layout.activity_mail_generator, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the caller adds the root view to the screen.
     */
    public static ActivityMailGeneratorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMailGeneratorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMailGeneratorBinding>inflateInternal(inflater, R.layout.activity_mail_generator, null, false, component);
    }

    /**
     * Returns the binding for a tree already inflated from this layout instead of inflating anew.
     */
    public static ActivityMailGeneratorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMailGeneratorBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMailGeneratorBinding)bind(component, view, R.layout.activity_mail_generator);
    }
}
