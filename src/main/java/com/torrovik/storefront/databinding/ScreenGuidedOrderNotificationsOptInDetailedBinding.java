/*
 * Gives typed, non-null access to the fourteen views of the detailed notifications opt-in layout
 * and to the view model they show. The views are three deal groups (each a header, a body and a
 * picture), a header text, a sale picture, a skip image and a turn-on button, all inside a root
 * ConstraintLayout. Callers get an instance from an inflate overload, which inflates
 * R.layout.screen_guided_order_notifications_opt_in_detailed, or from bind on a view already
 * inflated from that layout. Each overload ends in ViewDataBinding's inflateInternal or bind, with
 * either an explicit binding component or the default one. A subclass's setViewModel stores the
 * model in mViewModel, and getViewModel reads it back.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.guidedorder.OnboardingNotificationsOptInViewModel;
import com.torrovik.storefront.widget.SliceButton;

public abstract class ScreenGuidedOrderNotificationsOptInDetailedBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView deal1Body;

    @NonNull
    public final MaterialTextView deal1Header;

    @NonNull
    public final ImageView deal1Picture;

    @NonNull
    public final MaterialTextView deal2Body;

    @NonNull
    public final MaterialTextView deal2Header;

    @NonNull
    public final ImageView deal2Picture;

    @NonNull
    public final MaterialTextView deal3Body;

    @NonNull
    public final MaterialTextView deal3Header;

    @NonNull
    public final ImageView deal3Picture;

    @NonNull
    public final MaterialTextView headerText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView salePicture;

    @NonNull
    public final ImageView skipButton;

    @NonNull
    public final SliceButton turnOnButton;

    /**
     * Holds whatever was last passed to setViewModel, and stays null until the first call; this
     * class only reads it, through getViewModel.
     */
    protected OnboardingNotificationsOptInViewModel mViewModel;

    /**
     * Receives every view already resolved from the inflated hierarchy and stores each one once,
     * so the public final fields never change for the life of the binding; _localFieldCount goes
     * straight to ViewDataBinding.
     */
    protected ScreenGuidedOrderNotificationsOptInDetailedBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView deal1Body, MaterialTextView deal1Header, ImageView deal1Picture, MaterialTextView deal2Body, MaterialTextView deal2Header, ImageView deal2Picture, MaterialTextView deal3Body, MaterialTextView deal3Header, ImageView deal3Picture, MaterialTextView headerText, ConstraintLayout rootLayout, ImageView salePicture, ImageView skipButton, SliceButton turnOnButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deal1Body = deal1Body;
        this.deal1Header = deal1Header;
        this.deal1Picture = deal1Picture;
        this.deal2Body = deal2Body;
        this.deal2Header = deal2Header;
        this.deal2Picture = deal2Picture;
        this.deal3Body = deal3Body;
        this.deal3Header = deal3Header;
        this.deal3Picture = deal3Picture;
        this.headerText = headerText;
        this.rootLayout = rootLayout;
        this.salePicture = salePicture;
        this.skipButton = skipButton;
        this.turnOnButton = turnOnButton;
    }

    /**
     * A subclass must store the argument in mViewModel for getViewModel to return it; null is
     * allowed.
     */
    public abstract void setViewModel(@Nullable OnboardingNotificationsOptInViewModel viewModel);

    @Nullable
    public OnboardingNotificationsOptInViewModel getViewModel() {
        // Returns null if no view model has been set yet.
        return mViewModel;
    }

    @NonNull
    public static ScreenGuidedOrderNotificationsOptInDetailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the app-wide default binding component, which stays null unless one was set
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScreenGuidedOrderNotificationsOptInDetailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root; a null root means no
        // parent layout params are applied to the inflated root view.
        return ViewDataBinding.<ScreenGuidedOrderNotificationsOptInDetailedBinding>inflateInternal(inflater, R.layout.screen_guided_order_notifications_opt_in_detailed, root, attachToRoot, component);
    }

    @NonNull
    public static ScreenGuidedOrderNotificationsOptInDetailedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScreenGuidedOrderNotificationsOptInDetailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<ScreenGuidedOrderNotificationsOptInDetailedBinding>inflateInternal(inflater, R.layout.screen_guided_order_notifications_opt_in_detailed, null, false, component);
    }

    @NonNull
    public static ScreenGuidedOrderNotificationsOptInDetailedBinding bind(@NonNull View view) {
        // The view must be the root of a view inflated from this layout, because the result is
        // cast to this binding type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScreenGuidedOrderNotificationsOptInDetailedBinding bind(@NonNull View view, @Nullable Object component) {
        return (ScreenGuidedOrderNotificationsOptInDetailedBinding)bind(component, view, R.layout.screen_guided_order_notifications_opt_in_detailed);
    }
}
