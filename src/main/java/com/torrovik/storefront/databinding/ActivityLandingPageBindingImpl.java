/*
 * Keeps the landing page's ProgressBar visibility in step with the view model's
 * showLoadingProgress LiveData. setViewModel and LiveData change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings takes a snapshot of the flags and clears them
 * under the lock, re-reads and re-registers the LiveData at local field 0, and sets the bar
 * VISIBLE when the value is true and GONE otherwise. All flag reads and writes synchronize on
 * this.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.LandingPageViewModel;

public class ActivityLandingPageBindingImpl extends ActivityLandingPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // image_logo is mapped by id into slot 2 of the bindings array; no binding expression
        // reads it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_logo, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityLandingPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the length of the bindings array: slot 0 root, slot 1 progress bar, slot 2 logo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityLandingPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, for the showLoadingProgress LiveData observed in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The lookup tags are cleared once the views are captured, so they no longer carry binding
        // tags.
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Forces a first bind; this also replaces the all-ones initial mDirtyFlags with just the
        // invalidate-all bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because 0x4 alone falls inside the 0x7 mask
                // that executeBindings checks.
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
        // 24 is the variable id this binding uses for viewModel, the same id passed to
        // notifyPropertyChanged; any other id is left unset and reported as false.
        if (24 == variableId) {
            setViewModel((LandingPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LandingPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings fetch showLoadingProgress from the new model,
            // even if the model is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...)
                // below.
                return onChangeViewModelShowLoadingProgress((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowLoadingProgress(androidx.lifecycle.MutableLiveData<Boolean> ViewModelShowLoadingProgress, int fieldId) {
        // Only fieldId 0 counts as a change and marks bit 0x1; any other id is ignored and returns
        // false.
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
            // The flags are copied and zeroed inside the lock, so a change arriving while the
            // views are updated sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<Boolean> viewModelShowLoadingProgress = null;
        int viewModelShowLoadingProgressProgressBarAndroidVisibilityVisibleViewGONE = 0;
        Boolean viewModelShowLoadingProgressGetValue = null;
        boolean viewModelShowLoadingProgressGetValueJavaLangBooleanFalse = false;
        com.torrovik.storefront.viewmodels.LandingPageViewModel viewModel = mViewModel;

        // Example: after setViewModel, dirtyFlags is 0x2, and 0x2 & 0x7 is nonzero, so the block
        // runs. A LiveData change (0x1) or invalidateAll (0x4) enters the same way.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showLoadingProgress
                    viewModelShowLoadingProgress = viewModel.getShowLoadingProgress();
                }
                // Runs even when the model is null, so that slot 0 follows the current model's
                // LiveData rather than a previous one.
                updateLiveDataRegistration(0, viewModelShowLoadingProgress);


                if (viewModelShowLoadingProgress != null) {
                    // read viewModel.showLoadingProgress.getValue()
                    viewModelShowLoadingProgressGetValue = viewModelShowLoadingProgress.getValue();
                }


                // read ViewModelShowLoadingProgress.getValue().booleanValue()
                viewModelShowLoadingProgressGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLoadingProgressGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                // Example: a true value makes the visibility VISIBLE. A null model, null LiveData
                // or null value unboxes to false and gives GONE.
                if(viewModelShowLoadingProgressGetValueJavaLangBooleanFalse) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read ViewModelShowLoadingProgress.getValue().booleanValue() ? View.VISIBLE : View.GONE
                viewModelShowLoadingProgressProgressBarAndroidVisibilityVisibleViewGONE = ((viewModelShowLoadingProgressGetValueJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.progressBar.setVisibility(viewModelShowLoadingProgressProgressBarAndroidVisibilityVisibleViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showLoadingProgress
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): viewModel.showLoadingProgress.getValue() is false, View.GONE
        flag 4 (0x10L): viewModel.showLoadingProgress.getValue() is true, View.VISIBLE
    flag mapping end*/
}
