/*
 * Abstract binding for the view_module_header layout, which holds the FeedModuleHeaderViewModel
 * that the concrete subclass binds. The static inflate and bind methods pass the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result to this type. The
 * overloads without a component call getDefaultComponent and then forward to the @Deprecated
 * overloads with a null component. Writing the view model goes only through the abstract
 * setViewModel, which the subclass implements.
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
import com.torrovik.storefront.viewmodels.feed.FeedModuleHeaderViewModel;

/**
 * Holder for view_module_header, the header row of a feed module that FeedModuleHeaderView
 * inflates and binds to its FeedModuleHeaderViewModel.
 */
public abstract class ViewModuleHeaderBinding extends ViewDataBinding {
  @Bindable
  protected FeedModuleHeaderViewModel mViewModel;

  protected ViewModuleHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable FeedModuleHeaderViewModel viewModel);

  @Nullable
  public FeedModuleHeaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewModuleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to a hierarchy.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ViewModuleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewModuleHeaderBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.view_module_header, null, false, component);
  }

  @NonNull
  public static ViewModuleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ViewModuleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewModuleHeaderBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.view_module_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewModuleHeaderBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ViewModuleHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from view_module_header, because the layout
    // id passed here selects the binding class.
    return (ViewModuleHeaderBinding)bind(component, view, R.layout.view_module_header);
  }
}
