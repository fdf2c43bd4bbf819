/*
 * Declares the binding for the last_horizontal_item_progress_tracking layout. It exposes a
 * RelativeLayout container and a status icon, holds a bindable HorizontalProgressItem model, and
 * provides static factories that inflate the layout or wrap an existing view. setModel is left to
 * a subclass. The inflate and bind overloads without a component fill in DataBindingUtil's default
 * and defer to the deprecated overloads, which name the layout id.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.storefront.factories.tracking.models.HorizontalProgressItem;

public abstract class LastHorizontalItemProgressTrackingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout progressItem;

  @NonNull
  public final ImageView progressTrackingIcon;

  @Bindable
  protected HorizontalProgressItem mModel;

  /**
   * Stores the container and icon located during inflation. The field count goes straight to
   * ViewDataBinding.
   */
  protected LastHorizontalItemProgressTrackingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout progressItem, ImageView progressTrackingIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressItem = progressItem;
    this.progressTrackingIcon = progressTrackingIcon;
  }

  public abstract void setModel(@Nullable HorizontalProgressItem model);

  @Nullable
  public HorizontalProgressItem getModel() {
    return mModel;
  }

  /**
   * attachToRoot decides whether the new view is added to root or only takes root's layout
   * parameters.
   */
  @NonNull
  public static LastHorizontalItemProgressTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LastHorizontalItemProgressTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LastHorizontalItemProgressTrackingBinding>inflateInternal(inflater, R.layout.last_horizontal_item_progress_tracking, root, attachToRoot, component);
  }

  @NonNull
  public static LastHorizontalItemProgressTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LastHorizontalItemProgressTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LastHorizontalItemProgressTrackingBinding>inflateInternal(inflater, R.layout.last_horizontal_item_progress_tracking, null, false, component);
  }

  @NonNull
  public static LastHorizontalItemProgressTrackingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LastHorizontalItemProgressTrackingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LastHorizontalItemProgressTrackingBinding)bind(component, view, R.layout.last_horizontal_item_progress_tracking);
  }
}
