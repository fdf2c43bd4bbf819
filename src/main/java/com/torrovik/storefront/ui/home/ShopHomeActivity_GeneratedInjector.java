/*
 * Declares one method that takes an existing ShopHomeActivity and fills in its injected members.
 */
package com.torrovik.storefront.ui.home;

public interface ShopHomeActivity_GeneratedInjector {
  void injectShopHomeActivity(ShopHomeActivity shopHomeActivity);
}
