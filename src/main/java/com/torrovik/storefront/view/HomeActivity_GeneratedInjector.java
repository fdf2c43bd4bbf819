/*
 * Declares the hook through which a HomeActivity receives its injected fields.
 */
package com.torrovik.storefront.view;

public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
