/*
 * Gives callers typed access to the views of the fragment_shipping_type_selector layout: final
 * references to the delivery and pickup cards, each card's background image, title and subtitle,
 * and the heading, plus a protected slot for a ShippingTypeSelectorViewModel. Every static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_shipping_type_selector. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent(). How the model reaches the views is left to a subclass
 * through setViewModel, and getViewModel returns whatever that setter stored.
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

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.onboarding.shippingtype.ShippingTypeSelectorViewModel;
import com.torrovik.storefront.widget.TextViewWithUnderlineImage;

public abstract class FragmentShippingTypeSelectorBinding extends ViewDataBinding {
  @NonNull
  public final CardView deliveryCard;

  @NonNull
  public final ImageView deliveryCardBackground;

  @NonNull
  public final MaterialTextView deliveryCardSubtitle;

  @NonNull
  public final MaterialTextView deliveryCardTitle;

  @NonNull
  public final CardView pickupCard;

  @NonNull
  public final ImageView pickupCardBackground;

  @NonNull
  public final MaterialTextView pickupCardSubtitle;

  @NonNull
  public final MaterialTextView pickupCardTitle;

  @NonNull
  public final TextViewWithUnderlineImage title;

  /**
   * Null until a subclass's setViewModel stores a model, so getViewModel on a fresh binding
   * returns null.
   */
  @Bindable
  protected ShippingTypeSelectorViewModel mViewModel;

  /**
   * Views are stored exactly in parameter order, and for each card the subtitle comes before the
   * title, so a caller passing title and subtitle the other way round compiles but binds the wrong
   * text views.
   */
  protected FragmentShippingTypeSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView deliveryCard, ImageView deliveryCardBackground,
      MaterialTextView deliveryCardSubtitle, MaterialTextView deliveryCardTitle,
      CardView pickupCard, ImageView pickupCardBackground, MaterialTextView pickupCardSubtitle,
      MaterialTextView pickupCardTitle, TextViewWithUnderlineImage title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryCard = deliveryCard;
    this.deliveryCardBackground = deliveryCardBackground;
    this.deliveryCardSubtitle = deliveryCardSubtitle;
    this.deliveryCardTitle = deliveryCardTitle;
    this.pickupCard = pickupCard;
    this.pickupCardBackground = pickupCardBackground;
    this.pickupCardSubtitle = pickupCardSubtitle;
    this.pickupCardTitle = pickupCardTitle;
    this.title = title;
  }

  /**
   * The subclass in this document stores the value in mViewModel, sets its dirty bit and asks for
   * a rebind.
   */
  public abstract void setViewModel(@Nullable ShippingTypeSelectorViewModel viewModel);

  @Nullable
  public ShippingTypeSelectorViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; with attachToRoot true the inflated tree is added to root,
   * otherwise root only supplies layout params.
   */
  @NonNull
  public static FragmentShippingTypeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link FragmentShippingTypeSelectorBinding#inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentShippingTypeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths name R.layout.fragment_shipping_type_selector here or in the two-argument
    // overload, so the layout this class represents is fixed in these calls and in bind.
    return ViewDataBinding.<FragmentShippingTypeSelectorBinding>inflateInternal(inflater, R.layout.fragment_shipping_type_selector, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShippingTypeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link FragmentShippingTypeSelectorBinding#inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentShippingTypeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentShippingTypeSelectorBinding>inflateInternal(inflater, R.layout.fragment_shipping_type_selector, null, false, component);
  }

  public static FragmentShippingTypeSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link FragmentShippingTypeSelectorBinding#bind(View)} instead.
   */
  @Deprecated
  public static FragmentShippingTypeSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_shipping_type_selector.
    return (FragmentShippingTypeSelectorBinding)bind(component, view, R.layout.fragment_shipping_type_selector);
  }
}
