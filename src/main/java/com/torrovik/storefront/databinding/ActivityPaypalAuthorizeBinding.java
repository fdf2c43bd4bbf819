/*
 * Declares the binding for the PayPal authorize layout: a root FrameLayout holding a WebView, plus
 * a bindable PayPalAuthorizeViewModel whose setter a concrete subclass supplies. Every static
 * inflate and bind overload resolves to the library's inflateInternal or bind with
 * R.layout.activity_paypal_authorize, so each returned instance is tied to that layout.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.PayPalAuthorizeViewModel;

public abstract class ActivityPaypalAuthorizeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final WebView webview;

  /**
   * Read by getViewModel and written only by a subclass, through setViewModel.
   */
  @Bindable
  protected PayPalAuthorizeViewModel mViewModel;

  protected ActivityPaypalAuthorizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.webview = webview;
  }

  public abstract void setViewModel(@Nullable PayPalAuthorizeViewModel viewModel);

  @Nullable
  public PayPalAuthorizeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPaypalAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component to the four-argument overload. root and attachToRoot pass
    // through unchanged.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityPaypalAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_paypal_authorize and returns the binding created for it, typed by
    // the explicit type argument.
    return ViewDataBinding.<ActivityPaypalAuthorizeBinding>inflateInternal(inflater, R.layout.activity_paypal_authorize, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaypalAuthorizeBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the two-argument overload with a null component.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityPaypalAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent and attachToRoot false, so the caller must add the returned
    // root view itself.
    return ViewDataBinding.<ActivityPaypalAuthorizeBinding>inflateInternal(inflater, R.layout.activity_paypal_authorize, null, false, component);
  }

  public static ActivityPaypalAuthorizeBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityPaypalAuthorizeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the library's result to this type.
    return (ActivityPaypalAuthorizeBinding)bind(component, view, R.layout.activity_paypal_authorize);
  }
}
