/*
 * Maps an inflated listitem_orderitem_v2 tree onto the binding's fields and copies OrderItemUi
 * values into the views. The constructor collects seven view slots with mapBindings, hands them to
 * the base class, and calls invalidateAll, which marks the dirty bit 0x2. setItem marks bit 0x1,
 * and both paths request a rebind. executeBindings takes and clears mDirtyFlags, then, when either
 * bit is set, reads every item property and writes text, visibility and content descriptions. All
 * reads and writes of mDirtyFlags happen inside synchronized(this).
 */
package com.torrovik.storefront.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrovik.feature.cartv2.presentation.cart.OrderItemUi;
import com.torrovik.storefront.R;

public class ListitemOrderitemV2BindingImpl extends ListitemOrderitemV2Binding {

  /**
   * Null means the layout has no included sub-layouts to map.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Only compose_quantity_adjuster is located through this id table, at slot 6. mapBindings fills
   * slots 0 to 5 without it.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.compose_quantity_adjuster, 6);
  }

  public ListitemOrderitemV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 7 is the slot count and matches indices 0 through 6 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ListitemOrderitemV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields is why onFieldChange has nothing to handle. Slot order: 0 root, 1
    // name, 2 selections, 3 note, 4 cost, 5 points, 6 compose host.
    super(bindingComponent, root, 0
        , (androidx.compose.ui.platform.ComposeView) bindings[6]
        , (android.widget.LinearLayout) bindings[0]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
    // Clears the tags on the six views mapBindings found in slots 0 to 5. The compose host, found
    // by id, keeps its tag.
    this.listitemRoot.setTag(null);
    this.textCartItemCost.setTag(null);
    this.textCartItemName.setTag(null);
    this.textCartItemNote.setTag(null);
    this.textCartItemPoints.setTag(null);
    this.textCartItemSelections.setTag(null);
    // Records this binding on the root view, so a later bind on the same root finds it.
    setRootTag(root);
    // Forces a first full pass, so the views are written even if setItem is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR, so any pending bits are replaced by 0x2 alone. 0x2
        // still passes the 0x3 test in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True for any pending bit, including the all-ones starting value of mDirtyFlags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 2 is the item property, the same id that setItem passes to notifyPropertyChanged. Any
    // other id leaves state untouched and returns false.
    if (2 == variableId) {
      setItem((OrderItemUi) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  public void setItem(@Nullable OrderItemUi Item) {
    // The field is written outside the lock. Only the flag update is synchronized.
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners that item changed, then schedules executeBindings.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are registered, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock means a setItem during the pass sets bit 0x1
      // again and causes another pass, so the change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean itemHasNote = false;
    boolean itemHasPoints = false;
    java.lang.String itemGetQuotedNote = null;
    java.lang.String itemName = null;
    java.lang.String itemDescription = null;
    java.lang.String itemPoints = null;
    java.lang.String textCartItemCostAndroidStringAccessibilityItemPriceItemPrice = null;
    java.lang.String itemPrice = null;
    java.lang.String textCartItemPointsAndroidStringNegativePointsItemPoints = null;
    int textCartItemPointsAndroidVisibilityGoneTextCartItemPointsAndroidVisibilityVisible = 0;
    int textCartItemNoteAndroidVisibilityVisibleTextCartItemNoteAndroidVisibilityGone = 0;
    java.lang.String textCartItemPointsAndroidStringAccessibilityItemNegativePointsItemPoints = null;

    // The local copy keeps one object for every read in this pass, even if mItem is replaced
    // meanwhile.
    com.torrovik.feature.cartv2.presentation.cart.OrderItemUi item = mItem;

    // 0x3 combines the item bit 0x1 and the invalidateAll bit 0x2.
    if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, every string stays null and both flags stay false. Both the
                // note and points views end up GONE, and the resource strings are formatted with
                // null arguments.
                if (item != null) {
                    // read item.hasPoints
                    itemHasPoints = item.getHasPoints();
                    // read item.quotedNote
                    itemGetQuotedNote = item.getQuotedNote();
                    // read item.hasNote
                    itemHasNote = item.getHasNote();
                    // read item.name
                    itemName = item.getName();
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.points
                    itemPoints = item.getPoints();
                    // read item.price
                    itemPrice = item.getPrice();
                }
                // Records the chosen points branch in the local copy: 0x20 when hasPoints is true,
                // 0x10 when it is false, as the flag map lists.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemHasPoints) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // Same for the note: 0x8 when hasNote is true, 0x4 when it is false.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemHasNote) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read (item.hasPoints) ? (View.VISIBLE) : (View.GONE)
                textCartItemPointsAndroidVisibilityGoneTextCartItemPointsAndroidVisibilityVisible = ((itemHasPoints) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (item.hasNote) ? (View.VISIBLE) : (View.GONE)
                textCartItemNoteAndroidVisibilityVisibleTextCartItemNoteAndroidVisibilityGone = ((itemHasNote) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read @string/negative_points
                textCartItemPointsAndroidStringNegativePointsItemPoints = textCartItemPoints.getResources().getString(R.string.negative_points, itemPoints);
                // read @string/accessibility_item_negative_points
                textCartItemPointsAndroidStringAccessibilityItemNegativePointsItemPoints = textCartItemPoints.getResources().getString(R.string.accessibility_item_negative_points, itemPoints);
                // read @string/accessibility_item_price
                textCartItemCostAndroidStringAccessibilityItemPriceItemPrice = textCartItemCost.getResources().getString(R.string.accessibility_item_price, itemPrice);
            }
        // When neither bit 0x1 nor 0x2 was set, the pass writes nothing to the views.
        if ((dirtyFlags & 0x3L) != 0) {

            // Content descriptions are set only when getBuildSdkInt reports level 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.textCartItemCost.setContentDescription(textCartItemCostAndroidStringAccessibilityItemPriceItemPrice);
                this.textCartItemPoints.setContentDescription(textCartItemPointsAndroidStringAccessibilityItemNegativePointsItemPoints);
            }
            // The cost view shows the raw price string, while its content description wraps the
            // price in accessibility_item_price.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCartItemCost, itemPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCartItemName, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCartItemNote, itemGetQuotedNote);
            // Example: hasNote false gives GONE here, although the quoted note text was still
            // written just above.
            this.textCartItemNote.setVisibility(textCartItemNoteAndroidVisibilityVisibleTextCartItemNoteAndroidVisibilityGone);
            // The points text is negative_points formatted with the points value. Its visibility
            // follows hasPoints even when that text is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCartItemPoints, textCartItemPointsAndroidStringNegativePointsItemPoints);
            this.textCartItemPoints.setVisibility(textCartItemPointsAndroidVisibilityGoneTextCartItemPointsAndroidVisibilityVisible);
            // The description goes through CartV2BindingAdapters.setCartItemSelections instead of
            // a plain setText.
            com.torrovik.storefront.view.cartv2.CartV2BindingAdapters.setCartItemSelections(this.textCartItemSelections, itemDescription);
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
      flag 2 (0x4L): item.hasNote ? View.VISIBLE : View.GONE
      flag 3 (0x8L): item.hasNote ? View.VISIBLE : View.GONE
      flag 4 (0x10L): item.hasPoints ? View.VISIBLE : View.GONE
      flag 5 (0x20L): item.hasPoints ? View.VISIBLE : View.GONE
    flag mapping end*/
}
