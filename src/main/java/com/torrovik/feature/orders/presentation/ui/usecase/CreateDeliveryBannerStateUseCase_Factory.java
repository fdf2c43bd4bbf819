/*
 * Supplies CreateDeliveryBannerStateUseCase, which needs no dependencies, so one shared factory
 * builds a new use case on every get call.
 */
package com.torrovik.feature.orders.presentation.ui.usecase;

import dagger.internal.Factory;

public final class CreateDeliveryBannerStateUseCase_Factory implements Factory<CreateDeliveryBannerStateUseCase> {
  @Override
  public CreateDeliveryBannerStateUseCase get() {
    return newInstance();
  }

  public static CreateDeliveryBannerStateUseCase_Factory create() {
    // The holder class defers creating the single factory until create is first called.
    return InstanceHolder.INSTANCE;
  }

  public static CreateDeliveryBannerStateUseCase newInstance() {
    return new CreateDeliveryBannerStateUseCase();
  }

  private static final class InstanceHolder {
    static final CreateDeliveryBannerStateUseCase_Factory INSTANCE = new CreateDeliveryBannerStateUseCase_Factory();
  }
}
