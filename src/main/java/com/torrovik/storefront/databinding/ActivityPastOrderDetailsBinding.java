/*
 * Wraps the views of the activity_past_order_details layout in one object, with a final field per
 * view and a bindable PastOrderDetailsViewModel slot. Callers get an instance from one of the
 * static inflate methods, which build the view tree from the layout. They can also use bind, which
 * attaches to a view already built from it. Both paths go through ViewDataBinding, which picks the
 * concrete subclass for the layout. That subclass fills the fields through the protected
 * constructor and implements setViewModel, so mViewModel is read here but written there.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.PastOrderDetailsViewModel;
import com.torrovik.storefront.widget.CTAProgressButton;
import com.torrovik.storefront.widget.SliceButton;

public abstract class ActivityPastOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView imageShopLogo;

  @NonNull
  public final MaterialTextView orderDatePurchased;

  @NonNull
  public final MaterialTextView orderHolder;

  @NonNull
  public final RecyclerView orderItems;

  @NonNull
  public final CardView orderItemsHolder;

  @NonNull
  public final CTAProgressButton reorderButton;

  @NonNull
  public final MaterialTextView shopAddress;

  @NonNull
  public final MaterialTextView shopName;

  @NonNull
  public final SliceButton viewFullMenuButton;

  @Bindable
  protected PastOrderDetailsViewModel mViewModel;

  /**
   * The view arguments arrive in this fixed order and are stored unchanged; _localFieldCount tells
   * ViewDataBinding how many observable slots the subclass will register.
   */
  protected ActivityPastOrderDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, ImageView imageShopLogo,
      MaterialTextView orderDatePurchased, MaterialTextView orderHolder, RecyclerView orderItems,
      CardView orderItemsHolder, CTAProgressButton reorderButton, MaterialTextView shopAddress,
      MaterialTextView shopName, SliceButton viewFullMenuButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.imageShopLogo = imageShopLogo;
    this.orderDatePurchased = orderDatePurchased;
    this.orderHolder = orderHolder;
    this.orderItems = orderItems;
    this.orderItemsHolder = orderItemsHolder;
    this.reorderButton = reorderButton;
    this.shopAddress = shopAddress;
    this.shopName = shopName;
    this.viewFullMenuButton = viewFullMenuButton;
  }

  public abstract void setViewModel(@Nullable PastOrderDetailsViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null before any call.
   */
  @Nullable
  public PastOrderDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the new tree is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityPastOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPastOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPastOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_past_order_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is detached and gets no parent layout parameters.
   */
  @NonNull
  public static ActivityPastOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPastOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null parent and attachToRoot false, but with a
    // caller-chosen component.
    return ViewDataBinding.<ActivityPastOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_past_order_details, null, false, component);
  }

  /**
   * Looks up the binding for a view that was already built from activity_past_order_details, using
   * the default component; no new views are inflated.
   */
  public static ActivityPastOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPastOrderDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPastOrderDetailsBinding)bind(component, view, R.layout.activity_past_order_details);
  }
}
