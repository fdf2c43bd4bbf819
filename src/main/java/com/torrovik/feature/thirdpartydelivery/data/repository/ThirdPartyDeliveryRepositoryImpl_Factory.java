/*
 * Builds ThirdPartyDeliveryRepositoryImpl by taking a ThirdPartyDeliveryApiService from its
 * provider on each get() call and passing it to the constructor through newInstance.
 */
package com.torrovik.feature.thirdpartydelivery.data.repository;

import com.torrovik.feature.thirdpartydelivery.data.api.ThirdPartyDeliveryApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ThirdPartyDeliveryRepositoryImpl_Factory implements Factory<ThirdPartyDeliveryRepositoryImpl> {
  private final Provider<ThirdPartyDeliveryApiService> apiProvider;

  /**
   * Private, so create() is the only way to get a factory.
   */
  private ThirdPartyDeliveryRepositoryImpl_Factory(Provider<ThirdPartyDeliveryApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ThirdPartyDeliveryRepositoryImpl get() {
    // Each call constructs a new repository object, even when the provider returns the same api
    // instance.
    return newInstance(apiProvider.get());
  }

  public static ThirdPartyDeliveryRepositoryImpl_Factory create(
      Provider<ThirdPartyDeliveryApiService> apiProvider) {
    return new ThirdPartyDeliveryRepositoryImpl_Factory(apiProvider);
  }

  public static ThirdPartyDeliveryRepositoryImpl newInstance(ThirdPartyDeliveryApiService api) {
    return new ThirdPartyDeliveryRepositoryImpl(api);
  }
}
