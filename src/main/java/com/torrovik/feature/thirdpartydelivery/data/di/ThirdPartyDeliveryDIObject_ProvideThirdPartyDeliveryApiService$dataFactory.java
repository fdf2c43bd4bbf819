/*
 * Produces a ThirdPartyDeliveryApiService by taking a Retrofit from its provider and passing it to
 * ThirdPartyDeliveryDIObject.INSTANCE. The static method can also be used without a factory
 * instance.
 */
package com.torrovik.feature.thirdpartydelivery.data.di;

import com.torrovik.feature.thirdpartydelivery.data.api.ThirdPartyDeliveryApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ThirdPartyDeliveryDIObject_ProvideThirdPartyDeliveryApiService$dataFactory implements Factory<ThirdPartyDeliveryApiService> {
  private final Provider<Retrofit> retrofitProvider;

  private ThirdPartyDeliveryDIObject_ProvideThirdPartyDeliveryApiService$dataFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ThirdPartyDeliveryApiService get() {
    // Fetches a Retrofit from the provider on every call.
    return provideThirdPartyDeliveryApiService$data(retrofitProvider.get());
  }

  public static ThirdPartyDeliveryDIObject_ProvideThirdPartyDeliveryApiService$dataFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ThirdPartyDeliveryDIObject_ProvideThirdPartyDeliveryApiService$dataFactory(retrofitProvider);
  }

  public static ThirdPartyDeliveryApiService provideThirdPartyDeliveryApiService$data(
      Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null, so a caller never receives a
    // null service.
    return Preconditions.checkNotNullFromProvides(ThirdPartyDeliveryDIObject.INSTANCE.provideThirdPartyDeliveryApiService$data(retrofit));
  }
}
