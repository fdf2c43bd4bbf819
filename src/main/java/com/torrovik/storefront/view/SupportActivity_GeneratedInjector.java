/*
 * Declares the hook through which the injector fills a SupportActivity's fields.
 */
package com.torrovik.storefront.view;

public interface SupportActivity_GeneratedInjector {
  void injectSupportActivity(SupportActivity supportActivity);
}
