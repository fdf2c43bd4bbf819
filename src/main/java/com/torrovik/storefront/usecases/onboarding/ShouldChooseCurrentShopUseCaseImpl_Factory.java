/*
 * Supplies ShouldChooseCurrentShopUseCaseImpl instances to Dagger. create stores a
 * ConsumerShopRepository Provider, and get() resolves it and hands the value to newInstance. The
 * factory keeps no instance of its own, so any scoping or reuse has to come from the component
 * that calls it.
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
public final class ShouldChooseCurrentShopUseCaseImpl_Factory implements Factory<ShouldChooseCurrentShopUseCaseImpl> {
  private final Provider<ConsumerShopRepository> consumerShopRepositoryProvider;

  // Private, so construction goes through create.
  private ShouldChooseCurrentShopUseCaseImpl_Factory(
      Provider<ConsumerShopRepository> consumerShopRepositoryProvider) {
    this.consumerShopRepositoryProvider = consumerShopRepositoryProvider;
  }

  @Override
  public ShouldChooseCurrentShopUseCaseImpl get() {
    // Queries the provider on every request; whether the repository object is shared between use
    // cases depends on how that provider is bound.
    return newInstance(consumerShopRepositoryProvider.get());
  }

  public static ShouldChooseCurrentShopUseCaseImpl_Factory create(
      Provider<ConsumerShopRepository> consumerShopRepositoryProvider) {
    return new ShouldChooseCurrentShopUseCaseImpl_Factory(consumerShopRepositoryProvider);
  }

  public static ShouldChooseCurrentShopUseCaseImpl newInstance(
      ConsumerShopRepository consumerShopRepository) {
    return new ShouldChooseCurrentShopUseCaseImpl(consumerShopRepository);
  }
}
