/*
 * Declares the typed binding for the include_order_options layout. It holds nine final view
 * references and one bindable OrderOptionsViewModel slot. The constructor stores the views, and
 * subclasses implement setOrderOptionsViewModel. The static inflate and bind overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads, which
 * call ViewDataBinding with R.layout.include_order_options.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.OrderOptionsViewModel;
import com.torrovik.storefront.widget.SliceButton;
import com.torrovik.storefront.widget.expandableLayout.ExpandableLinearLayout;

public abstract class IncludeOrderOptionsBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected OrderOptionsViewModel mOrderOptionsViewModel;

    /**
     * The view references are fixed at construction and never reassigned.
     */
    @NonNull
    public final FrameLayout customTipAmount;

    @NonNull
    public final EditText editTipAmount;

    @NonNull
    public final androidx.cardview.widget.CardView orderOptions;

    @NonNull
    public final LottieAnimationView orderOptionsCheck;

    @NonNull
    public final ExpandableLinearLayout orderOptionsContent;

    @NonNull
    public final ImageView orderOptionsExpandIcon;

    @NonNull
    public final SliceButton promoButton;

    @NonNull
    public final EditText promoCodeField;

    @NonNull
    public final LinearLayout promoSection;

    /**
     * Parameter order decides which view each field holds. The two EditText arguments,
     * editTipAmount and promoCodeField, share a type and would compile if swapped.
     */
    protected IncludeOrderOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout customTipAmount
            , EditText editTipAmount
            , androidx.cardview.widget.CardView orderOptions
            , LottieAnimationView orderOptionsCheck
            , ExpandableLinearLayout orderOptionsContent
            , ImageView orderOptionsExpandIcon
            , SliceButton promoButton
            , EditText promoCodeField
            , LinearLayout promoSection
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customTipAmount = customTipAmount;
        this.editTipAmount = editTipAmount;
        this.orderOptions = orderOptions;
        this.orderOptionsCheck = orderOptionsCheck;
        this.orderOptionsContent = orderOptionsContent;
        this.orderOptionsExpandIcon = orderOptionsExpandIcon;
        this.promoButton = promoButton;
        this.promoCodeField = promoCodeField;
        this.promoSection = promoSection;
    }

    /**
     * Subclasses decide how a new view model is stored and observed. This class only exposes the
     * stored value.
     */
    public abstract void setOrderOptionsViewModel(@Nullable com.torrovik.storefront.viewmodels.OrderOptionsViewModel orderOptionsViewModel);

    public com.torrovik.storefront.viewmodels.OrderOptionsViewModel getOrderOptionsViewModel() {
        return mOrderOptionsViewModel;
    }

    /**
     * Produces an unattached binding by passing the default component to the two-argument
     * overload, which inflates with a null root.
     */
    @NonNull
    public static IncludeOrderOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeOrderOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeOrderOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeOrderOptionsBinding>inflateInternal(
                inflater, R.layout.include_order_options, null, false, component);
    }

    @Deprecated
    @NonNull
    public static IncludeOrderOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<IncludeOrderOptionsBinding>inflateInternal(
                inflater, R.layout.include_order_options, root, attachToRoot, component);
    }

    /**
     * Uses the default component to bind an existing view from this layout.
     */
    public static IncludeOrderOptionsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeOrderOptionsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from include_order_options.
        return (IncludeOrderOptionsBinding)bind(component, view, R.layout.include_order_options);
    }
}
