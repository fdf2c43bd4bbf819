/*
 * Declares the binding for the confirm-cancel dialog layout. It keeps the bindable
 * ConfirmCancelDialogViewModel, leaves setViewModel to a subclass, and offers static factories
 * that inflate R.layout.fragment_dialog_confirm_cancel or bind an existing view of it. Every
 * factory without a component argument passes null, so the default component is used.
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
import com.torrovik.storefront.viewmodels.dialog.ConfirmCancelDialogViewModel;

public abstract class FragmentDialogConfirmCancelBinding extends ViewDataBinding {

  /**
   * Marked bindable so that setting it can notify property listeners; getViewModel returns it.
   */
  @Bindable
  protected ConfirmCancelDialogViewModel mViewModel;

  protected FragmentDialogConfirmCancelBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ConfirmCancelDialogViewModel viewModel);

  @Nullable
  public ConfirmCancelDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root may be null. When attachToRoot is true, the inflated view is added to root.
   */
  @NonNull
  public static FragmentDialogConfirmCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentDialogConfirmCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogConfirmCancelBinding>inflateInternal(inflater, R.layout.fragment_dialog_confirm_cancel, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is never attached.
   */
  @NonNull
  public static FragmentDialogConfirmCancelBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentDialogConfirmCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogConfirmCancelBinding>inflateInternal(inflater, R.layout.fragment_dialog_confirm_cancel, null, false, component);
  }

  /**
   * view is expected to be the root of this layout.
   */
  public static FragmentDialogConfirmCancelBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentDialogConfirmCancelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding found for this layout is cast to this type.
    return (FragmentDialogConfirmCancelBinding)bind(component, view, R.layout.fragment_dialog_confirm_cancel);
  }
}
