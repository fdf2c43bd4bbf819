/*
 * Gives typed, non-null access to the seven views of the summarized notifications opt-in layout
 * and to the view model they show. The views are a LottieAnimationView, header and body texts, a
 * sale picture, a skip image and a turn-on button, all inside a root ConstraintLayout. Each
 * inflate overload inflates R.layout.screen_guided_order_notifications_opt_in_summarized, and each
 * bind overload wraps a view already inflated from it, both through ViewDataBinding. Overloads
 * without a component argument pass DataBindingUtil's default component. A subclass's setViewModel
 * stores the model in mViewModel, which getViewModel returns.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.guidedorder.OnboardingNotificationsOptInViewModel;
import com.torrovik.storefront.widget.SliceButton;

public abstract class ScreenGuidedOrderNotificationsOptInSummarizedBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final MaterialTextView bodyText;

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
     * Null until a subclass's setViewModel assigns it; this class never writes it.
     */
    protected OnboardingNotificationsOptInViewModel mViewModel;

    /**
     * Stores each resolved view exactly once, so these references stay fixed after construction.
     */
    protected ScreenGuidedOrderNotificationsOptInSummarizedBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animationView, MaterialTextView bodyText, MaterialTextView headerText, ConstraintLayout rootLayout, ImageView salePicture, ImageView skipButton, SliceButton turnOnButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.bodyText = bodyText;
        this.headerText = headerText;
        this.rootLayout = rootLayout;
        this.salePicture = salePicture;
        this.skipButton = skipButton;
        this.turnOnButton = turnOnButton;
    }

    /**
     * Implementations must assign mViewModel, or getViewModel keeps returning the old value.
     */
    public abstract void setViewModel(@Nullable OnboardingNotificationsOptInViewModel viewModel);

    @Nullable
    public OnboardingNotificationsOptInViewModel getViewModel() {
        // Returns null before any view model is set.
        return mViewModel;
    }

    @NonNull
    public static ScreenGuidedOrderNotificationsOptInSummarizedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, which is null unless one was registered
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScreenGuidedOrderNotificationsOptInSummarizedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the layout params for the inflated root view; with attachToRoot true, the
        // view is also added to root.
        return ViewDataBinding.<ScreenGuidedOrderNotificationsOptInSummarizedBinding>inflateInternal(inflater, R.layout.screen_guided_order_notifications_opt_in_summarized, root, attachToRoot, component);
    }

    @NonNull
    public static ScreenGuidedOrderNotificationsOptInSummarizedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScreenGuidedOrderNotificationsOptInSummarizedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, so the caller must place the returned root view in a
        // hierarchy.
        return ViewDataBinding.<ScreenGuidedOrderNotificationsOptInSummarizedBinding>inflateInternal(inflater, R.layout.screen_guided_order_notifications_opt_in_summarized, null, false, component);
    }

    @NonNull
    public static ScreenGuidedOrderNotificationsOptInSummarizedBinding bind(@NonNull View view) {
        // The given view must have been inflated from this layout, because the result is cast to
        // this binding type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScreenGuidedOrderNotificationsOptInSummarizedBinding bind(@NonNull View view, @Nullable Object component) {
        return (ScreenGuidedOrderNotificationsOptInSummarizedBinding)bind(component, view, R.layout.screen_guided_order_notifications_opt_in_summarized);
    }
}
