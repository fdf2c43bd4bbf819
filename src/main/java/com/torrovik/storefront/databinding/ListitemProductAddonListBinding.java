/*
 * Holds the DividerRecyclerView handle and the bindable ItemProductAddOnListViewModel for the
 * add-on list row. Static inflate and bind factories are tied to listitem_product_addon_list, and
 * the concrete subclass implements setViewModel and the binding pass.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.storefront.view.DividerRecyclerView;
import com.torrovik.storefront.viewmodels.ItemProductAddOnListViewModel;

public abstract class ListitemProductAddonListBinding extends ViewDataBinding {

  /**
   * The binding pass writes nothing to this view, so its contents are set only through this field.
   */
  @NonNull
  public final DividerRecyclerView addonsContainer;

  @Bindable
  protected ItemProductAddOnListViewModel mViewModel;

  /**
   * The recycler view arrives from the subclass's bindings array at index 2.
   */
  protected ListitemProductAddonListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DividerRecyclerView addonsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addonsContainer = addonsContainer;
  }

  public abstract void setViewModel(@Nullable ItemProductAddOnListViewModel viewModel);

  @Nullable
  public ItemProductAddOnListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListitemProductAddonListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component's return value is discarded, and the chain continues with a null
    // component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ListitemProductAddonListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates listitem_product_addon_list into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ListitemProductAddonListBinding>inflateInternal(inflater, R.layout.listitem_product_addon_list, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemProductAddonListBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Chains to the two-argument overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ListitemProductAddonListBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With a null root, the layout's own parameters are not resolved against any parent.
    return ViewDataBinding.<ListitemProductAddonListBinding>inflateInternal(inflater, R.layout.listitem_product_addon_list, null, false, component);
  }

  public static ListitemProductAddonListBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ListitemProductAddonListBinding bind(@NonNull View view, Object component) {
    // The cast holds only for views inflated from listitem_product_addon_list, the id used for the
    // lookup.
    return (ListitemProductAddonListBinding)bind(component, view, R.layout.listitem_product_addon_list);
  }
}
