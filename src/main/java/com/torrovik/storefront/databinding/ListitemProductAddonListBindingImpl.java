/*
 * Shows an add-on's name by following a chain: the ItemProductAddOnListViewModel, then its
 * ObservableField of ProductAddOn, then the add-on's name written into the row's title text.
 * setViewModel does not observe the model itself. Instead, each binding pass registers the model's
 * ObservableField at slot 0, so a new value set in that field marks bit 0x1 and triggers another
 * pass. Bit 0x2 tracks model replacement and 0x4 a full invalidation; any of the three reruns the
 * whole chain.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovik.storefront.R;

@SuppressWarnings("unchecked")
public class ListitemProductAddonListBindingImpl extends ListitemProductAddonListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only addons_container is mapped by id, at index 2; indices 0 and 1 come from tagged
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.addons_container, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;

    public ListitemProductAddonListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 3 yields the root LinearLayout (0), the title text (1) and the recycler view
        // (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListitemProductAddonListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.torrovik.storefront.view.DividerRecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, inside the 0x7 mask executeBindings checks.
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
        if (10 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.ItemProductAddOnListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.ItemProductAddOnListViewModel ViewModel) {
        // The model object is not observed here; only its productAddOn field is, once
        // executeBindings registers it.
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
                // Slot 0 holds whatever ObservableField the last pass registered, hence this cast.
                return onChangeViewModelProductAddOn((com.torrovik.storefront.util.ObservableField<com.torrovik.remote.models.product.ProductAddOn>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProductAddOn(com.torrovik.storefront.util.ObservableField<com.torrovik.remote.models.product.ProductAddOn> ViewModelProductAddOn, int fieldId) {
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
        java.lang.String viewModelProductAddOnName = null;
        com.torrovik.storefront.viewmodels.ItemProductAddOnListViewModel viewModel = mViewModel;
        com.torrovik.remote.models.product.ProductAddOn viewModelProductAddOn = null;
        com.torrovik.storefront.util.ObservableField<com.torrovik.remote.models.product.ProductAddOn> viewModelProductAddOnJavaLangObjectNull = null;

        // 0x7 covers all three bits, so a model swap, a field change or an invalidate-all each
        // rerun the full read chain.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.productAddOn
                    viewModelProductAddOnJavaLangObjectNull = viewModel.getProductAddOn();
                }
                // Re-registering on every pass moves the observer from an old field to the current
                // model's field; a null model passes null and drops the observer.
                updateRegistration(0, viewModelProductAddOnJavaLangObjectNull);


                // A null model, a null field or a null add-on each leave the name null, which
                // clears the text below.
                if (viewModelProductAddOnJavaLangObjectNull != null) {
                    // read viewModel.productAddOn.get()
                    viewModelProductAddOn = viewModelProductAddOnJavaLangObjectNull.get();
                }


                if (viewModelProductAddOn != null) {
                    // read viewModel.productAddOn.get().name
                    viewModelProductAddOnName = viewModelProductAddOn.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The text is rewritten whenever any bit is set, even if the name is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelProductAddOnName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.productAddOn
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
