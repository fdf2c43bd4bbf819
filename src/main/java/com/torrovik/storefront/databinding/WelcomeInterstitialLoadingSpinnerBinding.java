/*
 * Declares typed references to six views of the welcome_interstitial_loading_spinner layout and a
 * bindable SpinnerViewModel. The inflate overloads build the layout by resource id through
 * ViewDataBinding, and bind attaches to an already inflated view of that layout. Public overloads
 * without a component forward null to their deprecated counterparts. setViewModel is abstract, so
 * a concrete subclass decides how the view model reaches the views.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.SpinnerViewModel;

@SuppressWarnings("unused")
public abstract class WelcomeInterstitialLoadingSpinnerBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View background;
    @NonNull
    public final ImageView imageLogo;
    @NonNull
    public final RelativeLayout logoContainer;
    /**
     * The Lottie animation view in the layout; it is kept here so callers can control playback
     * directly.
     */
    @NonNull
    public final LottieAnimationView lottieLayerName;
    @NonNull
    public final ConstraintLayout welcomeContainer;
    @NonNull
    public final MaterialTextView welcomeTitle;
    /**
     * Current spinner view model, written by the subclass in setViewModel and null until then.
     */
    @Bindable
    protected SpinnerViewModel mViewModel;

    /**
     * Takes the six views already resolved by the caller and stores them in the order given;
     * swapping arguments of the same type would silently bind the wrong view.
     */
    protected WelcomeInterstitialLoadingSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                       View background, ImageView imageLogo, RelativeLayout logoContainer,
                                                       LottieAnimationView lottieLayerName, ConstraintLayout welcomeContainer,
                                                       MaterialTextView welcomeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.imageLogo = imageLogo;
        this.logoContainer = logoContainer;
        this.lottieLayerName = lottieLayerName;
        this.welcomeContainer = welcomeContainer;
        this.welcomeTitle = welcomeTitle;
    }

    /**
     * The subclass must store the model in mViewModel for getViewModel to return it.
     */
    public abstract void setViewModel(@Nullable SpinnerViewModel viewModel);

    @Nullable
    public SpinnerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static WelcomeInterstitialLoadingSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                   boolean attachToRoot) {
        // The default component is fetched but dropped; the overload below receives null.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static WelcomeInterstitialLoadingSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                   boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root may be null and only affects layout parameters; when
        // true, the inflated layout is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.welcome_interstitial_loading_spinner, root, attachToRoot, component);
    }

    @NonNull
    public static WelcomeInterstitialLoadingSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the two-argument overload, which never attaches to a parent.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static WelcomeInterstitialLoadingSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The returned binding's root is detached, so the caller adds it to a hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.welcome_interstitial_loading_spinner, null, false, component);
    }

    public static WelcomeInterstitialLoadingSpinnerBinding bind(@NonNull View view) {
        // Same pattern as the inflate overloads: the component is fetched, ignored and null passed
        // on.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static WelcomeInterstitialLoadingSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from welcome_interstitial_loading_spinner, since that id selects the
        // binding type being cast to.
        return (WelcomeInterstitialLoadingSpinnerBinding) ViewDataBinding.bind(component, view, R.layout.welcome_interstitial_loading_spinner);
    }
}
