/*
 * Declares the binding type for the shop list layout. It exposes the RecyclerView, app bar and
 * toolbar of R.layout.activity_shops_list, plus a protected ShopsListViewModel slot that
 * subclasses fill through setViewModel. The static inflate and bind methods hand the layout id to
 * ViewDataBinding, which builds the concrete binding. Overloads without a component argument fall
 * back to DataBindingUtil.getDefaultComponent().
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.ShopsListViewModel;

public abstract class ActivityShopsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView allShopsItems;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar toolbar;

  protected ShopsListViewModel mViewModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable slots; the three
   * views come from the subclass's bindings array.
   */
  protected ActivityShopsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView allShopsItems, AppBarLayout appBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allShopsItems = allShopsItems;
    this.appBar = appBar;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ShopsListViewModel viewModel);

  /**
   * Returns mViewModel as last stored by a subclass's setViewModel, or null before that.
   */
  @Nullable
  public ShopsListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityShopsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShopsListBinding>inflateInternal(inflater, R.layout.activity_shops_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the new root is not added to any container.
   */
  @NonNull
  public static ActivityShopsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShopsListBinding>inflateInternal(inflater, R.layout.activity_shops_list, null, false, component);
  }

  /**
   * Binds a view that already exists rather than inflating one; the cast expects a view inflated
   * from R.layout.activity_shops_list.
   */
  public static ActivityShopsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShopsListBinding)bind(component, view, R.layout.activity_shops_list);
  }
}
