/*
 * Binds a recent-reorder feed view model to a LinearLayout root that holds a module header view
 * and a RecyclerView. Setting the view model or a change in one of its three LiveData values sets
 * bits in mDirtyFlags, guarded by synchronized(this), and asks for a rebind. executeBindings then
 * takes and clears those bits and runs only the branches whose masks they hit. One branch pushes
 * the title, the view-all visibility and a click listener into the header through
 * DataBindingAdapters.moduleHeaderAttributes. The other shows or hides the whole root from
 * recentReorderVisibility.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;

public class ViewFeedRecentReorderModuleBindingImpl extends ViewFeedRecentReorderModuleBinding {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the list's id to slot 2 of the bindings array, so mapBindings places the
        // RecyclerView where the constructor casts bindings[2].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.feed_reorder_items, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnViewClickListenerImpl mViewModelOnViewAllClickComTorrovikStorefrontViewmodelsUtilDataBindingAdaptersOnViewClickListener;

    public ViewFeedRecentReorderModuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are collected: 0 is the root LinearLayout, 1 the header view and 2 the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewFeedRecentReorderModuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the number of local observer slots, one for each LiveData that
        // onFieldChange handles (ids 0 to 2).
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.torrovik.storefront.widget.feed.FeedModuleHeaderView) bindings[1]
            );
        this.headerHorizontal.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first binding pass to run every branch, because every branch mask includes
        // the bit that invalidateAll sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the starting value of all ones; 0x10
                // (flag 4) lies inside 0x1f, 0x1b and 0x1c, so each branch of executeBindings
                // runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings clears the flags; there are no
            // included bindings to check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12: viewModel variable id
        if (12 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.feed.FeedRecentReorderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.feed.FeedRecentReorderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 lies inside both 0x1b and 0x1c, so a new view model makes the next pass
            // re-read and re-register all three LiveData fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 viewAllButtonVisible, 1
        // title, 2 recentReorderVisibility); returning true asks the binding to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewAllButtonVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRecentReorderVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewAllButtonVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelViewAllButtonVisible, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; bit 0x1 only triggers the header
        // branch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Bit 0x2 also falls only in the header mask 0x1b.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecentReorderVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRecentReorderVisibility, int fieldId) {
        // Bit 0x4 only triggers the visibility branch (mask 0x1c), so the header is left alone.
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
        // Copies and clears the flags under the lock, so a change that arrives while this pass
        // runs sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torrovik.storefront.viewmodels.feed.FeedRecentReorderViewModel viewModel = mViewModel;
        int viewModelRecentReorderVisibilityViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelViewAllButtonVisible = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRecentReorderVisibility = null;
        com.torrovik.storefront.viewmodels.util.DataBindingAdapters.OnViewClickListener viewModelOnViewAllClickComTorrovikStorefrontViewmodelsUtilDataBindingAdaptersOnViewClickListener = null;
        java.lang.Boolean viewModelViewAllButtonVisibleGetValue = null;
        java.lang.Boolean viewModelRecentReorderVisibilityGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRecentReorderVisibilityGetValue = false;
        java.lang.String viewModelTitleGetValue = null;

        // 0x1f covers flags 0 to 4; with none of them set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1b means flags 0, 1, 3 and 4. For example, a title change sets 0x2: 0x2 & 0x1b is
            // non-zero, so this branch runs, and 0x2 & 0x1c is 0, so visibility is skipped.
            if ((dirtyFlags & 0x1bL) != 0) {

                    // With a null view model the locals stay null, so the registrations below drop
                    // the old observers and the header receives null values.
                    if (viewModel != null) {
                        // read viewModel.viewAllButtonVisible
                        viewModelViewAllButtonVisible = viewModel.getViewAllButtonVisible();
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                        // read viewModel::onViewAllClick
                        viewModelOnViewAllClickComTorrovikStorefrontViewmodelsUtilDataBindingAdaptersOnViewClickListener = (((mViewModelOnViewAllClickComTorrovikStorefrontViewmodelsUtilDataBindingAdaptersOnViewClickListener == null) ? (mViewModelOnViewAllClickComTorrovikStorefrontViewmodelsUtilDataBindingAdaptersOnViewClickListener = new OnViewClickListenerImpl()) : mViewModelOnViewAllClickComTorrovikStorefrontViewmodelsUtilDataBindingAdaptersOnViewClickListener).setValue(viewModel));
                    }


                    // Ties slot 0 to this LiveData so its changes come back through onFieldChange;
                    // a null argument drops the slot's registration.
                    updateLiveDataRegistration(0, viewModelViewAllButtonVisible);

                    updateLiveDataRegistration(1, viewModelTitle);


                    // getValue can be null before the LiveData holds a value; that null is passed
                    // on to the header adapter as it is.
                    if (viewModelViewAllButtonVisible != null) {
                        // read viewModel.viewAllButtonVisible.getValue()
                        viewModelViewAllButtonVisibleGetValue = viewModelViewAllButtonVisible.getValue();
                    }
                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            // 0x1c means flags 2, 3 and 4.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recentReorderVisibility
                        viewModelRecentReorderVisibility = viewModel.getRecentReorderVisibility();
                    }


                    // Registers slot 2 so visibility changes come back through onFieldChange case
                    // 2.
                    updateLiveDataRegistration(2, viewModelRecentReorderVisibility);


                    if (viewModelRecentReorderVisibility != null) {
                        // read viewModel.recentReorderVisibility.getValue()
                        viewModelRecentReorderVisibilityGetValue = viewModelRecentReorderVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelRecentReorderVisibilityGetValue)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRecentReorderVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRecentReorderVisibilityGetValue);
                // Marks in the local copy only which outcome the visibility expression took: 0x40
                // for true, 0x20 for false.
                if ((dirtyFlags & 0x1cL) != 0) {
                    // safeUnbox maps null to false, so a missing view model or an unset LiveData
                    // gives View.GONE.
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelRecentReorderVisibilityGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelRecentReorderVisibilityGetValue) ? View.VISIBLE : View.GONE
                    viewModelRecentReorderVisibilityViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelRecentReorderVisibilityGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The fourth argument is always null here; the other three come from the view model as
        // read above.
        if ((dirtyFlags & 0x1bL) != 0) {

            com.torrovik.storefront.viewmodels.util.DataBindingAdapters.moduleHeaderAttributes(this.headerHorizontal, viewModelOnViewAllClickComTorrovikStorefrontViewmodelsUtilDataBindingAdaptersOnViewClickListener, viewModelTitleGetValue, null, viewModelViewAllButtonVisibleGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Hiding the root LinearLayout removes the whole module, header and list together.
            this.mboundView0.setVisibility(viewModelRecentReorderVisibilityViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnViewClickListenerImpl implements com.torrovik.storefront.viewmodels.util.DataBindingAdapters.OnViewClickListener{
        /**
         * The view model that a click is forwarded to; one instance is reused and updated on each
         * binding pass.
         */
        private com.torrovik.storefront.viewmodels.feed.FeedRecentReorderViewModel value;
        public OnViewClickListenerImpl setValue(com.torrovik.storefront.viewmodels.feed.FeedRecentReorderViewModel value) {
            this.value = value;
            // Returns null for a null view model, which would leave the header with no listener;
            // executeBindings calls it only when the view model is non-null.
            return value == null ? null : this;
        }
        @Override
        public void onViewClick() {
            // Calls onViewAllClick on the view model stored by the most recent setValue.
            value.onViewAllClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
// flag mapping
//   flag 0 (0x1L): viewModel.viewAllButtonVisible
//   flag 1 (0x2L): viewModel.title
//   flag 2 (0x4L): viewModel.recentReorderVisibility
//   flag 3 (0x8L): viewModel
//   flag 4 (0x10L): null
//   flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.recentReorderVisibility.getValue()) ? View.VISIBLE : View.GONE
//   flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.recentReorderVisibility.getValue()) ? View.VISIBLE : View.GONE
//  end flag mapping
