/*
 * Declares the binding type for the points summary layout. It holds the four views that have ids
 * as final public fields and keeps the bindable view model. Its static inflate and bind methods
 * resolve to the concrete binding for that layout, and a subclass implements setViewModel.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.fragment.PointsSummaryViewModel;
import com.torrovik.storefront.widget.PointsView;

public abstract class FragmentPointsSummaryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView pointsSummaryMessage;

  @NonNull
  public final AppCompatTextView pointsSummaryPointsUntilReward;

  @NonNull
  public final View pointsSummaryVerticalDivider;

  @NonNull
  public final PointsView pointsSummaryVisual;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; null until a model is
   * set.
   */
  @Bindable
  protected PointsSummaryViewModel mViewModel;

  protected FragmentPointsSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView pointsSummaryMessage, AppCompatTextView pointsSummaryPointsUntilReward,
      View pointsSummaryVerticalDivider, PointsView pointsSummaryVisual) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.pointsSummaryMessage = pointsSummaryMessage;
    this.pointsSummaryPointsUntilReward = pointsSummaryPointsUntilReward;
    this.pointsSummaryVerticalDivider = pointsSummaryVerticalDivider;
    this.pointsSummaryVisual = pointsSummaryVisual;
  }

  public abstract void setViewModel(@Nullable PointsSummaryViewModel viewModel);

  @Nullable
  public PointsSummaryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPointsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPointsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPointsSummaryBinding>inflateInternal(inflater, R.layout.fragment_points_summary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPointsSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPointsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<FragmentPointsSummaryBinding>inflateInternal(inflater, R.layout.fragment_points_summary, null, false, component);
  }

  @NonNull
  public static FragmentPointsSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPointsSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is created; the cast holds when the view was inflated
    // from fragment_points_summary.
    return (FragmentPointsSummaryBinding)bind(component, view, R.layout.fragment_points_summary);
  }
}
