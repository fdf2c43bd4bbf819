/*
 * Binds the account screen's views to a BottomNavAccountViewModel. setViewModel stores the model
 * and marks it dirty, executeBindings reads the model's LiveData and StateFlow values and writes
 * text, visibility and margins, and each of nine buttons sends clicks through
 * _internalCallbackOnClick to a view-model handler. The mDirtyFlags bit set is the state these
 * methods share: bits 0x1 to 0x40 stand for the seven observed slots 0 to 6, 0x80 for a new view
 * model and 0x100 for a full refresh. Every setter or observer callback ORs in its bit under the
 * object lock before a rebind is requested. executeBindings takes and clears the whole mask at
 * once, then runs only the blocks whose masks overlap it.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovik.storefront.R;

/**
 * Implementing the callback Listener lets each of the nine OnClickListener objects built in the
 * constructor hold this binding plus a fixed source id, so every click comes back to the single
 * _internalCallbackOnClick method.
 */
public class FragmentAccountBindingImpl extends FragmentAccountBinding implements com.torrovik.storefront.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression still get slots in the mapped array,
        // after the bound ones: R.id.textView lands at index 18 and the signed-in privacy policy
        // link at 19, which the constructor reads as bindings[18] and bindings[19]. sIncludes
        // stays null because no included layout is mapped.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView, 18);
        sViewsWithIds.put(R.id.privacy_policy_link_view_signed_in, 19);
    }
    // views
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView15;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView4;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback59;
    /**
     * Each callback field wraps this binding with a source id equal to its numeric suffix minus
     * 55. For example, mCallback62 carries id 7 and is attached to doNotSellMyInfo, so the switch
     * in _internalCallbackOnClick sends its clicks to onClickDoNotSellMyInfo.
     */
    private final android.view.View.OnClickListener mCallback62;
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback63;
    private final android.view.View.OnClickListener mCallback57;
    private final android.view.View.OnClickListener mCallback64;
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnClickListener mCallback61;

    /**
     * mapBindings walks the inflated tree once and fills a 20-entry array with one slot per bound
     * or id-mapped view; the private constructor then hands these to the superclass and the
     * mboundView fields by index.
     */
    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots this binding tracks, matching the localFieldId
        // cases 0 to 6 in onFieldChange. The array entries are cast to the exact view types the
        // layout declares, so a layout change that alters a view's type at one of these indices
        // makes the cast throw during construction.
        super(bindingComponent, root, 7
            , (android.widget.ScrollView) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (com.torrovik.storefront.widget.PrivacyPolicyLinkView) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (com.torrovik.storefront.widget.SliceButton) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Each bound view's tag is cleared once mapBindings has used it to locate the view.
        this.accountScreenRoot.setTag(null);
        this.allOrders.setTag(null);
        this.authLayout.setTag(null);
        this.costumerSupport.setTag(null);
        this.doNotSellMyInfo.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView15 = (androidx.cardview.widget.CardView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatButton) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.cardview.widget.CardView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.cardview.widget.CardView) bindings[6];
        this.mboundView6.setTag(null);
        this.notifications.setTag(null);
        this.paymentOptions.setTag(null);
        this.personalInfo.setTag(null);
        this.savedAddresses.setTag(null);
        this.signOutButton.setTag(null);
        this.textView2.setTag(null);
        this.welcomeLine.setTag(null);
        // Stores this binding on the root view so that the binding can later be looked up from the
        // view alone.
        setRootTag(root);
        // listeners
        mCallback59 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 4);
        mCallback62 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 7);
        mCallback56 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 1);
        mCallback63 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 8);
        mCallback57 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 2);
        mCallback64 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 9);
        mCallback60 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 5);
        mCallback58 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 3);
        mCallback61 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 6);
        // Runs last, after the nine callbacks exist, so the first pass (bit 0x100) has listeners
        // to attach. It replaces the all-ones starting value of mDirtyFlags with 0x100 alone,
        // which still satisfies every block's mask.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: 0x100 is part of every block mask in executeBindings, so this one
     * bit forces text, visibility, margins and click listeners all to be recomputed, and any other
     * pending bit becomes redundant.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set, that is, between a setter or observer marking
     * a change and the next executeBindings that clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 10 is accepted, and it is routed to setViewModel, which announces the same
     * id. For any other id nothing is stored, and false tells the caller the variable does not
     * belong to this layout. A value that is not a BottomNavAccountViewModel fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.BottomNavAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x80, which appears in every read block's mask, so the next pass calls every getter
     * on the new model and points each observer slot at the new model's objects. A null model
     * leaves all values at their defaults.
     */
    @Override
    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.BottomNavAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Observers on the seven slots report here with the slot number as localFieldId. Each case
     * casts the object back to the type that slot was registered with and hands it to a handler
     * that decides whether a rebind is needed. An unknown slot returns false, so no rebind
     * follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSliceCredit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelWelcomeLine((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsCreditCellVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelContentBottomPaddingFlow((kotlinx.coroutines.flow.StateFlow<java.lang.Float>) object, fieldId);
            case 4 :
                return onChangeViewModelIsAuthFragmentVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsPaymentOptionsSectionVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsCreditCellVisible1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Every slot handler follows one rule: fieldId 0 means the whole observed value changed, so
     * the slot's bit is ORed in under the lock and true is returned to ask for a rebind. The bit
     * is 0x1 here, and likewise 0x2 up to 0x40 for slots 1 to 6. Any other fieldId leaves the mask
     * untouched and returns false.
     */
    private boolean onChangeViewModelSliceCredit(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSliceCredit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWelcomeLine(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWelcomeLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCreditCellVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCreditCellVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentBottomPaddingFlow(kotlinx.coroutines.flow.StateFlow<java.lang.Float> ViewModelContentBottomPaddingFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAuthFragmentVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAuthFragmentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPaymentOptionsSectionVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPaymentOptionsSectionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCreditCellVisible1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCreditCellVisible1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases. First it reads only the model values whose bits are
     * dirty, re-registering observers as it goes. Then it writes only to the views whose inputs
     * were dirty, so a change to welcomeLine alone (0x2) reaches only the 0x182 blocks and
     * rewrites just the welcomeLine text.
     */
    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed in one locked step. A change that arrives while the views
        // are being updated therefore sets a fresh bit and is applied in a later pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, false, 0 and 0.0f, and safeUnbox turns a null Boolean into false.
        // With no view model, or getters returning null, the views therefore end up with null
        // text, authLayout, paymentOptions, mboundView10, mboundView4 and mboundView15 GONE,
        // mboundView2 VISIBLE, a 0.0f bottom margin and the cp_margin_15 top margin.
        java.lang.String viewModelSliceCreditGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSliceCredit = null;
        boolean viewModelDebug = false;
        int viewModelIsAuthFragmentVisibleViewGONEViewVISIBLE = 0;
        int viewModelIsAuthFragmentVisibleViewVISIBLEViewGONE = 0;
        com.torrovik.storefront.viewmodels.BottomNavAccountViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPaymentOptionsSectionVisible = null;
        java.lang.Boolean viewModelIsCreditCellVisibleGetValue = null;
        float viewModelContentBottomPaddingFlowGetValue = 0.0f;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsCreditCellVisible1 = null;
        java.lang.Boolean viewModelIsPaymentOptionsSectionVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsAuthFragmentVisible = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelWelcomeLine = null;
        java.lang.String viewModelWelcomeLineGetValue = null;
        java.lang.Boolean viewModelIsCreditCellVisibleGetValue1 = null;
        int viewModelIsPaymentOptionsSectionVisibleViewVISIBLEViewGONE = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Float> viewModelContentBottomPaddingFlow = null;
        int viewModelIsCreditCellVisibleViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsCreditCellVisible = null;
        java.lang.Boolean viewModelIsAuthFragmentVisibleGetValue = null;
        int viewModelIsDebugViewVISIBLEViewGONE = 0;
        float viewModelIsCreditCellVisibleViewVISIBLE0dpViewCpMargin15 = 0.0f;

        // 0x1ff covers all nine dirty bits (seven slots, the new-model bit 0x80 and the
        // full-refresh bit 0x100), so the read phase is skipped only when the snapshot is zero.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each read block runs when its own slot bit, the new-model bit or the full-refresh
            // bit is set. For sliceCredit, 0x181 is 0x100 | 0x80 | 0x1, and the same pattern gives
            // 0x182, 0x184, 0x188, 0x190, 0x1a0 and 0x1c0 for slots 1 to 6.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sliceCredit
                        viewModelSliceCredit = viewModel.getSliceCredit();
                    }
                    // Re-registering with the LiveData just read keeps slot 0 observing the
                    // current model's object. Passing null when there is no model leaves the slot
                    // without a source, so objects from a previous model stop causing rebinds.
                    updateLiveDataRegistration(0, viewModelSliceCredit);


                    if (viewModelSliceCredit != null) {
                        // read viewModel.sliceCredit.getValue()
                        viewModelSliceCreditGetValue = viewModelSliceCredit.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.welcomeLine
                        viewModelWelcomeLine = viewModel.getWelcomeLine();
                    }
                    updateLiveDataRegistration(1, viewModelWelcomeLine);


                    if (viewModelWelcomeLine != null) {
                        // read viewModel.welcomeLine.getValue()
                        viewModelWelcomeLineGetValue = viewModelWelcomeLine.getValue();
                    }
            }
            // This isCreditCellVisible value picks mboundView6's top margin: true gives
            // R.dimen.zero_dp, while false or null gives R.dimen.cp_margin_15. Both are read
            // through getDimension, so the number is already in pixels.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCreditCellVisible
                        viewModelIsCreditCellVisible = viewModel.isCreditCellVisible();
                    }
                    updateLiveDataRegistration(2, viewModelIsCreditCellVisible);


                    if (viewModelIsCreditCellVisible != null) {
                        // read viewModel.isCreditCellVisible.getValue()
                        viewModelIsCreditCellVisibleGetValue1 = viewModelIsCreditCellVisible.getValue();
                    }
                    // The extra bits ORed into the local copy only record which branch the ternary
                    // below takes; they exist in this snapshot and are never written back to
                    // mDirtyFlags.
                    if((dirtyFlags & 0x184L) != 0) {
                        if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCreditCellVisibleGetValue1)) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }


                    // read viewModel.isCreditCellVisibleViewVISIBLE0dpViewCpMargin15
                    viewModelIsCreditCellVisibleViewVISIBLE0dpViewCpMargin15 = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCreditCellVisibleGetValue1)) ? (mboundView6.getResources().getDimension(R.dimen.zero_dp)) : (mboundView6.getResources().getDimension(R.dimen.cp_margin_15)));
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentBottomPaddingFlow
                        viewModelContentBottomPaddingFlow = viewModel.getContentBottomPaddingFlow();
                    }
                    // StateFlow values are observed through the Kotlin extension helper rather
                    // than updateLiveDataRegistration, but they use the same slot numbering, here
                    // slot 3, so emissions arrive as onFieldChange case 3.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelContentBottomPaddingFlow);


                    // A null flow leaves the bottom margin at 0.0f, and a flow holding a null
                    // Float is also unboxed to 0.0f.
                    if (viewModelContentBottomPaddingFlow != null) {
                        // read viewModel.contentBottomPaddingFlow.getValue()
                        viewModelContentBottomPaddingFlowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentBottomPaddingFlow.getValue());
                    }
            }
            // One flag drives two opposite visibilities. When isAuthFragmentVisible is true,
            // authLayout is VISIBLE and mboundView2 is GONE; when it is false or null the pair is
            // swapped, so exactly one of the two containers shows after each pass.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAuthFragmentVisible
                        viewModelIsAuthFragmentVisible = viewModel.isAuthFragmentVisible();
                    }
                    updateLiveDataRegistration(4, viewModelIsAuthFragmentVisible);


                    if (viewModelIsAuthFragmentVisible != null) {
                        // read viewModel.isAuthFragmentVisible.getValue()
                        viewModelIsAuthFragmentVisibleGetValue = viewModelIsAuthFragmentVisible.getValue();
                    }
                    if((dirtyFlags & 0x190L) != 0) {
                        if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAuthFragmentVisibleGetValue)) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x20000L;
                        }
                    }


                    // read viewModel.isAuthFragmentVisibleViewGONEViewVISIBLE
                    viewModelIsAuthFragmentVisibleViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAuthFragmentVisibleGetValue)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.isAuthFragmentVisibleViewVISIBLEViewGONE
                    viewModelIsAuthFragmentVisibleViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAuthFragmentVisibleGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The payment-options flag shows or hides the paymentOptions button and mboundView10
            // together, using the same VISIBLE or GONE value.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPaymentOptionsSectionVisible
                        viewModelIsPaymentOptionsSectionVisible = viewModel.isPaymentOptionsSectionVisible();
                    }
                    updateLiveDataRegistration(5, viewModelIsPaymentOptionsSectionVisible);


                    if (viewModelIsPaymentOptionsSectionVisible != null) {
                        // read viewModel.isPaymentOptionsSectionVisible.getValue()
                        viewModelIsPaymentOptionsSectionVisibleGetValue = viewModelIsPaymentOptionsSectionVisible.getValue();
                    }
                    if((dirtyFlags & 0x1a0L) != 0) {
                        if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPaymentOptionsSectionVisibleGetValue)) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                    // read viewModel.isPaymentOptionsSectionVisibleViewVISIBLEViewGONE
                    viewModelIsPaymentOptionsSectionVisibleViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPaymentOptionsSectionVisibleGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 6 registers the value from the same isCreditCellVisible getter as slot 2 but
            // feeds a different view. Slot 2 sets mboundView6's top margin and slot 6 sets
            // mboundView4's visibility, each with its own dirty bit.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCreditCellVisible
                        viewModelIsCreditCellVisible1 = viewModel.isCreditCellVisible();
                    }
                    updateLiveDataRegistration(6, viewModelIsCreditCellVisible1);


                    if (viewModelIsCreditCellVisible1 != null) {
                        // read viewModel.isCreditCellVisible.getValue()
                        viewModelIsCreditCellVisibleGetValue = viewModelIsCreditCellVisible1.getValue();
                    }
                    if((dirtyFlags & 0x1c0L) != 0) {
                        if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCreditCellVisibleGetValue)) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    // read viewModel.isCreditCellVisibleViewVISIBLEViewGONE
                    viewModelIsCreditCellVisibleViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCreditCellVisibleGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // isDebug returns a plain boolean and has no observer slot. mboundView15 therefore
            // changes visibility only when a new model is set or everything is invalidated (mask
            // 0x180), not when a value inside the model changes.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDebug
                        viewModelDebug = viewModel.isDebug();
                    }
                    if((dirtyFlags & 0x180L) != 0) {
                        if(viewModelDebug) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read viewModel.isDebugViewVISIBLEViewGONE
                    viewModelIsDebugViewVISIBLEViewGONE = ((viewModelDebug) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Click listeners are attached only on a full refresh (bit 0x100). The nine callback
        // objects never change and read mViewModel at click time, so replacing the model needs no
        // re-attachment.
        if ((dirtyFlags & 0x100L) != 0) {

            this.allOrders.setOnClickListener(mCallback57);
            this.costumerSupport.setOnClickListener(mCallback61);
            this.doNotSellMyInfo.setOnClickListener(mCallback62);
            this.mboundView16.setOnClickListener(mCallback63);
            this.notifications.setOnClickListener(mCallback60);
            this.paymentOptions.setOnClickListener(mCallback58);
            this.personalInfo.setOnClickListener(mCallback56);
            this.savedAddresses.setOnClickListener(mCallback59);
            this.signOutButton.setOnClickListener(mCallback64);
        }
        // The write phase reuses each read block's mask, so a view is touched only when one of its
        // inputs was dirty and always receives the value computed above in this same pass.
        if ((dirtyFlags & 0x190L) != 0) {

            this.authLayout.setVisibility(viewModelIsAuthFragmentVisibleViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(viewModelIsAuthFragmentVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mboundView10.setVisibility(viewModelIsPaymentOptionsSectionVisibleViewVISIBLEViewGONE);
            this.paymentOptions.setVisibility(viewModelIsPaymentOptionsSectionVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.mboundView15.setVisibility(viewModelIsDebugViewVISIBLEViewGONE);
        }
        // This block shares mboundView2 with the auth visibility block but has its own mask 0x188,
        // so a padding emission alone rewrites the bottom margin without touching visibility.
        if ((dirtyFlags & 0x188L) != 0) {

            com.torrovik.storefront.util.MarginBindingAdapters.setMarginBottom(this.mboundView2, viewModelContentBottomPaddingFlowGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.mboundView4.setVisibility(viewModelIsCreditCellVisibleViewVISIBLEViewGONE);
        }
        // Whether this top margin is rewritten depends on slot 2, not slot 6, even though both
        // slots come from the same getter.
        if ((dirtyFlags & 0x184L) != 0) {

            com.torrovik.storefront.util.MarginBindingAdapters.setMarginTop(this.mboundView6, viewModelIsCreditCellVisibleViewVISIBLE0dpViewCpMargin15);
        }
        // A null LiveData, a null value or a missing model all pass null text to
        // TextViewBindingAdapter.setText.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, viewModelSliceCreditGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.welcomeLine, viewModelWelcomeLineGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id fixed for each callback in the constructor. Every case has the same
        // shape: it reads mViewModel once and drops the click when no model is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.torrovik.storefront.viewmodels.BottomNavAccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickPersonalInformation();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.torrovik.storefront.viewmodels.BottomNavAccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickOrderHistory();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.torrovik.storefront.viewmodels.BottomNavAccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickPaymentOptions();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.torrovik.storefront.viewmodels.BottomNavAccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickSavedAddresses();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.torrovik.storefront.viewmodels.BottomNavAccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickNotifications();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.torrovik.storefront.viewmodels.BottomNavAccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickContactSupport();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.torrovik.storefront.viewmodels.BottomNavAccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickDoNotSellMyInfo();
                }
                break;
            }
            // Source 8 is the listener on mboundView16, a button held privately here rather than
            // passed to the superclass, and it calls onClickAlterResponse.
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.torrovik.storefront.viewmodels.BottomNavAccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickAlterResponse();
                }
                break;
            }
            // Source 9 is the listener on signOutButton; the model's handler does the sign-out
            // work, and this binding keeps no state about it.
            case 9: {
                // localize variables for thread safety
                // viewModel
                com.torrovik.storefront.viewmodels.BottomNavAccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickSignOut();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
