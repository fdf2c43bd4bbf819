/*
 * Drives a button that swaps its label for a progress bar, taking the label, progress flag, alpha
 * and enabled state from four LiveData of a CTAProgressButtonViewModel. mDirtyFlags has one bit
 * per LiveData (0x1 to 0x8), one bit for the model (0x10) and one for invalidateAll (0x20).
 * onFieldChange sets a LiveData's bit when it reports a change, and setViewModel sets the model
 * bit. Each rebind first fetches and re-registers each affected LiveData, then writes only the
 * views tied to the set bits. Every group mask includes 0x10 and 0x20, so a new model or an
 * invalidation refreshes everything.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class ProgressButtonBindingImpl extends ProgressButtonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final  android.widget.ProgressBar mboundView1;

    public ProgressButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // This layout is bound through an array of roots; mapBindings fills three slots: 0 is
        // sliceButton, 1 is the ProgressBar and 2 is buttonText.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ProgressButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The field count of 4 reserves one observer slot per LiveData, matching ids 0 to 3 in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, roots[0], 4
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[0]
            );
        this.buttonText.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.sliceButton.setTag(null);
        // Ties every root in the array to this binding.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of all four group masks, so an invalidation rewrites every view.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.CTAProgressButtonViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(com.torrovik.storefront.viewmodels.CTAProgressButtonViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 marks the model itself as replaced. Since each group mask contains this bit,
            // the next rebind re-reads all four LiveData from the new model and moves the
            // observers to them.
            mDirtyFlags |= 0x10L;
        }
        // Reports the same id 10 that setVariable accepts, so callbacks registered on this binding
        // see the model change.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 is
        // text, 1 is progressBarVisible, 2 is alpha and 3 is buttonEnabled. Returning true tells
        // the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProgressBarVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAlpha((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 3 :
                return onChangeViewModelButtonEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelText, int fieldId) {
        // A LiveData change arrives with field id 0, and only then is the text bit set and a
        // rebind requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelProgressBarVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlpha(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelButtonEnabled, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torrovik.storefront.viewmodels.CTAProgressButtonViewModel viewModel = mViewModel;
        java.lang.String viewModelTextGetValue = null;
        int viewModelProgressBarVisibleIntVisibleIntGone = 0;
        int viewModelProgressBarVisibleIntGoneIntVisible = 0;
        float viewModelAlphaGetValue = 0;
        boolean viewModelButtonEnabledGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgressBarVisible = null;
        androidx.lifecycle.LiveData<java.lang.Float> viewModelAlpha = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelButtonEnabled = null;

        // 0x3f is the union of all six source bits. The higher bits set later in this method exist
        // only in the local copy and are never stored back.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
                    // Re-registering on every pass moves the observer to the new LiveData when the
                    // model has changed. A null model passes null here, which drops the slot's
                    // observer.
                    updateLiveDataRegistration(0, viewModelText);

                    // A LiveData that holds no value yields null, which leaves buttonText empty.
                    if (viewModelText != null) {
                        // read viewModel.text.getValue()
                        viewModelTextGetValue = viewModelText.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressBarVisible
                        viewModelProgressBarVisible = viewModel.getProgressBarVisible();
                    }
                    updateLiveDataRegistration(1, viewModelProgressBarVisible);

                    // read safeUnbox(viewModel.progressBarVisible.getValue())
                    boolean viewModelProgressBarVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(
                            viewModelProgressBarVisible != null ? viewModelProgressBarVisible.getValue() : null);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelProgressBarVisibleGetValue) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }

                    // progress bar shown while the button text is hidden, and the other way round
                    viewModelProgressBarVisibleIntVisibleIntGone = ((viewModelProgressBarVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewModelProgressBarVisibleIntGoneIntVisible = ((viewModelProgressBarVisibleGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.alpha
                        viewModelAlpha = viewModel.getAlpha();
                    }
                    updateLiveDataRegistration(2, viewModelAlpha);

                    // read safeUnbox(viewModel.alpha.getValue())
                    viewModelAlphaGetValue = androidx.databinding.ViewDataBinding.safeUnbox(
                            viewModelAlpha != null ? viewModelAlpha.getValue() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonEnabled
                        viewModelButtonEnabled = viewModel.getButtonEnabled();
                    }
                    updateLiveDataRegistration(3, viewModelButtonEnabled);

                    // read safeUnbox(viewModel.buttonEnabled.getValue())
                    viewModelButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(
                            viewModelButtonEnabled != null ? viewModelButtonEnabled.getValue() : null);
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelButtonEnabledGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
        }
        // The label text doubles as sliceButton's content description, so accessibility services
        // read the same words that buttonText shows.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonText, viewModelTextGetValue);
                // Applied only when getBuildSdkInt() reports at least 4; below that, only
                // buttonText receives the text.
                if (getBuildSdkInt() >= 4) {
                    this.sliceButton.setContentDescription(viewModelTextGetValue);
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // buttonText and the ProgressBar get opposite visibilities from the same unboxed flag,
            // so exactly one of them is VISIBLE; for example, true shows the bar and sets
            // buttonText to GONE.
            this.buttonText.setVisibility(viewModelProgressBarVisibleIntGoneIntVisible);
            this.mboundView1.setVisibility(viewModelProgressBarVisibleIntVisibleIntGone);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            if (getBuildSdkInt() >= 11) {
                this.sliceButton.setAlpha(viewModelAlphaGetValue);
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // For example, buttonEnabled holding false, holding no value, or a null model all
            // leave sliceButton disabled, even when text and alpha are set.
            this.sliceButton.setEnabled(viewModelButtonEnabledGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel.progressBarVisible
        flag 2 (0x4L): viewModel.alpha
        flag 3 (0x8L): viewModel.buttonEnabled
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
