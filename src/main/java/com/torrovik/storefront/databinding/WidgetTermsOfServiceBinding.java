/*
 * Holds typed references for the widget_terms_of_service layout, exposing its single terms text
 * view. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind
 * with that layout id. The overloads without a component argument pass a null component.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;

/**
 * Abstract base; the concrete binding supplies the view through the constructor.
 */
public abstract class WidgetTermsOfServiceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView termsOfServiceText;

  protected WidgetTermsOfServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView termsOfServiceText) {
    // The local field count is forwarded unchanged; the concrete class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.termsOfServiceText = termsOfServiceText;
  }

  @NonNull
  public static WidgetTermsOfServiceBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static WidgetTermsOfServiceBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated layout is added to root.
    return ViewDataBinding.<WidgetTermsOfServiceBinding>inflateInternal(inflater,
        R.layout.widget_terms_of_service, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetTermsOfServiceBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static WidgetTermsOfServiceBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<WidgetTermsOfServiceBinding>inflateInternal(inflater, R.layout.widget_terms_of_service, null, false, component);
  }

  public static WidgetTermsOfServiceBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static WidgetTermsOfServiceBinding bind(@NonNull View view, Object component) {
    // The cast holds only if the view came from this layout.
    return (WidgetTermsOfServiceBinding)bind(component, view, R.layout.widget_terms_of_service);
  }
}
