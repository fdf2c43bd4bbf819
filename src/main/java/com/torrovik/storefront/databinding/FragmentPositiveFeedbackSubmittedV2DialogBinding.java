/*
 * Gives typed access to the positive-feedback dialog layout's title text view and Lottie tick
 * animation, along with the view model variable that feeds them. Every static inflate or bind
 * overload ends in ViewDataBinding.inflateInternal or bind with this layout's id. Because the
 * class is abstract, what comes back is a concrete subclass instance. That subclass also decides
 * how setViewModel moves data into the views.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.orderfeedback.PositiveFeedbackSubmittedV2ViewModel;

public abstract class FragmentPositiveFeedbackSubmittedV2DialogBinding extends ViewDataBinding {
    /**
     * Both view fields are set once in the constructor from views the subclass has already located
     * in the layout, so they stay non-null for the binding's whole life.
     */
    @NonNull
    public final MaterialTextView dialogTitle;
    @NonNull
    public final LottieAnimationView tick;
    /**
     * Holds the last view model passed to setViewModel. It is null until then, and getViewModel
     * returns it unchanged.
     */
    protected PositiveFeedbackSubmittedV2ViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable values this binding may watch. The
     * subclass supplies it together with the located views.
     */
    protected FragmentPositiveFeedbackSubmittedV2DialogBinding(final Object _bindingComponent, final View _root,
                                                               final int _localFieldCount,
                                                               final MaterialTextView dialogTitle,
                                                               final LottieAnimationView tick) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogTitle = dialogTitle;
        this.tick = tick;
    }

    public abstract void setViewModel(@Nullable final PositiveFeedbackSubmittedV2ViewModel viewModel);

    @Nullable
    public PositiveFeedbackSubmittedV2ViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPositiveFeedbackSubmittedV2DialogBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards to the four-argument overload with no binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static FragmentPositiveFeedbackSubmittedV2DialogBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot,
            @Nullable final Object component) {
        // When attachToRoot is true, the inflated layout is added to root. When it is false, root
        // only supplies layout parameters, and the caller must add the view itself.
        return ViewDataBinding.<FragmentPositiveFeedbackSubmittedV2DialogBinding>inflateInternal(inflater, R.layout.fragment_positive_feedback_submitted_v2_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPositiveFeedbackSubmittedV2DialogBinding inflate(@NonNull final LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static FragmentPositiveFeedbackSubmittedV2DialogBinding inflate(@NonNull final LayoutInflater inflater,
                                                                           @Nullable final Object component) {
        // No parent is given, so the layout is inflated detached and without layout parameters
        // from a parent.
        return ViewDataBinding.<FragmentPositiveFeedbackSubmittedV2DialogBinding>inflateInternal(inflater, R.layout.fragment_positive_feedback_submitted_v2_dialog, null, false, component);
    }

    public static FragmentPositiveFeedbackSubmittedV2DialogBinding bind(@NonNull final View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static FragmentPositiveFeedbackSubmittedV2DialogBinding bind(@NonNull final View view,
                                                                        @Nullable final Object component) {
        // The view must be the root of an inflated instance of this layout. The cast assumes the
        // binding produced for this layout id is of this type.
        return (FragmentPositiveFeedbackSubmittedV2DialogBinding)bind(component, view, R.layout.fragment_positive_feedback_submitted_v2_dialog);
    }
}
