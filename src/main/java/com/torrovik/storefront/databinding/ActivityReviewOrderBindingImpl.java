/*
 * Binds a checkout review screen's views to a review-order, a personal-info and an order-options
 * view model, and keeps them current through dirty bits. Setters and change handlers OR bit 1L<<N
 * into mDirtyFlags under the instance lock, where N is the local id given to updateRegistration,
 * and then request a rebind. executeBindings takes and clears the bits, recomputes only the dirty
 * values, and writes views behind masks that all contain the full-refresh bit 40. It then runs the
 * three included layouts' bindings. Numbered click, link and reload callbacks route back through
 * the _internalCallback methods to whichever model is current at click time.
 */
package com.torrovik.storefront.databinding;

import android.content.res.Resources;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.generated.callback.OnClickListener;
import com.torrovik.storefront.generated.callback.OnLinkClickListener;
import com.torrovik.storefront.generated.callback.OnReloadClickListener;
import com.torrovik.storefront.util.ObservableField;
import com.torrovik.storefront.view.OrderDetailsExpandableLinearLayout;
import com.torrovik.storefront.viewmodels.OrderOptionsViewModel;
import com.torrovik.storefront.viewmodels.ReviewOrderViewModel;
import com.torrovik.storefront.viewmodels.SelectablePaymentMethodsViewModel;
import com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel;
import com.torrovik.storefront.viewmodels.util.Converters;
import com.torrovik.storefront.viewmodels.util.DataBindingAdapters;
import com.torrovik.storefront.widget.ReloadableNetworkErrorView;
import com.torrovik.storefront.widget.SliceButton;
import com.torrovik.storefront.widget.TermsOfServiceView;
import com.torrovik.storefront.widget.expandableLayout.ExpandableLinearLayout;

/**
 * Implements the three callback Listener interfaces so the numbered callback objects built in the
 * constructor can call back into this instance. Each call passes its id, and the _internalCallback
 * methods switch on it. The superclass holds the public view and include fields that the
 * constructor fills from the mapped bindings array.
 */
public class ActivityReviewOrderBindingImpl extends ActivityReviewOrderBinding implements OnClickListener.Listener, OnLinkClickListener.Listener, OnReloadClickListener.Listener {

    /**
     * Describes where the included layouts sit. The view at slot 3 hosts the address-details and
     * order-options layouts, whose bindings land in slots 60 and 62. The view at slot 11 hosts the
     * sign-in banner, whose binding lands in slot 61. The constructor casts those three slots to
     * the included binding types, so these slot numbers and its casts must change together.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots 58 through 78 for views that mapBindings finds by id rather
     * than by binding tag. The constructor passes these slots to the superclass but, unlike the
     * tag-mapped views, does not clear their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 79 is the slot count, slots 0 through 78. It must equal the count passed to mapBindings
        // in the public constructor, or the highest slots used below would fall outside the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(79);
        // The two arrays pair up by position: the first include name goes with slot 60 and the
        // address-details layout, and the second goes with slot 62 and the order-options layout.
        sIncludes.setIncludes(3, 
            new String[] {"include_address_details", "include_order_options"},
            new int[] {60, 62},
            new int[] {R.layout.include_address_details,
                R.layout.include_order_options});
        // The sign-in banner is the only layout included under slot 11, and its binding goes to
        // slot 61.
        sIncludes.setIncludes(11, 
            new String[] {"view_sign_in_banner"},
            new int[] {61},
            new int[] {R.layout.view_sign_in_banner});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_checkout_paypal, 58);
        sViewsWithIds.put(R.id.btn_checkout_googlepay, 59);
        sViewsWithIds.put(R.id.app_bar, 63);
        sViewsWithIds.put(R.id.toolbar, 64);
        sViewsWithIds.put(R.id.sms_opt_in_title, 65);
        sViewsWithIds.put(R.id.payment_info_card, 66);
        sViewsWithIds.put(R.id.payment_info_content, 67);
        sViewsWithIds.put(R.id.payment_methods_list, 68);
        sViewsWithIds.put(R.id.order_info_content, 69);
        sViewsWithIds.put(R.id.subtotal_title, 70);
        sViewsWithIds.put(R.id.discount_title, 71);
        sViewsWithIds.put(R.id.tax_title, 72);
        sViewsWithIds.put(R.id.local_fee_title, 73);
        sViewsWithIds.put(R.id.local_fee_icon, 74);
        sViewsWithIds.put(R.id.delivery_fee_title, 75);
        sViewsWithIds.put(R.id.delivery_fee_icon, 76);
        sViewsWithIds.put(R.id.slice_credit_title, 77);
        sViewsWithIds.put(R.id.promo_code_title, 78);
    }
    // listeners
    private OnClickListenerImpl mCheckoutClickListener;
    /**
     * Both click-listener holders are created lazily, on the first pass that has a non-null view
     * model, and are then reused. Each later pass only swaps the model they point at through
     * setValue.
     */
    private OnClickListenerImpl1 mPaypalCheckoutClickListener;
    // state
    private long mDirtyFlags = -1L;
    /**
     * Dirty bits. In mDirtyFlags, bit N for N from 0 to 39 means local observable N changed, and
     * bit 40 means refresh everything. Both words start as all ones, but the constructor ends with
     * invalidateAll, which leaves only bit 40 set in the first word and clears the second. During
     * executeBindings, branch results are ORed only into local copies of these words.
     */
    private long mDirtyFlags_1 = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Spacer that shows and hides together with the sign-in banner's root. Both are GONE while the
     * review view model reports the user as logged in.
     */
    @NonNull
    private final View signInBannerSpacer;
    /**
     * Payment-section icon, shown while payment info is incomplete. paymentInfoCheck takes the
     * opposite visibility, so exactly one of the two shows after a refresh of bit 2, 21 or 40.
     */
    @NonNull
    private final ImageView mboundView22;
    /**
     * Order-info header. The one-time setup attaches callback 7 to it, which calls
     * onClickOrderInfoToggle on the current review model.
     */
    @NonNull
    private final LinearLayout mboundView26;
    /**
     * Shows the order summary text. It is refreshed on bit 28, or when the review model is
     * replaced or reports a whole-object change.
     */
    @NonNull
    private final MaterialTextView mboundView27;
    /**
     * Promo code row. It hides only when the promo code text is an empty string and stays visible
     * when that text is null.
     */
    @NonNull
    private final LinearLayout mboundView29;
    /**
     * Container at slot 3 that hosts the address-details and order-options layouts. The passes
     * below bind no value to it directly.
     */
    @NonNull
    private final LinearLayout mboundView3;
    /**
     * Shows the promo code text. It is written in the same block as the row visibility, under bit
     * 39.
     */
    @NonNull
    private final MaterialTextView mboundView30;
    /**
     * Clickable area whose callback 8 calls clickFeeInfo on the current review model.
     */
    @NonNull
    private final ConstraintLayout mboundView31;
    /**
     * Shows the delivery or pickup label chosen from shippingMethodIsDelivery. A null value reads
     * as false and picks the pickup string.
     */
    @NonNull
    private final TextView mboundView4;
    /**
     * Personal-info header. Callback 2 on it calls onClickPersonalInfoToggle.
     */
    @NonNull
    private final LinearLayout mboundView5;
    /**
     * Shows the raw total string. The checkout button's spoken content description is built from
     * the same value in the same pass.
     */
    @NonNull
    private final MaterialTextView mboundView50;
    /**
     * Disclosure fee text view. Its visibility (bit 34) and its text (bit 8) are written by
     * separate blocks, so either can change without touching the other.
     */
    @NonNull
    private final MaterialTextView mboundView51;
    /**
     * Error message row, VISIBLE while hasErrorMessage is true. The same flag disables all three
     * checkout buttons.
     */
    @NonNull
    private final LinearLayout mboundView55;
    /**
     * Shows the Spanned error message from the review model, refreshed on bit 20.
     */
    @NonNull
    private final MaterialTextView mboundView56;
    /**
     * Personal-section icon, shown while personal info is incomplete and hidden whenever
     * personalInfoCheck is shown.
     */
    @NonNull
    private final ImageView mboundView7;
    /**
     * Shows the personal name summary, observed as local field 32.
     */
    @NonNull
    private final MaterialTextView mboundView8;
    /**
     * Shows the personal contact summary, observed as local field 17.
     */
    @NonNull
    private final MaterialTextView mboundView9;
    /**
     * Click callback id 8, attached to mboundView31 and dispatched to clickFeeInfo.
     */
    private final View.OnClickListener mCallback80;
    /**
     * Click callback id 7, attached to mboundView26 for the order-info toggle.
     */
    private final View.OnClickListener mCallback79;
    /**
     * Link callback id 5. It is the second link handler given to enableIncludedLink and calls
     * openSmsTerms on the personal model.
     */
    private final DataBindingAdapters.OnLinkClickListener mCallback77;
    /**
     * Click callback id 6, attached to paymentDropdown for the payment-info toggle.
     */
    private final View.OnClickListener mCallback78;
    /**
     * Click callback id 2, attached to mboundView5 for the personal-info toggle.
     */
    private final View.OnClickListener mCallback74;
    /**
     * Link callback id 4. It is the first link handler given to enableIncludedLink and calls
     * openPrivacyTerms.
     */
    private final DataBindingAdapters.OnLinkClickListener mCallback76;
    /**
     * Click callback id 3, attached to smsOptInToggle. It calls onSmsOptInToggleClick on the
     * personal model.
     */
    private final View.OnClickListener mCallback75;
    /**
     * Reload callback id 1, handed to errorView. _internalCallbackOnReloadClick ignores the id and
     * calls onReloadClick.
     */
    private final ReloadableNetworkErrorView.OnReloadClickListener mCallback73;

