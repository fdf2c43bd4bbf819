/*
 * Binds one order-item view model to a review-order row: a root layout, a quantity text, a name
 * text, a cost text and a selections recycler. A new view model, or a change notification from it,
 * sets a dirty bit and schedules a rebind; executeBindings snapshots and clears the bits under the
 * lock, then reads editability, quantity, adapter, cost and name. It writes the texts and their
 * spoken descriptions, installs the view model's adapter on the recycler, and makes the root
 * clickable only when the item is editable.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.ItemOrderItemViewModel;
import com.torrovik.storefront.viewmodels.adapters.SelectionsAdapter;

public class ListitemOrderitemRevieworderBindingImpl extends ListitemOrderitemRevieworderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is located by id alone; all five slots come from views that carry bindings.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 marks a view model change, 0x2 a full invalidation; the initial -1 makes the first
     * pass update every view.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final MaterialTextView mboundView1;

    @NonNull
    private final MaterialTextView mboundView4;

    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public ListitemOrderitemRevieworderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ListitemOrderitemRevieworderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 2 become the superclass's selections and textName handles; slots 0, 1 and 4
        // (root, quantity text and cost text) stay private because the superclass has no field for
        // them.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[3]
            , (MaterialTextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        // Clearing the binding tags leaves the views' tags empty once lookup is done.
        this.selections.setTag(null);
        this.textName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting is enough, since 0x2 alone passes every 0x3 test below.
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
        // Only id 10 is handled; any other id returns false to show the variable is not part of
        // this layout.
        if (10 == variableId) {
            setViewModel((ItemOrderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ItemOrderItemViewModel ViewModel) {
        // Shifts the slot-0 change listener to the new view model, or drops it for null, so its
        // later changes arrive in onFieldChange.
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
                return onChangeViewModel((ItemOrderItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ItemOrderItemViewModel ViewModel, int fieldId) {
        // Only field id 0 dirties the row; other field ids return false and request nothing.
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
        // Snapshotting and zeroing the flags together keeps bits set during this pass for the next
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used for a null view model: not editable and every value null.
        boolean viewModelIsEditable = false;
        CharSequence viewModelQuantity = null;
        ItemOrderItemViewModel viewModel = mViewModel;
        CharSequence viewModelCost = null;
        String mboundView1AndroidStringAccessibility_item_quantityViewModelQuantity = null;
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;
        SelectionsAdapter viewModelAdapter = null;
        CharSequence viewModelName = null;
        String mboundView4AndroidStringAccessibility_item_priceViewModelCost = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: with a null view model the root gets no listener and is not clickable,
                // the recycler loses its adapter, the texts are cleared and both descriptions are
                // formatted with a null argument.
                if (viewModel != null) {
                    // read viewModel.isEditable()
                    viewModelIsEditable = viewModel.isEditable();
                    // read viewModel.quantity
                    viewModelQuantity = viewModel.getQuantity();
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.getCost()
                    viewModelCost = viewModel.getCost();
                    // read viewModel.name
                    viewModelName = viewModel.getName();


                    // read viewModel::onClick
                    viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
            // read @string/accessibility_item_quantity.format(viewModel.quantity)
            mboundView1AndroidStringAccessibility_item_quantityViewModelQuantity = mboundView1.getResources().getString(R.string.accessibility_item_quantity, viewModelQuantity);
            // read @string/accessibility_item_price.format(viewModel.cost)
            mboundView4AndroidStringAccessibility_item_priceViewModelCost = mboundView4.getResources().getString(R.string.accessibility_item_price, viewModelCost);
        }
        // Any of bits 0x1 or 0x2 updates every view in one go.
        if ((dirtyFlags & 0x3L) != 0) {

            // setOnClick attaches the listener and then applies the clickable flag, so a
            // non-editable row is made non-clickable even when a listener is attached.
            ViewBindingAdapter.setOnClick(this.mboundView0, viewModelOnClickAndroidViewViewOnClickListener, viewModelIsEditable);
            TextViewBindingAdapter.setText(this.mboundView1, viewModelQuantity);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelCost);
            // The adapter is replaced on every pass; a null adapter empties the recycler.
            this.selections.setAdapter(viewModelAdapter);
            TextViewBindingAdapter.setText(this.textName, viewModelName);
            // Content descriptions are set only on API level 4 or above.
            if (getBuildSdkInt() >= 4) {
                this.mboundView1.setContentDescription(mboundView1AndroidStringAccessibility_item_quantityViewModelQuantity);
                this.mboundView4.setContentDescription(mboundView4AndroidStringAccessibility_item_priceViewModelCost);
            }
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements View.OnClickListener{
        private ItemOrderItemViewModel value;
        public OnClickListenerImpl setValue(ItemOrderItemViewModel value) {
            this.value = value;
            // A null view model yields null so no listener is attached, but the field is still
            // overwritten.
            return value == null ? null : this;        }
        @Override
        public void onClick(View arg0) {
            // Safe to dereference only because the listener is attached just after setValue
            // returned a non-null this.
            this.value.onClick(arg0); 
        }
    }
}
