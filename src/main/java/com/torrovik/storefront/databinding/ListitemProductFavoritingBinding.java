/*
 * Declares the abstract data-binding class for the listitem_product_favoriting layout. It keeps
 * final references to the favorite view, product image, description and name views, plus an
 * ItemProductViewModel that a concrete subclass stores through setViewModel. Every static inflate
 * and bind factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.listitem_product_favoriting, and the result is returned typed as this class.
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

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.shopMenuV2.ItemProductViewModel;
import com.torrovik.storefront.widget.CustomImageView;
import com.torrovik.storefront.widget.FavoriteView;

/**
 * View references and the view model variable of the listitem_product_favoriting layout
 * (FavoritingProductItemAdapter).
 */
public abstract class ListitemProductFavoritingBinding extends ViewDataBinding {
  @NonNull
  public final FavoriteView favoriteView;

  @NonNull
  public final CustomImageView productImage;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textName;

  /**
   * Only the subclass's setViewModel writes this. getViewModel returns it as is, so it is null
   * until a model is set.
   */
  @Bindable
  protected ItemProductViewModel mViewModel;

  /**
   * The subclass finds the four views in the inflated layout and passes them in once. The fields
   * are final, so they are never reassigned.
   */
  protected ListitemProductFavoritingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FavoriteView favoriteView, CustomImageView productImage,
      MaterialTextView textDescription, MaterialTextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoriteView = favoriteView;
    this.productImage = productImage;
    this.textDescription = textDescription;
    this.textName = textName;
  }

  public abstract void setViewModel(@Nullable ItemProductViewModel viewModel);

  @Nullable
  public ItemProductViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the default binding component on, so the result matches the four-argument overload
   * called with that component.
   */
  @NonNull
  public static ListitemProductFavoritingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemProductFavoritingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding inflateInternal builds. The generic argument
    // only fixes the declared return type.
    return ViewDataBinding.<ListitemProductFavoritingBinding>inflateInternal(inflater, R.layout.listitem_product_favoriting, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemProductFavoritingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemProductFavoritingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemProductFavoritingBinding>inflateInternal(inflater, R.layout.listitem_product_favoriting, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static ListitemProductFavoritingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemProductFavoritingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type succeeds only if view is the root of a listitem_product_favoriting
    // layout.
    return (ListitemProductFavoritingBinding)bind(component, view, R.layout.listitem_product_favoriting);
  }
}
