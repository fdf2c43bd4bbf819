/*
 * Gives typed access to the view_sign_in_banner layout, which exposes no views and no variables
 * through this class. Every static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and casts the
 * result. The non-deprecated ones fetch the default component, discard it and pass null on.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;

public abstract class ViewSignInBannerBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the subclass passes 0.
   */
  protected ViewSignInBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewSignInBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component's result is discarded before delegating with null.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ViewSignInBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached, with no parent to supply layout params.
    return (ViewSignInBannerBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.view_sign_in_banner, null, false, component);
  }

  @NonNull
  public static ViewSignInBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ViewSignInBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, if given, supplies layout params, and attachToRoot decides whether the view is added
    // to it.
    return (ViewSignInBannerBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.view_sign_in_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSignInBannerBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ViewSignInBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a view_sign_in_banner layout for the cast to hold.
    return (ViewSignInBannerBinding)bind(component, view, R.layout.view_sign_in_banner);
  }
}
