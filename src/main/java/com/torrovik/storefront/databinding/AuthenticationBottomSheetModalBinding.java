/*
 * Exposes the two buttons of the authentication_bottom_sheet_modal layout, loginTv and
 * signupButton, together with a bindable AuthenticationBottomSheetModalViewModel slot. The static
 * inflate methods build the layout and bind wraps an existing tree. In both cases ViewDataBinding
 * supplies the concrete subclass, which fills the two fields and implements setViewModel.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.AuthenticationBottomSheetModalViewModel;
import com.torrovik.storefront.widget.SliceButton;

public abstract class AuthenticationBottomSheetModalBinding extends ViewDataBinding {
  @NonNull
  public final SliceButton loginTv;

  @NonNull
  public final SliceButton signupButton;

  @Bindable
  protected AuthenticationBottomSheetModalViewModel mViewModel;

  /**
   * Stores the two buttons exactly as the subclass passes them; _localFieldCount goes to
   * ViewDataBinding to size its observed-field table.
   */
  protected AuthenticationBottomSheetModalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SliceButton loginTv, SliceButton signupButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginTv = loginTv;
    this.signupButton = signupButton;
  }

  public abstract void setViewModel(
      @Nullable AuthenticationBottomSheetModalViewModel viewModel);

  /**
   * Null until the subclass's setViewModel stores a model.
   */
  @Nullable
  public AuthenticationBottomSheetModalViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Attaches the inflated tree to root only when attachToRoot is true, using the default
   * component.
   */
  @NonNull
  public static AuthenticationBottomSheetModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthenticationBottomSheetModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuthenticationBottomSheetModalBinding>inflateInternal(inflater, R.layout.authentication_bottom_sheet_modal, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the tree is returned unattached.
   */
  @NonNull
  public static AuthenticationBottomSheetModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthenticationBottomSheetModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AuthenticationBottomSheetModalBinding>inflateInternal(inflater, R.layout.authentication_bottom_sheet_modal, null, false, component);
  }

  /**
   * For a view already inflated from this layout; no new views are created.
   */
  public static AuthenticationBottomSheetModalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthenticationBottomSheetModalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AuthenticationBottomSheetModalBinding)bind(component, view, R.layout.authentication_bottom_sheet_modal);
  }
}
