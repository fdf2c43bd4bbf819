/*
 * Holds typed references to the views of the activity_support layout and the SupportViewModel
 * bound to them, and offers static entry points that inflate that layout or attach to a view
 * already inflated from it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_support, and the
 * result is cast to this abstract type. The concrete subclass does the rebinding. The view fields
 * are final and set once in the constructor. The view model is the only mutable state and changes
 * through setViewModel.
 */
package com.torrovik.storefront.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.SupportViewModel;
import com.torrovik.storefront.widget.CTAProgressButton;
import com.torrovik.storefront.widget.SliceButton;

@SuppressLint({"UnknownNullness"})
public abstract class ActivitySupportBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final SliceButton callCustomerSupport;
    @NonNull
    public final CTAProgressButton chatWithCustomerSupport;
    @NonNull
    public final SliceButton smsCustomerSupport;
    @NonNull
    public final MaterialTextView supportEmailDetails;
    @NonNull
    public final Toolbar toolbar;
    // The last model given to setViewModel, or null until one is set. ActivitySupportBindingImpl
    // reads it on each binding pass and on each click.
    @Bindable
    protected SupportViewModel mViewModel;

    // The subclass passes in views it has already located, in a fixed parameter order. Two
    // parameters share the type SliceButton, so swapping them would still compile but would wire
    // each field to the wrong button.
    protected ActivitySupportBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppBarLayout appBar,
            SliceButton callCustomerSupport,
            CTAProgressButton chatWithCustomerSupport,
            SliceButton smsCustomerSupport,
            MaterialTextView supportEmailDetails,
            Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.callCustomerSupport = callCustomerSupport;
        this.chatWithCustomerSupport = chatWithCustomerSupport;
        this.smsCustomerSupport = smsCustomerSupport;
        this.supportEmailDetails = supportEmailDetails;
        this.toolbar = toolbar;
    }

    @Nullable
    public SupportViewModel getViewModel() {
        return this.mViewModel;
    }

    // This is abstract so that the concrete binding can record the change and schedule a rebind,
    // not just store the field.
    public abstract void setViewModel(@Nullable SupportViewModel supportViewModel);

    @NonNull
    public static ActivitySupportBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        // With two arguments and a null literal, this call resolves to inflate(LayoutInflater,
        // Object), the only two-parameter overload. The layout is therefore inflated with no
        // parent and is not attached.
        return inflate(layoutInflater, null);
    }

    @NonNull
    public static ActivitySupportBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToRoot, null);
    }

    // component is the DataBindingComponent to use, or null.
    @Deprecated
    @NonNull
    public static ActivitySupportBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        return (ActivitySupportBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_support, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySupportBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return (ActivitySupportBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_support, (ViewGroup) null, false, component);
    }

    // The view must have been inflated from activity_support, because the cast expects the binding
    // found for it to be of this type.
    public static ActivitySupportBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivitySupportBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySupportBinding) ViewDataBinding.bind(component, view, R.layout.activity_support);
    }
}
