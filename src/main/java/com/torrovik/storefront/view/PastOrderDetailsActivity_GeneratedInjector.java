/*
 * Lets a Dagger component fill the injected fields of a PastOrderDetailsActivity.
 */
package com.torrovik.storefront.view;

public interface PastOrderDetailsActivity_GeneratedInjector {
  void injectPastOrderDetailsActivity(PastOrderDetailsActivity pastOrderDetailsActivity);
}
