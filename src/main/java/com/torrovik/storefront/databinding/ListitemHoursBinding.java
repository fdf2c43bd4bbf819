/*
 * Abstract binding for the opening hours list item. It exposes no named views, only a bindable
 * OpeningViewModel, plus static factories that inflate R.layout.listitem_hours or bind an existing
 * view of that layout.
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
import com.torrovik.storefront.viewmodels.OpeningViewModel;

public abstract class ListitemHoursBinding extends ViewDataBinding {
  /**
   * Null until a subclass's setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  protected OpeningViewModel mViewModel;

  /**
   * Takes no view parameters because the layout exposes no views to callers.
   */
  protected ListitemHoursBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable OpeningViewModel viewModel);

  @Nullable
  public OpeningViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListitemHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards a null component, so no custom binding component takes part.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ListitemHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemHoursBinding>inflateInternal(inflater, R.layout.listitem_hours, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemHoursBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ListitemHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so attachToRoot is false.
    return ViewDataBinding.<ListitemHoursBinding>inflateInternal(inflater, R.layout.listitem_hours, null, false, component);
  }

  /**
   * Reuses a view already inflated from listitem_hours instead of inflating a new one.
   */
  public static ListitemHoursBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ListitemHoursBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemHoursBinding)bind(component, view, R.layout.listitem_hours);
  }
}
