/*
 * Binds a ShopRatingViewModel to four views: a root LinearLayout, a text view, a rating bar and a
 * count label. A bit mask records what changed. Bit 0x1 is set when the observed showRating field
 * fires, 0x2 when the model is replaced or reports a change, and 0x4 for a full refresh. Setting
 * the model or any observed change marks a bit and requests a rebind. executeBindings later reads
 * and clears the mask and updates only the views those bits affect, re-registering the showRating
 * observer on each pass so it follows the current field object.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.ShopRatingViewModel;

public class ViewShopRatingBindingImpl extends ViewShopRatingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView2;
    @NonNull
    private final MaterialTextView mboundView3;

    public ViewShopRatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a four-slot array indexed by binding position; slot
        // 1 is the RatingBar handed to the superclass, and slots 0, 2 and 3 are kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewShopRatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching ids 0 (showRating) and 1 (the
        // model) handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RatingBar) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rating.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 falls inside both the 0x7 and 0x6 masks, so it
                // forces every branch of executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the mask, including right after
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10 is accepted; any other id returns false without touching state, and a
        // non-ShopRatingViewModel object for id 10 fails the cast.
        if (10 == variableId) {
            setViewModel((ShopRatingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ShopRatingViewModel ViewModel) {
        // Registers the new model under local id 1 so its change notifications reach onFieldChange
        // case 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is inside both masks, so a new model refreshes both the visibilities and the
            // count text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id picks the handler: 0 is the showRating field registered in executeBindings,
        // 1 is the model registered in setViewModel; a true result makes the base class request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowRating((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.torrovik.storefront.viewmodels.ShopRatingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowRating(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowRating, int fieldId) {
        // Only field id 0 sets bit 0x1; any other id leaves the mask unchanged and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ShopRatingViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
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
        // Copies and clears the mask under the lock, so a change arriving while views update sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelRatingBarVisibilityInt = 0;
        int viewModelRatingTextVisibilityInt = 0;
        com.torrovik.storefront.viewmodels.ShopRatingViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowRatingGet = false;
        java.lang.String countOfRatings = null;
        java.lang.String viewModelShowRatingGetBooleanMboundView3AndroidStringAccessibilityRatingsCountCountOfRatings = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowRating = null;
        java.lang.Boolean viewModelShowRatingGet = null;

        // Any of the three bits recomputes visibility. For example, a showRating change sets only
        // 0x1, so this branch runs but the 0x6 branches below are skipped and the count text is
        // left alone.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showRating
                    viewModelShowRating = viewModel.getShowRating();
                }
                // Re-registering here moves the listener onto whatever field object the model now
                // returns, or drops it when the model or field is null.
                updateRegistration(0, viewModelShowRating);


                // A null model or field leaves the Boolean null, and safeUnbox turns null into
                // false, so the text view is then shown and the bar and count hidden.
                if (viewModelShowRating != null) {
                    // read viewModel.showRating.get()
                    viewModelShowRatingGet = viewModelShowRating.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showRating.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowRatingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowRatingGet);
            // Below, showRating true gives the text view 8 (View.GONE) and the count and bar 0
            // (View.VISIBLE); false swaps them.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowRatingGet) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showRating.get()) ? 8 : 0
                viewModelRatingTextVisibilityInt = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowRatingGet) ? (8) : (0));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showRating.get()) ? 0 : 8
                viewModelRatingBarVisibilityInt = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowRatingGet) ? (0) : (8));
        }
        // Only a new model or a full refresh re-reads the count; the same string is also formatted
        // into the accessibility_ratings_count resource for the content description.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.countOfNumberOfRatings
                    countOfRatings = viewModel.getCountOfNumberOfRatings();
                }


                // read @string/accessibility_ratings_count(viewModel.countOfNumberOfRatings)
                viewModelShowRatingGetBooleanMboundView3AndroidStringAccessibilityRatingsCountCountOfRatings = mboundView3.getResources().getString(R.string.accessibility_ratings_count, countOfRatings);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The text view and the count and bar pair always get opposite visibilities, both
            // derived from the same unboxed flag.
            this.mboundView2.setVisibility(viewModelRatingTextVisibilityInt);
            this.mboundView3.setVisibility(viewModelRatingBarVisibilityInt);
            this.rating.setVisibility(viewModelRatingBarVisibilityInt);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Guards setContentDescription, which was added in API level 4.
            if (getBuildSdkInt() >= 4) {
                this.mboundView3.setContentDescription(viewModelShowRatingGetBooleanMboundView3AndroidStringAccessibilityRatingsCountCountOfRatings);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, countOfRatings);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
