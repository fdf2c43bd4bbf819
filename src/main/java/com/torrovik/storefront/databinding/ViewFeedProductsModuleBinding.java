/*
 * Defines the typed handle for the products feed module layout. The handle exposes the module's
 * item list and holds the products collection view model. The static inflate and bind methods all
 * resolve to the one layout resource through the library's inflate and bind calls. Those calls
 * return the concrete subclass that maps the list view.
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
import com.torrovik.storefront.viewmodels.feed.FeedProductsCollectionViewModel;

public abstract class ViewFeedProductsModuleBinding extends ViewDataBinding {

  /**
   * The product list in the module, assigned once in the constructor.
   */
  @NonNull
  public final RecyclerView feedProductsModuleItems;

  /**
   * Written by the subclass's setViewModel, and null until a model is supplied.
   */
  protected FeedProductsCollectionViewModel mViewModel;

  protected ViewFeedProductsModuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView feedProductsModuleItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedProductsModuleItems = feedProductsModuleItems;
  }

  /**
   * In the concrete subclass, this only stores the model and does not trigger a rebind.
   */
  public abstract void setViewModel(FeedProductsCollectionViewModel viewModel);

  public FeedProductsCollectionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is true, the layout is added to
   * root.
   */
  @NonNull
  public static ViewFeedProductsModuleBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Returns the concrete binding for the products module layout resource.
   */
  @NonNull
  @Deprecated
  public static ViewFeedProductsModuleBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ViewFeedProductsModuleBinding>inflateInternal(inflater, R.layout.view_feed_products_module, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached anywhere.
   */
  @NonNull
  public static ViewFeedProductsModuleBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ViewFeedProductsModuleBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ViewFeedProductsModuleBinding>inflateInternal(inflater, R.layout.view_feed_products_module, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ViewFeedProductsModuleBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ViewFeedProductsModuleBinding bind(@NonNull View view, Object component) {
    // The cast holds only when the view came from the products module layout.
    return (ViewFeedProductsModuleBinding)bind(component, view, R.layout.view_feed_products_module);
  }
}
