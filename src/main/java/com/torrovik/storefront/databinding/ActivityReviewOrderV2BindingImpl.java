/*
 * Binds the review-order screen's views to three view models: a ReviewOrderViewModel with totals,
 * payment choice, error and expand state; a UserInfoPersonalViewModel with contact fields and SMS
 * opt-in; and an OrderOptionsViewModel passed on to two included layouts. Setters and observable
 * callbacks only set bits in two dirty-flag words and ask for a rebind. executeBindings then takes
 * and clears those words, reads the view models for each set bit, re-registers the observables it
 * read, and pushes the results to the views. Click, link and reload events come back through
 * numbered callback objects and go to view model methods. The three included bindings follow this
 * binding's invalidation, pending state, lifecycle owner and rebind pass.
 */
package com.torrovik.storefront.databinding;

import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrovik.storefront.R;
import com.torrovik.storefront.util.ObservableField;
import com.torrovik.storefront.viewmodels.revieworderv2.OrderOptionsViewModel;
import com.torrovik.storefront.viewmodels.revieworderv2.ReviewOrderViewModel;
import com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel;
import com.torrovik.storefront.viewmodels.util.Converters;
import com.torrovik.storefront.viewmodels.util.DataBindingAdapters;
import com.torrovik.storefront.widget.TermsOfServiceView;

/**
 * Implements all three callback listener interfaces, so one instance receives every numbered
 * callback built in the constructor. The source id each callback carries is the number it was
 * built with, and the switch statements near the end of the class match on those same numbers, so
 * the two must stay in step.
 */
public class ActivityReviewOrderV2BindingImpl extends ActivityReviewOrderV2Binding implements com.torrovik.storefront.generated.callback.OnClickListener.Listener, com.torrovik.storefront.generated.callback.OnLinkClickListener.Listener, com.torrovik.storefront.generated.callback.OnReloadClickListener.Listener {

    /**
     * Records which child layouts are inflated inside which parent slot. The size 79 must equal
     * the slot count passed to mapBindings, because every view and included binding is indexed
     * into one array of that length.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(79);
        // Slot 3, the section container, holds two included layouts at slots 62 and 64. The three
        // arrays pair up by position, so each tag name, slot index and layout resource must keep
        // the same order.
        sIncludes.setIncludes(3, 
            new String[] {"include_address_details_v2", "include_order_options_v2"},
            new int[] {62, 64},
            new int[] {com.torrovik.storefront.R.layout.include_address_details_v2, com.torrovik.storefront.R.layout.include_order_options_v2});
        // Slot 11, the personal info content, holds the sign-in banner layout at slot 63, which
        // the constructor later casts to its binding type.
        sIncludes.setIncludes(11, 
            new String[] {"view_sign_in_banner"},
            new int[] {63},
            new int[] {com.torrovik.storefront.R.layout.view_sign_in_banner});
        // Maps view ids to slots 60 to 78, so mapBindings finds these views by id rather than by a
        // binding tag. Each slot listed here is read back from the bindings array in the
        // constructor, either as a superclass view or as a local field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torrovik.storefront.R.id.btn_checkout_paypal, 60);
        sViewsWithIds.put(com.torrovik.storefront.R.id.btn_checkout_googlepay, 61);
        sViewsWithIds.put(com.torrovik.storefront.R.id.app_bar, 65);
        sViewsWithIds.put(com.torrovik.storefront.R.id.toolbar, 66);
        sViewsWithIds.put(com.torrovik.storefront.R.id.sms_opt_in_title, 67);
        sViewsWithIds.put(com.torrovik.storefront.R.id.payment_info_card, 68);
        sViewsWithIds.put(com.torrovik.storefront.R.id.payment_info_content, 69);
        sViewsWithIds.put(com.torrovik.storefront.R.id.payment_methods_list, 70);
        sViewsWithIds.put(com.torrovik.storefront.R.id.order_info_content, 71);
        sViewsWithIds.put(com.torrovik.storefront.R.id.subtotal_title, 72);
        sViewsWithIds.put(com.torrovik.storefront.R.id.discount_title, 73);
        sViewsWithIds.put(com.torrovik.storefront.R.id.tax_title, 74);
        sViewsWithIds.put(com.torrovik.storefront.R.id.local_fee_title, 75);
        sViewsWithIds.put(com.torrovik.storefront.R.id.delivery_fee_title, 76);
        sViewsWithIds.put(com.torrovik.storefront.R.id.slice_credit_title, 77);
        sViewsWithIds.put(com.torrovik.storefront.R.id.promo_code_title, 78);
    }
    // listener implementations bound to the view model
    private OnClickListenerImpl mViewModelOnClickCheckoutAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnClickPaypalCheckoutAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;
    /**
     * Second flag word. invalidateAll and executeBindings both clear it, and during a pass
     * executeBindings adds branch bits to its local copy only; the single test on that copy is the
     * 0x40 check before the PayPal re-read.
     */
    private long mDirtyFlags_1 = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Shares the sign-in banner's visibility in executeBindings, so the spacer and the banner
     * appear and disappear together as the login state changes.
     */
    @NonNull
    private final android.view.View signInBannerSpacer;
    /**
     * Shown while payment info is incomplete; its visibility is always the opposite of
     * paymentInfoCheck, since both come from the same boolean in one read block.
     */
    @NonNull
    private final android.widget.ImageView paymentInfoCheckIndicator;
    @NonNull
    private final android.widget.LinearLayout orderInfoToggle;
    /**
     * Text comes from the order summary observable (slot 28) and refreshes only when that field,
     * the view model or a full rebind is marked.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView orderSummaryText;
    @NonNull
    private final android.widget.LinearLayout promoCodeContainer;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView promoCodeText;
    @NonNull
    private final android.widget.LinearLayout sectionContainer;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView personalNameText;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout feeInfoLayout;
    /**
     * Shows one of two string resources, delivery or pickup, chosen from the shipping-method
     * observable; a null value picks pickup.
     */
    @NonNull
    private final android.widget.TextView deliveryMethodText;
    @NonNull
    private final android.widget.LinearLayout personalInfoToggle;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView totalText;
    /**
     * Visibility and text are driven by two separate observables (slots 34 and 9), so each can
     * change without the other being reapplied.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView disclosureFeeText;
    /**
     * Visible only while the error-message flag is true; the same flag disables all three checkout
     * buttons in the same apply block.
     */
    @NonNull
    private final android.widget.LinearLayout errorContainer;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView errorMessageText;
    /**
     * Shown while personal info is incomplete; the opposite of personalInfoCheck, both set from
     * one boolean.
     */
    @NonNull
    private final android.widget.ImageView personalInfoCheckIcon;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView personalContactText;
    // listeners
    private final android.view.View.OnClickListener smsOptInToggleClickListener;
    /**
     * Privacy link callback, source id 4; routed by _internalCallbackOnLinkClick to the personal
     * view model.
     */
    private final com.torrovik.storefront.viewmodels.util.DataBindingAdapters.OnLinkClickListener privacyLinkClickListener;
    /**
     * Reload callback for the network error view, source id 1; routed to the review view model's
     * reload handler.
     */
    private final com.torrovik.storefront.widget.ReloadableNetworkErrorView.OnReloadClickListener reloadClickListener;
    private final android.view.View.OnClickListener personalInfoToggleClickListener;
    private final android.view.View.OnClickListener paymentInfoToggleClickListener;
    private final android.view.View.OnClickListener feeInfoClickListener;
    private final android.view.View.OnClickListener orderInfoToggleClickListener;
    private final com.torrovik.storefront.viewmodels.util.DataBindingAdapters.OnLinkClickListener smsTermsLinkClickListener;

