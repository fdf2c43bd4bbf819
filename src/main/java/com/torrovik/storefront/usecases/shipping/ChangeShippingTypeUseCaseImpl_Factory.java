/*
 * Builds ChangeShippingTypeUseCaseImpl from a CartManager and two different repositories that
 * share the simple name ShippingTypeRepository. The imported one comes from
 * com.torrovik.repositories.shippingtype and is held as the legacy dependency. The one from the
 * shared shipping domain package is written with its full name wherever it appears. get() resolves
 * the three Providers and passes them to newInstance in this order: cart manager, legacy
 * repository, domain repository.
 */
package com.torrovik.storefront.usecases.shipping;

import com.torrovik.repositories.shippingtype.ShippingTypeRepository;
import com.torrovik.storefront.managers.CartManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChangeShippingTypeUseCaseImpl_Factory implements Factory<ChangeShippingTypeUseCaseImpl> {
  private final Provider<CartManager> cartManagerProvider;

  // Typed with the imported ShippingTypeRepository from com.torrovik.repositories.shippingtype.
  private final Provider<ShippingTypeRepository> legacyShippingTypeRepositoryProvider;

  // Fully qualified because the import already takes the simple name; without the package, this
  // would refer to the legacy type instead.
  private final Provider<com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository> shippingTypeRepositoryProvider;

  private ChangeShippingTypeUseCaseImpl_Factory(Provider<CartManager> cartManagerProvider,
      Provider<ShippingTypeRepository> legacyShippingTypeRepositoryProvider,
      Provider<com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository> shippingTypeRepositoryProvider) {
    this.cartManagerProvider = cartManagerProvider;
    this.legacyShippingTypeRepositoryProvider = legacyShippingTypeRepositoryProvider;
    this.shippingTypeRepositoryProvider = shippingTypeRepositoryProvider;
  }

  @Override
  public ChangeShippingTypeUseCaseImpl get() {
    return newInstance(cartManagerProvider.get(), legacyShippingTypeRepositoryProvider.get(), shippingTypeRepositoryProvider.get());
  }

  public static ChangeShippingTypeUseCaseImpl_Factory create(Provider<CartManager> cartManagerProvider,
      Provider<ShippingTypeRepository> legacyShippingTypeRepositoryProvider,
      Provider<com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository> shippingTypeRepositoryProvider) {
    return new ChangeShippingTypeUseCaseImpl_Factory(cartManagerProvider, legacyShippingTypeRepositoryProvider, shippingTypeRepositoryProvider);
  }

  // The two repository parameters have different types, so swapping them fails to compile rather
  // than wiring in the wrong one.
  public static ChangeShippingTypeUseCaseImpl newInstance(CartManager cartManager,
      ShippingTypeRepository legacyShippingTypeRepository,
      com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository shippingTypeRepository) {
    return new ChangeShippingTypeUseCaseImpl(cartManager, legacyShippingTypeRepository, shippingTypeRepository);
  }
}
