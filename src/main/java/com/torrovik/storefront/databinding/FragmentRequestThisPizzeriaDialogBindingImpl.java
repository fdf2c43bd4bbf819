/*
 * Binds the request-this-pizzeria dialog layout to a RequestThisPizzeriaDialogViewModel.
 * dialogDescriptionText fills the description view, and showCallToOrderButton shows or hides the
 * second button. setViewModel, the LiveData callbacks and invalidateAll record changes as bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the bits under the lock
 * and applies only the matching updates. Three click listeners, with ids 1 to 3, call the view
 * model through _internalCallbackOnClick when it is not null.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentRequestThisPizzeriaDialogBindingImpl extends FragmentRequestThisPizzeriaDialogBinding implements com.torrovik.storefront.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null means no views are reached by id alone; all five views come from tagged slots 0 to
        // 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.torrovik.storefront.widget.SliceButton mboundView3;
    @NonNull
    private final com.torrovik.storefront.widget.SliceButton mboundView4;
    /**
     * Ids: mCallback53 is 1 (close button), mCallback54 is 2 (mboundView3), mCallback55 is 3
     * (mboundView4).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    public FragmentRequestThisPizzeriaDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRequestThisPizzeriaDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: slot 0 description text, slot 1 call-to-order flag.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.closeButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.torrovik.storefront.widget.SliceButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.torrovik.storefront.widget.SliceButton) bindings[4];
        this.mboundView4.setTag(null);
        this.requestThisPizzeriaDialogDesc.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 2);
        mCallback55 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 3);
        mCallback53 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 1);
        // Called after all fields and listeners are assigned, because the first pass uses them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the initial-binding bit and is part of masks 0xf, 0xd, 0xe and 0x8, so it
                // alone forces every update, including listener setup.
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
        // 18 is the viewModel variable id; other ids return false and change nothing.
        if (18 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.RequestThisPizzeriaDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.RequestThisPizzeriaDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in masks 0xd and 0xe, so both LiveData are re-read and re-registered, but
            // the listeners are not set again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateLiveDataRegistration; a true result means a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDialogDescriptionText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowCallToOrderButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDialogDescriptionText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDialogDescriptionText, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1; other fieldIds return false.
        if (fieldId == com.torrovik.storefront.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCallToOrderButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowCallToOrderButton, int fieldId) {
        if (fieldId == com.torrovik.storefront.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps bits set during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowCallToOrderButtonViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDialogDescriptionText = null;
        com.torrovik.storefront.viewmodels.RequestThisPizzeriaDialogViewModel viewModel = mViewModel;
        java.lang.String viewModelDialogDescriptionTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowCallToOrderButton = null;
        java.lang.Boolean viewModelShowCallToOrderButtonGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowCallToOrderButtonGetValue = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8, 0x4 and 0x1. For example, a description change (0x1) passes this test,
            // but 0x1 & 0xe is 0, so the button block below is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dialogDescriptionText
                        viewModelDialogDescriptionText = viewModel.getDialogDescriptionText();
                    }
                    // Registers even when null, so a new or null view model swaps the observed
                    // source in slot 0.
                    updateLiveDataRegistration(0, viewModelDialogDescriptionText);


                    if (viewModelDialogDescriptionText != null) {
                        // read viewModel.dialogDescriptionText.getValue()
                        viewModelDialogDescriptionTextGetValue = viewModelDialogDescriptionText.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCallToOrderButton
                        viewModelShowCallToOrderButton = viewModel.getShowCallToOrderButton();
                    }
                    updateLiveDataRegistration(1, viewModelShowCallToOrderButton);


                    if (viewModelShowCallToOrderButton != null) {
                        // read viewModel.showCallToOrderButton.getValue()
                        viewModelShowCallToOrderButtonGetValue = viewModelShowCallToOrderButton.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showCallToOrderButton.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowCallToOrderButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowCallToOrderButtonGetValue);
                // Marks VISIBLE as 0x20 and GONE as 0x10 in the local flags.
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowCallToOrderButtonGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showCallToOrderButton.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowCallToOrderButtonViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowCallToOrderButtonGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Listeners are attached once; they read mViewModel at click time, so a later view model
        // is still reached.
        if ((dirtyFlags & 0x8L) != 0) {

            this.closeButton.setOnClickListener(mCallback53);
            this.mboundView3.setOnClickListener(mCallback54);
            this.mboundView4.setOnClickListener(mCallback55);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Only mboundView4 has a bound visibility; mboundView3's visibility is never changed
            // here.
            this.mboundView4.setVisibility(viewModelShowCallToOrderButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null view model or LiveData passes null text to the description view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requestThisPizzeriaDialogDesc, viewModelDialogDescriptionTextGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.torrovik.storefront.viewmodels.RequestThisPizzeriaDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With a null view model, none of the three clicks does anything.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickFindAnotherShop();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickCallToOrder();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.dismissDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dialogDescriptionText
        flag 1 (0x2L): viewModel.showCallToOrderButton
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): initial binding
        flag 4 (0x10L): viewModel.showCallToOrderButton.getValue() is false (View.GONE)
        flag 5 (0x20L): viewModel.showCallToOrderButton.getValue() is true (View.VISIBLE)
    flag mapping end*/
}
