/*
 * Binds a location form for a user's address to a UserInfoLocationViewModel in both directions.
 * Edits in six text fields are pushed into the view model by inverse-binding listeners. Changes to
 * the model reach the views through a bit mask, mDirtyFlags: observable callbacks and setters set
 * bits, requestRebind schedules executeBindings, and executeBindings takes and clears the mask and
 * touches only the views whose bits are set. Two of the model's flags, inDialog and
 * resultsVisible, pick which panels are visible and how the card is styled. Three click listeners
 * forward taps on the close, submit and find-location views to the view model. The view model must
 * be set through setViewModel or setVariable before any data appears; until then fields stay empty
 * and clicks do nothing.
 */
package com.torrovik.storefront.databinding;

import androidx.annotation.NonNull;

import com.torrovik.storefront.R;

/**
 * Concrete binding for the location layout; the superclass holds the named views (content,
 * editAddress, submitButton and others) and the mViewModel and mAddressValidationUtils variables
 * that this class fills in and reads.
 */
public class FragmentUserInfoLocationBindingImpl extends FragmentUserInfoLocationBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
     * build.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array, for views that carry an id but no binding
     * expression and so cannot be found by their layout tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 18 to 21 follow the tagged slots 0 to 17, which is why mapBindings is asked for 22
        // entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 18);
        sViewsWithIds.put(R.id.location_results_list, 19);
        sViewsWithIds.put(R.id.edit_instructions_layout, 20);
        sViewsWithIds.put(R.id.edit_instructions, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Shown only when the view model reports loggedIn; hidden with GONE otherwise.
     */
    @NonNull
    private final com.torrovik.storefront.widget.textinput.SliceTextInputLayout mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    // variables
    private androidx.databinding.InverseBindingListener editAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user edits editAddress; this is the only field whose model side is an
        // ObservableField, so writing it also triggers a change notification back into this
        // binding.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.get()
            //         is viewModel.searchText.set((java.lang.CharSequence) callbackValue)
            java.lang.String callbackValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editAddress);
            // viewModel
            com.torrovik.storefront.viewmodels.userinfo.UserInfoLocationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchText
            com.torrovik.storefront.util.ObservableField<java.lang.CharSequence> viewModelSearchText = null;
            // viewModel.searchText != null
            boolean viewModelSearchTextJavaLangObjectNull = false;



            // With no view model bound, the typed text is dropped and the model is not touched.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // The field object is fetched fresh on each edit, so a field replaced in the view
                // model is still the one written.
                viewModelSearchText = viewModel.getSearchText();
                viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {
                    // set notifies observers, which sets dirty bit 0x8 in
                    // onChangeViewModelSearchText and queues a rebind that writes the same text
                    // back to editAddress; TextViewBindingAdapter.setText skips the write when the
                    // text is unchanged, which keeps the round trip from looping.
                    viewModelSearchText.set(((java.lang.CharSequence) (callbackValue)));
                }
            }
        }
    };
    /**
     * The remaining five inverse listeners call plain setters on the view model, so their writes
     * raise no notification and cause no rebind of the field that was edited.
     */
    private androidx.databinding.InverseBindingListener editAddress2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.address2
            //         is viewModel.setAddress2((java.lang.String) callbackValue)
            java.lang.String callbackValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editAddress2);
            // viewModel
            com.torrovik.storefront.viewmodels.userinfo.UserInfoLocationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // Any non-null view model receives the current text, including an empty string
                // when the field is cleared.
                viewModel.setAddress2(((java.lang.String) (callbackValue)));
            }
        }
    };
    /**
     * Pushes editCity text to setCity; the field is capped at 30 characters by setMaxLength in
     * executeBindings.
     */
    private androidx.databinding.InverseBindingListener editCityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.city
            //         is viewModel.setCity((java.lang.String) callbackValue)
            java.lang.String callbackValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editCity);
            // viewModel
            com.torrovik.storefront.viewmodels.userinfo.UserInfoLocationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setCity(((java.lang.String) (callbackValue)));
            }
        }
    };
    /**
     * Pushes editLabel text to setAddressLabel; no length cap is set on this field.
     */
    private androidx.databinding.InverseBindingListener editLabelandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addressLabel
            //         is viewModel.setAddressLabel((java.lang.String) callbackValue)
            java.lang.String callbackValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editLabel);
            // viewModel
            com.torrovik.storefront.viewmodels.userinfo.UserInfoLocationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setAddressLabel(((java.lang.String) (callbackValue)));
            }
        }
    };
    /**
     * Pushes editState text to setState; setMaxLength limits the field to 2 characters.
     */
    private androidx.databinding.InverseBindingListener editStateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.state
            //         is viewModel.setState((java.lang.String) callbackValue)
            java.lang.String callbackValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editState);
            // viewModel
            com.torrovik.storefront.viewmodels.userinfo.UserInfoLocationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setState(((java.lang.String) (callbackValue)));
            }
        }
    };
    /**
     * Pushes editZipCode text to setZipcode; setMaxLength limits the field to 5 characters.
     */
    private androidx.databinding.InverseBindingListener editZipCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.zipcode
            //         is viewModel.setZipcode((java.lang.String) callbackValue)
            java.lang.String callbackValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editZipCode);
            // viewModel
            com.torrovik.storefront.viewmodels.userinfo.UserInfoLocationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setZipcode(((java.lang.String) (callbackValue)));
            }
        }
    };
    /**
     * Listener instances are created lazily in executeBindings and kept here, so a rebind
     * retargets the same object with setValue instead of allocating a new one.
     */
    private OnClickListenerImpl mViewModelOnClickCloseAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnClickFindLocationAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnClickSubmitAndroidViewViewOnClickListener;
    // Properties
    private long mDirtyFlags = -1L;


    /**
     * mapBindings walks the inflated view tree and fills a 22-slot array of views, found by layout
     * tag or by sViewsWithIds. mDirtyFlags starts at -1L, but the private constructor's call to
     * invalidateAll overwrites it with 0x40.
     */
    public FragmentUserInfoLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array built by mapBindings; each index matches a slot used in the layout.
     */
    private FragmentUserInfoLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 5 is the number of observable registration slots, ids 0 to 4, that onFieldChange
        // handles. Slot 0 is the root FrameLayout.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[18]
            , (android.widget.FrameLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.torrovik.storefront.widget.textinput.SliceTextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.torrovik.storefront.widget.SliceButton) bindings[17]
            );
        // Clearing the tags that mapBindings used to find the views leaves each bound view's tag
        // free for other code.
        this.content.setTag(null);
        this.editAddress.setTag(null);
        this.editAddress2.setTag(null);
        this.editCity.setTag(null);
        this.editLabel.setTag(null);
        this.editState.setTag(null);
        this.editZipCode.setTag(null);
        // Views with no id of their own are kept only here, as private fields named after their
        // slot.
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView15 = (com.torrovik.storefront.widget.textinput.SliceTextInputLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.submitButton.setTag(null);
        // Tags the root so the binding can later be looked up from its view.
        setRootTag(root);
        // Sets bit 0x40 so the first executeBindings does a full pass, including the one-time text
        // watchers and length limits.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: bit 0x40 is included in every mask executeBindings checks, so
        // any other bits would be redundant.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it now, so several changes made together
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a setter, an observable callback or a full invalidation, means a
            // bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Lets generic code set variables by numeric id; it returns false for an id this layout
        // does not use, so the caller can tell the variable was not applied.
        boolean variableSet = true;
        if (1 == variableId) {
            setAddressValidationUtils((com.torrovik.feature.onboarding.presentation.utils.AddressValidation) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.userinfo.UserInfoLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddressValidationUtils(com.torrovik.feature.onboarding.presentation.utils.AddressValidation AddressValidationUtils) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mAddressValidationUtils = AddressValidationUtils;
    }

    @Override
    public void setViewModel(com.torrovik.storefront.viewmodels.userinfo.UserInfoLocationViewModel ViewModel) {
        // Ties registration slot 4 to the new view model, so its whole-object notifications arrive
        // through onFieldChange case 4.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every group mask in executeBindings, so replacing the view model
            // refreshes every bound view and re-registers slots 0 to 3 on the new model's fields.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners of this binding that variable 10 changed.
        notifyPropertyChanged(10);
        // The rebind is only scheduled; views show the new model after executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from registration slot n to the handler that sets its dirty bit: 0
        // submitEnabled is 0x1, 1 submitButtonText is 0x2, 2 resultsVisible is 0x4, 3 searchText
        // is 0x8, 4 the view model is 0x10. Returning true tells the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubmitEnabled((com.torrovik.storefront.util.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSubmitButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelResultsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelSearchText((com.torrovik.storefront.util.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeViewModel((com.torrovik.storefront.viewmodels.userinfo.UserInfoLocationViewModel) object, fieldId);
        }
        // An unknown slot id reports no change, so no rebind is scheduled.
        return false;
    }
    private boolean onChangeViewModelSubmitEnabled(com.torrovik.storefront.util.ObservableField<java.lang.Boolean> ViewModelSubmitEnabled, int fieldId) {
        // Only field id 0, the whole-object notification that ObservableField.set sends, marks the
        // field dirty; other ids return false and leave the views alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelSubmitButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultsVisible(androidx.databinding.ObservableBoolean ViewModelResultsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(com.torrovik.storefront.util.ObservableField<java.lang.CharSequence> ViewModelSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.torrovik.storefront.viewmodels.userinfo.UserInfoLocationViewModel ViewModel, int fieldId) {
        // The view model's plain properties such as city or address2 have no slot of their own, so
        // they reach the views only through this whole-object notification, a new view model, or a
        // full invalidation.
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
        // Takes a snapshot and clears the shared mask under the lock; a change that lands while
        // binding runs sets fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnClickFindLocationAndroidViewViewOnClickListener = null;
        int viewModelLoggedInViewVISIBLEViewGONE = 0;
        float viewModelInDialogZeroDpCardElevation = 0;
        int viewModelInDialogViewVISIBLEViewGONE = 0;
        // Read once, so every group in this pass sees the same view model even if setViewModel
        // runs meanwhile.
        com.torrovik.storefront.viewmodels.userinfo.UserInfoLocationViewModel viewModel = mViewModel;
        java.lang.String viewModelState = null;
        float viewModelInDialogZeroDpCardMargin = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitEnabledGet = false;
        java.lang.String viewModelAddressLabel = null;
        java.lang.String viewModelZipcode = null;
        int viewModelInDialogViewGONEViewVISIBLE = 0;
        java.lang.String viewModelAddress2 = null;
        java.lang.CharSequence viewModelSearchTextGet = null;
        android.view.View.OnClickListener viewModelOnClickCloseAndroidViewViewOnClickListener = null;
        java.lang.String viewModelCity = null;
        int viewModelResultsVisibleViewVISIBLEViewGONE = 0;
        int viewModelResultsVisibleViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener viewModelOnClickSubmitAndroidViewViewOnClickListener = null;
        java.lang.String viewModelSubmitButtonTextGet = null;

        // 0x5f is the union of the five group masks below. Each group mask pairs one field bit
        // with 0x10 (view model) and 0x40 (full pass). For example, resultsVisible.set(true) sets
        // only 0x4, so only the 0x54 group and its apply block run.
        if ((dirtyFlags & 0x5fL) != 0) {


            // 0x51 means submitEnabled, the view model, or a full pass changed.
            if ((dirtyFlags & 0x51L) != 0) {

                    com.torrovik.storefront.util.ObservableField<java.lang.Boolean> viewModelSubmitEnabled = null;
                    java.lang.Boolean viewModelSubmitEnabledGet = null;
                    if (viewModel != null) {
                        // read viewModel.submitEnabled
                        viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                    }
                    // Re-registers slot 0 on the current field; with no view model the field is
                    // null and the slot follows that null, so an old model's field can no longer
                    // set bits here.
                    updateRegistration(0, viewModelSubmitEnabled);


                    // safeUnbox below turns a missing field or a null value into false, which
                    // leaves the submit button disabled.
                    if (viewModelSubmitEnabled != null) {
                        // read viewModel.submitEnabled.get()
                        viewModelSubmitEnabledGet = viewModelSubmitEnabled.get();
                    }
                    // read safeUnbox(viewModel.submitEnabled.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubmitEnabledGet);
            }
            // The plain properties, the three click listeners and the two layout flags are read
            // only when the model itself is new or rebound (0x50); edits to them inside the model
            // do not set this bit on their own.
            if ((dirtyFlags & 0x50L) != 0) {

                boolean viewModelLoggedIn = false;
                boolean viewModelInDialog = false;

                // If the view model is null, every text stays null, both flags stay false and all
                // three listeners stay null, so the views are cleared and lose their click
                // handlers.
                if (viewModel != null) {
                    // read viewModel.address2
                    viewModelAddress2 = viewModel.getAddress2();
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                    // read viewModel.zipcode
                    viewModelZipcode = viewModel.getZipcode();
                    // read (viewModel)::onClickClose
                    OnClickListenerImpl viewModelOnClickCloseAndroidViewViewOnClickListenerOnClickCloseAndroidViewViewOnClickListener = mViewModelOnClickCloseAndroidViewViewOnClickListener;
                    // Creates the close listener on first use and then reuses it; setValue points
                    // it at the current model and returns it.
                    if (viewModelOnClickCloseAndroidViewViewOnClickListenerOnClickCloseAndroidViewViewOnClickListener == null) {
                        viewModelOnClickCloseAndroidViewViewOnClickListenerOnClickCloseAndroidViewViewOnClickListener = new OnClickListenerImpl();
                       mViewModelOnClickCloseAndroidViewViewOnClickListener = viewModelOnClickCloseAndroidViewViewOnClickListenerOnClickCloseAndroidViewViewOnClickListener;
                    }
                    // setValue returns null for a null model; inside this branch the model is
                    // non-null, so a live listener is returned.
                    viewModelOnClickCloseAndroidViewViewOnClickListener = viewModelOnClickCloseAndroidViewViewOnClickListenerOnClickCloseAndroidViewViewOnClickListener.setValue(viewModel);
                    // read (viewModel)::onClickSubmit
                    OnClickListenerImpl1 viewModelOnClickSubmitAndroidViewViewOnClickListenerOnClickSubmitAndroidViewViewOnClickListener = mViewModelOnClickSubmitAndroidViewViewOnClickListener;
                    if (viewModelOnClickSubmitAndroidViewViewOnClickListenerOnClickSubmitAndroidViewViewOnClickListener == null) {
                        viewModelOnClickSubmitAndroidViewViewOnClickListenerOnClickSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                       mViewModelOnClickSubmitAndroidViewViewOnClickListener = viewModelOnClickSubmitAndroidViewViewOnClickListenerOnClickSubmitAndroidViewViewOnClickListener;
                    }
                    viewModelOnClickSubmitAndroidViewViewOnClickListener = viewModelOnClickSubmitAndroidViewViewOnClickListenerOnClickSubmitAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel.loggedIn
                    viewModelLoggedIn = viewModel.getLoggedIn();
                    // read (viewModel)::onClickFindLocation
                    OnClickListenerImpl2 viewModelOnClickFindLocationAndroidViewViewOnClickListenerOnClickFindLocationAndroidViewViewOnClickListener = mViewModelOnClickFindLocationAndroidViewViewOnClickListener;
                    if (viewModelOnClickFindLocationAndroidViewViewOnClickListenerOnClickFindLocationAndroidViewViewOnClickListener == null) {
                        viewModelOnClickFindLocationAndroidViewViewOnClickListenerOnClickFindLocationAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                       mViewModelOnClickFindLocationAndroidViewViewOnClickListener = viewModelOnClickFindLocationAndroidViewViewOnClickListenerOnClickFindLocationAndroidViewViewOnClickListener;
                    }
                    viewModelOnClickFindLocationAndroidViewViewOnClickListener = viewModelOnClickFindLocationAndroidViewViewOnClickListenerOnClickFindLocationAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel.inDialog
                    viewModelInDialog = viewModel.getInDialog();
                    // read viewModel.addressLabel
                    viewModelAddressLabel = viewModel.getAddressLabel();
                    // read viewModel.city
                    viewModelCity = viewModel.getCity();
                }




                // These extra bits are set only on the local copy and record which branch was
                // chosen; mDirtyFlags is not changed by them.
                if((dirtyFlags & 0x50L) != 0) {
                    if(viewModelLoggedIn) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // inDialog chooses between a compact in-dialog look and a full card: true sets the
                // higher bit of each pair, false the lower.
                if((dirtyFlags & 0x50L) != 0) {
                    if(viewModelInDialog) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80L;
                    }
                }


                // read viewModel.loggedIn ? View.VISIBLE : View.GONE
                viewModelLoggedInViewVISIBLEViewGONE = ((viewModelLoggedIn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.inDialog ? View.VISIBLE : View.GONE
                viewModelInDialogViewVISIBLEViewGONE = ((viewModelInDialog) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.inDialog ? R.dimen.zero_dp : R.dimen.card_margin
                viewModelInDialogZeroDpCardMargin = ((viewModelInDialog) ? (mboundView1.getResources().getDimension(R.dimen.zero_dp)) : (mboundView1.getResources().getDimension(R.dimen.card_margin)));
                // read viewModel.inDialog ? R.dimen.zero_dp : R.dimen.card_elevation
                viewModelInDialogZeroDpCardElevation = ((viewModelInDialog) ? (mboundView1.getResources().getDimension(R.dimen.zero_dp)) : (mboundView1.getResources().getDimension(R.dimen.card_elevation)));
                // read viewModel.inDialog ? View.GONE : View.VISIBLE
                viewModelInDialogViewGONEViewVISIBLE = ((viewModelInDialog) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x52 rebinds the submit text when submitButtonText fires or the model changes; slot
            // 1 is re-registered as for slot 0.
            if ((dirtyFlags & 0x52L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> viewModelSubmitButtonText = null;
                    if (viewModel != null) {
                        // read viewModel.submitButtonText
                        viewModelSubmitButtonText = viewModel.getSubmitButtonText();
                    }
                    // A null field leaves viewModelSubmitButtonTextGet null, which clears the
                    // button's text.
                    updateRegistration(1, viewModelSubmitButtonText);


                    if (viewModelSubmitButtonText != null) {
                        // read viewModel.submitButtonText.get()
                        viewModelSubmitButtonTextGet = viewModelSubmitButtonText.get();
                    }
            }
            // 0x54 covers resultsVisible; a missing field reads as false, which shows the search
            // views and hides the results views.
            if ((dirtyFlags & 0x54L) != 0) {

                    androidx.databinding.ObservableBoolean viewModelResultsVisible = null;
                    boolean viewModelResultsVisibleGet = false;
                    if (viewModel != null) {
                        // read viewModel.resultsVisible
                        viewModelResultsVisible = viewModel.getResultsVisible();
                    }
                    // Slot 2 now follows the current model's resultsVisible, so its set calls set
                    // bit 0x4.
                    updateRegistration(2, viewModelResultsVisible);


                    if (viewModelResultsVisible != null) {
                        // read viewModel.resultsVisible.get()
                        viewModelResultsVisibleGet = viewModelResultsVisible.get();
                    }

                    // As with inDialog, these bits mark only the chosen branch on the local copy.
                    if((dirtyFlags & 0x54L) != 0) {
                        if(viewModelResultsVisibleGet) {
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read viewModel.resultsVisible ? View.VISIBLE : View.GONE
                    viewModelResultsVisibleViewVISIBLEViewGONE = ((viewModelResultsVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.resultsVisible ? View.GONE : View.VISIBLE
                    viewModelResultsVisibleViewGONEViewVISIBLE = ((viewModelResultsVisibleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x58 reads searchText for editAddress; this field is both written here and fed by
            // the inverse listener.
            if ((dirtyFlags & 0x58L) != 0) {

                    com.torrovik.storefront.util.ObservableField<java.lang.CharSequence> viewModelSearchText = null;
                    if (viewModel != null) {
                        // read viewModel.searchText
                        viewModelSearchText = viewModel.getSearchText();
                    }
                    // Registration lets a model-side set on searchText rebind editAddress through
                    // bit 0x8.
                    updateRegistration(3, viewModelSearchText);


                    if (viewModelSearchText != null) {
                        // read viewModel.searchText.get()
                        viewModelSearchTextGet = viewModelSearchText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x58L) != 0) {

            // Writes the search text into editAddress; a null value from a missing model or field
            // clears it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editAddress, viewModelSearchTextGet);
        }
        // The watchers and length caps depend on no model data, so they are installed only on a
        // full pass (0x40), not on each model change.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editAddress2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editAddress2androidTextAttrChanged);
            // Limits are in characters: city 30, state 2, zip 5. Text already longer than the
            // limit when it is set is cut to fit by the length filter.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.editCity, 30);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editCity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editCityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editLabel, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editLabelandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.editState, 2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editState, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editStateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.editZipCode, 5);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editZipCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editZipCodeandroidTextAttrChanged);
        }
        // Applies everything read in the 0x50 group together: the five address texts, the card's
        // margin and elevation, the inDialog and loggedIn visibilities and the three click
        // listeners.
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editAddress2, viewModelAddress2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editCity, viewModelCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editLabel, viewModelAddressLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editState, viewModelState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editZipCode, viewModelZipcode);
            // inDialog true gives the card the zero_dp margin and elevation; false gives
            // card_margin and card_elevation, both read from resources as pixel floats.
            com.torrovik.storefront.util.MarginBindingAdapters.setMargin(this.mboundView1, viewModelInDialogZeroDpCardMargin);
            // For inDialog true, mboundView2 is VISIBLE and mboundView3, 4 and 5 are GONE; false
            // flips all four.
            this.mboundView15.setVisibility(viewModelLoggedInViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(viewModelInDialogViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelInDialogViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(viewModelInDialogViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(viewModelInDialogViewGONEViewVISIBLE);
            // mboundView7 gets its click listener here but its visibility in the 0x54 block, so
            // the two can be updated in different passes.
            this.mboundView7.setOnClickListener(viewModelOnClickFindLocationAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(viewModelOnClickCloseAndroidViewViewOnClickListener);
            this.submitButton.setOnClickListener(viewModelOnClickSubmitAndroidViewViewOnClickListener);
            // View.setElevation exists only from API 21; on older devices the card keeps the
            // elevation from its layout.
            if (getBuildSdkInt() >= 21) {
                this.mboundView1.setElevation(viewModelInDialogZeroDpCardElevation);
            }
        }
        // resultsVisible true shows mboundView8 and 9 and hides mboundView10 and 7; false shows 10
        // and 7 and hides 8 and 9, so exactly one of each pair is on screen.
        if ((dirtyFlags & 0x54L) != 0) {

            this.mboundView10.setVisibility(viewModelResultsVisibleViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(viewModelResultsVisibleViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(viewModelResultsVisibleViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(viewModelResultsVisibleViewVISIBLEViewGONE);
        }
        // Disabled whenever submitEnabled is false, null or missing, because safeUnbox maps null
        // to false.
        if ((dirtyFlags & 0x51L) != 0) {

            this.submitButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitEnabledGet);
        }
        // Sets the submit button's label from the observable; null clears it.
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, viewModelSubmitButtonTextGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that the current listener is bound to; it is replaced on each rebind with a
         * model.
         */
        private com.torrovik.storefront.viewmodels.userinfo.UserInfoLocationViewModel value;
        public OnClickListenerImpl setValue(com.torrovik.storefront.viewmodels.userinfo.UserInfoLocationViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller hand the view no listener instead of
            // one that would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onClickClose; views only receive this instance after
            // setValue was given a non-null model.
            this.value.onClickClose(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding taps on submitButton to onClickSubmit.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.torrovik.storefront.viewmodels.userinfo.UserInfoLocationViewModel value;
        public OnClickListenerImpl1 setValue(com.torrovik.storefront.viewmodels.userinfo.UserInfoLocationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSubmit(arg0); 
        }
    }
    /**
     * Same pattern again, forwarding taps on mboundView7 to onClickFindLocation.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.torrovik.storefront.viewmodels.userinfo.UserInfoLocationViewModel value;
        public OnClickListenerImpl2 setValue(com.torrovik.storefront.viewmodels.userinfo.UserInfoLocationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickFindLocation(arg0); 
        }
    }
}
