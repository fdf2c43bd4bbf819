/*
 * Holds direct references to the 23 views of the activity_shop_menu layout and a bindable
 * ShopMenuViewModel slot, so screen code can reach each view without lookups. Instances come from
 * the static inflate methods, which build the tree from the layout, or from bind, which wraps a
 * tree already built from it. In either case ViewDataBinding chooses the concrete subclass that
 * fills the fields and implements setViewModel. The fields are final and set once in the
 * constructor, so they point at the same views for the life of the binding.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.shopMenuV2.ShopMenuViewModel;
import com.torrovik.storefront.widget.CartCTAButtonView;
import com.torrovik.storefront.widget.CategoriesFilterView;
import com.torrovik.storefront.widget.SearchBoxView;
import com.torrovik.storefront.widget.ShopDetailsCardView;
import com.torrovik.storefront.widget.SliceButton;
import com.torrovik.storefront.widget.WarningLayoutExtraPaddingView;

public abstract class ActivityShopMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnLeftHeroImage;

  @NonNull
  public final SliceButton btnRequestPizzeria;

  @NonNull
  public final ImageView btnRightHeroImage;

  @NonNull
  public final CartCTAButtonView cartCtaButtonMenu;

  @NonNull
  public final MaterialTextView cartDeals;

  @NonNull
  public final CategoriesFilterView categoriesFilter;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final MaterialTextView dealsAvailable;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView heroImagesPager;

  @NonNull
  public final ImageView icSavings;

  @NonNull
  public final LinearLayout menuContrainer;

  @NonNull
  public final RecyclerView menuItems;

  @NonNull
  public final SearchBoxView menuSearch;

  @NonNull
  public final CardView noResultsCard;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final Guideline shopCardToBackBtnProportion;

  @NonNull
  public final Guideline shopCardToHeroImageProportion;

  @NonNull
  public final ShopDetailsCardView shopDetailsCard;

  @NonNull
  public final ConstraintLayout shopMenuContainer;

  @NonNull
  public final WarningLayoutExtraPaddingView warningLayoutExtraPaddingView;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel only reads it.
   */
  @Bindable
  protected ShopMenuViewModel mViewModel;

  /**
   * Parameters follow the declaration order of the fields and are stored as given, so a subclass
   * passing views in another order would put the wrong view behind a field; _localFieldCount sizes
   * ViewDataBinding's table of observed fields.
   */
  protected ActivityShopMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView btnBack, ImageView btnLeftHeroImage,
      SliceButton btnRequestPizzeria, ImageView btnRightHeroImage,
      CartCTAButtonView cartCtaButtonMenu, MaterialTextView cartDeals,
      CategoriesFilterView categoriesFilter, CollapsingToolbarLayout collapsingToolbarLayout,
      MaterialTextView dealsAvailable, View divider, RecyclerView heroImagesPager, ImageView icSavings,
      LinearLayout menuContrainer, RecyclerView menuItems, SearchBoxView menuSearch,
      CardView noResultsCard, ShimmerFrameLayout shimmerViewContainer,
      Guideline shopCardToBackBtnProportion, Guideline shopCardToHeroImageProportion,
      ShopDetailsCardView shopDetailsCard, ConstraintLayout shopMenuContainer,
      WarningLayoutExtraPaddingView warningLayoutExtraPaddingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnBack = btnBack;
    this.btnLeftHeroImage = btnLeftHeroImage;
    this.btnRequestPizzeria = btnRequestPizzeria;
    this.btnRightHeroImage = btnRightHeroImage;
    this.cartCtaButtonMenu = cartCtaButtonMenu;
    this.cartDeals = cartDeals;
    this.categoriesFilter = categoriesFilter;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.dealsAvailable = dealsAvailable;
    this.divider = divider;
    this.heroImagesPager = heroImagesPager;
    this.icSavings = icSavings;
    this.menuContrainer = menuContrainer;
    this.menuItems = menuItems;
    this.menuSearch = menuSearch;
    this.noResultsCard = noResultsCard;
    this.shimmerViewContainer = shimmerViewContainer;
    this.shopCardToBackBtnProportion = shopCardToBackBtnProportion;
    this.shopCardToHeroImageProportion = shopCardToHeroImageProportion;
    this.shopDetailsCard = shopDetailsCard;
    this.shopMenuContainer = shopMenuContainer;
    this.warningLayoutExtraPaddingView = warningLayoutExtraPaddingView;
  }

  public abstract void setViewModel(@Nullable ShopMenuViewModel viewModel);

  /**
   * Returns the stored view model, null until setViewModel runs.
   */
  @Nullable
  public ShopMenuViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Adds the tree to root only when attachToRoot is true; in either case the default component is
   * used.
   */
  @NonNull
  public static ActivityShopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Variant that lets the caller supply the component handed to inflateInternal together with
    // the activity_shop_menu layout id.
    return ViewDataBinding.<ActivityShopMenuBinding>inflateInternal(inflater, R.layout.activity_shop_menu, root, attachToRoot, component);
  }

  /**
   * Builds the tree with no parent, so the returned root is not attached anywhere.
   */
  @NonNull
  public static ActivityShopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating with a null root and attachToRoot false, with the caller's
    // component.
    return ViewDataBinding.<ActivityShopMenuBinding>inflateInternal(inflater, R.layout.activity_shop_menu, null, false, component);
  }

  /**
   * Wraps an existing view built from activity_shop_menu instead of inflating a new one.
   */
  public static ActivityShopMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned for the layout id to this type.
    return (ActivityShopMenuBinding)bind(component, view, R.layout.activity_shop_menu);
  }
}
