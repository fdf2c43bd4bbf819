/*
 * Gives typed access to the view_reloadable_network_error_view layout: an icon, a title text and a
 * message text, plus a slot for a ReloadableNetworkErrorViewModel. Each static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and casts the
 * result. The non-deprecated overloads fetch the default component, discard it and delegate with a
 * null component. A subclass supplies setViewModel, which writes mViewModel, and getViewModel
 * returns that same field.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.ReloadableNetworkErrorViewModel;

public abstract class ViewReloadableNetworkErrorViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView mySliceFeedErrorStateIcon;

  @NonNull
  public final MaterialTextView mySliceFeedErrorStateMessage;

  @NonNull
  public final MaterialTextView mySliceFeedErrorStateTitle;

  /**
   * Holds whatever the subclass's setViewModel last stored; null until then.
   */
  protected ReloadableNetworkErrorViewModel mViewModel;

  protected ViewReloadableNetworkErrorViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView mySliceFeedErrorStateIcon,
      MaterialTextView mySliceFeedErrorStateMessage, MaterialTextView mySliceFeedErrorStateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mySliceFeedErrorStateIcon = mySliceFeedErrorStateIcon;
    this.mySliceFeedErrorStateMessage = mySliceFeedErrorStateMessage;
    this.mySliceFeedErrorStateTitle = mySliceFeedErrorStateTitle;
  }

  public abstract void setViewModel(@Nullable ReloadableNetworkErrorViewModel viewModel);

  @Nullable
  public ReloadableNetworkErrorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewReloadableNetworkErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component's result is discarded; null is passed on as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ViewReloadableNetworkErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back unattached and its root layout params are
    // not resolved against a container.
    return (ViewReloadableNetworkErrorViewBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.view_reloadable_network_error_view, null, false, component);
  }

  @NonNull
  public static ViewReloadableNetworkErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As above, the default component is fetched and dropped before delegating with null.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ViewReloadableNetworkErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, if given, supplies layout params, and attachToRoot decides whether the inflated view
    // is added to it.
    return (ViewReloadableNetworkErrorViewBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.view_reloadable_network_error_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewReloadableNetworkErrorViewBinding bind(@NonNull View view) {
    // The fetched component is discarded, so binding uses a null component.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ViewReloadableNetworkErrorViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a view_reloadable_network_error_view layout for the cast to this
    // type to hold.
    return (ViewReloadableNetworkErrorViewBinding)bind(component, view, R.layout.view_reloadable_network_error_view);
  }
}
