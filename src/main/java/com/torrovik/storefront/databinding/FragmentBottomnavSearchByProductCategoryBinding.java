/*
 * Declares the typed binding for the fragment_bottomnav_search_by_product_category layout. It
 * exposes no child views as fields, only the BottomNavSearchByProductCategoryViewModel slot, which
 * a subclass fills in setViewModel. The inflate overloads inflate through
 * ViewDataBinding.inflateInternal, either attached to a parent or unattached. The bind overloads
 * wrap a view tree that already exists. Every overload without an explicit component uses
 * DataBindingUtil's default component.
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

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.search.BottomNavSearchByProductCategoryViewModel;

public abstract class FragmentBottomnavSearchByProductCategoryBinding extends ViewDataBinding {
  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected BottomNavSearchByProductCategoryViewModel mViewModel;

  /**
   * The constructor takes no view arguments because the layout has no views referenced from code.
   */
  protected FragmentBottomnavSearchByProductCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BottomNavSearchByProductCategoryViewModel viewModel);

  @Nullable
  public BottomNavSearchByProductCategoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBottomnavSearchByProductCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one; the deprecated overload below
    // does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomnavSearchByProductCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; root may be null only if
    // attachToRoot is false.
    return ViewDataBinding.<FragmentBottomnavSearchByProductCategoryBinding>inflateInternal(inflater, R.layout.fragment_bottomnav_search_by_product_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomnavSearchByProductCategoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomnavSearchByProductCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false attach: the caller adds the returned root view wherever it is needed.
    return ViewDataBinding.<FragmentBottomnavSearchByProductCategoryBinding>inflateInternal(inflater, R.layout.fragment_bottomnav_search_by_product_category, null, false, component);
  }

  public static FragmentBottomnavSearchByProductCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomnavSearchByProductCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from this same layout id.
    return (FragmentBottomnavSearchByProductCategoryBinding)bind(component, view, R.layout.fragment_bottomnav_search_by_product_category);
  }
}
