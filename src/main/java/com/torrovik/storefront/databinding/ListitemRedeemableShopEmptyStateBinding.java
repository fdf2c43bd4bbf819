/*
 * Declares the typed view fields and view-model slot for the redeemable-shop empty-state row, and
 * static factories that inflate R.layout.listitem_redeemable_shop_empty_state or bind an existing
 * view of it. The concrete subclass supplies setViewModel and the update logic; each factory
 * returns the binding that ViewDataBinding builds for that layout id.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.ItemRedeemableEmptyStateViewModel;
import com.torrovik.storefront.widget.SliceButton;

public abstract class ListitemRedeemableShopEmptyStateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final SliceButton contactUsButton;

  @NonNull
  public final AppCompatTextView noShopsMessage;

  @NonNull
  public final AppCompatTextView noShopsTitle;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel.
   */
  protected ItemRedeemableEmptyStateViewModel mViewModel;

  protected ListitemRedeemableShopEmptyStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView arrowImage, SliceButton contactUsButton,
      AppCompatTextView noShopsMessage, AppCompatTextView noShopsTitle) {
    // _localFieldCount is the number of observable fields the subclass tracks; the four views are
    // stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.contactUsButton = contactUsButton;
    this.noShopsMessage = noShopsMessage;
    this.noShopsTitle = noShopsTitle;
  }

  public abstract void setViewModel(@Nullable ItemRedeemableEmptyStateViewModel viewModel);

  @Nullable
  public ItemRedeemableEmptyStateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListitemRedeemableShopEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The non-deprecated overloads delegate with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ListitemRedeemableShopEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return ViewDataBinding.<ListitemRedeemableShopEmptyStateBinding>inflateInternal(inflater, R.layout.listitem_redeemable_shop_empty_state, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemRedeemableShopEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ListitemRedeemableShopEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container supplies layout params.
    return ViewDataBinding.<ListitemRedeemableShopEmptyStateBinding>inflateInternal(inflater, R.layout.listitem_redeemable_shop_empty_state, null, false, component);
  }

  public static ListitemRedeemableShopEmptyStateBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ListitemRedeemableShopEmptyStateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of listitem_redeemable_shop_empty_state.
    return (ListitemRedeemableShopEmptyStateBinding)bind(component, view, R.layout.listitem_redeemable_shop_empty_state);
  }
}
