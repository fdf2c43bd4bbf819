/*
 * Binds the authentication bottom sheet layout to an AuthenticationBottomSheetModalViewModel. Two
 * text views show the view model's title and description LiveData, and two clickable views send
 * taps back to the view model. Setting the view model, or a change in either LiveData, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views they affect. Both click listeners are created once in the constructor
 * and look up the current view model when clicked, so replacing the view model never requires
 * reattaching them.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AuthenticationBottomSheetModalBindingImpl extends AuthenticationBottomSheetModalBinding implements com.torrovik.storefront.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback195;
    @Nullable
    private final android.view.View.OnClickListener mCallback196;
    /**
     * Dirty bits are 0x1 title changed, 0x2 description changed, 0x4 view model replaced and 0x8
     * full invalidation. The field starts with every bit set, but the constructor's invalidateAll
     * narrows it to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AuthenticationBottomSheetModalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array with the layout's views. Slots 0 to 2 become the
        // root and the two text views below, and slots 3 and 4 are passed to the parent
        // constructor as SliceButtons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AuthenticationBottomSheetModalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching registration slots 0 (title) and
        // 1 (description) in executeBindings and onFieldChange.
        super(bindingComponent, root, 2
            , (com.torrovik.storefront.widget.SliceButton) bindings[4]
            , (com.torrovik.storefront.widget.SliceButton) bindings[3]
            );
        this.loginTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.signupButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback195 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 1);
        mCallback196 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x8 is in every mask
                // executeBindings tests (0xf, 0xd, 0xe and 0x8). A full pass therefore refreshes
                // both texts and reattaches the listeners.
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
        // Only variable id 18 is accepted, as the view model. Any other id returns false, so the
        // caller knows this layout has no such variable.
        if (18 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.AuthenticationBottomSheetModalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.AuthenticationBottomSheetModalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both text masks, so a new view model rereads title and description and
            // moves the LiveData observations onto its objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 is handled. It marks the title dirty and returns true so a rebind is
            // requested; other field ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a change that arrives while views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelDescriptionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
        com.torrovik.storefront.viewmodels.AuthenticationBottomSheetModalViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {



                // read viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // read viewModel
                com.torrovik.storefront.viewmodels.AuthenticationBottomSheetModalViewModel viewModel_1 = viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);

            // Mask 0xd covers a title change, a new view model or a full invalidation. For
            // example, a description change alone sets 0x2, which misses 0xd, so the title is
            // neither reread nor reset.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModelJavaLangObjectNull) {
                    // read viewModel.title
                    viewModelTitle = viewModel_1.getTitle();
                }

                    // This runs even when viewModelTitle is null, so a LiveData observed from an
                    // earlier view model is released. Slot 0 then reports changes through
                    // onChangeViewModelTitle.
                    updateLiveDataRegistration(0, viewModelTitle);


                // With no view model or no LiveData the value stays null, and the text view is
                // cleared below.
                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModelJavaLangObjectNull) {
                    // read viewModel.description
                    viewModelDescription = viewModel_1.getDescription();
                }

                    updateLiveDataRegistration(1, viewModelDescription);


                if (viewModelDescription != null) {
                    // read viewModel.description.getValue()
                    viewModelDescriptionGetValue = viewModelDescription.getValue();
                }
            }
        }
        // Listeners are attached only on full invalidation. They need no refresh when the view
        // model changes, because the callback reads mViewModel at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.loginTv.setOnClickListener(mCallback196);
            this.signupButton.setOnClickListener(mCallback195);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDescriptionGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.torrovik.storefront.viewmodels.AuthenticationBottomSheetModalViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 1: {
                // A click made while no view model is set is silently dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickSignUp();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickLogIn();
                }
                break;
            }
        }
    }
}
