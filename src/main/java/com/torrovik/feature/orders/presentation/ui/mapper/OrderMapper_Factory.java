/*
 * Builds OrderMapper instances for a Dagger graph. create stores three providers, and each get
 * call resolves a Loyalty, a Resources and a GetProductDescriptionUseCase from them and passes
 * them to newInstance, which runs the OrderMapper constructor. No mapper is cached here, so
 * whether the mapper or its inputs are shared depends on the providers handed in.
 */
package com.torrovik.feature.orders.presentation.ui.mapper;

import android.content.res.Resources;

import com.torrovik.core.domain.usecase.GetProductDescriptionUseCase;
import com.torrovik.feature.loyalty.domain.Loyalty;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrderMapper_Factory implements Factory<OrderMapper> {
  private final Provider<Loyalty> loyaltyProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<GetProductDescriptionUseCase> getProductDescriptionUseCaseProvider;

  private OrderMapper_Factory(Provider<Loyalty> loyaltyProvider,
      Provider<Resources> resourcesProvider,
      Provider<GetProductDescriptionUseCase> getProductDescriptionUseCaseProvider) {
    this.loyaltyProvider = loyaltyProvider;
    this.resourcesProvider = resourcesProvider;
    this.getProductDescriptionUseCaseProvider = getProductDescriptionUseCaseProvider;
  }

  @Override
  public OrderMapper get() {
    // Arguments are passed in constructor order: loyalty, resources, then the description use
    // case.
    return newInstance(loyaltyProvider.get(), resourcesProvider.get(), getProductDescriptionUseCaseProvider.get());
  }

  public static OrderMapper_Factory create(Provider<Loyalty> loyaltyProvider,
      Provider<Resources> resourcesProvider,
      Provider<GetProductDescriptionUseCase> getProductDescriptionUseCaseProvider) {
    return new OrderMapper_Factory(loyaltyProvider, resourcesProvider, getProductDescriptionUseCaseProvider);
  }

  public static OrderMapper newInstance(Loyalty loyalty, Resources resources,
      GetProductDescriptionUseCase getProductDescriptionUseCase) {
    return new OrderMapper(loyalty, resources, getProductDescriptionUseCase);
  }
}
