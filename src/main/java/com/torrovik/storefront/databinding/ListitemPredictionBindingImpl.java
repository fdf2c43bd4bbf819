/*
 * Connects an ItemPredictionViewModel to a LinearLayout row holding name and address texts, and
 * sends row clicks back to the model. Setting the model, or a whole-object change on it, sets
 * dirty bits; executeBindings then reads name, whole address and location under the 0x3 mask. The
 * click listener is attached only on the invalidate-all pass. Clicks arrive through mCallback32
 * with source id 1 and reach _internalCallbackOnClick, which reads the model at click time rather
 * than at bind time.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ListitemPredictionBindingImpl extends ListitemPredictionBinding implements com.torrovik.storefront.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback32;

    public ListitemPredictionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 3 collects the root (index 0), the name text (1) and the address text (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListitemPredictionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot; bindings[2] becomes textPredictionAddress and bindings[1] becomes
        // textPredictionName, in the order the parent constructor takes them.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textPredictionAddress.setTag(null);
        this.textPredictionName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.torrovik.storefront.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 mask for the texts and is also the only bit that attaches the
                // click listener.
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
        // Id 10 is the only accepted variable and matches the id reported in setViewModel.
        if (10 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.guidedorder.ItemPredictionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.guidedorder.ItemPredictionViewModel ViewModel) {
        // Observes the new model on slot 0 and drops the old one's observer.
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
                return onChangeViewModel((com.torrovik.storefront.viewmodels.guidedorder.ItemPredictionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.torrovik.storefront.viewmodels.guidedorder.ItemPredictionViewModel ViewModel, int fieldId) {
        // Only the all-properties change (fieldId 0) marks the model dirty.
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
        // Snapshot and clear under the lock, so changes made during the pass schedule another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelName = null;
        java.lang.CharSequence viewModelWholeAddress = null;
        java.lang.CharSequence viewModelLocation = null;
        com.torrovik.storefront.viewmodels.guidedorder.ItemPredictionViewModel viewModel = mViewModel;

        // With a null model all three values stay null, so both texts and the content description
        // are cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getName()
                    viewModelName = viewModel.getName();
                    // read viewModel.getWholeAddress()
                    viewModelWholeAddress = viewModel.getWholeAddress();
                    // read viewModel.getLocation()
                    viewModelLocation = viewModel.getLocation();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if(getBuildSdkInt() >= 4) {
                // The content description uses getWholeAddress, while the visible address text
                // shows getLocation, so the two can differ.
                this.mboundView0.setContentDescription(viewModelWholeAddress);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPredictionAddress, viewModelLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPredictionName, viewModelName);
        }
        // A plain model change (0x1) skips this step; the same mCallback32 stays attached across
        // model swaps.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback32);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.torrovik.storefront.viewmodels.guidedorder.ItemPredictionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click with no model set does nothing; sourceId is not checked because only source id 1
        // is created.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
