/*
 * Declares the hook through which the injector fills a ShopsListActivity's fields.
 */
package com.torrovik.storefront.view;

public interface ShopsListActivity_GeneratedInjector {
  void injectShopsListActivity(ShopsListActivity shopsListActivity);
}
