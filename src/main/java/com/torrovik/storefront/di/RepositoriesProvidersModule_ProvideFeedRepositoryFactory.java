/*
 * Constructs a FeedRepository from Retrofit and a FeatureFlagManager through a
 * RepositoriesProvidersModule instance. Each get() resolves Retrofit first and the
 * FeatureFlagManager second, then forwards both with the module to the static
 * provideFeedRepository(), which null-checks the result.
 */
package com.torrovik.storefront.di;

import com.torrovik.core.data.repositories.feed.FeedRepository;
import com.torrovik.managers.remoteconfig.FeatureFlagManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class RepositoriesProvidersModule_ProvideFeedRepositoryFactory implements Factory<FeedRepository> {
  private final RepositoriesProvidersModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private RepositoriesProvidersModule_ProvideFeedRepositoryFactory(
      RepositoriesProvidersModule module, Provider<Retrofit> retrofitProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public FeedRepository get() {
    // Arguments are evaluated left to right, so if obtaining Retrofit throws,
    // featureFlagManagerProvider is never asked.
    return provideFeedRepository(module, retrofitProvider.get(), featureFlagManagerProvider.get());
  }

  /**
   * The factory keeps the module and both providers for its lifetime and resolves neither
   * dependency until get() is called.
   */
  public static RepositoriesProvidersModule_ProvideFeedRepositoryFactory create(
      RepositoriesProvidersModule module, Provider<Retrofit> retrofitProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new RepositoriesProvidersModule_ProvideFeedRepositoryFactory(module, retrofitProvider, featureFlagManagerProvider);
  }

  /**
   * Callers that already hold Retrofit and a FeatureFlagManager can use this directly, and a null
   * module result still throws NullPointerException.
   */
  public static FeedRepository provideFeedRepository(RepositoriesProvidersModule module,
      Retrofit retrofit, FeatureFlagManager featureFlagManager) {
    return Preconditions.checkNotNullFromProvides(module.provideFeedRepository(retrofit, featureFlagManager));
  }
}
