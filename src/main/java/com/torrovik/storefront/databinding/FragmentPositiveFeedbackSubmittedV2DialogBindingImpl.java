/*
 * Keeps the dialog title in step with the view model's thanksText LiveData. Three dirty bits
 * record what changed: the LiveData value (0x1), the view model (0x2), or a full invalidation
 * (0x4). setViewModel and the LiveData change callback set bits and request a rebind.
 * executeBindings then takes and clears the bits under the lock, re-reads thanksText, re-registers
 * its observer in slot 0 and writes the value into the title. Every access to mDirtyFlags happens
 * inside synchronized(this), because the bits are shared between the code that sets them and the
 * binding pass.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.orderfeedback.PositiveFeedbackSubmittedV2ViewModel;

public class FragmentPositiveFeedbackSubmittedV2DialogBindingImpl extends FragmentPositiveFeedbackSubmittedV2DialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Puts the tick view in slot 2 of the bindings array, so mapBindings finds it by its id.
        sViewsWithIds.put(R.id.tick, 2);
    }
    // views
    @NonNull
    private final CardView mboundView0;

    public FragmentPositiveFeedbackSubmittedV2DialogBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The array has three slots: 0 is the root card, 1 the title and 2 the tick animation,
        // which matches the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPositiveFeedbackSubmittedV2DialogBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // One local field is reserved, slot 0, for the thanksText LiveData observer.
        super(bindingComponent, root, 1
            , (MaterialTextView) bindings[1]
            , (LottieAnimationView) bindings[2]
            );
        this.dialogTitle.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass writes the title even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because one bit is enough: executeBindings treats any
                // of the three bits the same way.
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
        // Returns false for any other id, so the caller can tell the variable was not handled
        // here.
        boolean variableSet = true;
        // 12: id of the viewModel variable
        if (12 == variableId) {
            setViewModel((PositiveFeedbackSubmittedV2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final PositiveFeedbackSubmittedV2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The 0x2 bit and the rebind make the next pass read thanksText from the new view
            // model. With a null view model, that pass passes null text to the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelThanksText((MutableLiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelThanksText(MutableLiveData<java.lang.CharSequence> ViewModelThanksText, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelThanksTextGetValue = null;
        LiveData<java.lang.CharSequence> viewModelThanksText = null;
        PositiveFeedbackSubmittedV2ViewModel viewModel = mViewModel;

        // Any of the bits 0x1, 0x2 or 0x4 leads to the same full re-read. For example, a LiveData
        // update alone sets 0x1, and 0x1 & 0x7 = 1, so the title is refreshed even though the view
        // model did not change.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.thanksText
                    viewModelThanksText = viewModel.getThanksText();
                }
                // Registering with null when there is no view model drops the observer left over
                // from an earlier view model. LiveData changes reach this binding only while a
                // lifecycle owner is set on it.
                updateLiveDataRegistration(0, viewModelThanksText);


                if (viewModelThanksText != null) {
                    // read viewModel.thanksText.getValue()
                    viewModelThanksTextGetValue = viewModelThanksText.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.dialogTitle, viewModelThanksTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.thanksText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
