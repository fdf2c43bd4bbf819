/*
 * Builds TermsOfServiceDialogViewModel from providers of a UserRepository, an Analytics and
 * Android Resources. It stores them untouched until get() resolves all three in that order and
 * passes them to newInstance.
 */
package com.torrovik.storefront.viewmodels;

import android.content.res.Resources;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.repositories.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TermsOfServiceDialogViewModel_Factory implements Factory<TermsOfServiceDialogViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * Performs no null checks and calls no provider, so a null provider fails only later, inside
   * get().
   */
  public TermsOfServiceDialogViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<Resources> resourcesProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public TermsOfServiceDialogViewModel get() {
    return newInstance(userRepositoryProvider.get(), analyticsProvider.get(), resourcesProvider.get());
  }

  public static TermsOfServiceDialogViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<Resources> resourcesProvider) {
    return new TermsOfServiceDialogViewModel_Factory(userRepositoryProvider, analyticsProvider, resourcesProvider);
  }

  /**
   * Builds the view model directly from resolved objects; get() uses this method, so the argument
   * order for the view model's constructor is kept in this one place.
   */
  public static TermsOfServiceDialogViewModel newInstance(UserRepository userRepository,
      Analytics analytics, Resources resources) {
    return new TermsOfServiceDialogViewModel(userRepository, analytics, resources);
  }
}
