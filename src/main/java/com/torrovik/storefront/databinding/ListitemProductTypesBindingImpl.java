/*
 * Binds a product-type row to an ItemProductTypeViewModel: the type title and price text, three
 * content descriptions, the checkmark's enabled state from the selected flag, and a click handler
 * on the row. Only two dirty bits exist, 0x1 for the view model and 0x2 set by invalidateAll, and
 * executeBindings tests both under one mask, so any change re-reads every value and updates every
 * view. setViewModel and onChangeViewModel mark bit 0x1 and request a rebind; executeBindings
 * snapshots and clears the bits under the object lock before applying values.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;

public class ListitemProductTypesBindingImpl extends ListitemProductTypesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-mapped views, mapBindings finds all four views by their layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    // variables
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public ListitemProductTypesBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the total number of bound views, indices 0 to 3, and the row itself is index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListitemProductTypesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot, slot 0, which holds the view model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the layout's binding tags once each view has been located.
        this.checkmark.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass binds every view, even before a view model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value; 0x2 lies inside the 0x3 mask, so this alone
                // triggers a full pass.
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
        // Accepts only id 10, which setViewModel also announces through notifyPropertyChanged; any
        // other id returns false.
        if (10 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.ItemProductTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torrovik.storefront.viewmodels.ItemProductTypeViewModel ViewModel) {
        // Moves slot 0's observer to the new view model, so only its changes mark this binding
        // dirty.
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
        // Slot 0 is the only slot; any other slot returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.torrovik.storefront.viewmodels.ItemProductTypeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.torrovik.storefront.viewmodels.ItemProductTypeViewModel ViewModel, int fieldId) {
        // Only changes reported with field id 0 set bit 0x1; other ids return false, so a single
        // named property change on the view model does not rebind the row.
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
            // Snapshots and clears the flags under the lock, so a change that arrives during the
            // pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSelected = false;
        com.torrovik.remote.models.product.ProductType viewModelType = null;
        java.lang.String viewModelPriceAndroidDatabindingConvertersAccessibilityToReadDollarAtTheEndviewmodelsUtilConverters = null;
        java.lang.String viewModelTypeTitleAndroidViewViewResourcesGetStringR_String_accessibility_item_selection_button = null;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelType1 = null;
        java.lang.String viewModelTypeTitleAndroidDatabindingConvertersAccessibilityTranslateInches = null;
        java.lang.String viewModelPrice = null;
        com.torrovik.storefront.viewmodels.ItemProductTypeViewModel viewModel = mViewModel;

        // Example: after setViewModel, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so every value
        // is re-read; after invalidateAll it is 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model, selected stays false, the click listener stays null and the
                // price and type stay null, yet both converters and getString below still run with
                // null inputs.
                if (viewModel != null) {
                    // read viewModel::onClick
                    viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.selected
                    viewModelSelected = viewModel.getSelected();
                    // read viewModel.type
                    viewModelType = viewModel.getType();
                    // read viewModel.price
                    viewModelPrice = viewModel.getPrice();
                }


                    // read Converters.accessibilityToReadDollarAtTheEnd(viewModel.price)
                    viewModelPriceAndroidDatabindingConvertersAccessibilityToReadDollarAtTheEndviewmodelsUtilConverters = com.torrovik.storefront.viewmodels.util.Converters.accessibilityToReadDollarAtTheEnd(viewModelPrice);

                // A missing type leaves the title null, and that null flows into the text, the
                // getString format argument and the inches converter.
                if (viewModelType != null) {
                    // read viewModel.type.title
                    viewModelType1 = viewModelType.getTitle();
                }

                    // read android.view.View.getResources().getString(R.string.accessibility_item_selection_button, viewModel.type.title)
                    viewModelTypeTitleAndroidViewViewResourcesGetStringR_String_accessibility_item_selection_button = ((checkmark.getResources()).getString(R.string.accessibility_item_selection_button, viewModelType1));
                    // read com.torrovik.storefront.viewmodels.util.Converters.accessibilityTranslateInches(viewModel.type.title)
                    viewModelTypeTitleAndroidDatabindingConvertersAccessibilityTranslateInches = com.torrovik.storefront.viewmodels.util.Converters.accessibilityTranslateInches(viewModelType1);
        }
        // This repeats the 0x3 test, so the values read above are applied in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // Content descriptions are set only on SDK level 4 and up; the title and price
            // descriptions come from converters, not from the text shown on screen.
            if (getBuildSdkInt() >= 4) {
                this.checkmark.setContentDescription(viewModelTypeTitleAndroidViewViewResourcesGetStringR_String_accessibility_item_selection_button);
                this.mboundView1.setContentDescription(viewModelTypeTitleAndroidDatabindingConvertersAccessibilityTranslateInches);
                this.mboundView2.setContentDescription(viewModelPriceAndroidDatabindingConvertersAccessibilityToReadDollarAtTheEndviewmodelsUtilConverters);
            }
            // The checkmark is enabled only while the view model reports selected, and it is
            // disabled when there is no view model.
            this.checkmark.setEnabled(viewModelSelected);
            // A null listener, which happens when there is no view model, clears the row's click
            // handling.
            this.mboundView0.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelType1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPrice);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The target of row clicks; it is repointed on each pass that has a view model, so one
         * cached instance is reused.
         */
        private com.torrovik.storefront.viewmodels.ItemProductTypeViewModel value;
        public OnClickListenerImpl setValue(com.torrovik.storefront.viewmodels.ItemProductTypeViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the row gets no listener rather than one
            // without a target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and its view to the view model's onClick.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
