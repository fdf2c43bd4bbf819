/*
 * Builds AddViewedShopUseCaseImpl for Dagger. create wraps a Provider of ConsumerShopRepository.
 * Each get() call resolves that provider and passes the result to newInstance, so every call
 * yields a new use case object.
 */
package com.torrovik.storefront.usecases.onboarding;

import com.torrovik.feature.shophome.domain.repository.ConsumerShopRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddViewedShopUseCaseImpl_Factory implements Factory<AddViewedShopUseCaseImpl> {
  // Kept unresolved so the repository is looked up only when get() runs, not when the factory is
  // built.
  private final Provider<ConsumerShopRepository> consumerShopRepositoryProvider;

  private AddViewedShopUseCaseImpl_Factory(
      Provider<ConsumerShopRepository> consumerShopRepositoryProvider) {
    this.consumerShopRepositoryProvider = consumerShopRepositoryProvider;
  }

  @Override
  public AddViewedShopUseCaseImpl get() {
    return newInstance(consumerShopRepositoryProvider.get());
  }

  public static AddViewedShopUseCaseImpl_Factory create(
      Provider<ConsumerShopRepository> consumerShopRepositoryProvider) {
    return new AddViewedShopUseCaseImpl_Factory(consumerShopRepositoryProvider);
  }

  // Lets callers that already hold a repository build the use case without going through a
  // Provider.
  public static AddViewedShopUseCaseImpl newInstance(
      ConsumerShopRepository consumerShopRepository) {
    return new AddViewedShopUseCaseImpl(consumerShopRepository);
  }
}
