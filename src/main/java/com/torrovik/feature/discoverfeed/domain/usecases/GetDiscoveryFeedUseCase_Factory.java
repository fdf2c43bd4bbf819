/*
 * Assembles GetDiscoveryFeedUseCase for Dagger from seven dependencies: the feed and address
 * repositories, the shop status and market metrics use cases, a feature flag manager, a shipping
 * type repository and an address details use case. The constructor only stores one provider per
 * dependency; get() resolves all seven and forwards them to newInstance, which calls the use case
 * constructor in the same parameter order. create and the public constructor produce equivalent
 * factories.
 */
package com.torrovik.feature.discoverfeed.domain.usecases;

import com.torrovik.feature.address.domain.repository.AddressRepository;
import com.torrovik.feature.address.domain.usecases.address.GetAddressWithCompleteDetailsUseCase;
import com.torrovik.feature.discoverfeed.domain.repository.DiscoveryFeedRepository;
import com.torrovik.feature.mssfeed.domain.usecase.IdentifyMarketMetricsUseCase;
import com.torrovik.feature.shop.domain.usecase.CheckShopStatusUseCase;
import com.torrovik.managers.remoteconfig.FeatureFlagManager;
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDiscoveryFeedUseCase_Factory implements Factory<GetDiscoveryFeedUseCase> {
  /**
   * One provider field per constructor parameter of the use case; each is read only inside get(),
   * never while the factory is built, so creating the factory creates none of the dependencies.
   */
  private final Provider<DiscoveryFeedRepository> discoveryFeedRepositoryProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<CheckShopStatusUseCase> checkShopStatusUseCaseProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<ShippingTypeRepository> shippingTypeRepositoryProvider;

  private final Provider<IdentifyMarketMetricsUseCase> identifyMarketMetricsProvider;

  private final Provider<GetAddressWithCompleteDetailsUseCase> getAddressWithCompleteDetailsUseCaseProvider;

  /**
   * Arguments are stored positionally; since every provider type differs, passing them out of
   * order fails to compile rather than wiring the wrong object.
   */
  public GetDiscoveryFeedUseCase_Factory(
      Provider<DiscoveryFeedRepository> discoveryFeedRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<CheckShopStatusUseCase> checkShopStatusUseCaseProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<ShippingTypeRepository> shippingTypeRepositoryProvider,
      Provider<IdentifyMarketMetricsUseCase> identifyMarketMetricsProvider,
      Provider<GetAddressWithCompleteDetailsUseCase> getAddressWithCompleteDetailsUseCaseProvider) {
    this.discoveryFeedRepositoryProvider = discoveryFeedRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.checkShopStatusUseCaseProvider = checkShopStatusUseCaseProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.shippingTypeRepositoryProvider = shippingTypeRepositoryProvider;
    this.identifyMarketMetricsProvider = identifyMarketMetricsProvider;
    this.getAddressWithCompleteDetailsUseCaseProvider = getAddressWithCompleteDetailsUseCaseProvider;
  }

  @Override
  public GetDiscoveryFeedUseCase get() {
    // Java evaluates arguments left to right, so the providers are called in field order, feed
    // repository first and address details use case last; if one throws, the later ones are not
    // called and no use case is built.
    return newInstance(discoveryFeedRepositoryProvider.get(), addressRepositoryProvider.get(), checkShopStatusUseCaseProvider.get(), featureFlagManagerProvider.get(), shippingTypeRepositoryProvider.get(), identifyMarketMetricsProvider.get(), getAddressWithCompleteDetailsUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor; it returns a fresh factory on every call rather than a
   * shared one.
   */
  public static GetDiscoveryFeedUseCase_Factory create(
      Provider<DiscoveryFeedRepository> discoveryFeedRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<CheckShopStatusUseCase> checkShopStatusUseCaseProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<ShippingTypeRepository> shippingTypeRepositoryProvider,
      Provider<IdentifyMarketMetricsUseCase> identifyMarketMetricsProvider,
      Provider<GetAddressWithCompleteDetailsUseCase> getAddressWithCompleteDetailsUseCaseProvider) {
    return new GetDiscoveryFeedUseCase_Factory(discoveryFeedRepositoryProvider, addressRepositoryProvider, checkShopStatusUseCaseProvider, featureFlagManagerProvider, shippingTypeRepositoryProvider, identifyMarketMetricsProvider, getAddressWithCompleteDetailsUseCaseProvider);
  }

  /**
   * Lets code that already holds the seven dependencies construct the use case directly; its
   * parameter list must stay in step with the GetDiscoveryFeedUseCase constructor, because the
   * call below forwards them positionally.
   */
  public static GetDiscoveryFeedUseCase newInstance(DiscoveryFeedRepository discoveryFeedRepository,
      AddressRepository addressRepository, CheckShopStatusUseCase checkShopStatusUseCase,
      FeatureFlagManager featureFlagManager, ShippingTypeRepository shippingTypeRepository,
      IdentifyMarketMetricsUseCase identifyMarketMetricsUseCase,
      GetAddressWithCompleteDetailsUseCase getAddressWithCompleteDetailsUseCase) {
    return new GetDiscoveryFeedUseCase(discoveryFeedRepository, addressRepository, checkShopStatusUseCase, featureFlagManager, shippingTypeRepository, identifyMarketMetricsUseCase, getAddressWithCompleteDetailsUseCase);
  }
}
