/*
 * Declares the binding type for the fee-info dialog layout: the title, close-button and
 * okay-button views as public fields, plus the bindable FeeInfoDialogViewModel, whose setter a
 * subclass supplies. The static inflate and bind methods create or attach the binding for
 * R.layout.fragment_fee_info. The shorter overloads pass a null component to the deprecated ones,
 * which call into ViewDataBinding.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.FeeInfoDialogViewModel;
import com.torrovik.storefront.widget.SliceButton;

public abstract class FragmentFeeInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView alertTitle;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final SliceButton okayButton;

  @Bindable
  protected FeeInfoDialogViewModel mViewModel;

  /**
   * The three views are the ones the fee-info subclass casts from its mapped view array;
   * _localFieldCount is its number of observer slots, which is 0 there.
   */
  protected FragmentFeeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView alertTitle, ImageView closeButton, SliceButton okayButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertTitle = alertTitle;
    this.closeButton = closeButton;
    this.okayButton = okayButton;
  }

  public abstract void setViewModel(@Nullable FeeInfoDialogViewModel viewModel);

  @Nullable
  public FeeInfoDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFeeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentFeeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and adds the view to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentFeeInfoBinding>inflateInternal(inflater, R.layout.fragment_fee_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentFeeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentFeeInfoBinding>inflateInternal(inflater, R.layout.fragment_fee_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static FragmentFeeInfoBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentFeeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFeeInfoBinding)bind(component, view, R.layout.fragment_fee_info);
  }
}
