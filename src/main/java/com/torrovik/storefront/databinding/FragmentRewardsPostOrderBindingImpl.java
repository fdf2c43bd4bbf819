/*
 * Binds the rewards post-order fragment layout to a RewardsPostOrderViewModel. Three LiveData
 * values from the view model drive the description text, the root's visibility and the icon
 * drawable, while the plain isPostOrderRedesign getter chooses which of two views is shown.
 * Setting the view model, a LiveData change or invalidateAll each sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object's lock and
 * updates only the views whose bits are set. The bits are 0x1 description, 0x2 visibility, 0x4
 * drawable id, 0x8 view model and 0x10 full refresh.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRewardsPostOrderBindingImpl extends FragmentRewardsPostOrderBinding {

    /**
     * Both lookup tables are null, so mapBindings is given no included layouts and no extra views
     * keyed by id.
     */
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
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The root RelativeLayout (index 0) and this ImageView (index 3) are held here because
     * executeBindings sets their visibility directly.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;

    public FragmentRewardsPostOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are collected into a bindings array indexed 0 to 4, which the private
        // constructor splits between the base class and this class's own fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRewardsPostOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 matches the three LiveData slots, 0 to 2, handled in onFieldChange. The base
        // class receives the TextView at index 4, the ImageView at index 2 and the View at index
        // 1.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[1]
            );
        // Each bound view's tag is cleared once the view has been captured from the array.
        this.descriptionTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.pizzaIconImgView.setTag(null);
        this.postOrderProgressDivider.setTag(null);
        // setRootTag stores this binding on the root view, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves only the full-refresh bit 0x10, which every
                // mask in executeBindings includes, so every view is rebound on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel id is recognised. Any other id leaves the binding untouched and
        // returns false.
        boolean variableSet = true;
        // 24: viewModel variable id
        if (24 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.RewardsPostOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.RewardsPostOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every per-view mask (0x18, 0x19, 0x1a, 0x1c), so a new view model
            // rebinds every view and re-registers all three LiveData slots.
            mDirtyFlags |= 0x8L;
        }
        // Listeners on the viewModel property are notified before the rebind is requested.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 is
        // the description, 1 the visibility and 2 the drawable id. Unknown slots return false and
        // set no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRewardsDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRewardsVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelRewardsDrawableResId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRewardsDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRewardsDescription, int fieldId) {
        // Only a fieldId of 0 marks this LiveData as changed. Any other id is ignored and reported
        // as false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRewardsVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRewardsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRewardsDrawableResId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRewardsDrawableResId, int fieldId) {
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving while the views
            // are being set puts fresh bits in mDirtyFlags for a later pass rather than being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelRewardsVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String viewModelRewardsDescriptionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRewardsDescription = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRewardsVisibility = null;
        boolean isPostOrderRedesign = false;
        int viewModelRewardsDrawableResIdGetValue = 0;
        com.torrovik.storefront.viewmodels.RewardsPostOrderViewModel viewModel = mViewModel;
        java.lang.Integer viewVISIBLEViewGONE = null;
        java.lang.Boolean viewModelRewardsVisibilityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRewardsDrawableResId = null;
        boolean viewModelRewardsVisibilityViewVISIBLEViewGONE21 = false;
        int postOrderProgressDividerVisibilityOptionalViewGONEViewVISIBLEViewGONE = 0;

        // 0x1f covers every source bit. With none set nothing is read, and each apply block below
        // also fails, because its mask lies within 0x1f.
        if ((dirtyFlags & 0x1fL) != 0) {


            // isPostOrderRedesign has no observer, so it is reread only on a new view model or a
            // full refresh. A null view model leaves it false.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isPostOrderRedesign
                        isPostOrderRedesign = viewModel.isPostOrderRedesign();
                    }
                if((dirtyFlags & 0x18L) != 0) {
                    if(isPostOrderRedesign) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read viewModel.isPostOrderRedesign ? View.GONE : View.VISIBLE
                    viewVISIBLEViewGONE = ((isPostOrderRedesign) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.isPostOrderRedesign ? View.VISIBLE : View.GONE
                    postOrderProgressDividerVisibilityOptionalViewGONEViewVISIBLEViewGONE = ((isPostOrderRedesign) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x19L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.rewardsDescription
                        viewModelRewardsDescription = viewModel.getRewardsDescription();
                    }
                    // Registration runs even when the LiveData is null, so slot 0 always follows
                    // the current view model's description source.
                    updateLiveDataRegistration(0, viewModelRewardsDescription);


                    if (viewModelRewardsDescription != null) {
                        // read viewModel.rewardsDescription.getValue()
                        viewModelRewardsDescriptionGetValue = viewModelRewardsDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.rewardsVisibility
                        viewModelRewardsVisibility = viewModel.getRewardsVisibility();
                    }
                    // safeUnbox turns a null Boolean into false. So null or false gives View.GONE
                    // for the root and true gives View.VISIBLE, and an unset rewardsVisibility
                    // hides the whole layout.
                    updateLiveDataRegistration(1, viewModelRewardsVisibility);


                    if (viewModelRewardsVisibility != null) {
                        // read viewModel.rewardsVisibility.getValue()
                        viewModelRewardsVisibilityGetValue = viewModelRewardsVisibility.getValue();
                    }

                    // read safeUnbox(viewModel.rewardsVisibility.getValue())
                    viewModelRewardsVisibilityViewVISIBLEViewGONE21 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRewardsVisibilityGetValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelRewardsVisibilityViewVISIBLEViewGONE21) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read safeUnbox(viewModel.rewardsVisibility.getValue()) ? View.VISIBLE : View.GONE
                    viewModelRewardsVisibilityViewVISIBLEViewGONE = ((viewModelRewardsVisibilityViewVISIBLEViewGONE21) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.rewardsDrawableResId
                        viewModelRewardsDrawableResId = viewModel.getRewardsDrawableResId();
                    }
                    // Slot 2 ties later drawable-id changes to bit 0x4 through onFieldChange.
                    updateLiveDataRegistration(2, viewModelRewardsDrawableResId);


                    // With no view model or LiveData the id stays 0, and safeUnbox also yields 0
                    // for a null Integer. That 0 is still passed to setImageDrawable below.
                    if (viewModelRewardsDrawableResId != null) {
                        // read safeUnbox(viewModel.rewardsDrawableResId.getValue())
                        viewModelRewardsDrawableResIdGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRewardsDrawableResId.getValue());
                    }
            }
        }

        // Example: a description change alone gives dirtyFlags 0x1. That passes 0x19 here but
        // fails 0x1a, 0x18 and 0x1c, so only descriptionTv is updated.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTv, viewModelRewardsDescriptionGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // This toggles the root layout, so the whole fragment content appears or disappears
            // together.
            this.mboundView0.setVisibility(viewModelRewardsVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Example: isPostOrderRedesign true hides the ImageView at index 3 and shows
            // postOrderProgressDivider. False shows the ImageView and hides the divider.
            this.mboundView3.setVisibility(viewVISIBLEViewGONE);
            this.postOrderProgressDivider.setVisibility(postOrderProgressDividerVisibilityOptionalViewGONEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The icon's resource id goes through the app's own
            // DataBindingAdapters.setImageDrawable rather than being set on the view directly.
            com.torrovik.storefront.viewmodels.util.DataBindingAdapters.setImageDrawable(this.pizzaIconImgView, viewModelRewardsDrawableResIdGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
