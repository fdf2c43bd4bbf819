/*
 * Keeps the card-payment views in step with UserInfoPaymentViewModel. Each observable it reads
 * owns a slot and a bit in mDirtyFlags: 0 is submit button text (0x1), 1 is payment method text
 * (0x2), 2 is the expiry hint (0x4), 3 is submit enabled (0x8), 4 is the model itself (0x10), and
 * 0x20 means refresh everything. Change callbacks and setViewModel only set bits and request a
 * rebind. executeBindings later takes and clears the bits, reads just the model values those bits
 * cover, and writes them to the views. Click listeners are cached, one per kind, and pointed at
 * the current model on each model change.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.util.MarginBindingAdapters;
import com.torrovik.storefront.util.ObservableField;
import com.torrovik.storefront.viewmodels.userinfo.UserInfoPaymentViewModel;

public class FragmentUserInfoPaymentAdyenBindingImpl extends FragmentUserInfoPaymentAdyenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression. The numbers are their indexes in the
        // bindings array filled by mapBindings, after indexes 0 through 10, which hold the bound
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardNumberTextInputLayout, 11);
        sViewsWithIds.put(R.id.cardNumberEditText, 12);
        sViewsWithIds.put(R.id.cardNumberImageView, 13);
        sViewsWithIds.put(R.id.expiryDateTextInputLayout, 14);
        sViewsWithIds.put(R.id.cvcInputLayout, 15);
        sViewsWithIds.put(R.id.cvcEditText, 16);
        sViewsWithIds.put(R.id.zipCodeEditText, 17);
    }
    // views
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final FrameLayout mboundView4;
    @NonNull
    private final View mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final MaterialTextView mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    /**
     * Listener caches, created lazily in executeBindings and reused on later passes; setValue
     * points each one at the current model.
     */
    @Nullable
    private OnClickListenerImpl mViewModelOnClickBackAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelOnClickChangePaymentMethodAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mViewModelOnClickSubmitAndroidViewViewOnClickListener;

    public FragmentUserInfoPaymentAdyenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, covering indexes 0 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentUserInfoPaymentAdyenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching cases 0 through 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (com.adyen.checkout.card.internal.ui.view.CardNumberInput) bindings[12]
            , (com.adyen.checkout.ui.core.internal.ui.view.RoundCornerImageView) bindings[13]
            , (com.torrovik.storefront.widget.textinput.SliceTextInputLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (com.adyen.checkout.ui.core.internal.ui.view.SecurityCodeInput) bindings[16]
            , (com.torrovik.storefront.widget.textinput.SliceTextInputLayout) bindings[15]
            , (com.adyen.checkout.ui.core.internal.ui.view.ExpiryDateInput) bindings[9]
            , (com.torrovik.storefront.widget.textinput.SliceTextInputLayout) bindings[14]
            , (android.widget.Button) bindings[10]
            , (com.adyen.checkout.ui.core.internal.ui.view.AdyenTextInputEditText) bindings[17]
            );
        // Clears the tag mapBindings used to locate each bound view, so these views' tags are free
        // again.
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
        // Associates this binding with its root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is included in every mask executeBindings tests (0x30, 0x31, 0x32, 0x34,
                // 0x38), so all blocks run. Assigning rather than OR-ing is enough, because once
                // 0x20 is set the other bits add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a change has been recorded that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the id of the viewModel variable, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id is not handled and returns false.
        if (10 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.userinfo.UserInfoPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.userinfo.UserInfoPaymentViewModel ViewModel) {
        // Slot 4 watches the model object itself. Passing a new model moves the registration from
        // the old model to the new one, and passing null drops it.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 matches all five masks in executeBindings, so a new model refreshes the
            // listeners, the layout values and every observed field.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that the viewModel variable changed.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. The return value tells the base
        // class whether a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubmitButtonText((androidx.databinding.ObservableField) object, fieldId);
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
    private boolean onChangeViewModelSubmitButtonText(androidx.databinding.ObservableField ViewModelSubmitButtonText, int fieldId) {
        // Only a notification carrying field id 0 sets bit 0x1. Notifications with any other id
        // are ignored and cause no rebind, and the three handlers below follow the same rule.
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
        // For the model itself, a property change reported under its own id does not set 0x10.
        // Only a notification with id 0 refreshes from the model.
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
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being written then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubmitButtonTextGet = null;
        java.lang.String viewModelPaymentMethodTextGet = null;
        int mboundView6ViewVISIBLEViewGONE = 0;
        int mboundView8AndroidViewVISIBLEViewGONE = 0;
        float cardViewElevation = 0.0F;
        androidx.databinding.ObservableField viewModelSubmitButtonText = null;
        UserInfoPaymentViewModel viewModel = mViewModel;
        boolean cardViewIsInAddCardDialog = false;
        ObservableField<Boolean> viewModelIsSubmitEnabled = null;
        OnClickListenerImpl viewModelOnClickBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnClickChangePaymentMethodAndroidViewViewOnClickListener = null;
        ObservableField<String> viewModelPaymentMethodText = null;
        ObservableField<Integer> viewModelExpirationDateHint = null;
        float cardViewMargin = 0.0F;
        int mboundView2AndroidViewVISIBLEViewGONE = 0;
        boolean viewModelIsSubmitEnabledGet = false;
        int viewModelExpirationDateHintGetInt = 0;
        OnClickListenerImpl2 viewModelOnClickSubmitAndroidViewViewOnClickListener = null;

        // 0x3f covers all six bits. Locals not recomputed below keep their defaults of null, 0 or
        // false.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The listeners, inAddCardDialog and the values derived from it depend only on the
            // model, so they are recomputed only when the model changes or everything is
            // invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                // With no model the listeners stay null and inAddCardDialog stays false, so the
                // views lose their click handlers and take the non-dialog layout.
                if (viewModel != null) {
                    // read viewModel::onClickBack
                    viewModelOnClickBackAndroidViewViewOnClickListener = mViewModelOnClickBackAndroidViewViewOnClickListener;
                    // Created once per binding and reused; setValue below binds it to this model.
                    if (viewModelOnClickBackAndroidViewViewOnClickListener == null) {
                        viewModelOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        mViewModelOnClickBackAndroidViewViewOnClickListener = viewModelOnClickBackAndroidViewViewOnClickListener;
                    }
                    // setValue returns the listener itself here, because viewModel is known to be
                    // non-null.
                    viewModelOnClickBackAndroidViewViewOnClickListener = viewModelOnClickBackAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel::onClickChangePaymentMethod
                    viewModelOnClickChangePaymentMethodAndroidViewViewOnClickListener = mViewModelOnClickChangePaymentMethodAndroidViewViewOnClickListener;
                    if (viewModelOnClickChangePaymentMethodAndroidViewViewOnClickListener == null) {
                        viewModelOnClickChangePaymentMethodAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        mViewModelOnClickChangePaymentMethodAndroidViewViewOnClickListener = viewModelOnClickChangePaymentMethodAndroidViewViewOnClickListener;
                    }
                    viewModelOnClickChangePaymentMethodAndroidViewViewOnClickListener = viewModelOnClickChangePaymentMethodAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel.inAddCardDialog
                    cardViewIsInAddCardDialog = viewModel.getInAddCardDialog();
                    // read viewModel::onClickSubmit
                    viewModelOnClickSubmitAndroidViewViewOnClickListener = mViewModelOnClickSubmitAndroidViewViewOnClickListener;
                    if (viewModelOnClickSubmitAndroidViewViewOnClickListener == null) {
                        viewModelOnClickSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                        mViewModelOnClickSubmitAndroidViewViewOnClickListener = viewModelOnClickSubmitAndroidViewViewOnClickListener;
                    }
                    viewModelOnClickSubmitAndroidViewViewOnClickListener = viewModelOnClickSubmitAndroidViewViewOnClickListener.setValue(viewModel);
                }


                if ((dirtyFlags & 0x30L) != 0) {
                    if(cardViewIsInAddCardDialog) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read viewModel.inAddCardDialog ? View.VISIBLE : View.GONE
                mboundView2AndroidViewVISIBLEViewGONE = ((cardViewIsInAddCardDialog) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.inAddCardDialog ? @dimen/zero_dp : @dimen/cp_card_elevation
                cardViewElevation = ((cardViewIsInAddCardDialog) ? (cardView.getResources().getDimension(R.dimen.zero_dp)) : (cardView.getResources().getDimension(R.dimen.cp_card_elevation)));
                // read viewModel.inAddCardDialog ? @dimen/zero_dp : @dimen/cp_margin_20
                cardViewMargin = ((cardViewIsInAddCardDialog) ? (cardView.getResources().getDimension(R.dimen.zero_dp)) : (cardView.getResources().getDimension(R.dimen.cp_margin_20)));
                // read viewModel.inAddCardDialog ? View.GONE : View.VISIBLE
                mboundView6ViewVISIBLEViewGONE = ((cardViewIsInAddCardDialog) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // For example, if only submitButtonText fires, the bits are 0x1. 0x1 & 0x31 is
            // non-zero, but 0x1 & 0x30, 0x32, 0x34 and 0x38 are all zero, so only this block and
            // the submit button text write run.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.submitButtonText
                        viewModelSubmitButtonText = viewModel.getSubmitButtonText();
                    }
                    // Re-registering on each pass follows whichever field the model currently
                    // returns. A null field unregisters slot 0.
                    updateRegistration(0, viewModelSubmitButtonText);
                    if (viewModelSubmitButtonText != null) {
                        // read viewModel.submitButtonText.get()
                        viewModelSubmitButtonTextGet = (java.lang.String) viewModelSubmitButtonText.get();
                    }
            }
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
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.expirationDateHint
                        viewModelExpirationDateHint = viewModel.getExpirationDateHint();
                    }
                    updateRegistration(2, viewModelExpirationDateHint);
                    // read viewModel.expirationDateHint.get()
                    viewModelExpirationDateHintGetInt = ViewDataBinding.safeUnbox(viewModelExpirationDateHint != null ? viewModelExpirationDateHint.get() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isSubmitEnabled
                        viewModelIsSubmitEnabled = viewModel.isSubmitEnabled();
                    }
                    updateRegistration(3, viewModelIsSubmitEnabled);
                    // read viewModel.isSubmitEnabled.get()
                    viewModelIsSubmitEnabledGet = ViewDataBinding.safeUnbox(viewModelIsSubmitEnabled != null ? viewModelIsSubmitEnabled.get() : null);
                    if(viewModelIsSubmitEnabledGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }

                    // read viewModel.isSubmitEnabled.get() ? View.GONE : View.VISIBLE
                    mboundView8AndroidViewVISIBLEViewGONE = ((viewModelIsSubmitEnabledGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }



        // Each write below uses the same mask as the block that computed its value, so a view is
        // touched only when its source was re-read.
        if ((dirtyFlags & 0x30L) != 0) {
            // View.setElevation exists only from API 21, so older builds keep the elevation set by
            // the layout.
            if (getBuildSdkInt() >= 21) {
                this.cardView.setElevation(cardViewElevation);
            }
            // In the add-card dialog the elevation and margin both resolve to zero_dp. Otherwise
            // they resolve to cp_card_elevation and cp_margin_20.
            MarginBindingAdapters.setMargin(this.cardView, cardViewMargin);
            this.mboundView2.setVisibility(mboundView2AndroidViewVISIBLEViewGONE);
            this.mboundView3.setOnClickListener(viewModelOnClickBackAndroidViewViewOnClickListener);
            // mboundView4, 5 and 6 share one value: hidden in the add-card dialog and shown
            // otherwise, the opposite of mboundView2.
            this.mboundView4.setVisibility(mboundView6ViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(mboundView6ViewVISIBLEViewGONE);
            this.mboundView6.setOnClickListener(viewModelOnClickChangePaymentMethodAndroidViewViewOnClickListener);
            this.mboundView6.setVisibility(mboundView6ViewVISIBLEViewGONE);
            this.submitButton.setOnClickListener(viewModelOnClickSubmitAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The hint is passed as an int; a missing value arrives here as 0.
            this.expiryDateEditText.setHint(viewModelExpirationDateHintGetInt);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelPaymentMethodTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Visible while submitting is disabled, and gone once it is enabled.
            this.mboundView8.setVisibility(mboundView8AndroidViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, viewModelSubmitButtonTextGet);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.widget.LinearLayout.OnClickListener {
        /**
         * The model clicks are forwarded to; setValue replaces it on each model change.
         */
        private com.torrovik.storefront.viewmodels.userinfo.UserInfoPaymentViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickBack(arg0); 
        }

        public OnClickListenerImpl setValue(@Nullable com.torrovik.storefront.viewmodels.userinfo.UserInfoPaymentViewModel value) {
            this.value = value;
            // Returning null for a null model makes executeBindings set no listener on the view,
            // instead of installing this instance.
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl1 implements android.widget.LinearLayout.OnClickListener {
        private com.torrovik.storefront.viewmodels.userinfo.UserInfoPaymentViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to onClickChangePaymentMethod on the
            // current model.
            value.onClickChangePaymentMethod(arg0); 
        }

        public OnClickListenerImpl1 setValue(@Nullable com.torrovik.storefront.viewmodels.userinfo.UserInfoPaymentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl2 implements android.widget.LinearLayout.OnClickListener {
        private com.torrovik.storefront.viewmodels.userinfo.UserInfoPaymentViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to onClickSubmit on the current model.
            value.onClickSubmit(arg0); 
        }

        public OnClickListenerImpl2 setValue(@Nullable com.torrovik.storefront.viewmodels.userinfo.UserInfoPaymentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
