/*
 * Abstract binding for the info_background layout. It exposes the ImageView and TextView captured
 * at inflation and holds the InfoLayoutViewModel variable. setViewModel is abstract, so the
 * subclass decides how a new model marks dirty state, while getViewModel simply returns the stored
 * field. Static inflate and bind factories create or attach the layout, and the overloads without
 * a component use DataBindingUtil's default.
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
import com.torrovik.storefront.viewmodels.InfoLayoutViewModel;

public abstract class InfoBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final ImageView infoCircleImage;

  @NonNull
  public final TextView infoTextDesc;

  /**
   * This is the backing field for getViewModel, written by the subclass's setViewModel. It is null
   * until a model is set.
   */
  @Bindable
  protected InfoLayoutViewModel mViewModel;

  protected InfoBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView infoCircleImage, TextView infoTextDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoCircleImage = infoCircleImage;
    this.infoTextDesc = infoTextDesc;
  }

  /**
   * An implementation stores the model in mViewModel and is responsible for scheduling the rebind
   * that shows it.
   */
  public abstract void setViewModel(@Nullable InfoLayoutViewModel viewModel);

  @Nullable
  public InfoLayoutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static InfoBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding. attachToRoot controls whether
    // the view is added to root.
    return ViewDataBinding.<InfoBackgroundBinding>inflateInternal(inflater, R.layout.info_background, root, attachToRoot, component);
  }

  @NonNull
  public static InfoBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned unattached.
    return ViewDataBinding.<InfoBackgroundBinding>inflateInternal(inflater, R.layout.info_background, null, false, component);
  }

  public static InfoBackgroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoBackgroundBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an info_background layout for the cast to succeed.
    return (InfoBackgroundBinding)bind(component, view, R.layout.info_background);
  }
}
