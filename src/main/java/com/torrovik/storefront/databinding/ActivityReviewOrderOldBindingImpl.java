/*
 * Keeps the views of activity_review_order_old in step with three models: the review-order model,
 * the personal-info model and the order-options model. Setters and field-change handlers only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the lock, reads just the values whose masks match, then writes just the matching views.
 * Bit 21 (0x200000) stands for a full rebind and appears in every mask, which is how invalidateAll
 * refreshes everything. Click, link and reload events come back through numbered callbacks to
 * whichever model is current when they fire.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.torrovik.storefront.BR;
import com.torrovik.storefront.R;
import com.torrovik.storefront.generated.callback.OnClickListener;
import com.torrovik.storefront.generated.callback.OnLinkClickListener;
import com.torrovik.storefront.generated.callback.OnReloadClickListener;
import com.torrovik.storefront.util.ObservableField;
import com.torrovik.storefront.viewmodels.util.Converters;
import com.torrovik.storefront.viewmodels.util.DataBindingAdapters;
import com.torrovik.storefront.widget.TermsOfServiceView;

/**
 * Binding of activity_review_order_old, the older review screen that OldReviewOrderActivity
 * inflates. Its views are found by id; each one that the newer review screen's binding
 * (ActivityReviewOrderBindingImpl) fills from its view models is filled here from the like-named
 * member of OldReviewOrderViewModel and UserInfoPersonalViewModel, and the order options include
 * gets the OrderOptionsViewModel handed to this binding. Each observed object owns a registration
 * slot whose dirty bit is 1 << slot (see the flag mapping at the end). The newer binding's click,
 * link and reload callbacks and the checkout buttons' enabled state are bound the same way on the
 * views of this layout that carry the same ids; it has no view for the order-info, personal-info
 * and fee-info rows or an email field, so those are not bound.
 */
public class ActivityReviewOrderOldBindingImpl extends ActivityReviewOrderOldBinding implements OnClickListener.Listener, OnLinkClickListener.Listener, OnReloadClickListener.Listener {

