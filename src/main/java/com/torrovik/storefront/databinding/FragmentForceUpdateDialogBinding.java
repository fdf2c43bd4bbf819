/*
 * Declares the binding for the force-update dialog layout and its bindable view model field,
 * leaving setViewModel to a subclass. Its static factories either inflate
 * R.layout.fragment_force_update_dialog or bind a view that is already inflated, using the default
 * component when none is given.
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
import com.torrovik.storefront.viewmodels.ForceUpdateDialogViewModel;

public abstract class FragmentForceUpdateDialogBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and read back by getViewModel. It stays null until a
   * view model is set.
   */
  @Bindable
  protected ForceUpdateDialogViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass reserves; the Impl passes 0.
   */
  protected FragmentForceUpdateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ForceUpdateDialogViewModel viewModel);

  @Nullable
  public ForceUpdateDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentForceUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentForceUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForceUpdateDialogBinding>inflateInternal(inflater, R.layout.fragment_force_update_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForceUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentForceUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForceUpdateDialogBinding>inflateInternal(inflater, R.layout.fragment_force_update_dialog, null, false, component);
  }

  public static FragmentForceUpdateDialogBinding bind(@NonNull View view) {
    // The view must be the root of this layout. The cast in the overload below assumes bind
    // returns this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentForceUpdateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentForceUpdateDialogBinding)bind(component, view, R.layout.fragment_force_update_dialog);
  }
}
