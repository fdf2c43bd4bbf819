/*
 * Defines the typed data binding for the item_call_phone_shop layout, exposing its call icon and
 * the bound CallShopViewModel. Inflate paths end in ViewDataBinding.inflateInternal and bind paths
 * in ViewDataBinding.bind, both with this layout id, and setViewModel is left to the concrete
 * subclass.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.CallShopViewModel;

public abstract class ItemCallPhoneShopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconCall;

  /**
   * Null until a view model is set through the subclass setter; getViewModel returns it as it is.
   */
  protected CallShopViewModel mViewModel;

  protected ItemCallPhoneShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconCall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconCall = iconCall;
  }

  public abstract void setViewModel(@Nullable CallShopViewModel viewModel);

  @Nullable
  public CallShopViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCallPhoneShopBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the overload that takes a component, which inflates with no parent and does not
    // attach.
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemCallPhoneShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Calls the deprecated four-argument form with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemCallPhoneShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCallPhoneShopBinding>inflateInternal(inflater, R.layout.item_call_phone_shop, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCallPhoneShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the returned view has no parent and gets no layout params from
    // one.
    return ViewDataBinding.<ItemCallPhoneShopBinding>inflateInternal(inflater, R.layout.item_call_phone_shop, null, false, component);
  }

  public static ItemCallPhoneShopBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemCallPhoneShopBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view that is already inflated; the layout id selects which
    // binding class is expected.
    return (ItemCallPhoneShopBinding)bind(component, view, R.layout.item_call_phone_shop);
  }
}
