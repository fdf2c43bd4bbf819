/*
 * The concrete binding for the sort-selection dialog. It makes the close button call
 * SortSelectViewModel.onClickClose. The constructor maps the root CardView, the close button and
 * the picker, then marks everything dirty. setViewModel stores the view model, sets flag 0x1 and
 * requests a rebind. executeBindings then takes and clears the flags under the lock. If any bit in
 * 0x3 is set, it points a reused listener at the current view model and installs that listener on
 * the close button.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovik.storefront.R;

public class FragmentSortSelectDialogBindingImpl extends FragmentSortSelectDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the picker is looked up by id here. The constructor still reads slot 0 as the root
        // card and slot 1 as the close button.
        sViewsWithIds.put(R.id.sort_type_picker, 2);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelOnClickCloseAndroidViewViewOnClickListener;

    private long mDirtyFlags = -1L;
    public FragmentSortSelectDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSortSelectDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ListView) bindings[2]
            );
        this.closeButton.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 (0x2). Together with the view-model bit 0x1, it makes up the 0x3 mask
                // tested in executeBindings.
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
        if (12 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.SortSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.SortSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in 0x1 so a pending 0x2 from invalidateAll is kept. For example, setting a view
            // model right after construction leaves the flags at 0x3.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(12) tells observers of the bindable view model about the change,
        // and requestRebind then schedules executeBindings.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made while this pass
            // runs sets new bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torrovik.storefront.viewmodels.SortSelectViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelOnClickClose = null;

        // Mask 0x3 matches either a new view model (0x1) or a full invalidation (0x2); either one
        // rewires the close button.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, viewModelOnClickClose stays null, so the close button's
                // listener is cleared below.
                if (viewModel != null) {
                    // read viewModel::onClickClose
                    viewModelOnClickClose = (((mViewModelOnClickCloseAndroidViewViewOnClickListener == null) ? (mViewModelOnClickCloseAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickCloseAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs after the value is computed, and always on a 0x3 match, so the button's
            // listener is replaced or cleared whenever the view model may have changed.
            this.closeButton.setOnClickListener(viewModelOnClickClose);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torrovik.storefront.viewmodels.SortSelectViewModel value;
        public OnClickListenerImpl setValue(com.torrovik.storefront.viewmodels.SortSelectViewModel value) {
            this.value = value;
            // Returns null for a null view model, so setOnClickListener removes the listener
            // instead of installing one whose onClick would call through null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the view model's onClickClose, passing the clicked view.
            this.value.onClickClose(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
