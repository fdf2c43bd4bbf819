/*
 * Supplies an AchievementsApiService by taking a Retrofit from the held provider and passing it to
 * provideAchievementsApiService$data on DataDIModuleObject.INSTANCE. The constructor is private,
 * so instances come only from create. The static provide method lets a caller that already holds a
 * Retrofit get the service without building a factory.
 */
package com.torrovik.feature.loyalty.data.di;

import com.torrovik.feature.loyalty.data.api.AchievementsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class DataDIModuleObject_ProvideAchievementsApiService$dataFactory implements Factory<AchievementsApiService> {
  private final Provider<Retrofit> retrofitProvider;

  private DataDIModuleObject_ProvideAchievementsApiService$dataFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AchievementsApiService get() {
    // The provider is asked again on every call, and this factory keeps no result between calls.
    return provideAchievementsApiService$data(retrofitProvider.get());
  }

  public static DataDIModuleObject_ProvideAchievementsApiService$dataFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DataDIModuleObject_ProvideAchievementsApiService$dataFactory(retrofitProvider);
  }

  public static AchievementsApiService provideAchievementsApiService$data(Retrofit retrofit) {
    // If the module method returns null, the call fails here with an exception, so injected code
    // never gets null.
    return Preconditions.checkNotNullFromProvides(DataDIModuleObject.INSTANCE.provideAchievementsApiService$data(retrofit));
  }
}
