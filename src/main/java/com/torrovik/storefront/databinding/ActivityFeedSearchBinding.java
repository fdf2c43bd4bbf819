/*
 * Exposes the views of the activity_feed_search layout (a fragment container, the root constraint
 * layout, an order fulfillment toolbar view and a Compose title bar) together with one bound
 * variable, the toolbar view model. Callers obtain instances through the static inflate and bind
 * methods, which hand the layout id to the data binding library so that it builds the concrete
 * subclass and fills these fields. A new view model goes in through the abstract setter, so the
 * subclass can mark it dirty and push it to the toolbar on the next rebind, while the getter
 * simply reads the stored field.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.OrderFulfillmentToolbarViewModel;
import com.torrovik.storefront.widget.OrderFulfillmentToolbarView;

@SuppressWarnings("unchecked")
public abstract class ActivityFeedSearchBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView feedSearchFragment;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final OrderFulfillmentToolbarView orderFulfillmentToolbar;

  @NonNull
  public final ComposeView titleBar;

  /**
   * Holds null until a model is passed to setOrderFulfillmentToolbarViewModel, and
   * getOrderFulfillmentToolbarViewModel returns it as stored.
   */
  protected OrderFulfillmentToolbarViewModel mOrderFulfillmentToolbarViewModel;

  /**
   * Arguments follow the field order, and each view is assigned without checks.
   */
  protected ActivityFeedSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView feedSearchFragment, ConstraintLayout main,
      OrderFulfillmentToolbarView orderFulfillmentToolbar, ComposeView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedSearchFragment = feedSearchFragment;
    this.main = main;
    this.orderFulfillmentToolbar = orderFulfillmentToolbar;
    this.titleBar = titleBar;
  }

  /**
   * Declared abstract so that the concrete binding can flag the change and schedule a rebind, not
   * merely store the value.
   */
  public abstract void setOrderFulfillmentToolbarViewModel(
      OrderFulfillmentToolbarViewModel orderFulfillmentToolbarViewModel);

  /**
   * Reads the field and triggers no binding work.
   */
  public OrderFulfillmentToolbarViewModel getOrderFulfillmentToolbarViewModel() {
    return mOrderFulfillmentToolbarViewModel;
  }

  @NonNull
  public static ActivityFeedSearchBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes a null component to the four-argument form, which inflates activity_feed_search under
    // the given parent.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityFeedSearchBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Every inflate path converges on one of these two calls, naming activity_feed_search so that
    // the library returns the matching class.
    return ViewDataBinding.<ActivityFeedSearchBinding>inflateInternal(inflater, R.layout.activity_feed_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityFeedSearchBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates detached, with no parent, so the caller decides where to attach the root.
    return ViewDataBinding.<ActivityFeedSearchBinding>inflateInternal(inflater, R.layout.activity_feed_search, null, false, component);
  }

  /**
   * Binds to views that already exist, from this layout, instead of inflating new ones.
   */
  public static ActivityFeedSearchBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityFeedSearchBinding bind(@NonNull View view,
      Object component) {
    // The result is cast to this type on the basis of the layout id given to the library.
    return (ActivityFeedSearchBinding)bind(component, view, R.layout.activity_feed_search);
  }
}
