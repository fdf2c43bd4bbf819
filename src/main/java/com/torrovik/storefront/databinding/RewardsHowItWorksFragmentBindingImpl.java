/*
 * Connects the rewards "how it works" layout to a RewardsHowItWorksViewModel and turns clicks on
 * its two buttons into view model calls. The constructor pulls five views out of the inflated
 * tree. It keeps the two buttons it wires itself and builds two click callbacks that report back
 * through _internalCallbackOnClick with source ids 1 and 2. The pending-work state is mDirtyFlags,
 * guarded by synchronized(this): invalidateAll and setViewModel set bits, and executeBindings
 * reads them and clears them. The listeners are attached only on an invalidate-all pass, and the
 * view model is read when the click happens, not when the views are bound.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.RewardsHowItWorksViewModel;

public class RewardsHowItWorksFragmentBindingImpl extends RewardsHowItWorksFragmentBinding  implements com.torrovik.storefront.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two views that have ids but no bound expressions are found by id and stored at
        // indexes 3 and 4 of the bindings array. The private constructor casts those entries to
        // the scroll view and the recycler view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.steps_recycler_view, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * This button is wired to callback id 2, which calls onClickContactUs.
     */
    @NonNull
    private final com.torrovik.storefront.widget.SliceButton mboundView2;
    /**
     * Reports source id 2 (contact us). mCallback99 reports source id 1 (view all FAQs).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    public RewardsHowItWorksFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array: index 0 is the root layout, 1 and 2 are the
        // buttons, and 3 and 4 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RewardsHowItWorksFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent that no observable fields are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.torrovik.storefront.widget.SliceButton) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.torrovik.storefront.widget.SliceButton) bindings[2];
        this.mboundView2.setTag(null);
        this.viewRewardsFaqButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 2);
        mCallback99 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 1);
        // Called last, after both callbacks exist, so that the first executeBindings finds the 0x2
        // bit and attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones starting value becomes exactly the
                // invalidate-all bit.
                mDirtyFlags = 0x2L;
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
        // Id 12 is the viewModel variable and is the same id passed to notifyPropertyChanged. Any
        // other id leaves state untouched and returns false.
        if (12 == variableId) {
            setViewModel((RewardsHowItWorksViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RewardsHowItWorksViewModel ViewModel) {
        // executeBindings never tests bit 0x1, so this only schedules a pass. The new model takes
        // effect because the click handlers read mViewModel when they run.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a flag set while bindings run is kept for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView2.setOnClickListener(mCallback100);
            this.viewRewardsFaqButton.setOnClickListener(mCallback99);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the second constructor argument of the callback that fired.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                RewardsHowItWorksViewModel viewModel_1 = mViewModel;
                // viewModel != null
                boolean viewModel_1JavaLangObjectNull = false;

                viewModel_1JavaLangObjectNull = (viewModel_1) != (null);
                if (viewModel_1JavaLangObjectNull) {

                    viewModel_1.onClickViewAllFAQs();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                RewardsHowItWorksViewModel viewModel_1 = mViewModel;
                // viewModel != null
                boolean viewModel_1JavaLangObjectNull = false;

                viewModel_1JavaLangObjectNull = (viewModel_1) != (null);
                if (viewModel_1JavaLangObjectNull) {

                    viewModel_1.onClickContactUs();
                }
                break;
            }
        }
    }
}
