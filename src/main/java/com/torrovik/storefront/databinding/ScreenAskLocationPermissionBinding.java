/*
 * Declares the binding type for the screen_ask_location_permission layout: the okButton view plus
 * a bindable view model slot that subclasses fill through setViewModel. Every static inflate and
 * bind overload funnels into one library call carrying this layout id, substituting the default
 * DataBindingComponent when the caller passes none. Callers get the concrete subclass back, typed
 * as this class.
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
import com.torrovik.storefront.viewmodels.guidedorder.AskLocationPermissionViewModel;
import com.torrovik.storefront.widget.SliceButton;

public abstract class ScreenAskLocationPermissionBinding extends ViewDataBinding {
  @NonNull
  public final SliceButton okButton;

  @Bindable
  protected AskLocationPermissionViewModel mViewModel;

  protected ScreenAskLocationPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SliceButton okButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okButton = okButton;
  }

  public abstract void setViewModel(@Nullable AskLocationPermissionViewModel viewModel);

  @Nullable
  public AskLocationPermissionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ScreenAskLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands the default component to the four-argument form, which does the actual inflation; with
    // attachToRoot true and a non-null root, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ScreenAskLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenAskLocationPermissionBinding>inflateInternal(inflater, R.layout.screen_ask_location_permission, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenAskLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ScreenAskLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<ScreenAskLocationPermissionBinding>inflateInternal(inflater, R.layout.screen_ask_location_permission, null, false, component);
  }

  public static ScreenAskLocationPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ScreenAskLocationPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree that was already inflated from this layout; the cast assumes the view
    // really came from it.
    return (ScreenAskLocationPermissionBinding)bind(component, view, R.layout.screen_ask_location_permission);
  }
}
