/*
 * Exposes the views of the fragment_voided_credit_message layout (an error icon, a header, a left
 * button and the message text) as non-null fields. It also holds one VoidedCreditMessageViewModel
 * slot, read by getViewModel and written through an abstract setter. Instances come from the
 * static inflate overloads, which inflate that layout, or from bind, which wraps an existing view.
 * The forms without a component pass null to the deprecated overloads that do the work.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.fragment.VoidedCreditMessageViewModel;

public abstract class FragmentVoidedCreditMessageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView errorIcon;

    @NonNull
    public final MaterialTextView header;

    @NonNull
    public final MaterialTextView leftButton;

    @NonNull
    public final MaterialTextView message;

    /**
     * Null until an implementing setViewModel stores a value.
     */
    protected VoidedCreditMessageViewModel mViewModel;

    /**
     * The views arrive already resolved from the layout and are stored as they are.
     */
    protected FragmentVoidedCreditMessageBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView errorIcon, MaterialTextView header,
        MaterialTextView leftButton, MaterialTextView message) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorIcon = errorIcon;
        this.header = header;
        this.leftButton = leftButton;
        this.message = message;
    }

    public abstract void setViewModel(VoidedCreditMessageViewModel viewModel);

    public VoidedCreditMessageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentVoidedCreditMessageBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static FragmentVoidedCreditMessageBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // With a non-null root and attachToRoot false, root only supplies layout parameters and
        // the view is not added to it.
        return ViewDataBinding.<FragmentVoidedCreditMessageBinding>inflateInternal(inflater, R.layout.fragment_voided_credit_message, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVoidedCreditMessageBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static FragmentVoidedCreditMessageBinding inflate(@NonNull LayoutInflater inflater,
        Object component) {
        // No parent is given, so the caller must attach the returned root view.
        return ViewDataBinding.<FragmentVoidedCreditMessageBinding>inflateInternal(inflater, R.layout.fragment_voided_credit_message, null, false, component);
    }

    public static FragmentVoidedCreditMessageBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static FragmentVoidedCreditMessageBinding bind(@NonNull View view,
        Object component) {
        // The view must come from fragment_voided_credit_message for the lookup by that layout id
        // to yield this binding type.
        return (FragmentVoidedCreditMessageBinding)bind(component, view, R.layout.fragment_voided_credit_message);
    }
}
