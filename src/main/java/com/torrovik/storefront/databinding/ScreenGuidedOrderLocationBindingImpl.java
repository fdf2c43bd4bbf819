/*
 * Drives the guided-order location screen from an OnboardingLocationViewModel in both directions.
 * Four observables on the model (canContinue, drawableResId, resultsVisible, searchText) each own
 * a listener slot and a dirty bit, and setting the model or invalidating everything adds two more
 * bits. Setters and change callbacks only set bits and request a rebind; executeBindings later
 * takes and clears the bits under the lock, reads the matching model values and pushes them to the
 * views. Text typed into addressFilter flows back into searchText through an inverse listener.
 * Clicks on three views are routed by numeric id to model methods.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovik.storefront.R;

/**
 * Implements the Listener of the callback OnClickListener so that every click wrapper built in the
 * constructor reports back to _internalCallbackOnClick with its own source id.
 */
public class ScreenGuidedOrderLocationBindingImpl extends ScreenGuidedOrderLocationBinding implements com.torrovik.storefront.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no binding expression to slots 7 to 12 of the thirteen-slot
        // array that mapBindings fills; slots 0 to 6 are the views with expressions, found through
        // their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 7);
        sViewsWithIds.put(R.id.title_spacing, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.button_spacing, 11);
        sViewsWithIds.put(R.id.results_locations, 12);
    }
    /**
     * The wrapper names do not follow their ids: mCallback3 carries id 2 (onClickX on xIcon),
     * mCallback1 carries id 3 (onClickGetPizza on continueButton) and mCallback2 carries id 1
     * (onClickLocationIcon on locationIcon).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Created lazily on the first pass that sees a non-null model and then reused, with only its
     * target model swapped through setValue.
     */
    private com.torrovik.storefront.databinding.ScreenGuidedOrderLocationBindingImpl.TextFieldFocusChangeImpl mTextFieldFocusChange;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener addressFilterTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when addressFilter's text changes and writes the new string into
        // viewModel.searchText; that write then reaches onChangeViewModelSearchText, sets bit 0x8
        // and schedules a pass that pushes the same text back into the field.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.get()
            //         is viewModel.searchText.set((CharSequence) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressFilter);
            // localize variables for thread safety
            // viewModel.searchText.get()
            com.torrovik.storefront.util.ObservableField<java.lang.CharSequence> viewModelSearchText = null;
            // viewModel.searchText
            com.torrovik.storefront.util.ObservableField<java.lang.CharSequence> viewModelSearchText1 = null;
            // viewModel
            com.torrovik.storefront.viewmodels.guidedorder.OnboardingLocationViewModel viewModel = mViewModel;

            // With no model or no searchText field the typed text is dropped rather than stored
            // anywhere.
            if ((viewModel != null)) {
                // read viewModel.searchText
                viewModelSearchText1 = viewModel.getSearchText();
                // read viewModel.searchText.set((CharSequence) callbackArg_0)
                viewModelSearchText = viewModelSearchText1;
                if ((viewModelSearchText != null)) {
                    // read (CharSequence) callbackArg_0
                    // read viewModel.searchText.set((CharSequence) callbackArg_0)
                    viewModelSearchText.set(callbackArg_0);
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ScreenGuidedOrderLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen is the total number of slots, seven tagged views plus the six entries of
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ScreenGuidedOrderLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves one observer slot per watched model field, matching the four cases in
        // onFieldChange; each bindings index must match the slot that mapBindings assigned to that
        // view.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[3]
            , (android.widget.Space) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.torrovik.storefront.widget.SliceButton) bindings[5]
            , (android.view.View) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.widget.Space) bindings[8]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate these views, leaving their tags free for
        // other use.
        this.addressFilter.setTag(null);
        this.continueButton.setTag(null);
        this.inputFieldBackground.setTag(null);
        this.locationIcon.setTag(null);
        this.resultsLocationsCardView.setTag(null);
        this.rootLayout.setTag(null);
        this.xIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 2);
        // Each wrapper is created once and the same instance is attached on every full pass, so
        // click handling does not depend on which model is current until the click happens.
        mCallback1 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 1);
        // Forces the first full bind so that listeners, text and visibility are applied before the
        // screen is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is included in every mask that executeBindings
                // tests, so this one bit alone refreshes every view and reattaches all listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a model swap, an observable change or invalidation, counts
            // as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the same property id that setViewModel passes to notifyPropertyChanged; any other
        // id is rejected with false so that callers can try other bindings.
        if (18 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.guidedorder.OnboardingLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.guidedorder.OnboardingLocationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every per-field mask except the listener-only 0x20 block, so
            // swapping the model re-reads all four observables and rebuilds the focus listener.
            mDirtyFlags |= 0x10L;
        }
        // Reports the change to anyone observing this binding's viewModel property before the
        // rebind is queued.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot that updateRegistration used in executeBindings; unknown
        // slots return false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanContinue((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelDrawableResId((com.torrovik.storefront.util.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelResultsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelSearchText((com.torrovik.storefront.util.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCanContinue(androidx.databinding.ObservableBoolean ViewModelCanContinue, int fieldId) {
        // Only a whole-object notification marks canContinue dirty; any more specific field id is
        // ignored and returns false.
        if (fieldId == com.torrovik.storefront.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDrawableResId(com.torrovik.storefront.util.ObservableField<java.lang.Integer> ViewModelDrawableResId, int fieldId) {
        if (fieldId == com.torrovik.storefront.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultsVisible(androidx.databinding.ObservableBoolean ViewModelResultsVisible, int fieldId) {
        if (fieldId == com.torrovik.storefront.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(com.torrovik.storefront.util.ObservableField<java.lang.CharSequence> ViewModelSearchText, int fieldId) {
        if (fieldId == com.torrovik.storefront.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelDrawableResIdGet = 0;
        java.lang.CharSequence viewModelSearchTextGet = null;
        int viewModelResultsVisibleGetViewVISIBLEViewGONE = 0;
        boolean viewModelCanContinueGet = false;
        boolean viewModelResultsVisibleGet = false;
        java.lang.Integer viewModelDrawableResIdGetInt = null;
        com.torrovik.storefront.viewmodels.guidedorder.OnboardingLocationViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelCanContinue = null;
        androidx.databinding.ObservableBoolean viewModelResultsVisible = null;
        com.torrovik.storefront.util.ObservableField<java.lang.CharSequence> viewModelSearchText = null;
        com.torrovik.storefront.util.ObservableField<java.lang.Integer> viewModelDrawableResId = null;
        com.torrovik.storefront.databinding.ScreenGuidedOrderLocationBindingImpl.TextFieldFocusChangeImpl viewModelOnTextFieldFocusChangeAndroidxDatabindingBindingAdaptersViewBindingAdapterOnFocusChangeListener = null;

        synchronized(this) {
            // Snapshotting and zeroing under the same lock that setters use means a change
            // arriving mid-pass sets fresh bits and is picked up by the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x3f covers bits 0 to 5, so this block reads from the model only when some model-related
        // or full-rebind bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 is canContinue (0x1), model swap (0x10) or full bind (0x20); for example
            // setViewModel alone gives dirty 0x10, and 0x10 & 0x31 is nonzero, so canContinue is
            // re-read.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canContinue
                        viewModelCanContinue = viewModel.getCanContinue();
                    }
                    // Moves slot 0's listener to the current canContinue observable, or detaches
                    // it when the model or field is null; later changes then arrive as
                    // onFieldChange case 0.
                    updateRegistration(0, viewModelCanContinue);


                    if (viewModelCanContinue != null) {
                        // read viewModel.canContinue.get()
                        viewModelCanContinueGet = viewModelCanContinue.get();
                    }
            }
            // A null model or null drawableResId value is unboxed by safeUnbox to 0, and that 0 is
            // what setForegroundResourceId receives.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.drawableResId
                        viewModelDrawableResId = viewModel.getDrawableResId();
                    }
                    updateRegistration(1, viewModelDrawableResId);


                    if (viewModelDrawableResId != null) {
                        // read viewModel.drawableResId.get()
                        viewModelDrawableResIdGetInt = viewModelDrawableResId.get();
                    }


                    // read safeUnbox(viewModel.drawableResId.get())
                    viewModelDrawableResIdGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDrawableResIdGetInt);
            }
            // When resultsVisible is false or cannot be read, the results card gets View.GONE;
            // only a true value gives View.VISIBLE.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resultsVisible
                        viewModelResultsVisible = viewModel.getResultsVisible();
                    }
                    updateRegistration(2, viewModelResultsVisible);


                    if (viewModelResultsVisible != null) {
                        // read viewModel.resultsVisible.get()
                        viewModelResultsVisibleGet = viewModelResultsVisible.get();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelResultsVisibleGet) {
                            // Bits 0x80 and 0x40 record which branch was taken, in the local copy
                            // only; mDirtyFlags is not touched here.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read viewModel.resultsVisible.get() ? View.VISIBLE : View.GONE
                    viewModelResultsVisibleGetViewVISIBLEViewGONE = ((viewModelResultsVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The text read here is later applied to addressFilter, and the registration on slot 3
            // is what routes typing from the inverse listener back into a rebind.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchText
                        viewModelSearchText = viewModel.getSearchText();
                    }
                    updateRegistration(3, viewModelSearchText);


                    if (viewModelSearchText != null) {
                        // read viewModel.searchText.get()
                        viewModelSearchTextGet = viewModelSearchText.get();
                    }
            }
            // This listener depends only on which model is bound, so it is rebuilt on a model swap
            // or full bind and not on observable changes.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onTextFieldFocusChange
                        viewModelOnTextFieldFocusChangeAndroidxDatabindingBindingAdaptersViewBindingAdapterOnFocusChangeListener = (((mTextFieldFocusChange == null) ? (mTextFieldFocusChange = new com.torrovik.storefront.databinding.ScreenGuidedOrderLocationBindingImpl.TextFieldFocusChangeImpl()) : mTextFieldFocusChange).setValue(viewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {

            // Runs after the block above, so the text applied is the searchText value read in this
            // same pass, or null if none could be read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressFilter, viewModelSearchTextGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Receives null whenever no model is bound, because the local listener is only
            // assigned inside the non-null branch.
            com.torrovik.storefront.viewmodels.util.DataBindingAdapters.onFocusChange(this.addressFilter, viewModelOnTextFieldFocusChangeAndroidxDatabindingBindingAdaptersViewBindingAdapterOnFocusChangeListener);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on full passes, because the inverse listener and click wrappers never
            // change identity; re-attaching on every pass would be redundant.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressFilter, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressFilterTextAttrChanged);
            this.continueButton.setOnClickListener(mCallback1);
            this.locationIcon.setOnClickListener(mCallback2);
            this.xIcon.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Disabled whenever canContinue is false or unreadable, including when no model is
            // set.
            this.continueButton.setEnabled(viewModelCanContinueGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Passes the unboxed value, so a missing resource id reaches the adapter as 0.
            com.torrovik.storefront.viewmodels.util.DataBindingAdapters.setForegroundResourceId(this.inputFieldBackground, viewModelDrawableResIdGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Uses the visibility computed in this pass for mask 0x34, so the card and the
            // resultsVisible read always come from the same pass.
            this.resultsLocationsCardView.setVisibility(viewModelResultsVisibleGetViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mViewModel at click time rather than at bind time, so a click after the model is
        // swapped or cleared goes to the current model or does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.torrovik.storefront.viewmodels.guidedorder.OnboardingLocationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click with no model bound is ignored instead of throwing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickX();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.torrovik.storefront.viewmodels.guidedorder.OnboardingLocationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickGetPizza();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.torrovik.storefront.viewmodels.guidedorder.OnboardingLocationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickLocationIcon();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class TextFieldFocusChangeImpl implements com.torrovik.storefront.viewmodels.util.DataBindingAdapters.TextFieldFocusChange{
        /**
         * Holds the model that focus changes are forwarded to; the binding only ever sets it to a
         * non-null model.
         */
        private com.torrovik.storefront.viewmodels.guidedorder.OnboardingLocationViewModel value;
        public com.torrovik.storefront.databinding.ScreenGuidedOrderLocationBindingImpl.TextFieldFocusChangeImpl setValue(com.torrovik.storefront.viewmodels.guidedorder.OnboardingLocationViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass null to the adapter instead of
            // a wrapper with no target.
            return value == null ? null : this;
        }
        @Override
        public void onTextFieldFocusChange(boolean hasFocus) {
            // Forwards focus changes unchanged to the model.
            value.onTextFieldFocusChange(hasFocus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.canContinue
        flag 1 (0x2L): viewModel.drawableResId
        flag 2 (0x4L): viewModel.resultsVisible
        flag 3 (0x8L): viewModel.searchText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.resultsVisible.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.resultsVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
