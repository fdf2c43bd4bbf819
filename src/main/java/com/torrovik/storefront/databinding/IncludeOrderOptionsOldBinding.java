/*
 * Declares the typed view references and the view-model slot for the include_order_options_old
 * layout, with static factories that either inflate that layout or attach to an already inflated
 * view. Both paths go through ViewDataBinding and cast the result to this type, so the concrete
 * subclass that the binding library registers for this layout must extend this class. Subclasses
 * supply setOrderOptionsViewModel, which stores the model in mOrderOptionsViewModel and drives the
 * rebinds.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.OrderOptionsViewModel;
import com.torrovik.storefront.widget.SliceButton;
import com.torrovik.storefront.widget.expandableLayout.ExpandableLinearLayout;

public abstract class IncludeOrderOptionsOldBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contactFreeDoorDeliveryLayout;
    @NonNull
    public final SwitchCompat contactFreeDoorDeliverySwitch;
    @NonNull
    public final FrameLayout customTipAmount;
    @NonNull
    public final EditText editTipAmount;
    @NonNull
    public final SwitchCompat napkinUtensilsSwitch;
    @NonNull
    public final CardView orderOptions;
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
    @NonNull
    public final LinearLayout skipTheStuffLayout;
    @NonNull
    public final FrameLayout specialInstructions;
    /**
     * Holds whatever the subclass's setter last stored, and is null until a view model is set.
     */
    protected OrderOptionsViewModel mOrderOptionsViewModel;

    protected IncludeOrderOptionsOldBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contactFreeDoorDeliveryLayout, SwitchCompat contactFreeDoorDeliverySwitch, FrameLayout customTipAmount, EditText editTipAmount, SwitchCompat napkinUtensilsSwitch, CardView orderOptions, LottieAnimationView orderOptionsCheck, ExpandableLinearLayout orderOptionsContent, ImageView orderOptionsExpandIcon, SliceButton promoButton, EditText promoCodeField, LinearLayout promoSection, LinearLayout skipTheStuffLayout, FrameLayout specialInstructions) {
        // _localFieldCount tells the base class how many observable registrations this binding
        // keeps; each view argument is stored as-is into its public final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.contactFreeDoorDeliveryLayout = contactFreeDoorDeliveryLayout;
        this.contactFreeDoorDeliverySwitch = contactFreeDoorDeliverySwitch;
        this.customTipAmount = customTipAmount;
        this.editTipAmount = editTipAmount;
        this.napkinUtensilsSwitch = napkinUtensilsSwitch;
        this.orderOptions = orderOptions;
        this.orderOptionsCheck = orderOptionsCheck;
        this.orderOptionsContent = orderOptionsContent;
        this.orderOptionsExpandIcon = orderOptionsExpandIcon;
        this.promoButton = promoButton;
        this.promoCodeField = promoCodeField;
        this.promoSection = promoSection;
        this.skipTheStuffLayout = skipTheStuffLayout;
        this.specialInstructions = specialInstructions;
    }

    /**
     * The subclass must store the value in mOrderOptionsViewModel and schedule a rebind; null is
     * allowed.
     */
    public abstract void setOrderOptionsViewModel(@Nullable OrderOptionsViewModel orderOptionsViewModel);

    @Nullable
    public OrderOptionsViewModel getOrderOptionsViewModel() {
        return mOrderOptionsViewModel;
    }

    @NonNull
    public static IncludeOrderOptionsOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The returned component is not used; this overload passes a null component to the
        // four-argument version.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static IncludeOrderOptionsOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates include_order_options_old into root, optionally attaching it,
        // and the cast relies on that layout's binding extending this class.
        return (IncludeOrderOptionsOldBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_order_options_old, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeOrderOptionsOldBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static IncludeOrderOptionsOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root view to a hierarchy.
        return (IncludeOrderOptionsOldBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_order_options_old, null, false, component);
    }

    public static IncludeOrderOptionsOldBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component to the two-argument bind.
        return bind(view, null);
    }

    @Deprecated
    public static IncludeOrderOptionsOldBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view that was inflated from include_order_options_old; the layout id
        // lets ViewDataBinding pick the matching binding class for the cast.
        return (IncludeOrderOptionsOldBinding) ViewDataBinding.bind(component, view, R.layout.include_order_options_old);
    }
}
