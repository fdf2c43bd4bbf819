/*
 * Supplies a PaymentGatewayServiceApi to Dagger by asking the ShopMenuDataDIObject singleton to
 * build it from a Retrofit instance. get resolves the Retrofit provider and delegates to the
 * static method, which rejects a null result.
 */
package com.torrovik.feature.shopmenu.data.di;

import com.torrovik.shared.paymentprovider.api.PaymentGatewayServiceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ShopMenuDataDIObject_ProvidePaymentServiceApi$dataFactory implements Factory<PaymentGatewayServiceApi> {
  private final Provider<Retrofit> retrofitProvider;

  private ShopMenuDataDIObject_ProvidePaymentServiceApi$dataFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentGatewayServiceApi get() {
    return providePaymentServiceApi$data(retrofitProvider.get());
  }

  public static ShopMenuDataDIObject_ProvidePaymentServiceApi$dataFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ShopMenuDataDIObject_ProvidePaymentServiceApi$dataFactory(retrofitProvider);
  }

  public static PaymentGatewayServiceApi providePaymentServiceApi$data(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so a null payment API
    // never reaches the graph.
    return Preconditions.checkNotNullFromProvides(ShopMenuDataDIObject.INSTANCE.providePaymentServiceApi$data(retrofit));
  }
}
