/*
 * Typed binding for the fragment_host_rewards layout. It exposes the guest, in-progress and
 * redeemable reward FragmentContainerViews as final fields and holds the bound
 * RewardsHostViewModel. The static inflate and bind overloads all resolve to ViewDataBinding calls
 * with R.layout.fragment_host_rewards. The subclass supplies setViewModel and the view updates.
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
import com.torrovik.storefront.viewmodels.RewardsHostViewModel;

public abstract class FragmentHostRewardsBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView guestRewardsFragment;

  @NonNull
  public final FragmentContainerView inProgressRewardsFragment;

  @NonNull
  public final FragmentContainerView redeemableRewardsFragment;

  /**
   * Set through the subclass's setViewModel and returned by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected RewardsHostViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable values the subclass tracks. The
   * three containers come already cast from the subclass's binding array.
   */
  protected FragmentHostRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView guestRewardsFragment,
      FragmentContainerView inProgressRewardsFragment,
      FragmentContainerView redeemableRewardsFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guestRewardsFragment = guestRewardsFragment;
    this.inProgressRewardsFragment = inProgressRewardsFragment;
    this.redeemableRewardsFragment = redeemableRewardsFragment;
  }

  public abstract void setViewModel(@Nullable RewardsHostViewModel viewModel);

  @Nullable
  public RewardsHostViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHostRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHostRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHostRewardsBinding>inflateInternal(inflater, R.layout.fragment_host_rewards, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHostRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated detached, the same as a null root with
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHostRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHostRewardsBinding>inflateInternal(inflater, R.layout.fragment_host_rewards, null, false, component);
  }

  public static FragmentHostRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHostRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; the cast holds only if that view is the root of
    // fragment_host_rewards.
    return (FragmentHostRewardsBinding)bind(component, view, R.layout.fragment_host_rewards);
  }
}
