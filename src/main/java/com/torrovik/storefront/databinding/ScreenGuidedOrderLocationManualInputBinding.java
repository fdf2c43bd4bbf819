/*
 * Defines the typed binding for the manual address entry screen, whose layout embeds a
 * fragment_user_info_location layout as a child binding. It exposes the card, the root and that
 * child binding as fields, and holds two optional view models: one for the user location form and
 * one for the guided-order flow. Callers create it through an inflate overload or bind, then set
 * the models through the abstract setters, which the subclass implements. Every factory resolves
 * to R.layout.screen_guided_order_location_manual_input.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.guidedorder.OnboardingLocationViewModel;
import com.torrovik.storefront.viewmodels.userinfo.UserInfoLocationViewModel;

/**
 * Both model fields stay null until their setters run, and each getter returns its field exactly
 * as stored.
 */
public abstract class ScreenGuidedOrderLocationManualInputBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Typed as the child layout's own binding rather than a plain view, so the child's views and
     * setters are reachable through it.
     */
    @NonNull
    public final FragmentUserInfoLocationBinding userLocation;
    /**
     * Holds the model that the subclass pushes down into userLocation during its binding pass.
     */
    @Bindable
    protected UserInfoLocationViewModel mUserLocationViewModel;
    @Bindable
    protected OnboardingLocationViewModel mViewModel;

    /**
     * The views and the child binding are supplied once here and never reassigned;
     * _localFieldCount is passed on to ViewDataBinding unchanged.
     */
    protected ScreenGuidedOrderLocationManualInputBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CardView cardView, ConstraintLayout rootLayout,
            FragmentUserInfoLocationBinding userLocation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.rootLayout = rootLayout;
        this.userLocation = userLocation;
    }

    /**
     * Abstract so that the subclass can start observing the new model and schedule a rebind; null
     * is accepted.
     */
    public abstract void setUserLocationViewModel(
            @Nullable UserInfoLocationViewModel userLocationViewModel);

    @Nullable
    public UserInfoLocationViewModel getUserLocationViewModel() {
        return mUserLocationViewModel;
    }

    public abstract void setViewModel(@Nullable OnboardingLocationViewModel viewModel);

    @Nullable
    public OnboardingLocationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ScreenGuidedOrderLocationManualInputBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent, so adapters configured through
        // DataBindingUtil apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScreenGuidedOrderLocationManualInputBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates and binds in one step; root is used only for layout parameters unless
        // attachToRoot is true.
        return ViewDataBinding
                .<ScreenGuidedOrderLocationManualInputBinding>inflateInternal(inflater,
                        R.layout.screen_guided_order_location_manual_input, root, attachToRoot,
                        component);
    }

    @NonNull
    public static ScreenGuidedOrderLocationManualInputBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScreenGuidedOrderLocationManualInputBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding
                .<ScreenGuidedOrderLocationManualInputBinding>inflateInternal(inflater,
                        R.layout.screen_guided_order_location_manual_input, null, false,
                        component);
    }

    @NonNull
    public static ScreenGuidedOrderLocationManualInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScreenGuidedOrderLocationManualInputBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Casts the result, so the view passed in must be the root of this same layout resource.
        return (ScreenGuidedOrderLocationManualInputBinding) bind(component, view,
                R.layout.screen_guided_order_location_manual_input);
    }
}
