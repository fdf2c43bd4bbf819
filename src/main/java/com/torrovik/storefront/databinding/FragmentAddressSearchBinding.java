/*
 * Declares the binding for the fragment_address_search layout. It exposes the layout's placeholder
 * and selectedShippingType text views and holds a bindable AddressSearchViewModel. A subclass
 * fills the views through the protected constructor and implements setViewModel. The static
 * inflate and bind factories go through ViewDataBinding, using the default binding component
 * unless one is passed in.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.onboarding.address.AddressSearchViewModel;

public abstract class FragmentAddressSearchBinding extends ViewDataBinding {
  /**
   * Null until setViewModel stores a view model; getViewModel returns it unchanged.
   */
  @Bindable
  protected AddressSearchViewModel mViewModel;

  public final MaterialTextView placeholder;

  public final MaterialTextView selectedShippingType;

  protected FragmentAddressSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView placeholder, MaterialTextView selectedShippingType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeholder = placeholder;
    this.selectedShippingType = selectedShippingType;
  }

  public abstract void setViewModel(@Nullable AddressSearchViewModel viewModel);

  @Nullable
  public AddressSearchViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentAddressSearchBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the parent supplies layout parameters but the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressSearchBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressSearchBinding>inflateInternal(inflater, R.layout.fragment_address_search, root, attachToRoot, component);
  }

  public static FragmentAddressSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressSearchBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<FragmentAddressSearchBinding>inflateInternal(inflater, R.layout.fragment_address_search, null, false, component);
  }

  public static FragmentAddressSearchBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressSearchBinding bind(View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.fragment_address_search.
    return (FragmentAddressSearchBinding)bind(component, view, R.layout.fragment_address_search);
  }
}
