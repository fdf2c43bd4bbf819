/*
 * Declares the binding for the order_status_view layout. It holds three image/text pairs
 * (orderPlaced, orderInProgress and orderArrivingSoon with their text views) as final fields, plus
 * the bindable OrderProgressTrackingViewModel. Static inflate methods create the layout and its
 * binding in one step, while bind wraps a view that is already inflated. The forms without a
 * component fall back to DataBindingUtil.getDefaultComponent(). Subclasses supply setViewModel,
 * which must store into mViewModel for getViewModel to return it.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.OrderProgressTrackingViewModel;

public abstract class OrderStatusViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView orderArrivingSoon;

  @NonNull
  public final TextView orderArrivingSoonText;

  @NonNull
  public final ImageView orderInProgress;

  @NonNull
  public final TextView orderInProgressText;

  @NonNull
  public final ImageView orderPlaced;

  @NonNull
  public final TextView orderPlacedText;

  /**
   * Read back by getViewModel; only a subclass's setViewModel writes it.
   */
  @Bindable
  protected OrderProgressTrackingViewModel mViewModel;

  /**
   * Receives views already located by a subclass constructor; _localFieldCount is the number of
   * observable slots that subclass registers.
   */
  protected OrderStatusViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView orderArrivingSoon, TextView orderArrivingSoonText, ImageView orderInProgress,
      TextView orderInProgressText, ImageView orderPlaced, TextView orderPlacedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderArrivingSoon = orderArrivingSoon;
    this.orderArrivingSoonText = orderArrivingSoonText;
    this.orderInProgress = orderInProgress;
    this.orderInProgressText = orderInProgressText;
    this.orderPlaced = orderPlaced;
    this.orderPlacedText = orderPlacedText;
  }

  public abstract void setViewModel(@Nullable OrderProgressTrackingViewModel viewModel);

  @Nullable
  public OrderProgressTrackingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OrderStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged; with a null root the layout is inflated without a
    // parent.
    return ViewDataBinding.<OrderStatusViewBinding>inflateInternal(inflater, R.layout.order_status_view, root, attachToRoot, component);
  }

  @NonNull
  public static OrderStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent and attachToRoot false, so the caller must add the
    // returned root view itself.
    return ViewDataBinding.<OrderStatusViewBinding>inflateInternal(inflater, R.layout.order_status_view, null, false, component);
  }

  public static OrderStatusViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderStatusViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for the order_status_view layout id to this type.
    return (OrderStatusViewBinding)bind(component, view, R.layout.order_status_view);
  }
}