    /**
     * These two tables drive mapBindings. Index 0 is the root LinearLayout, index 28 is the
     * include_order_options_old layout placed under it, and every other tagged id gets the index
     * put below. The private constructor's casts read the same indices, so adding, removing or
     * reordering a view means changing the tables and the casts together.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 67 is the size of the bindings array, one more than the highest index 66 used below, and
        // it must equal the count passed to mapBindings in the public constructor.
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
        // Index 28 is skipped here because it belongs to the included layout registered above.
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
    // listeners
    private OnClickListenerImpl mCheckoutClickListener;
    private OnClickListenerImpl1 mPaypalCheckoutClickListener;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // callbacks: 1 reload, 2 sms toggle, 3 privacy link, 4 sms terms link, 5 payment dropdown
    private final View.OnClickListener mCallback5;
    private final DataBindingAdapters.OnLinkClickListener mCallback4;
    private final DataBindingAdapters.OnLinkClickListener mCallback3;
    private final View.OnClickListener mCallback2;
    private final com.torrovik.storefront.widget.ReloadableNetworkErrorView.OnReloadClickListener mCallback1;

    public ActivityReviewOrderOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once, collecting the root, the included binding and the
        // 65 id-tagged views into one 67-entry array, then hands that array to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    private ActivityReviewOrderOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 20 is the number of observed slots, 0 through 19, matching the cases of onFieldChange.
        // The order-options model, bit 20, is never registered, so only its setter marks that bit.
        // Each cast must agree with the superclass constructor's parameter at the same position,
        // or construction fails with ClassCastException.
        super(bindingComponent, root, 20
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
        // After this call, a rebind requested by the include is passed up to this binding, whose
        // executeBindings ends by running the include's own pending work.
        setContainedBinding(this.orderOptionsLayout);
        // setRootTag stores this binding on the root view, so later lookups of the binding from
        // that view find this object.
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 5);
        // Each callback object holds this binding and its source id, and when it fires it calls
        // one of the _internalCallback methods at the end with that id. They are built once here
        // and attached only on a full rebind.
        mCallback4 = new OnLinkClickListener(this, 4);
        mCallback3 = new OnLinkClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnReloadClickListener(this, 1);
        // Java runs the field initializer that sets mDirtyFlags to all ones before this body, and
        // invalidateAll then replaces that value with bit 21 alone. The first pass therefore reads
        // every value and also attaches the callbacks, which only a full rebind does.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed, so any bits pending before are dropped.
                // Nothing is lost, because every mask in executeBindings also contains 0x200000.
                mDirtyFlags = 0x200000L;
        }
        // The include is invalidated as well, so a full refresh reaches the order-options views
        // too.
        orderOptionsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Both checks are needed because the include keeps its own dirty flags. Work pending
            // only in the include still counts as pending here.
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
        // Each variable id is also the id that the matching setter raises through
        // notifyPropertyChanged. An id not listed returns false, so a caller can tell that the
        // layout has no such variable. A non-null object of the wrong type fails the cast with
        // ClassCastException.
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
        // updateRegistration moves slot 12's listener to the new model, or drops it for null, so
        // the model's own whole-object notifications mark 0x1000 through onChangeViewModel. That
        // bit is in every review-model mask. For example, 0x1000 & 0x201010 is non-zero, so the
        // next pass re-reads and re-registers the shopping-cart error field from the new model.
        updateRegistration(12, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // notifyPropertyChanged(10) tells observers of this binding that the viewModel variable
        // changed. requestRebind only schedules executeBindings rather than running it inside the
        // setter.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setPersonalViewModel(@Nullable com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel PersonalViewModel) {
        // The personal model owns slot 1. Bit 0x2 is in all three personal masks, so a new model
        // refreshes the name and phone texts and both sms opt-in visibilities, and it re-registers
        // slots 10 and 16 on that model's fields.
        updateRegistration(1, PersonalViewModel);
        this.mPersonalViewModel = PersonalViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPaymentViewModel(@Nullable com.torrovik.storefront.viewmodels.OldSelectablePaymentMethodsViewModel PaymentViewModel) {
        // Only stores the model: no dirty bit is set, no listener is registered and no rebind is
        // requested, so assigning it does not cause a pass by itself.
        this.mPaymentViewModel = PaymentViewModel;
    }
    @Override
    public void setOrderOptionsViewModel(@Nullable com.torrovik.storefront.viewmodels.OrderOptionsViewModel OrderOptionsViewModel) {
        // The order-options model has no slot, so a change inside it never reaches onFieldChange.
        // Only this setter marks 0x100000, and the next pass forwards the model to the include
        // under mask 0x300000.
        this.mOrderOptionsViewModel = OrderOptionsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed on to the include, so the nested binding observes with the
        // same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        orderOptionsLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The base class calls this when an object registered in a slot notifies, and true means a
     * rebind is needed. No object is ever registered in slot 20 or higher, so any slot outside 0
     * to 19 falls through to false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; every slot marks its own bit,
        // 1 << localFieldId, on a whole-object change (fieldId 0).
        switch (localFieldId) {
            // Slots 10 and 16 hold fields of the personal model and are cast to the raw androidx
            // ObservableField. The review model's fields use the app's own ObservableField type.
            // Each cast must match the type that executeBindings registered in that slot.
            case 0 :
                return onChangeViewModelPersonalInfoComplete((com.torrovik.storefront.util.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePersonalViewModel((com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelPaymentInfoComplete((com.torrovik.storefront.util.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelServiceFeeIncluded((com.torrovik.storefront.util.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShoppingCartError((com.torrovik.storefront.util.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsPayPalSelected((com.torrovik.storefront.util.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelPaymentTypeSummary((com.torrovik.storefront.util.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPlaceOrderBtnText((com.torrovik.storefront.util.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsGooglePaySelected((com.torrovik.storefront.util.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelDeliveryFeeIncluded((com.torrovik.storefront.util.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangePersonalViewModelIsSmsOptInViewVisible((androidx.databinding.ObservableField) object, fieldId);
            case 11 :
                return onChangeViewModelTip((com.torrovik.storefront.util.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModel((com.torrovik.storefront.viewmodels.OldReviewOrderViewModel) object, fieldId);
            case 13 :
                return onChangeViewModelIsTipsEnabled((com.torrovik.storefront.util.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelDeliveryFee((com.torrovik.storefront.util.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelPromoCodeEnabled((com.torrovik.storefront.util.ObservableField<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangePersonalViewModelIsSmsOptInToggleChecked((androidx.databinding.ObservableField) object, fieldId);
            case 17 :
                return onChangeViewModelPaymentMethodSummary((com.torrovik.storefront.util.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelTermsOfService((com.torrovik.storefront.util.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelHasErrorMessage((com.torrovik.storefront.util.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true asks the base class for a rebind. Any fieldId other than BR._all returns
     * false and leaves the flags alone, so a notification naming a single property schedules
     * nothing.
     */
    private boolean onChangeViewModelPersonalInfoComplete(com.torrovik.storefront.util.ObservableField<java.lang.Boolean> ViewModelPersonalInfoComplete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonalViewModel(com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel PersonalViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches only mask 0x201004, so this notification refreshes paymentInfoCheck's
     * visibility and nothing else.
     */
    private boolean onChangeViewModelPaymentInfoComplete(com.torrovik.storefront.util.ObservableField<java.lang.Boolean> ViewModelPaymentInfoComplete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes only localFeeGroup's visibility, under 0x201008. The fee text in
     * localFeeValue is read under 0x201000, so it changes only with a new model or a full rebind.
     */
    private boolean onChangeViewModelServiceFeeIncluded(com.torrovik.storefront.util.ObservableField<java.lang.Boolean> ViewModelServiceFeeIncluded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShoppingCartError(com.torrovik.storefront.util.ObservableField<java.lang.Boolean> ViewModelShoppingCartError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPayPalSelected(com.torrovik.storefront.util.ObservableField<java.lang.Boolean> ViewModelIsPayPalSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentTypeSummary(com.torrovik.storefront.util.ObservableField<java.lang.String> ViewModelPaymentTypeSummary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaceOrderBtnText(com.torrovik.storefront.util.ObservableField<java.lang.String> ViewModelPlaceOrderBtnText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 shares mask 0x201120 with the PayPal bit 0x20, so a change of either wallet flag
     * recomputes all three checkout button visibilities and re-registers both slots.
     */
    private boolean onChangeViewModelIsGooglePaySelected(com.torrovik.storefront.util.ObservableField<java.lang.Boolean> ViewModelIsGooglePaySelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeliveryFeeIncluded(com.torrovik.storefront.util.ObservableField<java.lang.Boolean> ViewModelDeliveryFeeIncluded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 is matched only by the personal masks 0x210402 and 0x200402, so this change
     * updates smsOptInView alone.
     */
    private boolean onChangePersonalViewModelIsSmsOptInViewVisible(androidx.databinding.ObservableField PersonalViewModelIsSmsOptInViewVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTip(com.torrovik.storefront.util.ObservableField<java.lang.String> ViewModelTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.torrovik.storefront.viewmodels.OldReviewOrderViewModel ViewModel, int fieldId) {
        // A whole-object change re-reads every value of the review-order model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 reaches only mask 0x203000. Enabling tips therefore changes tipsGroup's
     * visibility but not the tip text, which bit 0x800 refreshes under 0x201800.
     */
    private boolean onChangeViewModelIsTipsEnabled(com.torrovik.storefront.util.ObservableField<java.lang.Boolean> ViewModelIsTipsEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeliveryFee(com.torrovik.storefront.util.ObservableField<java.lang.String> ViewModelDeliveryFee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 reaches only 0x209000, which toggles promoCodeGroup. The promo amount in
     * promoCodeValue is a plain getter read under 0x201000.
     */
    private boolean onChangeViewModelPromoCodeEnabled(com.torrovik.storefront.util.ObservableField<java.lang.Boolean> ViewModelPromoCodeEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonalViewModelIsSmsOptInToggleChecked(androidx.databinding.ObservableField PersonalViewModelIsSmsOptInToggleChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentMethodSummary(com.torrovik.storefront.util.ObservableField<java.lang.String> ViewModelPaymentMethodSummary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTermsOfService(com.torrovik.storefront.util.ObservableField<java.lang.String> ViewModelTermsOfService, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 reaches only 0x281000, so an error message changes the enabled state of the
     * three checkout buttons without touching their visibility or text.
     */
    private boolean onChangeViewModelHasErrorMessage(com.torrovik.storefront.util.ObservableField<java.lang.Boolean> ViewModelHasErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step. A field that changes during the pass
        // sets its bit again and causes another pass, rather than being wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The three models are read once into locals, so a setter called mid-pass cannot mix two
        // models within one pass. That setter's own bit brings a later pass.
        com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel personalViewModel = mPersonalViewModel;
        com.torrovik.storefront.viewmodels.OldReviewOrderViewModel viewModel = mViewModel;
        com.torrovik.storefront.viewmodels.OrderOptionsViewModel orderOptionsViewModel = mOrderOptionsViewModel;
        // Every local below starts as null, 0 or false and is assigned only in a block whose mask
        // also guards the setter that uses it, so no view is written from a value this pass
        // skipped. With no models at all, safeUnbox turns each missing Boolean into false.
        java.lang.String firstName = null;
        java.lang.String lastName = null;
        java.lang.String phone = null;
        int smsOptInViewVisibility = 0;
        int smsOptInLabelVisibility = 0;
        // personal view model values
        if ((dirtyFlags & 0x210402L) != 0) {
            // The names and phone are plain getters with no slot of their own. Only mask 0x200002,
            // a new personal model, the model's own whole-object notification or a full rebind,
            // re-reads them.
            if ((dirtyFlags & 0x200002L) != 0) {
                if (personalViewModel != null) {
                    firstName = personalViewModel.getFirstName();
                    lastName = personalViewModel.getLastName();
                    phone = personalViewModel.getPhone();
                }
            }
            if ((dirtyFlags & 0x200402L) != 0) {
                androidx.databinding.ObservableField smsOptInViewVisible = null;
                if (personalViewModel != null) {
                    smsOptInViewVisible = personalViewModel.isSmsOptInViewVisible();
                }
                // The slot follows whatever field the current model returns. With no model the
                // call gets null and slot 10 stops listening.
                updateRegistration(10, smsOptInViewVisible);
                boolean smsOptInVisible = ViewDataBinding.safeUnbox(smsOptInViewVisible != null
                        ? (java.lang.Boolean) smsOptInViewVisible.get() : null);
                // safeUnbox maps a null field or a null value to false, so the opt-in view stays
                // GONE until the field holds true.
                smsOptInViewVisibility = smsOptInVisible ? View.VISIBLE : View.GONE;
            }
            // Example: only the toggle field notifies, so dirtyFlags is 0x10000. 0x10000 &
            // 0x210402 enters this section, the 0x200002 and 0x200402 blocks are skipped, and only
            // this block runs, so only smsOptInLabel is updated.
            if ((dirtyFlags & 0x210002L) != 0) {
                androidx.databinding.ObservableField smsOptInToggleChecked = null;
                if (personalViewModel != null) {
                    smsOptInToggleChecked = personalViewModel.isSmsOptInToggleChecked();
                }
                updateRegistration(16, smsOptInToggleChecked);
                // The label under the toggle is shown only while the toggle is on.
                boolean smsOptInChecked = ViewDataBinding.safeUnbox(smsOptInToggleChecked != null
                        ? (java.lang.Boolean) smsOptInToggleChecked.get() : null);
                smsOptInLabelVisibility = smsOptInChecked ? View.VISIBLE : View.GONE;
            }
        }
        java.lang.String serviceFee = null;
        java.lang.String promoDiscount = null;
        java.lang.String couponDiscount = null;
        java.lang.String couponName = null;
        java.lang.String tipLabel = null;
        java.lang.String sliceCredit = null;
        java.lang.CharSequence subtotalHTMLFormat = null;
        java.lang.String discount = null;
        java.lang.String tax = null;
        int discountVisibility = 0;
        int sliceCreditVisibility = 0;
        int couponVisibility = 0;
        int personalInfoCheckVisibility = 0;
        int paymentInfoCheckVisibility = 0;
        int localFeeVisibility = 0;
        int contentVisibility = 0;
        int errorViewVisibility = 0;
        int checkoutVisibility = 0;
        int googlePayButtonVisibility = 0;
        int payPalButtonVisibility = 0;
        java.lang.String paymentTypeSummary = null;
        int paymentMethodInfoVisibility = 0;
        java.lang.String placeOrderBtnText = null;
        int deliveryFeeVisibility = 0;
        java.lang.String tip = null;
        int tipsVisibility = 0;
        java.lang.String deliveryFee = null;
        int promoCodeVisibility = 0;
        java.lang.String paymentMethodSummary = null;
        java.lang.String termsOfService = null;
        int termsOfServiceStyleResId = 0;
        int termsOfServiceLinkColorResId = 0;
        OnClickListenerImpl checkoutListener = null;
        OnClickListenerImpl1 paypalCheckoutListener = null;
        boolean checkoutEnabled = false;
        // review order view model values
        if ((dirtyFlags & 0x2efbfdL) != 0) {
            // Plain getters refresh on a new model, a whole-object change or a full rebind.
            if ((dirtyFlags & 0x201000L) != 0) {
                // These start as false. With no model, the discount, slice credit and coupon rows
                // get whatever Converters.toVisibility returns for false, while their texts stay
                // null.
                boolean showDiscountRow = false;
                boolean showSliceCreditRow = false;
                boolean hasValidCoupon = false;
                if (viewModel != null) {
                    serviceFee = viewModel.getServiceFee();
                    promoDiscount = viewModel.getPromoDiscount();
                    couponDiscount = viewModel.getCouponDiscount();
                    tipLabel = viewModel.tipLabelText();
                    showDiscountRow = viewModel.getShowDiscountRow();
                    sliceCredit = viewModel.getSliceCredit();
                    // The two listener objects are created once and pointed at the current model
                    // on each pass; with no model the buttons get no click listener.
                    OnClickListenerImpl checkoutClickListener = this.mCheckoutClickListener;
                    if (checkoutClickListener == null) {
                        checkoutClickListener = new OnClickListenerImpl();
                        this.mCheckoutClickListener = checkoutClickListener;
                    }
                    checkoutListener = checkoutClickListener.setValue(viewModel);
                    OnClickListenerImpl1 paypalCheckoutClickListener = this.mPaypalCheckoutClickListener;
                    if (paypalCheckoutClickListener == null) {
                        paypalCheckoutClickListener = new OnClickListenerImpl1();
                        this.mPaypalCheckoutClickListener = paypalCheckoutClickListener;
                    }
                    paypalCheckoutListener = paypalCheckoutClickListener.setValue(viewModel);
                    subtotalHTMLFormat = viewModel.getSubtotalHTMLFormat();
                    discount = viewModel.getDiscount();
                    showSliceCreditRow = viewModel.getShowSliceCreditRow();
                    hasValidCoupon = viewModel.getHasValidCoupon();
                    couponName = viewModel.getCouponName();
                    tax = viewModel.getTax();
                }
                discountVisibility = Converters.toVisibility(showDiscountRow);
                sliceCreditVisibility = Converters.toVisibility(showSliceCreditRow);
                couponVisibility = Converters.toVisibility(hasValidCoupon);
            }
            if ((dirtyFlags & 0x201001L) != 0) {
                ObservableField<java.lang.Boolean> personalInfoComplete = viewModel != null ? viewModel.getPersonalInfoComplete() : null;
                // Each observable field is re-read and its slot re-registered on every matching
                // pass. After a model swap, the old model's field stops marking bit 0xp1 and the
                // new one's marks it instead.
                updateRegistration(0, personalInfoComplete);
                boolean personalInfoCompleteValue = ViewDataBinding.safeUnbox(personalInfoComplete != null
                        ? personalInfoComplete.get() : null);
                // personalInfoCheck is shown only when the field holds true; false, a null value
                // or no model all hide it.
                personalInfoCheckVisibility = personalInfoCompleteValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x201004L) != 0) {
                ObservableField<java.lang.Boolean> paymentInfoComplete = viewModel != null ? viewModel.getPaymentInfoComplete() : null;
                updateRegistration(2, paymentInfoComplete);
                boolean paymentInfoCompleteValue = ViewDataBinding.safeUnbox(paymentInfoComplete != null
                        ? paymentInfoComplete.get() : null);
                paymentInfoCheckVisibility = paymentInfoCompleteValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x201008L) != 0) {
                ObservableField<java.lang.Boolean> serviceFeeIncluded = viewModel != null ? viewModel.getServiceFeeIncluded() : null;
                updateRegistration(3, serviceFeeIncluded);
                localFeeVisibility = Converters.toVisibility(ViewDataBinding.safeUnbox(serviceFeeIncluded != null
                        ? serviceFeeIncluded.get() : null));
            }
            if ((dirtyFlags & 0x201010L) != 0) {
                ObservableField<java.lang.Boolean> shoppingCartError = viewModel != null ? viewModel.getShoppingCartError() : null;
                updateRegistration(4, shoppingCartError);
                // With no model the flag unboxes to false, so the content stays VISIBLE and
                // errorView stays GONE.
                boolean shoppingCartErrorValue = ViewDataBinding.safeUnbox(shoppingCartError != null
                        ? shoppingCartError.get() : null);
                // A shopping-cart error hides the content and the bottom sheet and shows errorView.
                contentVisibility = shoppingCartErrorValue ? View.GONE : View.VISIBLE;
                errorViewVisibility = shoppingCartErrorValue ? View.VISIBLE : View.GONE;
            }
            // Both wallets are read when either changes: the regular checkout button is hidden
            // while Google Pay or PayPal is selected.
            if ((dirtyFlags & 0x201120L) != 0) {
                // Example: PayPal true and Google Pay false give PayPal VISIBLE, Google Pay GONE
                // and the regular checkout GONE. If both are false, only the regular checkout
                // button is VISIBLE. If both are true, both wallet buttons show.
                ObservableField<java.lang.Boolean> payPalSelected = viewModel != null ? viewModel.isPayPalSelected() : null;
                updateRegistration(5, payPalSelected);
                ObservableField<java.lang.Boolean> googlePaySelected = viewModel != null ? viewModel.isGooglePaySelected() : null;
                updateRegistration(8, googlePaySelected);
                boolean payPalSelectedValue = ViewDataBinding.safeUnbox(payPalSelected != null
                        ? payPalSelected.get() : null);
                boolean googlePaySelectedValue = ViewDataBinding.safeUnbox(googlePaySelected != null
                        ? googlePaySelected.get() : null);
                payPalButtonVisibility = payPalSelectedValue ? View.VISIBLE : View.GONE;
                googlePayButtonVisibility = googlePaySelectedValue ? View.VISIBLE : View.GONE;
                checkoutVisibility = (googlePaySelectedValue || payPalSelectedValue) ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x201040L) != 0) {
                ObservableField<java.lang.String> paymentTypeSummaryField = viewModel != null ? viewModel.getPaymentTypeSummary() : null;
                updateRegistration(6, paymentTypeSummaryField);
                paymentTypeSummary = paymentTypeSummaryField != null ? paymentTypeSummaryField.get() : null;
                // Only the empty string hides paymentMethodInfo; null leaves it visible with no text.
                boolean paymentTypeSummaryEmpty = paymentTypeSummary != null ? paymentTypeSummary.equals("") : false;
                paymentMethodInfoVisibility = paymentTypeSummaryEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x281000L) != 0) {
                ObservableField<java.lang.Boolean> hasErrorMessage = viewModel != null ? viewModel.getHasErrorMessage() : null;
                // With no model or a null value, safeUnbox gives false before the negation, so
                // checkoutEnabled becomes true.
                updateRegistration(19, hasErrorMessage);
                // Any error message disables the three checkout buttons.
                checkoutEnabled = !ViewDataBinding.safeUnbox(hasErrorMessage != null
                        ? hasErrorMessage.get() : null);
            }
            if ((dirtyFlags & 0x201080L) != 0) {
                ObservableField<java.lang.String> placeOrderBtnTextField = viewModel != null ? viewModel.getPlaceOrderBtnText() : null;
                updateRegistration(7, placeOrderBtnTextField);
                // A null field or value reaches btnCheckout's setText as null.
                placeOrderBtnText = placeOrderBtnTextField != null ? placeOrderBtnTextField.get() : null;
            }
            if ((dirtyFlags & 0x201200L) != 0) {
                ObservableField<java.lang.Boolean> deliveryFeeIncluded = viewModel != null ? viewModel.getDeliveryFeeIncluded() : null;
                updateRegistration(9, deliveryFeeIncluded);
                deliveryFeeVisibility = Converters.toVisibility(ViewDataBinding.safeUnbox(deliveryFeeIncluded != null
                        ? deliveryFeeIncluded.get() : null));
            }
            if ((dirtyFlags & 0x201800L) != 0) {
                ObservableField<java.lang.String> tipField = viewModel != null ? viewModel.getTip() : null;
                updateRegistration(11, tipField);
                tip = tipField != null ? tipField.get() : null;
            }
            if ((dirtyFlags & 0x203000L) != 0) {
                ObservableField<java.lang.Boolean> tipsEnabled = viewModel != null ? viewModel.isTipsEnabled() : null;
                updateRegistration(13, tipsEnabled);
                tipsVisibility = Converters.toVisibility(ViewDataBinding.safeUnbox(tipsEnabled != null
                        ? tipsEnabled.get() : null));
            }
            if ((dirtyFlags & 0x205000L) != 0) {
                ObservableField<java.lang.String> deliveryFeeField = viewModel != null ? viewModel.getDeliveryFee() : null;
                updateRegistration(14, deliveryFeeField);
                deliveryFee = deliveryFeeField != null ? deliveryFeeField.get() : null;
            }
            if ((dirtyFlags & 0x209000L) != 0) {
                ObservableField<java.lang.Boolean> promoCodeEnabled = viewModel != null ? viewModel.getPromoCodeEnabled() : null;
                updateRegistration(15, promoCodeEnabled);
                promoCodeVisibility = Converters.toVisibility(ViewDataBinding.safeUnbox(promoCodeEnabled != null
                        ? promoCodeEnabled.get() : null));
            }
            if ((dirtyFlags & 0x221000L) != 0) {
                ObservableField<java.lang.String> paymentMethodSummaryField = viewModel != null ? viewModel.getPaymentMethodSummary() : null;
                updateRegistration(17, paymentMethodSummaryField);
                paymentMethodSummary = paymentMethodSummaryField != null ? paymentMethodSummaryField.get() : null;
            }
            // The two resource ids are plain getters but are read under the terms field's mask
            // 0x241000. They refresh with a new model, a full rebind or a change of the terms
            // field, and with no model both reach setMessage as 0.
            if ((dirtyFlags & 0x241000L) != 0) {
                ObservableField<java.lang.String> termsOfServiceField = null;
                if (viewModel != null) {
                    termsOfServiceLinkColorResId = viewModel.getTermsOfServiceLinkColorResId();
                    termsOfServiceField = viewModel.getTermsOfService();
                    termsOfServiceStyleResId = viewModel.getTermsOfServiceStyleResId();
                }
                updateRegistration(18, termsOfServiceField);
                termsOfService = termsOfServiceField != null ? termsOfServiceField.get() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x281000L) != 0) {
            // Enabled state is written under 0x281000 and the same buttons' visibility under
            // 0x201120, so a button can be enabled while GONE.
            btnCheckout.setEnabled(checkoutEnabled);
            btnCheckoutGooglepay.setEnabled(checkoutEnabled);
            btnCheckoutPaypal.setEnabled(checkoutEnabled);
        }
        if ((dirtyFlags & 0x201000L) != 0) {
            // The Google Pay button shares the regular checkout handler.
            btnCheckout.setOnClickListener(checkoutListener);
            btnCheckoutGooglepay.setOnClickListener(checkoutListener);
            // With no model both listeners are null, which removes the click handlers from all
            // three buttons until a model is bound.
            btnCheckoutPaypal.setOnClickListener(paypalCheckoutListener);
            couponGroup.setVisibility(couponVisibility);
            // TextViewBindingAdapter.setText compares the new text with the current one and skips
            // an unchanged write, so rebinding equal strings does not reset the views.
            TextViewBindingAdapter.setText(couponTitle, couponName);
            TextViewBindingAdapter.setText(couponValue, couponDiscount);
            discountGroup.setVisibility(discountVisibility);
            TextViewBindingAdapter.setText(discountValue, discount);
            TextViewBindingAdapter.setText(localFeeValue, serviceFee);
            TextViewBindingAdapter.setText(promoCodeValue, promoDiscount);
            sliceCreditGroup.setVisibility(sliceCreditVisibility);
            TextViewBindingAdapter.setText(sliceCreditValue, sliceCredit);
            // subtotalHTMLFormat is a CharSequence, so styled text from the model reaches
            // subtotalValue with its spans.
            TextViewBindingAdapter.setText(subtotalValue, subtotalHTMLFormat);
            TextViewBindingAdapter.setText(taxValue, tax);
            TextViewBindingAdapter.setText(tipsTitle, tipLabel);
        }
        if ((dirtyFlags & 0x201001L) != 0) {
            // Each check icon below has its own mask, so one completed section does not redraw the
            // other.
            personalInfoCheck.setVisibility(personalInfoCheckVisibility);
        }
        if ((dirtyFlags & 0x201004L) != 0) {
            paymentInfoCheck.setVisibility(paymentInfoCheckVisibility);
        }
        if ((dirtyFlags & 0x201008L) != 0) {
            localFeeGroup.setVisibility(localFeeVisibility);
        }
        if ((dirtyFlags & 0x201010L) != 0) {
            // bottomSheet and scrollContainer always share one value. errorView gets the opposite.
            bottomSheet.setVisibility(contentVisibility);
            errorView.setVisibility(errorViewVisibility);
            scrollContainer.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x201120L) != 0) {
            btnCheckout.setVisibility(checkoutVisibility);
            btnCheckoutGooglepay.setVisibility(googlePayButtonVisibility);
            btnCheckoutPaypal.setVisibility(payPalButtonVisibility);
        }
        if ((dirtyFlags & 0x201040L) != 0) {
            // The text and the visibility of paymentMethodInfo share mask 0x201040, so they always
            // change together.
            TextViewBindingAdapter.setText(paymentMethodInfo, paymentTypeSummary);
            paymentMethodInfo.setVisibility(paymentMethodInfoVisibility);
        }
        if ((dirtyFlags & 0x201080L) != 0) {
            TextViewBindingAdapter.setText(btnCheckout, placeOrderBtnText);
        }
        if ((dirtyFlags & 0x201200L) != 0) {
            deliveryFeeGroup.setVisibility(deliveryFeeVisibility);
        }
        if ((dirtyFlags & 0x201800L) != 0) {
            TextViewBindingAdapter.setText(tipsValue, tip);
        }
        if ((dirtyFlags & 0x203000L) != 0) {
            tipsGroup.setVisibility(tipsVisibility);
        }
        if ((dirtyFlags & 0x205000L) != 0) {
            TextViewBindingAdapter.setText(deliveryFeeValue, deliveryFee);
        }
        if ((dirtyFlags & 0x209000L) != 0) {
            promoCodeGroup.setVisibility(promoCodeVisibility);
        }
        if ((dirtyFlags & 0x221000L) != 0) {
            TextViewBindingAdapter.setText(this.paymentMethodSummary, paymentMethodSummary);
        }
        if ((dirtyFlags & 0x241000L) != 0) {
            TermsOfServiceView termsOfServiceView = this.termsOfServiceView;
            // The link text and the screen location are string resources read from the view's own
            // resources on every matching pass. The message and the two resource ids come from the
            // model block above.
            TermsOfServiceView.setMessage(termsOfServiceView, termsOfService,
                    termsOfServiceView.getResources().getString(R.string.terms_of_service), termsOfServiceStyleResId,
                    termsOfServiceLinkColorResId,
                    this.termsOfServiceView.getResources().getString(R.string.screen_location_review_order));
        }
        if ((dirtyFlags & 0x200002L) != 0) {
            // Only bits 1 and 21 rewrite the three edit fields, so notifications on slots 10 and
            // 16 never reset their text.
            TextViewBindingAdapter.setText(editFirstName, firstName);
            TextViewBindingAdapter.setText(editLastName, lastName);
            TextViewBindingAdapter.setText(editPhone, phone);
        }
        if ((dirtyFlags & 0x210002L) != 0) {
            // The label's visibility follows the toggle field under 0x210002, and smsOptInView
            // follows slot 10 under 0x200402, so the two are refreshed separately.
            this.smsOptInLabel.setVisibility(smsOptInLabelVisibility);
        }
        if ((dirtyFlags & 0x200402L) != 0) {
            smsOptInView.setVisibility(smsOptInViewVisibility);
        }
        // The callbacks read the current model when they fire, so they are set once.
        if ((dirtyFlags & 0x200000L) != 0) {
            // Callback 3 is paired with the privacy string and callback 4 with the sms terms
            // string, matching the ids that _internalCallbackOnLinkClick sends to openPrivacyTerms
            // and openSmsTerms.
            DataBindingAdapters.onErrorReloadClicked(errorView, mCallback1);
            paymentDropdown.setOnClickListener(mCallback5);
            com.google.android.material.textview.MaterialTextView smsOptInLabel = this.smsOptInLabel;
            DataBindingAdapters.enableIncludedLink(smsOptInLabel,
                    smsOptInLabel.getResources().getString(R.string.checkout_sms_opt_in_privacy),
                    smsOptInLabel.getResources().getString(R.string.checkout_sms_opt_in_sms_terms), mCallback3,
                    mCallback4, false, true);
            this.smsOptInToggle.setOnClickListener(mCallback2);
        }
        // Mask 0x300000 is bit 20 or a full rebind, so the include gets the order-options model
        // each time it is set and again after invalidateAll.
        if ((dirtyFlags & 0x300000L) != 0) {
            // api target 1

            this.orderOptionsLayout.setOrderOptionsViewModel(orderOptionsViewModel);
        }
        // Runs the include's pending bindings at the end of every pass, whichever bits were set
        // here, after this binding's own views are written.
        executeBindingsOn(orderOptionsLayout);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id picks the action, and each case reads the current model at click time and
        // does nothing when it is null. Ids 1, 3 and 4 never reach this method, because they
        // belong to the reload and link callbacks.
        switch(sourceId) {
            // Id 5 is paymentDropdown.
            case 5: {
                com.torrovik.storefront.viewmodels.OldReviewOrderViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickPaymentInfoToggle();
                }
                break;
            }
            // Id 2 is the sms toggle; it goes to the personal model.
            case 2: {
                com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel personalViewModel = mPersonalViewModel;
                if (personalViewModel != null) {
                    personalViewModel.onSmsOptInToggleClick();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnLinkClick(int sourceId) {
        // Ids 3 (privacy) and 4 (sms terms) both come from links inside smsOptInLabel.
        com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel personalViewModel = mPersonalViewModel;
        // The null check comes before the switch, so with no personal model neither link does
        // anything, and ids other than 3 and 4 pass through without effect.
        if (personalViewModel == null) {
            return;
        }
        switch(sourceId) {
            case 4: {
                personalViewModel.openSmsTerms();
                break;
            }
            case 3: {
                personalViewModel.openPrivacyTerms();
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnReloadClick(int sourceId) {
        // The only reload callback has id 1, so sourceId is not checked; a click is dropped when
        // no review model is set.
        com.torrovik.storefront.viewmodels.OldReviewOrderViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onReloadClick();
        }
    }
    // callback impls
    /** Forwards a click to onClickCheckout on the model last passed to setValue. */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torrovik.storefront.viewmodels.OldReviewOrderViewModel value;

        @Override
        public void onClick(android.view.View arg0) {
            // Within this binding, this listener is attached to a button only through a setValue
            // call made with a non-null model.
            this.value.onClickCheckout(arg0) ; 
        }
        public OnClickListenerImpl setValue(com.torrovik.storefront.viewmodels.OldReviewOrderViewModel value) {
            this.value = value;
            // A null model makes setValue return null, which a caller can pass straight to
            // setOnClickListener to clear the handler.
            return value == null ? null : this;
        }
    }
    /** Forwards a click to onClickPaypalCheckout, with the same null rule. */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.torrovik.storefront.viewmodels.OldReviewOrderViewModel value;

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPaypalCheckout(arg0) ; 
        }
        public OnClickListenerImpl1 setValue(com.torrovik.storefront.viewmodels.OldReviewOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.personalInfoComplete
        flag 1 (0x2L): personalViewModel
        flag 2 (0x4L): viewModel.paymentInfoComplete
        flag 3 (0x8L): viewModel.serviceFeeIncluded
        flag 4 (0x10L): viewModel.shoppingCartError
        flag 5 (0x20L): viewModel.isPayPalSelected
        flag 6 (0x40L): viewModel.paymentTypeSummary
        flag 7 (0x80L): viewModel.placeOrderBtnText
        flag 8 (0x100L): viewModel.isGooglePaySelected
        flag 9 (0x200L): viewModel.deliveryFeeIncluded
        flag 10 (0x400L): personalViewModel.isSmsOptInViewVisible
        flag 11 (0x800L): viewModel.tip
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): viewModel.isTipsEnabled
        flag 14 (0x4000L): viewModel.deliveryFee
        flag 15 (0x8000L): viewModel.promoCodeEnabled
        flag 16 (0x10000L): personalViewModel.isSmsOptInToggleChecked
        flag 17 (0x20000L): viewModel.paymentMethodSummary
        flag 18 (0x40000L): viewModel.termsOfService
        flag 19 (0x80000L): viewModel.hasErrorMessage
        flag 20 (0x100000L): orderOptionsViewModel
        flag 21 (0x200000L): null
    flag mapping end*/
}
