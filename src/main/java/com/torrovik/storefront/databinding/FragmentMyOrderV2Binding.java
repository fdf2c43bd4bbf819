/*
 * Gives typed access to the fragment_my_order_v2 layout. It holds three child bindings for
 * included layouts (details, progress, summary), a BannerView, a FragmentContainerView, and two
 * bindable variables: a BottomNavMyOrderViewModel and a View stored as mV. Views inside the
 * included layouts are reached through the child binding fields, not through fields here. The
 * static inflate and bind methods go through ViewDataBinding, whose subclass fills the final
 * fields through the protected constructor.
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
import androidx.fragment.app.FragmentContainerView;

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.postorder.BottomNavMyOrderViewModel;
import com.torrovik.storefront.widget.BannerView;

public abstract class FragmentMyOrderV2Binding extends ViewDataBinding {
  /**
   * A nested binding for an included layout, so its own views are reached as
   * myOderDetails.someView.
   */
  @NonNull
  public final MyOrderDetailsBinding myOderDetails;

  @NonNull
  public final MyOrderProgressBinding myOderProgress;

  @NonNull
  public final MyOrderSummaryBinding myOrderSummary;

  /**
   * The app's own BannerView, exposed so callers can set its contents directly.
   */
  @NonNull
  public final BannerView pointsSummaryVisual;

  /**
   * A container into which a fragment is placed, typically through a fragment transaction.
   */
  @NonNull
  public final FragmentContainerView rewardsPostOrderFragment;

  /**
   * Written by the subclass's setViewModel; null until then.
   */
  @Bindable
  protected BottomNavMyOrderViewModel mViewModel;

  /**
   * Written by the subclass's setV and returned by getV; null until setV runs.
   */
  @Bindable
  protected View mV;

  /**
   * The subclass passes the three child bindings and two views by position, in this parameter
   * order; reordering must be matched on both sides.
   */
  protected FragmentMyOrderV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MyOrderDetailsBinding myOderDetails, MyOrderProgressBinding myOderProgress,
      MyOrderSummaryBinding myOrderSummary, BannerView pointsSummaryVisual,
      FragmentContainerView rewardsPostOrderFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myOderDetails = myOderDetails;
    this.myOderProgress = myOderProgress;
    this.myOrderSummary = myOrderSummary;
    this.pointsSummaryVisual = pointsSummaryVisual;
    this.rewardsPostOrderFragment = rewardsPostOrderFragment;
  }

  public abstract void setViewModel(@Nullable BottomNavMyOrderViewModel viewModel);

  @Nullable
  public BottomNavMyOrderViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Like setViewModel, abstract here; the concrete subclass decides what storing this value
   * triggers.
   */
  public abstract void setV(@Nullable View v);

  @Nullable
  public View getV() {
    return mV;
  }

  /**
   * With attachToRoot true the tree joins root; otherwise root only shapes layout params.
   */
  @NonNull
  public static FragmentMyOrderV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyOrderV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyOrderV2Binding>inflateInternal(inflater, R.layout.fragment_my_order_v2, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so no container-based layout params are applied.
   */
  @NonNull
  public static FragmentMyOrderV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyOrderV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyOrderV2Binding>inflateInternal(inflater, R.layout.fragment_my_order_v2, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_my_order_v2 root view and casts the result to this type.
   */
  public static FragmentMyOrderV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyOrderV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyOrderV2Binding)bind(component, view, R.layout.fragment_my_order_v2);
  }
}
