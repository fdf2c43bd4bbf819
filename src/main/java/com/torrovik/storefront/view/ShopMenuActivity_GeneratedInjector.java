/*
 * Lets a Dagger component fill the injected fields of a ShopMenuActivity.
 */
package com.torrovik.storefront.view;

public interface ShopMenuActivity_GeneratedInjector {
  void injectShopMenuActivity(ShopMenuActivity shopMenuActivity);
}
