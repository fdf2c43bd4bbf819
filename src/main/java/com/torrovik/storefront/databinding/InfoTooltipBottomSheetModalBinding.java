/*
 * Declares the typed holder for the tooltip sheet's layout and the static entry points that create
 * it. inflate builds a fresh view tree from info_tooltip_bottom_sheet_modal, and bind wraps a tree
 * that already exists; each returns the layout's concrete binding cast to this type. The overloads
 * without a component fetch the default component, drop the result and pass null on.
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
import com.torrovik.storefront.viewmodels.InfoTooltipBottomSheetModalViewModel;

/**
 * Holder for info_tooltip_bottom_sheet_modal, the title, message and action button of the
 * InfoTooltipBottomSheetModal, bound to its InfoTooltipBottomSheetModalViewModel.
 */
public abstract class InfoTooltipBottomSheetModalBinding extends ViewDataBinding {
  @Bindable
  protected InfoTooltipBottomSheetModalViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass tracks; the sheet's implementation
   * passes 3.
   */
  protected InfoTooltipBottomSheetModalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable InfoTooltipBottomSheetModalViewModel viewModel);

  @Nullable
  public InfoTooltipBottomSheetModalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static InfoTooltipBottomSheetModalBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static InfoTooltipBottomSheetModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached, and LayoutInflater then
    // ignores the root's layout_ attributes.
    return (InfoTooltipBottomSheetModalBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.info_tooltip_bottom_sheet_modal, null, false, component);
  }

  @NonNull
  public static InfoTooltipBottomSheetModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static InfoTooltipBottomSheetModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot true, the view is added to root; with false, the parent only
    // supplies layout parameters.
    return (InfoTooltipBottomSheetModalBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.info_tooltip_bottom_sheet_modal, root, attachToRoot, component);
  }

  @NonNull
  public static InfoTooltipBottomSheetModalBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static InfoTooltipBottomSheetModalBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built around the existing view.
    return (InfoTooltipBottomSheetModalBinding)bind(component, view, R.layout.info_tooltip_bottom_sheet_modal);
  }
}
