/*
 * Builds MarkOrderAsCompleteUseCase around an OrdersRepository. create stores the repository
 * provider, and get resolves it and passes it to newInstance, which runs the use case constructor.
 */
package com.torrovik.feature.orders.presentation.ui.usecase;

import com.torrovik.feature.orders.domain.repository.OrdersRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarkOrderAsCompleteUseCase_Factory implements Factory<MarkOrderAsCompleteUseCase> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private MarkOrderAsCompleteUseCase_Factory(
      Provider<OrdersRepository> ordersRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
  }

  @Override
  public MarkOrderAsCompleteUseCase get() {
    // The repository is fetched from the provider on each call, not once when the factory is
    // created, so the provider's own scope decides whether instances are shared.
    return newInstance(ordersRepositoryProvider.get());
  }

  public static MarkOrderAsCompleteUseCase_Factory create(
      Provider<OrdersRepository> ordersRepositoryProvider) {
    return new MarkOrderAsCompleteUseCase_Factory(ordersRepositoryProvider);
  }

  public static MarkOrderAsCompleteUseCase newInstance(OrdersRepository ordersRepository) {
    return new MarkOrderAsCompleteUseCase(ordersRepository);
  }
}
