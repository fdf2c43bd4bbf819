/*
 * Builds ShouldShowTwillioPhoneNumberUseCase instances for dependency injection. create only wraps
 * the two providers without resolving them; get() asks each provider for a value and passes both
 * to newInstance, which is the one place the use case constructor is called.
 */
package com.torrovik.feature.shop.presentation.usecase;

import com.torrovik.managers.remoteconfig.FeatureFlagManager;
import com.torrovik.storage.local.servicefees.ServiceFeesDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldShowTwillioPhoneNumberUseCase_Factory implements Factory<ShouldShowTwillioPhoneNumberUseCase> {
  private final Provider<ServiceFeesDataSource> serviceFeesDataSourceProvider;

  private final Provider<FeatureFlagManager> featureFlagProvider;

  public ShouldShowTwillioPhoneNumberUseCase_Factory(
      Provider<ServiceFeesDataSource> serviceFeesDataSourceProvider,
      Provider<FeatureFlagManager> featureFlagProvider) {
    this.serviceFeesDataSourceProvider = serviceFeesDataSourceProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public ShouldShowTwillioPhoneNumberUseCase get() {
    // Nothing is cached here, so every get() constructs a new use case. Whether the data source
    // and flag manager are shared between calls depends on the providers' own scoping.
    return newInstance(serviceFeesDataSourceProvider.get(), featureFlagProvider.get());
  }

  public static ShouldShowTwillioPhoneNumberUseCase_Factory create(
      Provider<ServiceFeesDataSource> serviceFeesDataSourceProvider,
      Provider<FeatureFlagManager> featureFlagProvider) {
    return new ShouldShowTwillioPhoneNumberUseCase_Factory(serviceFeesDataSourceProvider, featureFlagProvider);
  }

  public static ShouldShowTwillioPhoneNumberUseCase newInstance(
      ServiceFeesDataSource serviceFeesDataSource, FeatureFlagManager featureFlag) {
    return new ShouldShowTwillioPhoneNumberUseCase(serviceFeesDataSource, featureFlag);
  }
}
