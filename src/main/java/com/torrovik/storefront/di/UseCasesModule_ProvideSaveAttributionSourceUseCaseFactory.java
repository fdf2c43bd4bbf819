/*
 * Supplies a SaveAttributionSourceUseCase by taking an OrderRepository from its provider on each
 * get and passing it to the UseCasesModule's provideSaveAttributionSourceUseCase. The constructor
 * is private, so create builds the factory. The static provideSaveAttributionSourceUseCase takes a
 * repository directly.
 */
package com.torrovik.storefront.di;

import com.torrovik.managers.deeplinking.usecase.SaveAttributionSourceUseCase;
import com.torrovik.repositories.order.OrderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class UseCasesModule_ProvideSaveAttributionSourceUseCaseFactory implements Factory<SaveAttributionSourceUseCase> {
  private final UseCasesModule module;

  // Read on every get; whether one OrderRepository is reused across calls depends only on what
  // this provider returns.
  private final Provider<OrderRepository> orderRepositoryProvider;

  private UseCasesModule_ProvideSaveAttributionSourceUseCaseFactory(UseCasesModule module,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.module = module;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public SaveAttributionSourceUseCase get() {
    // No use case is cached, so each call runs the module method again.
    return provideSaveAttributionSourceUseCase(module, orderRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideSaveAttributionSourceUseCaseFactory create(
      UseCasesModule module, Provider<OrderRepository> orderRepositoryProvider) {
    return new UseCasesModule_ProvideSaveAttributionSourceUseCaseFactory(module, orderRepositoryProvider);
  }

  public static SaveAttributionSourceUseCase provideSaveAttributionSourceUseCase(
      UseCasesModule instance, OrderRepository orderRepository) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSaveAttributionSourceUseCase(orderRepository));
  }
}
