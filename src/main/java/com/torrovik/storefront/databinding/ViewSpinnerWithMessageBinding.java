/*
 * Gives typed access to the view_spinner_with_message layout: a ProgressBar and a text view, plus
 * a slot for a RotatingMessagesLoadingSpinnerViewModel. Each static inflate or bind overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and casts the
 * result. The non-deprecated overloads fetch the default component, discard it and delegate with
 * null. The subclass supplies setViewModel, writes mViewModel and reads it to fill the text view;
 * getViewModel returns the same field.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.RotatingMessagesLoadingSpinnerViewModel;

public abstract class ViewSpinnerWithMessageBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbSpinner;

  @NonNull
  public final MaterialTextView spinnerText;

  /**
   * Null until setViewModel runs; the subclass reads it on each rebind.
   */
  protected RotatingMessagesLoadingSpinnerViewModel mViewModel;

  protected ViewSpinnerWithMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar pbSpinner, MaterialTextView spinnerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbSpinner = pbSpinner;
    this.spinnerText = spinnerText;
  }

  public abstract void setViewModel(@Nullable RotatingMessagesLoadingSpinnerViewModel viewModel);

  @Nullable
  public RotatingMessagesLoadingSpinnerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewSpinnerWithMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component's result is discarded; null is passed on.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ViewSpinnerWithMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is unattached and its root layout params are
    // unresolved.
    return (ViewSpinnerWithMessageBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.view_spinner_with_message, null, false, component);
  }

  @NonNull
  public static ViewSpinnerWithMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ViewSpinnerWithMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, if given, supplies layout params, and attachToRoot decides whether the view is added
    // to it.
    return (ViewSpinnerWithMessageBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.view_spinner_with_message, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSpinnerWithMessageBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ViewSpinnerWithMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a view_spinner_with_message layout for the cast to hold.
    return (ViewSpinnerWithMessageBinding)bind(component, view, R.layout.view_spinner_with_message);
  }
}
