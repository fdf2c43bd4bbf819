/*
 * Exposes the PaymentServiceApi from ApiModule's singleton INSTANCE as a Dagger factory. get()
 * fetches a Retrofit instance and passes it to the module's provide method.
 */
package com.torrovik.paymentprovider.di;

import com.torrovik.paymentprovider.data.PaymentServiceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidePaymentServiceApiFactory implements Factory<PaymentServiceApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidePaymentServiceApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentServiceApi get() {
    return providePaymentServiceApi(retrofitProvider.get());
  }

  public static ApiModule_ProvidePaymentServiceApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidePaymentServiceApiFactory(retrofitProvider);
  }

  public static PaymentServiceApi providePaymentServiceApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing API fails at injection time rather than at first use.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providePaymentServiceApi(retrofit));
  }
}
