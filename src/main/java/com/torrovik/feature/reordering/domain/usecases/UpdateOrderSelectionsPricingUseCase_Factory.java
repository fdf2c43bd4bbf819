/*
 * Supplies UpdateOrderSelectionsPricingUseCase objects that need no dependencies. create() always
 * hands back the same factory, while get() builds a new use case each time.
 */
package com.torrovik.feature.reordering.domain.usecases;

import dagger.internal.Factory;

public final class UpdateOrderSelectionsPricingUseCase_Factory implements Factory<UpdateOrderSelectionsPricingUseCase> {
  @Override
  public UpdateOrderSelectionsPricingUseCase get() {
    return newInstance();
  }

  public static UpdateOrderSelectionsPricingUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdateOrderSelectionsPricingUseCase newInstance() {
    return new UpdateOrderSelectionsPricingUseCase();
  }

  /**
   * Lazy holder: the JVM initialises INSTANCE once, on first use, without extra locking.
   */
  private static final class InstanceHolder {
    static final UpdateOrderSelectionsPricingUseCase_Factory INSTANCE = new UpdateOrderSelectionsPricingUseCase_Factory();
  }
}
