/*
 * Keeps the saved-addresses screen in step with a SavedAddressesViewModel. The constructor maps
 * the layout's views into fixed slots, and setViewModel stores and observes the view model.
 * executeBindings then reads isEmptyState and the add-address handler from it. The bit mask
 * mDirtyFlags, guarded by the binding's own lock, records what changed: 0x1 when the view model is
 * set or reports a whole-object change, and 0x2 for a full refresh. Either bit makes the next pass
 * set the visibility of the empty-state views against the other view and reattach the click
 * listener.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;

public class ActivitySavedAddressesBindingImpl extends ActivitySavedAddressesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression, found by id, take the slots after the expression-bound
        // views: slots 0 to 4 hold bound views and 5 to 7 these three, so mapBindings is asked for
        // 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.saved_addresses_container, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Visible only in the empty state, alongside emptyStateTextview.
     */
    @NonNull
    private final android.view.View mboundView2;
    /**
     * Carries the add-address click listener, or none while no view model is set.
     */
    @NonNull
    private final com.torrovik.storefront.widget.SliceButton mboundView3;
    /**
     * Visible only when the state is not empty, the opposite of mboundView2.
     */
    @NonNull
    private final android.view.View mboundView4;
    // variables
    private OnClickListenerImpl mViewModelOnClickAddAddressAndroidViewViewOnClickListener;

    public ActivitySavedAddressesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySavedAddressesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields: only the view model, in slot 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Clears the tags used to find each view during mapping.
        this.emptyStateTextview.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.torrovik.storefront.widget.SliceButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        // Links the root view to this binding so it can later be looked up from the root.
        setRootTag(root);
        // Sets the full-refresh bit so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Together with 0x1, this bit forms the 0x3 mask that executeBindings tests, so
                // either bit recomputes every view.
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
        // 12 is the id of the viewModel variable
        if (12 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.SavedAddressesViewModel) variable);
        }
        else {
            // Any other id is not a variable of this layout, and returning false reports that.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.SavedAddressesViewModel ViewModel) {
        // Observes the new view model as slot 0 and drops the observer on the previous one, so its
        // change reports reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        // The views update on the scheduled rebind, not inside this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.torrovik.storefront.viewmodels.SavedAddressesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.torrovik.storefront.viewmodels.SavedAddressesViewModel ViewModel, int fieldId) {
        // fieldId 0 is the data binding library's id for a change to the whole object. A
        // notification for any single property returns false and leaves the views as they are.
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
            // Snapshots and clears the mask under the lock, so a change that arrives during this
            // pass marks a fresh round.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when no view model is set: isEmptyState stays false and the
        // listener stays null.
        int viewModelIsEmptyStateViewVISIBLEViewGONE = 0;
        com.torrovik.storefront.viewmodels.SavedAddressesViewModel viewModel = mViewModel;
        boolean viewModelIsEmptyState = false;
        int viewModelIsEmptyStateViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener viewModelOnClickAddAddressAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isEmptyState
                    viewModelIsEmptyState = viewModel.isEmptyState();
                    // read viewModel::onClickAddAddress
                    if (mViewModelOnClickAddAddressAndroidViewViewOnClickListener == null) {
                        // One listener instance is reused across passes; only its target view
                        // model changes.
                        mViewModelOnClickAddAddressAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // viewModel is non-null here, so setValue returns the listener itself.
                    viewModelOnClickAddAddressAndroidViewViewOnClickListener = mViewModelOnClickAddAddressAndroidViewViewOnClickListener.setValue(viewModel);
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsEmptyState) {
                        // Records in the local copy which side of the empty-state conditionals was
                        // taken: 0x28 (0x8 | 0x20) when empty, 0x14 (0x4 | 0x10) otherwise.
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }


                // read viewModel.isEmptyState ? View.VISIBLE : View.GONE
                viewModelIsEmptyStateViewVISIBLEViewGONE = ((viewModelIsEmptyState) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isEmptyState ? View.GONE : View.VISIBLE
                viewModelIsEmptyStateViewGONEViewVISIBLE = ((viewModelIsEmptyState) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: isEmptyState true gives VISIBLE to emptyStateTextview and mboundView2 and
            // GONE to mboundView4. False reverses all three.
            this.emptyStateTextview.setVisibility(viewModelIsEmptyStateViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(viewModelIsEmptyStateViewVISIBLEViewGONE);
            // A null listener, which occurs when there is no view model, removes click handling
            // from the button.
            this.mboundView3.setOnClickListener(viewModelOnClickAddAddressAndroidViewViewOnClickListener);
            this.mboundView4.setVisibility(viewModelIsEmptyStateViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Forwards clicks to whichever view model setValue last stored.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torrovik.storefront.viewmodels.SavedAddressesViewModel value;
        public OnClickListenerImpl setValue(com.torrovik.storefront.viewmodels.SavedAddressesViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller clear the button's listener
            // instead of attaching one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.onClickAddAddress(view); 
        }
    }
}
