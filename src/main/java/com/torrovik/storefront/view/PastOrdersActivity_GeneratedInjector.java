/*
 * Declares the method that injects dependencies into a PastOrdersActivity instance.
 */
package com.torrovik.storefront.view;

public interface PastOrdersActivity_GeneratedInjector {
  void injectPastOrdersActivity(PastOrdersActivity pastOrdersActivity);
}
