/*
 * Supplies MSSFeedRepositoryImpl instances for Dagger by pairing a feed API service provider with
 * a feature-flag manager provider. get() resolves both providers and delegates to newInstance, the
 * one place that calls the repository constructor, so the argument order there must follow that
 * constructor.
 */
package com.torrovik.feature.mssfeed.data.repository;

import com.torrovik.managers.remoteconfig.FeatureFlagManager;
import com.torrovik.remote.api.feed.FeedApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MSSFeedRepositoryImpl_Factory implements Factory<MSSFeedRepositoryImpl> {
  private final Provider<FeedApiService> apiServiceProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public MSSFeedRepositoryImpl_Factory(Provider<FeedApiService> apiServiceProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public MSSFeedRepositoryImpl get() {
    // Resolves the API service before the flag manager and returns a new repository on every call.
    return newInstance(apiServiceProvider.get(), featureFlagManagerProvider.get());
  }

  public static MSSFeedRepositoryImpl_Factory create(Provider<FeedApiService> apiServiceProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new MSSFeedRepositoryImpl_Factory(apiServiceProvider, featureFlagManagerProvider);
  }

  public static MSSFeedRepositoryImpl newInstance(FeedApiService apiService,
      FeatureFlagManager featureFlagManager) {
    return new MSSFeedRepositoryImpl(apiService, featureFlagManager);
  }
}
