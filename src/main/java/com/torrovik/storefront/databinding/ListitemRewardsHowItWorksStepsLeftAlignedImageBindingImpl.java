/*
 * Keeps the left-aligned step item in sync with three LiveData values read from the view model:
 * title goes to stepsTitle, drawableResId to stepImage and body to stepsDesc. The shared state is
 * mDirtyFlags, one bit per source: 0x1 title, 0x2 drawable id, 0x4 body, 0x8 view model replaced
 * and 0x10 invalidate all. setViewModel and the LiveData change handlers only set bits and request
 * a rebind. executeBindings then takes and clears the bits under the lock, re-reads and
 * re-observes only the marked sources, and writes only the matching views.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;

public class ListitemRewardsHowItWorksStepsLeftAlignedImageBindingImpl extends ListitemRewardsHowItWorksStepsLeftAlignedImageBinding {

    /**
     * Null because the layout includes no other bound layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // stepsLl has no binding expression, so it is located by its id and stored at slot 4 of
        // the bindings array; slots 0 to 3 hold the root, image, title and description.
        sViewsWithIds.put(R.id.steps_ll, 4);
    }
    /**
     * Starting at -1L sets every bit, so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows the flags to 0x10.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout rootView;

    public ListitemRewardsHowItWorksStepsLeftAlignedImageBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListitemRewardsHowItWorksStepsLeftAlignedImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match the three LiveData slots 0, 1 and 2. In this layout the image
        // is slot 1, the title slot 2 and the description slot 3, which is the order the casts
        // must follow.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        // The tags used to find the views are cleared once the views have been mapped, and
        // setRootTag then ties the root view to this binding.
        this.rootView.setTag(null);
        this.stepImage.setTag(null);
        this.stepsDesc.setTag(null);
        this.stepsTitle.setTag(null);
        setRootTag(root);
        // Without this first invalidation, nothing would be bound until a view model was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced with 0x10 rather than ORed, and 0x10 falls inside every
                // mask tested in executeBindings (0x19, 0x1a and 0x1c), so all three views are
                // refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; the layout has no child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 12 is the viewModel variable. Any other id leaves this binding unchanged and returns
        // false, so the caller can tell that the layout has no such variable.
        if (12 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.ItemHowItWorksStepViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(com.torrovik.storefront.viewmodels.ItemHowItWorksStepViewModel ViewModel) {
        // The field is assigned before the bit is set, so the next executeBindings reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in all three masks, so every LiveData is fetched again from the new
            // model and re-registered in place of the old one.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is title, 1 is
        // drawableResId and 2 is body. A true result tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDrawableResId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelBody((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // A LiveData change arrives with fieldId 0. Only bit 0x1 is set, and 0x1 & 0x1a and 0x1 &
        // 0x1c are both 0, so a title change rewrites stepsTitle alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDrawableResId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDrawableResId, int fieldId) {
        // Setting 0x2 matches only the 0x1a mask, so only the image is re-read and re-set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBody(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBody, int fieldId) {
        // Setting 0x4 matches only the 0x1c mask, so only stepsDesc is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that arrives while this
        // pass runs sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        java.lang.Integer viewModelDrawableResIdGetRawViewModelDrawableResIdValue = null;
        java.lang.String viewModelBodyGet = null;
        com.torrovik.storefront.viewmodels.ItemHowItWorksStepViewModel viewModel = mViewModel;
        int viewModelDrawableResIdGetRawViewModelDrawableResIdValueUnboxedViewModelDrawableResIdGetRawViewModelDrawableResIdValue = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDrawableResId = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBody = null;

        // 0x1f is the union of all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 = title 0x1 | view model 0x8 | invalidate all 0x10.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // This runs even when viewModel is null. Registering null stops observing the
                // previous LiveData, so a stale model can no longer mark this binding dirty.
                updateLiveDataRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGet = viewModelTitle.getValue();
                }
            }
            // 0x1a = drawable id 0x2 | 0x8 | 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.drawableResId
                    viewModelDrawableResId = viewModel.getDrawableResId();
                }
                updateLiveDataRegistration(1, viewModelDrawableResId);

                if (viewModelDrawableResId != null) {
                    // read viewModel.drawableResId.getValue()
                    viewModelDrawableResIdGetRawViewModelDrawableResIdValue = viewModelDrawableResId.getValue();
                }

                // read safeUnbox(viewModel.drawableResId.getValue())
                viewModelDrawableResIdGetRawViewModelDrawableResIdValueUnboxedViewModelDrawableResIdGetRawViewModelDrawableResIdValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDrawableResIdGetRawViewModelDrawableResIdValue);
            }
            // 0x1c = body 0x4 | 0x8 | 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.body
                    viewModelBody = viewModel.getBody();
                }
                updateLiveDataRegistration(2, viewModelBody);

                if (viewModelBody != null) {
                    // read viewModel.body.getValue()
                    viewModelBodyGet = viewModelBody.getValue();
                }
            }
        }
        // The view writes reuse the read masks, so each view is written only in a pass where its
        // value was just read. With no model, the text views receive null.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.torrovik.storefront.viewmodels.util.DataBindingAdapters.setImageDrawable(this.stepImage, viewModelDrawableResIdGetRawViewModelDrawableResIdValueUnboxedViewModelDrawableResIdGetRawViewModelDrawableResIdValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stepsDesc, viewModelBodyGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stepsTitle, viewModelTitleGet);
        }
    }
}
