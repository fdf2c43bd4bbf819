/*
 * Gives typed access to the submit-action dialog layout's close button container, along with the
 * view model variable. Every static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout's id. Because the class is abstract,
 * each returns a concrete subclass instance, and that subclass implements setViewModel.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.orderfeedback.SubmitActionDialogV2ViewModel;

public abstract class FragmentSubmitActionV2DialogBinding extends ViewDataBinding {
    /**
     * The close button is assigned once in the constructor from the view the subclass located in
     * the layout, so it stays non-null afterwards.
     */
    @NonNull
    public final RelativeLayout closeButton;
    /**
     * Holds the view model passed to setViewModel. It is null until one is set, and getViewModel
     * returns it unchanged.
     */
    protected SubmitActionDialogV2ViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable values this binding tracks; the
     * subclass supplies it.
     */
    protected FragmentSubmitActionV2DialogBinding(final Object _bindingComponent, final View _root,
                                                  final int _localFieldCount, final RelativeLayout closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
    }

    /**
     * Subclasses decide whether setting the view model marks bindings dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable final SubmitActionDialogV2ViewModel viewModel);

    @Nullable
    public SubmitActionDialogV2ViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSubmitActionV2DialogBinding inflate(@NonNull final LayoutInflater inflater,
                                                              @Nullable final ViewGroup root,
                                                              final boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards to the four-argument overload with no binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static FragmentSubmitActionV2DialogBinding inflate(@NonNull final LayoutInflater inflater,
                                                              @Nullable final ViewGroup root,
                                                              final boolean attachToRoot,
                                                              @Nullable final Object component) {
        // When attachToRoot is true, the inflated layout is added to root. When it is false, root
        // only supplies layout parameters, and the caller adds the view.
        return ViewDataBinding.<FragmentSubmitActionV2DialogBinding>inflateInternal(inflater, R.layout.fragment_submit_action_v2_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSubmitActionV2DialogBinding inflate(@NonNull final LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static FragmentSubmitActionV2DialogBinding inflate(@NonNull final LayoutInflater inflater,
                                                              @Nullable final Object component) {
        // No parent is passed, so the view is inflated detached and without layout parameters from
        // a parent.
        return ViewDataBinding.<FragmentSubmitActionV2DialogBinding>inflateInternal(inflater, R.layout.fragment_submit_action_v2_dialog, null, false, component);
    }

    public static FragmentSubmitActionV2DialogBinding bind(@NonNull final View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static FragmentSubmitActionV2DialogBinding bind(@NonNull final View view,
                                                           @Nullable final Object component) {
        // The view must be the root of an inflated instance of this layout, since the result is
        // cast to this type.
        return (FragmentSubmitActionV2DialogBinding)bind(component, view, R.layout.fragment_submit_action_v2_dialog);
    }
}
