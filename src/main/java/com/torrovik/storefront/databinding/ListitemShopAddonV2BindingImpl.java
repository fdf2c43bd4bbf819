/*
 * Concrete binding for the add-on item: it maps the inflated views onto the base fields and copies
 * the bound item's name, price and description into three text views. Pending work lives in
 * mDirtyFlags, a long of bits guarded by synchronized(this). setItem and invalidateAll set bits
 * and request a rebind, and executeBindings later copies and clears the bits, reads the item and
 * updates the views when the item or full-rebind bit is set. The name's line limit depends on
 * whether the description is empty.
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovik.storefront.R;

public class ListitemShopAddonV2BindingImpl extends ListitemShopAddonV2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry only an id get array slots 4 to 7; slots 1 to 3 hold the text views
        // with binding expressions, and slot 0 holds the root card.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shop_addon_container, 4);
        sViewsWithIds.put(R.id.shop_addon_image, 5);
        sViewsWithIds.put(R.id.space, 6);
        sViewsWithIds.put(R.id.shop_addon_add_icon, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ListitemShopAddonV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 8-slot array laid out as described for
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListitemShopAddonV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in the order the base constructor expects, so slot 7 becomes
        // shopAddonAddIcon and slot 2 becomes shopAddonQuantity. The 0 means no observable fields
        // are tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.Space) bindings[6]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.shopAddonName.setTag(null);
        this.shopAddonPrice.setTag(null);
        this.shopAddonQuantity.setTag(null);
        // setRootTag records this binding on the root view so that later bind calls on the same
        // view can find it.
        setRootTag(root);
        // Requests a first pass that fills the views even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending bits with the full-rebind bit
                // alone, which executeBindings still accepts through its 0x3 mask.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the item variable
        if (2 == variableId) {
            // The cast throws ClassCastException if the value is not a RecommendedItemUi; any
            // other id returns false so the caller knows the variable is not part of this layout.
            setItem((com.torrovik.feature.cartv2.presentation.cart.RecommendedItemUi) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.torrovik.feature.cartv2.presentation.cart.RecommendedItemUi Item) {
        // notifyPropertyChanged(2) tells property listeners that item changed, and requestRebind
        // schedules executeBindings rather than updating the views immediately.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setItem that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torrovik.feature.cartv2.presentation.cart.RecommendedItemUi item = mItem;
        java.lang.String itemDescription = null;
        java.lang.String itemName = null;
        boolean itemDescriptionIsEmpty = false;
        java.lang.String itemPrice = null;
        int intItemDescriptionIsEmptyItemNameAndroidStringEmptyItemNameAndroidStringAddonItemTwoLines = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every string stays null, so the three text views are cleared
                // and the name keeps a one-line limit.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.price
                    itemPrice = item.getPrice();
                }


                if (itemDescription != null) {
                    // read item.description.isEmpty()
                    itemDescriptionIsEmpty = itemDescription.isEmpty();
                }
                // For example, a description of "" sets the 0x8 bit and a limit of 2 lines, while
                // "Extra cheese" sets 0x4 and 1 line. These bits change only the local copy, which
                // nothing below reads.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemDescriptionIsEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // the name gets two lines when there is no description, otherwise one
                intItemDescriptionIsEmptyItemNameAndroidStringEmptyItemNameAndroidStringAddonItemTwoLines = ((itemDescriptionIsEmpty) ? (2) : (1));
        }
        // If neither the item bit nor the full-rebind bit is set, the pass leaves every view
        // unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            this.shopAddonName.setMaxLines(intItemDescriptionIsEmptyItemNameAndroidStringEmptyItemNameAndroidStringAddonItemTwoLines);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopAddonName, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopAddonPrice, itemPrice);
            // The item's description is shown in the quantity view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopAddonQuantity, itemDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): full rebind
        flag 2 (0x4L): description not empty, one line for the name
        flag 3 (0x8L): description empty, two lines for the name
    flag mapping end*/
}
