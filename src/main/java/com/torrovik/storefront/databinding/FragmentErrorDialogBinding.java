/*
 * Declares the binding type for the error dialog layout: the title, message and okay-button views
 * as public fields, plus the bindable view model, whose setter a subclass supplies. The static
 * inflate and bind methods create or attach the binding for R.layout.fragment_error_dialog. The
 * shorter overloads forward a null component to the deprecated ones, which call into
 * ViewDataBinding.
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

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.ErrorDialogViewModel;
import com.torrovik.storefront.widget.SliceButton;

public abstract class FragmentErrorDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView alertTitle;

  @NonNull
  public final MaterialTextView errorMessage;

  @NonNull
  public final SliceButton okayButton;

  @Bindable
  protected ErrorDialogViewModel mViewModel;

  /**
   * _localFieldCount is the number of observer slots the subclass needs; the three views come from
   * the subclass's mapped view array.
   */
  protected FragmentErrorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView alertTitle, MaterialTextView errorMessage, SliceButton okayButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertTitle = alertTitle;
    this.errorMessage = errorMessage;
    this.okayButton = okayButton;
  }

  public abstract void setViewModel(@Nullable ErrorDialogViewModel viewModel);

  @Nullable
  public ErrorDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component, so the deprecated four-argument overload does the inflating.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with a null root and false it has
    // no parent.
    return ViewDataBinding.<FragmentErrorDialogBinding>inflateInternal(inflater, R.layout.fragment_error_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentErrorDialogBinding>inflateInternal(inflater, R.layout.fragment_error_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentErrorDialogBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentErrorDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentErrorDialogBinding)bind(component, view, R.layout.fragment_error_dialog);
  }
}
