/*
 * Declares the typed binding for the payment-method selector layout. It exposes the add-card text,
 * card container, root frame, continue button, payment methods container and scroll container as
 * final fields. It also holds two bound variables: a SelectablePaymentMethodsViewModel and a
 * UserInfoPaymentSelectorViewModel. Instances come from the static inflate methods, which inflate
 * R.layout.fragment_user_info_payment_selector, or from bind on a view already inflated from it.
 * The concrete subclass supplies the views and implements both setters.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.SelectablePaymentMethodsViewModel;
import com.torrovik.storefront.viewmodels.userinfo.UserInfoPaymentSelectorViewModel;
import com.torrovik.storefront.widget.SliceButton;

public abstract class FragmentUserInfoPaymentSelectorBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView addCardPaymentMethod;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final FrameLayout content;
    @NonNull
    public final SliceButton continueToCheckout;
    @NonNull
    public final LinearLayout paymentmethodsContainer;
    @NonNull
    public final ScrollView scrollContainer;
    /**
     * The two variables are independent and start null; each getter returns only what the subclass
     * last stored in its field.
     */
    @Nullable
    protected SelectablePaymentMethodsViewModel mSelectorViewModel;
    @Nullable
    protected UserInfoPaymentSelectorViewModel mViewModel;
    
    /**
     * The views arrive already located in the inflated tree. _localFieldCount sets how many
     * observable slots the base class tracks.
     */
    protected FragmentUserInfoPaymentSelectorBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final MaterialTextView addCardPaymentMethod, final CardView cardView, final FrameLayout content, final SliceButton continueToCheckout, final LinearLayout paymentmethodsContainer, final ScrollView scrollContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCardPaymentMethod = addCardPaymentMethod;
        this.cardView = cardView;
        this.content = content;
        this.continueToCheckout = continueToCheckout;
        this.paymentmethodsContainer = paymentmethodsContainer;
        this.scrollContainer = scrollContainer;
    }
    
    @Nullable
    public SelectablePaymentMethodsViewModel getSelectorViewModel() {
        return mSelectorViewModel;
    }
    
    /**
     * Abstract; the concrete binding decides how the value reaches the views.
     */
    public abstract void setSelectorViewModel(@Nullable SelectablePaymentMethodsViewModel selectorViewModel);
    
    @Nullable
    public UserInfoPaymentSelectorViewModel getViewModel() {
        return mViewModel;
    }
    
    public abstract void setViewModel(@Nullable UserInfoPaymentSelectorViewModel viewModel);
    
    @NonNull
    @Deprecated
    public static FragmentUserInfoPaymentSelectorBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentUserInfoPaymentSelectorBinding>inflateInternal(inflater, R.layout.fragment_user_info_payment_selector, root, attachToRoot, component);
    }
    
    @NonNull
    public static FragmentUserInfoPaymentSelectorBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        // The default component is read and its result discarded; the binding is built with a null
        // component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentUserInfoPaymentSelectorBinding inflate(@NonNull final LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component, inflating with no parent and without attaching.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static FragmentUserInfoPaymentSelectorBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object component) {
        return ViewDataBinding.<FragmentUserInfoPaymentSelectorBinding>inflateInternal(inflater, R.layout.fragment_user_info_payment_selector, null, false, component);
    }

    public static FragmentUserInfoPaymentSelectorBinding bind(@NonNull final View view) {
        DataBindingUtil.getDefaultComponent();
        // Wraps a view already inflated from fragment_user_info_payment_selector, which the cast
        // in the two-argument overload relies on.
        return bind(view, null);
    }

    @Deprecated
    public static FragmentUserInfoPaymentSelectorBinding bind(@NonNull final View view,
            @Nullable final Object component) {
        return (FragmentUserInfoPaymentSelectorBinding)bind(component, view, R.layout.fragment_user_info_payment_selector);
    }
}
