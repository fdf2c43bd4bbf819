/*
 * Builds CardVerificationViewModel instances. create wraps three providers in a factory, and each
 * get() call resolves them and passes the values to newInstance, which calls the view model
 * constructor. The constructor is private and nothing is cached, so every get() call returns a new
 * view model.
 */
package com.torrovik.storefront.viewmodels;

import android.content.res.Resources;

import com.torrovik.core.data.analytics.StorefrontAnalytics;
import com.torrovik.storefront.util.accessibility.AccessibilityStateProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CardVerificationViewModel_Factory implements Factory<CardVerificationViewModel> {
  private final Provider<StorefrontAnalytics> analyticsProvider;

  private final Provider<AccessibilityStateProvider> accessibilityStateProvider;

  private final Provider<Resources> resourcesProvider;

  private CardVerificationViewModel_Factory(Provider<StorefrontAnalytics> analyticsProvider,
      Provider<AccessibilityStateProvider> accessibilityStateProvider,
      Provider<Resources> resourcesProvider) {
    this.analyticsProvider = analyticsProvider;
    this.accessibilityStateProvider = accessibilityStateProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public CardVerificationViewModel get() {
    // Providers run in parameter order, analytics first. One that throws stops the rest, and no
    // view model is built.
    return newInstance(analyticsProvider.get(), accessibilityStateProvider.get(), resourcesProvider.get());
  }

  public static CardVerificationViewModel_Factory create(
      Provider<StorefrontAnalytics> analyticsProvider,
      Provider<AccessibilityStateProvider> accessibilityStateProvider,
      Provider<Resources> resourcesProvider) {
    return new CardVerificationViewModel_Factory(analyticsProvider, accessibilityStateProvider, resourcesProvider);
  }

  /**
   * Constructs the view model directly from resolved values and skips the providers.
   */
  public static CardVerificationViewModel newInstance(StorefrontAnalytics analytics,
      AccessibilityStateProvider accessibilityStateProvider, Resources resources) {
    return new CardVerificationViewModel(analytics, accessibilityStateProvider, resources);
  }
}
