/*
 * Declares the binding type for the recently searched row layout, exposing its icon and text views
 * and a bindable RecentSearchItemViewModel. Static inflate and bind methods create or attach
 * bindings for R.layout.listitem_recently_searched_item. The subclass
 * ListitemRecentlySearchedItemBindingImpl supplies setViewModel and the view updates.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.RecentSearchItemViewModel;

public abstract class ListitemRecentlySearchedItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageRecentSearchItem;

  @NonNull
  public final MaterialTextView textRecentSearchItem;

  /**
   * Returned by getViewModel; the subclass's setViewModel is what assigns it.
   */
  @Bindable
  protected RecentSearchItemViewModel mViewModel;

  /**
   * Views arrive already located; _localFieldCount is the number of LiveData observer slots the
   * subclass uses (1 in ListitemRecentlySearchedItemBindingImpl).
   */
  protected ListitemRecentlySearchedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageRecentSearchItem,
      MaterialTextView textRecentSearchItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageRecentSearchItem = imageRecentSearchItem;
    this.textRecentSearchItem = textRecentSearchItem;
  }

  public abstract void setViewModel(@Nullable RecentSearchItemViewModel viewModel);

  @Nullable
  public RecentSearchItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListitemRecentlySearchedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forms without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemRecentlySearchedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.listitem_recently_searched_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemRecentlySearchedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemRecentlySearchedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent is given and attachToRoot is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.listitem_recently_searched_item, null, false, component);
  }

  public static ListitemRecentlySearchedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemRecentlySearchedItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout by passing the layout id to the base class
    // bind.
    return (ListitemRecentlySearchedItemBinding)bind(component, view, R.layout.listitem_recently_searched_item);
  }
}
