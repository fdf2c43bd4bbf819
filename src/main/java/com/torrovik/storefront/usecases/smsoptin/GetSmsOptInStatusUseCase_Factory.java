/*
 * Builds GetSmsOptInStatusUseCase objects from an SmsOptInRepository provider and an Analytics
 * provider held by the factory. Callers obtain the factory through create, then call get, which
 * pulls one value from each provider and hands both to newInstance, so every get call constructs a
 * new use case.
 */
package com.torrovik.storefront.usecases.smsoptin;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.repositories.smsoptin.SmsOptInRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetSmsOptInStatusUseCase_Factory implements Factory<GetSmsOptInStatusUseCase> {
  private final Provider<SmsOptInRepository> smsOptInRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private GetSmsOptInStatusUseCase_Factory(Provider<SmsOptInRepository> smsOptInRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.smsOptInRepositoryProvider = smsOptInRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Asks the repository provider first and the analytics provider second, since Java evaluates
   * arguments left to right.
   */
  @Override
  public GetSmsOptInStatusUseCase get() {
    return newInstance(smsOptInRepositoryProvider.get(), analyticsProvider.get());
  }

  public static GetSmsOptInStatusUseCase_Factory create(
      Provider<SmsOptInRepository> smsOptInRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new GetSmsOptInStatusUseCase_Factory(smsOptInRepositoryProvider, analyticsProvider);
  }

  public static GetSmsOptInStatusUseCase newInstance(SmsOptInRepository smsOptInRepository,
      Analytics analytics) {
    return new GetSmsOptInStatusUseCase(smsOptInRepository, analytics);
  }
}
