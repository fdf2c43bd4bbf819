/*
 * Binds the card-verification dialog layout to a CardVerificationViewModel. Five LiveData values
 * from the view model fill the card-ending text, the place-order button's label and enabled state,
 * the expiry field's hint and the expiry wrapper's error, while three click callbacks and a date
 * listener send user actions back. Each change only sets a bit in mDirtyFlags: bits 0–4 for the
 * LiveData slots, bit 5 for the view model and bit 6 for a full invalidate. executeBindings later
 * takes and clears those bits and reapplies only the views they touch. Clicks arrive in
 * _internalCallbackOnClick, keyed by the ids 1–3 given to the callbacks in the constructor.
 */
package com.torrovik.storefront.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovik.storefront.R;

/**
 * Implements the callback Listener so the three click wrappers made in the constructor route into
 * _internalCallbackOnClick with their ids.
 */
public class FragmentCardVerificationDialogBindingImpl extends FragmentCardVerificationDialogBinding implements com.torrovik.storefront.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings finds only views inside this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have an id but no binding expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The title takes slot 7, after slots 0–6 used by the bound views, which gives the
        // eight-slot array that the constructor maps.
        sViewsWithIds.put(R.id.cart_confirm_title, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Shows the card-ending text built from cardLastFourDigits.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    /**
     * Place-order button: its label comes from totalOrderValue, its enabled state from
     * enablePlaceOrderButton, and its click uses id 2.
     */
    @NonNull
    private final com.torrovik.storefront.widget.SliceButton mboundView5;
    /**
     * Acts as the use-another-card action through click id 3.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView6;
    /**
     * Made once in the constructor and attached only on a full invalidate. They read mViewModel
     * when clicked, so replacing the view model needs no re-attach.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // listeners
    private OnDateChangedListenerImpl mViewModelOnDateChangedListener;

    /**
     * mapBindings walks the inflated tree and returns the eight views indexed as above; the
     * private constructor then stores them.
     */
    public FragmentCardVerificationDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCardVerificationDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots this binding observes, matching the cases in
        // onFieldChange. Slots 7, 1, 4 and 3 go to the title, close button, expiry field and its
        // wrapper, which the parent class holds.
        super(bindingComponent, root, 5
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.torrovik.storefront.widget.ExpirationDateEditText) bindings[4]
            , (com.torrovik.storefront.widget.textinput.SliceTextInputLayout) bindings[3]
            );
        // Clears the layout tags that mapBindings used to locate each bound view.
        this.closeButton.setTag(null);
        this.inputExpiryDate.setTag(null);
        this.inputExpiryDateWrapper.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (com.torrovik.storefront.widget.SliceButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textview.MaterialTextView) bindings[6];
        this.mboundView6.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback7 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 2);
        // Each wrapper carries the id that _internalCallbackOnClick switches on: 2 for the
        // place-order button, 3 for the use-another-card text and 1 for the close button.
        mCallback8 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind, which also attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 6 is set, yet every mask in executeBindings includes 0x40, so one
                // invalidate refreshes all views and re-attaches the listeners. Plain assignment
                // also drops any bits already pending.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining dirty bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10, the view model, is accepted. Any other id returns false so the
        // caller knows the variable was not taken.
        if (10 == variableId) {
            // A value of another type fails the cast with a ClassCastException.
            setViewModel((com.torrovik.storefront.viewmodels.CardVerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.CardVerificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every read mask in executeBindings contains 0x20. A new view model therefore
            // re-reads all five LiveData values and moves every observer to them.
            mDirtyFlags |= 0x20L;
        }
        // Reports the change under the same id 10 that setVariable accepts.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 total, 1 card digits, 2
        // expiry hint, 3 enable flag, 4 error message. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalOrderValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCardLastFourDigits((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelExpirationDateHint((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelEnablePlaceOrderButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelErrorMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotalOrderValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalOrderValue, int fieldId) {
        // Only a whole-value change (fieldId 0) marks the slot dirty. Returning true makes the
        // base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardLastFourDigits(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardLastFourDigits, int fieldId) {
        // Same rule as the total, setting bit 1 (0x2).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpirationDateHint(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelExpirationDateHint, int fieldId) {
        // Same rule, setting bit 2 (0x4).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnablePlaceOrderButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnablePlaceOrderButton, int fieldId) {
        // Same rule, setting bit 3 (0x8).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelErrorMessage, int fieldId) {
        // Same rule, setting bit 4 (0x10).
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
        // The bits are taken and cleared under the lock. A change that arrives while the views are
        // being set then adds fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTotalOrderValueGetResourcesGetStringViewModelTotalOrderValueGetValue = null;
        java.lang.String viewModelErrorMessageGetValue = null;
        java.lang.String viewModelCardLastFourDigitsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelExpirationDateHint = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnablePlaceOrderButton = null;
        com.torrovik.storefront.viewmodels.CardVerificationViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalOrderValue = null;
        java.lang.String viewModelTotalOrderValueGetValue = null;
        OnDateChangedListenerImpl viewModelOnDateChangedListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardLastFourDigits = null;
        java.lang.Integer viewModelExpirationDateHintGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelErrorMessage = null;
        java.lang.String stringUtilsGetCardEndingInText = null;
        boolean viewModelEnablePlaceOrderButtonGetValue = false;
        java.lang.Boolean viewModelEnablePlaceOrderButtonGetValue1 = null;

        // 0x7f spans all seven bits. For any group whose mask does not match, the locals above
        // keep their null or false defaults and are not applied.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 covers the total-order slot, the view model or a full invalidate. Example: a
            // new totalOrderValue sets only 0x1, so dirtyFlags & 0x61 is 0x1, and only this block
            // and the button-label update below run.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.totalOrderValue
                        viewModelTotalOrderValue = viewModel.getTotalOrderValue();
                    }
                    // Registering even a null LiveData replaces whatever slot 0 observed before,
                    // so swapping or clearing the view model stops updates from the old one.
                    updateLiveDataRegistration(0, viewModelTotalOrderValue);


                    if (viewModelTotalOrderValue != null) {
                        // read viewModel.totalOrderValue.getValue()
                        viewModelTotalOrderValueGetValue = viewModelTotalOrderValue.getValue();
                    }

                // read @string/label_place_order_format with viewModel.totalOrderValue.getValue()
                viewModelTotalOrderValueGetResourcesGetStringViewModelTotalOrderValueGetValue = this.mboundView5.getResources().getString(R.string.label_place_order_format, viewModelTotalOrderValueGetValue);
            }
            // 0x62 covers the card digits, view model or invalidate. The digits are formatted into
            // the card-ending string resource for mboundView2.
            if ((dirtyFlags & 0x62L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.cardLastFourDigits
                        viewModelCardLastFourDigits = viewModel.getCardLastFourDigits();
                    }
                    updateLiveDataRegistration(1, viewModelCardLastFourDigits);


                    if (viewModelCardLastFourDigits != null) {
                        // read viewModel.cardLastFourDigits.getValue()
                        viewModelCardLastFourDigitsGetValue = viewModelCardLastFourDigits.getValue();
                    }

                // read @string/card_verification_card_ending_in_4_digits with viewModel.cardLastFourDigits.getValue()
                stringUtilsGetCardEndingInText = this.mboundView2.getResources().getString(R.string.card_verification_card_ending_in_4_digits, viewModelCardLastFourDigitsGetValue);
            }
            // The date listener depends only on the view model (0x20) or a full invalidate (0x40).
            // One OnDateChangedListenerImpl is kept and re-pointed, and the local stays null while
            // the view model is null.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onDateChanged
                        viewModelOnDateChangedListener = (((mViewModelOnDateChangedListener == null) ? (mViewModelOnDateChangedListener = new OnDateChangedListenerImpl()) : mViewModelOnDateChangedListener).setValue(viewModel));
                    }
            }
            // 0x64 covers the expiry-hint slot, view model or invalidate.
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.expirationDateHint
                        viewModelExpirationDateHint = viewModel.getExpirationDateHint();
                    }
                    updateLiveDataRegistration(2, viewModelExpirationDateHint);


                    if (viewModelExpirationDateHint != null) {
                        // read viewModel.expirationDateHint.getValue()
                        viewModelExpirationDateHintGetValue = viewModelExpirationDateHint.getValue();
                    }
            }
            // 0x68 covers the enable flag. safeUnbox turns a null or unset Boolean into false, so
            // the place-order button stays disabled until the view model posts true.
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.enablePlaceOrderButton
                        viewModelEnablePlaceOrderButton = viewModel.getEnablePlaceOrderButton();
                    }
                    updateLiveDataRegistration(3, viewModelEnablePlaceOrderButton);


                    if (viewModelEnablePlaceOrderButton != null) {
                        // read viewModel.enablePlaceOrderButton.getValue()
                        viewModelEnablePlaceOrderButtonGetValue1 = viewModelEnablePlaceOrderButton.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enablePlaceOrderButton.getValue())
                    viewModelEnablePlaceOrderButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnablePlaceOrderButtonGetValue1);
            }
                // 0x70 covers the error message. Null is passed on when there is no view model or
                // no value yet.
                if ((dirtyFlags & 0x70L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.getErrorMessage();
                    }
                    updateLiveDataRegistration(4, viewModelErrorMessage);


                    if (viewModelErrorMessage != null) {
                        // read viewModel.errorMessage.getValue()
                        viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Click wrappers are attached only on a full invalidate (bit 6). setViewModel alone
            // does not re-attach them, which works because they read mViewModel when clicked.
            this.closeButton.setOnClickListener(mCallback6);
            this.mboundView5.setOnClickListener(mCallback7);
            this.mboundView6.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // safeUnbox gives 0 when the hint value is null.
            this.inputExpiryDate.setHint(androidx.databinding.ViewDataBinding.safeUnbox(viewModelExpirationDateHintGetValue));
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The adapter receives a null listener while there is no view model.
            com.torrovik.storefront.viewmodels.util.DataBindingAdapters.onDateChanged(this.inputExpiryDate, viewModelOnDateChangedListener);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.torrovik.storefront.viewmodels.util.DataBindingAdapters.setErrorMessage(this.inputExpiryDateWrapper, viewModelErrorMessageGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringUtilsGetCardEndingInText);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView5.setEnabled(viewModelEnablePlaceOrderButtonGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Runs for the same bits as the 0x61 read block, so the label is set only after it has
            // been formatted with the current total.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTotalOrderValueGetResourcesGetStringViewModelTotalOrderValueGetValue);
        }
    }
    // callback functions
    @SuppressWarnings("RedundantSuppression")
    @Override
    @SuppressLint("SyntheticAccessor")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.torrovik.storefront.viewmodels.CardVerificationViewModel viewModel = mViewModel;



        // sourceId is the id given to each callback wrapper. With a null view model, every click
        // does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel.onClickPostOrder()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickPostOrder();
                }
                break;
            }
            case 3: {
                // viewModel.useAnotherCard()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.useAnotherCard();
                }
                break;
            }
            case 1: {
                // viewModel.dismissDialog()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.dismissDialog();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnDateChangedListenerImpl implements com.torrovik.storefront.widget.ExpirationDateEditText.OnDateChangedListener{
        /**
         * Set only from executeBindings inside a null check on the view model, so onDateChanged
         * never sees a null value here.
         */
        private com.torrovik.storefront.viewmodels.CardVerificationViewModel value;
        public OnDateChangedListenerImpl setValue(com.torrovik.storefront.viewmodels.CardVerificationViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller give the adapter no listener at
            // all. Otherwise the same instance is reused across rebinds.
            return (value == null) ? null : this;
        }
        @Override
        public void onDateChanged(java.lang.Integer month, java.lang.Integer year){
            // Forwards month and year unchanged, including nulls.
            this.value.onDateChanged(month, year);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
// flag mapping
//   flag 0 (0x1L): viewModel.totalOrderValue
//   flag 1 (0x2L): viewModel.cardLastFourDigits
//   flag 2 (0x4L): viewModel.expirationDateHint
//   flag 3 (0x8L): viewModel.enablePlaceOrderButton
//   flag 4 (0x10L): viewModel.errorMessage
//   flag 5 (0x20L): viewModel
//   flag 6 (0x40L): null
//  flag mapping end
