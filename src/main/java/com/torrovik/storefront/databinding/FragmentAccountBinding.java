/*
 * Holds typed references to the views of the fragment_account layout and the
 * BottomNavAccountViewModel bound to them. The views include a scroll view, a fragment container,
 * seven AppCompatButtons, a privacy policy link view, a SliceButton and three MaterialTextViews.
 * Every static inflate and bind overload reaches ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_account and casts the result to this abstract type.
 * The views are final and fixed at construction. The view model is the only mutable state and
 * changes through the abstract setViewModel, which a concrete subclass implements.
 */
package com.torrovik.storefront.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.BottomNavAccountViewModel;
import com.torrovik.storefront.widget.PrivacyPolicyLinkView;
import com.torrovik.storefront.widget.SliceButton;

@SuppressLint({"UnknownNullness"})
public abstract class FragmentAccountBinding extends ViewDataBinding {
    @NonNull
    public final ScrollView accountScreenRoot;
    @NonNull
    public final AppCompatButton allOrders;
    @NonNull
    public final FragmentContainerView authLayout;
    @NonNull
    public final AppCompatButton costumerSupport;
    @NonNull
    public final AppCompatButton doNotSellMyInfo;
    @NonNull
    public final AppCompatButton notifications;
    @NonNull
    public final AppCompatButton paymentOptions;
    @NonNull
    public final AppCompatButton personalInfo;
    @NonNull
    public final PrivacyPolicyLinkView privacyPolicyLinkViewSignedIn;
    @NonNull
    public final AppCompatButton savedAddresses;
    @NonNull
    public final SliceButton signOutButton;
    @NonNull
    public final MaterialTextView textView;
    @NonNull
    public final MaterialTextView textView2;
    @NonNull
    public final MaterialTextView welcomeLine;
    // The most recent model passed to setViewModel, or null until one is set. It is exposed for
    // reading through getViewModel.
    @Bindable
    protected BottomNavAccountViewModel mViewModel;

    // Fourteen views arrive already cast, in alphabetical order of their field names. Seven of
    // them share the type AppCompatButton, so a swapped argument would still compile but would
    // bind the wrong button.
    protected FragmentAccountBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ScrollView accountScreenRoot,
            AppCompatButton allOrders,
            FragmentContainerView authLayout,
            AppCompatButton costumerSupport,
            AppCompatButton doNotSellMyInfo,
            AppCompatButton notifications,
            AppCompatButton paymentOptions,
            AppCompatButton personalInfo,
            PrivacyPolicyLinkView privacyPolicyLinkViewSignedIn,
            AppCompatButton savedAddresses,
            SliceButton signOutButton,
            MaterialTextView textView,
            MaterialTextView textView2,
            MaterialTextView welcomeLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountScreenRoot = accountScreenRoot;
        this.allOrders = allOrders;
        this.authLayout = authLayout;
        this.costumerSupport = costumerSupport;
        this.doNotSellMyInfo = doNotSellMyInfo;
        this.notifications = notifications;
        this.paymentOptions = paymentOptions;
        this.personalInfo = personalInfo;
        this.privacyPolicyLinkViewSignedIn = privacyPolicyLinkViewSignedIn;
        this.savedAddresses = savedAddresses;
        this.signOutButton = signOutButton;
        this.textView = textView;
        this.textView2 = textView2;
        this.welcomeLine = welcomeLine;
    }

    @Nullable
    public BottomNavAccountViewModel getViewModel() {
        return this.mViewModel;
    }

    // This is abstract so that an implementation can both store the model and schedule a rebind.
    public abstract void setViewModel(@Nullable BottomNavAccountViewModel bottomNavAccountViewModel);

    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        // The null literal selects inflate(LayoutInflater, Object), the only two-parameter
        // overload. The layout is therefore inflated with no parent and is not attached.
        return inflate(layoutInflater, null);
    }

    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // The component is fixed to null. Use the four-argument form only when a specific
        // DataBindingComponent is required.
        return inflate(layoutInflater, viewGroup, attachToRoot, null);
    }

    // component is the DataBindingComponent to use, or null.
    @Deprecated
    @NonNull
    public static FragmentAccountBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        return (FragmentAccountBinding) ViewDataBinding.inflateInternal(
                layoutInflater,
                R.layout.fragment_account,
                viewGroup,
                attachToRoot,
                component
        );
    }

    @Deprecated
    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Passes a null parent and false for attachToRoot, so the caller must add the returned
        // root view to a hierarchy itself.
        return (FragmentAccountBinding) ViewDataBinding.inflateInternal(
                layoutInflater,
                R.layout.fragment_account,
                (ViewGroup) null,
                false,
                component
        );
    }

    // Expects a view already inflated from fragment_account, because the cast assumes the binding
    // found for it has this type.
    public static FragmentAccountBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAccountBinding) ViewDataBinding.bind(component, view, R.layout.fragment_account);
    }
}
