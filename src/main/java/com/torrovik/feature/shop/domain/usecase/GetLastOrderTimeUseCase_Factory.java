/*
 * Creates GetLastOrderTimeUseCase objects. Each get() fetches a Clock from the stored provider, so
 * every instance receives whatever clock that provider yields at that moment. newInstance accepts
 * a Clock directly and skips the provider.
 */
package com.torrovik.feature.shop.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.time.Clock;

public final class GetLastOrderTimeUseCase_Factory implements Factory<GetLastOrderTimeUseCase> {
  private final Provider<Clock> clockProvider;

  private GetLastOrderTimeUseCase_Factory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public GetLastOrderTimeUseCase get() {
    return newInstance(clockProvider.get());
  }

  public static GetLastOrderTimeUseCase_Factory create(Provider<Clock> clockProvider) {
    return new GetLastOrderTimeUseCase_Factory(clockProvider);
  }

  public static GetLastOrderTimeUseCase newInstance(Clock clock) {
    return new GetLastOrderTimeUseCase(clock);
  }
}
