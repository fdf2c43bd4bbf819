/*
 * Binds a HeaderForSearchByNameViewModel to a layout whose root LinearLayout holds a
 * SearchBoxView, and pushes the view model's hint text and clickable flag into that widget. A
 * 64-bit dirty-flag word, guarded by synchronized(this), is the shared state. setViewModel,
 * invalidateAll and the two LiveData change callbacks set bits in it. executeBindings takes and
 * clears the word in one step, then re-reads only the LiveData that the bits ask for. LiveData
 * slot 0 (hint) and slot 1 (clickable) stay registered, so later value changes come back through
 * onFieldChange.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torrovik.storefront.viewmodels.HeaderForSearchByNameViewModel;
import com.torrovik.storefront.widget.SearchBoxView;

public class HeaderSearchByNameBindingImpl extends HeaderSearchByNameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout rootLayout;

    public HeaderSearchByNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-element array from the root view: element 0 is the root
        // LinearLayout and element 1 is the SearchBoxView. No id map or includes are needed
        // because both statics are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HeaderSearchByNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 given to super is the number of LiveData observer slots, and it matches cases 0
        // and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (SearchBoxView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchByNameButton.setTag(null);
        setRootTag(root);
        // The constructor leaves only the invalidate-all bit set, so the first executeBindings
        // fills both the hint and the clickable flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, because bit 0x8 on its own
                // satisfies both masks used in executeBindings (0xd and 0xe).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 24 is refused: nothing is stored and false is returned.
        boolean variableSet = true;
        // 24 is the id of the "viewModel" binding variable
        if (24 == variableId) {
            setViewModel((HeaderForSearchByNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HeaderForSearchByNameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 belongs to both 0xd and 0xe, so a new view model refreshes both widget
            // properties.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot number given to updateLiveDataRegistration, so the cast
                // here matches the LiveData type registered in that slot.
                return onChangeViewModelSearchEditTextHint((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSearchEditTextClickable((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchEditTextHint(MutableLiveData<String> ViewModelSearchEditTextHint, int fieldId) {
        // Returning true makes the base class schedule a rebind. Any other fieldId is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsSearchEditTextClickable(MutableLiveData<Boolean> ViewModelIsSearchEditTextClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and reset under the same lock, so a change that arrives during
            // the bind sets bits for the next pass and is not lost.
            mDirtyFlags = 0;
        }
        String viewModelSearchEditTextHintGetValue = null;
        LiveData<Boolean> viewModelIsSearchEditTextClickable = null;
        Boolean viewModelIsSearchEditTextClickableJavaLangObjectNull = null;
        LiveData<String> viewModelSearchEditTextHint = null;
        HeaderForSearchByNameViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // For example, if only the hint changed, dirtyFlags is 0x1. Then 0x1 & 0xd is nonzero,
            // while 0x1 & 0xe is 0, so the clickable lookup and its setter are skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelSearchEditTextHint = viewModel.getSearchEditTextHint();
                }
                // When the view model is null, this registers null, which drops any observer held
                // in slot 0.
                updateLiveDataRegistration(0, viewModelSearchEditTextHint);
                if (viewModelSearchEditTextHint != null) {
                    viewModelSearchEditTextHintGetValue = viewModelSearchEditTextHint.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelIsSearchEditTextClickable = viewModel.isSearchEditTextClickable();
                }
                updateLiveDataRegistration(1, viewModelIsSearchEditTextClickable);
                if (viewModelIsSearchEditTextClickable != null) {
                    viewModelIsSearchEditTextClickableJavaLangObjectNull = viewModelIsSearchEditTextClickable.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // If the view model or its LiveData is null, the widget receives a null hint.
            this.searchByNameButton.setEditTextHint(viewModelSearchEditTextHintGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.searchByNameButton.setIsEditTextClickable(viewModelIsSearchEditTextClickableJavaLangObjectNull);
        }
    }
    /**
     * The constructor's invalidateAll replaces this all-ones starting value with 0x8 before any
     * bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchEditTextHint
        flag 1 (0x2L): viewModel.isSearchEditTextClickable
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
