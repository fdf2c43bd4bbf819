/*
 * Builds FeedSearchViewModel instances for Dagger. create() stores a Resources provider and a
 * ConsumerShopRepository provider. Each get() reads both, resources first, and passes them through
 * newInstance() to the constructor, so every call makes a new view model.
 */
package com.torrovik.storefront.viewmodels;

import android.content.res.Resources;

import com.torrovik.feature.shophome.domain.repository.ConsumerShopRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeedSearchViewModel_Factory implements Factory<FeedSearchViewModel> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<ConsumerShopRepository> consumerShopRepositoryProvider;

  /**
   * Stores the providers without calling them, so resolution waits until get() runs.
   */
  private FeedSearchViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<ConsumerShopRepository> consumerShopRepositoryProvider) {
    this.resourcesProvider = resourcesProvider;
    this.consumerShopRepositoryProvider = consumerShopRepositoryProvider;
  }

  @Override
  public FeedSearchViewModel get() {
    return newInstance(resourcesProvider.get(), consumerShopRepositoryProvider.get());
  }

  public static FeedSearchViewModel_Factory create(Provider<Resources> resourcesProvider,
      Provider<ConsumerShopRepository> consumerShopRepositoryProvider) {
    // Each call returns a new factory, because nothing is cached here.
    return new FeedSearchViewModel_Factory(resourcesProvider, consumerShopRepositoryProvider);
  }

  public static FeedSearchViewModel newInstance(Resources resources,
      ConsumerShopRepository consumerShopRepository) {
    return new FeedSearchViewModel(resources, consumerShopRepository);
  }
}
