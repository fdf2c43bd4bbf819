/*
 * Declares the abstract binding for view_customer_support. It holds only the bindable
 * CustomerSupportViewModel and no view references; ViewCustomerSupportBindingImpl installs the
 * click handler on the root. The static factories inflate or bind this layout and cast the result,
 * passing the default component when none is given.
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
import com.torrovik.storefront.viewmodels.widget.CustomerSupportViewModel;

/**
 * Base binding for view_customer_support. It holds the bindable view model; the subclass sends a
 * click on the row to it.
 */
public abstract class ViewCustomerSupportBinding extends ViewDataBinding {
  @Bindable
  protected CustomerSupportViewModel mViewModel;

  /**
   * Takes no view arguments, because the only bound view is the root, which the subclass keeps
   * privately.
   */
  protected ViewCustomerSupportBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The Impl stores the model and requests a rebind. A null model removes the root's click
   * listener on that rebind.
   */
  public abstract void setViewModel(@Nullable CustomerSupportViewModel viewModel);

  @Nullable
  public CustomerSupportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewCustomerSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here the default component is passed on, not dropped.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCustomerSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCustomerSupportBinding>inflateInternal(inflater, R.layout.view_customer_support, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCustomerSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCustomerSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<ViewCustomerSupportBinding>inflateInternal(inflater, R.layout.view_customer_support, null, false, component);
  }

  public static ViewCustomerSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCustomerSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of view_customer_support for the cast to succeed.
    return (ViewCustomerSupportBinding)bind(component, view, R.layout.view_customer_support);
  }
}
