/*
 * Produces an EnrollmentApiService by calling provideEnrollmentApiService$data on
 * DataDIModuleObject.INSTANCE with a Retrofit fetched from the held provider. Factories are made
 * only through create. The static provide method serves callers that already have a Retrofit.
 */
package com.torrovik.feature.loyalty.data.di;

import com.torrovik.feature.loyalty.data.api.EnrollmentApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class DataDIModuleObject_ProvideEnrollmentApiService$dataFactory implements Factory<EnrollmentApiService> {
  private final Provider<Retrofit> retrofitProvider;

  private DataDIModuleObject_ProvideEnrollmentApiService$dataFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EnrollmentApiService get() {
    // A fresh Retrofit lookup and module call happen on every get, with nothing stored in between.
    return provideEnrollmentApiService$data(retrofitProvider.get());
  }

  public static DataDIModuleObject_ProvideEnrollmentApiService$dataFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DataDIModuleObject_ProvideEnrollmentApiService$dataFactory(retrofitProvider);
  }

  public static EnrollmentApiService provideEnrollmentApiService$data(Retrofit retrofit) {
    // A null return from the module method is turned into an exception here.
    return Preconditions.checkNotNullFromProvides(DataDIModuleObject.INSTANCE.provideEnrollmentApiService$data(retrofit));
  }
}
