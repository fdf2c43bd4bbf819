/*
 * Gives typed access to the views of activity_order_tracking_details and to its
 * OrderTrackingDetailsActivityViewModel variable. Inflation and binding go through static methods
 * that all end in ViewDataBinding calls with that layout id, and fall back to DataBindingUtil's
 * default component. A concrete subclass supplies the found views to the constructor and
 * implements setViewModel.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.OrderTrackingDetailsActivityViewModel;
import com.torrovik.storefront.widget.PermanentOrderProgressTrackingView;

/**
 * View references and the view model variable of the activity_order_tracking_details layout
 * (OrderTrackingDetailsActivity).
 */
public abstract class ActivityOrderTrackingDetailsBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView aboutUsContainer;

  @NonNull
  public final RecyclerView orderItems;

  /**
   * orderTrackingDeliveryInfo and rewardsCard are bindings of included layouts, so their inner
   * views and variables are reached through those objects rather than through this class.
   */
  @NonNull
  public final OrderDeliveryTrackingDetailsBinding orderTrackingDeliveryInfo;

  /**
   * The progress view is an app widget type; this class only holds the reference and never calls
   * it.
   */
  @NonNull
  public final PermanentOrderProgressTrackingView postOrderProgress;

  @NonNull
  public final SliceRewardsCardBinding rewardsCard;

  @NonNull
  public final ImageView shopLogo;

  @NonNull
  public final MaterialTextView shopName;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setViewModel runs; getViewModel returns the stored field without any check.
   */
  @Bindable
  protected OrderTrackingDetailsActivityViewModel mViewModel;

  /**
   * The base class gets the root and the observed-slot count. The remaining arguments are stored
   * unchanged in the final fields, so their order must match the parameter list.
   */
  protected ActivityOrderTrackingDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView aboutUsContainer, RecyclerView orderItems,
      OrderDeliveryTrackingDetailsBinding orderTrackingDeliveryInfo,
      PermanentOrderProgressTrackingView postOrderProgress, SliceRewardsCardBinding rewardsCard,
      ImageView shopLogo, MaterialTextView shopName, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUsContainer = aboutUsContainer;
    this.orderItems = orderItems;
    this.orderTrackingDeliveryInfo = orderTrackingDeliveryInfo;
    this.postOrderProgress = postOrderProgress;
    this.rewardsCard = rewardsCard;
    this.shopLogo = shopLogo;
    this.shopName = shopName;
    this.toolbar = toolbar;
  }

  /**
   * Left to the concrete subclass.
   */
  public abstract void setViewModel(@Nullable OrderTrackingDetailsActivityViewModel viewModel);

  @Nullable
  public OrderTrackingDetailsActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller attaches the
   * returned root view. With true, the views are added to root at once.
   */
  @NonNull
  public static ActivityOrderTrackingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderTrackingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderTrackingDetailsBinding>inflateInternal(inflater, R.layout.activity_order_tracking_details, root, attachToRoot, component);
  }

  /**
   * Same result as passing a null parent and false.
   */
  @NonNull
  public static ActivityOrderTrackingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderTrackingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderTrackingDetailsBinding>inflateInternal(inflater, R.layout.activity_order_tracking_details, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one. The
   * result is cast to this type.
   */
  public static ActivityOrderTrackingDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads let a caller pass its own binding component; the others pass
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  public static ActivityOrderTrackingDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderTrackingDetailsBinding)bind(component, view, R.layout.activity_order_tracking_details);
  }
}