    /**
     * mapBindings walks the inflated root using the 79-slot include and id tables and returns an
     * array where each index holds the view or included binding for that slot. The private
     * constructor reads every field from that array.
     */
    public ActivityReviewOrderV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 79, sIncludes, sViewsWithIds));
    }
    /**
     * The 41 passed up is the number of local field ids, matching ids 0 to 40 used with
     * updateRegistration and onFieldChange. The views the superclass owns are handed over as casts
     * of their slots, in the order the superclass constructor declares them.
     */
    private ActivityReviewOrderV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 41
            , (com.google.android.material.appbar.AppBarLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[55]
            , (com.torrovik.storefront.widget.SliceButton) bindings[59]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[60]
            , (androidx.constraintlayout.widget.Group) bindings[37]
            , (com.google.android.material.textview.MaterialTextView) bindings[35]
            , (com.google.android.material.textview.MaterialTextView) bindings[36]
            , (android.widget.LinearLayout) bindings[56]
            , (androidx.constraintlayout.widget.Group) bindings[44]
            , (android.widget.ImageView) bindings[42]
            , (com.google.android.material.textview.MaterialTextView) bindings[76]
            , (com.google.android.material.textview.MaterialTextView) bindings[43]
            , (androidx.constraintlayout.widget.Group) bindings[34]
            , (com.google.android.material.textview.MaterialTextView) bindings[73]
            , (com.google.android.material.textview.MaterialTextView) bindings[33]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.torrovik.storefront.widget.ReloadableNetworkErrorView) bindings[1]
            , (com.torrovik.storefront.databinding.IncludeAddressDetailsV2Binding) bindings[62]
            , (androidx.constraintlayout.widget.Group) bindings[41]
            , (android.widget.ImageView) bindings[39]
            , (com.google.android.material.textview.MaterialTextView) bindings[75]
            , (com.google.android.material.textview.MaterialTextView) bindings[40]
            , (com.torrovik.storefront.view.OrderDetailsExpandableLinearLayout) bindings[71]
            , (android.widget.ImageView) bindings[28]
            , (com.torrovik.storefront.databinding.IncludeOrderOptionsV2Binding) bindings[64]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[68]
            , (com.airbnb.lottie.LottieAnimationView) bindings[21]
            , (com.torrovik.storefront.widget.expandableLayout.ExpandableLinearLayout) bindings[69]
            , (android.widget.ImageView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (android.widget.LinearLayout) bindings[70]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.torrovik.storefront.widget.expandableLayout.ExpandableLinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[51]
            , (com.google.android.material.textview.MaterialTextView) bindings[78]
            , (com.google.android.material.textview.MaterialTextView) bindings[50]
            , (android.widget.ScrollView) bindings[2]
            , (com.torrovik.storefront.databinding.ViewSignInBannerBinding) bindings[63]
            , (androidx.constraintlayout.widget.Group) bindings[49]
            , (com.google.android.material.textview.MaterialTextView) bindings[77]
            , (com.google.android.material.textview.MaterialTextView) bindings[48]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[67]
            , (androidx.appcompat.widget.SwitchCompat) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[72]
            , (com.google.android.material.textview.MaterialTextView) bindings[32]
            , (com.google.android.material.textview.MaterialTextView) bindings[74]
            , (com.google.android.material.textview.MaterialTextView) bindings[38]
            , (com.torrovik.storefront.widget.TermsOfServiceView) bindings[54]
            , (androidx.constraintlayout.widget.Group) bindings[47]
            , (com.google.android.material.textview.MaterialTextView) bindings[45]
            , (com.google.android.material.textview.MaterialTextView) bindings[46]
            , (androidx.appcompat.widget.Toolbar) bindings[66]
            );
        // Clearing each view's tag removes the binding marker mapBindings used to find it, so the
        // view carries no leftover tag after inflation.
        this.bottomSheet.setTag(null);
        // The checkout button gets a literal string tag instead of null, so getTag() on it returns
        // that string after binding.
        this.btnCheckout.setTag("btn_checkout");
        this.couponGroup.setTag(null);
        this.couponTitle.setTag(null);
        this.couponValue.setTag(null);
        this.ctaContainer.setTag(null);
        this.deliveryFeeGroup.setTag(null);
        this.deliveryFeeIcon.setTag(null);
        this.deliveryFeeValue.setTag(null);
        this.discountGroup.setTag(null);
        this.discountValue.setTag(null);
        this.editEmail.setTag(null);
        this.editFirstName.setTag(null);
        this.editLastName.setTag(null);
        this.editPhone.setTag(null);
        this.errorView.setTag(null);
        // Makes this binding the container of the included address binding, so a rebind the child
        // requests is scheduled through this binding and the child's work runs inside this
        // binding's executeBindings pass.
        setContainedBinding(this.includeAddressDetails);
        this.localFeeGroup.setTag(null);
        this.localFeeIcon.setTag(null);
        this.localFeeValue.setTag(null);
        // Slot 0 is the outer LinearLayout; the fields below take their own slots from the same
        // array, and the slot numbers must match the layout's view order.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.signInBannerSpacer = (android.view.View) bindings[12];
        this.signInBannerSpacer.setTag(null);
        this.paymentInfoCheckIndicator = (android.widget.ImageView) bindings[22];
        this.paymentInfoCheckIndicator.setTag(null);
        this.orderInfoToggle = (android.widget.LinearLayout) bindings[26];
        this.orderInfoToggle.setTag(null);
        this.orderSummaryText = (com.google.android.material.textview.MaterialTextView) bindings[27];
        this.orderSummaryText.setTag(null);
        this.promoCodeContainer = (android.widget.LinearLayout) bindings[29];
        this.promoCodeContainer.setTag(null);
        this.sectionContainer = (android.widget.LinearLayout) bindings[3];
        this.sectionContainer.setTag(null);
        this.promoCodeText = (com.google.android.material.textview.MaterialTextView) bindings[30];
        this.promoCodeText.setTag(null);
        this.feeInfoLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[31];
        this.feeInfoLayout.setTag(null);
        this.deliveryMethodText = (android.widget.TextView) bindings[4];
        this.deliveryMethodText.setTag(null);
        this.personalInfoToggle = (android.widget.LinearLayout) bindings[5];
        this.personalInfoToggle.setTag(null);
        this.totalText = (com.google.android.material.textview.MaterialTextView) bindings[52];
        this.totalText.setTag(null);
        this.disclosureFeeText = (com.google.android.material.textview.MaterialTextView) bindings[53];
        this.disclosureFeeText.setTag(null);
        this.errorContainer = (android.widget.LinearLayout) bindings[57];
        this.errorContainer.setTag(null);
        this.errorMessageText = (com.google.android.material.textview.MaterialTextView) bindings[58];
        this.errorMessageText.setTag(null);
        this.personalInfoCheckIcon = (android.widget.ImageView) bindings[7];
        this.personalInfoCheckIcon.setTag(null);
        this.personalNameText = (com.google.android.material.textview.MaterialTextView) bindings[8];
        this.personalNameText.setTag(null);
        this.personalContactText = (com.google.android.material.textview.MaterialTextView) bindings[9];
        this.personalContactText.setTag(null);
        this.orderInfoExpandIcon.setTag(null);
        setContainedBinding(this.orderOptionsLayout);
        this.paymentDropdown.setTag(null);
        this.paymentInfoCheck.setTag(null);
        this.paymentInfoExpandIcon.setTag(null);
        this.paymentMethodInfo.setTag(null);
        this.paymentMethodSummary.setTag(null);
        this.personalInfoCheck.setTag(null);
        this.personalInfoContent.setTag(null);
        this.personalInfoExpandIcon.setTag(null);
        this.promoCodeGroup.setTag(null);
        this.promoCodeValue.setTag(null);
        this.scrollContainer.setTag(null);
        setContainedBinding(this.signInBanner);
        this.sliceCreditGroup.setTag(null);
        this.sliceCreditValue.setTag(null);
        this.smsOptInLabel.setTag(null);
        this.smsOptInToggle.setTag(null);
        this.smsOptInView.setTag(null);
        this.subtotalValue.setTag(null);
        this.taxValue.setTag(null);
        this.termsOfServiceView.setTag(null);
        this.tipsGroup.setTag(null);
        this.tipsTitle.setTag(null);
        this.tipsValue.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from the root
        // view returns this instance.
        setRootTag(root);
        // listeners
        smsOptInToggleClickListener = new com.torrovik.storefront.generated.callback.OnClickListener(this, 3);
        privacyLinkClickListener = new com.torrovik.storefront.generated.callback.OnLinkClickListener(this, 4);
        reloadClickListener = new com.torrovik.storefront.generated.callback.OnReloadClickListener(this, 1);
        personalInfoToggleClickListener = new com.torrovik.storefront.generated.callback.OnClickListener(this, 2);
        paymentInfoToggleClickListener = new com.torrovik.storefront.generated.callback.OnClickListener(this, 6);
        feeInfoClickListener = new com.torrovik.storefront.generated.callback.OnClickListener(this, 8);
        orderInfoToggleClickListener = new com.torrovik.storefront.generated.callback.OnClickListener(this, 7);
        smsTermsLinkClickListener = new com.torrovik.storefront.generated.callback.OnLinkClickListener(this, 5);
        // Called last so the first rebind finds every listener already built and runs every read
        // and apply block through bit 41.
        invalidateAll();
    }

    /**
     * Sets only bit 41. Every test of the first flag word in executeBindings includes bit 41 in
     * its mask, so this one bit re-reads all values and redoes all view updates, including the
     * setup done only on a full rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any single-field bits still pending; that
                // loses nothing, because bit 41 already covers every block they would trigger.
                mDirtyFlags = 0x200_0000_0000L;
                mDirtyFlags_1 = 0L;
        }
        // The included bindings keep their own flags, so each is invalidated too; requestRebind
        // then schedules one pass that reaches them through executeBindingsOn.
        includeAddressDetails.invalidateAll();
        signInBanner.invalidateAll();
        orderOptionsLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either flag word here is nonzero or any of the three included
     * bindings has pending work. This matches the children that executeBindings runs at its end.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0 || mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (includeAddressDetails.hasPendingBindings()) {
            return true;
        }
        if (signInBanner.hasPendingBindings()) {
            return true;
        }
        if (orderOptionsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes the layout's variable ids to the typed setters and returns false for any id this
     * layout does not declare. A known id given an object of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setPersonalViewModel((com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.revieworderv2.ReviewOrderViewModel) variable);
        }
        else if (6 == variableId) {
            setOrderOptionsViewModel((com.torrovik.storefront.viewmodels.revieworderv2.OrderOptionsViewModel) variable);
        }
        else if (7 == variableId) {
            setPaymentViewModel((com.torrovik.storefront.viewmodels.SelectablePaymentMethodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registering at slot 1 replaces any earlier personal view model as the observed object, so
     * only the current one's change notifications reach onFieldChange. Bit 0x2 then reruns every
     * read and apply block keyed on the personal view model. A null argument unregisters the slot
     * and leaves the fields it feeds empty or false on the next pass.
     */
    @Override
    public void setPersonalViewModel(@Nullable com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel PersonalViewModel) {
        updateRegistration(1, PersonalViewModel);
        this.mPersonalViewModel = PersonalViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged tells observers of this binding that the variable changed.
        // requestRebind only schedules executeBindings, so several setter calls in a row fold into
        // one pass.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Slot 21 and bit 0x20_0000 (bit 21). Nearly every review-order read mask contains this bit,
     * so a swap re-reads every value and re-registers the new model's observable fields in their
     * slots, dropping the old model's subscriptions.
     */
    @Override
    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.revieworderv2.ReviewOrderViewModel ViewModel) {
        updateRegistration(21, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20_0000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Slot 31 and bit 0x8000_0000; the apply block with mask 0x20080000000 forwards the new model
     * to both the address and order options includes.
     */
    @Override
    public void setOrderOptionsViewModel(@Nullable com.torrovik.storefront.viewmodels.revieworderv2.OrderOptionsViewModel OrderOptionsViewModel) {
        updateRegistration(31, OrderOptionsViewModel);
        this.mOrderOptionsViewModel = OrderOptionsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000_0000L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setPaymentViewModel(@Nullable com.torrovik.storefront.viewmodels.SelectablePaymentMethodsViewModel PaymentViewModel) {
        this.mPaymentViewModel = PaymentViewModel;
    }

    /**
     * Passes the same lifecycle owner to each included binding, so all four bindings share one
     * owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeAddressDetails.setLifecycleOwner(lifecycleOwner);
        signInBanner.setLifecycleOwner(lifecycleOwner);
        orderOptionsLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observable registered at localFieldId reports a change. The id selects a cast
     * and a handler, and each handler sets the dirty bit of the same number. Returning true lets
     * the library schedule a rebind; false drops the notification. Because the cast depends on the
     * slot, registering an object of another type at a slot would throw here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
                return onChangeOrderOptionsLayout((com.torrovik.storefront.databinding.IncludeOrderOptionsV2Binding) object, fieldId);
            case 6 :
                return onChangeViewModelIsPayPalSelected((com.torrovik.storefront.util.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelDeliveryFeeIconShown((com.torrovik.storefront.util.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelHasErrorMessage((com.torrovik.storefront.util.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelDisclosureFeeText((com.torrovik.storefront.util.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelPaymentTypeSummary((com.torrovik.storefront.util.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelPlaceOrderBtnText((com.torrovik.storefront.util.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelIsUserLoggedIn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelIsGooglePaySelected((com.torrovik.storefront.util.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelDeliveryFeeIncluded((com.torrovik.storefront.util.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangePersonalViewModelIsSmsOptInViewVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangePersonalViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelPersonalContactSummary((com.torrovik.storefront.util.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelPaymentButtonOpacity((com.torrovik.storefront.util.ObservableField<java.lang.Float>) object, fieldId);
            case 19 :
                return onChangeViewModelTotal((com.torrovik.storefront.util.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelErrorMessage((com.torrovik.storefront.util.ObservableField<android.text.Spanned>) object, fieldId);
            case 21 :
                return onChangeViewModel((com.torrovik.storefront.viewmodels.revieworderv2.ReviewOrderViewModel) object, fieldId);
            case 22 :
                return onChangeIncludeAddressDetails((com.torrovik.storefront.databinding.IncludeAddressDetailsV2Binding) object, fieldId);
            case 23 :
                return onChangeViewModelPersonalInfoExpanded((com.torrovik.storefront.util.ObservableField<java.lang.Boolean>) object, fieldId);
            case 24 :
                return onChangeViewModelIsTipsEnabled((com.torrovik.storefront.util.ObservableField<java.lang.Boolean>) object, fieldId);
            case 25 :
                return onChangeSignInBanner((com.torrovik.storefront.databinding.ViewSignInBannerBinding) object, fieldId);
            case 26 :
                return onChangeViewModelTermsOfService((com.torrovik.storefront.util.ObservableField<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeViewModelDeliveryFee((com.torrovik.storefront.util.ObservableField<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeViewModelOrderSummary((com.torrovik.storefront.util.ObservableField<java.lang.String>) object, fieldId);
            case 29 :
                return onChangeViewModelPaymentInfoExpanded((com.torrovik.storefront.util.ObservableField<java.lang.Boolean>) object, fieldId);
            case 30 :
                return onChangeViewModelOrderInfoExpanded((com.torrovik.storefront.util.ObservableField<java.lang.Boolean>) object, fieldId);
            case 31 :
                return onChangeOrderOptionsViewModel((com.torrovik.storefront.viewmodels.revieworderv2.OrderOptionsViewModel) object, fieldId);
            case 32 :
                return onChangeViewModelPersonalNameSummary((com.torrovik.storefront.util.ObservableField<java.lang.String>) object, fieldId);
            case 33 :
                return onChangeViewModelShippingMethodIsDelivery((com.torrovik.storefront.util.ObservableField<java.lang.Boolean>) object, fieldId);
            case 34 :
                return onChangeViewModelDisclosureFeeVisibility((com.torrovik.storefront.util.ObservableField<java.lang.Boolean>) object, fieldId);
            case 35 :
                return onChangeViewModelPromoCodeEnabled((com.torrovik.storefront.util.ObservableField<java.lang.Boolean>) object, fieldId);
            case 36 :
                return onChangePersonalViewModelIsSmsOptInToggleChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 37 :
                return onChangePaymentViewModel((com.torrovik.storefront.viewmodels.SelectablePaymentMethodsViewModel) object, fieldId);
            case 38 :
                return onChangeViewModelServiceFeeIconShown((com.torrovik.storefront.util.ObservableField<java.lang.Boolean>) object, fieldId);
            case 39 :
                return onChangeViewModelPaymentMethodSummary((com.torrovik.storefront.util.ObservableField<java.lang.String>) object, fieldId);
            case 40 :
                return onChangeViewModelPromoCodeText((com.torrovik.storefront.util.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, the id an observable sends when its whole value changes, as
     * ObservableField.set does; any other property id is ignored. Bit 0x1 matches slot 0, and the
     * true return makes the library request a rebind.
     */
    private boolean onChangeViewModelPersonalInfoComplete(com.torrovik.storefront.util.ObservableField<java.lang.Boolean> ViewModelPersonalInfoComplete, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * Only a whole-object notification (id 0, as BaseObservable.notifyChange sends) marks bit 0x2.
     * A notification for a single property of the personal view model is ignored, so its plain
     * getters, such as getPhone, are read again only after such a whole change, a setter call or a
     * full rebind.
     */
    private boolean onChangePersonalViewModel(com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel PersonalViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    /**
     * Slot 2, bit 0x4; drives the payment-complete check and incomplete indicator pair.
     */
    private boolean onChangeViewModelPaymentInfoComplete(com.torrovik.storefront.util.ObservableField<java.lang.Boolean> ViewModelPaymentInfoComplete, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelServiceFeeIncluded(com.torrovik.storefront.util.ObservableField<java.lang.Boolean> ViewModelServiceFeeIncluded, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    /**
     * Slot 4, bit 0x10; the shopping-cart error flag switches the whole screen between content and
     * error view.
     */
    private boolean onChangeViewModelShoppingCartError(com.torrovik.storefront.util.ObservableField<java.lang.Boolean> ViewModelShoppingCartError, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeOrderOptionsLayout(com.torrovik.storefront.databinding.IncludeOrderOptionsV2Binding OrderOptionsLayout, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    /**
     * Slot 6, bit 0x40. This bit appears in both the PayPal read mask and the Google Pay read
     * mask, so a PayPal change also re-reads Google Pay before the checkout button visibility is
     * worked out.
     */
    private boolean onChangeViewModelIsPayPalSelected(com.torrovik.storefront.util.ObservableField<java.lang.Boolean> ViewModelIsPayPalSelected, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    private boolean onChangeViewModelDeliveryFeeIconShown(com.torrovik.storefront.util.ObservableField<java.lang.Boolean> ViewModelDeliveryFeeIconShown, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }
    /**
     * Slot 8, bit 0x100; one flag controls both the error container and the enabled state of the
     * checkout buttons.
     */
    private boolean onChangeViewModelHasErrorMessage(com.torrovik.storefront.util.ObservableField<java.lang.Boolean> ViewModelHasErrorMessage, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }
    private boolean onChangeViewModelDisclosureFeeText(com.torrovik.storefront.util.ObservableField<java.lang.String> ViewModelDisclosureFeeText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
    }
    private boolean onChangeViewModelPaymentTypeSummary(com.torrovik.storefront.util.ObservableField<java.lang.String> ViewModelPaymentTypeSummary, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        return true;
    }
    private boolean onChangeViewModelPlaceOrderBtnText(com.torrovik.storefront.util.ObservableField<java.lang.String> ViewModelPlaceOrderBtnText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        return true;
    }
    /**
     * Slot 12 holds an ObservableBoolean rather than the project's ObservableField type, matching
     * the cast in onFieldChange and the registration in executeBindings.
     */
    private boolean onChangeViewModelIsUserLoggedIn(androidx.databinding.ObservableBoolean ViewModelIsUserLoggedIn, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        return true;
    }
    private boolean onChangeViewModelIsGooglePaySelected(com.torrovik.storefront.util.ObservableField<java.lang.Boolean> ViewModelIsGooglePaySelected, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        return true;
    }
    private boolean onChangeViewModelDeliveryFeeIncluded(com.torrovik.storefront.util.ObservableField<java.lang.Boolean> ViewModelDeliveryFeeIncluded, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        return true;
    }
    /**
     * Slot 15 uses the library's androidx ObservableField, as the personal view model returns it,
     * unlike the review view model's fields, which use the project's own ObservableField type.
     */
    private boolean onChangePersonalViewModelIsSmsOptInViewVisible(androidx.databinding.ObservableField<java.lang.Boolean> PersonalViewModelIsSmsOptInViewVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        return true;
    }
    private boolean onChangePersonalViewModelEmail(androidx.databinding.ObservableField<java.lang.String> PersonalViewModelEmail, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1_0000L;
        }
        return true;
    }
    private boolean onChangeViewModelPersonalContactSummary(com.torrovik.storefront.util.ObservableField<java.lang.String> ViewModelPersonalContactSummary, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2_0000L;
        }
        return true;
    }
    private boolean onChangeViewModelPaymentButtonOpacity(com.torrovik.storefront.util.ObservableField<java.lang.Float> ViewModelPaymentButtonOpacity, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4_0000L;
        }
        return true;
    }
    private boolean onChangeViewModelTotal(com.torrovik.storefront.util.ObservableField<java.lang.String> ViewModelTotal, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8_0000L;
        }
        return true;
    }
    private boolean onChangeViewModelErrorMessage(com.torrovik.storefront.util.ObservableField<android.text.Spanned> ViewModelErrorMessage, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10_0000L;
        }
        return true;
    }
    /**
     * Whole-object change of the review view model (id 0) sets the same bit 0x20_0000 as
     * setViewModel, so it re-reads plain getters such as tax and subtotal, which are read only
     * under that bit or a full rebind.
     */
    private boolean onChangeViewModel(com.torrovik.storefront.viewmodels.revieworderv2.ReviewOrderViewModel ViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20_0000L;
        }
        return true;
    }
    private boolean onChangeIncludeAddressDetails(com.torrovik.storefront.databinding.IncludeAddressDetailsV2Binding IncludeAddressDetails, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40_0000L;
        }
        return true;
    }
    private boolean onChangeViewModelPersonalInfoExpanded(com.torrovik.storefront.util.ObservableField<java.lang.Boolean> ViewModelPersonalInfoExpanded, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80_0000L;
        }
        return true;
    }
    private boolean onChangeViewModelIsTipsEnabled(com.torrovik.storefront.util.ObservableField<java.lang.Boolean> ViewModelIsTipsEnabled, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100_0000L;
        }
        return true;
    }
    private boolean onChangeSignInBanner(com.torrovik.storefront.databinding.ViewSignInBannerBinding SignInBanner, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x200_0000L;
        }
        return true;
    }
    private boolean onChangeViewModelTermsOfService(com.torrovik.storefront.util.ObservableField<java.lang.String> ViewModelTermsOfService, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x400_0000L;
        }
        return true;
    }
    private boolean onChangeViewModelDeliveryFee(com.torrovik.storefront.util.ObservableField<java.lang.String> ViewModelDeliveryFee, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x800_0000L;
        }
        return true;
    }
    private boolean onChangeViewModelOrderSummary(com.torrovik.storefront.util.ObservableField<java.lang.String> ViewModelOrderSummary, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1000_0000L;
        }
        return true;
    }
    private boolean onChangeViewModelPaymentInfoExpanded(com.torrovik.storefront.util.ObservableField<java.lang.Boolean> ViewModelPaymentInfoExpanded, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2000_0000L;
        }
        return true;
    }
    private boolean onChangeViewModelOrderInfoExpanded(com.torrovik.storefront.util.ObservableField<java.lang.Boolean> ViewModelOrderInfoExpanded, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4000_0000L;
        }
        return true;
    }
    /**
     * Same bit 0x8000_0000 as setOrderOptionsViewModel, so a whole change on the order options
     * model passes it to both includes again.
     */
    private boolean onChangeOrderOptionsViewModel(com.torrovik.storefront.viewmodels.revieworderv2.OrderOptionsViewModel OrderOptionsViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8000_0000L;
        }
        return true;
    }
    private boolean onChangeViewModelPersonalNameSummary(com.torrovik.storefront.util.ObservableField<java.lang.String> ViewModelPersonalNameSummary, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1_0000_0000L;
        }
        return true;
    }
    private boolean onChangeViewModelShippingMethodIsDelivery(com.torrovik.storefront.util.ObservableField<java.lang.Boolean> ViewModelShippingMethodIsDelivery, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2_0000_0000L;
        }
        return true;
    }
    private boolean onChangeViewModelDisclosureFeeVisibility(com.torrovik.storefront.util.ObservableField<java.lang.Boolean> ViewModelDisclosureFeeVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4_0000_0000L;
        }
        return true;
    }
    private boolean onChangeViewModelPromoCodeEnabled(com.torrovik.storefront.util.ObservableField<java.lang.Boolean> ViewModelPromoCodeEnabled, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8_0000_0000L;
        }
        return true;
    }
    /**
     * Slot 36, bit 0x10_0000_0000; drives both the switch's checked state and the SMS label's
     * visibility.
     */
    private boolean onChangePersonalViewModelIsSmsOptInToggleChecked(androidx.databinding.ObservableField<java.lang.Boolean> PersonalViewModelIsSmsOptInToggleChecked, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10_0000_0000L;
        }
        return true;
    }
    private boolean onChangePaymentViewModel(com.torrovik.storefront.viewmodels.SelectablePaymentMethodsViewModel PaymentViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20_0000_0000L;
        }
        return true;
    }
    private boolean onChangeViewModelServiceFeeIconShown(com.torrovik.storefront.util.ObservableField<java.lang.Boolean> ViewModelServiceFeeIconShown, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40_0000_0000L;
        }
        return true;
    }
    private boolean onChangeViewModelPaymentMethodSummary(com.torrovik.storefront.util.ObservableField<java.lang.String> ViewModelPaymentMethodSummary, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80_0000_0000L;
        }
        return true;
    }
    /**
     * Slot 40, bit 0x100_0000_0000, the highest slot bit; bit 41 above it is kept for full
     * rebinds.
     */
    private boolean onChangeViewModelPromoCodeText(com.torrovik.storefront.util.ObservableField<java.lang.String> ViewModelPromoCodeText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100_0000_0000L;
        }
        return true;
    }

    /**
     * Works in two phases. First, for each group of set bits, it reads values from the view models
     * into locals and re-registers the observables it read. Then it applies those locals only to
     * views whose mask matched, so untouched views keep their state. Each apply block uses the
     * same mask as the read block that computes its values, so an apply never sees a default left
     * by a skipped read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long dirtyFlags_1;
        // Taking and clearing both words under the lock means a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Each variable is read once into a local, so every block in this pass works on the same
        // view model instances even if a setter replaces a field mid-pass.
        UserInfoPersonalViewModel personalViewModel = mPersonalViewModel;
        ReviewOrderViewModel viewModel = mViewModel;
        OrderOptionsViewModel orderOptionsViewModel = mOrderOptionsViewModel;
        String personalViewModelFirstName = null;
        String personalViewModelLastName = null;
        String personalViewModelPhone = null;
        boolean editEmailEnabled = false;
        int smsOptInViewVisibility = 0;
        String personalViewModelEmailGet = null;
        boolean personalViewModelIsSmsOptInToggleCheckedGet = false;
        int smsOptInLabelVisibility = 0;
        // Personal view model group. The mask 0x21000018002 is bit 41 (full rebind), bit 36 (SMS
        // toggle field), bit 16 (email field), bit 15 (SMS view visible field) and bit 1 (personal
        // view model replaced or changed as a whole).
        if ((dirtyFlags & 0x21000018002L) != 0) {
            // Names, phone and login state are plain getters, not observables, so they are read
            // only on bit 41 or bit 1. With a null personal view model they stay null and loggedIn
            // stays false, so the e-mail field ends up enabled.
            if ((dirtyFlags & 0x20000000002L) != 0) {
                boolean personalViewModelLoggedIn = false;
                if (personalViewModel != null) {
                    personalViewModelPhone = personalViewModel.getPhone();
                    personalViewModelLastName = personalViewModel.getLastName();
                    personalViewModelLoggedIn = personalViewModel.getLoggedIn();
                    personalViewModelFirstName = personalViewModel.getFirstName();
                }
                // the e-mail can only be edited while logged out
                editEmailEnabled = !personalViewModelLoggedIn;
            }
            // Registering slot 15 with whatever field the view model returns now keeps the
            // subscription on the current field object. A null view model unregisters the slot,
            // and safeUnbox turns the missing value into false, so the SMS view becomes GONE.
            if ((dirtyFlags & 0x20000008002L) != 0) {
                // read personalViewModel.isSmsOptInViewVisible()
                androidx.databinding.ObservableField personalViewModelIsSmsOptInViewVisible = personalViewModel != null ? personalViewModel.isSmsOptInViewVisible() : null;
                updateRegistration(15, personalViewModelIsSmsOptInViewVisible);
                boolean personalViewModelIsSmsOptInViewVisibleGet = ViewDataBinding.safeUnbox(personalViewModelIsSmsOptInViewVisible != null
                        ? (Boolean) personalViewModelIsSmsOptInViewVisible.get() : null);
                dirtyFlags |= personalViewModelIsSmsOptInViewVisibleGet ? 576460752303423488L : 288230376151711744L;
                smsOptInViewVisibility = personalViewModelIsSmsOptInViewVisibleGet ? View.VISIBLE : View.GONE;
            }
            // A null email field leaves the text null, which the apply block still writes to the
            // e-mail box on bits 16, 1 or 41.
            if ((dirtyFlags & 0x20000010002L) != 0) {
                // read personalViewModel.getEmail()
                androidx.databinding.ObservableField personalViewModelEmail = personalViewModel != null ? personalViewModel.getEmail() : null;
                updateRegistration(16, personalViewModelEmail);
                if (personalViewModelEmail != null) {
                    personalViewModelEmailGet = (String) personalViewModelEmail.get();
                }
            }
            // The label is visible only while the toggle is checked. A null field unboxes to
            // false, giving an unchecked switch and a hidden label.
            if ((dirtyFlags & 0x21000000002L) != 0) {
                // read personalViewModel.isSmsOptInToggleChecked()
                androidx.databinding.ObservableField personalViewModelIsSmsOptInToggleChecked = personalViewModel != null ? personalViewModel.isSmsOptInToggleChecked() : null;
                updateRegistration(36, personalViewModelIsSmsOptInToggleChecked);
                personalViewModelIsSmsOptInToggleCheckedGet = ViewDataBinding.safeUnbox(personalViewModelIsSmsOptInToggleChecked != null
                        ? (Boolean) personalViewModelIsSmsOptInToggleChecked.get() : null);
                dirtyFlags |= personalViewModelIsSmsOptInToggleCheckedGet ? 140737488355328L : 70368744177664L;
                smsOptInLabelVisibility = personalViewModelIsSmsOptInToggleCheckedGet ? View.VISIBLE : View.GONE;
            }
        }
        float viewModelPaymentButtonOpacityGet = 0.0F;
        ObservableField<Boolean> viewModelIsPayPalSelected = null;
        Boolean viewModelIsPayPalSelectedGetObject = null;
        boolean viewModelIsPayPalSelectedGet = false;
        boolean viewModelIsGooglePaySelectedGet = false;
        int termsOfServiceStyleResId = 0;
        int termsOfServiceLinkColorResId = 0;
        String viewModelPromoCodeTextGet = null;
        int promoCodeContainerVisibility = 0;
        int personalInfoCheckVisibility = 0;
        int personalInfoIncompleteVisibility = 0;
        int couponGroupVisibility = 0;
        int paymentInfoIncompleteVisibility = 0;
        int paymentInfoCheckVisibility = 0;
        String orderInfoExpandDescription = null;
        String viewModelPersonalNameSummaryGet = null;
        boolean checkoutEnabled = false;
        int errorContainerVisibility = 0;
        String viewModelDisclosureFeeTextGet = null;
        String viewModelPaymentTypeSummaryGet = null;
        int paymentMethodInfoVisibility = 0;
        String viewModelPlaceOrderBtnTextGet = null;
        int deliveryFeeGroupVisibility = 0;
        String viewModelPersonalContactSummaryGet = null;
        String viewModelTotalGet = null;
        String placeOrderContentDescription = null;
        OnClickListenerImpl checkoutClickListener = null;
        String personalInfoExpandDescription = null;
        Spanned viewModelErrorMessageGet = null;
        int tipsGroupVisibility = 0;
        String viewModelDeliveryFeeGet = null;
        String viewModelOrderSummaryGet = null;
        String paymentInfoExpandDescription = null;
        String deliveryMethodString = null;
        int disclosureFeeVisibility = 0;
        int promoCodeGroupVisibility = 0;
        int localFeeIconVisibility = 0;
        String viewModelCouponDiscount = null;
        String viewModelTip = null;
        int errorViewVisibility = 0;
        String viewModelTipLabelText = null;
        int discountGroupVisibility = 0;
        int localFeeGroupVisibility = 0;
        CharSequence viewModelSubtotalHTMLFormat = null;
        String viewModelDiscount = null;
        String viewModelCouponName = null;
        int payPalButtonVisibility = 0;
        OnClickListenerImpl1 paypalCheckoutClickListener = null;
        String viewModelSliceCredit = null;
        int contentVisibility = 0;
        String viewModelServiceFee = null;
        String viewModelTax = null;
        int googlePayButtonVisibility = 0;
        String viewModelTermsOfServiceGet = null;
        int deliveryFeeIconVisibility = 0;
        String viewModelPaymentMethodSummaryGet = null;
        String viewModelPromoDiscount = null;
        int sliceCreditGroupVisibility = 0;
        int signInBannerVisibility = 0;
        // Review-order group. The mask joins bit 41, bit 21 and the bit of every observable slot
        // read below, so a change to any one of them enters this section, and each inner block
        // then narrows the test to its own slot bit plus bits 41 and 21.
        if ((dirtyFlags & 0x3cf7dbe7fddL) != 0) {
            // Plain getters of the review view model are read only on a full rebind or a view
            // model swap or whole change (bits 41 and 21). With a null view model every string
            // here stays null, the row flags stay false, and both click listeners stay null.
            if ((dirtyFlags & 0x20000200000L) != 0) {
                boolean viewModelShowDiscountRow = false;
                boolean viewModelShowSliceCreditRow = false;
                boolean viewModelHasValidCoupon = false;
                if (viewModel != null) {
                    viewModelServiceFee = viewModel.getServiceFee();
                    viewModelPromoDiscount = viewModel.getPromoDiscount();
                    viewModelCouponDiscount = viewModel.getCouponDiscount();
                    viewModelTipLabelText = viewModel.tipLabelText();
                    viewModelShowDiscountRow = viewModel.getShowDiscountRow();
                    viewModelSliceCredit = viewModel.getSliceCredit();
                    // The holder is created once and then only refilled. setValue returns null
                    // when the view model is null, so in that case the buttons get a null listener
                    // rather than one that would call into a null model.
                    if (mViewModelOnClickCheckoutAndroidViewViewOnClickListener == null) {
                        mViewModelOnClickCheckoutAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    checkoutClickListener = mViewModelOnClickCheckoutAndroidViewViewOnClickListener.setValue(viewModel);
                    viewModelTip = viewModel.tip();
                    if (mViewModelOnClickPaypalCheckoutAndroidViewViewOnClickListener == null) {
                        mViewModelOnClickPaypalCheckoutAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    paypalCheckoutClickListener = mViewModelOnClickPaypalCheckoutAndroidViewViewOnClickListener.setValue(viewModel);
                    viewModelSubtotalHTMLFormat = viewModel.getSubtotalHTMLFormat();
                    viewModelDiscount = viewModel.getDiscount();
                    viewModelShowSliceCreditRow = viewModel.getShowSliceCreditRow();
                    viewModelHasValidCoupon = viewModel.getHasValidCoupon();
                    viewModelCouponName = viewModel.getCouponName();
                    viewModelTax = viewModel.getTax();
                }
                discountGroupVisibility = Converters.toVisibility(viewModelShowDiscountRow);
                sliceCreditGroupVisibility = Converters.toVisibility(viewModelShowSliceCreditRow);
                couponGroupVisibility = Converters.toVisibility(viewModelHasValidCoupon);
            }
            // Complete shows the check and hides the incomplete icon, and the reverse. A null
            // field counts as not complete; for example, with no view model the incomplete icon is
            // VISIBLE and the check GONE.
            if ((dirtyFlags & 0x20000200001L) != 0) {
                // read viewModel.getPersonalInfoComplete()
                ObservableField<Boolean> viewModelPersonalInfoComplete = viewModel != null ? viewModel.getPersonalInfoComplete() : null;
                updateRegistration(0, viewModelPersonalInfoComplete);
                boolean viewModelPersonalInfoCompleteGet = ViewDataBinding.safeUnbox(viewModelPersonalInfoComplete != null
                        ? viewModelPersonalInfoComplete.get() : null);
                if (viewModelPersonalInfoCompleteGet) {
                    dirtyFlags |= 0x200000000000L;
                    dirtyFlags_1 |= 2048L;
                } else {
                    dirtyFlags |= 0x100000000000L;
                    dirtyFlags_1 |= 1024L;
                }
                personalInfoIncompleteVisibility = viewModelPersonalInfoCompleteGet ? View.GONE : View.VISIBLE;
                personalInfoCheckVisibility = viewModelPersonalInfoCompleteGet ? View.VISIBLE : View.GONE;
            }
            // Same pattern for payment info on slot 2: true gives check VISIBLE and indicator
            // GONE; false or null gives the opposite.
            if ((dirtyFlags & 0x20000200004L) != 0) {
                // read viewModel.getPaymentInfoComplete()
                ObservableField<Boolean> viewModelPaymentInfoComplete = viewModel != null ? viewModel.getPaymentInfoComplete() : null;
                updateRegistration(2, viewModelPaymentInfoComplete);
                boolean viewModelPaymentInfoCompleteGet = ViewDataBinding.safeUnbox(viewModelPaymentInfoComplete != null
                        ? viewModelPaymentInfoComplete.get() : null);
                if (viewModelPaymentInfoCompleteGet) {
                    dirtyFlags |= 0x20000000000000L;
                    dirtyFlags_1 |= 2L;
                } else {
                    dirtyFlags |= 0x10000000000000L;
                    dirtyFlags_1 |= 1L;
                }
                paymentInfoCheckVisibility = viewModelPaymentInfoCompleteGet ? View.VISIBLE : View.GONE;
                paymentInfoIncompleteVisibility = viewModelPaymentInfoCompleteGet ? View.GONE : View.VISIBLE;
            }
            // Drives only the local fee row's visibility through Converters; the fee text itself
            // is a plain getter read in the full or swap block.
            if ((dirtyFlags & 0x20000200008L) != 0) {
                // read viewModel.getServiceFeeIncluded()
                ObservableField<Boolean> viewModelServiceFeeIncluded = viewModel != null ? viewModel.getServiceFeeIncluded() : null;
                updateRegistration(3, viewModelServiceFeeIncluded);
                localFeeGroupVisibility = Converters.toVisibility(ViewDataBinding.safeUnbox(viewModelServiceFeeIncluded != null
                        ? viewModelServiceFeeIncluded.get() : null));
            }
            // A true value hides both the bottom sheet and the scroll content and shows the error
            // view; false or null shows the content and hides the error view.
            if ((dirtyFlags & 0x20000200010L) != 0) {
                // read viewModel.getShoppingCartError()
                ObservableField<Boolean> viewModelShoppingCartError = viewModel != null ? viewModel.getShoppingCartError() : null;
                updateRegistration(4, viewModelShoppingCartError);
                boolean viewModelShoppingCartErrorGet = ViewDataBinding.safeUnbox(viewModelShoppingCartError != null
                        ? viewModelShoppingCartError.get() : null);
                if (viewModelShoppingCartErrorGet) {
                    dirtyFlags |= 0x8000000000000L;
                    dirtyFlags_1 |= 8L;
                } else {
                    dirtyFlags |= 0x4000000000000L;
                    dirtyFlags_1 |= 4L;
                }
                contentVisibility = viewModelShoppingCartErrorGet ? View.GONE : View.VISIBLE;
                errorViewVisibility = viewModelShoppingCartErrorGet ? View.VISIBLE : View.GONE;
            }
            // The field and its raw value are kept in outer locals, so the later PayPal re-read
            // can fall back to them in the same pass when the view model is null.
            if ((dirtyFlags & 0x20000200040L) != 0) {
                // read viewModel.isPayPalSelected()
                viewModelIsPayPalSelected = viewModel != null ? viewModel.isPayPalSelected() : null;
                updateRegistration(6, viewModelIsPayPalSelected);
                if (viewModelIsPayPalSelected != null) {
                    viewModelIsPayPalSelectedGetObject = viewModelIsPayPalSelected.get();
                }
                viewModelIsPayPalSelectedGet = ViewDataBinding.safeUnbox(viewModelIsPayPalSelectedGetObject);
                dirtyFlags |= viewModelIsPayPalSelectedGet ? 0x8000000000000000L : 0x4000000000000000L;
                payPalButtonVisibility = viewModelIsPayPalSelectedGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x20000200080L) != 0) {
                // read viewModel.getDeliveryFeeIconShown()
                ObservableField<Boolean> viewModelDeliveryFeeIconShown = viewModel != null ? viewModel.getDeliveryFeeIconShown() : null;
                updateRegistration(7, viewModelDeliveryFeeIconShown);
                deliveryFeeIconVisibility = Converters.toVisibility(ViewDataBinding.safeUnbox(viewModelDeliveryFeeIconShown != null
                        ? viewModelDeliveryFeeIconShown.get() : null));
            }
            // True shows the error container and disables all three checkout buttons; false or
            // null hides it and enables them.
            if ((dirtyFlags & 0x20000200100L) != 0) {
                // read viewModel.getHasErrorMessage()
                ObservableField<Boolean> viewModelHasErrorMessage = viewModel != null ? viewModel.getHasErrorMessage() : null;
                updateRegistration(8, viewModelHasErrorMessage);
                boolean viewModelHasErrorMessageGet = ViewDataBinding.safeUnbox(viewModelHasErrorMessage != null
                        ? viewModelHasErrorMessage.get() : null);
                dirtyFlags |= viewModelHasErrorMessageGet ? 36028797018963968L : 18014398509481984L;
                errorContainerVisibility = viewModelHasErrorMessageGet ? View.VISIBLE : View.GONE;
                checkoutEnabled = !viewModelHasErrorMessageGet;
            }
            if ((dirtyFlags & 0x20000200200L) != 0) {
                // read viewModel.getDisclosureFeeText()
                ObservableField<String> viewModelDisclosureFeeText = viewModel != null ? viewModel.getDisclosureFeeText() : null;
                updateRegistration(9, viewModelDisclosureFeeText);
                if (viewModelDisclosureFeeText != null) {
                    viewModelDisclosureFeeTextGet = viewModelDisclosureFeeText.get();
                }
            }
            // Only an exact empty string hides the payment type line. A null value counts as not
            // empty, so the view stays VISIBLE with null text; for example, "" gives GONE and null
            // gives VISIBLE.
            if ((dirtyFlags & 0x20000200400L) != 0) {
                // read viewModel.getPaymentTypeSummary()
                ObservableField<String> viewModelPaymentTypeSummary = viewModel != null ? viewModel.getPaymentTypeSummary() : null;
                updateRegistration(10, viewModelPaymentTypeSummary);
                if (viewModelPaymentTypeSummary != null) {
                    viewModelPaymentTypeSummaryGet = viewModelPaymentTypeSummary.get();
                }
                boolean viewModelPaymentTypeSummaryGetEmptyString = viewModelPaymentTypeSummaryGet != null
                        ? viewModelPaymentTypeSummaryGet.equals("") : false;
                dirtyFlags |= viewModelPaymentTypeSummaryGetEmptyString ? 144115188075855872L : 72057594037927936L;
                paymentMethodInfoVisibility = viewModelPaymentTypeSummaryGetEmptyString ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x20000200800L) != 0) {
                // read viewModel.getPlaceOrderBtnText()
                ObservableField<String> viewModelPlaceOrderBtnText = viewModel != null ? viewModel.getPlaceOrderBtnText() : null;
                updateRegistration(11, viewModelPlaceOrderBtnText);
                if (viewModelPlaceOrderBtnText != null) {
                    viewModelPlaceOrderBtnTextGet = viewModelPlaceOrderBtnText.get();
                }
            }
            // Logged in hides the sign-in banner and its spacer. A null ObservableBoolean counts
            // as logged out, so the banner shows.
            if ((dirtyFlags & 0x20000201000L) != 0) {
                // read viewModel.isUserLoggedIn()
                ObservableBoolean viewModelIsUserLoggedIn = viewModel != null ? viewModel.isUserLoggedIn() : null;
                updateRegistration(12, viewModelIsUserLoggedIn);
                boolean viewModelIsUserLoggedInGet = viewModelIsUserLoggedIn != null ? viewModelIsUserLoggedIn.get() : false;
                dirtyFlags |= viewModelIsUserLoggedInGet ? 562949953421312L : 281474976710656L;
                signInBannerVisibility = viewModelIsUserLoggedInGet ? View.GONE : View.VISIBLE;
            }
            // The mask also carries bit 6, so a PayPal change re-reads Google Pay too, because
            // checkout button visibility needs both values from this pass.
            if ((dirtyFlags & 0x20000202040L) != 0) {
                // read viewModel.isGooglePaySelected()
                ObservableField<Boolean> viewModelIsGooglePaySelected = viewModel != null ? viewModel.isGooglePaySelected() : null;
                updateRegistration(13, viewModelIsGooglePaySelected);
                viewModelIsGooglePaySelectedGet = ViewDataBinding.safeUnbox(viewModelIsGooglePaySelected != null
                        ? viewModelIsGooglePaySelected.get() : null);
                // when Google Pay isn't selected the PayPal selection has to be read as well
                dirtyFlags_1 |= viewModelIsGooglePaySelectedGet ? 128L : 64L;
                // Narrower mask without bit 6, so the Google Pay button's own visibility is
                // recomputed only when its own field, the view model or a full rebind is marked.
                if ((dirtyFlags & 0x20000202000L) != 0) {
                    dirtyFlags_1 |= viewModelIsGooglePaySelectedGet ? 32768L : 16384L;
                    googlePayButtonVisibility = viewModelIsGooglePaySelectedGet ? View.VISIBLE : View.GONE;
                }
            }
            // Only the delivery fee row's visibility comes from this field; the fee amount comes
            // from its own observable on slot 27.
            if ((dirtyFlags & 0x20000204000L) != 0) {
                // read viewModel.getDeliveryFeeIncluded()
                ObservableField<Boolean> viewModelDeliveryFeeIncluded = viewModel != null ? viewModel.getDeliveryFeeIncluded() : null;
                updateRegistration(14, viewModelDeliveryFeeIncluded);
                deliveryFeeGroupVisibility = Converters.toVisibility(ViewDataBinding.safeUnbox(viewModelDeliveryFeeIncluded != null
                        ? viewModelDeliveryFeeIncluded.get() : null));
            }
            if ((dirtyFlags & 0x20000220000L) != 0) {
                // read viewModel.getPersonalContactSummary()
                ObservableField<String> viewModelPersonalContactSummary = viewModel != null ? viewModel.getPersonalContactSummary() : null;
                updateRegistration(17, viewModelPersonalContactSummary);
                if (viewModelPersonalContactSummary != null) {
                    viewModelPersonalContactSummaryGet = viewModelPersonalContactSummary.get();
                }
            }
            // A null field or value unboxes to 0.0F, which is applied as alpha 0, leaving both
            // wallet buttons fully transparent.
            if ((dirtyFlags & 0x20000240000L) != 0) {
                // read viewModel.getPaymentButtonOpacity()
                ObservableField<Float> viewModelPaymentButtonOpacity = viewModel != null ? viewModel.getPaymentButtonOpacity() : null;
                updateRegistration(18, viewModelPaymentButtonOpacity);
                viewModelPaymentButtonOpacityGet = ViewDataBinding.safeUnbox(viewModelPaymentButtonOpacity != null
                        ? viewModelPaymentButtonOpacity.get() : null);
            }
            // The total string feeds both the visible total and the checkout button's content
            // description, which formats it through a string resource after
            // Converters.accessibilityToReadDollarAtTheEnd.
            if ((dirtyFlags & 0x20000280000L) != 0) {
                // read viewModel.getTotal()
                ObservableField<String> viewModelTotal = viewModel != null ? viewModel.getTotal() : null;
                updateRegistration(19, viewModelTotal);
                if (viewModelTotal != null) {
                    viewModelTotalGet = viewModelTotal.get();
                }
                placeOrderContentDescription = btnCheckout.getResources().getString(R.string.label_place_order_format,
                        Converters.accessibilityToReadDollarAtTheEnd(viewModelTotalGet));
            }
            // The error message is Spanned rather than String, so any styling spans it carries
            // reach the error text view.
            if ((dirtyFlags & 0x20000300000L) != 0) {
                // read viewModel.getErrorMessage()
                ObservableField<Spanned> viewModelErrorMessage = viewModel != null ? viewModel.getErrorMessage() : null;
                updateRegistration(20, viewModelErrorMessage);
                if (viewModelErrorMessage != null) {
                    viewModelErrorMessageGet = viewModelErrorMessage.get();
                }
            }
            // The style and link color resource ids are plain getters read together with the terms
            // text, so they refresh only on bits 41, 26 or 21, never on their own.
            if ((dirtyFlags & 0x20004200000L) != 0) {
                ObservableField<String> viewModelTermsOfService = null;
                if (viewModel != null) {
                    termsOfServiceLinkColorResId = viewModel.getTermsOfServiceLinkColorResId();
                    viewModelTermsOfService = viewModel.getTermsOfService();
                    termsOfServiceStyleResId = viewModel.getTermsOfServiceStyleResId();
                }
                updateRegistration(26, viewModelTermsOfService);
                if (viewModelTermsOfService != null) {
                    viewModelTermsOfServiceGet = viewModelTermsOfService.get();
                }
            }
            // Chooses the collapse description while expanded and the expand description
            // otherwise; a null field counts as collapsed.
            if ((dirtyFlags & 0x20000a00000L) != 0) {
                // read viewModel.getPersonalInfoExpanded()
                ObservableField<Boolean> viewModelPersonalInfoExpanded = viewModel != null ? viewModel.getPersonalInfoExpanded() : null;
                updateRegistration(23, viewModelPersonalInfoExpanded);
                boolean viewModelPersonalInfoExpandedGet = ViewDataBinding.safeUnbox(viewModelPersonalInfoExpanded != null
                        ? viewModelPersonalInfoExpanded.get() : null);
                dirtyFlags |= viewModelPersonalInfoExpandedGet ? 8796093022208L : 4398046511104L;
                personalInfoExpandDescription = personalInfoExpandIcon.getResources().getString(viewModelPersonalInfoExpandedGet
                        ? R.string.collapse_personal_info_description : R.string.expand_personal_info_description);
            }
            // Tips row visibility only; the tip label and tip amount are plain getters read in the
            // full or swap block.
            if ((dirtyFlags & 0x20001200000L) != 0) {
                // read viewModel.isTipsEnabled()
                ObservableField<Boolean> viewModelIsTipsEnabled = viewModel != null ? viewModel.isTipsEnabled() : null;
                updateRegistration(24, viewModelIsTipsEnabled);
                tipsGroupVisibility = Converters.toVisibility(ViewDataBinding.safeUnbox(viewModelIsTipsEnabled != null
                        ? viewModelIsTipsEnabled.get() : null));
            }
            if ((dirtyFlags & 0x20008200000L) != 0) {
                // read viewModel.getDeliveryFee()
                ObservableField<String> viewModelDeliveryFee = viewModel != null ? viewModel.getDeliveryFee() : null;
                updateRegistration(27, viewModelDeliveryFee);
                if (viewModelDeliveryFee != null) {
                    viewModelDeliveryFeeGet = viewModelDeliveryFee.get();
                }
            }
            if ((dirtyFlags & 0x20010200000L) != 0) {
                // read viewModel.getOrderSummary()
                ObservableField<String> viewModelOrderSummary = viewModel != null ? viewModel.getOrderSummary() : null;
                updateRegistration(28, viewModelOrderSummary);
                if (viewModelOrderSummary != null) {
                    viewModelOrderSummaryGet = viewModelOrderSummary.get();
                }
            }
            // Same collapse and expand choice for the payment section's expand icon, from slot 29.
            if ((dirtyFlags & 0x20020200000L) != 0) {
                // read viewModel.getPaymentInfoExpanded()
                ObservableField<Boolean> viewModelPaymentInfoExpanded = viewModel != null ? viewModel.getPaymentInfoExpanded() : null;
                updateRegistration(29, viewModelPaymentInfoExpanded);
                boolean viewModelPaymentInfoExpandedGet = ViewDataBinding.safeUnbox(viewModelPaymentInfoExpanded != null
                        ? viewModelPaymentInfoExpanded.get() : null);
                dirtyFlags_1 |= viewModelPaymentInfoExpandedGet ? 8192L : 4096L;
                paymentInfoExpandDescription = paymentInfoExpandIcon.getResources().getString(viewModelPaymentInfoExpandedGet
                        ? R.string.collapse_payment_info_description : R.string.expand_payment_info_description);
            }
            // Same choice for the order section's expand icon, from slot 30.
            if ((dirtyFlags & 0x20040200000L) != 0) {
                // read viewModel.getOrderInfoExpanded()
                ObservableField<Boolean> viewModelOrderInfoExpanded = viewModel != null ? viewModel.getOrderInfoExpanded() : null;
                updateRegistration(30, viewModelOrderInfoExpanded);
                boolean viewModelOrderInfoExpandedGet = ViewDataBinding.safeUnbox(viewModelOrderInfoExpanded != null
                        ? viewModelOrderInfoExpanded.get() : null);
                dirtyFlags |= viewModelOrderInfoExpandedGet ? 2305843009213693952L : 1152921504606846976L;
                orderInfoExpandDescription = orderInfoExpandIcon.getResources().getString(viewModelOrderInfoExpandedGet
                        ? R.string.collapse_order_info_description : R.string.expand_order_info_description);
            }
            if ((dirtyFlags & 0x20100200000L) != 0) {
                // read viewModel.getPersonalNameSummary()
                ObservableField<String> viewModelPersonalNameSummary = viewModel != null ? viewModel.getPersonalNameSummary() : null;
                updateRegistration(32, viewModelPersonalNameSummary);
                if (viewModelPersonalNameSummary != null) {
                    viewModelPersonalNameSummaryGet = viewModelPersonalNameSummary.get();
                }
            }
            // True picks the delivery string; false or null picks pickup.
            if ((dirtyFlags & 0x20200200000L) != 0) {
                // read viewModel.getShippingMethodIsDelivery()
                ObservableField<Boolean> viewModelShippingMethodIsDelivery = viewModel != null ? viewModel.getShippingMethodIsDelivery() : null;
                updateRegistration(33, viewModelShippingMethodIsDelivery);
                boolean viewModelShippingMethodIsDeliveryGet = ViewDataBinding.safeUnbox(viewModelShippingMethodIsDelivery != null
                        ? viewModelShippingMethodIsDelivery.get() : null);
                dirtyFlags_1 |= viewModelShippingMethodIsDeliveryGet ? 131072L : 65536L;
                deliveryMethodString = deliveryMethodText.getResources().getString(viewModelShippingMethodIsDeliveryGet
                        ? R.string.delivery : R.string.pickup);
            }
            // Drives only the disclosure text's visibility; its text is read separately from slot
            // 9.
            if ((dirtyFlags & 0x20400200000L) != 0) {
                // read viewModel.getDisclosureFeeVisibility()
                ObservableField<Boolean> viewModelDisclosureFeeVisibility = viewModel != null ? viewModel.getDisclosureFeeVisibility() : null;
                updateRegistration(34, viewModelDisclosureFeeVisibility);
                disclosureFeeVisibility = Converters.toVisibility(ViewDataBinding.safeUnbox(viewModelDisclosureFeeVisibility != null
                        ? viewModelDisclosureFeeVisibility.get() : null));
            }
            if ((dirtyFlags & 0x20800200000L) != 0) {
                // read viewModel.getPromoCodeEnabled()
                ObservableField<Boolean> viewModelPromoCodeEnabled = viewModel != null ? viewModel.getPromoCodeEnabled() : null;
                updateRegistration(35, viewModelPromoCodeEnabled);
                promoCodeGroupVisibility = Converters.toVisibility(ViewDataBinding.safeUnbox(viewModelPromoCodeEnabled != null
                        ? viewModelPromoCodeEnabled.get() : null));
            }
            // Local fee icon visibility comes from this slot, separately from the local fee row's
            // visibility on slot 3.
            if ((dirtyFlags & 0x24000200000L) != 0) {
                // read viewModel.getServiceFeeIconShown()
                ObservableField<Boolean> viewModelServiceFeeIconShown = viewModel != null ? viewModel.getServiceFeeIconShown() : null;
                updateRegistration(38, viewModelServiceFeeIconShown);
                localFeeIconVisibility = Converters.toVisibility(ViewDataBinding.safeUnbox(viewModelServiceFeeIconShown != null
                        ? viewModelServiceFeeIconShown.get() : null));
            }
            if ((dirtyFlags & 0x28000200000L) != 0) {
                // read viewModel.getPaymentMethodSummary()
                ObservableField<String> viewModelPaymentMethodSummary = viewModel != null ? viewModel.getPaymentMethodSummary() : null;
                updateRegistration(39, viewModelPaymentMethodSummary);
                if (viewModelPaymentMethodSummary != null) {
                    viewModelPaymentMethodSummaryGet = viewModelPaymentMethodSummary.get();
                }
            }
            // Only an exact empty string hides the promo code container; null keeps it VISIBLE
            // with null text, as with the payment type line.
            if ((dirtyFlags & 0x30000200000L) != 0) {
                // read viewModel.getPromoCodeText()
                ObservableField<String> viewModelPromoCodeText = viewModel != null ? viewModel.getPromoCodeText() : null;
                updateRegistration(40, viewModelPromoCodeText);
                if (viewModelPromoCodeText != null) {
                    viewModelPromoCodeTextGet = viewModelPromoCodeText.get();
                }
                boolean viewModelPromoCodeTextGetEmptyString = viewModelPromoCodeTextGet != null
                        ? viewModelPromoCodeTextGet.equals("") : false;
                dirtyFlags_1 |= viewModelPromoCodeTextGetEmptyString ? 512L : 256L;
                promoCodeContainerVisibility = viewModelPromoCodeTextGetEmptyString ? View.GONE : View.VISIBLE;
            }
        }
        // Runs when the Google Pay block marked "not selected". It re-reads PayPal from the
        // current view model; registering the same field again at slot 6 keeps the existing
        // subscription. With a null view model it falls back to the locals from the earlier PayPal
        // read, which are also null, so the result is false.
        if ((dirtyFlags_1 & 0x40L) != 0) {
            // read viewModel.isPayPalSelected() for the place order button visibility
            ObservableField<Boolean> payPalSelectedField = viewModel != null ? viewModel.isPayPalSelected() : viewModelIsPayPalSelected;
            updateRegistration(6, payPalSelectedField);
            viewModelIsPayPalSelectedGet = ViewDataBinding.safeUnbox(payPalSelectedField != null
                    ? payPalSelectedField.get() : viewModelIsPayPalSelectedGetObject);
            // Records the PayPal branch only when the PayPal read mask matched in this pass,
            // matching the same record made in the first PayPal read.
            if ((dirtyFlags & 0x20000200040L) != 0) {
                dirtyFlags |= viewModelIsPayPalSelectedGet ? 0x8000000000000000L : 0x4000000000000000L;
            }
        }
        // the place order button is hidden while Google Pay or PayPal is selected
        int checkoutButtonVisibility = 0;
        // Uses the Google Pay read mask, so both selection values are fresh whenever this applies.
        // For example, Google Pay false and PayPal true give GONE; both false give VISIBLE.
        if ((dirtyFlags & 0x20000202040L) != 0) {
            checkoutButtonVisibility = (viewModelIsGooglePaySelectedGet || viewModelIsPayPalSelectedGet) ? View.GONE : View.VISIBLE;
        }
        // Apply phase. The error view and the two content containers switch together from one
        // flag, so they never show at the same time.
        if ((dirtyFlags & 0x20000200010L) != 0) {
            bottomSheet.setVisibility(contentVisibility);
            errorView.setVisibility(errorViewVisibility);
            scrollContainer.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x20000200100L) != 0) {
            btnCheckout.setEnabled(checkoutEnabled);
            btnCheckoutGooglepay.setEnabled(checkoutEnabled);
            btnCheckoutPaypal.setEnabled(checkoutEnabled);
            errorContainer.setVisibility(errorContainerVisibility);
        }
        // Full or swap block. The Google Pay button shares the regular checkout listener, while
        // the PayPal button gets its own. Because the holders and the texts are set in this same
        // block, a null view model detaches both listeners in the same pass that clears the view
        // model inside the holders.
        if ((dirtyFlags & 0x20000200000L) != 0) {
            btnCheckout.setOnClickListener(checkoutClickListener);
            btnCheckoutGooglepay.setOnClickListener(checkoutClickListener);
            btnCheckoutPaypal.setOnClickListener(paypalCheckoutClickListener);
            couponGroup.setVisibility(couponGroupVisibility);
            TextViewBindingAdapter.setText(couponTitle, viewModelCouponName);
            TextViewBindingAdapter.setText(couponValue, viewModelCouponDiscount);
            discountGroup.setVisibility(discountGroupVisibility);
            TextViewBindingAdapter.setText(discountValue, viewModelDiscount);
            includeAddressDetails.setViewModel(viewModel);
            TextViewBindingAdapter.setText(localFeeValue, viewModelServiceFee);
            TextViewBindingAdapter.setText(promoCodeValue, viewModelPromoDiscount);
            sliceCreditGroup.setVisibility(sliceCreditGroupVisibility);
            TextViewBindingAdapter.setText(sliceCreditValue, viewModelSliceCredit);
            TextViewBindingAdapter.setText(subtotalValue, viewModelSubtotalHTMLFormat);
            TextViewBindingAdapter.setText(taxValue, viewModelTax);
            TextViewBindingAdapter.setText(tipsTitle, viewModelTipLabelText);
            TextViewBindingAdapter.setText(tipsValue, viewModelTip);
        }
        if ((dirtyFlags & 0x20000200800L) != 0) {
            TextViewBindingAdapter.setText(btnCheckout, viewModelPlaceOrderBtnTextGet);
        }
        // The content description and the total text share the total's mask, so the spoken label
        // always matches the visible total.
        if ((dirtyFlags & 0x20000280000L) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                btnCheckout.setContentDescription(placeOrderContentDescription);
            }
            TextViewBindingAdapter.setText(totalText, viewModelTotalGet);
        }
        if ((dirtyFlags & 0x20000202040L) != 0) {
            btnCheckout.setVisibility(checkoutButtonVisibility);
        }
        // Both wallet buttons receive one shared opacity value, applied only on SDK 11 and above.
        if ((dirtyFlags & 0x20000240000L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            btnCheckoutGooglepay.setAlpha(viewModelPaymentButtonOpacityGet);
            btnCheckoutPaypal.setAlpha(viewModelPaymentButtonOpacityGet);
        }
        if ((dirtyFlags & 0x20000202000L) != 0) {
            btnCheckoutGooglepay.setVisibility(googlePayButtonVisibility);
        }
        if ((dirtyFlags & 0x20000200040L) != 0) {
            btnCheckoutPaypal.setVisibility(payPalButtonVisibility);
        }
        if ((dirtyFlags & 0x20000204000L) != 0) {
            deliveryFeeGroup.setVisibility(deliveryFeeGroupVisibility);
        }
        if ((dirtyFlags & 0x20000200080L) != 0) {
            deliveryFeeIcon.setVisibility(deliveryFeeIconVisibility);
        }
        if ((dirtyFlags & 0x20008200000L) != 0) {
            TextViewBindingAdapter.setText(deliveryFeeValue, viewModelDeliveryFeeGet);
        }
        // The edit fields are written only on bits 41 or 1, so changes to unrelated fields, such
        // as the e-mail observable, do not overwrite text in the name and phone boxes.
        if ((dirtyFlags & 0x20000000002L) != 0) {
            editEmail.setEnabled(editEmailEnabled);
            TextViewBindingAdapter.setText(editFirstName, personalViewModelFirstName);
            TextViewBindingAdapter.setText(editLastName, personalViewModelLastName);
            TextViewBindingAdapter.setText(editPhone, personalViewModelPhone);
        }
        if ((dirtyFlags & 0x20000010002L) != 0) {
            // The e-mail box's text has its own bit (16), separate from its enabled state, which
            // follows the login getter above.
            TextViewBindingAdapter.setText(editEmail, personalViewModelEmailGet);
        }
        // Bit 41 only: setup that does not depend on view model values, namely the phone
        // formatter, the reload handler, the section toggle and SMS switch click listeners, the
        // two links inside the SMS label and the switch's accessibility texts. The links use the
        // privacy and SMS terms callbacks, ids 4 and 5.
        if ((dirtyFlags & 0x20000000000L) != 0) {
            DataBindingAdapters.addPhoneFormatter(editPhone, true);
            DataBindingAdapters.onErrorReloadClicked(errorView, reloadClickListener);
            orderInfoToggle.setOnClickListener(orderInfoToggleClickListener);
            feeInfoLayout.setOnClickListener(feeInfoClickListener);
            personalInfoToggle.setOnClickListener(personalInfoToggleClickListener);
            paymentDropdown.setOnClickListener(paymentInfoToggleClickListener);
            DataBindingAdapters.enableIncludedLink(smsOptInLabel,
                    smsOptInLabel.getResources().getString(R.string.checkout_sms_opt_in_privacy),
                    smsOptInLabel.getResources().getString(R.string.checkout_sms_opt_in_sms_terms), privacyLinkClickListener,
                    smsTermsLinkClickListener, false, true);
            smsOptInToggle.setOnClickListener(smsOptInToggleClickListener);
            DataBindingAdapters.accessibilityOnTwoStatesComponent(smsOptInToggle, false,
                    smsOptInToggle.getResources().getString(R.string.accessibility_disable_sms_opt_in_toggle),
                    smsOptInToggle.getResources().getString(R.string.accessibility_enable_sms_opt_in_toggle));
        }
        // Bits 41 and 31: the order options view model goes to both included bindings, which then
        // mark themselves and run in the executeBindingsOn calls at the end.
        if ((dirtyFlags & 0x20080000000L) != 0) {
            includeAddressDetails.setOrderOptionsViewModel(orderOptionsViewModel);
            orderOptionsLayout.setOrderOptionsViewModel(orderOptionsViewModel);
        }
        if ((dirtyFlags & 0x20000200008L) != 0) {
            localFeeGroup.setVisibility(localFeeGroupVisibility);
        }
        if ((dirtyFlags & 0x24000200000L) != 0) {
            localFeeIcon.setVisibility(localFeeIconVisibility);
        }
        // The spacer and the banner's root view share one visibility value, so they hide together
        // when logged in.
        if ((dirtyFlags & 0x20000201000L) != 0) {
            signInBannerSpacer.setVisibility(signInBannerVisibility);
            signInBanner.getRoot().setVisibility(signInBannerVisibility);
        }
        // Exactly one of the two payment indicators is visible, since both come from one boolean
        // in the same read block.
        if ((dirtyFlags & 0x20000200004L) != 0) {
            paymentInfoCheckIndicator.setVisibility(paymentInfoIncompleteVisibility);
            paymentInfoCheck.setVisibility(paymentInfoCheckVisibility);
        }
        if ((dirtyFlags & 0x20010200000L) != 0) {
            TextViewBindingAdapter.setText(orderSummaryText, viewModelOrderSummaryGet);
        }
        // The promo container's visibility and its text come from the same read block, so an empty
        // string hides the container and writes "" in one pass.
        if ((dirtyFlags & 0x30000200000L) != 0) {
            promoCodeContainer.setVisibility(promoCodeContainerVisibility);
            TextViewBindingAdapter.setText(promoCodeText, viewModelPromoCodeTextGet);
        }
        if ((dirtyFlags & 0x20200200000L) != 0) {
            TextViewBindingAdapter.setText(deliveryMethodText, deliveryMethodString);
        }
        // The disclosure text's visibility and text are applied by separate blocks, each with its
        // own slot bit.
        if ((dirtyFlags & 0x20400200000L) != 0) {
            disclosureFeeText.setVisibility(disclosureFeeVisibility);
        }
        if ((dirtyFlags & 0x20000200200L) != 0) {
            TextViewBindingAdapter.setText(disclosureFeeText, viewModelDisclosureFeeTextGet);
        }
        if ((dirtyFlags & 0x20000300000L) != 0) {
            TextViewBindingAdapter.setText(errorMessageText, viewModelErrorMessageGet);
        }
        // Exactly one of the personal indicators is visible, following the complete flag from slot
        // 0.
        if ((dirtyFlags & 0x20000200001L) != 0) {
            personalInfoCheckIcon.setVisibility(personalInfoIncompleteVisibility);
            personalInfoCheck.setVisibility(personalInfoCheckVisibility);
        }
        if ((dirtyFlags & 0x20100200000L) != 0) {
            TextViewBindingAdapter.setText(personalNameText, viewModelPersonalNameSummaryGet);
        }
        if ((dirtyFlags & 0x20000220000L) != 0) {
            TextViewBindingAdapter.setText(personalContactText, viewModelPersonalContactSummaryGet);
        }
        // Each expand icon's content description is set only on SDK 4 and above, from the string
        // picked by its expanded flag.
        if ((dirtyFlags & 0x20040200000L) != 0 && ViewDataBinding.getBuildSdkInt() >= 4) {
            orderInfoExpandIcon.setContentDescription(orderInfoExpandDescription);
        }
        if ((dirtyFlags & 0x20020200000L) != 0 && ViewDataBinding.getBuildSdkInt() >= 4) {
            paymentInfoExpandIcon.setContentDescription(paymentInfoExpandDescription);
        }
        // Text and visibility are applied together from one read, so an empty payment type summary
        // is written and hidden in the same pass.
        if ((dirtyFlags & 0x20000200400L) != 0) {
            TextViewBindingAdapter.setText(paymentMethodInfo, viewModelPaymentTypeSummaryGet);
            paymentMethodInfo.setVisibility(paymentMethodInfoVisibility);
        }
        if ((dirtyFlags & 0x28000200000L) != 0) {
            TextViewBindingAdapter.setText(paymentMethodSummary, viewModelPaymentMethodSummaryGet);
        }
        if ((dirtyFlags & 0x20000a00000L) != 0 && ViewDataBinding.getBuildSdkInt() >= 4) {
            personalInfoExpandIcon.setContentDescription(personalInfoExpandDescription);
        }
        if ((dirtyFlags & 0x20800200000L) != 0) {
            promoCodeGroup.setVisibility(promoCodeGroupVisibility);
        }
        // Label visibility and the switch's checked state come from one boolean; the checked state
        // is written through CompoundButtonBindingAdapter.setChecked.
        if ((dirtyFlags & 0x21000000002L) != 0) {
            smsOptInLabel.setVisibility(smsOptInLabelVisibility);
            CompoundButtonBindingAdapter.setChecked(smsOptInToggle, personalViewModelIsSmsOptInToggleCheckedGet);
        }
        if ((dirtyFlags & 0x20000008002L) != 0) {
            smsOptInView.setVisibility(smsOptInViewVisibility);
        }
        // Passes the terms text together with a fixed terms-of-service string, the style and link
        // color resource ids read with it, and a fixed screen location string.
        if ((dirtyFlags & 0x20004200000L) != 0) {
            TermsOfServiceView.setMessage(termsOfServiceView, viewModelTermsOfServiceGet,
                    termsOfServiceView.getResources().getString(R.string.terms_of_service), termsOfServiceStyleResId,
                    termsOfServiceLinkColorResId,
                    termsOfServiceView.getResources().getString(R.string.screen_location_review_order));
        }
        if ((dirtyFlags & 0x20001200000L) != 0) {
            tipsGroup.setVisibility(tipsGroupVisibility);
        }
        // The included bindings run after this binding's views are set, so they work with the view
        // models passed to them earlier in this same pass.
        ViewDataBinding.executeBindingsOn(includeAddressDetails);
        ViewDataBinding.executeBindingsOn(signInBanner);
        ViewDataBinding.executeBindingsOn(orderOptionsLayout);
    }
    // callback implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the view model field when the click happens, so after a swap clicks reach the new
        // model. With a null model the click does nothing, and a source id with no case here is
        // ignored.
        com.torrovik.storefront.viewmodels.revieworderv2.ReviewOrderViewModel viewModel = mViewModel;

        switch(sourceId) {
            // The SMS toggle is the only click routed to the personal view model instead of the
            // review view model.
            case 3: {
                com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel personalViewModel = mPersonalViewModel;
                if (personalViewModel != null) {
                    personalViewModel.onSmsOptInToggleClick();
                }
                break;
            }
            case 6: {
                if (viewModel != null) {
                    viewModel.onClickPaymentInfoToggle();
                }
                break;
            }
            case 7: {
                if (viewModel != null) {
                    viewModel.onClickOrderInfoToggle();
                }
                break;
            }
            // The fee info layout's click (id 8) goes to clickFeeInfo, not to a toggle method.
            case 8: {
                if (viewModel != null) {
                    viewModel.clickFeeInfo();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.onClickPersonalInfoToggle();
                }
                break;
            }
        }
    }
    /**
     * Link clicks from the SMS label: id 4 opens privacy terms and id 5 opens SMS terms on the
     * current personal view model; a null model ignores the click.
     */
    @Override
    public final void _internalCallbackOnLinkClick(int sourceId) {
        com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel personalViewModel = mPersonalViewModel;

        switch(sourceId) {
            case 4: {
                if (personalViewModel != null) {
                    personalViewModel.openPrivacyTerms();
                }
                break;
            }
            case 5: {
                if (personalViewModel != null) {
                    personalViewModel.openSmsTerms();
                }
                break;
            }
        }
    }
    /**
     * Only one reload callback exists (id 1), so the source id is not checked; a null view model
     * ignores the click.
     */
    @Override
    public final void _internalCallbackOnReloadClick(int sourceId) {
        com.torrovik.storefront.viewmodels.revieworderv2.ReviewOrderViewModel viewModel = mViewModel;

        if (viewModel != null) {
            viewModel.onReloadClick();
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the review view model for the regular checkout click. setValue returns null for a
         * null model, and executeBindings attaches whatever it returns, so this holder is attached
         * only while it holds a model.
         */
        private com.torrovik.storefront.viewmodels.revieworderv2.ReviewOrderViewModel value;
        public OnClickListenerImpl setValue(com.torrovik.storefront.viewmodels.revieworderv2.ReviewOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Assumes value is non-null; that holds because the holder is attached to a button
            // only when setValue returned it, which happens only for a non-null model.
            this.value.onClickCheckout(arg0);
        }
    }
    /**
     * Same holder pattern as OnClickListenerImpl, but its click goes to onClickPaypalCheckout; it
     * is attached only to the PayPal button.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.torrovik.storefront.viewmodels.revieworderv2.ReviewOrderViewModel value;
        public OnClickListenerImpl1 setValue(com.torrovik.storefront.viewmodels.revieworderv2.ReviewOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPaypalCheckout(arg0);
        }
    }
}
