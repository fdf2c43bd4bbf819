/*
 * Defines the abstract binding for the sign-in layout. It exposes the app bar and toolbar views
 * and holds a bindable view-model slot, while a subclass implements setViewModel and the binding
 * work. Each static inflate or bind overload ends in ViewDataBinding.inflateInternal or bind with
 * this layout id. The overloads without a component argument call
 * DataBindingUtil.getDefaultComponent() and then pass null as the component.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.AuthenticationActivityViewModel;

public abstract class AuthenticationActivitySignInBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This field is protected so the subclass's setViewModel can assign it. getViewModel returns it
   * as is, which is null until a view model is set.
   */
  @Bindable
  protected AuthenticationActivityViewModel mViewModel;

  protected AuthenticationActivitySignInBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable AuthenticationActivityViewModel viewModel);

  @Nullable
  public AuthenticationActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AuthenticationActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // This forwards to the four-argument overload with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static AuthenticationActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the sign-in layout under root, attaching it to root only when attachToRoot is true,
    // and returns the binding created for that layout.
    return ViewDataBinding.<AuthenticationActivitySignInBinding>inflateInternal(inflater, R.layout.authentication_activity_sign_in, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AuthenticationActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static AuthenticationActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // There is no parent here, so the layout is inflated detached with root null and attachToRoot
    // false.
    return ViewDataBinding.<AuthenticationActivitySignInBinding>inflateInternal(inflater, R.layout.authentication_activity_sign_in, null, false, bindingComponent);
  }

  public static AuthenticationActivitySignInBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static AuthenticationActivitySignInBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // bind looks up the binding for this layout id on the given view, and the cast narrows the
    // result to this class.
    return (AuthenticationActivitySignInBinding)bind(bindingComponent, view, R.layout.authentication_activity_sign_in);
  }
}
