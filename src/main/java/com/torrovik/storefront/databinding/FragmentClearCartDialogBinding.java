/*
 * Declares the binding for the clear-cart dialog layout. It holds the bindable
 * ClearCartDialogViewModel, leaves setViewModel to the implementation, and provides static
 * factories that inflate R.layout.fragment_clear_cart_dialog or bind an existing view of it.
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
import com.torrovik.storefront.viewmodels.ClearCartDialogViewModel;

public abstract class FragmentClearCartDialogBinding extends ViewDataBinding {
  /**
   * Marked bindable so that setting it can notify the binding's property listeners; getViewModel
   * reads it back.
   */
  @Bindable
  protected ClearCartDialogViewModel mViewModel;

  protected FragmentClearCartDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ClearCartDialogViewModel viewModel);

  @Nullable
  public ClearCartDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes a null component, so the default one applies. The result is the layout's concrete
   * binding class.
   */
  @NonNull
  public static FragmentClearCartDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentClearCartDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClearCartDialogBinding>inflateInternal(inflater, R.layout.fragment_clear_cart_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view is never attached.
   */
  @NonNull
  public static FragmentClearCartDialogBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentClearCartDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentClearCartDialogBinding>inflateInternal(inflater, R.layout.fragment_clear_cart_dialog, null, false, component);
  }

  /**
   * view is expected to be the root of this layout. The returned binding is cast to this type.
   */
  public static FragmentClearCartDialogBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentClearCartDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentClearCartDialogBinding)bind(component, view, R.layout.fragment_clear_cart_dialog);
  }
}
