/*
 * Gives typed, non-null access to twelve views of the welcome_sso layout and to the
 * OnboardingWelcomeViewModel they show. The views include the facebookSso and googleSso buttons,
 * the logIn and signUp texts with their holder layouts, a TermsOfServiceView and a title text.
 * Instances come from inflate, which inflates R.layout.screen_guided_order_welcome_sso, or from
 * bind on a view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil's default component. The abstract setViewModel leaves storing mViewModel, and
 * wiring any view to it, to a subclass.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.guidedorder.OnboardingWelcomeViewModel;
import com.torrovik.storefront.widget.TermsOfServiceView;

public abstract class ScreenGuidedOrderWelcomeSsoBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout buttonLayout;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final ImageView dotDivider;

    @NonNull
    public final Button facebookSso;

    @NonNull
    public final Button googleSso;

    @NonNull
    public final MaterialTextView logIn;

    @NonNull
    public final LinearLayout logInHolder;

    @NonNull
    public final MaterialTextView signUp;

    @NonNull
    public final LinearLayout signUpHolder;

    @NonNull
    public final RelativeLayout ssoButtonLayout;

    @NonNull
    public final TermsOfServiceView termsOfServiceView;

    @NonNull
    public final MaterialTextView welcomeMessageTitle;

    /**
     * Null until a subclass's setViewModel assigns it; getViewModel is its only reader here.
     */
    protected OnboardingWelcomeViewModel mViewModel;

    /**
     * Each resolved view is assigned once, so the twelve public final fields never change after
     * construction.
     */
    protected ScreenGuidedOrderWelcomeSsoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout buttonLayout, ConstraintLayout content, ImageView dotDivider, Button facebookSso, Button googleSso, MaterialTextView logIn, LinearLayout logInHolder, MaterialTextView signUp, LinearLayout signUpHolder, RelativeLayout ssoButtonLayout, TermsOfServiceView termsOfServiceView, MaterialTextView welcomeMessageTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLayout = buttonLayout;
        this.content = content;
        this.dotDivider = dotDivider;
        this.facebookSso = facebookSso;
        this.googleSso = googleSso;
        this.logIn = logIn;
        this.logInHolder = logInHolder;
        this.signUp = signUp;
        this.signUpHolder = signUpHolder;
        this.ssoButtonLayout = ssoButtonLayout;
        this.termsOfServiceView = termsOfServiceView;
        this.welcomeMessageTitle = welcomeMessageTitle;
    }

    /**
     * An implementation must assign mViewModel, or getViewModel will not reflect the new value;
     * null is accepted.
     */
    public abstract void setViewModel(@Nullable OnboardingWelcomeViewModel viewModel);

    @Nullable
    public OnboardingWelcomeViewModel getViewModel() {
        // Returns null if setViewModel has not been called.
        return mViewModel;
    }

    @NonNull
    public static ScreenGuidedOrderWelcomeSsoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which is null unless one was registered through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScreenGuidedOrderWelcomeSsoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is also added to root; a null root gives the
        // inflated root view no parent layout params.
        return ViewDataBinding.<ScreenGuidedOrderWelcomeSsoBinding>inflateInternal(inflater, R.layout.screen_guided_order_welcome_sso, root, attachToRoot, component);
    }

    @NonNull
    public static ScreenGuidedOrderWelcomeSsoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScreenGuidedOrderWelcomeSsoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and detached; the caller must attach the returned root view
        // itself.
        return ViewDataBinding.<ScreenGuidedOrderWelcomeSsoBinding>inflateInternal(inflater, R.layout.screen_guided_order_welcome_sso, null, false, component);
    }

    @NonNull
    public static ScreenGuidedOrderWelcomeSsoBinding bind(@NonNull View view) {
        // The view must have been inflated from this layout, because the result is cast to this
        // binding type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScreenGuidedOrderWelcomeSsoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ScreenGuidedOrderWelcomeSsoBinding)bind(component, view, R.layout.screen_guided_order_welcome_sso);
    }
}
