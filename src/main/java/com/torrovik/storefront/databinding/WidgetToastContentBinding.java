/*
 * Holds typed references for the widget_toast_content layout: a card root, a linear container, an
 * image and two text views. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or bind with the widget_toast_content id. The overloads without
 * a component argument pass null. Callers reach the title, body and graphic through the public
 * final fields and fill them in code, since the binding declares no variables.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;

/**
 * Abstract base; the concrete class passes the views in the order of the constructor parameters.
 */
public abstract class WidgetToastContentBinding extends ViewDataBinding {
  @NonNull
  public final CardView rootCardView;

  @NonNull
  public final AppCompatTextView toastContentBody;

  @NonNull
  public final AppCompatImageView toastContentGraphic;

  @NonNull
  public final LinearLayoutCompat toastContentRoot;

  @NonNull
  public final AppCompatTextView toastContentTitle;

  /**
   * The parameter order must match the casts in the concrete constructor, or fields get the wrong
   * view or a ClassCastException is thrown.
   */
  protected WidgetToastContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView rootCardView, AppCompatTextView toastContentBody,
      AppCompatImageView toastContentGraphic, LinearLayoutCompat toastContentRoot,
      AppCompatTextView toastContentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootCardView = rootCardView;
    this.toastContentBody = toastContentBody;
    this.toastContentGraphic = toastContentGraphic;
    this.toastContentRoot = toastContentRoot;
    this.toastContentTitle = toastContentTitle;
  }

  @NonNull
  public static WidgetToastContentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static WidgetToastContentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the card is added to root.
    return ViewDataBinding.<WidgetToastContentBinding>inflateInternal(inflater,
        R.layout.widget_toast_content, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetToastContentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static WidgetToastContentBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<WidgetToastContentBinding>inflateInternal(inflater, R.layout.widget_toast_content, null, false, component);
  }

  public static WidgetToastContentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static WidgetToastContentBinding bind(@NonNull View view, Object component) {
    // The cast holds only if the view came from this layout.
    return (WidgetToastContentBinding)bind(component, view, R.layout.widget_toast_content);
  }
}
