/*
 * Defines the typed handle for the horizontal shops feed module layout. The handle exposes the
 * module's item list and its header view, and holds the collection view model it is bound to. The
 * static inflate and bind methods all end in the library calls that inflate or bind that single
 * layout resource. Those calls return the concrete subclass, which maps the views and supplies
 * setViewModel.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.feed.FeedShopHorizontalCollectionViewModel;
import com.torrovik.storefront.widget.feed.FeedModuleHeaderView;

public abstract class ViewFeedHorizontalShopsModuleBinding extends ViewDataBinding {

  /**
   * Horizontal list of shop items inside the module. It is set once in the constructor and is
   * never null after binding.
   */
  @NonNull
  public final RecyclerView feedHorizontalShopsModuleItems;

  @NonNull
  public final FeedModuleHeaderView headerHorizontal;

  /**
   * Written only by the subclass's setViewModel. It stays null until a view model is bound, and
   * getViewModel returns it unchanged.
   */
  protected FeedShopHorizontalCollectionViewModel mViewModel;

  protected ViewFeedHorizontalShopsModuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView feedHorizontalShopsModuleItems,
      FeedModuleHeaderView headerHorizontal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedHorizontalShopsModuleItems = feedHorizontalShopsModuleItems;
    this.headerHorizontal = headerHorizontal;
  }

  /**
   * The subclass must store the model, mark it dirty and schedule a rebind so that the header
   * reflects the new model.
   */
  public abstract void setViewModel(FeedShopHorizontalCollectionViewModel viewModel);

  public FeedShopHorizontalCollectionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the library's default binding component. When attachToRoot is true, the inflated layout
   * is added to root.
   */
  @NonNull
  public static ViewFeedHorizontalShopsModuleBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates the module layout by resource id, so the concrete binding for that layout is what
   * comes back.
   */
  @NonNull
  @Deprecated
  public static ViewFeedHorizontalShopsModuleBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ViewFeedHorizontalShopsModuleBinding>inflateInternal(inflater, R.layout.view_feed_horizontal_shops_module, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFeedHorizontalShopsModuleBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ViewFeedHorizontalShopsModuleBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ViewFeedHorizontalShopsModuleBinding>inflateInternal(inflater, R.layout.view_feed_horizontal_shops_module, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout, using the default component.
   */
  public static ViewFeedHorizontalShopsModuleBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ViewFeedHorizontalShopsModuleBinding bind(@NonNull View view,
      Object component) {
    // The cast relies on the view having been inflated from this same layout resource.
    return (ViewFeedHorizontalShopsModuleBinding)bind(component, view, R.layout.view_feed_horizontal_shops_module);
  }
}
