/*
 * Keeps greetingText in step with GreetingViewModel.getGreetingText(). Setting the view model or a
 * change of that LiveData sets dirty bits and requests a rebind. executeBindings clears the bits
 * under the lock, moves the slot 0 observer to the current LiveData and writes its value with
 * TextViewBindingAdapter.setText. A null view model or an unset value writes null text.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torrovik.storefront.viewmodels.GreetingViewModel;

public class ViewGreetingBindingImpl extends ViewGreetingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is looked up by id. The root and the text view reach the bindings array through
        // their binding tags, which gives slots 0 root and 1 text.
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout rootLayout;
    // Bit 1: greeting text changed, bit 2: view model changed, bit 4: full rebind
    private long mDirtyFlags = -1L;

    public ViewGreetingBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 2 must match the indices cast below, or a cast would hit a null or
        // wrong view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewGreetingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 because the only observed object is the view model's greeting text
        // LiveData, in slot 0.
        super(bindingComponent, root, 1, (TextView) bindings[1]);
        // The tags were only needed to map the views, so both are cleared once the views are held.
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        greetingText.setTag(null);
        // Links the root view to this binding so a lookup from the root returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces every bit, including the -1 start value, so the first bind runs with only
            // the full-rebind bit set.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings resets the bits to zero.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (10 == variableId) {
            setViewModel((GreetingViewModel) variable);
            return true;
        }
        // Any id other than 10 is not a variable of this layout.
        return false;
    }

    @Override
    public void setViewModel(@Nullable GreetingViewModel viewModel) {
        // Written before bit 2 is set, so the rebind that follows reads the new view model.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // Tells property listeners that the bindable viewModel (id 10) changed.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; any other slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelGreetingText((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelGreetingText(MutableLiveData<String> liveData, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the text dirty.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        String viewModelGreetingTextGetValue = null;
        long dirtyFlags;
        LiveData<String> viewModelGreetingText;
        // Copying and clearing under the lock lets a change made during this bind set new bits and
        // rebind again.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        GreetingViewModel viewModel = mViewModel;

        // Mask 7 covers all three bits, so any change rereads the value. When the view model is
        // replaced (bit 2), the observer leaves the old LiveData and watches the new one.
        if ((dirtyFlags & 7L) != 0L) {
            // A null view model gives a null LiveData, which drops the slot 0 observer.
            viewModelGreetingText = viewModel != null ? viewModel.getGreetingText() : null;
            updateLiveDataRegistration(0, viewModelGreetingText);

            viewModelGreetingTextGetValue = viewModelGreetingText != null ? viewModelGreetingText.getValue() : null;
        }

        if ((dirtyFlags & 7L) != 0L) {
            // Runs on every pass that had any bit set; a null value is written as it is.
            TextViewBindingAdapter.setText(this.greetingText, viewModelGreetingTextGetValue);
        }
    }
}
