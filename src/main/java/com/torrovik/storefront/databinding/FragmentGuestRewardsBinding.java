/*
 * Declares the typed handle for the guest rewards layout: public final fields expose its eight
 * views, the protected mViewModel holds the bound view model, and static inflate and bind
 * factories produce instances. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind keyed on R.layout.fragment_guest_rewards, and the result is cast to this
 * type. setViewModel is left abstract; FragmentGuestRewardsBindingImpl implements it and does the
 * actual rebinding.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.fragment.GuestRewardsViewModel;
import com.torrovik.storefront.widget.SliceButton;
import com.torrovik.storefront.widget.TermsOfServiceView;

public abstract class FragmentGuestRewardsBinding extends ViewDataBinding {

    @NonNull
    public final View dividerLine;

    @NonNull
    public final MaterialTextView earnPizzaTitle;

    @NonNull
    public final SliceButton loginButton;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final MaterialTextView signUpOrLogin;

    @NonNull
    public final SliceButton signupButton;

    @NonNull
    public final MaterialTextView sliceRewardsDesc;

    @NonNull
    public final TermsOfServiceView termsOfServiceView;

    /**
     * Holds the view model last passed to setViewModel; getViewModel returns it as is, null until
     * one is set.
     */
    protected GuestRewardsViewModel mViewModel;

    /**
     * Receives views the subclass has already located and only stores them; _localFieldCount tells
     * the ViewDataBinding base how many observable slots it must track.
     */
    protected FragmentGuestRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View dividerLine, MaterialTextView earnPizzaTitle, SliceButton loginButton,
        ScrollView scrollView, MaterialTextView signUpOrLogin, SliceButton signupButton,
        MaterialTextView sliceRewardsDesc, TermsOfServiceView termsOfServiceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerLine = dividerLine;
        this.earnPizzaTitle = earnPizzaTitle;
        this.loginButton = loginButton;
        this.scrollView = scrollView;
        this.signUpOrLogin = signUpOrLogin;
        this.signupButton = signupButton;
        this.sliceRewardsDesc = sliceRewardsDesc;
        this.termsOfServiceView = termsOfServiceView;
    }

    /**
     * The implementing class stores the model, marks it dirty and schedules a rebind.
     */
    public abstract void setViewModel(GuestRewardsViewModel viewModel);

    public GuestRewardsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentGuestRewardsBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with a null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static FragmentGuestRewardsBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentGuestRewardsBinding>inflateInternal(inflater, R.layout.fragment_guest_rewards, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGuestRewardsBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // With no parent passed, the two-argument overload inflates with attachToRoot false.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static FragmentGuestRewardsBinding inflate(@NonNull LayoutInflater inflater,
        Object component) {
        return ViewDataBinding.<FragmentGuestRewardsBinding>inflateInternal(inflater, R.layout.fragment_guest_rewards, null, false, component);
    }

    public static FragmentGuestRewardsBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Wraps a view that is already inflated instead of inflating one, again with a null
        // component.
        return bind(view, null);
    }

    @Deprecated
    public static FragmentGuestRewardsBinding bind(@NonNull View view, Object component) {
        // The base bind call is keyed on fragment_guest_rewards and its result is cast to this
        // type.
        return (FragmentGuestRewardsBinding)bind(component, view, R.layout.fragment_guest_rewards);
    }
}
