/*
 * Declares the typed binding for the search_shops_footer layout. It exposes a CardView container,
 * two SliceButtons and a slot for a SearchFooterViewModel. Static factories inflate the layout or
 * attach to an inflated view, with the no-component overloads forwarding DataBindingUtil's default
 * component to the deprecated ones. A subclass supplies setViewModel and connects the model to the
 * views.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.SearchFooterViewModel;
import com.torrovik.storefront.widget.SliceButton;

public abstract class SearchShopsFooterBinding extends ViewDataBinding {
  /**
   * A card container and two buttons, each supplied by the subclass once it has located them in
   * the layout.
   */
  @NonNull
  public final CardView dontSeePizzeriaContainer;

  @NonNull
  public final SliceButton requestAPizzeriaBtn;

  @NonNull
  public final SliceButton switchShippingTypeBtn;

  /**
   * Written only by a subclass's setViewModel; getViewModel returns null until a model is set.
   */
  protected SearchFooterViewModel mViewModel;

  /**
   * The subclass passes the views in the order it found them; _localFieldCount is how many
   * observables it tracks.
   */
  protected SearchShopsFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView dontSeePizzeriaContainer, SliceButton requestAPizzeriaBtn,
      SliceButton switchShippingTypeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dontSeePizzeriaContainer = dontSeePizzeriaContainer;
    this.requestAPizzeriaBtn = requestAPizzeriaBtn;
    this.switchShippingTypeBtn = switchShippingTypeBtn;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable SearchFooterViewModel viewModel);

  @Nullable
  public SearchFooterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchShopsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As with LayoutInflater, the parent gives layout params and receives the root only when
    // attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchShopsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates search_shops_footer and returns the binding built for it, cast to
    // this type.
    return ViewDataBinding.<SearchShopsFooterBinding>inflateInternal(inflater, R.layout.search_shops_footer, parent, attachToParent, component);
  }

  @NonNull
  public static SearchShopsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchShopsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is neither attached nor given a parent's layout params.
    return ViewDataBinding.<SearchShopsFooterBinding>inflateInternal(inflater, R.layout.search_shops_footer, null, false, component);
  }

  public static SearchShopsFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchShopsFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, since the lookup uses
    // R.layout.search_shops_footer.
    return (SearchShopsFooterBinding)bind(component, view, R.layout.search_shops_footer);
  }
}
