/*
 * Declares the binding type for the rewards-in-progress info row layout, exposing its LinearLayout
 * container and a bindable ListItemRewardsInfoCardViewModel. Static inflate and bind methods
 * create or attach bindings for R.layout.listitem_rewards_in_progress_info. setViewModel is left
 * abstract for a subclass.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.ListItemRewardsInfoCardViewModel;

public abstract class ListitemRewardsInProgressInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout imageViewContainer;

  /**
   * Returned by getViewModel; a subclass's setViewModel is expected to assign it.
   */
  @Bindable
  protected ListItemRewardsInfoCardViewModel mViewModel;

  /**
   * The container arrives already located; _localFieldCount tells the base class how many observer
   * slots the subclass uses.
   */
  protected ListitemRewardsInProgressInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout imageViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewContainer = imageViewContainer;
  }

  public abstract void setViewModel(@Nullable ListItemRewardsInfoCardViewModel viewModel);

  @Nullable
  public ListItemRewardsInfoCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListitemRewardsInProgressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forms without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemRewardsInProgressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.listitem_rewards_in_progress_info, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemRewardsInProgressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemRewardsInProgressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent is given and attachToRoot is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.listitem_rewards_in_progress_info, null, false, component);
  }

  public static ListitemRewardsInProgressInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemRewardsInProgressInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout by passing the layout id to the base class
    // bind.
    return (ListitemRewardsInProgressInfoBinding)bind(component, view, R.layout.listitem_rewards_in_progress_info);
  }
}
