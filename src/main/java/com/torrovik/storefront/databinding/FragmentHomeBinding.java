/*
 * Typed binding for the fragment_home layout. It holds the feed list, the reloadable error view
 * and the loading spinner as final fields, plus the bound BottomNavHomeViewModel. Every static
 * inflate and bind overload ends in a ViewDataBinding call with R.layout.fragment_home, so the
 * layout id is fixed here. The concrete subclass supplies setViewModel and the work of keeping the
 * views current.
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
import com.torrovik.storefront.viewmodels.BottomNavHomeViewModel;
import com.torrovik.storefront.widget.ReloadableNetworkErrorView;
import com.torrovik.storefront.widget.RotatingMessagesLoadingSpinner;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView feedList;

  @NonNull
  public final ReloadableNetworkErrorView fragmentHomeErrorView;

  @NonNull
  public final RotatingMessagesLoadingSpinner fragmentHomeLoadingLayout;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected BottomNavHomeViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable values the subclass tracks. The
   * three views arrive already cast from the subclass's binding array.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView feedList, ReloadableNetworkErrorView fragmentHomeErrorView,
      RotatingMessagesLoadingSpinner fragmentHomeLoadingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedList = feedList;
    this.fragmentHomeErrorView = fragmentHomeErrorView;
    this.fragmentHomeLoadingLayout = fragmentHomeLoadingLayout;
  }

  public abstract void setViewModel(@Nullable BottomNavHomeViewModel viewModel);

  @Nullable
  public BottomNavHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated detached, the same as a null root with
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; the cast holds only if that view is the root of
    // fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
