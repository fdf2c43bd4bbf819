/*
 * Abstract binding for the feed product list item layout. It holds the two views exposed to
 * callers and the bindable item view model. Its static factories either inflate
 * R.layout.listitem_feed_product or attach to an existing view of that layout. A concrete subclass
 * supplies setViewModel and the code that writes view model values into the views; callers reach
 * that subclass only through these factories.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.feed.ItemFeedProductViewModel;
import com.torrovik.storefront.widget.CustomImageView;

public abstract class ListitemFeedProductBinding extends ViewDataBinding {
  @NonNull
  public final CustomImageView productImage;

  @NonNull
  public final FrameLayout productImageContainer;

  /**
   * Read by getViewModel and assigned only by a subclass's setViewModel, so it stays null until
   * that runs.
   */
  @Bindable
  protected ItemFeedProductViewModel mViewModel;

  /**
   * The view arguments arrive already found in the inflated tree; _localFieldCount is how many
   * observable slots the subclass watches.
   */
  protected ListitemFeedProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomImageView productImage, FrameLayout productImageContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
    this.productImageContainer = productImageContainer;
  }

  public abstract void setViewModel(@Nullable ItemFeedProductViewModel viewModel);

  @Nullable
  public ItemFeedProductViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListitemFeedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component, so no custom binding component takes part.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ListitemFeedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemFeedProductBinding>inflateInternal(inflater, R.layout.listitem_feed_product, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemFeedProductBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates without a parent container, so attachToRoot is false and the root gets no layout
    // params until it is added somewhere.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ListitemFeedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemFeedProductBinding>inflateInternal(inflater, R.layout.listitem_feed_product, null, false, component);
  }

  /**
   * Use on a view already inflated from this layout, such as a recycled item root, instead of
   * inflating a new one.
   */
  public static ListitemFeedProductBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ListitemFeedProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding class the view must match.
    return (ListitemFeedProductBinding)bind(component, view, R.layout.listitem_feed_product);
  }
}
