/*
 * Declares the views and the bindable ShopMenuItemViewModel of a menu category list item: a header
 * name, an availabilities message with its divider, and a RecyclerView of menu items. The
 * implementation supplies setViewModel and passes the four views to this constructor, which fills
 * the final fields. Static factories inflate or bind the listitem_menu_category layout. Each
 * overload without a binding component passes DataBindingUtil's default component to its
 * deprecated twin.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.shopMenuV2.ShopMenuItemViewModel;

public abstract class ListitemMenuCategoryBinding extends ViewDataBinding {
  @NonNull
  public final View availabilitiesDivider;

  @NonNull
  public final MaterialTextView availabilitiesMessage;

  /**
   * The binding sets nothing on this list, so callers configure it themselves.
   */
  @NonNull
  public final RecyclerView menuItems;

  @NonNull
  public final MaterialTextView textHeaderName;

  @Bindable
  protected ShopMenuItemViewModel mViewModel;

  /**
   * The view arguments arrive in the order the implementation casts them out of its mapped array,
   * so the two must change together.
   */
  protected ListitemMenuCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View availabilitiesDivider, MaterialTextView availabilitiesMessage, RecyclerView menuItems,
      MaterialTextView textHeaderName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availabilitiesDivider = availabilitiesDivider;
    this.availabilitiesMessage = availabilitiesMessage;
    this.menuItems = menuItems;
    this.textHeaderName = textHeaderName;
  }

  public abstract void setViewModel(@Nullable ShopMenuItemViewModel viewModel);

  @Nullable
  public ShopMenuItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListitemMenuCategoryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemMenuCategoryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and casts the
    // binding it returns.
    return (ListitemMenuCategoryBinding)ViewDataBinding.<ListitemMenuCategoryBinding>inflateInternal(inflater, R.layout.listitem_menu_category, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListitemMenuCategoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemMenuCategoryBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // No parent and no attach, so the caller places the returned root view.
    return (ListitemMenuCategoryBinding)ViewDataBinding.<ListitemMenuCategoryBinding>inflateInternal(inflater, R.layout.listitem_menu_category, null, false, bindingComponent);
  }

  public static ListitemMenuCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemMenuCategoryBinding bind(@NonNull View view, Object bindingComponent) {
    // The cast assumes the view was inflated from listitem_menu_category.
    return (ListitemMenuCategoryBinding)bind(bindingComponent, view, R.layout.listitem_menu_category);
  }
}
