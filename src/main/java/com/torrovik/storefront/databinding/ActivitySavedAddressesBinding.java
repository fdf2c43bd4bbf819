/*
 * Declares the typed binding for the saved addresses layout. It exposes the app bar, the
 * empty-state text, the address list and the toolbar, plus the bound SavedAddressesViewModel. The
 * inflate and bind overloads differ only in whether a parent, an attach flag and a binding
 * component are given. Each reaches ViewDataBinding with this layout's resource id and casts the
 * result to this type. The concrete subclass implements setViewModel.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.SavedAddressesViewModel;

public abstract class ActivitySavedAddressesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialTextView emptyStateTextview;

  @NonNull
  public final RecyclerView savedAddressesContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Set by the subclass's setViewModel and read back by getViewModel. It stays null until a model
   * is assigned.
   */
  protected SavedAddressesViewModel mViewModel;

  protected ActivitySavedAddressesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, MaterialTextView emptyStateTextview,
      RecyclerView savedAddressesContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.emptyStateTextview = emptyStateTextview;
    this.savedAddressesContainer = savedAddressesContainer;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(SavedAddressesViewModel viewModel);

  public SavedAddressesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySavedAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Calls the component overload with null, so the layout is inflated without a parent and is
    // not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivitySavedAddressesBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return (ActivitySavedAddressesBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_saved_addresses, null, false, component);
  }

  @NonNull
  public static ActivitySavedAddressesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes null as the component. root and attachToRoot go on unchanged to the inflater.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivitySavedAddressesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivitySavedAddressesBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_saved_addresses, root, attachToRoot, component);
  }

  public static ActivitySavedAddressesBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Wraps a view tree that was inflated elsewhere instead of creating new views, again with a
    // null component.
    return bind(view, null);
  }

  @Deprecated
  public static ActivitySavedAddressesBinding bind(@NonNull View view,
      Object component) {
    return (ActivitySavedAddressesBinding) ViewDataBinding.bind(component, view, R.layout.activity_saved_addresses);
  }
}
