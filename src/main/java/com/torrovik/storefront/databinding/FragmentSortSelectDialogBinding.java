/*
 * Defines the abstract binding for the sort-selection dialog layout. It exposes the close button
 * and the sort-type ListView and holds a bindable SortSelectViewModel slot that the subclass fills
 * through setViewModel. Each inflate overload goes to ViewDataBinding.inflateInternal with this
 * layout id. Each bind overload resolves the binding already attached to a view of this layout.
 * Calls without a binding component use a null component after calling
 * DataBindingUtil.getDefaultComponent().
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.SortSelectViewModel;

public abstract class FragmentSortSelectDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ListView sortTypePicker;

  /**
   * Holds the view model read by the subclass when it wires the close button. getViewModel returns
   * it, or null before any view model is set.
   */
  @Bindable
  protected SortSelectViewModel mViewModel;

  protected FragmentSortSelectDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeButton, ListView sortTypePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.sortTypePicker = sortTypePicker;
  }

  public abstract void setViewModel(@Nullable SortSelectViewModel viewModel);

  @Nullable
  public SortSelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSortSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // This delegates with a null binding component, so inflation goes through the same path as the
    // overload below.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentSortSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the dialog layout under root, attaching it only when attachToRoot is true, and
    // casts the result to this binding type.
    return ViewDataBinding.<FragmentSortSelectDialogBinding>inflateInternal(inflater, R.layout.fragment_sort_select_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSortSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // This forwards to the two-argument overload, which inflates with no parent and no attachment.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentSortSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // root is null and attachToRoot is false, so the returned view is detached and must be added
    // to a container by the caller.
    return ViewDataBinding.<FragmentSortSelectDialogBinding>inflateInternal(inflater, R.layout.fragment_sort_select_dialog, null, false, bindingComponent);
  }

  public static FragmentSortSelectDialogBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // The view passed in must come from the sort-select dialog layout, because bind looks up the
    // binding by that layout id.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentSortSelectDialogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast narrows the ViewDataBinding returned for this layout id to the dialog's binding
    // class.
    return (FragmentSortSelectDialogBinding)bind(bindingComponent, view, R.layout.fragment_sort_select_dialog);
  }
}
