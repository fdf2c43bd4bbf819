/*
 * Binds a UserInfoPaymentViewModel to the payment form's views. It collects fifteen views once and
 * watches five observable fields of the view model plus the view model itself. It then pushes
 * their current values into visibility, text, hint, margin, elevation and click listeners. Each
 * watched source owns one bit of mDirtyFlags (0x1 to 0x20), and 0x40 means everything. Change
 * callbacks only set bits and request a rebind; executeBindings later takes and clears the bits
 * and refreshes just the views whose mask matches. Every later read and write of mDirtyFlags
 * happens under the instance lock.
 */
package com.torrovik.storefront.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.util.MarginBindingAdapters;
import com.torrovik.storefront.util.ObservableField;
import com.torrovik.storefront.viewmodels.userinfo.UserInfoPaymentViewModel;
import com.stripe.android.view.CardNumberEditText;
import com.stripe.android.view.CvcEditText;
import com.stripe.android.view.ExpiryDateEditText;
import com.stripe.android.view.PostalCodeEditText;

/**
 * Seven views (card number, card view, content, CVC, expiry, submit button, zip) go to the
 * inherited fields through the super constructor, and the other eight views are kept below as
 * private fields.
 */
public class FragmentUserInfoPaymentBindingImpl extends FragmentUserInfoPaymentBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Puts the three card-entry views that have an id but no binding expression into slots 12,
        // 13 and 14 of the bindings array; mapBindings fills slots 0 to 11 from the layout's bound
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardNumberEditText, 12);
        sViewsWithIds.put(R.id.cvcEditText, 13);
        sViewsWithIds.put(R.id.zipCodeEditText, 14);
    }
    // views
    @NonNull
    private final LinearLayout paymentMethodContainer;
    @NonNull
    private final ImageView backButton;
    @NonNull
    private final FrameLayout addCardContainer;
    @NonNull
    private final View addCardDivider;
    @NonNull
    private final LinearLayout changePaymentMethodButton;
    @NonNull
    private final MaterialTextView paymentMethodLabel;
    @NonNull
    private final LinearLayout submitContainer;
    @NonNull
    private final ImageView scanCardButton;
    // variables
    private OnClickListenerImpl backClickListener;
    /**
     * One cached listener per click action: executeBindings creates each on first use and
     * afterwards only re-points it at the current view model. The numeric suffixes do not follow
     * field order: scanCardClickListener is OnClickListenerImpl3 and submitClickListener is
     * OnClickListenerImpl2.
     */
    private OnClickListenerImpl1 changePaymentMethodClickListener;
    private OnClickListenerImpl3 scanCardClickListener;
    private OnClickListenerImpl2 submitClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root once and returns the 15 views in an array indexed by
     * slot, which the private constructor unpacks.
     */
    public FragmentUserInfoPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentUserInfoPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local slots, ids 0 to 5, that onFieldChange dispatches on.
        super(bindingComponent, root, 6
            , (CardNumberEditText) bindings[12]
            , (CardView) bindings[1]
            , (FrameLayout) bindings[0]
            , (CvcEditText) bindings[13]
            , (ExpiryDateEditText) bindings[10]
            , (Button) bindings[11]
            , (PostalCodeEditText) bindings[14]
            );
        // Clears the tags mapBindings used to locate each bound view.
        this.cardView.setTag(null);
        this.content.setTag(null);
        this.expiryDateEditText.setTag(null);
        this.paymentMethodContainer = (LinearLayout) bindings[2];
        this.paymentMethodContainer.setTag(null);
        this.backButton = (ImageView) bindings[3];
        this.backButton.setTag(null);
        this.addCardContainer = (FrameLayout) bindings[4];
        this.addCardContainer.setTag(null);
        this.addCardDivider = (View) bindings[5];
        this.addCardDivider.setTag(null);
        this.changePaymentMethodButton = (LinearLayout) bindings[6];
        this.changePaymentMethodButton.setTag(null);
        this.paymentMethodLabel = (MaterialTextView) bindings[7];
        this.paymentMethodLabel.setTag(null);
        this.submitContainer = (LinearLayout) bindings[8];
        this.submitContainer.setTag(null);
        this.scanCardButton = (ImageView) bindings[9];
        this.scanCardButton.setTag(null);
        this.submitButton.setTag(null);
        // Stores this binding on the root view so the library can look it up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even before a view model is
        // set; with no view model, inAddCardDialog reads as false and observable values fall back
        // to null, 0 or false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is included in every mask tested in executeBindings, so it forces every
                // group to refresh; plain assignment is enough because it already covers the other
                // bits.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of binding now, so several changes before it runs
        // share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any change is recorded until executeBindings takes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 18 is the view model's variable id; any other id returns false so the caller knows this
        // layout has no such variable, and a value of the wrong type throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        // 18: id of the viewModel variable
        if (18 == variableId) {
            setViewModel((UserInfoPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserInfoPaymentViewModel ViewModel) {
        // Registers the view model itself as observed slot 5 before storing it, so whole-object
        // change notifications from it reach onChangeViewModel.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 reruns every group in executeBindings, since a different view model brings
            // different observable fields and listeners.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that variable 18 changed, then schedules the rebind.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 to 4 are the view model's
        // observable fields, registered during executeBindings, and 5 is the view model,
        // registered in setViewModel. Unknown slots return false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds an androidx.databinding.ObservableField, while slots 1 to 4 hold
                // the app's util ObservableField, hence the different casts.
                return onChangeViewModelSubmitButtonText((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPaymentMethodText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelScanCardVisibility((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelExpirationDateHint((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelIsSubmitEnabled((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModel((UserInfoPaymentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubmitButtonText(androidx.databinding.ObservableField<String> ViewModelSubmitButtonText, int fieldId) {
        // Only fieldId 0, the whole-object id, marks the submit text dirty (0x1); any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentMethodText(ObservableField<String> ViewModelPaymentMethodText, int fieldId) {
        // Same pattern for the payment-method text with bit 0x2; returning true tells the base
        // class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScanCardVisibility(ObservableField<Integer> ViewModelScanCardVisibility, int fieldId) {
        // Scan-card visibility, bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpirationDateHint(ObservableField<Integer> ViewModelExpirationDateHint, int fieldId) {
        // Expiry hint, bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSubmitEnabled(ObservableField<Boolean> ViewModelIsSubmitEnabled, int fieldId) {
        // Submit state, bit 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(UserInfoPaymentViewModel ViewModel, int fieldId) {
        // A whole-object change on the view model sets 0x20, refreshing everything just as
        // setViewModel does.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a notification arriving during this
        // pass sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each derived value starts at its empty default (null, 0 or false), which is what reaches
        // the views when the view model or one of its fields is null.
        androidx.databinding.ObservableField<String> viewModelSubmitButtonText = null;
        String viewModelSubmitButtonTextGet = null;
        boolean viewModelInAddCardDialog = false;
        ObservableField<Integer> viewModelExpirationDateHint = null;
        ObservableField<String> viewModelPaymentMethodText = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelScanCardVisibilityGet = 0;
        int viewModelExpirationDateHintInt0 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSubmitEnabledGet = false;
        int viewModelInAddCardDialogViewGONEViewVISIBLE = 0;
        UserInfoPaymentViewModel viewModel = mViewModel;
        float viewModelInAddCardDialogDimenZeroDpDimenCpMargin20 = 0;
        Integer viewModelScanCardVisibilityGet = null;
        ObservableField<Integer> viewModelScanCardVisibility = null;
        String viewModelPaymentMethodTextGet = null;
        ObservableField<Boolean> viewModelIsSubmitEnabled = null;
        int viewModelInAddCardDialogViewVISIBLEViewGONE = 0;
        View.OnClickListener viewModelOnClickChangePaymentMethodAndroidViewViewOnClickListener = null;
        Integer viewModelExpirationDateHintGet = null;
        View.OnClickListener viewModelOnClickBackAndroidViewViewOnClickListener = null;
        Boolean viewModelIsSubmitEnabledGet = null;
        int viewModelIsSubmitEnabledViewGONEViewVISIBLE = 0;
        float valueOfViewModelInAddCardDialogDimenCpCardElevation = 0;
        View.OnClickListener viewModelOnClickSubmitAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelOnClickScanCardAndroidViewViewOnClickListener = null;


        // 0x7f is the union of all six source bits and the all bit; every apply block below tests
        // a subset of it, so with none set no view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Values read straight off the view model (listeners and inAddCardDialog) are
            // recomputed only when the view model changed (0x20) or everything is dirty (0x40).
            if ((dirtyFlags & 0x60L) != 0) {
                    // With a null view model the listener variables stay null, so the views below
                    // get their click listeners cleared.
                    if (viewModel != null) {
                        // read viewModel::onClickBack
                        viewModelOnClickBackAndroidViewViewOnClickListener = (((backClickListener == null) ? (backClickListener = new OnClickListenerImpl()) : backClickListener).setValue(viewModel));
                        // read viewModel::onClickChangePaymentMethod
                        viewModelOnClickChangePaymentMethodAndroidViewViewOnClickListener = (((changePaymentMethodClickListener == null) ? (changePaymentMethodClickListener = new OnClickListenerImpl1()) : changePaymentMethodClickListener).setValue(viewModel));
                        // read viewModel.inAddCardDialog
                        viewModelInAddCardDialog = viewModel.getInAddCardDialog();
                        // read viewModel::onClickSubmit
                        viewModelOnClickSubmitAndroidViewViewOnClickListener = (((submitClickListener == null) ? (submitClickListener = new OnClickListenerImpl2()) : submitClickListener).setValue(viewModel));
                        // read viewModel::onClickScanCard
                        viewModelOnClickScanCardAndroidViewViewOnClickListener = (((scanCardClickListener == null) ? (scanCardClickListener = new OnClickListenerImpl3()) : scanCardClickListener).setValue(viewModel));
                    }
                if((dirtyFlags & 0x60L) != 0) {
                    if(viewModelInAddCardDialog) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read (viewModel.inAddCardDialog) ? (View.VISIBLE) : (View.GONE)
                    viewModelInAddCardDialogViewVISIBLEViewGONE = ((viewModelInAddCardDialog) ? (View.VISIBLE) : (View.GONE));
                    // Dimensions are read in pixels from cardView's resources. Example:
                    // inAddCardDialog true gives zero_dp margin and elevation, shows
                    // paymentMethodContainer and hides the add-card container, its divider and the
                    // change-method button; false gives cp_margin_20, cp_card_elevation and the
                    // reverse visibilities.
                    Resources resources = this.cardView.getResources();
                    // read viewModel.inAddCardDialog ? @dimen/zero_dp : @dimen/cp_card_elevation
                    valueOfViewModelInAddCardDialogDimenCpCardElevation = ((viewModelInAddCardDialog) ? (resources.getDimension(R.dimen.zero_dp)) : (resources.getDimension(R.dimen.cp_card_elevation)));
                    // read (viewModel.inAddCardDialog) ? (@dimen/zero_dp) : (@dimen/cp_margin_20)
                    viewModelInAddCardDialogDimenZeroDpDimenCpMargin20 = this.cardView.getResources().getDimension((!viewModelInAddCardDialog) ? (R.dimen.cp_margin_20) : (R.dimen.zero_dp));
                    // read (viewModel.inAddCardDialog) ? (View.GONE) : (View.VISIBLE)
                    viewModelInAddCardDialogViewGONEViewVISIBLE = ((viewModelInAddCardDialog) ? (View.GONE) : (View.VISIBLE));
            }

                // 0x61 means submit text, view model or all changed. Registering slot 0 again on
                // each pass keeps observing whichever field object the current view model returns.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.submitButtonText
                            viewModelSubmitButtonText = viewModel.getSubmitButtonText();
                        }
                        updateRegistration(0, viewModelSubmitButtonText);


                        if (viewModelSubmitButtonText != null) {
                            // read viewModel.submitButtonText.get()
                            viewModelSubmitButtonTextGet = viewModelSubmitButtonText.get();
                        }
                }

                // 0x62: same steps for the payment-method label, slot 1.
                if ((dirtyFlags & 0x62L) != 0) {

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

                // 0x64: scan-card visibility, slot 2. safeUnbox turns a null Integer into 0, which
                // equals View.VISIBLE, so a missing value shows the scan button.
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.scanCardVisibility
                            viewModelScanCardVisibility = viewModel.getScanCardVisibility();
                        }
                        updateRegistration(2, viewModelScanCardVisibility);


                        if (viewModelScanCardVisibility != null) {
                            // read viewModel.scanCardVisibility.get()
                            viewModelScanCardVisibilityGet = viewModelScanCardVisibility.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.scanCardVisibility.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelScanCardVisibilityGet = ViewDataBinding.safeUnbox(viewModelScanCardVisibilityGet);
                }

                // 0x68: expiry hint, slot 3; a null value becomes 0 through safeUnbox and is
                // passed on as the hint resource id.
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.expirationDateHint
                            viewModelExpirationDateHint = viewModel.getExpirationDateHint();
                        }
                        updateRegistration(3, viewModelExpirationDateHint);


                        if (viewModelExpirationDateHint != null) {
                            // read viewModel.expirationDateHint.get()
                            viewModelExpirationDateHintGet = viewModelExpirationDateHint.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.expirationDateHint.get())
                        viewModelExpirationDateHintInt0 = ViewDataBinding.safeUnbox(viewModelExpirationDateHintGet);
                }

                // 0x70: submit state, slot 4. The mapping is inverted: isSubmitEnabled true hides
                // submitContainer (GONE), while false or null shows it (VISIBLE).
                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isSubmitEnabled
                            viewModelIsSubmitEnabled = viewModel.isSubmitEnabled();
                        }
                        updateRegistration(4, viewModelIsSubmitEnabled);


                        if (viewModelIsSubmitEnabled != null) {
                            // read viewModel.isSubmitEnabled.get()
                            viewModelIsSubmitEnabledGet = viewModelIsSubmitEnabled.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSubmitEnabled.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsSubmitEnabledGet = ViewDataBinding.safeUnbox(viewModelIsSubmitEnabledGet);
                    if((dirtyFlags & 0x70L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSubmitEnabledGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSubmitEnabled.get()) ? View.GONE : View.VISIBLE
                    viewModelIsSubmitEnabledViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSubmitEnabledGet) ? (View.GONE): (View.VISIBLE));
                }
        }

        // Each apply block repeats its group's mask, so a view is written only when one of its
        // sources changed. Example: a paymentMethodText change sets only 0x2, which matches 0x62
        // alone, so just paymentMethodLabel is updated.
        if ((dirtyFlags & 0x60L) != 0) {

            this.backButton.setOnClickListener(viewModelOnClickBackAndroidViewViewOnClickListener);
            this.addCardContainer.setVisibility(viewModelInAddCardDialogViewGONEViewVISIBLE);
            this.addCardDivider.setVisibility(viewModelInAddCardDialogViewGONEViewVISIBLE);
            this.changePaymentMethodButton.setOnClickListener(viewModelOnClickChangePaymentMethodAndroidViewViewOnClickListener);
            this.changePaymentMethodButton.setVisibility(viewModelInAddCardDialogViewGONEViewVISIBLE);
            this.scanCardButton.setOnClickListener(viewModelOnClickScanCardAndroidViewViewOnClickListener);
            this.submitButton.setOnClickListener(viewModelOnClickSubmitAndroidViewViewOnClickListener);
            // Passes the pixel margin chosen from inAddCardDialog to the app's margin adapter for
            // the card.
            MarginBindingAdapters.setMargin(this.cardView, viewModelInAddCardDialogDimenZeroDpDimenCpMargin20);
            this.paymentMethodContainer.setVisibility(viewModelInAddCardDialogViewVISIBLEViewGONE);
            // View.setElevation exists only from API 21, so older builds skip it.
            if (getBuildSdkInt() >= 21) {
                this.cardView.setElevation(valueOfViewModelInAddCardDialogDimenCpCardElevation);
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.expiryDateEditText.setHint(viewModelExpirationDateHintInt0);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.paymentMethodLabel, viewModelPaymentMethodTextGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.submitContainer.setVisibility(viewModelIsSubmitEnabledViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.scanCardButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelScanCardVisibilityGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.submitButton, viewModelSubmitButtonTextGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The view model clicks are forwarded to; replaced on each bind.
         */
        private UserInfoPaymentViewModel value;
        public OnClickListenerImpl setValue(UserInfoPaymentViewModel value) {
            this.value = value;
            // Returns null for a null view model so the caller sets no listener at all rather than
            // one with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Hands the click and its view to the view model's back handler.
            this.value.onClickBack(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private UserInfoPaymentViewModel value;
        public OnClickListenerImpl1 setValue(UserInfoPaymentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Hands the click to the view model's change-payment-method handler.
            this.value.onClickChangePaymentMethod(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private UserInfoPaymentViewModel value;
        public OnClickListenerImpl3 setValue(UserInfoPaymentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Hands the click to the view model's scan-card handler.
            this.value.onClickScanCard(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private UserInfoPaymentViewModel value;
        public OnClickListenerImpl2 setValue(UserInfoPaymentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Hands the click to the view model's submit handler.
            this.value.onClickSubmit(arg0);
        }
    }
}