    /**
     * Walks the inflated view tree once through mapBindings. That call fills a 79-slot array from
     * binding tags, the include table and the id table, then this constructor hands the array to
     * the private constructor.
     */
    public ActivityReviewOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 79, sIncludes, sViewsWithIds));
    }

    /**
     * The 40 passed to the superclass is the number of local observable slots, ids 0 to 39. It
     * matches the cases in onFieldChange and bits 0 to 39 of mDirtyFlags. The slot indices in the
     * cast list must agree with sIncludes and sViewsWithIds.
     */
    private ActivityReviewOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 40, (AppBarLayout) bindings[63], (LinearLayout) bindings[53],
                (SliceButton) bindings[57], (View) bindings[59], (View) bindings[58], (Group) bindings[37],
                (MaterialTextView) bindings[35], (MaterialTextView) bindings[36], (LinearLayout) bindings[54],
                (Group) bindings[42], (ImageView) bindings[76], (MaterialTextView) bindings[75],
                (MaterialTextView) bindings[41], (Group) bindings[34], (MaterialTextView) bindings[71],
                (MaterialTextView) bindings[33], (TextInputEditText) bindings[16], (TextInputEditText) bindings[13],
                (TextInputEditText) bindings[14], (TextInputEditText) bindings[15],
                (ReloadableNetworkErrorView) bindings[1], (IncludeAddressDetailsBinding) bindings[60],
                (Group) bindings[40], (ImageView) bindings[74], (MaterialTextView) bindings[73],
                (MaterialTextView) bindings[39], (OrderDetailsExpandableLinearLayout) bindings[69],
                (ImageView) bindings[28], (IncludeOrderOptionsBinding) bindings[62], (LinearLayout) bindings[20],
                (CardView) bindings[66], (LottieAnimationView) bindings[21], (ExpandableLinearLayout) bindings[67],
                (ImageView) bindings[25], (MaterialTextView) bindings[24], (MaterialTextView) bindings[23],
                (LinearLayout) bindings[68], (LottieAnimationView) bindings[6], (ExpandableLinearLayout) bindings[11],
                (ImageView) bindings[10], (Group) bindings[49], (MaterialTextView) bindings[78],
                (MaterialTextView) bindings[48], (ScrollView) bindings[2], (ViewSignInBannerBinding) bindings[61],
                (Group) bindings[47], (MaterialTextView) bindings[77], (MaterialTextView) bindings[46],
                (MaterialTextView) bindings[19], (MaterialTextView) bindings[65], (SwitchCompat) bindings[18],
                (LinearLayout) bindings[17], (MaterialTextView) bindings[70], (MaterialTextView) bindings[32],
                (MaterialTextView) bindings[72], (MaterialTextView) bindings[38], (TermsOfServiceView) bindings[52],
                (Group) bindings[45], (MaterialTextView) bindings[43], (MaterialTextView) bindings[44],
                (Toolbar) bindings[64]);
        // Each tag-mapped view has the tag mapBindings used to find it cleared, which leaves the
        // view's tag free for other code.
        bottomSheet.setTag(null);
        // The checkout button is the one exception: it keeps a string tag instead of null.
        btnCheckout.setTag("btn_checkout");
        couponGroup.setTag(null);
        couponTitle.setTag(null);
        couponValue.setTag(null);
        ctaContainer.setTag(null);
        deliveryFeeGroup.setTag(null);
        deliveryFeeValue.setTag(null);
        discountGroup.setTag(null);
        discountValue.setTag(null);
        editEmail.setTag(null);
        editFirstName.setTag(null);
        editLastName.setTag(null);
        editPhone.setTag(null);
        errorView.setTag(null);
        // Registers the address-details binding as a child of this one. The sign-in banner and
        // order-options bindings are registered the same way further down.
        setContainedBinding(includeAddressDetails);
        localFeeGroup.setTag(null);
        localFeeValue.setTag(null);
        // Views that only this class touches are cast into private fields here; the superclass
        // does not hold them.
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        signInBannerSpacer = (View) bindings[12];
        signInBannerSpacer.setTag(null);
        mboundView22 = (ImageView) bindings[22];
        mboundView22.setTag(null);
        mboundView26 = (LinearLayout) bindings[26];
        mboundView26.setTag(null);
        mboundView27 = (MaterialTextView) bindings[27];
        mboundView27.setTag(null);
        mboundView29 = (LinearLayout) bindings[29];
        mboundView29.setTag(null);
        mboundView3 = (LinearLayout) bindings[3];
        mboundView3.setTag(null);
        mboundView30 = (MaterialTextView) bindings[30];
        mboundView30.setTag(null);
        mboundView31 = (ConstraintLayout) bindings[31];
        mboundView31.setTag(null);
        mboundView4 = (TextView) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (LinearLayout) bindings[5];
        mboundView5.setTag(null);
        mboundView50 = (MaterialTextView) bindings[50];
        mboundView50.setTag(null);
        mboundView51 = (MaterialTextView) bindings[51];
        mboundView51.setTag(null);
        mboundView55 = (LinearLayout) bindings[55];
        mboundView55.setTag(null);
        mboundView56 = (MaterialTextView) bindings[56];
        mboundView56.setTag(null);
        mboundView7 = (ImageView) bindings[7];
        mboundView7.setTag(null);
        mboundView8 = (MaterialTextView) bindings[8];
        mboundView8.setTag(null);
        mboundView9 = (MaterialTextView) bindings[9];
        mboundView9.setTag(null);
        orderInfoExpandIcon.setTag(null);
        setContainedBinding(orderOptionsLayout);
        paymentDropdown.setTag(null);
        paymentInfoCheck.setTag(null);
        paymentInfoExpandIcon.setTag(null);
        paymentMethodInfo.setTag(null);
        paymentMethodSummary.setTag(null);
        personalInfoCheck.setTag(null);
        personalInfoContent.setTag(null);
        personalInfoExpandIcon.setTag(null);
        promoCodeGroup.setTag(null);
        promoCodeValue.setTag(null);
        scrollContainer.setTag(null);
        setContainedBinding(signInBanner);
        sliceCreditGroup.setTag(null);
        sliceCreditValue.setTag(null);
        smsOptInLabel.setTag(null);
        smsOptInToggle.setTag(null);
        smsOptInView.setTag(null);
        subtotalValue.setTag(null);
        taxValue.setTag(null);
        termsOfServiceView.setTag(null);
        tipsGroup.setTag(null);
        tipsTitle.setTag(null);
        tipsValue.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Each callback object keeps its id and this listener, and a click calls back with that
        // id. The ids here must match the switch cases in the _internalCallback methods.
        mCallback80 = new OnClickListener(this, 8);
        mCallback79 = new OnClickListener(this, 7);
        mCallback77 = new OnLinkClickListener(this, 5);
        mCallback78 = new OnClickListener(this, 6);
        mCallback74 = new OnClickListener(this, 2);
        mCallback76 = new OnLinkClickListener(this, 4);
        mCallback75 = new OnClickListener(this, 3);
        mCallback73 = new OnReloadClickListener(this, 1);
        // Runs last because the first binding pass reads the view fields and callbacks assigned
        // above. It marks bit 40, so that first pass writes every view.
        invalidateAll();
    }

    /**
     * Forces a full refresh. Bit 40 appears in every write mask of executeBindings, so setting it
     * alone re-evaluates and rewrites all views, and the second word is cleared. The three
     * included layouts are invalidated before requestRebind, so their own passes, which run at the
     * end of executeBindings, are full as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // bit 40 forces every binding to be re-evaluated
                mDirtyFlags = 0x10000000000L;
                mDirtyFlags_1 = 0x0L;
        }
        // The children are invalidated outside the lock, after this binding's own flags are set.
        includeAddressDetails.invalidateAll();
        signInBanner.invalidateAll();
        orderOptionsLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either dirty word of this binding is non-zero, checked under the
     * lock. Otherwise it asks each included layout in turn and returns at the first one with
     * pending bindings. The lock is released before the children are queried.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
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
     * Routes a variable id to its setter: 7 personal, 10 review order, 5 order options, 6 payment.
     * Any other id returns false and changes nothing; for example, setVariable(3, x) returns
     * false. A matching id with an object of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setPersonalViewModel((com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.ReviewOrderViewModel) variable);
        }
        else if (5 == variableId) {
            setOrderOptionsViewModel((com.torrovik.storefront.viewmodels.OrderOptionsViewModel) variable);
        }
        else if (6 == variableId) {
            setPaymentViewModel((com.torrovik.storefront.viewmodels.SelectablePaymentMethodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(1, ...) drops the listener on the previous personal model and listens to
     * the new one as local field 1, whose handler sets the same bit 0x2 set here. Bit 1 is part of
     * every personal write mask, so replacing the model refreshes the names, phone, email, SMS
     * view and toggle. notifyPropertyChanged(7) reuses the setVariable id.
     */
    @Override
    public void setPersonalViewModel(@Nullable com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel PersonalViewModel) {
        updateRegistration(1, PersonalViewModel);
        this.mPersonalViewModel = PersonalViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Registers the review model as local field 21 and sets bit 21 (0x200000). Every write that
     * reads this model has bit 21 in its mask, so a new model re-reads all its values,
     * re-registers each of its observables and repoints both click-listener holders.
     */
    @Override
    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.ReviewOrderViewModel ViewModel) {
        updateRegistration(21, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Registers the order-options model as local field 31 and sets bit 31 (0x80000000). The only
     * write that uses it passes the model on to the two included layouts.
     */
    @Override
    public void setOrderOptionsViewModel(@Nullable com.torrovik.storefront.viewmodels.OrderOptionsViewModel OrderOptionsViewModel) {
        updateRegistration(31, OrderOptionsViewModel);
        this.mOrderOptionsViewModel = OrderOptionsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Only stores the reference. This setter makes no registration, sets no dirty bit and does not
     * request a rebind.
     */
    @Override
    public void setPaymentViewModel(@Nullable com.torrovik.storefront.viewmodels.SelectablePaymentMethodsViewModel PaymentViewModel) {
        this.mPaymentViewModel = PaymentViewModel;
    }
    /**
     * Passes the owner on to the three included layouts as well, so they share this binding's
     * lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeAddressDetails.setLifecycleOwner(lifecycleOwner);
        signInBanner.setLifecycleOwner(lifecycleOwner);
        orderOptionsLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps a local field id to its handler. Id N handles the object registered with
     * updateRegistration(N, ...), and each handler sets bit 1L<<N. A true result tells the base
     * class the binding is now dirty; ids outside 0 to 39 fall through and return false.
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
                return onChangeOrderOptionsLayout((com.torrovik.storefront.databinding.IncludeOrderOptionsBinding) object, fieldId);
            case 6 :
                return onChangeViewModelIsPayPalSelected((com.torrovik.storefront.util.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelHasErrorMessage((com.torrovik.storefront.util.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelDisclosureFeeText((com.torrovik.storefront.util.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelPaymentTypeSummary((com.torrovik.storefront.util.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelPlaceOrderBtnText((com.torrovik.storefront.util.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelIsUserLoggedIn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelIsGooglePaySelected((com.torrovik.storefront.util.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelDeliveryFeeIncluded((com.torrovik.storefront.util.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangePersonalViewModelIsSmsOptInViewVisible((androidx.databinding.ObservableField) object, fieldId);
            case 15 :
                return onChangeViewModelTip((com.torrovik.storefront.util.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangePersonalViewModelEmail((androidx.databinding.ObservableField) object, fieldId);
            case 17 :
                return onChangeViewModelPersonalContactSummary((com.torrovik.storefront.util.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelPaymentButtonOpacity((com.torrovik.storefront.util.ObservableField<java.lang.Float>) object, fieldId);
            case 19 :
                return onChangeViewModelTotal((com.torrovik.storefront.util.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelErrorMessage((com.torrovik.storefront.util.ObservableField<android.text.Spanned>) object, fieldId);
            case 21 :
                return onChangeViewModel((com.torrovik.storefront.viewmodels.ReviewOrderViewModel) object, fieldId);
            case 22 :
                return onChangeIncludeAddressDetails((com.torrovik.storefront.databinding.IncludeAddressDetailsBinding) object, fieldId);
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
                return onChangeOrderOptionsViewModel((com.torrovik.storefront.viewmodels.OrderOptionsViewModel) object, fieldId);
            case 32 :
                return onChangeViewModelPersonalNameSummary((com.torrovik.storefront.util.ObservableField<java.lang.String>) object, fieldId);
            case 33 :
                return onChangeViewModelShippingMethodIsDelivery((com.torrovik.storefront.util.ObservableField<java.lang.Boolean>) object, fieldId);
            case 34 :
                return onChangeViewModelDisclosureFeeVisibility((com.torrovik.storefront.util.ObservableField<java.lang.Boolean>) object, fieldId);
            case 35 :
                return onChangeViewModelPromoCodeEnabled((com.torrovik.storefront.util.ObservableField<java.lang.Boolean>) object, fieldId);
            case 36 :
                return onChangePersonalViewModelIsSmsOptInToggleChecked((androidx.databinding.ObservableField) object, fieldId);
            case 37 :
                return onChangePaymentViewModel((com.torrovik.storefront.viewmodels.SelectablePaymentMethodsViewModel) object, fieldId);
            case 38 :
                return onChangeViewModelPaymentMethodSummary((com.torrovik.storefront.util.ObservableField<java.lang.String>) object, fieldId);
            case 39 :
                return onChangeViewModelPromoCodeText((com.torrovik.storefront.util.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows one pattern: only fieldId 0, the notification that the whole
     * observable changed, sets the field's bit, and any other property id returns false. Here
     * field 0, personalInfoComplete, sets bit 0, which drives the personal icon and check
     * visibility.
     */
    private boolean onChangeViewModelPersonalInfoComplete(com.torrovik.storefront.util.ObservableField<java.lang.Boolean> ViewModelPersonalInfoComplete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 1 is the personal model itself. A whole-object change sets bit 1 and refreshes every
     * personal value, exactly as replacing the model through setPersonalViewModel does.
     */
    private boolean onChangePersonalViewModel(com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel PersonalViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 2, paymentInfoComplete, sets bit 2 (0x4). The payment icon and check block reads that
     * bit.
     */
    private boolean onChangeViewModelPaymentInfoComplete(com.torrovik.storefront.util.ObservableField<java.lang.Boolean> ViewModelPaymentInfoComplete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) refreshes the local fee group visibility.
     */
    private boolean onChangeViewModelServiceFeeIncluded(com.torrovik.storefront.util.ObservableField<java.lang.Boolean> ViewModelServiceFeeIncluded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) swaps between the content views and the error view.
     */
    private boolean onChangeViewModelShoppingCartError(com.torrovik.storefront.util.ObservableField<java.lang.Boolean> ViewModelShoppingCartError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 5 is the included order-options layout's binding. Bit 5 (0x20) is set when it reports
     * a whole-object change.
     */
    private boolean onChangeOrderOptionsLayout(com.torrovik.storefront.databinding.IncludeOrderOptionsBinding OrderOptionsLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) drives the PayPal button visibility. Because the wallet mask includes bit 6, it
     * also makes the pass re-read Google Pay for the plain checkout button's visibility.
     */
    private boolean onChangeViewModelIsPayPalSelected(com.torrovik.storefront.util.ObservableField<java.lang.Boolean> ViewModelIsPayPalSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) refreshes the error-message row and the enabled state of all three checkout
     * buttons.
     */
    private boolean onChangeViewModelHasErrorMessage(com.torrovik.storefront.util.ObservableField<java.lang.Boolean> ViewModelHasErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) rewrites only the disclosure fee text, not its visibility.
     */
    private boolean onChangeViewModelDisclosureFeeText(com.torrovik.storefront.util.ObservableField<java.lang.String> ViewModelDisclosureFeeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200) refreshes the payment method info text and its visibility together.
     */
    private boolean onChangeViewModelPaymentTypeSummary(com.torrovik.storefront.util.ObservableField<java.lang.String> ViewModelPaymentTypeSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400) rewrites the checkout button's text.
     */
    private boolean onChangeViewModelPlaceOrderBtnText(com.torrovik.storefront.util.ObservableField<java.lang.String> ViewModelPlaceOrderBtnText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 11 is an ObservableBoolean rather than an ObservableField. Bit 11 (0x800) updates the
     * sign-in banner and its spacer.
     */
    private boolean onChangeViewModelIsUserLoggedIn(androidx.databinding.ObservableBoolean ViewModelIsUserLoggedIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000) re-reads the Google Pay selection. The wallet mask also contains bit 6, so
     * both wallet flags are recomputed for the plain checkout button.
     */
    private boolean onChangeViewModelIsGooglePaySelected(com.torrovik.storefront.util.ObservableField<java.lang.Boolean> ViewModelIsGooglePaySelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000) refreshes the delivery fee group visibility.
     */
    private boolean onChangeViewModelDeliveryFeeIncluded(com.torrovik.storefront.util.ObservableField<java.lang.Boolean> ViewModelDeliveryFeeIncluded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fields 14, 16 and 36 belong to the personal model and arrive as raw androidx ObservableField
     * objects. Bit 14 (0x4000) shows or hides the SMS opt-in view.
     */
    private boolean onChangePersonalViewModelIsSmsOptInViewVisible(androidx.databinding.ObservableField PersonalViewModelIsSmsOptInViewVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 (0x8000) rewrites the tip amount text.
     */
    private boolean onChangeViewModelTip(com.torrovik.storefront.util.ObservableField<java.lang.String> ViewModelTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 (0x10000) rewrites only the email text. The email field's enabled state depends on
     * bit 1 instead.
     */
    private boolean onChangePersonalViewModelEmail(androidx.databinding.ObservableField PersonalViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 (0x20000) rewrites the contact summary.
     */
    private boolean onChangeViewModelPersonalContactSummary(com.torrovik.storefront.util.ObservableField<java.lang.String> ViewModelPersonalContactSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 (0x40000) reapplies the shared alpha of both wallet buttons.
     */
    private boolean onChangeViewModelPaymentButtonOpacity(com.torrovik.storefront.util.ObservableField<java.lang.Float> ViewModelPaymentButtonOpacity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 (0x80000) refreshes the total text and rebuilds the checkout content description from
     * it.
     */
    private boolean onChangeViewModelTotal(com.torrovik.storefront.util.ObservableField<java.lang.String> ViewModelTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 (0x100000) rewrites the Spanned error message.
     */
    private boolean onChangeViewModelErrorMessage(com.torrovik.storefront.util.ObservableField<android.text.Spanned> ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 21 is the review model itself. A whole-object change sets the same bit 21 as
     * setViewModel, so every review value is re-read.
     */
    private boolean onChangeViewModel(com.torrovik.storefront.viewmodels.ReviewOrderViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 22 is the included address-details binding, which sets bit 22 (0x400000).
     */
    private boolean onChangeIncludeAddressDetails(com.torrovik.storefront.databinding.IncludeAddressDetailsBinding IncludeAddressDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 23 (0x800000) swaps the personal expand icon's content description between the collapse
     * and expand strings.
     */
    private boolean onChangeViewModelPersonalInfoExpanded(com.torrovik.storefront.util.ObservableField<java.lang.Boolean> ViewModelPersonalInfoExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 24 (0x1000000) refreshes the tips group visibility.
     */
    private boolean onChangeViewModelIsTipsEnabled(com.torrovik.storefront.util.ObservableField<java.lang.Boolean> ViewModelIsTipsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 25 is the included sign-in banner binding, which sets bit 25 (0x2000000).
     */
    private boolean onChangeSignInBanner(com.torrovik.storefront.databinding.ViewSignInBannerBinding SignInBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 26 (0x4000000) re-reads the terms text together with its style and link colour resource
     * ids.
     */
    private boolean onChangeViewModelTermsOfService(com.torrovik.storefront.util.ObservableField<java.lang.String> ViewModelTermsOfService, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 27 (0x8000000) rewrites the delivery fee amount.
     */
    private boolean onChangeViewModelDeliveryFee(com.torrovik.storefront.util.ObservableField<java.lang.String> ViewModelDeliveryFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderSummary(com.torrovik.storefront.util.ObservableField<java.lang.String> ViewModelOrderSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 29 (0x20000000) swaps the payment-info icon description.
     */
    private boolean onChangeViewModelPaymentInfoExpanded(com.torrovik.storefront.util.ObservableField<java.lang.Boolean> ViewModelPaymentInfoExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 30 (0x40000000) swaps the order-info icon description.
     */
    private boolean onChangeViewModelOrderInfoExpanded(com.torrovik.storefront.util.ObservableField<java.lang.Boolean> ViewModelOrderInfoExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 31 is the order-options model itself and sets the same bit as its setter.
     */
    private boolean onChangeOrderOptionsViewModel(com.torrovik.storefront.viewmodels.OrderOptionsViewModel OrderOptionsViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPersonalNameSummary(com.torrovik.storefront.util.ObservableField<java.lang.String> ViewModelPersonalNameSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 33 (0x200000000) chooses the delivery or pickup label again.
     */
    private boolean onChangeViewModelShippingMethodIsDelivery(com.torrovik.storefront.util.ObservableField<java.lang.Boolean> ViewModelShippingMethodIsDelivery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisclosureFeeVisibility(com.torrovik.storefront.util.ObservableField<java.lang.Boolean> ViewModelDisclosureFeeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 35 (0x800000000) refreshes the promo code group visibility.
     */
    private boolean onChangeViewModelPromoCodeEnabled(com.torrovik.storefront.util.ObservableField<java.lang.Boolean> ViewModelPromoCodeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 36 (0x1000000000) refreshes both the toggle's checked state and the label that shows
     * only while it is checked.
     */
    private boolean onChangePersonalViewModelIsSmsOptInToggleChecked(androidx.databinding.ObservableField PersonalViewModelIsSmsOptInToggleChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 37 is the payment model. Bit 37 (0x2000000000) is set here when that object reports a
     * whole-object change.
     */
    private boolean onChangePaymentViewModel(com.torrovik.storefront.viewmodels.SelectablePaymentMethodsViewModel PaymentViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 38 (0x4000000000) rewrites the payment method summary text.
     */
    private boolean onChangeViewModelPaymentMethodSummary(com.torrovik.storefront.util.ObservableField<java.lang.String> ViewModelPaymentMethodSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 39 is the last local id and sets bit 39 (0x8000000000), one below the full-refresh bit
     * 40.
     */
    private boolean onChangeViewModelPromoCodeText(com.torrovik.storefront.util.ObservableField<java.lang.String> ViewModelPromoCodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in three phases. It takes and clears the dirty words under the lock,
     * computes each value whose bits are set, then writes each view whose mask overlaps the taken
     * bits. For example, if only the email field changed, the taken word is 0x10000. The personal
     * block runs and reads only the email, and the only matching write is setText on editEmail, so
     * the default values left in the other branches are not applied.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Taking and clearing happen in one locked step, so a change that lands after this point
        // sets new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // The models are read once into locals, so the whole pass uses the same objects even if a
        // setter runs meanwhile.
        UserInfoPersonalViewModel personalViewModel = mPersonalViewModel;
        ReviewOrderViewModel viewModel = mViewModel;
        OrderOptionsViewModel orderOptionsViewModel = mOrderOptionsViewModel;
        String firstName;
        String phone;
        int smsOptInLabelVisibility;
        String lastName;
        boolean smsOptInChecked;
        boolean emailEditable;
        String email;
        int smsOptInViewVisibility;
        // personal view model values
        if ((0x11000014002L & dirtyFlags) != 0L) {
            // Phone, names and login state are plain getters, not observables. They refresh only
            // on bit 1 or 40, that is, when the personal model is replaced or reports a
            // whole-object change.
            if ((dirtyFlags & 0x10000000002L) != 0L) {
                boolean loggedIn;
                if (personalViewModel != null) {
                    phone = personalViewModel.getPhone();
                    lastName = personalViewModel.getLastName();
                    loggedIn = personalViewModel.getLoggedIn();
                    firstName = personalViewModel.getFirstName();
                } else {
                    phone = null;
                    lastName = null;
                    loggedIn = false;
                    firstName = null;
                }
                // Email editing is the inverse of login. With no personal model, loggedIn defaults
                // to false, so emailEditable becomes true and the email field stays enabled.
                emailEditable = !loggedIn;
            } else {
                phone = null;
                lastName = null;
                emailEditable = false;
                firstName = null;
            }
            long smsOptInViewDirty = dirtyFlags & 0x10000004002L;
            if (smsOptInViewDirty != 0L) {
                androidx.databinding.ObservableField smsOptInViewVisible;
                if (personalViewModel != null) {
                    smsOptInViewVisible = personalViewModel.isSmsOptInViewVisible();
                } else {
                    smsOptInViewVisible = null;
                }
                // Re-registers local field 14 against whatever field object the model returns now
                // and drops the listener on the previous one. A null argument just removes the
                // registration.
                updateRegistration(14, smsOptInViewVisible);
                // safeUnbox turns a null Boolean into false, so a missing value hides the sms
                // opt-in view.
                boolean smsOptInVisible = ViewDataBinding.safeUnbox(smsOptInViewVisible != null
                        ? (Boolean) smsOptInViewVisible.get() : null);
                if (smsOptInViewDirty != 0L) {
                    dirtyFlags |= smsOptInVisible ? 288230376151711744L : 144115188075855872L;
                }
                // A missing or false value hides the view with GONE rather than INVISIBLE, so it
                // takes no space in the layout.
                if (!smsOptInVisible) {
                    smsOptInViewVisibility = View.GONE;
                } else {
                    smsOptInViewVisibility = View.VISIBLE;
                }
            } else {
                smsOptInViewVisibility = 0;
            }
            // The email is read through an observable, field 16, unlike the other personal values,
            // so a change to it refreshes only the email text.
            if ((dirtyFlags & 0x10000010002L) != 0L) {
                androidx.databinding.ObservableField emailField;
                if (personalViewModel != null) {
                    emailField = personalViewModel.getEmail();
                } else {
                    emailField = null;
                }
                updateRegistration(16, emailField);
                if (emailField != null) {
                    email = (String) emailField.get();
                } else {
                    email = null;
                }
            } else {
                email = null;
            }
            // The toggle's checked state also decides the label: checked shows smsOptInLabel and
            // unchecked hides it. A null value counts as unchecked.
            long smsOptInToggleDirty = dirtyFlags & 0x11000000002L;
            if (smsOptInToggleDirty != 0L) {
                androidx.databinding.ObservableField smsOptInToggleCheckedField;
                if (personalViewModel != null) {
                    smsOptInToggleCheckedField = personalViewModel.isSmsOptInToggleChecked();
                } else {
                    smsOptInToggleCheckedField = null;
                }
                updateRegistration(36, smsOptInToggleCheckedField);
                smsOptInChecked = ViewDataBinding.safeUnbox(smsOptInToggleCheckedField != null
                        ? (Boolean) smsOptInToggleCheckedField.get() : null);
                if (smsOptInToggleDirty != 0L) {
                    dirtyFlags |= smsOptInChecked ? 70368744177664L : 35184372088832L;
                }
                if (smsOptInChecked) {
                    smsOptInLabelVisibility = View.VISIBLE;
                } else {
                    smsOptInLabelVisibility = View.GONE;
                }
            } else {
                smsOptInChecked = false;
                smsOptInLabelVisibility = 0;
            }
        } else {
            smsOptInChecked = false;
            emailEditable = false;
            phone = null;
            smsOptInViewVisibility = 0;
            email = null;
            smsOptInLabelVisibility = 0;
            lastName = null;
            firstName = null;
        }
        // Starts at 0.0F because only one branch assigns it. It reaches the buttons only when bit
        // 18, 21 or 40 is set, and in that case it was read in the same pass.
        float paymentButtonAlpha = 0.0F;
        boolean payPalSelectedValue;
        ObservableField<Boolean> payPalSelected;
        Boolean payPalSelectedBoxed;
        boolean googlePaySelectedValue;
        int termsOfServiceStyleResId;
        String discount;
        String promoCodeText;
        int promoCodeRowVisibility;
        int personalInfoCheckVisibility;
        int personalInfoIconVisibility;
        String paymentTypeSummary;
        int discountVisibility;
        int couponVisibility;
        int paymentInfoIconVisibility;
        int paymentInfoCheckVisibility;
        int localFeeVisibility;
        int errorMessageVisibility;
        boolean checkoutEnabled;
        int paymentMethodInfoVisibility;
        String placeOrderBtnText;
        String disclosureFeeText;
        String personalInfoExpandDescription;
        int tipsVisibility;
        int googlePayButtonVisibility;
        String tip;
        String personalContactSummary;
        String total;
        String checkoutContentDescription;
        String deliveryFee;
        Spanned errorMessage;
        String termsOfService;
        String orderInfoExpandDescription;
        String personalNameSummary;
        String orderSummary;
        String paymentInfoExpandDescription;
        String shippingMethodText;
        int disclosureFeeVisibility;
        int promoCodeVisibility;
        OnClickListenerImpl1 paypalCheckoutListener;
        CharSequence subtotalHTMLFormat;
        int contentVisibility;
        OnClickListenerImpl checkoutListener;
        String serviceFee;
        String tax;
        int payPalButtonVisibility;
        String couponDiscount;
        String sliceCredit;
        int termsOfServiceLinkColorResId;
        String couponName;
        int errorViewVisibility;
        int deliveryFeeVisibility;
        String tipLabel;
        String paymentMethodSummary;
        String promoDiscount;
        int sliceCreditVisibility;
        int signInBannerVisibility;
        // review order view model values
        if ((dirtyFlags & 0x1cf7dbebfddL) != 0L) {
            // Fee amounts, coupon data, the tip label and the subtotal come from plain getters.
            // They refresh only on bit 21 or 40, so the model must be replaced or report a
            // whole-object change before a new value shows.
            if ((dirtyFlags & 0x10000200000L) != 0L) {
                boolean showDiscountRow;
                boolean showSliceCreditRow;
                boolean hasValidCoupon;
                if (viewModel != null) {
                    serviceFee = viewModel.getServiceFee();
                    promoDiscount = viewModel.getPromoDiscount();
                    couponDiscount = viewModel.getCouponDiscount();
                    tipLabel = viewModel.tipLabelText();
                    showDiscountRow = viewModel.getShowDiscountRow();
                    sliceCredit = viewModel.getSliceCredit();
                    // The holder is created once and reused. setValue points it at the current
                    // model and returns null when the model is null, so the buttons then get a
                    // null listener rather than one aimed at a null model.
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
                } else {
                    checkoutListener = null;
                    paypalCheckoutListener = null;
                    serviceFee = null;
                    promoDiscount = null;
                    couponDiscount = null;
                    tipLabel = null;
                    showDiscountRow = false;
                    sliceCredit = null;
                    subtotalHTMLFormat = null;
                    discount = null;
                    showSliceCreditRow = false;
                    hasValidCoupon = false;
                    couponName = null;
                    tax = null;
                }
                // Each boolean is turned into a visibility value by Converters.toVisibility. With
                // no view model, all three flags are false.
                discountVisibility = Converters.toVisibility(showDiscountRow);
                sliceCreditVisibility = Converters.toVisibility(showSliceCreditRow);
                couponVisibility = Converters.toVisibility(hasValidCoupon);
            } else {
                checkoutListener = null;
                paypalCheckoutListener = null;
                serviceFee = null;
                promoDiscount = null;
                couponDiscount = null;
                tipLabel = null;
                discountVisibility = 0;
                sliceCredit = null;
                subtotalHTMLFormat = null;
                discount = null;
                sliceCreditVisibility = 0;
                couponVisibility = 0;
                couponName = null;
                tax = null;
            }
            // personalInfoComplete decides which of two views shows. Complete hides the icon
            // mboundView7 and shows personalInfoCheck, incomplete does the reverse, and null
            // counts as incomplete.
            long personalInfoCompleteDirty = dirtyFlags & 0x10000200001L;
            if (personalInfoCompleteDirty != 0L) {
                ObservableField<Boolean> personalInfoComplete;
                if (viewModel != null) {
                    personalInfoComplete = viewModel.getPersonalInfoComplete();
                } else {
                    personalInfoComplete = null;
                }
                // Each observable in this block is re-registered under its own local id before its
                // value is taken, so a later change to that field marks the matching bit;
                // personalInfoComplete is field 0 and bit 0.
                updateRegistration(0, personalInfoComplete);
                boolean personalInfoCompleteValue = ViewDataBinding.safeUnbox(personalInfoComplete != null
                        ? personalInfoComplete.get() : null);
                if (personalInfoCompleteDirty != 0L) {
                    long extraFlag;
                    if (personalInfoCompleteValue) {
                        dirtyFlags |= 0x100000000000L;
                        extraFlag = 1024L;
                    } else {
                        dirtyFlags |= 0x80000000000L;
                        extraFlag = 512L;
                    }
                    dirtyFlags_1 |= extraFlag;
                }
                personalInfoIconVisibility = personalInfoCompleteValue ? View.GONE : View.VISIBLE;
                personalInfoCheckVisibility = personalInfoCompleteValue ? View.VISIBLE : View.GONE;
            } else {
                personalInfoCheckVisibility = 0;
                personalInfoIconVisibility = 0;
            }
            // The same icon-or-check switch for the payment section, feeding mboundView22 and
            // paymentInfoCheck.
            long paymentInfoCompleteDirty = dirtyFlags & 0x10000200004L;
            if (paymentInfoCompleteDirty != 0L) {
                ObservableField<Boolean> paymentInfoComplete;
                if (viewModel != null) {
                    paymentInfoComplete = viewModel.getPaymentInfoComplete();
                } else {
                    paymentInfoComplete = null;
                }
                updateRegistration(2, paymentInfoComplete);
                boolean paymentInfoCompleteValue = ViewDataBinding.safeUnbox(paymentInfoComplete != null
                        ? paymentInfoComplete.get() : null);
                if (paymentInfoCompleteDirty != 0L) {
                    if (paymentInfoCompleteValue) {
                        dirtyFlags |= 0x10000000000000L;
                        dirtyFlags_1 |= 1L;
                    } else {
                        dirtyFlags |= 0x8008000000000000L;
                    }
                }
                paymentInfoCheckVisibility = paymentInfoCompleteValue ? View.VISIBLE : View.GONE;
                paymentInfoIconVisibility = paymentInfoCompleteValue ? View.GONE : View.VISIBLE;
            } else {
                paymentInfoIconVisibility = 0;
                paymentInfoCheckVisibility = 0;
            }
            // The service fee flag controls localFeeGroup. Null unboxes to false before
            // conversion.
            if ((dirtyFlags & 0x10000200008L) != 0L) {
                ObservableField<Boolean> serviceFeeIncluded;
                if (viewModel != null) {
                    serviceFeeIncluded = viewModel.getServiceFeeIncluded();
                } else {
                    serviceFeeIncluded = null;
                }
                updateRegistration(3, serviceFeeIncluded);
                localFeeVisibility = Converters.toVisibility(ViewDataBinding.safeUnbox(serviceFeeIncluded != null
                        ? serviceFeeIncluded.get() : null));
            } else {
                localFeeVisibility = 0;
            }
            // A shopping-cart error swaps the screen: bottomSheet and scrollContainer go GONE and
            // errorView shows. With no error, the content shows and the error view is GONE, and
            // null counts as no error.
            long shoppingCartErrorDirty = dirtyFlags & 0x10000200010L;
            if (shoppingCartErrorDirty != 0L) {
                ObservableField<Boolean> shoppingCartError;
                if (viewModel != null) {
                    shoppingCartError = viewModel.getShoppingCartError();
                } else {
                    shoppingCartError = null;
                }
                updateRegistration(4, shoppingCartError);
                boolean shoppingCartErrorValue = ViewDataBinding.safeUnbox(shoppingCartError != null
                        ? shoppingCartError.get() : null);
                if (shoppingCartErrorDirty != 0L) {
                    long extraFlag;
                    if (shoppingCartErrorValue) {
                        dirtyFlags |= 0x4000000000000L;
                        extraFlag = 4L;
                    } else {
                        dirtyFlags |= 0x2000000000000L;
                        extraFlag = 2L;
                    }
                    dirtyFlags_1 |= extraFlag;
                }
                contentVisibility = shoppingCartErrorValue ? View.GONE : View.VISIBLE;
                errorViewVisibility = shoppingCartErrorValue ? View.VISIBLE : View.GONE;
            } else {
                errorViewVisibility = 0;
                contentVisibility = 0;
            }
            // The PayPal selection is read only when bit 6, 21 or 40 is set. Otherwise the value
            // stays false here and may be read after this section if the plain checkout button
            // needs it.
            long payPalSelectedDirty = dirtyFlags & 0x10000200040L;
            if (payPalSelectedDirty != 0L) {
                if (viewModel != null) {
                    payPalSelected = viewModel.isPayPalSelected();
                } else {
                    payPalSelected = null;
                }
                updateRegistration(6, payPalSelected);
                if (payPalSelected != null) {
                    payPalSelectedBoxed = payPalSelected.get();
                } else {
                    payPalSelectedBoxed = null;
                }
                payPalSelectedValue = ViewDataBinding.safeUnbox(payPalSelectedBoxed);
                if (payPalSelectedDirty != 0L) {
                    if (payPalSelectedValue) {
                        dirtyFlags |= 0x4000000000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000000000L;
                    }
                }
                payPalButtonVisibility = payPalSelectedValue ? View.VISIBLE : View.GONE;
            } else {
                payPalSelected = null;
                payPalSelectedBoxed = null;
                payPalButtonVisibility = 0;
                payPalSelectedValue = false;
            }
            // An error message both shows its row and disables checkout. hasErrorMessage true
            // gives VISIBLE and checkoutEnabled false; null reads as false, which keeps the
            // buttons enabled.
            long hasErrorMessageDirty = dirtyFlags & 0x10000200080L;
            if (hasErrorMessageDirty != 0L) {
                ObservableField<Boolean> hasErrorMessage;
                if (viewModel != null) {
                    hasErrorMessage = viewModel.getHasErrorMessage();
                } else {
                    hasErrorMessage = null;
                }
                updateRegistration(7, hasErrorMessage);
                boolean hasErrorMessageValue = ViewDataBinding.safeUnbox(hasErrorMessage != null
                        ? hasErrorMessage.get() : null);
                dirtyFlags = hasErrorMessageDirty != 0L
                        ? dirtyFlags | (hasErrorMessageValue ? 18014398509481984L : 9007199254740992L)
                        : dirtyFlags;
                errorMessageVisibility = hasErrorMessageValue ? View.VISIBLE : View.GONE;
                checkoutEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(!hasErrorMessageValue));
            } else {
                errorMessageVisibility = 0;
                checkoutEnabled = false;
            }
            if ((dirtyFlags & 0x10000200100L) != 0L) {
                ObservableField<String> disclosureFeeTextField;
                if (viewModel != null) {
                    disclosureFeeTextField = viewModel.getDisclosureFeeText();
                } else {
                    disclosureFeeTextField = null;
                }
                updateRegistration(8, disclosureFeeTextField);
                if (disclosureFeeTextField != null) {
                    disclosureFeeText = disclosureFeeTextField.get();
                } else {
                    disclosureFeeText = null;
                }
            } else {
                disclosureFeeText = null;
            }
            // The payment type row hides only for an empty string. "" gives GONE, while null and
            // any non-empty text give VISIBLE, and a null text is then written to the view.
            long paymentTypeSummaryDirty = dirtyFlags & 0x10000200200L;
            if (paymentTypeSummaryDirty != 0L) {
                ObservableField<String> paymentTypeSummaryField;
                if (viewModel != null) {
                    paymentTypeSummaryField = viewModel.getPaymentTypeSummary();
                } else {
                    paymentTypeSummaryField = null;
                }
                updateRegistration(9, paymentTypeSummaryField);
                if (paymentTypeSummaryField != null) {
                    paymentTypeSummary = paymentTypeSummaryField.get();
                } else {
                    paymentTypeSummary = null;
                }
                boolean paymentTypeSummaryEmpty;
                if (paymentTypeSummary != null) {
                    paymentTypeSummaryEmpty = paymentTypeSummary.equals("");
                } else {
                    paymentTypeSummaryEmpty = false;
                }
                paymentMethodInfoVisibility = paymentTypeSummaryEmpty ? View.GONE : View.VISIBLE;
                dirtyFlags = paymentTypeSummaryDirty != 0L
                        ? dirtyFlags | (paymentTypeSummaryEmpty ? 72057594037927936L : 36028797018963968L)
                        : dirtyFlags;
            } else {
                paymentTypeSummary = null;
                paymentMethodInfoVisibility = 0;
            }
            if ((dirtyFlags & 0x10000200400L) != 0L) {
                ObservableField<String> placeOrderBtnTextField;
                if (viewModel != null) {
                    placeOrderBtnTextField = viewModel.getPlaceOrderBtnText();
                } else {
                    placeOrderBtnTextField = null;
                }
                updateRegistration(10, placeOrderBtnTextField);
                if (placeOrderBtnTextField != null) {
                    placeOrderBtnText = placeOrderBtnTextField.get();
                } else {
                    placeOrderBtnText = null;
                }
            } else {
                placeOrderBtnText = null;
            }
            // ObservableBoolean.get returns a primitive, so a missing model is the only source of
            // a default false here. A logged-in user hides the sign-in banner and its spacer.
            long userLoggedInDirty = dirtyFlags & 0x10000200800L;
            if (userLoggedInDirty != 0L) {
                ObservableBoolean userLoggedIn;
                if (viewModel != null) {
                    userLoggedIn = viewModel.isUserLoggedIn();
                } else {
                    userLoggedIn = null;
                }
                updateRegistration(11, userLoggedIn);
                boolean userLoggedInValue = ViewDataBinding.safeUnbox(Boolean.valueOf(userLoggedIn != null
                        ? userLoggedIn.get() : false));
                signInBannerVisibility = userLoggedInValue ? View.GONE : View.VISIBLE;
                dirtyFlags = userLoggedInDirty != 0L
                        ? dirtyFlags | (userLoggedInValue ? 281474976710656L : 140737488355328L)
                        : dirtyFlags;
            } else {
                signInBannerVisibility = 0;
            }
            // Wallet mask: bits 6, 12, 21 and 40. Bit 6, PayPal, is included because the plain
            // checkout button's visibility needs both wallet flags, so a PayPal change also
            // re-reads Google Pay here.
            long googlePayDirty = dirtyFlags & 0x10000201040L;
            if (googlePayDirty != 0L) {
                ObservableField<Boolean> googlePaySelected;
                if (viewModel != null) {
                    googlePaySelected = viewModel.isGooglePaySelected();
                } else {
                    googlePaySelected = null;
                }
                updateRegistration(12, googlePaySelected);
                googlePaySelectedValue = ViewDataBinding.safeUnbox(googlePaySelected != null
                        ? googlePaySelected.get() : null);
                if (googlePayDirty != 0L) {
                    // When Google Pay is not selected, bit 0x20 of the second word asks the block
                    // after this section to read PayPal as well.
                    dirtyFlags_1 |= googlePaySelectedValue ? 64L : 32L;
                }
                // The Google Pay button itself depends only on bits 12, 21 and 40. If only PayPal
                // changed, this visibility keeps its default and is not written.
                long googlePayButtonDirty = dirtyFlags & 0x10000201000L;
                if (googlePayButtonDirty != 0L) {
                    dirtyFlags_1 |= googlePaySelectedValue ? 16384L : 8192L;
                }
                if (googlePayButtonDirty != 0L) {
                    googlePayButtonVisibility = googlePaySelectedValue ? View.VISIBLE : View.GONE;
                } else {
                    googlePayButtonVisibility = 0;
                }
            } else {
                googlePaySelectedValue = false;
                googlePayButtonVisibility = 0;
            }
            if ((dirtyFlags & 0x10000202000L) != 0L) {
                ObservableField<Boolean> deliveryFeeIncluded;
                if (viewModel != null) {
                    deliveryFeeIncluded = viewModel.getDeliveryFeeIncluded();
                } else {
                    deliveryFeeIncluded = null;
                }
                updateRegistration(13, deliveryFeeIncluded);
                // The delivery fee flag controls deliveryFeeGroup; the amount text is read
                // separately under bit 27.
                deliveryFeeVisibility = Converters.toVisibility(ViewDataBinding.safeUnbox(deliveryFeeIncluded != null
                        ? deliveryFeeIncluded.get() : null));
            } else {
                deliveryFeeVisibility = 0;
            }
            if ((dirtyFlags & 0x10000208000L) != 0L) {
                ObservableField<String> tipField;
                if (viewModel != null) {
                    tipField = viewModel.getTip();
                } else {
                    tipField = null;
                }
                updateRegistration(15, tipField);
                if (tipField != null) {
                    tip = tipField.get();
                } else {
                    tip = null;
                }
            } else {
                tip = null;
            }
            if ((dirtyFlags & 0x10000220000L) != 0L) {
                ObservableField<String> personalContactSummaryField;
                if (viewModel != null) {
                    personalContactSummaryField = viewModel.getPersonalContactSummary();
                } else {
                    personalContactSummaryField = null;
                }
                updateRegistration(17, personalContactSummaryField);
                if (personalContactSummaryField != null) {
                    personalContactSummary = personalContactSummaryField.get();
                } else {
                    personalContactSummary = null;
                }
            } else {
                personalContactSummary = null;
            }
            // A null opacity unboxes to 0.0, which makes both wallet buttons fully transparent.
            if ((dirtyFlags & 0x10000240000L) != 0L) {
                ObservableField<Float> paymentButtonOpacity;
                if (viewModel != null) {
                    paymentButtonOpacity = viewModel.getPaymentButtonOpacity();
                } else {
                    paymentButtonOpacity = null;
                }
                updateRegistration(18, paymentButtonOpacity);
                paymentButtonAlpha = ViewDataBinding.safeUnbox(paymentButtonOpacity != null
                        ? paymentButtonOpacity.get() : null);
            }
            if ((dirtyFlags & 0x10000280000L) != 0L) {
                ObservableField<String> totalField;
                if (viewModel != null) {
                    totalField = viewModel.getTotal();
                } else {
                    totalField = null;
                }
                updateRegistration(19, totalField);
                if (totalField != null) {
                    total = totalField.get();
                } else {
                    total = null;
                }
                // Builds the checkout button's spoken label. The total is first rewritten by
                // accessibilityToReadDollarAtTheEnd, then inserted as the single argument of
                // label_place_order_format, and a null total goes through the same steps.
                Object[] formatArgs = new Object[1];
                String totalForAccessibility = Converters.accessibilityToReadDollarAtTheEnd(total);
                Resources resources = btnCheckout.getResources();
                formatArgs[0] = totalForAccessibility;
                checkoutContentDescription = resources.getString(R.string.label_place_order_format, formatArgs);
            } else {
                checkoutContentDescription = null;
                total = null;
            }
            // The error message is kept as Spanned, so any styling it carries reaches
            // mboundView56.
            if ((dirtyFlags & 0x10000300000L) != 0L) {
                ObservableField<Spanned> errorMessageField;
                if (viewModel != null) {
                    errorMessageField = viewModel.getErrorMessage();
                } else {
                    errorMessageField = null;
                }
                updateRegistration(20, errorMessageField);
                if (errorMessageField != null) {
                    errorMessage = errorMessageField.get();
                } else {
                    errorMessage = null;
                }
            } else {
                errorMessage = null;
            }
            // The style and link colour resource ids are plain getters read alongside the
            // observable terms text, so they refresh on bit 26 as well as on bit 21 or 40. With no
            // model, both ids are 0.
            if ((dirtyFlags & 0x10004200000L) != 0L) {
                ObservableField<String> termsOfServiceField;
                if (viewModel != null) {
                    termsOfServiceLinkColorResId = viewModel.getTermsOfServiceLinkColorResId();
                    termsOfServiceField = viewModel.getTermsOfService();
                    termsOfServiceStyleResId = viewModel.getTermsOfServiceStyleResId();
                } else {
                    termsOfServiceField = null;
                    termsOfServiceLinkColorResId = 0;
                    termsOfServiceStyleResId = 0;
                }
                updateRegistration(26, termsOfServiceField);
                if (termsOfServiceField != null) {
                    termsOfService = termsOfServiceField.get();
                } else {
                    termsOfService = null;
                }
            } else {
                termsOfService = null;
                termsOfServiceStyleResId = 0;
                termsOfServiceLinkColorResId = 0;
            }
            // The expanded state picks the opposite action for the icon description: expanded
            // reads the collapse string, and collapsed or null reads the expand string.
            long personalInfoExpandedDirty = dirtyFlags & 0x10000a00000L;
            if (personalInfoExpandedDirty != 0L) {
                ObservableField<Boolean> personalInfoExpanded;
                if (viewModel != null) {
                    personalInfoExpanded = viewModel.getPersonalInfoExpanded();
                } else {
                    personalInfoExpanded = null;
                }
                updateRegistration(23, personalInfoExpanded);
                boolean personalInfoExpandedValue = ViewDataBinding.safeUnbox(personalInfoExpanded != null
                        ? personalInfoExpanded.get() : null);
                if (personalInfoExpandedDirty != 0L) {
                    dirtyFlags |= personalInfoExpandedValue ? 4398046511104L : 2199023255552L;
                }
                Resources resources;
                int descriptionResId;
                if (personalInfoExpandedValue) {
                    resources = personalInfoExpandIcon.getResources();
                    descriptionResId = R.string.collapse_personal_info_description;
                } else {
                    resources = personalInfoExpandIcon.getResources();
                    descriptionResId = R.string.expand_personal_info_description;
                }
                personalInfoExpandDescription = resources.getString(descriptionResId);
            } else {
                personalInfoExpandDescription = null;
            }
            if ((dirtyFlags & 0x10001200000L) != 0L) {
                ObservableField<Boolean> tipsEnabled;
                if (viewModel != null) {
                    tipsEnabled = viewModel.isTipsEnabled();
                } else {
                    tipsEnabled = null;
                }
                updateRegistration(24, tipsEnabled);
                // Tips visibility follows isTipsEnabled; null unboxes to false.
                tipsVisibility = Converters.toVisibility(ViewDataBinding.safeUnbox(tipsEnabled != null
                        ? tipsEnabled.get() : null));
            } else {
                tipsVisibility = 0;
            }
            if ((dirtyFlags & 0x10008200000L) != 0L) {
                ObservableField<String> deliveryFeeField;
                if (viewModel != null) {
                    deliveryFeeField = viewModel.getDeliveryFee();
                } else {
                    deliveryFeeField = null;
                }
                updateRegistration(27, deliveryFeeField);
                if (deliveryFeeField != null) {
                    deliveryFee = deliveryFeeField.get();
                } else {
                    deliveryFee = null;
                }
            } else {
                deliveryFee = null;
            }
            if ((dirtyFlags & 0x10010200000L) != 0L) {
                ObservableField<String> orderSummaryField;
                if (viewModel != null) {
                    orderSummaryField = viewModel.getOrderSummary();
                } else {
                    orderSummaryField = null;
                }
                updateRegistration(28, orderSummaryField);
                if (orderSummaryField != null) {
                    orderSummary = orderSummaryField.get();
                } else {
                    orderSummary = null;
                }
            } else {
                orderSummary = null;
            }
            // The same collapse-or-expand choice for the payment-info icon. Its branch bit goes to
            // the second word rather than the first.
            long paymentInfoExpandedDirty = dirtyFlags & 0x10020200000L;
            if (paymentInfoExpandedDirty != 0L) {
                ObservableField<Boolean> paymentInfoExpanded;
                if (viewModel != null) {
                    paymentInfoExpanded = viewModel.getPaymentInfoExpanded();
                } else {
                    paymentInfoExpanded = null;
                }
                updateRegistration(29, paymentInfoExpanded);
                boolean paymentInfoExpandedValue = ViewDataBinding.safeUnbox(paymentInfoExpanded != null
                        ? paymentInfoExpanded.get() : null);
                if (paymentInfoExpandedDirty != 0L) {
                    dirtyFlags_1 |= paymentInfoExpandedValue ? 4096L : 2048L;
                }
                Resources resources;
                int descriptionResId;
                if (paymentInfoExpandedValue) {
                    resources = paymentInfoExpandIcon.getResources();
                    descriptionResId = R.string.collapse_payment_info_description;
                } else {
                    resources = paymentInfoExpandIcon.getResources();
                    descriptionResId = R.string.expand_payment_info_description;
                }
                paymentInfoExpandDescription = resources.getString(descriptionResId);
            } else {
                paymentInfoExpandDescription = null;
            }
            // The same collapse-or-expand choice for the order-info icon.
            long orderInfoExpandedDirty = dirtyFlags & 0x10040200000L;
            if (orderInfoExpandedDirty != 0L) {
                ObservableField<Boolean> orderInfoExpanded;
                if (viewModel != null) {
                    orderInfoExpanded = viewModel.getOrderInfoExpanded();
                } else {
                    orderInfoExpanded = null;
                }
                updateRegistration(30, orderInfoExpanded);
                boolean orderInfoExpandedValue = ViewDataBinding.safeUnbox(orderInfoExpanded != null
                        ? orderInfoExpanded.get() : null);
                if (orderInfoExpandedDirty != 0L) {
                    dirtyFlags |= orderInfoExpandedValue ? 1152921504606846976L : 576460752303423488L;
                }
                Resources resources;
                int descriptionResId;
                if (orderInfoExpandedValue) {
                    resources = orderInfoExpandIcon.getResources();
                    descriptionResId = R.string.collapse_order_info_description;
                } else {
                    resources = orderInfoExpandIcon.getResources();
                    descriptionResId = R.string.expand_order_info_description;
                }
                orderInfoExpandDescription = resources.getString(descriptionResId);
            } else {
                orderInfoExpandDescription = null;
            }
            if ((dirtyFlags & 0x10100200000L) != 0L) {
                ObservableField<String> personalNameSummaryField;
                if (viewModel != null) {
                    personalNameSummaryField = viewModel.getPersonalNameSummary();
                } else {
                    personalNameSummaryField = null;
                }
                updateRegistration(32, personalNameSummaryField);
                if (personalNameSummaryField != null) {
                    personalNameSummary = personalNameSummaryField.get();
                } else {
                    personalNameSummary = null;
                }
            } else {
                personalNameSummary = null;
            }
            // Resolves the label through mboundView4's resources. A true flag selects the delivery
            // string, and false or null selects pickup.
            long shippingMethodDirty = dirtyFlags & 0x10200200000L;
            if (shippingMethodDirty != 0L) {
                ObservableField<Boolean> shippingMethodIsDelivery;
                if (viewModel != null) {
                    shippingMethodIsDelivery = viewModel.getShippingMethodIsDelivery();
                } else {
                    shippingMethodIsDelivery = null;
                }
                updateRegistration(33, shippingMethodIsDelivery);
                boolean isDelivery = ViewDataBinding.safeUnbox(shippingMethodIsDelivery != null
                        ? shippingMethodIsDelivery.get() : null);
                if (shippingMethodDirty != 0L) {
                    dirtyFlags_1 |= isDelivery ? 65536L : 32768L;
                }
                Resources resources;
                int shippingMethodResId;
                if (isDelivery) {
                    resources = mboundView4.getResources();
                    shippingMethodResId = R.string.delivery;
                } else {
                    resources = mboundView4.getResources();
                    shippingMethodResId = R.string.pickup;
                }
                shippingMethodText = resources.getString(shippingMethodResId);
            } else {
                shippingMethodText = null;
            }
            if ((dirtyFlags & 0x10400200000L) != 0L) {
                ObservableField<Boolean> disclosureFeeVisibilityField;
                if (viewModel != null) {
                    disclosureFeeVisibilityField = viewModel.getDisclosureFeeVisibility();
                } else {
                    disclosureFeeVisibilityField = null;
                }
                updateRegistration(34, disclosureFeeVisibilityField);
                // The disclosure fee visibility has its own observable, field 34, independent of
                // the disclosure text at field 8.
                disclosureFeeVisibility = Converters.toVisibility(ViewDataBinding.safeUnbox(disclosureFeeVisibilityField != null
                        ? disclosureFeeVisibilityField.get() : null));
            } else {
                disclosureFeeVisibility = 0;
            }
            if ((dirtyFlags & 0x10800200000L) != 0L) {
                ObservableField<Boolean> promoCodeEnabled;
                if (viewModel != null) {
                    promoCodeEnabled = viewModel.getPromoCodeEnabled();
                } else {
                    promoCodeEnabled = null;
                }
                updateRegistration(35, promoCodeEnabled);
                // The promo code group visibility comes from promoCodeEnabled, while the promo row
                // below depends on the promo text instead.
                promoCodeVisibility = Converters.toVisibility(ViewDataBinding.safeUnbox(promoCodeEnabled != null
                        ? promoCodeEnabled.get() : null));
            } else {
                promoCodeVisibility = 0;
            }
            if ((dirtyFlags & 0x14000200000L) != 0L) {
                ObservableField<String> paymentMethodSummaryField;
                if (viewModel != null) {
                    paymentMethodSummaryField = viewModel.getPaymentMethodSummary();
                } else {
                    paymentMethodSummaryField = null;
                }
                updateRegistration(38, paymentMethodSummaryField);
                if (paymentMethodSummaryField != null) {
                    paymentMethodSummary = paymentMethodSummaryField.get();
                } else {
                    paymentMethodSummary = null;
                }
            } else {
                paymentMethodSummary = null;
            }
            // A promo code of "" hides mboundView29, while null keeps it visible with null text,
            // the same rule as the payment type summary.
            long promoCodeTextDirty = dirtyFlags & 0x18000200000L;
            if (promoCodeTextDirty != 0L) {
                ObservableField<String> promoCodeTextField;
                if (viewModel != null) {
                    promoCodeTextField = viewModel.getPromoCodeText();
                } else {
                    promoCodeTextField = null;
                }
                updateRegistration(39, promoCodeTextField);
                if (promoCodeTextField != null) {
                    promoCodeText = promoCodeTextField.get();
                } else {
                    promoCodeText = null;
                }
                boolean promoCodeTextEmpty;
                if (promoCodeText != null) {
                    promoCodeTextEmpty = promoCodeText.equals("");
                } else {
                    promoCodeTextEmpty = false;
                }
                if (promoCodeTextDirty != 0L) {
                    dirtyFlags_1 |= promoCodeTextEmpty ? 256L : 128L;
                }
                promoCodeRowVisibility = promoCodeTextEmpty ? View.GONE : View.VISIBLE;
            } else {
                promoCodeRowVisibility = 0;
                promoCodeText = null;
            }
        } else {
            // Nothing in the review set is dirty. These values only satisfy definite assignment,
            // and the writes that use them are gated by masks inside the one that was just zero.
            paymentButtonAlpha = 0.0F;
            discountVisibility = 0;
            couponVisibility = 0;
            checkoutListener = null;
            errorViewVisibility = 0;
            errorMessageVisibility = 0;
            checkoutEnabled = false;
            couponName = null;
            promoDiscount = null;
            contentVisibility = 0;
            couponDiscount = null;
            serviceFee = null;
            discount = null;
            sliceCreditVisibility = 0;
            termsOfServiceLinkColorResId = 0;
            signInBannerVisibility = 0;
            localFeeVisibility = 0;
            deliveryFeeVisibility = 0;
            payPalButtonVisibility = 0;
            googlePayButtonVisibility = 0;
            placeOrderBtnText = null;
            tipLabel = null;
            tax = null;
            payPalSelected = null;
            subtotalHTMLFormat = null;
            payPalSelectedBoxed = null;
            sliceCredit = null;
            payPalSelectedValue = false;
            googlePaySelectedValue = false;
            termsOfService = null;
            termsOfServiceStyleResId = 0;
            paymentInfoIconVisibility = 0;
            paymentInfoCheckVisibility = 0;
            promoCodeRowVisibility = 0;
            disclosureFeeVisibility = 0;
            personalInfoIconVisibility = 0;
            personalInfoCheckVisibility = 0;
            paymentMethodInfoVisibility = 0;
            promoCodeVisibility = 0;
            tipsVisibility = 0;
            checkoutContentDescription = null;
            total = null;
            deliveryFee = null;
            orderSummary = null;
            promoCodeText = null;
            shippingMethodText = null;
            disclosureFeeText = null;
            errorMessage = null;
            personalNameSummary = null;
            personalContactSummary = null;
            orderInfoExpandDescription = null;
            paymentInfoExpandDescription = null;
            paymentTypeSummary = null;
            paymentMethodSummary = null;
            personalInfoExpandDescription = null;
            tip = null;
            paypalCheckoutListener = null;
        }
        // Re-reads PayPal when Google Pay turned out unselected. For example, if only Google Pay
        // changed, to false, bit 6 was clean and payPalSelectedValue was left false above; this
        // block reads the real PayPal flag so the checkout button still hides if PayPal is
        // selected. When Google Pay is true, the check is skipped because the button is GONE
        // either way.
        if ((dirtyFlags_1 & 0x20L) != 0L) {
            // Falls back to the field object read earlier when there is no model. It re-registers
            // the field as local field 6, so later PayPal changes still mark bit 6.
            ObservableField<Boolean> payPalSelectedField = viewModel != null ? viewModel.isPayPalSelected() : payPalSelected;
            updateRegistration(6, payPalSelectedField);
            payPalSelectedValue = ViewDataBinding.safeUnbox(payPalSelectedField != null
                    ? payPalSelectedField.get() : payPalSelectedBoxed);
            if ((dirtyFlags & 0x10000200040L) != 0L) {
                if (payPalSelectedValue) {
                    dirtyFlags |= 0x4000000000000000L;
                } else {
                    dirtyFlags |= 0x2000000000000000L;
                }
            }
        }
        // the regular checkout button is hidden while Google Pay or PayPal is selected
        long checkoutVisibilityDirty = dirtyFlags & 0x10000201040L;
        // GONE when either wallet is selected, otherwise VISIBLE. The final 0 is never applied,
        // because the write below uses the same mask.
        int checkoutVisibility = checkoutVisibilityDirty != 0L
                ? (googlePaySelectedValue ? true : payPalSelectedValue) ? View.GONE : View.VISIBLE : 0;
        // View writes start here. Each block tests a mask that includes bit 40, so a full refresh
        // applies all of them, while a single changed field applies only the blocks that contain
        // its bit.
        if ((dirtyFlags & 0x10000200010L) != 0L) {
            bottomSheet.setVisibility(contentVisibility);
            errorView.setVisibility(errorViewVisibility);
            scrollContainer.setVisibility(contentVisibility);
        }
        // The Google Pay and PayPal buttons are enabled or disabled together with the plain
        // checkout button.
        if ((dirtyFlags & 0x10000200080L) != 0L) {
            btnCheckout.setEnabled(checkoutEnabled);
            btnCheckoutGooglepay.setEnabled(checkoutEnabled);
            btnCheckoutPaypal.setEnabled(checkoutEnabled);
            mboundView55.setVisibility(errorMessageVisibility);
        }
        // These writes depend only on plain getters or on the model reference. The plain checkout
        // and Google Pay buttons share one listener, which calls onClickCheckout, and only the
        // PayPal button calls onClickPaypalCheckout. The address-details layout receives the
        // review model here.
        if ((dirtyFlags & 0x10000200000L) != 0L) {
            btnCheckout.setOnClickListener(checkoutListener);
            btnCheckoutGooglepay.setOnClickListener(checkoutListener);
            btnCheckoutPaypal.setOnClickListener(paypalCheckoutListener);
            couponGroup.setVisibility(couponVisibility);
            TextViewBindingAdapter.setText(couponTitle, couponName);
            TextViewBindingAdapter.setText(couponValue, couponDiscount);
            discountGroup.setVisibility(discountVisibility);
            TextViewBindingAdapter.setText(discountValue, discount);
            includeAddressDetails.setViewModel(viewModel);
            TextViewBindingAdapter.setText(localFeeValue, serviceFee);
            TextViewBindingAdapter.setText(promoCodeValue, promoDiscount);
            sliceCreditGroup.setVisibility(sliceCreditVisibility);
            TextViewBindingAdapter.setText(sliceCreditValue, sliceCredit);
            // The subtotal is a CharSequence, so any spans in it are kept when it is set on
            // subtotalValue.
            TextViewBindingAdapter.setText(subtotalValue, subtotalHTMLFormat);
            TextViewBindingAdapter.setText(taxValue, tax);
            TextViewBindingAdapter.setText(tipsTitle, tipLabel);
        }
        if ((dirtyFlags & 0x10000200400L) != 0L) {
            // The button text comes from the observable placeOrderBtnText, bit 10, separately from
            // its content description, which follows the total.
            TextViewBindingAdapter.setText(btnCheckout, placeOrderBtnText);
        }
        if ((dirtyFlags & 0x10000280000L) != 0L) {
            // The content description is set only on platform levels 4 and up, as are the other
            // content-description writes below.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                btnCheckout.setContentDescription(checkoutContentDescription);
            }
            TextViewBindingAdapter.setText(mboundView50, total);
        }
        // Wallet selection hides the plain button. For example, Google Pay false and PayPal true
        // gives GONE, and both false gives VISIBLE.
        if (checkoutVisibilityDirty != 0L) {
            btnCheckout.setVisibility(checkoutVisibility);
        }
        // Both wallet buttons share one opacity, and setAlpha runs only on platform level 11 and
        // up.
        if ((dirtyFlags & 0x10000240000L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            btnCheckoutGooglepay.setAlpha(paymentButtonAlpha);
            btnCheckoutPaypal.setAlpha(paymentButtonAlpha);
        }
        if ((dirtyFlags & 0x10000201000L) != 0L) {
            btnCheckoutGooglepay.setVisibility(googlePayButtonVisibility);
        }
        if ((dirtyFlags & 0x10000200040L) != 0L) {
            btnCheckoutPaypal.setVisibility(payPalButtonVisibility);
        }
        if ((dirtyFlags & 0x10000202000L) != 0L) {
            deliveryFeeGroup.setVisibility(deliveryFeeVisibility);
        }
        if ((dirtyFlags & 0x10008200000L) != 0L) {
            TextViewBindingAdapter.setText(deliveryFeeValue, deliveryFee);
        }
        // The email enabled state is written on bit 1 or 40 only, apart from the email text, which
        // also updates on bit 16.
        if ((dirtyFlags & 0x10000000002L) != 0L) {
            editEmail.setEnabled(emailEditable);
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one.
            TextViewBindingAdapter.setText(editFirstName, firstName);
            TextViewBindingAdapter.setText(editLastName, lastName);
            TextViewBindingAdapter.setText(editPhone, phone);
        }
        if ((dirtyFlags & 0x10000010002L) != 0L) {
            TextViewBindingAdapter.setText(editEmail, email);
        }
        // One-time setup. invalidateAll sets only bit 40, so these formatter, click, link and
        // accessibility hooks are installed on the first pass and again on any later full refresh.
        // The callbacks read the current model at click time, so they need no rebinding when a
        // model is replaced.
        if ((dirtyFlags & 0x10000000000L) != 0L) {
            // Attaches a phone formatter to editPhone through DataBindingAdapters, with the true
            // flag passed as is.
            DataBindingAdapters.addPhoneFormatter(editPhone, true);
            // Hands callback 1 to errorView; its reload click reaches onReloadClick.
            DataBindingAdapters.onErrorReloadClicked(errorView, mCallback73);
            mboundView26.setOnClickListener(mCallback79);
            mboundView31.setOnClickListener(mCallback80);
            mboundView5.setOnClickListener(mCallback74);
            paymentDropdown.setOnClickListener(mCallback78);
            MaterialTextView smsOptInLabel = this.smsOptInLabel;
            // Passes the privacy and SMS-terms strings, then callbacks 4 and 5 in the same order,
            // then false and true, to enableIncludedLink.
            DataBindingAdapters.enableIncludedLink(smsOptInLabel,
                    smsOptInLabel.getResources().getString(R.string.checkout_sms_opt_in_privacy),
                    this.smsOptInLabel.getResources().getString(R.string.checkout_sms_opt_in_sms_terms), mCallback76,
                    mCallback77, false, true);
            // A toggle click goes through callback 3 to the personal model, while the checked
            // state is written back from that model's observable.
            this.smsOptInToggle.setOnClickListener(mCallback75);
            View smsOptInToggle = this.smsOptInToggle;
            // Supplies the disable and enable strings for the toggle's two accessibility states,
            // with false as the second argument.
            DataBindingAdapters.accessibilityOnTwoStatesComponent(smsOptInToggle, false,
                    smsOptInToggle.getResources().getString(R.string.accessibility_disable_sms_opt_in_toggle),
                    this.smsOptInToggle.getResources().getString(R.string.accessibility_enable_sms_opt_in_toggle));
        }
        // The order-options model goes to both included layouts on bit 31 or 40; the
        // address-details layout also received the review model above.
        if ((dirtyFlags & 0x10080000000L) != 0L) {
            includeAddressDetails.setOrderOptionsViewModel(orderOptionsViewModel);
            orderOptionsLayout.setOrderOptionsViewModel(orderOptionsViewModel);
        }
        if ((dirtyFlags & 0x10000200008L) != 0L) {
            localFeeGroup.setVisibility(localFeeVisibility);
        }
        // The sign-in banner root and its spacer share one visibility, so they show and hide
        // together.
        if ((dirtyFlags & 0x10000200800L) != 0L) {
            signInBannerSpacer.setVisibility(signInBannerVisibility);
            signInBanner.getRoot().setVisibility(signInBannerVisibility);
        }
        // The icon and check are written as a pair, so their opposite visibilities stay in step.
        if ((dirtyFlags & 0x10000200004L) != 0L) {
            mboundView22.setVisibility(paymentInfoIconVisibility);
            paymentInfoCheck.setVisibility(paymentInfoCheckVisibility);
        }
        if ((dirtyFlags & 0x10010200000L) != 0L) {
            TextViewBindingAdapter.setText(mboundView27, orderSummary);
        }
        // The promo row's visibility and its text come from the same read of field 39.
        if ((dirtyFlags & 0x18000200000L) != 0L) {
            mboundView29.setVisibility(promoCodeRowVisibility);
            TextViewBindingAdapter.setText(mboundView30, promoCodeText);
        }
        if ((dirtyFlags & 0x10200200000L) != 0L) {
            TextViewBindingAdapter.setText(mboundView4, shippingMethodText);
        }
        // mboundView51 takes its visibility from bit 34 here and its text from bit 8 in the next
        // block.
        if ((dirtyFlags & 0x10400200000L) != 0L) {
            mboundView51.setVisibility(disclosureFeeVisibility);
        }
        if ((dirtyFlags & 0x10000200100L) != 0L) {
            TextViewBindingAdapter.setText(mboundView51, disclosureFeeText);
        }
        if ((dirtyFlags & 0x10000300000L) != 0L) {
            TextViewBindingAdapter.setText(mboundView56, errorMessage);
        }
        if ((dirtyFlags & 0x10000200001L) != 0L) {
            mboundView7.setVisibility(personalInfoIconVisibility);
            personalInfoCheck.setVisibility(personalInfoCheckVisibility);
        }
        if ((dirtyFlags & 0x10100200000L) != 0L) {
            TextViewBindingAdapter.setText(mboundView8, personalNameSummary);
        }
        if ((dirtyFlags & 0x10000220000L) != 0L) {
            TextViewBindingAdapter.setText(mboundView9, personalContactSummary);
        }
        if ((dirtyFlags & 0x10040200000L) != 0L && ViewDataBinding.getBuildSdkInt() >= 4) {
            orderInfoExpandIcon.setContentDescription(orderInfoExpandDescription);
        }
        if ((dirtyFlags & 0x10020200000L) != 0L && ViewDataBinding.getBuildSdkInt() >= 4) {
            paymentInfoExpandIcon.setContentDescription(paymentInfoExpandDescription);
        }
        // The payment type text and its visibility come from one read of field 9.
        if ((dirtyFlags & 0x10000200200L) != 0L) {
            TextViewBindingAdapter.setText(paymentMethodInfo, paymentTypeSummary);
            paymentMethodInfo.setVisibility(paymentMethodInfoVisibility);
        }
        if ((dirtyFlags & 0x14000200000L) != 0L) {
            TextViewBindingAdapter.setText(this.paymentMethodSummary, paymentMethodSummary);
        }
        if ((dirtyFlags & 0x10000a00000L) != 0L && ViewDataBinding.getBuildSdkInt() >= 4) {
            personalInfoExpandIcon.setContentDescription(personalInfoExpandDescription);
        }
        if ((dirtyFlags & 0x10800200000L) != 0L) {
            promoCodeGroup.setVisibility(promoCodeVisibility);
        }
        // The checked state and the label visibility come from the same toggle value, so they are
        // written together. CompoundButtonBindingAdapter.setChecked leaves the toggle alone when
        // the state already matches.
        if ((dirtyFlags & 0x11000000002L) != 0L) {
            this.smsOptInLabel.setVisibility(smsOptInLabelVisibility);
            CompoundButtonBindingAdapter.setChecked(this.smsOptInToggle, smsOptInChecked);
        }
        // The whole SMS opt-in view hides when its visibility field is false or missing.
        if ((dirtyFlags & 0x10000004002L) != 0L) {
            smsOptInView.setVisibility(smsOptInViewVisibility);
        }
        // Hands the terms text, the terms_of_service string, both resource ids and the
        // screen_location_review_order string to the static TermsOfServiceView.setMessage.
        if ((dirtyFlags & 0x10004200000L) != 0L) {
            TermsOfServiceView termsOfServiceView = this.termsOfServiceView;
            TermsOfServiceView.setMessage(termsOfServiceView, termsOfService,
                    termsOfServiceView.getResources().getString(R.string.terms_of_service), termsOfServiceStyleResId,
                    termsOfServiceLinkColorResId,
                    this.termsOfServiceView.getResources().getString(R.string.screen_location_review_order));
        }
        if ((dirtyFlags & 0x10001200000L) != 0L) {
            tipsGroup.setVisibility(tipsVisibility);
        }
        if ((dirtyFlags & 0x10000208000L) != 0L) {
            TextViewBindingAdapter.setText(tipsValue, tip);
        }
        // The included layouts run their own pending bindings last, so the models passed to them
        // in this pass are applied before the method returns.
        ViewDataBinding.executeBindingsOn(includeAddressDetails);
        ViewDataBinding.executeBindingsOn(signInBanner);
        ViewDataBinding.executeBindingsOn(orderOptionsLayout);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches click callbacks by id: 8 fee info, 7 order-info toggle, 2 personal-info
        // toggle and 6 payment-info toggle, all on the review model, and 3 the SMS toggle on the
        // personal model. Each case reads the model field at click time and does nothing when it
        // is null, and an unknown id also does nothing.
        switch(sourceId) {
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.torrovik.storefront.viewmodels.ReviewOrderViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.clickFeeInfo();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.torrovik.storefront.viewmodels.ReviewOrderViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickOrderInfoToggle();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.torrovik.storefront.viewmodels.ReviewOrderViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickPersonalInfoToggle();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.torrovik.storefront.viewmodels.ReviewOrderViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickPaymentInfoToggle();
                }
                break;
            }
            // Only the SMS toggle routes to the personal model rather than the review model.
            case 3: {
                // localize variables for thread safety
                // personalViewModel
                com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel personalViewModel = mPersonalViewModel;
                // personalViewModel != null
                boolean personalViewModelJavaLangObjectNull = false;

                personalViewModelJavaLangObjectNull = (personalViewModel) != (null);
                if (personalViewModelJavaLangObjectNull) {

                    personalViewModel.onSmsOptInToggleClick();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnLinkClick(int sourceId) {
        // Link callbacks: 5 opens the SMS terms and 4 opens the privacy terms through the personal
        // model. Each is skipped when that model is null.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // personalViewModel
                com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel personalViewModel = mPersonalViewModel;
                // personalViewModel != null
                boolean personalViewModelJavaLangObjectNull = false;
                // personalViewModel.openSmsTerms()

                personalViewModelJavaLangObjectNull = (personalViewModel) != (null);
                if (personalViewModelJavaLangObjectNull) {

                    personalViewModel.openSmsTerms();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // personalViewModel
                com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel personalViewModel = mPersonalViewModel;
                // personalViewModel != null
                boolean personalViewModelJavaLangObjectNull = false;
                // personalViewModel.openPrivacyTerms()

                personalViewModelJavaLangObjectNull = (personalViewModel) != (null);
                if (personalViewModelJavaLangObjectNull) {

                    personalViewModel.openPrivacyTerms();
                }
                break;
            }
        }
    }
    /**
     * Only one reload callback exists, id 1, so the id is not checked.
     */
    @Override
    public final void _internalCallbackOnReloadClick(int sourceId) {
        // localize variables for thread safety
        // viewModel
        com.torrovik.storefront.viewmodels.ReviewOrderViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onReloadClick()

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A null review model ignores the reload click.
        if (viewModelJavaLangObjectNull) {

            viewModel.onReloadClick();
        }
    }
    /**
     * Listener that forwards a click, with its view, to onClickCheckout on the stored model. One
     * instance is shared by the plain and Google Pay buttons and reused across passes.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torrovik.storefront.viewmodels.ReviewOrderViewModel value;

        @Override
        public void onClick(android.view.View arg0) {
            // value is not checked. The binding attaches this object only when setValue returned
            // it, which happens only for a non-null model.
            this.value.onClickCheckout(arg0) ; 
        }
        /**
         * Stores the model and returns this, or null when the model is null, so the caller can
         * pass the result straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.torrovik.storefront.viewmodels.ReviewOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * The same pattern for the PayPal button, forwarding the click and its view to
     * onClickPaypalCheckout.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.torrovik.storefront.viewmodels.ReviewOrderViewModel value;

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPaypalCheckout(arg0) ; 
        }
        /**
         * Returns null for a null model, which leaves the PayPal button with no listener after
         * that pass.
         */
        public OnClickListenerImpl1 setValue(com.torrovik.storefront.viewmodels.ReviewOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
