/*
 * Declares the typed binding for the feed's recent-reorder module. It holds a RecyclerView for the
 * reorder items, a FeedModuleHeaderView header and a bindable FeedRecentReorderViewModel; a
 * subclass supplies setViewModel. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.view_feed_recent_reorder_module, passing null as the
 * component when the caller gives none.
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

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.feed.FeedRecentReorderViewModel;
import com.torrovik.storefront.widget.feed.FeedModuleHeaderView;

public abstract class ViewFeedRecentReorderModuleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView feedReorderItems;

  @NonNull
  public final FeedModuleHeaderView headerHorizontal;

  /**
   * Null until setViewModel is called; getViewModel returns it unchanged.
   */
  @Bindable
  protected FeedRecentReorderViewModel mViewModel;

  /**
   * The subclass passes both views already resolved from the layout. _localFieldCount sizes
   * ViewDataBinding's table of observed fields.
   */
  protected ViewFeedRecentReorderModuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView feedReorderItems, FeedModuleHeaderView headerHorizontal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedReorderItems = feedReorderItems;
    this.headerHorizontal = headerHorizontal;
  }

  public abstract void setViewModel(@Nullable FeedRecentReorderViewModel viewModel);

  @Nullable
  public FeedRecentReorderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewFeedRecentReorderModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read and discarded, and null goes on as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ViewFeedRecentReorderModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new module view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ViewFeedRecentReorderModuleBinding>inflateInternal(inflater, R.layout.view_feed_recent_reorder_module, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFeedRecentReorderModuleBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and never attaches, so the caller must add getRoot() to a container.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ViewFeedRecentReorderModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewFeedRecentReorderModuleBinding>inflateInternal(inflater, R.layout.view_feed_recent_reorder_module, null, false, component);
  }

  public static ViewFeedRecentReorderModuleBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ViewFeedRecentReorderModuleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.view_feed_recent_reorder_module.
    return (ViewFeedRecentReorderModuleBinding)bind(component, view, R.layout.view_feed_recent_reorder_module);
  }
}
