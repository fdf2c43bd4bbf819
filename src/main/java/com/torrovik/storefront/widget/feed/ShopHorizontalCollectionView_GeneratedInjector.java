/*
 * Contract the view's Hilt component must implement so inject() can fill a
 * ShopHorizontalCollectionView.
 */
package com.torrovik.storefront.widget.feed;

public interface ShopHorizontalCollectionView_GeneratedInjector {
  void injectShopHorizontalCollectionView(ShopHorizontalCollectionView shopHorizontalCollectionView);
}
