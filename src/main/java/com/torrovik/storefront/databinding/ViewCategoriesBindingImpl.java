/*
 * Binds the categories filter layout, a RelativeLayout root holding a RecyclerView, and sets the
 * root's top margin from a Boolean LiveData on the view model. setViewModel or a change in that
 * LiveData sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * the bits, re-points the observer, reads the value and applies the margin. Bit 0x1 means the
 * LiveData changed, 0x2 means a new view model and 0x4 means a full invalidation, and any of the
 * three causes the margin to be recomputed. Every read and write of mDirtyFlags happens while
 * holding a lock on this binding.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;

public class ViewCategoriesBindingImpl extends ViewCategoriesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by its id and stored at index 1 of the bindings array, while
        // index 0 holds the root.
        sViewsWithIds.put(R.id.categories_filter_items, 1);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewCategoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 passed to mapBindings covers the root plus the one id entry, so it must
        // grow if more views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot, slot 0, that the margin
        // LiveData uses.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the marker data binding places on layout views, once the root
        // has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting with the full-invalidation bit makes the first executeBindings pass run even
        // before a view model is set, and that pass applies the zero_dp margin.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, because 0x4 alone already forces every binding to
                // be recomputed.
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
        // Id 18 is the same id that setViewModel reports through notifyPropertyChanged. Any other
        // id returns false, which tells the caller the variable does not belong to this layout.
        if (18 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.CategoriesFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.CategoriesFilterViewModel ViewModel) {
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
                return onChangeViewModelSetMargin((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSetMargin(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSetMargin, int fieldId) {
        // Only fieldId 0 marks the margin bit. Returning true lets the base class schedule a
        // rebind, and returning false drops the event.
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
            // The bits are cleared while the lock is held, so a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        float viewModelSetMarginBooleanZeroDimInt = 0.0f;
        com.torrovik.storefront.viewmodels.CategoriesFilterViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelSetMarginGetValue = null;
        java.lang.Boolean viewModelSetMarginBoolean = null;
        boolean viewModelSetMarginBooleanUnboxViewModelSetMargin = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSetMargin = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.setMargin
                    viewModelSetMargin = viewModel.getSetMargin();
                }
                // Re-pointing slot 0 at the current LiveData, or at null when there is no view
                // model, keeps the observer on the right object after the view model is replaced.
                updateLiveDataRegistration(0, viewModelSetMargin);


                if (viewModelSetMargin != null) {
                    // read viewModel.setMargin.getValue()
                    viewModelSetMarginGetValue = viewModelSetMargin.getValue();
                }


                viewModelSetMarginBoolean = viewModelSetMarginGetValue;

                // safeUnbox turns a null Boolean into false, so a missing view model, a missing
                // LiveData or a missing value all give the zero_dp margin. Example: setViewModel
                // sets 0x2, and 0x2 & 0x7 is nonzero. If the value is true, the cp_margin_15
                // dimension, in pixels, is used.
                viewModelSetMarginBooleanUnboxViewModelSetMargin = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSetMarginBoolean);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelSetMarginBooleanUnboxViewModelSetMargin) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.setMargin.getValue() ? @dimen/cp_margin_15 : @dimen/zero_dp
                viewModelSetMarginBooleanZeroDimInt = viewModelSetMarginBooleanUnboxViewModelSetMargin ? mboundView0.getResources().getDimension(R.dimen.cp_margin_15) : mboundView0.getResources().getDimension(R.dimen.zero_dp);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The margin is pushed on every pass where any of the three bits was set, including
            // the first pass.
            com.torrovik.storefront.util.MarginBindingAdapters.setMarginTop(this.mboundView0, viewModelSetMarginBooleanZeroDimInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
