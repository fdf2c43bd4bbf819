/*
 * Connects the Stripe card-payment layout to a UserInfoPaymentViewModel. It keeps typed references
 * to fourteen mapped views and watches the view model and four of its observable fields. Each
 * observed change sets a bit in mDirtyFlags and requests a rebind; executeBindings later takes and
 * clears those bits under the lock and refreshes only the views whose mask matches. The model's
 * inAddCardDialog flag switches between two layouts by toggling visibility, card margin and card
 * elevation. Three reusable click listeners forward clicks to the model's back,
 * change-payment-method and submit handlers.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;

public class FragmentUserInfoPaymentStripeBindingImpl extends FragmentUserInfoPaymentStripeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the three id-only views into binding slots 11 to 13, after slots 0 to 10 used by the
     * other views; the constructor then casts bindings[11], [12] and [13] to the card number, CVC
     * and postal code fields.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cardNumberEditText, 11);
        sViewsWithIds.put(R.id.cvcEditText, 12);
        sViewsWithIds.put(R.id.zipCodeEditText, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * executeBindings gives this view the onClickBack listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // listeners
    private OnClickListenerImpl mViewModelOnClickBackAndroidViewViewOnClickListener;
    /**
     * Each listener holder is created on first use and then reused; every pass that handles the
     * view-model bits points it at the current model again.
     */
    private OnClickListenerImpl1 mViewModelOnClickChangePaymentMethodAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnClickSubmitAndroidViewViewOnClickListener;

    /**
     * Pending work: 0x1 submit text, 0x2 payment method text, 0x4 expiry hint, 0x8 submit enabled,
     * 0x10 view model, 0x20 everything. It starts with all bits set, and the constructor's
     * invalidateAll narrows it to 0x20, which every mask in executeBindings includes.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentUserInfoPaymentStripeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once, filling a 14-slot array with the views found by binding
        // tag or by the ids in sViewsWithIds, then passes that array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentUserInfoPaymentStripeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, ids 0 to 4 in onFieldChange; the seven
        // public views are passed up by their slot index.
        super(bindingComponent, root, 5
            , (com.stripe.android.view.CardNumberEditText) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (com.stripe.android.view.CvcEditText) bindings[12]
            , (com.stripe.android.view.ExpiryDateEditText) bindings[9]
            , (android.widget.Button) bindings[10]
            , (com.stripe.android.view.PostalCodeEditText) bindings[13]
            );
        // The tags are only needed to find views in mapBindings, so they are reset to null here
        // and on every bound view below.
        this.cardView.setTag(null);
        this.content.setTag(null);
        this.expiryDateEditText.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textview.MaterialTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.submitButton.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // Schedules the first full pass, so every view gets its initial values from the model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: specific pending bits may be dropped, because
                // 0x20 is in every mask and refreshes all views anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x20, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 10, the view model, is accepted; any other id returns false. A value of
        // the wrong type fails on the cast.
        if (10 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.userinfo.UserInfoPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.torrovik.storefront.viewmodels.userinfo.UserInfoPaymentViewModel ViewModel) {
        // Replaces any earlier registration under local field 4, so the new model's change
        // notifications reach onFieldChange with id 4; with a null model nothing is observed.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 covers the listeners and the inAddCardDialog layout, and through masks 0x31
            // to 0x38 it also re-reads every observable field from the new model.
            mDirtyFlags |= 0x10L;
        }
        // Tells this binding's own observers that variable 10 changed before the rebind is
        // requested.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each case marks one dirty bit.
        // A true result reports that a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubmitButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPaymentMethodText((com.torrovik.storefront.util.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelExpirationDateHint((com.torrovik.storefront.util.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIsSubmitEnabled((com.torrovik.storefront.util.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModel((com.torrovik.storefront.viewmodels.userinfo.UserInfoPaymentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubmitButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelSubmitButtonText, int fieldId) {
        // Only a change reported with field id 0 marks bit 0x1; any other id returns false and
        // causes no rebind. The three helpers below follow the same rule for bits 0x2, 0x4 and
        // 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentMethodText(com.torrovik.storefront.util.ObservableField<java.lang.String> ViewModelPaymentMethodText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpirationDateHint(com.torrovik.storefront.util.ObservableField<java.lang.Integer> ViewModelExpirationDateHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSubmitEnabled(com.torrovik.storefront.util.ObservableField<java.lang.Boolean> ViewModelIsSubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.torrovik.storefront.viewmodels.userinfo.UserInfoPaymentViewModel ViewModel, int fieldId) {
        // For the model itself only field id 0 counts. A change reported under any other id is
        // ignored, so its values are re-read only after bit 0x10 or 0x20 is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: changes that arrive while views are being written
            // set fresh bits in mDirtyFlags and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubmitButtonTextGet = null;
        boolean viewModelIsSubmitEnabledGet = false;
        int boxInt = 0;
        java.lang.String viewModelPaymentMethodTextGet = null;
        float cardViewJavaLangStringCardViewElevationViewModelInAddCardDialogViewDimenCpCardElevationViewModelInAddCardDialogViewDimenZeroDp = 0;
        java.lang.Integer viewModelExpirationDateHintGet = null;
        int viewModelIsSubmitEnabledGetViewGONEViewVISIBLE = 0;
        int viewModelInAddCardDialogGetViewGONEViewVISIBLE = 0;
        boolean viewModelInAddCardDialogGet = false;
        int viewModelInAddCardDialogGetViewVISIBLEViewGONE = 0;
        float cardViewJavaLangStringCardViewMarginCpMargin20ViewModelInAddCardDialogViewDimenZerocardViewJavaLangStringCardViewMarginCpMargin20ViewModelInAddCardDialogViewDimenZeroDp = 0;
        // Read once, so every step of this pass uses the same model even if setViewModel runs
        // meanwhile.
        com.torrovik.storefront.viewmodels.userinfo.UserInfoPaymentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubmitButtonText = null;
        android.view.View.OnClickListener viewModelOnClickBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnClickChangePaymentMethodAndroidViewViewOnClickListener = null;
        com.torrovik.storefront.util.ObservableField<java.lang.String> viewModelPaymentMethodText = null;
        com.torrovik.storefront.util.ObservableField<java.lang.Boolean> viewModelIsSubmitEnabled = null;
        com.torrovik.storefront.util.ObservableField<java.lang.Integer> viewModelExpirationDateHint = null;
        android.view.View.OnClickListener viewModelOnClickSubmitAndroidViewViewOnClickListener = null;

        // 0x3f covers the six input bits. The branch bits OR-ed into the local copy below never
        // reach mDirtyFlags.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs when the model changed or everything is invalid. With a null model the three
            // listeners stay null, which clears the click handlers, and inAddCardDialog is taken
            // as false.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onClickBack
                        if (mViewModelOnClickBackAndroidViewViewOnClickListener == null) {
                            mViewModelOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // setValue returns the holder itself for a non-null model, so the same
                        // object is reused across passes.
                        viewModelOnClickBackAndroidViewViewOnClickListener = mViewModelOnClickBackAndroidViewViewOnClickListener.setValue(viewModel);
                        // read viewModel::onClickChangePaymentMethod
                        if (mViewModelOnClickChangePaymentMethodAndroidViewViewOnClickListener == null) {
                            mViewModelOnClickChangePaymentMethodAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        viewModelOnClickChangePaymentMethodAndroidViewViewOnClickListener = mViewModelOnClickChangePaymentMethodAndroidViewViewOnClickListener.setValue(viewModel);
                        // read viewModel.inAddCardDialog
                        viewModelInAddCardDialogGet = viewModel.getInAddCardDialog();
                        // read viewModel::onClickSubmit
                        if (mViewModelOnClickSubmitAndroidViewViewOnClickListener == null) {
                            mViewModelOnClickSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                        }
                        viewModelOnClickSubmitAndroidViewViewOnClickListener = mViewModelOnClickSubmitAndroidViewViewOnClickListener.setValue(viewModel);
                    }
                // Records the chosen branch of inAddCardDialog in the local copy of the flags
                // only.
                if((dirtyFlags & 0x30L) != 0) {
                    // Example: true gives mboundView2 VISIBLE, mboundView4 to 6 GONE, and zero_dp
                    // for both card margin and elevation; false reverses those visibilities and
                    // uses cp_margin_20 and cp_card_elevation.
                    if(viewModelInAddCardDialogGet) {
                            dirtyFlags |= 0xa880L;
                    }
                    else {
                            dirtyFlags |= 0x5440L;
                    }
                }


                    // read viewModel.inAddCardDialog ? View.GONE : View.VISIBLE
                    viewModelInAddCardDialogGetViewGONEViewVISIBLE = ((viewModelInAddCardDialogGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.inAddCardDialog ? View.VISIBLE : View.GONE
                    viewModelInAddCardDialogGetViewVISIBLEViewGONE = ((viewModelInAddCardDialogGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));



                    // read viewModel.inAddCardDialog ? @dimen/zero_dp : @dimen/cp_card_elevation
                    cardViewJavaLangStringCardViewElevationViewModelInAddCardDialogViewDimenCpCardElevationViewModelInAddCardDialogViewDimenZeroDp = ((viewModelInAddCardDialogGet) ? (cardView.getResources().getDimension(R.dimen.zero_dp)) : (cardView.getResources().getDimension(R.dimen.cp_card_elevation)));
                    // read viewModel.inAddCardDialog ? @dimen/zero_dp : @dimen/cp_margin_20
                    cardViewJavaLangStringCardViewMarginCpMargin20ViewModelInAddCardDialogViewDimenZerocardViewJavaLangStringCardViewMarginCpMargin20ViewModelInAddCardDialogViewDimenZeroDp = ((viewModelInAddCardDialogGet) ? (cardView.getResources().getDimension(R.dimen.zero_dp)) : (cardView.getResources().getDimension(R.dimen.cp_margin_20)));
            }

            // Mask 0x31 is this field's bit 0x1 plus 0x10 and 0x20, so a new model or a full
            // invalidation also re-reads the field. Example: with only 0x2 set, 0x2 & 0x31 is 0
            // and this block is skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.submitButtonText
                            viewModelSubmitButtonText = viewModel.getSubmitButtonText();
                        }
                        // Runs even when the field is null, so observation follows whichever field
                        // instance the model now returns; with null the observer is removed.
                        updateRegistration(0, viewModelSubmitButtonText);


                        // A null field leaves the text null, and the submit button is then given
                        // null text.
                        if (viewModelSubmitButtonText != null) {
                            // read viewModel.submitButtonText.get()
                            viewModelSubmitButtonTextGet = viewModelSubmitButtonText.get();
                        }
            }
            // Mask 0x32 is bit 0x2 plus the model and full-invalidation bits; the text read here
            // only goes to mboundView7.
            if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.paymentMethodText
                            viewModelPaymentMethodText = viewModel.getPaymentMethodText();
                        }
                        updateRegistration(1, viewModelPaymentMethodText);


                        if (viewModelPaymentMethodText != null) {
                            // read viewModel.paymentMethodText.get()
                            viewModelPaymentMethodTextGet = viewModelPaymentMethodText.get();
                        }
            }
            // The expiry hint is an Integer resource id. A null field or a null value becomes 0
            // through safeUnbox.
            if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.expirationDateHint
                            viewModelExpirationDateHint = viewModel.getExpirationDateHint();
                        }
                        updateRegistration(2, viewModelExpirationDateHint);


                        if (viewModelExpirationDateHint != null) {
                            // read viewModel.expirationDateHint.get()
                            viewModelExpirationDateHintGet = viewModelExpirationDateHint.get();
                        }


                        // read safeUnbox(viewModel.expirationDateHint.get())
                        boxInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExpirationDateHintGet);
            }
            // A null isSubmitEnabled field, or one holding null, unboxes to false.
            if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isSubmitEnabled
                            viewModelIsSubmitEnabled = viewModel.isSubmitEnabled();
                        }
                        updateRegistration(3, viewModelIsSubmitEnabled);


                        if (viewModelIsSubmitEnabled != null) {
                            // read safeUnbox(viewModel.isSubmitEnabled.get())
                            viewModelIsSubmitEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSubmitEnabled.get());
                        }
                // Branch record in the local copy only, as for inAddCardDialog.
                if((dirtyFlags & 0x38L) != 0) {
                    // Example: enabled true hides mboundView8 with GONE; false or null shows it
                    // with VISIBLE.
                    if(viewModelIsSubmitEnabledGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.isSubmitEnabled.get() ? View.GONE : View.VISIBLE
                    viewModelIsSubmitEnabledGetViewGONEViewVISIBLE = ((viewModelIsSubmitEnabledGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // Each write block uses the same mask as its read block above, so it only runs after
            // its values were computed in this pass. The margin goes through the app's
            // MarginBindingAdapters.
            com.torrovik.storefront.util.MarginBindingAdapters.setMargin(this.cardView, cardViewJavaLangStringCardViewMarginCpMargin20ViewModelInAddCardDialogViewDimenZerocardViewJavaLangStringCardViewMarginCpMargin20ViewModelInAddCardDialogViewDimenZeroDp);
            this.mboundView2.setVisibility(viewModelInAddCardDialogGetViewVISIBLEViewGONE);
            this.mboundView3.setOnClickListener(viewModelOnClickBackAndroidViewViewOnClickListener);
            this.mboundView4.setVisibility(viewModelInAddCardDialogGetViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(viewModelInAddCardDialogGetViewGONEViewVISIBLE);
            this.mboundView6.setOnClickListener(viewModelOnClickChangePaymentMethodAndroidViewViewOnClickListener);
            this.mboundView6.setVisibility(viewModelInAddCardDialogGetViewGONEViewVISIBLE);
            this.submitButton.setOnClickListener(viewModelOnClickSubmitAndroidViewViewOnClickListener);
            // View.setElevation exists only from API 21, so builds below that skip the elevation
            // change.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.cardView.setElevation(cardViewJavaLangStringCardViewElevationViewModelInAddCardDialogViewDimenCpCardElevationViewModelInAddCardDialogViewDimenZeroDp);
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The int goes to the resource-id overload of setHint.
            this.expiryDateEditText.setHint(boxInt);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelPaymentMethodTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView8.setVisibility(viewModelIsSubmitEnabledGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, viewModelSubmitButtonTextGet);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; it is replaced each time setValue runs.
         */
        private com.torrovik.storefront.viewmodels.userinfo.UserInfoPaymentViewModel value;
        public OnClickListenerImpl setValue(com.torrovik.storefront.viewmodels.userinfo.UserInfoPaymentViewModel value) {
            this.value = value;
            // A null model yields a null listener, so setOnClickListener(null) clears the handler
            // instead of installing one that would call a null model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to onClickBack on the model stored in value.
            this.value.onClickBack(view);
        }
    }
    /**
     * Same pattern, forwarding to onClickChangePaymentMethod; installed on mboundView6.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.torrovik.storefront.viewmodels.userinfo.UserInfoPaymentViewModel value;
        public OnClickListenerImpl1 setValue(com.torrovik.storefront.viewmodels.userinfo.UserInfoPaymentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickChangePaymentMethod(view);
        }
    }
    /**
     * Same pattern, forwarding to onClickSubmit; installed on submitButton.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.torrovik.storefront.viewmodels.userinfo.UserInfoPaymentViewModel value;
        public OnClickListenerImpl2 setValue(com.torrovik.storefront.viewmodels.userinfo.UserInfoPaymentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickSubmit(view);
        }
    }
}
