package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torrovik.storefront.R;

/**
 * Binding of activity_review_order_old, the older review screen that OldReviewOrderActivity
 * inflates. The layout binds no expression of its own: its views are found by id, and the order
 * options include gets the OrderOptionsViewModel handed to this binding. Dirty bits: 0x1
 * orderOptionsViewModel, 0x2 full invalidation.
 */
public class ActivityReviewOrderOldBindingImpl extends ActivityReviewOrderOldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(67);
        sIncludes.setIncludes(0, 
            new String[] {"include_order_options_old"},
            new int[] {28},
            new int[] {R.layout.include_order_options_old});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.bottom_sheet, 2);
        sViewsWithIds.put(R.id.btn_checkout, 3);
        sViewsWithIds.put(R.id.btn_checkout_googlepay, 4);
        sViewsWithIds.put(R.id.btn_checkout_paypal, 5);
        sViewsWithIds.put(R.id.coupon_group, 6);
        sViewsWithIds.put(R.id.coupon_title, 7);
        sViewsWithIds.put(R.id.coupon_value, 8);
        sViewsWithIds.put(R.id.cta_container, 9);
        sViewsWithIds.put(R.id.delivery_fee_group, 10);
        sViewsWithIds.put(R.id.delivery_fee_icon, 11);
        sViewsWithIds.put(R.id.delivery_fee_title, 12);
        sViewsWithIds.put(R.id.delivery_fee_value, 13);
        sViewsWithIds.put(R.id.discount_group, 14);
        sViewsWithIds.put(R.id.discount_title, 15);
        sViewsWithIds.put(R.id.discount_value, 16);
        sViewsWithIds.put(R.id.edit_first_name, 17);
        sViewsWithIds.put(R.id.edit_last_name, 18);
        sViewsWithIds.put(R.id.edit_phone, 19);
        sViewsWithIds.put(R.id.error_view, 20);
        sViewsWithIds.put(R.id.local_fee_group, 21);
        sViewsWithIds.put(R.id.local_fee_icon, 22);
        sViewsWithIds.put(R.id.local_fee_title, 23);
        sViewsWithIds.put(R.id.local_fee_value, 24);
        sViewsWithIds.put(R.id.order_details_compose_view, 25);
        sViewsWithIds.put(R.id.order_info_content, 26);
        sViewsWithIds.put(R.id.order_info_expand_icon, 27);
        sViewsWithIds.put(R.id.payment_dropdown, 29);
        sViewsWithIds.put(R.id.payment_info_card, 30);
        sViewsWithIds.put(R.id.payment_info_check, 31);
        sViewsWithIds.put(R.id.payment_info_content, 32);
        sViewsWithIds.put(R.id.payment_info_expand_icon, 33);
        sViewsWithIds.put(R.id.payment_method_add_new_credit_card, 34);
        sViewsWithIds.put(R.id.payment_method_info, 35);
        sViewsWithIds.put(R.id.payment_method_summary, 36);
        sViewsWithIds.put(R.id.payment_methods_list, 37);
        sViewsWithIds.put(R.id.personal_info_check, 38);
        sViewsWithIds.put(R.id.personal_info_content, 39);
        sViewsWithIds.put(R.id.personal_info_expand_icon, 40);
        sViewsWithIds.put(R.id.promo_code_group, 41);
        sViewsWithIds.put(R.id.promo_code_title, 42);
        sViewsWithIds.put(R.id.promo_code_value, 43);
        sViewsWithIds.put(R.id.saved_addresses_container, 44);
        sViewsWithIds.put(R.id.scroll_container, 45);
        sViewsWithIds.put(R.id.shipping_info_check, 46);
        sViewsWithIds.put(R.id.shipping_info_content, 47);
        sViewsWithIds.put(R.id.shipping_info_expand_icon, 48);
        sViewsWithIds.put(R.id.shipping_method_summary, 49);
        sViewsWithIds.put(R.id.slice_credit_group, 50);
        sViewsWithIds.put(R.id.slice_credit_title, 51);
        sViewsWithIds.put(R.id.slice_credit_value, 52);
        sViewsWithIds.put(R.id.sms_opt_in_label, 53);
        sViewsWithIds.put(R.id.sms_opt_in_title, 54);
        sViewsWithIds.put(R.id.sms_opt_in_toggle, 55);
        sViewsWithIds.put(R.id.sms_opt_in_view, 56);
        sViewsWithIds.put(R.id.spinner, 57);
        sViewsWithIds.put(R.id.subtotal_title, 58);
        sViewsWithIds.put(R.id.subtotal_value, 59);
        sViewsWithIds.put(R.id.tax_title, 60);
        sViewsWithIds.put(R.id.tax_value, 61);
        sViewsWithIds.put(R.id.terms_of_service_view, 62);
        sViewsWithIds.put(R.id.tips_group, 63);
        sViewsWithIds.put(R.id.tips_title, 64);
        sViewsWithIds.put(R.id.tips_value, 65);
        sViewsWithIds.put(R.id.toolbar, 66);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityReviewOrderOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    private ActivityReviewOrderOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.torrovik.storefront.widget.SliceButton) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.torrovik.storefront.widget.ReloadableNetworkErrorView) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (androidx.compose.ui.platform.ComposeView) bindings[25]
            , (com.torrovik.storefront.view.OrderDetailsExpandableLinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (com.torrovik.storefront.databinding.IncludeOrderOptionsOldBinding) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (com.airbnb.lottie.LottieAnimationView) bindings[31]
            , (com.torrovik.storefront.widget.expandableLayout.ExpandableLinearLayout) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (com.google.android.material.textview.MaterialTextView) bindings[34]
            , (com.google.android.material.textview.MaterialTextView) bindings[35]
            , (com.google.android.material.textview.MaterialTextView) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (com.airbnb.lottie.LottieAnimationView) bindings[38]
            , (com.torrovik.storefront.widget.expandableLayout.ExpandableLinearLayout) bindings[39]
            , (android.widget.ImageView) bindings[40]
            , (androidx.constraintlayout.widget.Group) bindings[41]
            , (com.google.android.material.textview.MaterialTextView) bindings[42]
            , (com.google.android.material.textview.MaterialTextView) bindings[43]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.ScrollView) bindings[45]
            , (com.airbnb.lottie.LottieAnimationView) bindings[46]
            , (com.torrovik.storefront.widget.expandableLayout.ExpandableLinearLayout) bindings[47]
            , (android.widget.ImageView) bindings[48]
            , (com.google.android.material.textview.MaterialTextView) bindings[49]
            , (androidx.constraintlayout.widget.Group) bindings[50]
            , (com.google.android.material.textview.MaterialTextView) bindings[51]
            , (com.google.android.material.textview.MaterialTextView) bindings[52]
            , (com.google.android.material.textview.MaterialTextView) bindings[53]
            , (com.google.android.material.textview.MaterialTextView) bindings[54]
            , (androidx.appcompat.widget.SwitchCompat) bindings[55]
            , (android.widget.LinearLayout) bindings[56]
            , (com.torrovik.storefront.widget.PizzaSpinnerView) bindings[57]
            , (com.google.android.material.textview.MaterialTextView) bindings[58]
            , (com.google.android.material.textview.MaterialTextView) bindings[59]
            , (com.google.android.material.textview.MaterialTextView) bindings[60]
            , (com.google.android.material.textview.MaterialTextView) bindings[61]
            , (com.torrovik.storefront.widget.TermsOfServiceView) bindings[62]
            , (androidx.constraintlayout.widget.Group) bindings[63]
            , (com.google.android.material.textview.MaterialTextView) bindings[64]
            , (com.google.android.material.textview.MaterialTextView) bindings[65]
            , (androidx.appcompat.widget.Toolbar) bindings[66]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.orderOptionsLayout);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        orderOptionsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (orderOptionsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.OldReviewOrderViewModel) variable);
        }
        else if (7 == variableId) {
            setPersonalViewModel((com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel) variable);
        }
        else if (6 == variableId) {
            setPaymentViewModel((com.torrovik.storefront.viewmodels.OldSelectablePaymentMethodsViewModel) variable);
        }
        else if (5 == variableId) {
            setOrderOptionsViewModel((com.torrovik.storefront.viewmodels.OrderOptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.OldReviewOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    public void setPersonalViewModel(@Nullable com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel PersonalViewModel) {
        this.mPersonalViewModel = PersonalViewModel;
    }
    @Override
    public void setPaymentViewModel(@Nullable com.torrovik.storefront.viewmodels.OldSelectablePaymentMethodsViewModel PaymentViewModel) {
        this.mPaymentViewModel = PaymentViewModel;
    }
    @Override
    public void setOrderOptionsViewModel(@Nullable com.torrovik.storefront.viewmodels.OrderOptionsViewModel OrderOptionsViewModel) {
        this.mOrderOptionsViewModel = OrderOptionsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        orderOptionsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torrovik.storefront.viewmodels.OrderOptionsViewModel orderOptionsViewModel = mOrderOptionsViewModel;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.orderOptionsLayout.setOrderOptionsViewModel(orderOptionsViewModel);
        }
        executeBindingsOn(orderOptionsLayout);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderOptionsViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
