/*
 * Creates FeedbackViewModel objects for Dagger. It keeps one Provider per constructor argument,
 * and each get() call asks all three for a value and hands them to newInstance, which calls the
 * constructor.
 */
package com.torrovik.storefront.viewmodels.orderfeedback;

import android.content.res.Resources;

import com.torrovik.core.data.analytics.StorefrontAnalytics;
import com.torrovik.repositories.support.SupportRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  private final Provider<SupportRepository> supportRepositoryProvider;

  private final Provider<StorefrontAnalytics> analyticsProvider;

  private final Provider<Resources> resourcesProvider;

  public FeedbackViewModel_Factory(Provider<SupportRepository> supportRepositoryProvider,
      Provider<StorefrontAnalytics> analyticsProvider, Provider<Resources> resourcesProvider) {
    this.supportRepositoryProvider = supportRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // Argument order must match the constructor: repository, then analytics, then resources. The
    // providers are queried anew on every call, so this factory caches nothing itself.
    return newInstance(supportRepositoryProvider.get(), analyticsProvider.get(), resourcesProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static FeedbackViewModel_Factory create(
      Provider<SupportRepository> supportRepositoryProvider,
      Provider<StorefrontAnalytics> analyticsProvider, Provider<Resources> resourcesProvider) {
    return new FeedbackViewModel_Factory(supportRepositoryProvider, analyticsProvider, resourcesProvider);
  }

  /**
   * Builds directly from dependencies that are already resolved, bypassing the providers.
   */
  public static FeedbackViewModel newInstance(SupportRepository supportRepository,
      StorefrontAnalytics analytics, Resources resources) {
    return new FeedbackViewModel(supportRepository, analytics, resources);
  }
}
