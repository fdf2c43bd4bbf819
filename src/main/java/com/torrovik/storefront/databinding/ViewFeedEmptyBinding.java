/*
 * Declares the binding type for the view_feed_empty layout, with static inflate and bind helpers
 * that create the concrete binding through ViewDataBinding. The overloads without a component pass
 * null to the Object-typed overloads, which forward it unchanged.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;

public abstract class ViewFeedEmptyBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed fields the concrete binding tracks, handed straight
   * to the base class.
   */
  protected ViewFeedEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewFeedEmptyBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ViewFeedEmptyBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ViewFeedEmptyBinding>inflateInternal(inflater, R.layout.view_feed_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFeedEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ViewFeedEmptyBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Without a parent, the layout is inflated detached.
    return ViewDataBinding.<ViewFeedEmptyBinding>inflateInternal(inflater, R.layout.view_feed_empty, null, false, component);
  }

  public static ViewFeedEmptyBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewFeedEmptyBinding bind(@NonNull View view, Object component) {
    // Returns the binding for a view already inflated from this layout. The cast assumes the view
    // belongs to view_feed_empty.
    return (ViewFeedEmptyBinding)bind(component, view, R.layout.view_feed_empty);
  }
}
