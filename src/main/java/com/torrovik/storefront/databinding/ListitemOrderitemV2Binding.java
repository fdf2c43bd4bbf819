/*
 * Binds the listitem_orderitem_v2 layout to one OrderItemUi. It holds final references to the
 * layout's compose host, its root LinearLayout and five text views, plus a bindable item that a
 * concrete subclass fills through setItem. The static inflate and bind factories pass the layout
 * id to ViewDataBinding. The overloads without a component pass null as the component. Callers
 * first inflate or bind, then set the item, which the subclass turns into view updates.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.feature.cartv2.presentation.cart.OrderItemUi;
import com.torrovik.storefront.R;

public abstract class ListitemOrderitemV2Binding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeQuantityAdjuster;

  @NonNull
  public final LinearLayout listitemRoot;

  @NonNull
  public final MaterialTextView textCartItemCost;

  @NonNull
  public final MaterialTextView textCartItemName;

  @NonNull
  public final MaterialTextView textCartItemNote;

  @NonNull
  public final MaterialTextView textCartItemPoints;

  @NonNull
  public final MaterialTextView textCartItemSelections;

  @Bindable
  protected OrderItemUi mItem;

  /**
   * The base class records the root view and the count of observed local fields. The seven view
   * fields are final, so they keep pointing at the same views for the binding's whole life.
   */
  protected ListitemOrderitemV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeQuantityAdjuster, LinearLayout listitemRoot,
      MaterialTextView textCartItemCost, MaterialTextView textCartItemName,
      MaterialTextView textCartItemNote, MaterialTextView textCartItemPoints,
      MaterialTextView textCartItemSelections) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeQuantityAdjuster = composeQuantityAdjuster;
    this.listitemRoot = listitemRoot;
    this.textCartItemCost = textCartItemCost;
    this.textCartItemName = textCartItemName;
    this.textCartItemNote = textCartItemNote;
    this.textCartItemPoints = textCartItemPoints;
    this.textCartItemSelections = textCartItemSelections;
  }

  /**
   * The implementation stores the item and schedules a rebind. Passing null is allowed and ends
   * with the views bound to empty values.
   */
  public abstract void setItem(@Nullable OrderItemUi item);

  @Nullable
  public OrderItemUi getItem() {
    // Returns whatever setItem last stored, or null if it has never been called.
    return mItem;
  }

  @NonNull
  public static ListitemOrderitemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched but its result is dropped, and the four-argument overload
    // is called with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ListitemOrderitemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.listitem_orderitem_v2 into root, attaching it only when
    // attachToRoot is true, and returns the binding typed as this class.
    return ViewDataBinding.<ListitemOrderitemV2Binding>inflateInternal(inflater, R.layout.listitem_orderitem_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemOrderitemV2Binding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ListitemOrderitemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the view comes back detached and the caller
    // must add it to a parent.
    return ViewDataBinding.<ListitemOrderitemV2Binding>inflateInternal(inflater, R.layout.listitem_orderitem_v2, null, false, component);
  }

  public static ListitemOrderitemV2Binding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ListitemOrderitemV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout id. The cast holds only if the view was
    // inflated from listitem_orderitem_v2.
    return (ListitemOrderitemV2Binding)bind(component, view, R.layout.listitem_orderitem_v2);
  }
}
