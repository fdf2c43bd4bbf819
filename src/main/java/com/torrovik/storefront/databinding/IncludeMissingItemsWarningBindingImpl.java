/*
 * Concrete binding for the include_missing_items_warning layout that sends a click on the dismiss
 * ImageView to CartViewModel.dismissMissingItemsUI. The constructor collects the four views
 * through mapBindings, clears their tags, creates one click callback with source id 1 and calls
 * invalidateAll, so the first executeBindings attaches that callback. A dirty mask guarded by
 * synchronized(this) records what changed: bit 0x1 for a new or changed view model, and bit 0x2
 * for listener setup, which only invalidateAll sets. The view model is read at click time, not
 * during binding.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.CartViewModel;

public class IncludeMissingItemsWarningBindingImpl extends IncludeMissingItemsWarningBinding implements com.torrovik.storefront.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding tag are found by id and placed at these indexes of the bindings
        // array; indexes 0 and 1 come from tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.missing_items_warning_icon, 2);
        sViewsWithIds.put(R.id.missing_items_warning_text, 3);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public IncludeMissingItemsWarningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 4 views: the root at 0, the dismiss icon at 1, and the
        // two id-mapped views at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeMissingItemsWarningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which setViewModel uses for the CartViewModel.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.missingItemsWarning.setTag(null);
        this.missingItemsWarningDismiss.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back to _internalCallbackOnClick on each click.
        mCallback20 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 1);
        // Overwrites the field's all-ones start value with 0x2 and requests the first rebind, and
        // that rebind attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 10 is the variable id for viewModel, the same id that setViewModel notifies; any other
        // id is rejected with false.
        if (10 == variableId) {
            setViewModel((CartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CartViewModel ViewModel) {
        // Registers the model in slot 0 so that its property changes reach onFieldChange; the
        // library drops any earlier registration in that slot.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((CartViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(CartViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the view model dirty; other field ids return false and cause
            // no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock keeps flags that another thread sets during
        // binding for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only invalidateAll sets this bit, so the listener is attached on the first bind and
        // after a full invalidate, not when only the view model changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.missingItemsWarningDismiss.setOnClickListener(mCallback20);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        CartViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click before setViewModel, or after a null was set, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.dismissMissingItemsUI();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.dismissMissingItemsUI()
    flag mapping end*/
}
