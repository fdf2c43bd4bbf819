/*
 * Declares the single method that injects a given ShopDealsActivity's fields.
 */
package com.torrovik.storefront.view;

public interface ShopDealsActivity_GeneratedInjector {
  void injectShopDealsActivity(ShopDealsActivity shopDealsActivity);
}
