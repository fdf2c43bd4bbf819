/*
 * Declares one method that fills a ShopFeatureActivity's injected fields.
 */
package com.torrovik.feature.shopmenu.presentation.ui;

public interface ShopFeatureActivity_GeneratedInjector {
  void injectShopFeatureActivity(ShopFeatureActivity testInstance);
}
