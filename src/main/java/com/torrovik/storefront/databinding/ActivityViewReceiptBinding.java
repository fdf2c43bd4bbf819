/*
 * Declares the typed binding for the receipt screen. It holds final references to nine views found
 * in the inflated layout, plus a bindable receipt view model; a subclass decides how that model is
 * written into the views. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_view_receipt. Callers inflate or bind first, then
 * call setViewModel before the views show any model data.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.ViewReceiptViewModel;
import com.torrovik.storefront.widget.CTAProgressButton;
import com.torrovik.storefront.widget.SliceButton;

public abstract class ActivityViewReceiptBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout lineItems;

  @NonNull
  public final CardView orderDetails;

  @NonNull
  public final CardView orderInfo;

  @NonNull
  public final RecyclerView orderitemsContainer;

  @NonNull
  public final LinearLayout shopTitle;

  @NonNull
  public final CTAProgressButton submitButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SliceButton viewFullMenuButton;

  /**
   * Holds the model last given to setViewModel. It is null until then, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected ViewReceiptViewModel mViewModel;

  /**
   * The subclass passes in views already resolved from the layout. _localFieldCount goes to
   * ViewDataBinding and sizes the table of observed fields.
   */
  protected ActivityViewReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LinearLayout lineItems, CardView orderDetails, CardView orderInfo,
      RecyclerView orderitemsContainer, LinearLayout shopTitle, CTAProgressButton submitButton,
      Toolbar toolbar, SliceButton viewFullMenuButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.lineItems = lineItems;
    this.orderDetails = orderDetails;
    this.orderInfo = orderInfo;
    this.orderitemsContainer = orderitemsContainer;
    this.shopTitle = shopTitle;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
    this.viewFullMenuButton = viewFullMenuButton;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ViewReceiptViewModel viewModel);

  @Nullable
  public ViewReceiptViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityViewReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned default component is discarded, and null is passed on as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityViewReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_view_receipt into root, attaching it only when attachToRoot is
    // true, and returns the binding for the new view tree.
    return ViewDataBinding.<ActivityViewReceiptBinding>inflateInternal(inflater, R.layout.activity_view_receipt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Goes through the overload below with a null parent, so the layout is inflated detached and
    // the caller must add getRoot() to a container.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityViewReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityViewReceiptBinding>inflateInternal(inflater, R.layout.activity_view_receipt, null, false, component);
  }

  public static ActivityViewReceiptBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityViewReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that already exists; the cast assumes the view was inflated
    // from R.layout.activity_view_receipt.
    return (ActivityViewReceiptBinding)bind(component, view, R.layout.activity_view_receipt);
  }
}
