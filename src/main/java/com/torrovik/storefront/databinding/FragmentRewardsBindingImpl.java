/*
 * Keeps the rewards pager's bottom padding equal to the view model's contentBottomPaddingFlow
 * StateFlow. Flag 0x1 marks a new flow value, 0x2 a new view model, and 0x4 a full invalidation.
 * setViewModel and the flow callback set bits and request a rebind. executeBindings then takes and
 * clears the bits under the lock, re-reads the flow, re-registers its observer in slot 0 and
 * applies the value as padding. The view model is read through its BaseViewModel supertype, which
 * is where getContentBottomPaddingFlow is reached.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.BottomNavRewardsViewModel;
import com.torrovik.storefront.viewmodels.general.BaseViewModel;

import kotlinx.coroutines.flow.StateFlow;

public class FragmentRewardsBindingImpl extends FragmentRewardsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the tabs are listed here, in slot 2. The root and the pager fill slots 0 and 1
        // through mapBindings without an id entry.
        sViewsWithIds.put(R.id.rewards_tabs, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentRewardsBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentRewardsBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // One local field, slot 0, is reserved for the padding StateFlow observer.
        super(bindingComponent, root, 1
            , (ViewPager) bindings[1]
            , (TabLayout) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rewardsPager.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass applies padding even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because executeBindings reacts the same way to any of
                // the three bits.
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
        // Returns false for any other id, so the caller knows the variable was not taken here.
        boolean variableSet = true;
        // 12: id of the viewModel variable
        if (12 == variableId) {
            setViewModel((BottomNavRewardsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final BottomNavRewardsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The 0x2 bit and the rebind make the next pass read the flow from the new view model.
            // With a null view model, the padding becomes 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentBottomPaddingFlow((StateFlow<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentBottomPaddingFlow(StateFlow<java.lang.Float> ViewModelContentBottomPaddingFlow, int fieldId) {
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
        java.lang.Float viewModelContentBottomPaddingFlowGetValue = null;
        StateFlow<java.lang.Float> viewModelContentBottomPaddingFlow = null;
        BaseViewModel viewModel = mViewModel;
        // Starts at 0, so a missing view model or flow gives no bottom padding.
        float viewModelContentBottomPaddingFlowGetValueJavaLangFloat10 = 0;

        // Any of the bits 0x1, 0x2 or 0x4 triggers the same full re-read. For example, a new flow
        // value sets only 0x1, and 0x1 & 0x7 = 1, so the padding is recomputed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.contentBottomPaddingFlow
                    viewModelContentBottomPaddingFlow = viewModel.getContentBottomPaddingFlow();
                }
                // Passing null when there is no view model removes the observer registered for an
                // earlier one. The flow is collected only while a lifecycle owner is set on the
                // binding.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelContentBottomPaddingFlow);


                if (viewModelContentBottomPaddingFlow != null) {
                    // read viewModel.contentBottomPaddingFlow.getValue()
                    viewModelContentBottomPaddingFlowGetValue = viewModelContentBottomPaddingFlow.getValue();
                }


                // read safeUnbox(viewModel.contentBottomPaddingFlow.getValue())
                viewModelContentBottomPaddingFlowGetValueJavaLangFloat10 = ViewDataBinding.safeUnbox(viewModelContentBottomPaddingFlowGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This is the only view write in the binding: the tabs and the root receive no bound
            // values.
            ViewBindingAdapter.setPaddingBottom(this.rewardsPager, viewModelContentBottomPaddingFlowGetValueJavaLangFloat10);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contentBottomPaddingFlow
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
