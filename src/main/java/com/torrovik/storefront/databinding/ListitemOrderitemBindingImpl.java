/*
 * Binds one order-item view model to a row holding a root linear layout, a compose view, a
 * recycler and name and cost text views. Setting the view model, or a change notification from it,
 * sets a dirty bit and requests a rebind. executeBindings then takes and clears the bits under the
 * object lock, reads index, editability, cost and name, and writes them into the views. A reused
 * OnClickListenerImpl forwards root clicks to the view model; the recycler is looked up by id but
 * not written here.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.core.test.utils.automation.ReferenceIds;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.ItemOrderItemViewModel;
import com.torrovik.storefront.widget.recyclerview.DisabledRecyclerView;

public class ListitemOrderitemBindingImpl extends ListitemOrderitemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.selections to slot 4 of the bindings array so mapBindings finds that view by id;
     * slots 0 to 3 hold the views that carry bindings, which is why mapBindings is asked for 5
     * slots.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selections, 4);
    }

    /**
     * Bit 0x1 marks a view model change and 0x2 a full invalidation; starting at -1 sets every
     * bit, so the first executeBindings pass passes its 0x3 test and updates every view.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;

    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public ListitemOrderitemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ListitemOrderitemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, id 0, is reserved for the view model; slots 3, 4, 2 and 1 go
        // to the compose view, recycler, cost and name handles in the superclass's parameter
        // order.
        super(bindingComponent, root, 1
            , (ComposeView) bindings[3]
            , (DisabledRecyclerView) bindings[4]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[1]
        );
        // Clearing the layout's binding tags leaves each view's tag empty until executeBindings
        // writes one; of these views only the root gets a new tag.
        composeQuantityAdjuster.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        textCartItemCost.setTag(null);
        textCartItemName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x2 alone satisfies every 0x3
                // test in executeBindings.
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
        // Only variable id 10 is accepted; any other id returns false so the caller knows this
        // layout does not use it.
        if (10 == variableId) {
            setViewModel((ItemOrderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ItemOrderItemViewModel ViewModel) {
        // Moves the slot-0 change listener from the old view model to the new one, or drops it for
        // null, so later changes reach onFieldChange.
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
        // Only field id 0 marks the row dirty; any other field id returns false and causes no
        // rebind.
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
        // Taking and clearing the flags in one locked step means bits set while this pass runs
        // start another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIndex = 0;
        boolean viewModelIsEditable = false;
        ItemOrderItemViewModel viewModel = mViewModel;
        CharSequence viewModelGetCost = null;
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;
        String textCartItemCostAndroidStringAccessibility_item_priceViewModelGetCost = null;
        String referenceIdsTestTagsCartCartItemViewModelIndex = null;
        CharSequence viewModelGetName = null;
        int viewModelIsEditableViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: with a null view model the locals keep their defaults, so the compose
                // view becomes GONE, both texts are cleared, the root loses its click listener and
                // receives the test tag for index 0.
                if (viewModel != null) {
                    // read viewModel.index
                    viewModelIndex = viewModel.getIndex();
                    // read viewModel.isEditable()
                    viewModelIsEditable = viewModel.isEditable();
                    // read viewModel.getCost()
                    viewModelGetCost = viewModel.getCost();
                    // read viewModel.name
                    viewModelGetName = viewModel.getName();


                    // read viewModel::onClick
                    viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsEditable) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read viewModel.isEditable() ? View.VISIBLE : View.GONE
            viewModelIsEditableViewVISIBLEViewGONE = ((viewModelIsEditable) ? (View.VISIBLE) : (View.GONE));
            // read @string/accessibility_item_price.format(viewModel.cost)
            textCartItemCostAndroidStringAccessibility_item_priceViewModelGetCost = textCartItemCost.getResources().getString(R.string.accessibility_item_price, viewModelGetCost);
            // read ReferenceIds.TestTags.Cart.cartItem(viewModel.index)
            referenceIdsTestTagsCartCartItemViewModelIndex = ReferenceIds.TestTags.Cart.cartItem(viewModelIndex);
        }
        // Either bit updates all five views together; after setViewModel the flags are 0x1, and
        // 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

            this.composeQuantityAdjuster.setVisibility(viewModelIsEditableViewVISIBLEViewGONE);
            this.mboundView0.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.mboundView0.setTag(referenceIdsTestTagsCartCartItemViewModelIndex);
            TextViewBindingAdapter.setText(this.textCartItemCost, viewModelGetCost);
            TextViewBindingAdapter.setText(this.textCartItemName, viewModelGetName);
            // The content description is set only on API level 4 or above.
            if (getBuildSdkInt() >= 4) {
                this.textCartItemCost.setContentDescription(textCartItemCostAndroidStringAccessibility_item_priceViewModelGetCost);
            }
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements View.OnClickListener{
        private ItemOrderItemViewModel value;
        public OnClickListenerImpl setValue(ItemOrderItemViewModel value) {
            this.value = value;
            // Returns null for a null view model, so no listener is installed, while the stored
            // value is still overwritten.
            return value == null ? null : this;        }
        @Override
        public void onClick(View arg0) {
            // value is non-null here because the listener is installed only after setValue
            // returned this.
            this.value.onClick(arg0); 
        }
    }
}
