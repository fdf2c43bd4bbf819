/*
 * Declares the binding for the item_progress_tracking layout. It holds four view references as
 * final fields and a bindable VerticalProgressItem model, and offers static factories that either
 * inflate the layout or wrap a view that already shows it. Callers get an instance from inflate or
 * bind and then call setModel, which a subclass implements to copy the model onto the views. The
 * shorter overloads add the default binding component and pass through to the deprecated
 * overloads, which hand the layout id to ViewDataBinding.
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
import com.torrovik.storefront.factories.tracking.models.VerticalProgressItem;

public abstract class ItemProgressTrackingBinding extends ViewDataBinding {
  @NonNull
  public final View imageView;

  @NonNull
  public final MaterialTextView progressTrackingDescription;

  @NonNull
  public final ImageView progressTrackingIcon;

  @NonNull
  public final MaterialTextView progressTrackingTitle;

  @Bindable
  protected VerticalProgressItem mModel;

  /**
   * Only stores views that have already been located in the inflated hierarchy. The local field
   * count goes unchanged to ViewDataBinding.
   */
  protected ItemProgressTrackingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View imageView, MaterialTextView progressTrackingDescription, ImageView progressTrackingIcon,
      MaterialTextView progressTrackingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.progressTrackingDescription = progressTrackingDescription;
    this.progressTrackingIcon = progressTrackingIcon;
    this.progressTrackingTitle = progressTrackingTitle;
  }

  public abstract void setModel(@Nullable VerticalProgressItem model);

  @Nullable
  public VerticalProgressItem getModel() {
    return mModel;
  }

  /**
   * With attachToRoot true the new view is added to root. With false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemProgressTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProgressTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProgressTrackingBinding>inflateInternal(inflater, R.layout.item_progress_tracking, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProgressTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProgressTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProgressTrackingBinding>inflateInternal(inflater, R.layout.item_progress_tracking, null, false, component);
  }

  @NonNull
  public static ItemProgressTrackingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProgressTrackingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProgressTrackingBinding)bind(component, view, R.layout.item_progress_tracking);
  }
}
