/*
 * Produces ItemDetailsV2ViewModel instances from six providers: a saved-state handle plus menu,
 * cart, shop, reordering and consumer-shop repositories. create captures the providers in fields
 * and resolves nothing. get resolves all six and forwards them to newInstance, which passes them
 * positionally to the view model constructor. No value is cached, so every get call yields a new
 * view model built from whatever the providers currently return.
 */
package com.torrovik.feature.shopmenuv2.presentation.itemdetails;

import androidx.lifecycle.SavedStateHandle;

import com.torrovik.feature.cartv2.domain.repository.CartLocalRepository;
import com.torrovik.feature.reorderingv2.domain.repository.ReorderingRepository;
import com.torrovik.feature.shop.domain.ShopRepository;
import com.torrovik.feature.shophome.domain.repository.ConsumerShopRepository;
import com.torrovik.feature.shopmenuv2.domain.repository.MenuRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ItemDetailsV2ViewModel_Factory implements Factory<ItemDetailsV2ViewModel> {
  /**
   * Supplies the SavedStateHandle; the view model receives whatever handle this provider returns
   * at the moment get runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<CartLocalRepository> cartLocalRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<ReorderingRepository> reorderingRepositoryProvider;

  private final Provider<ConsumerShopRepository> consumerShopRepositoryProvider;

  /**
   * Private; instances come only from create, which takes the providers in the same order as these
   * fields.
   */
  private ItemDetailsV2ViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<CartLocalRepository> cartLocalRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<ReorderingRepository> reorderingRepositoryProvider,
      Provider<ConsumerShopRepository> consumerShopRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.cartLocalRepositoryProvider = cartLocalRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.reorderingRepositoryProvider = reorderingRepositoryProvider;
    this.consumerShopRepositoryProvider = consumerShopRepositoryProvider;
  }

  @Override
  public ItemDetailsV2ViewModel get() {
    // All six providers are queried in declaration order before the constructor runs; if any
    // provider throws, no view model is created and the later providers are not called.
    return newInstance(savedStateHandleProvider.get(), menuRepositoryProvider.get(), cartLocalRepositoryProvider.get(), shopRepositoryProvider.get(), reorderingRepositoryProvider.get(), consumerShopRepositoryProvider.get());
  }

  /**
   * Only stores the providers; no dependency is requested until get is called.
   */
  public static ItemDetailsV2ViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<CartLocalRepository> cartLocalRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<ReorderingRepository> reorderingRepositoryProvider,
      Provider<ConsumerShopRepository> consumerShopRepositoryProvider) {
    return new ItemDetailsV2ViewModel_Factory(savedStateHandleProvider, menuRepositoryProvider, cartLocalRepositoryProvider, shopRepositoryProvider, reorderingRepositoryProvider, consumerShopRepositoryProvider);
  }

  /**
   * Static entry point for callers that already hold resolved dependencies; the arguments go
   * straight to the constructor unchanged.
   */
  public static ItemDetailsV2ViewModel newInstance(SavedStateHandle savedStateHandle,
      MenuRepository menuRepository, CartLocalRepository cartLocalRepository,
      ShopRepository shopRepository, ReorderingRepository reorderingRepository,
      ConsumerShopRepository consumerShopRepository) {
    return new ItemDetailsV2ViewModel(savedStateHandle, menuRepository, cartLocalRepository, shopRepository, reorderingRepository, consumerShopRepository);
  }
}
