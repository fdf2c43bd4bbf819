/*
 * Gives a PastOrderDetailsActivity its CartManager through Dagger: injectMembers takes one value
 * from the stored provider and writes it straight into the activity's cartManager field through
 * injectCartManager.
 */
package com.torrovik.storefront.view;

import com.torrovik.storefront.managers.CartManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PastOrderDetailsActivity_MembersInjector implements MembersInjector<PastOrderDetailsActivity> {
  private final Provider<CartManager> cartManagerProvider;

  public PastOrderDetailsActivity_MembersInjector(Provider<CartManager> cartManagerProvider) {
    this.cartManagerProvider = cartManagerProvider;
  }

  public static MembersInjector<PastOrderDetailsActivity> create(
      Provider<CartManager> cartManagerProvider) {
    return new PastOrderDetailsActivity_MembersInjector(cartManagerProvider);
  }

  @Override
  public void injectMembers(PastOrderDetailsActivity instance) {
    // The cart manager is fetched right away, once per injectMembers call.
    injectCartManager(instance, cartManagerProvider.get());
  }

  public static void injectCartManager(PastOrderDetailsActivity instance,
      CartManager cartManager) {
    instance.cartManager = cartManager;
  }
}
