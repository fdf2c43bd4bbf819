/*
 * Concrete binding for the see-full-menu row. It keeps the row text in step with the view model's
 * seeFullMenuText LiveData and forwards clicks on the row to onClickSeeFullMenu. Changes are
 * recorded as bits in mDirtyFlags: 0x1 means the text changed, 0x2 a new view model, and 0x4 a
 * full rebind. requestRebind later runs executeBindings, which takes and clears those bits under
 * the instance lock and updates only what they cover.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;

public class ListitemSeeFullMenuBindingImpl extends ListitemSeeFullMenuBinding implements com.torrovik.storefront.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the fallback image is mapped by id, to slot 2 of the 3-slot bindings array. Slots 0
        // and 1 hold the root layout and the text view.
        sViewsWithIds.put(R.id.product_image_fallback, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    // UpdateFlags
    private  long mDirtyFlags = -1L;

    public ListitemSeeFullMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListitemSeeFullMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, slot 0, which is used for the seeFullMenuText LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 alone triggers a full pass: both masks
                // tested in executeBindings (0x7 and 0x4) contain it.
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
        // Only variable id 10 maps to the view model. Any other id changes nothing and returns
        // false, so the caller can tell it was not set.
        if (10 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.feed.ItemSeeFullMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.feed.ItemSeeFullMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSeeFullMenuText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSeeFullMenuText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSeeFullMenuText, int fieldId) {
        // Only fieldId 0, meaning the LiveData value itself changed, marks the text dirty.
        // Returning true makes the base class schedule a rebind.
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
            // Copying and clearing in one locked step means a change arriving mid-update sets
            // fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torrovik.storefront.viewmodels.feed.ItemSeeFullMenuViewModel viewModel = mViewModel;
        java.lang.String viewModelSeeFullMenuTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSeeFullMenuText = null;

        // Any of the three bits rereads the text. For example, a text change alone gives 0x1, and
        // 0x1 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.seeFullMenuText
                    viewModelSeeFullMenuText = viewModel.getSeeFullMenuText();
                }
                // Runs even with null, so switching to a null view model drops the observer on the
                // previous LiveData.
                updateLiveDataRegistration(0, viewModelSeeFullMenuText);


                if (viewModelSeeFullMenuText != null) {
                    // read viewModel.seeFullMenuText.getValue()
                    viewModelSeeFullMenuTextGetValue = viewModelSeeFullMenuText.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full rebind (0x4). It reads mViewModel at click
            // time, so a new view model needs no reattach.
            this.mboundView0.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelSeeFullMenuTextGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.torrovik.storefront.viewmodels.feed.ItemSeeFullMenuViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click with no view model set, or after it was set to null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onClickSeeFullMenu();
        }
    }
}
