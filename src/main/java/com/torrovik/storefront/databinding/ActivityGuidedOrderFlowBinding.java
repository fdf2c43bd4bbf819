/*
 * Declares typed handles for the activity_guided_order_flow layout (controller container, empty
 * layout, background and logo) and a GuidedOrderFlowViewModel slot. Static entry points create a
 * binding either by inflating the layout or by wrapping a view already inflated from it. Every
 * overload without a component reads DataBindingUtil's default component and forwards to its
 * deprecated counterpart, which hands R.layout.activity_guided_order_flow to the base class.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.GuidedOrderFlowViewModel;

public abstract class ActivityGuidedOrderFlowBinding extends ViewDataBinding {
  @NonNull
  public final ChangeHandlerFrameLayout controllerContainer;

  @NonNull
  public final FrameLayout emptyLayout;

  @NonNull
  public final RelativeLayout guidedOrderBackground;

  @NonNull
  public final ImageView imageLogo;

  /**
   * Null until the concrete setViewModel assigns it; this class only returns it.
   */
  @Bindable
  protected GuidedOrderFlowViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass will register.
   */
  protected ActivityGuidedOrderFlowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChangeHandlerFrameLayout controllerContainer, FrameLayout emptyLayout,
      RelativeLayout guidedOrderBackground, ImageView imageLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controllerContainer = controllerContainer;
    this.emptyLayout = emptyLayout;
    this.guidedOrderBackground = guidedOrderBackground;
    this.imageLogo = imageLogo;
  }

  public abstract void setViewModel(@Nullable GuidedOrderFlowViewModel viewModel);

  @Nullable
  public GuidedOrderFlowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGuidedOrderFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root; the binding is returned in
    // both cases.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityGuidedOrderFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuidedOrderFlowBinding>inflateInternal(inflater, R.layout.activity_guided_order_flow, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuidedOrderFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root view is created without container layout params and is left
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityGuidedOrderFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGuidedOrderFlowBinding>inflateInternal(inflater, R.layout.activity_guided_order_flow, null, false, component);
  }

  public static ActivityGuidedOrderFlowBinding bind(@NonNull View view) {
    // Wraps an existing view tree, using the default component like the inflate overloads above.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent typed as Object.
   */
  @Deprecated
  public static ActivityGuidedOrderFlowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here is what ties this binding type to the view; the cast assumes the
    // view came from that layout.
    return (ActivityGuidedOrderFlowBinding)bind(component, view, R.layout.activity_guided_order_flow);
  }
}
