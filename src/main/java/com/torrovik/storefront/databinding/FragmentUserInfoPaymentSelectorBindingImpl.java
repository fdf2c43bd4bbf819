/*
 * Binds the payment selector layout to two view models: the selector view model supplies click
 * handlers for the add-card text and the continue button, and the other view model's
 * submit-enabled field decides whether continue is enabled. Setters and change callbacks from
 * observed objects only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * a snapshot of those bits, clears them and updates only the views whose bits are set. Observers
 * are registered under local field ids 0 to 2, which onFieldChange uses to route each notification
 * to its bit.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.storefront.util.ObservableField;
import com.torrovik.storefront.viewmodels.SelectablePaymentMethodsViewModel;

public class FragmentUserInfoPaymentSelectorBindingImpl extends FragmentUserInfoPaymentSelectorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expressions get fixed slots 3 to 5 in the array that
        // mapBindings fills; slots 0 to 2 hold the tagged views, matching the casts in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 3);
        sViewsWithIds.put(R.id.scroll_container, 4);
        sViewsWithIds.put(R.id.paymentmethods_container, 5);
    }
    // variables
    private FragmentUserInfoPaymentSelectorBindingImpl.OnClickListenerImpl mSelectorViewModelOnClickAddPaymentRadioAndroidViewViewOnClickListener;
    /**
     * Both listener objects are cached across rebinds, so a new selector view model reuses the
     * same listener with a new target instead of allocating another.
     */
    private FragmentUserInfoPaymentSelectorBindingImpl.OnClickListenerImpl1 mSelectorViewModelOnClickConfirmAndroidViewViewOnClickListener;

    /**
     * All reads and writes of this bit set happen under synchronized(this); the bits are listed in
     * the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;
    public FragmentUserInfoPaymentSelectorBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the total number of view slots, indexes 0 to 5, in the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentUserInfoPaymentSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three is the number of local observed fields, matching ids 0, 1 and 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (com.torrovik.storefront.widget.SliceButton) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ScrollView) bindings[4]
            );
        // The tags only served to locate these views while mapping; once the views are held in
        // fields the tags are cleared.
        this.addCardPaymentMethod.setTag(null);
        this.content.setTag(null);
        this.continueToCheckout.setTag(null);
        setRootTag(root);
        // Sets every bit the first executeBindings needs, so the initial pass writes all views
        // even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 has no variable of its own but is part of both masks, 0x9 and 0xe, so a
                // full invalidate runs both update branches.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9: selectorViewModel, 10: viewModel
        if (9 == variableId) {
            setSelectorViewModel((com.torrovik.storefront.viewmodels.SelectablePaymentMethodsViewModel) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.userinfo.UserInfoPaymentSelectorViewModel) variable);
        }
        else {
            // An unknown id leaves all state unchanged, and false lets the caller know this
            // binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectorViewModel(@Nullable com.torrovik.storefront.viewmodels.SelectablePaymentMethodsViewModel SelectorViewModel) {
        // Moves the observer for local field 0 from the old object to the new one, so later change
        // notifications from it arrive in onFieldChange case 0.
        updateRegistration(0, SelectorViewModel);
        this.mSelectorViewModel = SelectorViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.userinfo.UserInfoPaymentSelectorViewModel ViewModel) {
        // Local field 2 observes the view model itself; its nested submit-enabled field is
        // registered separately as field 1 during executeBindings.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch value is the index used in updateRegistration; any other index returns false
        // and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectorViewModel((com.torrovik.storefront.viewmodels.SelectablePaymentMethodsViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelIsSubmitEnabled((com.torrovik.storefront.util.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.torrovik.storefront.viewmodels.userinfo.UserInfoPaymentSelectorViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectorViewModel(com.torrovik.storefront.viewmodels.SelectablePaymentMethodsViewModel SelectorViewModel, int fieldId) {
        // Only a fieldId of 0 sets the bit and returns true; notifications for any other property
        // id return false and trigger no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsSubmitEnabled(com.torrovik.storefront.util.ObservableField<java.lang.Boolean> ViewModelIsSubmitEnabled, int fieldId) {
        // Same rule as above, but it sets bit 0x2, which only the 0xe branch of executeBindings
        // reads.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.torrovik.storefront.viewmodels.userinfo.UserInfoPaymentSelectorViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsSubmitEnabledGet = false;
        com.torrovik.storefront.viewmodels.SelectablePaymentMethodsViewModel selectorViewModel = mSelectorViewModel;
        com.torrovik.storefront.viewmodels.userinfo.UserInfoPaymentSelectorViewModel viewModel = mViewModel;
        ObservableField<java.lang.Boolean> viewModelIsSubmitEnabled = null;
        java.lang.Boolean viewModelIsSubmitEnabledGetBoxed = null;
        FragmentUserInfoPaymentSelectorBindingImpl.OnClickListenerImpl selectorViewModelOnClickAddPaymentRadioAndroidViewViewOnClickListener = null;
        FragmentUserInfoPaymentSelectorBindingImpl.OnClickListenerImpl1 selectorViewModelOnClickConfirmAndroidViewViewOnClickListener = null;

        // Runs when the selector view model changed (0x1) or on a full invalidate (0x8).
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null selector view model both listeners stay null, so the later
                // setOnClickListener calls remove any click handling.
                if (selectorViewModel != null) {
                    // read selectorViewModel::onClickAddPaymentRadio
                    selectorViewModelOnClickAddPaymentRadioAndroidViewViewOnClickListener = (((mSelectorViewModelOnClickAddPaymentRadioAndroidViewViewOnClickListener == null) ? (mSelectorViewModelOnClickAddPaymentRadioAndroidViewViewOnClickListener = new FragmentUserInfoPaymentSelectorBindingImpl.OnClickListenerImpl()) : mSelectorViewModelOnClickAddPaymentRadioAndroidViewViewOnClickListener).setValue(selectorViewModel));
                    // read selectorViewModel::onClickConfirm
                    selectorViewModelOnClickConfirmAndroidViewViewOnClickListener = (((mSelectorViewModelOnClickConfirmAndroidViewViewOnClickListener == null) ? (mSelectorViewModelOnClickConfirmAndroidViewViewOnClickListener = new FragmentUserInfoPaymentSelectorBindingImpl.OnClickListenerImpl1()) : mSelectorViewModelOnClickConfirmAndroidViewViewOnClickListener).setValue(selectorViewModel));
                }
        }
        // Runs for 0x2, 0x4 or 0x8; for example setViewModel sets 0x4, and 0x4 & 0xe = 4 enters
        // this branch while 0x4 & 0x9 = 0 leaves the listeners untouched.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isSubmitEnabled
                    viewModelIsSubmitEnabled = viewModel.isSubmitEnabled();
                }
                // Runs whenever this branch runs, so the observer always follows the current view
                // model's field; passing null drops the old registration.
                updateRegistration(1, viewModelIsSubmitEnabled);


                if (viewModelIsSubmitEnabled != null) {
                    // read viewModel.isSubmitEnabled.get()
                    viewModelIsSubmitEnabledGetBoxed = viewModelIsSubmitEnabled.get();
                }
            // If there is no view model, no field or the field holds null, the primitive stays
            // false and the continue button is disabled.
            if(viewModelIsSubmitEnabledGetBoxed != null) {
                // read viewModel.isSubmitEnabled.get()
                viewModelIsSubmitEnabledGet = viewModelIsSubmitEnabledGetBoxed;
            }
        }
        // Views are written only after all values are computed, using the same masks as the reads
        // above.
        if ((dirtyFlags & 0x9L) != 0) {

            this.addCardPaymentMethod.setOnClickListener(selectorViewModelOnClickAddPaymentRadioAndroidViewViewOnClickListener);
            this.continueToCheckout.setOnClickListener(selectorViewModelOnClickConfirmAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.continueToCheckout.setEnabled(viewModelIsSubmitEnabledGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * Returns itself from setValue only for a non-null target, so the view never gets a
         * listener whose target is null.
         */
        private SelectablePaymentMethodsViewModel value;
        public OnClickListenerImpl setValue(SelectablePaymentMethodsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onClickAddPaymentRadio(view);
        }
    }
    /**
     * Identical to OnClickListenerImpl except that a click is forwarded to onClickConfirm.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private SelectablePaymentMethodsViewModel value;
        public OnClickListenerImpl1 setValue(SelectablePaymentMethodsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onClickConfirm(view);
        }
    }
    /* flag mapping
        flag 0 (0x1L): selectorViewModel
        flag 1 (0x2L): viewModel.isSubmitEnabled
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
