/*
 * Binds the spinner-with-message layout so its text view shows the current value of the view
 * model's message LiveData. setViewModel and changes to that LiveData set dirty bits.
 * executeBindings then reads the message, registers the LiveData under local field 0 and pushes
 * the value into spinnerText. The super call passes a local field count of 1 for that one
 * LiveData, and mDirtyFlags is shared by the setter, the change callback and executeBindings under
 * the binding's lock.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;

public class ViewSpinnerWithMessageBindingImpl extends ViewSpinnerWithMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the spinner has an id entry and sits at index 2; the root and the tagged text view
        // take 0 and 1, so the array size is 3.
        sViewsWithIds.put(R.id.pb_spinner, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewSpinnerWithMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewSpinnerWithMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags on the root and the text view removes the markers mapBindings used to
        // find them.
        this.mboundView0.setTag(null);
        this.spinnerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit; along with 0x1 and 0x2 it falls inside the 0x7 mask
                // that executeBindings tests.
                mDirtyFlags = 0x4L;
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
        if (10 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.RotatingMessagesLoadingSpinnerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.RotatingMessagesLoadingSpinnerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed, so the next executeBindings reads its
            // message again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the message LiveData registered in executeBindings.
                return onChangeViewModelMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessage, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is what a LiveData update reports; any other id leaves the binding
            // untouched.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                // Returning true tells the base class the binding is dirty, so it requests a
                // rebind.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during the read
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessage = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMessage0 = null;
        com.torrovik.storefront.viewmodels.RotatingMessagesLoadingSpinnerViewModel viewModel = mViewModel;
        java.lang.String viewModelMessageJavaLangObjectNull = null;

        // Any of the three bits triggers a full read. Example: after a message update the flags
        // are 0x1, and 0x1 & 0x7 = 0x1, so the text is refreshed; flags of 0 skip the work.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage0 = viewModel.getMessage();
                }
                // Registering the current LiveData moves the observer when the view model or its
                // LiveData changes, and passing null when there is no view model drops the old
                // one. Observation needs a lifecycle owner set on the binding.
                updateLiveDataRegistration(0, viewModelMessage0);

                if (viewModelMessage0 != null) {
                    // read viewModel.message.getValue()
                    viewModelMessageJavaLangObjectNull = viewModelMessage0.getValue();
                }

                // A null view model or a LiveData with no value yet leaves the message null.
                viewModelMessage = viewModelMessageJavaLangObjectNull;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null message clears the text instead of keeping the old one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spinnerText, viewModelMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.message
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
