/*
 * Declares the single void method an injector uses to fill a CartActivity.
 */
package com.torrovik.storefront.view;

public interface CartActivity_GeneratedInjector {
  void injectCartActivity(CartActivity cartActivity);
}
