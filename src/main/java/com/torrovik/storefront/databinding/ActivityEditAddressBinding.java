/*
 * Gives typed access to the app bar and toolbar of the activity_edit_address layout, and creates
 * instances by inflating that layout or by binding a view tree that already exists. Every inflate
 * and bind overload ends in a call into the data binding library, which builds the concrete
 * subclass for the layout id and hands the found views to the protected constructor. No bound
 * variable is declared, so the two views are the whole public surface.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.torrovik.storefront.R;

@SuppressWarnings("unchecked")
public abstract class ActivityEditAddressBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The concrete subclass calls this once the views have been located, and both views are kept as
   * final fields exactly as passed.
   */
  protected ActivityEditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.toolbar = toolbar;
  }

  /**
   * Passes a null component to the four-argument overload, which names activity_edit_address as
   * the layout to inflate under the given parent.
   */
  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id is what tells the library which binding class to build and return.
    return ViewDataBinding.<ActivityEditAddressBinding>inflateInternal(inflater, R.layout.activity_edit_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With no parent and attachToRoot false, the inflated root stays detached, and its layout
    // params are not resolved against any parent.
    return ViewDataBinding.<ActivityEditAddressBinding>inflateInternal(inflater, R.layout.activity_edit_address, null, false, component);
  }

  /**
   * Binds to a view tree that is already inflated rather than creating a new one, passing a null
   * component on.
   */
  public static ActivityEditAddressBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityEditAddressBinding bind(@NonNull View view,
      Object component) {
    // The library returns a general binding for the layout id, and the cast relies on that id
    // belonging to this class.
    return (ActivityEditAddressBinding)bind(component, view, R.layout.activity_edit_address);
  }
}
