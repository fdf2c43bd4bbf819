/*
 * Builds AuthenticationViewModel instances. The four providers passed to create are stored, and
 * each get() call resolves all four and hands the values to newInstance, which calls the view
 * model constructor. The constructor is private, so factories come only from create, and nothing
 * is cached between get() calls.
 */
package com.torrovik.storefront.viewmodels;

import android.content.res.Resources;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.feature.loyalty.domain.Loyalty;
import com.torrovik.storefront.StorefrontApplication;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthenticationViewModel_Factory implements Factory<AuthenticationViewModel> {
  private final Provider<StorefrontApplication> applicationProvider;

  private final Provider<Loyalty> loyaltyProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Resources> resourcesProvider;

  private AuthenticationViewModel_Factory(Provider<StorefrontApplication> applicationProvider,
      Provider<Loyalty> loyaltyProvider, Provider<Analytics> analyticsProvider,
      Provider<Resources> resourcesProvider) {
    this.applicationProvider = applicationProvider;
    this.loyaltyProvider = loyaltyProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public AuthenticationViewModel get() {
    // Providers are called left to right in constructor-parameter order, so one that throws stops
    // the later ones and no view model is built. Values are passed on as returned, with no null
    // check here.
    return newInstance(applicationProvider.get(), loyaltyProvider.get(), analyticsProvider.get(), resourcesProvider.get());
  }

  public static AuthenticationViewModel_Factory create(
      Provider<StorefrontApplication> applicationProvider, Provider<Loyalty> loyaltyProvider,
      Provider<Analytics> analyticsProvider, Provider<Resources> resourcesProvider) {
    return new AuthenticationViewModel_Factory(applicationProvider, loyaltyProvider, analyticsProvider, resourcesProvider);
  }

  /**
   * Builds the view model from values already in hand and skips the providers entirely.
   */
  public static AuthenticationViewModel newInstance(StorefrontApplication application,
      Loyalty loyalty, Analytics analytics, Resources resources) {
    return new AuthenticationViewModel(application, loyalty, analytics, resources);
  }
}
