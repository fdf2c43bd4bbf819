/*
 * Declares the binding type for the submit-action dialog layout: it exposes the close button view,
 * holds the view model and submit listener that a concrete binding sets and reacts to, and
 * provides static inflate and bind factories that all resolve the fragment_submit_action_dialog
 * layout. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.SubmitActionDialogViewModel;

public abstract class FragmentSubmitActionDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeButton;

    /**
     * Read by the concrete binding's click path; getActionSubmittedListener returns it as last
     * set, and null until then.
     */
    protected SubmitActionDialogViewModel.OnActionSubmittedListener mActionSubmittedListener;

    protected SubmitActionDialogViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the concrete binding tracks; the dialog
     * binding passes 0.
     */
    protected FragmentSubmitActionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
    }

    public abstract void setActionSubmittedListener(
        @Nullable SubmitActionDialogViewModel.OnActionSubmittedListener actionSubmittedListener);

    @Nullable
    public SubmitActionDialogViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable SubmitActionDialogViewModel viewModel);

    @Nullable
    public SubmitActionDialogViewModel.OnActionSubmittedListener getActionSubmittedListener() {
        return mActionSubmittedListener;
    }

    @NonNull
    public static FragmentSubmitActionDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with the default component, which is null when none
        // has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSubmitActionDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentSubmitActionDialogBinding>inflateInternal(inflater, R.layout.fragment_submit_action_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSubmitActionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSubmitActionDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent the inflated root is not attached to any hierarchy, so the caller must
        // add it.
        return ViewDataBinding.<FragmentSubmitActionDialogBinding>inflateInternal(inflater, R.layout.fragment_submit_action_dialog, null, false, component);
    }

    @NonNull
    public static FragmentSubmitActionDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSubmitActionDialogBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Casts the binding produced for this view against the dialog layout to this type.
        return (FragmentSubmitActionDialogBinding)bind(component, view, R.layout.fragment_submit_action_dialog);
    }
}
