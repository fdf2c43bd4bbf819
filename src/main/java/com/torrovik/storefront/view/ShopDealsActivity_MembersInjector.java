/*
 * Sets the cart button delegate and the dispatchers provider on an existing ShopDealsActivity.
 * create keeps the two providers. injectMembers fetches each one with get() and assigns it through
 * its static helper, cart button delegate first.
 */
package com.torrovik.storefront.view;

import com.torrovik.core.ui.cart.CartButtonDelegate;
import com.torrovik.core.utils.dispatchers.DispatchersProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ShopDealsActivity_MembersInjector implements MembersInjector<ShopDealsActivity> {
  private final Provider<CartButtonDelegate> cartButtonDelegateProvider;

  /**
   * Named dispatchersProvider, yet typed Provider<DispatchersProvider>. injectMembers unwraps it
   * once per call and stores the DispatchersProvider it returns.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  private ShopDealsActivity_MembersInjector(
      Provider<CartButtonDelegate> cartButtonDelegateProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.cartButtonDelegateProvider = cartButtonDelegateProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * If the delegate's get() throws, the dispatchers step is never reached and that field keeps its
   * previous value.
   */
  @Override
  public void injectMembers(ShopDealsActivity instance) {
    injectCartButtonDelegate(instance, cartButtonDelegateProvider.get());
    injectDispatchersProvider(instance, dispatchersProvider.get());
  }

  /**
   * Private constructor behind this factory. Both providers are stored as given and resolved only
   * when injectMembers runs.
   */
  public static MembersInjector<ShopDealsActivity> create(
      Provider<CartButtonDelegate> cartButtonDelegateProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new ShopDealsActivity_MembersInjector(cartButtonDelegateProvider, dispatchersProvider);
  }

  public static void injectCartButtonDelegate(ShopDealsActivity instance,
      CartButtonDelegate cartButtonDelegate) {
    instance.cartButtonDelegate = cartButtonDelegate;
  }

  public static void injectDispatchersProvider(ShopDealsActivity instance,
      DispatchersProvider dispatchersProvider) {
    instance.dispatchersProvider = dispatchersProvider;
  }
}
