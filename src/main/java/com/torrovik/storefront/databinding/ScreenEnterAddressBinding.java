/*
 * Declares the binding type for the screen_enter_address layout, exposing the addressFilter text
 * field, the resultsLocations list and a bindable EnterAddressViewModel that subclasses store
 * through setViewModel. The static inflate and bind overloads all end in one library call carrying
 * this layout id, substituting the default DataBindingComponent where the caller gives none. They
 * return the concrete subclass under this type.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.guidedorder.EnterAddressViewModel;

public abstract class ScreenEnterAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText addressFilter;

  @NonNull
  public final RecyclerView resultsLocations;

  @Bindable
  protected EnterAddressViewModel mViewModel;

  protected ScreenEnterAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText addressFilter, RecyclerView resultsLocations) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressFilter = addressFilter;
    this.resultsLocations = resultsLocations;
  }

  public abstract void setViewModel(@Nullable EnterAddressViewModel viewModel);

  @Nullable
  public EnterAddressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ScreenEnterAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component; with attachToRoot true and a
    // non-null root, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ScreenEnterAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenEnterAddressBinding>inflateInternal(inflater, R.layout.screen_enter_address, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenEnterAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ScreenEnterAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller places the root view into a container later.
    return ViewDataBinding.<ScreenEnterAddressBinding>inflateInternal(inflater, R.layout.screen_enter_address, null, false, component);
  }

  public static ScreenEnterAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ScreenEnterAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over a view tree already inflated from this layout; the cast assumes that
    // layout.
    return (ScreenEnterAddressBinding)bind(component, view, R.layout.screen_enter_address);
  }
}
