/*
 * Declares the binding type for the fragment_alert_error layout. It exposes the title and message
 * text views, a close ImageButton and an okay SliceButton as final fields set once in the
 * constructor. Its static inflate and bind methods all resolve to R.layout.fragment_alert_error.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.widget.SliceButton;

public abstract class FragmentAlertErrorBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView alertTitle;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final MaterialTextView errorMessage;

  @NonNull
  public final SliceButton okayButton;

  /**
   * The four views are handed in already located by the implementing class and stored as given, so
   * the layout's view types must match these parameter types.
   */
  protected FragmentAlertErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView alertTitle, ImageButton closeButton, MaterialTextView errorMessage,
      SliceButton okayButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertTitle = alertTitle;
    this.closeButton = closeButton;
    this.errorMessage = errorMessage;
    this.okayButton = okayButton;
  }

  @NonNull
  public static FragmentAlertErrorBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component through the two-argument overload, so the inflated view has no
    // parent and is not attached anywhere.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentAlertErrorBinding inflate(@NonNull LayoutInflater inflater,
                                                  ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentAlertErrorBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot matters only when root is non-null; with false, the caller must attach the
    // returned root view itself.
    return ViewDataBinding.<FragmentAlertErrorBinding>inflateInternal(inflater, R.layout.fragment_alert_error, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAlertErrorBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Equivalent to the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentAlertErrorBinding>inflateInternal(inflater, R.layout.fragment_alert_error, null, false, component);
  }

  public static FragmentAlertErrorBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentAlertErrorBinding bind(@NonNull View view, Object component) {
    // Wraps an existing view rather than inflating one; the cast assumes the view was inflated
    // from fragment_alert_error.
    return (FragmentAlertErrorBinding)bind(component, view, R.layout.fragment_alert_error);
  }
}
