/*
 * Shows or hides the inner FrameLayout held in mboundView1, depending on the view model's
 * imageLogoVisibility LiveData. Pending work is kept as bits in mDirtyFlags (LiveData 0x1, view
 * model 0x2, full refresh 0x4). setViewModel and the LiveData callback set bits and request a
 * rebind; executeBindings takes and clears them under the lock, re-registers the LiveData and sets
 * the visibility. The other mapped views get no bindings and are only exposed as fields.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;

public class ActivityGuidedOrderFlowBindingImpl extends ActivityGuidedOrderFlowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 5 are views that carry ids but no bindings; slots 0 and 1 hold the root and
        // the bound frame.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guided_order_background, 2);
        sViewsWithIds.put(R.id.image_logo, 3);
        sViewsWithIds.put(R.id.empty_layout, 4);
        sViewsWithIds.put(R.id.controller_container, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    private  long mDirtyFlags = -1L;


    public ActivityGuidedOrderFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityGuidedOrderFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Passes 1 as the observed-field count, for the single LiveData registered under local id
        // 0.
        super(bindingComponent, root, 1
            , (com.bluelinelabs.conductor.ChangeHandlerFrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the full-refresh bit 0x4 and drops any other pending bits; mask 0x7 includes it,
     * so the next pass re-reads everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts only variable id 18; other ids return false and change nothing.
        if (18 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.GuidedOrderFlowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model itself is not registered for change callbacks, so only replacing it (bit 0x2)
     * or its LiveData firing (bit 0x1) triggers a rebind.
     */
    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.GuidedOrderFlowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageLogoVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1; other ids are ignored.
     */
    private boolean onChangeViewModelImageLogoVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelImageLogoVisibility, int fieldId) {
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
        // Bits are copied and cleared under the lock first, so a change during this pass schedules
        // another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelImageLogoVisibility = null;
        int viewModelImageLogoVisibilityViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelImageLogoVisibilityGetValue = false;
        java.lang.Boolean viewModelImageLogoVisibilityGetValue = null;
        com.torrovik.storefront.viewmodels.GuidedOrderFlowViewModel viewModel = mViewModel;

        // Mask 0x7 covers every bit that can be pending, so any pass re-reads the value.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getImageLogoVisibility()
                        viewModelImageLogoVisibility = viewModel.getImageLogoVisibility();
                    }
                    // LiveData changes reach onFieldChange only after a lifecycle owner is set on
                    // the binding; passing null when the view model is absent drops the old
                    // registration.
                    updateLiveDataRegistration(0, viewModelImageLogoVisibility);


                    // The unbox helper below maps a null value to false, whether the view model,
                    // the LiveData or its value is missing, so the frame stays GONE until the
                    // value is true.
                    if (viewModelImageLogoVisibility != null) {
                        // read viewModel.getImageLogoVisibility().getValue()
                        viewModelImageLogoVisibilityGetValue = viewModelImageLogoVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getImageLogoVisibility().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelImageLogoVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelImageLogoVisibilityGetValue);
                if((dirtyFlags & 0x7L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelImageLogoVisibilityGetValue) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getImageLogoVisibility().getValue()) ? View.VISIBLE : View.GONE
                    viewModelImageLogoVisibilityViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelImageLogoVisibilityGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // Example: a value of true gives View.VISIBLE, while null or false gives View.GONE, never
        // INVISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(viewModelImageLogoVisibilityViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.imageLogoVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.imageLogoVisibility.getValue() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.imageLogoVisibility.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
