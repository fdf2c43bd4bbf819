/*
 * Supplies RewardDetailsLauncherImpl objects through Dagger's Factory interface, giving each new
 * launcher the CartManager supplied by the held provider.
 */
package com.torrovik.storefront.view.launchers;

import com.torrovik.storefront.managers.CartManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RewardDetailsLauncherImpl_Factory implements Factory<RewardDetailsLauncherImpl> {
  private final Provider<CartManager> cartManagerProvider;

  /**
   * Only create() calls this, producing a separate factory for each provider passed in.
   */
  private RewardDetailsLauncherImpl_Factory(Provider<CartManager> cartManagerProvider) {
    this.cartManagerProvider = cartManagerProvider;
  }

  @Override
  public RewardDetailsLauncherImpl get() {
    // Resolves the CartManager provider on each call, so sharing of the manager depends on the
    // provider's binding, not on this factory.
    return newInstance(cartManagerProvider.get());
  }

  public static RewardDetailsLauncherImpl_Factory create(
      Provider<CartManager> cartManagerProvider) {
    return new RewardDetailsLauncherImpl_Factory(cartManagerProvider);
  }

  public static RewardDetailsLauncherImpl newInstance(CartManager cartManager) {
    return new RewardDetailsLauncherImpl(cartManager);
  }
}
