/*
 * Contract the view's Hilt component must implement so inject() can fill a
 * ShopSearchVerticalCollectionView.
 */
package com.torrovik.storefront.widget.feed.searchverticalcollection;

public interface ShopSearchVerticalCollectionView_GeneratedInjector {
  void injectShopSearchVerticalCollectionView(
      ShopSearchVerticalCollectionView shopSearchVerticalCollectionView);
}
