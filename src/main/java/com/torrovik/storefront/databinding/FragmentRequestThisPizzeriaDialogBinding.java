/*
 * Abstract binding for the fragment_request_this_pizzeria_dialog layout: it exposes the close
 * button and description view as public fields and holds the view model that a subclass's
 * setViewModel stores. The static inflate overloads inflate that layout and return its binding,
 * using the default component when none is given, while bind attaches to a view that is already
 * inflated.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.viewmodels.RequestThisPizzeriaDialogViewModel;

public abstract class FragmentRequestThisPizzeriaDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final MaterialTextView requestThisPizzeriaDialogDesc;

    @Bindable
    protected RequestThisPizzeriaDialogViewModel mViewModel;


    /**
     * _localFieldCount is the number of observed slots the subclass tracks; the two views are
     * passed in from its mapped bindings array.
     */
    protected FragmentRequestThisPizzeriaDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView closeButton, MaterialTextView requestThisPizzeriaDialogDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.requestThisPizzeriaDialogDesc = requestThisPizzeriaDialogDesc;
    }



    /**
     * Subclasses store the value in mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable RequestThisPizzeriaDialogViewModel viewModel);
    @Nullable
    public RequestThisPizzeriaDialogViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentRequestThisPizzeriaDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRequestThisPizzeriaDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable  Object component) {
        // With attachToRoot true the inflated view is added to root; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<FragmentRequestThisPizzeriaDialogBinding>inflateInternal(inflater, com.torrovik.storefront.R.layout.fragment_request_this_pizzeria_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRequestThisPizzeriaDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRequestThisPizzeriaDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must add the returned root view itself.
        return ViewDataBinding.<FragmentRequestThisPizzeriaDialogBinding>inflateInternal(inflater, com.torrovik.storefront.R.layout.fragment_request_this_pizzeria_dialog, null, false, component);
    }

    public static FragmentRequestThisPizzeriaDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRequestThisPizzeriaDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout, whose id is passed for the
        // lookup.
        return (FragmentRequestThisPizzeriaDialogBinding)bind(component, view, com.torrovik.storefront.R.layout.fragment_request_this_pizzeria_dialog);
    }
}
