/*
 * Static factories inflate or attach the header_unaquired_shops layout and return its binding. The
 * class declares no views or variables, so callers reach only the root view. Overloads without a
 * component delegate to the ones that pass DataBindingUtil's default component.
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

public abstract class HeaderUnaquiredShopsBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable slots the base class allocates.
   */
  protected HeaderUnaquiredShopsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HeaderUnaquiredShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderUnaquiredShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding. attachToRoot decides whether the
    // new view is added to root or only uses it for layout parameters.
    return ViewDataBinding.<HeaderUnaquiredShopsBinding>inflateInternal(inflater, R.layout.header_unaquired_shops, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderUnaquiredShopsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderUnaquiredShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back unattached, and no parent
    // layout parameters are generated for it.
    return ViewDataBinding.<HeaderUnaquiredShopsBinding>inflateInternal(inflater, R.layout.header_unaquired_shops, null, false, component);
  }

  public static HeaderUnaquiredShopsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderUnaquiredShopsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a header_unaquired_shops layout for this cast to hold.
    return (HeaderUnaquiredShopsBinding)bind(component, view, R.layout.header_unaquired_shops);
  }
}
