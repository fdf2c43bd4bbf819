/*
 * Keeps the views of an address-entry form in step with an AddressEntryViewModel in both
 * directions. Each observed LiveData reports a change through onFieldChange, which sets one bit in
 * mDirtyFlags under a lock on this object. executeBindings later takes and clears those bits,
 * re-reads only the values whose bits are set, re-points the LiveData observers and writes the
 * results into the views. Typing in a text field runs one of the inverse listeners, which copies
 * the text back into the matching MutableLiveData. Clicks and the end of the label animation
 * arrive as numbered callbacks and go to the view model's delegates, which are looked up from
 * mViewModel when the event happens.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovik.storefront.R;

/**
 * Implements both callback Listener interfaces so that each callback object built in the
 * constructor can call back into this binding with its own source id, and the binding then picks
 * the delegate from that id.
 */
public class FragmentAddressEntryBindingImpl extends FragmentAddressEntryBinding implements com.torrovik.storefront.generated.callback.OnClickListener.Listener, com.torrovik.storefront.generated.callback.AnimationListener.Listener {

    /**
     * There are no included layouts, so mapBindings is given null here and every view comes from
     * this layout's own tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are found only by id. Slots 15
     * to 24 follow slots 0 to 14, which hold the views with bound expressions. The constructor
     * reads each slot back by its index: R.id.title is put at 16, for example, and the constructor
     * casts bindings[16] to a TextView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.address_entry_scroll, 15);
        sViewsWithIds.put(R.id.title, 16);
        sViewsWithIds.put(R.id.apartment_suite_layout, 17);
        sViewsWithIds.put(R.id.delivery_options_divider_top, 18);
        sViewsWithIds.put(R.id.delivery_title, 19);
        sViewsWithIds.put(R.id.delivery_options_layout, 20);
        sViewsWithIds.put(R.id.delivery_option_address_label_divider, 21);
        sViewsWithIds.put(R.id.label_title, 22);
        sViewsWithIds.put(R.id.label_list, 23);
        sViewsWithIds.put(R.id.address_label_divider_bottom, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click listener for ctaButton. It carries source id 4, which _internalCallbackOnClick sends
     * to ctaButtonDelegate.onCTAButtonClick().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    /**
     * Click listener for removeAddressLink. It carries source id 5, which _internalCallbackOnClick
     * routes to removeButtonDelegate.onRemoveAddressClick().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    /**
     * Animation listener handed to setAnimatedVisibility for labelLayout. Its source id is 2, and
     * its end event reaches _internalCallbackOnAnimationEnd, which ignores the id.
     */
    @Nullable
    private final com.torrovik.storefront.viewmodels.util.DataBindingAdapters.AnimationListener mCallback35;
    /**
     * Click listener for labelEdit. Source id 3 leads to addressLabelDelegate.onViewClick().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    /**
     * Click listener for addressEdit. Source id 1 leads to streetAddressDelegate.onClick(). The
     * listener only matters while addressEdit is set not focusable, as executeBindings arranges.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    // listeners
    private FragmentAddressEntryBindingImpl.TextFieldFocusChangeImpl labelFocusChangeListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener addressEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change in addressEdit, because executeBindings attaches it as the
        // text watcher's change listener in the full-rebind pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.streetAddressDelegate.text
            //         is viewModel.streetAddressDelegate.text.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressEdit);
            // localize variables for thread safety
            // viewModel.streetAddressDelegate.text != null
            boolean viewModelStreetAddressDelegateTextJavaLangObjectNull = false;
            // viewModel
            com.torrovik.storefront.viewmodels.address.entry.AddressEntryViewModel viewModel = mViewModel;
            // viewModel.streetAddressDelegate
            com.torrovik.storefront.delegates.address.StreetAddressDelegate viewModelStreetAddressDelegate = null;
            // viewModel.streetAddressDelegate.text
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStreetAddressDelegateText = null;
            // viewModel.streetAddressDelegate != null
            boolean viewModelStreetAddressDelegateJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Each link from viewModel to delegate to LiveData is checked in turn. If any link is
            // null when the user types, the edit is dropped and the field just keeps the typed
            // text with nothing stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStreetAddressDelegate = viewModel.getStreetAddressDelegate();

                viewModelStreetAddressDelegateJavaLangObjectNull = (viewModelStreetAddressDelegate) != (null);
                if (viewModelStreetAddressDelegateJavaLangObjectNull) {


                    viewModelStreetAddressDelegateText = viewModelStreetAddressDelegate.getText();

                    viewModelStreetAddressDelegateTextJavaLangObjectNull = (viewModelStreetAddressDelegateText) != (null);
                    if (viewModelStreetAddressDelegateTextJavaLangObjectNull) {




                        // setValue rather than postValue. The watcher runs on the main thread,
                        // which LiveData requires for setValue. The new value comes back as a
                        // change on local field 14, and the rebind writes it into addressEdit
                        // through the adapter's setText, which skips text that already matches, so
                        // the round trip does not repeat.
                        viewModelStreetAddressDelegateText.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener apartmentSuiteEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same chain as the street field, but fed from apartmentSuiteEdit and written to
        // apartmentSuiteDelegate.text. That LiveData is observed as local field 3, so each stored
        // keystroke marks bit 0x8.
        @Override
        public void onChange() {
            // Inverse of viewModel.apartmentSuiteDelegate.text
            //         is viewModel.apartmentSuiteDelegate.text.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(apartmentSuiteEdit);
            // localize variables for thread safety
            // viewModel.apartmentSuiteDelegate.text
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelApartmentSuiteDelegateText = null;
            // viewModel
            com.torrovik.storefront.viewmodels.address.entry.AddressEntryViewModel viewModel = mViewModel;
            // viewModel.apartmentSuiteDelegate != null
            boolean viewModelApartmentSuiteDelegateJavaLangObjectNull = false;
            // viewModel.apartmentSuiteDelegate
            com.torrovik.storefront.delegates.address.ApartmentSuiteDelegate viewModelApartmentSuiteDelegate = null;
            // viewModel.apartmentSuiteDelegate.text != null
            boolean viewModelApartmentSuiteDelegateTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // A null view model or delegate at typing time means the apartment text is not stored
            // anywhere, and no error is raised.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelApartmentSuiteDelegate = viewModel.getApartmentSuiteDelegate();

                viewModelApartmentSuiteDelegateJavaLangObjectNull = (viewModelApartmentSuiteDelegate) != (null);
                if (viewModelApartmentSuiteDelegateJavaLangObjectNull) {


                    viewModelApartmentSuiteDelegateText = viewModelApartmentSuiteDelegate.getText();

                    viewModelApartmentSuiteDelegateTextJavaLangObjectNull = (viewModelApartmentSuiteDelegateText) != (null);
                    if (viewModelApartmentSuiteDelegateTextJavaLangObjectNull) {




                        // The stored value flows back through onFieldChange case 3 and then a
                        // setText on apartmentSuiteEdit with the same text.
                        viewModelApartmentSuiteDelegateText.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cityEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies cityEdit's text into cityDelegate.text, which is observed as local field 13 and
        // mapped to bit 0x2000.
        @Override
        public void onChange() {
            // Inverse of viewModel.cityDelegate.text
            //         is viewModel.cityDelegate.text.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cityEdit);
            // localize variables for thread safety
            // viewModel.cityDelegate
            com.torrovik.storefront.delegates.address.CityDelegate viewModelCityDelegate = null;
            // viewModel.cityDelegate.text != null
            boolean viewModelCityDelegateTextJavaLangObjectNull = false;
            // viewModel.cityDelegate.text
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCityDelegateText = null;
            // viewModel
            com.torrovik.storefront.viewmodels.address.entry.AddressEntryViewModel viewModel = mViewModel;
            // viewModel.cityDelegate != null
            boolean viewModelCityDelegateJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Any null link stops the write silently. The city field shows the typed text but the
            // view model keeps its old value.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCityDelegate = viewModel.getCityDelegate();

                viewModelCityDelegateJavaLangObjectNull = (viewModelCityDelegate) != (null);
                if (viewModelCityDelegateJavaLangObjectNull) {


                    viewModelCityDelegateText = viewModelCityDelegate.getText();

                    viewModelCityDelegateTextJavaLangObjectNull = (viewModelCityDelegateText) != (null);
                    if (viewModelCityDelegateTextJavaLangObjectNull) {




                        // Triggers a rebind of bit 0x2000 only. The city error LiveData (bit
                        // 0x100) is re-read only if the delegate itself changes it.
                        viewModelCityDelegateText.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener deliveryOptionsEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies deliveryOptionsEdit's text into deliveryInstructionsDelegate.text, which is
        // observed as local field 6 (bit 0x40).
        @Override
        public void onChange() {
            // Inverse of viewModel.deliveryInstructionsDelegate.text
            //         is viewModel.deliveryInstructionsDelegate.text.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(deliveryOptionsEdit);
            // localize variables for thread safety
            // viewModel
            com.torrovik.storefront.viewmodels.address.entry.AddressEntryViewModel viewModel = mViewModel;
            // viewModel.deliveryInstructionsDelegate
            com.torrovik.storefront.delegates.address.DeliveryInstructionsDelegate viewModelDeliveryInstructionsDelegate = null;
            // viewModel.deliveryInstructionsDelegate.text
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDeliveryInstructionsDelegateText = null;
            // viewModel.deliveryInstructionsDelegate.text != null
            boolean viewModelDeliveryInstructionsDelegateTextJavaLangObjectNull = false;
            // viewModel.deliveryInstructionsDelegate != null
            boolean viewModelDeliveryInstructionsDelegateJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // The usual null chain: a missing view model, delegate or LiveData leaves the
            // instructions unstored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDeliveryInstructionsDelegate = viewModel.getDeliveryInstructionsDelegate();

                viewModelDeliveryInstructionsDelegateJavaLangObjectNull = (viewModelDeliveryInstructionsDelegate) != (null);
                if (viewModelDeliveryInstructionsDelegateJavaLangObjectNull) {


                    viewModelDeliveryInstructionsDelegateText = viewModelDeliveryInstructionsDelegate.getText();

                    viewModelDeliveryInstructionsDelegateTextJavaLangObjectNull = (viewModelDeliveryInstructionsDelegateText) != (null);
                    if (viewModelDeliveryInstructionsDelegateTextJavaLangObjectNull) {




                        // This value returns to deliveryOptionsEdit at the block guarded by mask
                        // 0x60040 in executeBindings.
                        viewModelDeliveryInstructionsDelegateText.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener labelEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies labelEdit's text into addressLabelDelegate.customAddressLabel rather than a text
        // property. That LiveData is local field 2 (bit 0x4).
        @Override
        public void onChange() {
            // Inverse of viewModel.addressLabelDelegate.customAddressLabel
            //         is viewModel.addressLabelDelegate.customAddressLabel.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(labelEdit);
            // localize variables for thread safety
            // viewModel.addressLabelDelegate.customAddressLabel != null
            boolean viewModelAddressLabelDelegateCustomAddressLabelJavaLangObjectNull = false;
            // viewModel.addressLabelDelegate
            com.torrovik.storefront.delegates.address.AddressLabelDelegate viewModelAddressLabelDelegate = null;
            // viewModel.addressLabelDelegate.customAddressLabel
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddressLabelDelegateCustomAddressLabel = null;
            // viewModel
            com.torrovik.storefront.viewmodels.address.entry.AddressEntryViewModel viewModel = mViewModel;
            // viewModel.addressLabelDelegate != null
            boolean viewModelAddressLabelDelegateJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // If the view model or the label delegate is missing, the typed label is dropped and
            // nothing else reacts.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAddressLabelDelegate = viewModel.getAddressLabelDelegate();

                viewModelAddressLabelDelegateJavaLangObjectNull = (viewModelAddressLabelDelegate) != (null);
                if (viewModelAddressLabelDelegateJavaLangObjectNull) {


                    viewModelAddressLabelDelegateCustomAddressLabel = viewModelAddressLabelDelegate.getCustomAddressLabel();

                    viewModelAddressLabelDelegateCustomAddressLabelJavaLangObjectNull = (viewModelAddressLabelDelegateCustomAddressLabel) != (null);
                    if (viewModelAddressLabelDelegateCustomAddressLabelJavaLangObjectNull) {




                        // The label delegate gets the text here, while its focus changes arrive
                        // separately through TextFieldFocusChangeImpl and its clicks through
                        // source id 3.
                        viewModelAddressLabelDelegateCustomAddressLabel.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener stateEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies stateEdit's text into stateDelegate.text, which is observed as local field 5 (bit
        // 0x20).
        @Override
        public void onChange() {
            // Inverse of viewModel.stateDelegate.text
            //         is viewModel.stateDelegate.text.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(stateEdit);
            // localize variables for thread safety
            // viewModel
            com.torrovik.storefront.viewmodels.address.entry.AddressEntryViewModel viewModel = mViewModel;
            // viewModel.stateDelegate.text != null
            boolean viewModelStateDelegateTextJavaLangObjectNull = false;
            // viewModel.stateDelegate.text
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStateDelegateText = null;
            // viewModel.stateDelegate != null
            boolean viewModelStateDelegateJavaLangObjectNull = false;
            // viewModel.stateDelegate
            com.torrovik.storefront.delegates.address.StateDelegate viewModelStateDelegate = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Stops at the first null link, so the state value stays as it was in the view model.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStateDelegate = viewModel.getStateDelegate();

                viewModelStateDelegateJavaLangObjectNull = (viewModelStateDelegate) != (null);
                if (viewModelStateDelegateJavaLangObjectNull) {


                    viewModelStateDelegateText = viewModelStateDelegate.getText();

                    viewModelStateDelegateTextJavaLangObjectNull = (viewModelStateDelegateText) != (null);
                    if (viewModelStateDelegateTextJavaLangObjectNull) {




                        // Only the text bit is marked. The state error shown on stateLayout
                        // changes only when stateDelegate.error itself emits.
                        viewModelStateDelegateText.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener zipCodeEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies zipCodeEdit's text into zipCodeDelegate.text, which is observed as local field 11
        // (bit 0x800).
        @Override
        public void onChange() {
            // Inverse of viewModel.zipCodeDelegate.text
            //         is viewModel.zipCodeDelegate.text.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(zipCodeEdit);
            // localize variables for thread safety
            // viewModel
            com.torrovik.storefront.viewmodels.address.entry.AddressEntryViewModel viewModel = mViewModel;
            // viewModel.zipCodeDelegate != null
            boolean viewModelZipCodeDelegateJavaLangObjectNull = false;
            // viewModel.zipCodeDelegate
            com.torrovik.storefront.delegates.address.ZipCodeDelegate viewModelZipCodeDelegate = null;
            // viewModel.zipCodeDelegate.text != null
            boolean viewModelZipCodeDelegateTextJavaLangObjectNull = false;
            // viewModel.zipCodeDelegate.text
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelZipCodeDelegateText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // A null view model, delegate or LiveData means the typed ZIP code is not stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelZipCodeDelegate = viewModel.getZipCodeDelegate();

                viewModelZipCodeDelegateJavaLangObjectNull = (viewModelZipCodeDelegate) != (null);
                if (viewModelZipCodeDelegateJavaLangObjectNull) {


                    viewModelZipCodeDelegateText = viewModelZipCodeDelegate.getText();

                    viewModelZipCodeDelegateTextJavaLangObjectNull = (viewModelZipCodeDelegateText) != (null);
                    if (viewModelZipCodeDelegateTextJavaLangObjectNull) {




                        // The change returns through onFieldChange case 11 and is written back to
                        // zipCodeEdit at mask 0x60800.
                        viewModelZipCodeDelegateText.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = -1L;


    /**
     * mapBindings walks the view tree under root and fills a 25-slot array. Slots 0 to 14 are the
     * views with bound expressions and slots 15 to 24 are the id-only views listed in
     * sViewsWithIds, so 15 plus 10 gives 25.
     */
    public FragmentAddressEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and hands it to the parent constructor in the order that
     * constructor takes them. A slot index that does not match the layout would surface as a
     * ClassCastException here.
     */
    private FragmentAddressEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of locally observed fields. It matches cases 0 to 16 in onFieldChange
        // and the ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 17
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.ScrollView) bindings[15]
            , (android.view.View) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.torrovik.storefront.widget.SliceButton) bindings[13]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            );
        // Clears the tag of each of the 15 bound views, including the root, once mapBindings has
        // located them, so that no view keeps a tag value from the layout.
        this.addressEdit.setTag(null);
        this.addressLayout.setTag(null);
        this.apartmentSuiteEdit.setTag(null);
        this.cityEdit.setTag(null);
        this.cityLayout.setTag(null);
        this.ctaButton.setTag(null);
        this.deliveryOptionsEdit.setTag(null);
        this.labelEdit.setTag(null);
        this.labelLayout.setTag(null);
        // The root ConstraintLayout is held in this class's own field, and no bound expression
        // writes to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.removeAddressLink.setTag(null);
        this.stateEdit.setTag(null);
        this.stateLayout.setTag(null);
        this.zipCodeEdit.setTag(null);
        this.zipCodeLayout.setTag(null);
        // Tags the root view with this binding so that the root can later lead back to it.
        setRootTag(root);
        // listeners
        mCallback37 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 4);
        // Source ids 1, 3, 4 and 5 go to _internalCallbackOnClick and id 2 goes to
        // _internalCallbackOnAnimationEnd. These listeners are built once here and installed on
        // their views only in the full-rebind pass of executeBindings.
        mCallback38 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 5);
        mCallback35 = new com.torrovik.storefront.generated.callback.AnimationListener(this, 2);
        mCallback36 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 3);
        mCallback34 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 1);
        // Replaces the initial -1 in mDirtyFlags with the full-rebind bit and asks for the first
        // bind. If that bind runs before setViewModel, every read is skipped, the text fields get
        // null text, and each visibility value unboxes to false and becomes GONE.
        invalidateAll();
    }

    /**
     * 0x40000 is the full-rebind bit. Every mask in executeBindings includes it (for example
     * 0x62100), and it alone gates the one-time setup of listeners and the end icon. Assigning it
     * instead of OR-ing it into the flags drops other pending bits, but every block runs anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    /**
     * Reports true from the moment any change marks a bit until executeBindings takes and clears
     * the flags. It reads under the same lock as the writers.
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
     * Only variable id 22 is known to this binding, and it is passed to setViewModel. Any other id
     * returns false so the caller can tell the variable was not used. An object of the wrong type
     * fails at the cast with a ClassCastException, while null is accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.address.entry.AddressEntryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x20000. Every read mask in executeBindings includes it, so a new or null view
     * model makes every value be re-read and every observer be re-pointed. The one-time listener
     * setup under 0x40000 alone does not run again. notifyPropertyChanged(22) then tells anyone
     * observing this binding that the variable changed.
     */
    @Override
    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.address.entry.AddressEntryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * The local field id here is the same number given to updateLiveDataRegistration for that
     * LiveData in executeBindings. Returning true asks for a rebind, and an id outside 0 to 16
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStreetAddressDelegateIsClickable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelStreetAddressDelegateError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAddressLabelDelegateCustomAddressLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelApartmentSuiteDelegateText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCtaButtonDelegateCtaButtonEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelStateDelegateText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelDeliveryInstructionsDelegateText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelZipCodeDelegateError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelCityDelegateError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelAdditionalFieldsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelStateDelegateError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelZipCodeDelegateText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelCtaButtonDelegateCtaButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelCityDelegateText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelStreetAddressDelegateText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelAddressLabelDelegateCustomAddressLabelVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelRemoveButtonDelegateIsDeleteButtonAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 stands for streetAddressDelegate.isClickable. Only fieldId 0 is taken as a change;
     * any other fieldId returns false and leaves the flags untouched. The bit drives the focusable
     * state of addressEdit.
     */
    private boolean onChangeViewModelStreetAddressDelegateIsClickable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelStreetAddressDelegateIsClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 stands for streetAddressDelegate.error, whose value executeBindings passes to
     * setErrorMessage on addressLayout.
     */
    private boolean onChangeViewModelStreetAddressDelegateError(androidx.lifecycle.LiveData<java.lang.String> ViewModelStreetAddressDelegateError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 stands for addressLabelDelegate.customAddressLabel. It is the same LiveData that
     * labelEditandroidTextAttrChanged writes, so typing in labelEdit loops back here.
     */
    private boolean onChangeViewModelAddressLabelDelegateCustomAddressLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddressLabelDelegateCustomAddressLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 stands for apartmentSuiteDelegate.text, which is shown in apartmentSuiteEdit and fed
     * by that field's inverse listener.
     */
    private boolean onChangeViewModelApartmentSuiteDelegateText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelApartmentSuiteDelegateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 stands for ctaButtonDelegate.ctaButtonEnabled. The cast is to MediatorLiveData, so
     * this value comes from other sources inside the delegate and has no inverse listener.
     */
    private boolean onChangeViewModelCtaButtonDelegateCtaButtonEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelCtaButtonDelegateCtaButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 stands for stateDelegate.text, which is shown in stateEdit.
     */
    private boolean onChangeViewModelStateDelegateText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStateDelegateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 stands for deliveryInstructionsDelegate.text, which is shown in
     * deliveryOptionsEdit.
     */
    private boolean onChangeViewModelDeliveryInstructionsDelegateText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDeliveryInstructionsDelegateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 stands for zipCodeDelegate.error and drives the error message on zipCodeLayout.
     */
    private boolean onChangeViewModelZipCodeDelegateError(androidx.lifecycle.LiveData<java.lang.String> ViewModelZipCodeDelegateError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 stands for cityDelegate.error and drives the error message on cityLayout.
     */
    private boolean onChangeViewModelCityDelegateError(androidx.lifecycle.LiveData<java.lang.String> ViewModelCityDelegateError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 stands for viewModel.additionalFieldsVisible. That one value shows or hides the
     * city, state and ZIP layouts together.
     */
    private boolean onChangeViewModelAdditionalFieldsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAdditionalFieldsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 stands for stateDelegate.error and drives the error message on stateLayout.
     */
    private boolean onChangeViewModelStateDelegateError(androidx.lifecycle.LiveData<java.lang.String> ViewModelStateDelegateError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 stands for zipCodeDelegate.text, which is shown in zipCodeEdit.
     */
    private boolean onChangeViewModelZipCodeDelegateText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelZipCodeDelegateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 stands for ctaButtonDelegate.ctaButtonText, which is written as the label of
     * ctaButton.
     */
    private boolean onChangeViewModelCtaButtonDelegateCtaButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCtaButtonDelegateCtaButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 stands for cityDelegate.text, which is shown in cityEdit.
     */
    private boolean onChangeViewModelCityDelegateText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCityDelegateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 stands for streetAddressDelegate.text, which is shown in addressEdit.
     */
    private boolean onChangeViewModelStreetAddressDelegateText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStreetAddressDelegateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 stands for addressLabelDelegate.customAddressLabelVisible, which drives the
     * animated show or hide of labelLayout.
     */
    private boolean onChangeViewModelAddressLabelDelegateCustomAddressLabelVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAddressLabelDelegateCustomAddressLabelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 stands for removeButtonDelegate.isDeleteButtonAvailable, which sets
     * removeAddressLink to VISIBLE or GONE.
     */
    private boolean onChangeViewModelRemoveButtonDelegateIsDeleteButtonAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRemoveButtonDelegateIsDeleteButtonAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two passes. First it reads every value whose bit is set, from view model to
     * delegate to LiveData to value, and re-points the matching observer. Then it writes those
     * values into the views, with each write guarded by the same mask as its read. Locals left
     * null or false in the first pass are written as they are, so a missing view model clears text
     * and hides optional views.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed while the lock is held. A change that arrives during the
        // bind sets a fresh bit in mDirtyFlags and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once, so both passes use the same view model even if setViewModel runs
        // during the bind.
        com.torrovik.storefront.viewmodels.address.entry.AddressEntryViewModel viewModel = mViewModel;
        com.torrovik.storefront.delegates.address.CityDelegate viewModelCityDelegate = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCityDelegateError = null;
        java.lang.String viewModelCityDelegateErrorJavaLangObject = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCityDelegateText1 = null;
        java.lang.String viewModelCityDelegateTextJavaLangObject = null;
        com.torrovik.storefront.delegates.address.StreetAddressDelegate viewModelStreetAddressDelegate = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelStreetAddressDelegateIsClickable = null;
        java.lang.Boolean viewModelStreetAddressDelegateIsClickableJavaLangObject = null;
        boolean viewModelStreetAddressDelegateIsClickableViewDataBindingSafeUnbox = false;
        boolean viewModelStreetAddressDelegateIsClickableViewDataBindingSafeUnboxJavaLangBooleanFalse = false;
        boolean viewModelStreetAddressDelegateIsClickableViewDataBindingSafeUnboxJavaLangBooleanFalseViewDataBindingSafeUnbox = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStreetAddressDelegateError = null;
        java.lang.String viewModelStreetAddressDelegateErrorJavaLangObject = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStreetAddressDelegateText = null;
        java.lang.String viewModelStreetAddressDelegateTextJavaLangObject = null;
        com.torrovik.storefront.delegates.address.AddressLabelDelegate viewModelAddressLabelDelegate = null;
        FragmentAddressEntryBindingImpl.TextFieldFocusChangeImpl viewModelAddressLabelDelegateOnTextFieldFocusChange = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddressLabelDelegateCustomAddressLabel = null;
        java.lang.String viewModelAddressLabelDelegateCustomAddressLabelJavaLangObject = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAddressLabelDelegateCustomAddressLabelVisible = null;
        java.lang.Boolean viewModelAddressLabelDelegateCustomAddressLabelVisibleJavaLangObject = null;
        boolean viewModelAddressLabelDelegateCustomAddressLabelVisibleViewDataBindingSafeUnbox = false;
        int viewModelAddressLabelDelegateCustomAddressLabelVisibleViewVisibilityViewVISIBLEViewGONE = 0;
        com.torrovik.storefront.delegates.address.RemoveButtonDelegate viewModelRemoveButtonDelegate = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRemoveButtonDelegateIsDeleteButtonAvailable = null;
        java.lang.Boolean viewModelRemoveButtonDelegateIsDeleteButtonAvailableJavaLangObject = null;
        boolean viewModelRemoveButtonDelegateIsDeleteButtonAvailableViewDataBindingSafeUnbox = false;
        int viewModelRemoveButtonDelegateIsDeleteButtonAvailableViewVisibilityViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAdditionalFieldsVisible = null;
        java.lang.Boolean viewModelAdditionalFieldsVisibleJavaLangObject = null;
        boolean viewModelAdditionalFieldsVisibleViewDataBindingSafeUnbox = false;
        int viewModelAdditionalFieldsVisibleViewVisibilityViewVISIBLEViewGONE = 0;
        com.torrovik.storefront.delegates.address.ZipCodeDelegate viewModelZipCodeDelegate = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelZipCodeDelegateError = null;
        java.lang.String viewModelZipCodeDelegateErrorJavaLangObject = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelZipCodeDelegateText = null;
        java.lang.String viewModelZipCodeDelegateTextJavaLangObject = null;
        com.torrovik.storefront.delegates.address.CTAButtonDelegate viewModelCtaButtonDelegate = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelCtaButtonDelegateCtaButtonEnabled = null;
        java.lang.Boolean viewModelCtaButtonDelegateCtaButtonEnabledJavaLangObject = null;
        boolean viewModelCtaButtonDelegateCtaButtonEnabledViewDataBindingSafeUnbox = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCtaButtonDelegateCtaButtonText = null;
        java.lang.String viewModelCtaButtonDelegateCtaButtonTextJavaLangObject = null;
        com.torrovik.storefront.delegates.address.DeliveryInstructionsDelegate viewModelDeliveryInstructionsDelegate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDeliveryInstructionsDelegateText = null;
        java.lang.String viewModelDeliveryInstructionsDelegateJavaLangObject = null;
        com.torrovik.storefront.delegates.address.ApartmentSuiteDelegate viewModelApartmentSuiteDelegate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelApartmentSuiteDelegateText = null;
        java.lang.String viewModelApartmentSuiteDelegateTextJavaLangObject = null;
        com.torrovik.storefront.delegates.address.StateDelegate viewModelStateDelegate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStateDelegateText = null;
        java.lang.String viewModelStateDelegateTextJavaLangObject = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStateDelegateError = null;
        java.lang.String viewModelStateDelegateErrorJavaLangObject = null;
        android.graphics.drawable.Drawable labelLayoutEndIconDrawable = null;

        // 0x62100 is the full-rebind bit, the view-model bit, city text (0x2000) and city error
        // (0x100). For example, when only the city error changes, dirtyFlags is 0x100: this block
        // is entered, mask 0x60100 matches so the error is re-read, and mask 0x62000 does not, so
        // the city text is left alone.
        if ((dirtyFlags & 0x62100L) != 0) {

                // With no view model the delegate stays null, so both LiveData locals below stay
                // null and their observers are cleared.
                if (viewModel != null) {
                    // read viewModel.cityDelegate
                    viewModelCityDelegate = viewModel.getCityDelegate();
                }


                // The error is re-read when it changed itself or when the whole view model or
                // binding was invalidated, the latter being 0x60000.
                if ((dirtyFlags & 0x60100L) != 0) {

                        if (viewModelCityDelegate != null) {
                            // read viewModel.cityDelegate.error
                            viewModelCityDelegateError = viewModelCityDelegate.getError();
                        }

                        // Moves the observer for local field 8 onto this LiveData and drops the
                        // one on any earlier instance. Passing null just stops observing, so a
                        // replaced delegate never reports through its old LiveData.
                        updateLiveDataRegistration(8, viewModelCityDelegateError);


                        if (viewModelCityDelegateError != null) {
                            // read viewModel.cityDelegate.error.getValue()
                            viewModelCityDelegateErrorJavaLangObject = viewModelCityDelegateError.getValue();
                        }
                }
                // City text is read under 0x62000. Its value goes to cityEdit, and the
                // cityEditandroidTextAttrChanged listener writes into the same LiveData.
                if ((dirtyFlags & 0x62000L) != 0) {

                        if (viewModelCityDelegate != null) {
                            // read viewModel.cityDelegate.text
                            viewModelCityDelegateText1 = viewModelCityDelegate.getText();
                        }

                        // Local field 13 must match case 13 in onFieldChange, or city text changes
                        // would mark the wrong bit.
                        updateLiveDataRegistration(13, viewModelCityDelegateText1);


                        if (viewModelCityDelegateText1 != null) {
                            // read viewModel.cityDelegate.text.getValue()
                            viewModelCityDelegateTextJavaLangObject = viewModelCityDelegateText1.getValue();
                        }
                }
        }
        // 0x64003 joins the three street-address bits (isClickable 0x1, error 0x2, text 0x4000)
        // with 0x60000, so the delegate is fetched once for whichever of them is dirty.
        if ((dirtyFlags & 0x64003L) != 0) {

                if (viewModel != null) {
                    // read viewModel.streetAddressDelegate
                    viewModelStreetAddressDelegate = viewModel.getStreetAddressDelegate();
                }


                // safeUnbox turns a null Boolean into false. For example, isClickable holding null
                // or false unboxes to false, the negation gives true, and addressEdit stays
                // focusable. Holding true makes the field not focusable, so a tap goes to
                // mCallback34 and then streetAddressDelegate.onClick().
                if ((dirtyFlags & 0x60001L) != 0) {

                        if (viewModelStreetAddressDelegate != null) {
                            // read viewModel.streetAddressDelegate.isClickable
                            viewModelStreetAddressDelegateIsClickable = viewModelStreetAddressDelegate.isClickable();
                        }

                        // Observes isClickable under local field 0, which maps to bit 0x1.
                        updateLiveDataRegistration(0, viewModelStreetAddressDelegateIsClickable);


                        if (viewModelStreetAddressDelegateIsClickable != null) {
                            // read viewModel.streetAddressDelegate.isClickable.getValue()
                            viewModelStreetAddressDelegateIsClickableJavaLangObject = viewModelStreetAddressDelegateIsClickable.getValue();
                        }


                        // read ViewModel.streetAddressDelegate.isClickable.getValue()
                        viewModelStreetAddressDelegateIsClickableViewDataBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStreetAddressDelegateIsClickableJavaLangObject);
                        // read !ViewModel.streetAddressDelegate.isClickable.getValue()
                        viewModelStreetAddressDelegateIsClickableViewDataBindingSafeUnboxJavaLangBooleanFalse = !viewModelStreetAddressDelegateIsClickableViewDataBindingSafeUnbox;
                        // read ViewDataBinding.safeUnbox(!ViewModel.streetAddressDelegate.isClickable.getValue())
                        viewModelStreetAddressDelegateIsClickableViewDataBindingSafeUnboxJavaLangBooleanFalseViewDataBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStreetAddressDelegateIsClickableViewDataBindingSafeUnboxJavaLangBooleanFalse);
                }
                // Re-reads the street error when bit 0x2 or 0x60000 is set. A null delegate leaves
                // the error null, and that null is passed to setErrorMessage.
                if ((dirtyFlags & 0x60002L) != 0) {

                        if (viewModelStreetAddressDelegate != null) {
                            // read viewModel.streetAddressDelegate.error
                            viewModelStreetAddressDelegateError = viewModelStreetAddressDelegate.getError();
                        }

                        // Observes the street error under local field 1.
                        updateLiveDataRegistration(1, viewModelStreetAddressDelegateError);


                        if (viewModelStreetAddressDelegateError != null) {
                            // read viewModel.streetAddressDelegate.error.getValue()
                            viewModelStreetAddressDelegateErrorJavaLangObject = viewModelStreetAddressDelegateError.getValue();
                        }
                }
                // Re-reads the street text under 0x64000. This is the LiveData that
                // addressEditandroidTextAttrChanged writes into.
                if ((dirtyFlags & 0x64000L) != 0) {

                        if (viewModelStreetAddressDelegate != null) {
                            // read viewModel.streetAddressDelegate.text
                            viewModelStreetAddressDelegateText = viewModelStreetAddressDelegate.getText();
                        }

                        // Local field 14 ties this LiveData to case 14 and bit 0x4000.
                        updateLiveDataRegistration(14, viewModelStreetAddressDelegateText);


                        if (viewModelStreetAddressDelegateText != null) {
                            // read viewModel.streetAddressDelegate.text.getValue()
                            viewModelStreetAddressDelegateTextJavaLangObject = viewModelStreetAddressDelegateText.getValue();
                        }
                }
        }
        // 0x68004 joins customAddressLabel (0x4) and customAddressLabelVisible (0x8000) with
        // 0x60000, so the label delegate is fetched when any of them is dirty.
        if ((dirtyFlags & 0x68004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.addressLabelDelegate
                    viewModelAddressLabelDelegate = viewModel.getAddressLabelDelegate();
                }


                // The focus listener depends only on which delegate object is present, not on any
                // LiveData, so it is refreshed only on a full rebind or a new view model.
                if ((dirtyFlags & 0x60000L) != 0) {


                        // One TextFieldFocusChangeImpl is created the first time and reused on
                        // later binds, and setValue points it at the current delegate. When the
                        // delegate is null the local stays null, and null is passed to
                        // onFocusChange.
                        if (viewModelAddressLabelDelegate != null) {
                            // read (viewModel.addressLabelDelegate::onTextFieldFocusChange)
                            viewModelAddressLabelDelegateOnTextFieldFocusChange = (((labelFocusChangeListener == null) ? (labelFocusChangeListener = new FragmentAddressEntryBindingImpl.TextFieldFocusChangeImpl()) : labelFocusChangeListener).setValue(viewModelAddressLabelDelegate));
                        }
                }
                // Re-reads the custom label text under 0x60004 so that labelEdit shows what the
                // delegate holds.
                if ((dirtyFlags & 0x60004L) != 0) {

                        if (viewModelAddressLabelDelegate != null) {
                            // read viewModel.addressLabelDelegate.customAddressLabel
                            viewModelAddressLabelDelegateCustomAddressLabel = viewModelAddressLabelDelegate.getCustomAddressLabel();
                        }

                        // Observes the custom label under local field 2, which is also the target
                        // of labelEdit's inverse listener.
                        updateLiveDataRegistration(2, viewModelAddressLabelDelegateCustomAddressLabel);


                        if (viewModelAddressLabelDelegateCustomAddressLabel != null) {
                            // read viewModel.addressLabelDelegate.customAddressLabel.getValue()
                            viewModelAddressLabelDelegateCustomAddressLabelJavaLangObject = viewModelAddressLabelDelegateCustomAddressLabel.getValue();
                        }
                }
                // Re-reads label visibility under 0x68000.
                if ((dirtyFlags & 0x68000L) != 0) {

                        if (viewModelAddressLabelDelegate != null) {
                            // read viewModel.addressLabelDelegate.customAddressLabelVisible
                            viewModelAddressLabelDelegateCustomAddressLabelVisible = viewModelAddressLabelDelegate.getCustomAddressLabelVisible();
                        }

                        // Local field 15 maps visibility changes to bit 0x8000.
                        updateLiveDataRegistration(15, viewModelAddressLabelDelegateCustomAddressLabelVisible);


                        if (viewModelAddressLabelDelegateCustomAddressLabelVisible != null) {
                            // read viewModel.addressLabelDelegate.customAddressLabelVisible.getValue()
                            viewModelAddressLabelDelegateCustomAddressLabelVisibleJavaLangObject = viewModelAddressLabelDelegateCustomAddressLabelVisible.getValue();
                        }


                        // read ViewModel.addressLabelDelegate.customAddressLabelVisible.getValue()
                        viewModelAddressLabelDelegateCustomAddressLabelVisibleViewDataBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAddressLabelDelegateCustomAddressLabelVisibleJavaLangObject);
                    // Records which branch the visibility took, 0x400000 for visible and 0x200000
                    // for hidden, only in the local copy of the flags. mDirtyFlags is not touched
                    // here.
                    if((dirtyFlags & 0x68000L) != 0) {
                        if(viewModelAddressLabelDelegateCustomAddressLabelVisibleViewDataBindingSafeUnbox) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }


                        // read ViewDataBinding.safeUnbox(ViewModel.addressLabelDelegate.customAddressLabelVisible.getValue()) ? View.VISIBLE : View.GONE
                        viewModelAddressLabelDelegateCustomAddressLabelVisibleViewVisibilityViewVISIBLEViewGONE = ((viewModelAddressLabelDelegateCustomAddressLabelVisibleViewDataBindingSafeUnbox) ? (View.VISIBLE) : (View.GONE));
                }
        }
        // 0x70000 is the remove-button bit (0x10000) with 0x60000. Its only value lives in this
        // block, so there are no inner masks.
        if ((dirtyFlags & 0x70000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.removeButtonDelegate
                    viewModelRemoveButtonDelegate = viewModel.getRemoveButtonDelegate();
                }


                // A null view model or delegate leaves the LiveData null. The value then unboxes
                // to false and removeAddressLink becomes GONE.
                if (viewModelRemoveButtonDelegate != null) {
                    // read viewModel.removeButtonDelegate.isDeleteButtonAvailable
                    viewModelRemoveButtonDelegateIsDeleteButtonAvailable = viewModelRemoveButtonDelegate.isDeleteButtonAvailable();
                }

                // Observes isDeleteButtonAvailable under local field 16.
                updateLiveDataRegistration(16, viewModelRemoveButtonDelegateIsDeleteButtonAvailable);


                if (viewModelRemoveButtonDelegateIsDeleteButtonAvailable != null) {
                    // read viewModel.removeButtonDelegate.isDeleteButtonAvailable.getValue()
                    viewModelRemoveButtonDelegateIsDeleteButtonAvailableJavaLangObject = viewModelRemoveButtonDelegateIsDeleteButtonAvailable.getValue();
                }


                // read ViewModel.removeButtonDelegate.isDeleteButtonAvailable.getValue()
                viewModelRemoveButtonDelegateIsDeleteButtonAvailableViewDataBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRemoveButtonDelegateIsDeleteButtonAvailableJavaLangObject);
            // Sets local-only branch bits, 0x100000 for visible and 0x80000 for gone. The
            // visibility itself is the value computed just below.
            if((dirtyFlags & 0x70000L) != 0) {
                if(viewModelRemoveButtonDelegateIsDeleteButtonAvailableViewDataBindingSafeUnbox) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read ViewDataBinding.safeUnbox(ViewModel.removeButtonDelegate.isDeleteButtonAvailable.getValue()) ? View.VISIBLE : View.GONE
                viewModelRemoveButtonDelegateIsDeleteButtonAvailableViewVisibilityViewVISIBLEViewGONE = ((viewModelRemoveButtonDelegateIsDeleteButtonAvailableViewDataBindingSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // additionalFieldsVisible is read straight from the view model with no delegate in
        // between, under 0x60200.
        if ((dirtyFlags & 0x60200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.additionalFieldsVisible
                    viewModelAdditionalFieldsVisible = viewModel.getAdditionalFieldsVisible();
                }

                // Observes it under local field 9, which maps to bit 0x200.
                updateLiveDataRegistration(9, viewModelAdditionalFieldsVisible);


                if (viewModelAdditionalFieldsVisible != null) {
                    // read viewModel.additionalFieldsVisible.getValue()
                    viewModelAdditionalFieldsVisibleJavaLangObject = viewModelAdditionalFieldsVisible.getValue();
                }


                // read ViewModel.additionalFieldsVisible.getValue()
                viewModelAdditionalFieldsVisibleViewDataBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAdditionalFieldsVisibleJavaLangObject);
            // The branch is noted in the local flags (0x1000000 for visible, 0x800000 for gone). A
            // null value counts as false and gives GONE for all three layouts.
            if((dirtyFlags & 0x60200L) != 0) {
                if(viewModelAdditionalFieldsVisibleViewDataBindingSafeUnbox) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }


                // read ViewDataBinding.safeUnbox(ViewModel.additionalFieldsVisible.getValue()) ? View.VISIBLE : View.GONE
                viewModelAdditionalFieldsVisibleViewVisibilityViewVISIBLEViewGONE = ((viewModelAdditionalFieldsVisibleViewDataBindingSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x60880 covers ZIP error (0x80) and ZIP text (0x800) together with 0x60000.
        if ((dirtyFlags & 0x60880L) != 0) {

                if (viewModel != null) {
                    // read viewModel.zipCodeDelegate
                    viewModelZipCodeDelegate = viewModel.getZipCodeDelegate();
                }


                if ((dirtyFlags & 0x60080L) != 0) {

                        if (viewModelZipCodeDelegate != null) {
                            // read viewModel.zipCodeDelegate.error
                            viewModelZipCodeDelegateError = viewModelZipCodeDelegate.getError();
                        }

                        // Observes the ZIP error under local field 7.
                        updateLiveDataRegistration(7, viewModelZipCodeDelegateError);


                        if (viewModelZipCodeDelegateError != null) {
                            // read viewModel.zipCodeDelegate.error.getValue()
                            viewModelZipCodeDelegateErrorJavaLangObject = viewModelZipCodeDelegateError.getValue();
                        }
                }
                if ((dirtyFlags & 0x60800L) != 0) {

                        if (viewModelZipCodeDelegate != null) {
                            // read viewModel.zipCodeDelegate.text
                            viewModelZipCodeDelegateText = viewModelZipCodeDelegate.getText();
                        }

                        // Observes the ZIP text under local field 11, the target of zipCodeEdit's
                        // inverse listener.
                        updateLiveDataRegistration(11, viewModelZipCodeDelegateText);


                        if (viewModelZipCodeDelegateText != null) {
                            // read viewModel.zipCodeDelegate.text.getValue()
                            viewModelZipCodeDelegateTextJavaLangObject = viewModelZipCodeDelegateText.getValue();
                        }
                }
        }
        // 0x61010 covers CTA enabled (0x10) and CTA text (0x1000) together with 0x60000.
        if ((dirtyFlags & 0x61010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ctaButtonDelegate
                    viewModelCtaButtonDelegate = viewModel.getCtaButtonDelegate();
                }


                // When ctaButtonEnabled or its value is null, it unboxes to false and the button
                // is disabled.
                if ((dirtyFlags & 0x60010L) != 0) {

                        if (viewModelCtaButtonDelegate != null) {
                            // read viewModel.ctaButtonDelegate.ctaButtonEnabled
                            viewModelCtaButtonDelegateCtaButtonEnabled = viewModelCtaButtonDelegate.getCtaButtonEnabled();
                        }

                        // Observes the MediatorLiveData under local field 4. Observing it is what
                        // makes a MediatorLiveData pull from its own sources, so the registration
                        // matters for the value to update at all.
                        updateLiveDataRegistration(4, viewModelCtaButtonDelegateCtaButtonEnabled);


                        if (viewModelCtaButtonDelegateCtaButtonEnabled != null) {
                            // read viewModel.ctaButtonDelegate.ctaButtonEnabled.getValue()
                            viewModelCtaButtonDelegateCtaButtonEnabledJavaLangObject = viewModelCtaButtonDelegateCtaButtonEnabled.getValue();
                        }


                        // read ViewModel.ctaButtonDelegate.ctaButtonEnabled.getValue()
                        viewModelCtaButtonDelegateCtaButtonEnabledViewDataBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCtaButtonDelegateCtaButtonEnabledJavaLangObject);
                }
                if ((dirtyFlags & 0x61000L) != 0) {

                        if (viewModelCtaButtonDelegate != null) {
                            // read viewModel.ctaButtonDelegate.ctaButtonText
                            viewModelCtaButtonDelegateCtaButtonText = viewModelCtaButtonDelegate.getCtaButtonText();
                        }

                        // Observes the CTA label under local field 12.
                        updateLiveDataRegistration(12, viewModelCtaButtonDelegateCtaButtonText);


                        if (viewModelCtaButtonDelegateCtaButtonText != null) {
                            // read viewModel.ctaButtonDelegate.ctaButtonText.getValue()
                            viewModelCtaButtonDelegateCtaButtonTextJavaLangObject = viewModelCtaButtonDelegateCtaButtonText.getValue();
                        }
                }
        }
        // Delivery instructions have a single value, so the block has no inner mask and runs under
        // 0x60040.
        if ((dirtyFlags & 0x60040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.deliveryInstructionsDelegate
                    viewModelDeliveryInstructionsDelegate = viewModel.getDeliveryInstructionsDelegate();
                }

                if (viewModelDeliveryInstructionsDelegate != null) {
                    // read viewModel.deliveryInstructionsDelegate.text
                    viewModelDeliveryInstructionsDelegateText = viewModelDeliveryInstructionsDelegate.getText();
                }

                // Observes the instructions under local field 6.
                updateLiveDataRegistration(6, viewModelDeliveryInstructionsDelegateText);


                if (viewModelDeliveryInstructionsDelegateText != null) {
                    // read viewModel.deliveryInstructionsDelegate.text.getValue()
                    viewModelDeliveryInstructionsDelegateJavaLangObject = viewModelDeliveryInstructionsDelegateText.getValue();
                }
        }
        // Apartment text is read under 0x60008, again with a single value and no inner mask.
        if ((dirtyFlags & 0x60008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.apartmentSuiteDelegate
                    viewModelApartmentSuiteDelegate = viewModel.getApartmentSuiteDelegate();
                }

                if (viewModelApartmentSuiteDelegate != null) {
                    // read viewModel.apartmentSuiteDelegate.text
                    viewModelApartmentSuiteDelegateText = viewModelApartmentSuiteDelegate.getText();
                }

                // Observes the apartment text under local field 3.
                updateLiveDataRegistration(3, viewModelApartmentSuiteDelegateText);


                if (viewModelApartmentSuiteDelegateText != null) {
                    // read viewModel.apartmentSuiteDelegate.text.getValue()
                    viewModelApartmentSuiteDelegateTextJavaLangObject = viewModelApartmentSuiteDelegateText.getValue();
                }
        }
        // 0x60420 covers state text (0x20) and state error (0x400) together with 0x60000.
        if ((dirtyFlags & 0x60420L) != 0) {

                if (viewModel != null) {
                    // read viewModel.stateDelegate
                    viewModelStateDelegate = viewModel.getStateDelegate();
                }


                if ((dirtyFlags & 0x60020L) != 0) {

                        if (viewModelStateDelegate != null) {
                            // read viewModel.stateDelegate.text
                            viewModelStateDelegateText = viewModelStateDelegate.getText();
                        }

                        // Observes the state text under local field 5.
                        updateLiveDataRegistration(5, viewModelStateDelegateText);


                        if (viewModelStateDelegateText != null) {
                            // read viewModel.stateDelegate.text.getValue()
                            viewModelStateDelegateTextJavaLangObject = viewModelStateDelegateText.getValue();
                        }
                }
                if ((dirtyFlags & 0x60400L) != 0) {

                        if (viewModelStateDelegate != null) {
                            // read viewModel.stateDelegate.error
                            viewModelStateDelegateError = viewModelStateDelegate.getError();
                        }

                        // Observes the state error under local field 10.
                        updateLiveDataRegistration(10, viewModelStateDelegateError);


                        if (viewModelStateDelegateError != null) {
                            // read viewModel.stateDelegate.error.getValue()
                            viewModelStateDelegateErrorJavaLangObject = viewModelStateDelegateError.getValue();
                        }
                }
        }

        // The write pass begins here. The negated isClickable value sets whether addressEdit can
        // take focus.
        if ((dirtyFlags & 0x60001L) != 0) {

            this.addressEdit.setFocusable(viewModelStreetAddressDelegateIsClickableViewDataBindingSafeUnboxJavaLangBooleanFalseViewDataBindingSafeUnbox);
        }
        // Runs only on a full rebind, which happens once after construction through invalidateAll,
        // or on any later invalidateAll. Click listeners, text watchers and the end icon are
        // installed here and are not reinstalled when the view model changes.
        if ((dirtyFlags & 0x40000L) != 0) {

            this.addressEdit.setOnClickListener(mCallback34);
            // Of the watcher callbacks, only the change listener is set, so each text change in
            // the field runs the matching inverse listener and nothing else.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressEdit, null, null, null, addressEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.apartmentSuiteEdit, null, null, null, apartmentSuiteEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cityEdit, null, null, null, cityEditandroidTextAttrChanged);
            this.ctaButton.setOnClickListener(mCallback37);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.deliveryOptionsEdit, null, null, null, deliveryOptionsEditandroidTextAttrChanged);
            this.labelEdit.setOnClickListener(mCallback36);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.labelEdit, null, null, null, labelEditandroidTextAttrChanged);
            // read AppCompatResources.getDrawable(labelLayout.getContext(), R.drawable.ic_close_filled)
            labelLayoutEndIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(labelLayout.getContext(), R.drawable.ic_close_filled);
            this.removeAddressLink.setOnClickListener(mCallback38);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.stateEdit, null, null, null, stateEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.zipCodeEdit, null, null, null, zipCodeEditandroidTextAttrChanged);

            // The close icon is loaded from resources once per full rebind and handed to the
            // project adapter that sets labelLayout's end icon.
            com.torrovik.storefront.viewmodels.util.DataBindingAdapters.setEndIcon(this.labelLayout, labelLayoutEndIconDrawable);
        }
        if ((dirtyFlags & 0x64000L) != 0) {

            // The adapter's setText leaves the field alone when the text already matches. That
            // keeps the cursor in place while the user's own edits echo back from the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressEdit, viewModelStreetAddressDelegateTextJavaLangObject);
        }
        if ((dirtyFlags & 0x60002L) != 0) {

            // The error value may be null when there is no delegate or no error set. Whatever
            // setErrorMessage does with null decides whether an old message is cleared.
            com.torrovik.storefront.viewmodels.util.DataBindingAdapters.setErrorMessage(this.addressLayout, viewModelStreetAddressDelegateErrorJavaLangObject);
        }
        if ((dirtyFlags & 0x60008L) != 0) {

            // Writes the apartment text. A null view model gives null text here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.apartmentSuiteEdit, viewModelApartmentSuiteDelegateTextJavaLangObject);
        }
        if ((dirtyFlags & 0x62000L) != 0) {

            // Writes the city text under 0x62000, the same mask as its read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityEdit, viewModelCityDelegateTextJavaLangObject);
        }
        if ((dirtyFlags & 0x60100L) != 0) {

            // Shows the city error on cityLayout, not on cityEdit.
            com.torrovik.storefront.viewmodels.util.DataBindingAdapters.setErrorMessage(this.cityLayout, viewModelCityDelegateErrorJavaLangObject);
        }
        if ((dirtyFlags & 0x60200L) != 0) {

            // All three layouts take the one visibility computed from additionalFieldsVisible, so
            // they are always shown or hidden together.
            this.cityLayout.setVisibility(viewModelAdditionalFieldsVisibleViewVisibilityViewVISIBLEViewGONE);
            this.stateLayout.setVisibility(viewModelAdditionalFieldsVisibleViewVisibilityViewVISIBLEViewGONE);
            this.zipCodeLayout.setVisibility(viewModelAdditionalFieldsVisibleViewVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60010L) != 0) {

            // Enables or disables ctaButton from the unboxed MediatorLiveData value, where null
            // means disabled.
            this.ctaButton.setEnabled(viewModelCtaButtonDelegateCtaButtonEnabledViewDataBindingSafeUnbox);
        }
        if ((dirtyFlags & 0x61000L) != 0) {

            // Sets the button's label through the same text adapter as the edit fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctaButton, viewModelCtaButtonDelegateCtaButtonTextJavaLangObject);
        }
        if ((dirtyFlags & 0x60040L) != 0) {

            // Writes the delivery instructions into deliveryOptionsEdit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryOptionsEdit, viewModelDeliveryInstructionsDelegateJavaLangObject);
        }
        if ((dirtyFlags & 0x60004L) != 0) {

            // Writes the custom label text into labelEdit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelEdit, viewModelAddressLabelDelegateCustomAddressLabelJavaLangObject);
        }
        if ((dirtyFlags & 0x60000L) != 0) {

            // Passes the shared focus listener, or null when there is no label delegate, to the
            // project's focus adapter.
            com.torrovik.storefront.viewmodels.util.DataBindingAdapters.onFocusChange(this.labelEdit, viewModelAddressLabelDelegateOnTextFieldFocusChange);
        }
        if ((dirtyFlags & 0x68000L) != 0) {

            // Shows or hides labelLayout with animation instead of setting visibility directly.
            // The translation distance is read from a dimension resource on each such bind, and
            // mCallback35 reports the end of the animation.
            com.torrovik.storefront.viewmodels.util.DataBindingAdapters.setAnimatedVisibility(this.labelLayout, viewModelAddressLabelDelegateCustomAddressLabelVisibleViewVisibilityViewVISIBLEViewGONE, this.labelLayout.getResources().getDimension(R.dimen.address_label_entry_reveal_translation_y), mCallback35);
        }
        if ((dirtyFlags & 0x70000L) != 0) {

            // Sets the remove link to VISIBLE or GONE. It is never INVISIBLE, so a hidden link
            // takes no space.
            this.removeAddressLink.setVisibility(viewModelRemoveButtonDelegateIsDeleteButtonAvailableViewVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60020L) != 0) {

            // Writes the state text into stateEdit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateEdit, viewModelStateDelegateTextJavaLangObject);
        }
        if ((dirtyFlags & 0x60400L) != 0) {

            // Shows the state error on stateLayout.
            com.torrovik.storefront.viewmodels.util.DataBindingAdapters.setErrorMessage(this.stateLayout, viewModelStateDelegateErrorJavaLangObject);
        }
        if ((dirtyFlags & 0x60800L) != 0) {

            // Writes the ZIP text into zipCodeEdit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zipCodeEdit, viewModelZipCodeDelegateTextJavaLangObject);
        }
        if ((dirtyFlags & 0x60080L) != 0) {

            // Shows the ZIP error on zipCodeLayout. This is the last step of the write pass.
            com.torrovik.storefront.viewmodels.util.DataBindingAdapters.setErrorMessage(this.zipCodeLayout, viewModelZipCodeDelegateErrorJavaLangObject);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.torrovik.storefront.viewmodels.address.entry.AddressEntryViewModel viewModel = mViewModel;
        // viewModel.removeButtonDelegate != null
        boolean viewModelRemoveButtonDelegateJavaLangObjectNull = false;
        // viewModel.removeButtonDelegate
        com.torrovik.storefront.delegates.address.RemoveButtonDelegate viewModelRemoveButtonDelegate = null;
        // viewModel.addressLabelDelegate != null
        boolean viewModelAddressLabelDelegateJavaLangObjectNull = false;
        // viewModel.addressLabelDelegate
        com.torrovik.storefront.delegates.address.AddressLabelDelegate viewModelAddressLabelDelegate = null;
        // viewModel.ctaButtonDelegate
        com.torrovik.storefront.delegates.address.CTAButtonDelegate viewModelCtaButtonDelegate = null;
        // viewModel.streetAddressDelegate
        com.torrovik.storefront.delegates.address.StreetAddressDelegate viewModelStreetAddressDelegate = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.ctaButtonDelegate != null
        boolean viewModelCtaButtonDelegateJavaLangObjectNull = false;
        // viewModel.streetAddressDelegate != null
        boolean viewModelStreetAddressDelegateJavaLangObjectNull = false;



        // Source id 1 is addressEdit's listener. The view model is read again at click time, so a
        // click after setViewModel reaches the new one. Source id 2 has no branch here because it
        // belongs to the animation listener.
        if (sourceId == 1) {
            // viewModel
            viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.streetAddressDelegate
                viewModelStreetAddressDelegate = viewModel.getStreetAddressDelegate();
                // viewModel.streetAddressDelegate != null
                viewModelStreetAddressDelegateJavaLangObjectNull = (viewModelStreetAddressDelegate) != (null);
                // A missing view model or delegate makes the click do nothing.
                if (viewModelStreetAddressDelegateJavaLangObjectNull) {




                    viewModelStreetAddressDelegate.onClick();
                }
            }
        }
        else if (sourceId == 3) {
            // viewModel
            viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.addressLabelDelegate
                viewModelAddressLabelDelegate = viewModel.getAddressLabelDelegate();
                // viewModel.addressLabelDelegate != null
                viewModelAddressLabelDelegateJavaLangObjectNull = (viewModelAddressLabelDelegate) != (null);
                // Source id 3 is labelEdit's click, which goes to the label delegate only when it
                // is present.
                if (viewModelAddressLabelDelegateJavaLangObjectNull) {




                    viewModelAddressLabelDelegate.onViewClick();
                }
            }
        }
        else if (sourceId == 4) {
            // viewModel
            viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.ctaButtonDelegate
                viewModelCtaButtonDelegate = viewModel.getCtaButtonDelegate();
                // viewModel.ctaButtonDelegate != null
                viewModelCtaButtonDelegateJavaLangObjectNull = (viewModelCtaButtonDelegate) != (null);
                // Source id 4 is ctaButton. The button's enabled state comes from
                // ctaButtonEnabled, so this normally runs only while that value is true.
                if (viewModelCtaButtonDelegateJavaLangObjectNull) {




                    viewModelCtaButtonDelegate.onCTAButtonClick();
                }
            }
        }
        else if (sourceId == 5) {
            // viewModel
            viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.removeButtonDelegate
                viewModelRemoveButtonDelegate = viewModel.getRemoveButtonDelegate();
                // viewModel.removeButtonDelegate != null
                viewModelRemoveButtonDelegateJavaLangObjectNull = (viewModelRemoveButtonDelegate) != (null);
                // Source id 5 is removeAddressLink, which is only visible while
                // isDeleteButtonAvailable is true.
                if (viewModelRemoveButtonDelegateJavaLangObjectNull) {




                    viewModelRemoveButtonDelegate.onRemoveAddressClick();
                }
            }
        }
    }
    /**
     * Called when the labelLayout reveal or hide animation started with mCallback35 finishes. Both
     * sourceId and the view argument are ignored.
     */
    @Override
    public final void _internalCallbackOnAnimationEnd(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel.addressLabelDelegate != null
        boolean viewModelAddressLabelDelegateJavaLangObjectNull = false;
        // viewModel.addressLabelDelegate
        com.torrovik.storefront.delegates.address.AddressLabelDelegate viewModelAddressLabelDelegate = null;
        // viewModel
        com.torrovik.storefront.viewmodels.address.entry.AddressEntryViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Reads mViewModel at the time the animation ends, so if the view model was replaced
        // during the animation, the new one is the one notified.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // viewModel.addressLabelDelegate
            viewModelAddressLabelDelegate = viewModel.getAddressLabelDelegate();
            // viewModel.addressLabelDelegate != null
            viewModelAddressLabelDelegateJavaLangObjectNull = (viewModelAddressLabelDelegate) != (null);
            if (viewModelAddressLabelDelegateJavaLangObjectNull) {




                // Always passes labelLayout, the view that was animated, to the delegate.
                viewModelAddressLabelDelegate.onAnimationEnd(labelLayout);
            }
        }
    }
    // Binding Source Stub Classes
    public static class TextFieldFocusChangeImpl implements com.torrovik.storefront.viewmodels.util.DataBindingAdapters.TextFieldFocusChange{
        /**
         * The delegate that focus events are forwarded to. It is set by setValue on each bind that
         * refreshes the listener.
         */
        private com.torrovik.storefront.delegates.address.AddressLabelDelegate value;
        /**
         * Points the shared listener at a delegate and returns itself, or null when given null.
         * The caller then installs either this object or no listener at all.
         */
        public FragmentAddressEntryBindingImpl.TextFieldFocusChangeImpl setValue(com.torrovik.storefront.delegates.address.AddressLabelDelegate value) {
            this.value = value;
            // Returning null for a null delegate means a listener with no target is never
            // installed through this path.
            return (this.value == null) ? null : this;
        }
        /**
         * Receives focus changes of labelEdit through the project's onFocusChange adapter.
         */
        @Override
        public void onTextFieldFocusChange(boolean hasFocus){
            // Forwards the focus state unchanged. value is non-null whenever this object was
            // handed out as a listener, since setValue returns null otherwise.
            this.value.onTextFieldFocusChange(hasFocus);
        }
    }
}
