/*
 * Base binding for the card verification deletion dialog layout. It holds a
 * CardVerificationDeletionViewModel variable and provides static inflate and bind entry points for
 * R.layout.fragment_card_verification_deletion_dialog. A subclass implements setViewModel and the
 * binding pass. It exposes no public view fields, so callers reach the views only through the
 * root.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.CardVerificationDeletionViewModel;

public abstract class FragmentCardVerificationDeletionDialogBinding extends ViewDataBinding {

    /**
     * Null until the subclass's setViewModel stores a model, and getViewModel returns it
     * unchanged.
     */
    @Bindable
    protected CardVerificationDeletionViewModel mViewModel;

    /**
     * Only forwards to the superclass; the Impl passes 1 for its single observed LiveData.
     */
    protected FragmentCardVerificationDeletionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable CardVerificationDeletionViewModel viewModel);

    @Nullable
    public CardVerificationDeletionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentCardVerificationDeletionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The component read here is discarded, and the work is done by the overload below with a
        // null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static FragmentCardVerificationDeletionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view is added to root only when attachToRoot is true; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<FragmentCardVerificationDeletionDialogBinding>inflateInternal(inflater, R.layout.fragment_card_verification_deletion_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCardVerificationDeletionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Null is the component argument, so this reaches the two-argument overload, which
        // inflates with no parent.
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static FragmentCardVerificationDeletionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCardVerificationDeletionDialogBinding>inflateInternal(inflater, R.layout.fragment_card_verification_deletion_dialog, null, false, component);
    }
    public static FragmentCardVerificationDeletionDialogBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static FragmentCardVerificationDeletionDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the superclass bind is given this layout's id.
        return (FragmentCardVerificationDeletionDialogBinding)bind(component, view, R.layout.fragment_card_verification_deletion_dialog);
    }
}
