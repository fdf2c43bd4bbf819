/*
 * Supplies GetOrderTimeWindowUseCase instances through Dagger: create wraps a Clock provider, and
 * each get call pulls a Clock from it and builds the use case through newInstance.
 */
package com.torrovik.feature.shop.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.time.Clock;

public final class GetOrderTimeWindowUseCase_Factory implements Factory<GetOrderTimeWindowUseCase> {
  private final Provider<Clock> clockProvider;

  private GetOrderTimeWindowUseCase_Factory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public GetOrderTimeWindowUseCase get() {
    // Asks the provider for a Clock on every call, so this factory keeps no use case instance
    // between calls.
    return newInstance(clockProvider.get());
  }

  public static GetOrderTimeWindowUseCase_Factory create(Provider<Clock> clockProvider) {
    return new GetOrderTimeWindowUseCase_Factory(clockProvider);
  }

  public static GetOrderTimeWindowUseCase newInstance(Clock clock) {
    return new GetOrderTimeWindowUseCase(clock);
  }
}
