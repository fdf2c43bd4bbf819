/*
 * Creates ExtractLastOrdersUseCase objects for Dagger from a single LastOrdersRepository provider.
 * get() resolves it and forwards it to newInstance, which calls the constructor.
 */
package com.torrovik.feature.mssfeed.domain.usecase;

import com.torrovik.feature.reordering.domain.repository.LastOrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExtractLastOrdersUseCase_Factory implements Factory<ExtractLastOrdersUseCase> {
  private final Provider<LastOrdersRepository> lastOrdersRepositoryProvider;

  public ExtractLastOrdersUseCase_Factory(
      Provider<LastOrdersRepository> lastOrdersRepositoryProvider) {
    this.lastOrdersRepositoryProvider = lastOrdersRepositoryProvider;
  }

  @Override
  public ExtractLastOrdersUseCase get() {
    // A new use case is built on every call, and whether the repository is shared depends only on
    // what the provider hands back.
    return newInstance(lastOrdersRepositoryProvider.get());
  }

  public static ExtractLastOrdersUseCase_Factory create(
      Provider<LastOrdersRepository> lastOrdersRepositoryProvider) {
    return new ExtractLastOrdersUseCase_Factory(lastOrdersRepositoryProvider);
  }

  public static ExtractLastOrdersUseCase newInstance(LastOrdersRepository lastOrdersRepository) {
    return new ExtractLastOrdersUseCase(lastOrdersRepository);
  }
}
