/*
 * Creates BottomNavAccountViewModel instances on request. The eight providers passed to create are
 * stored, and each get() call resolves every one of them and hands the values to newInstance,
 * which runs the view model constructor. Nothing is cached, so one factory can be called
 * repeatedly and returns a separate view model each time.
 */
package com.torrovik.storefront.viewmodels;

import android.content.res.Resources;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.feature.authentication.domain.repository.AuthRepository;
import com.torrovik.feature.loyalty.domain.Loyalty;
import com.torrovik.providers.userinfo.UserInfoProvider;
import com.torrovik.repositories.user.UserRepository;
import com.torrovik.storefront.StorefrontApplication;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BottomNavAccountViewModel_Factory implements Factory<BottomNavAccountViewModel> {
  private final Provider<StorefrontApplication> applicationProvider;

  private final Provider<Loyalty> loyaltyProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<UserInfoProvider> userInfoProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * Private, so factories come only from create; storing the providers resolves none of them.
   */
  private BottomNavAccountViewModel_Factory(Provider<StorefrontApplication> applicationProvider,
      Provider<Loyalty> loyaltyProvider, Provider<Analytics> analyticsProvider,
      Provider<Resources> resourcesProvider, Provider<UserInfoProvider> userInfoProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    // These are plain stores, so a null provider is accepted here and fails only when get() calls
    // it.
    this.applicationProvider = applicationProvider;
    this.loyaltyProvider = loyaltyProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourcesProvider = resourcesProvider;
    this.userInfoProvider = userInfoProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public BottomNavAccountViewModel get() {
    // Providers are called in constructor-parameter order, application first and auth repository
    // last. If the fifth one throws, for example, the last three are never called and no view
    // model is built.
    return newInstance(applicationProvider.get(), loyaltyProvider.get(), analyticsProvider.get(), resourcesProvider.get(), userInfoProvider.get(), dispatchersProvider.get(), userRepositoryProvider.get(), authRepositoryProvider.get());
  }

  /**
   * Returns a new factory on every call rather than a cached one.
   */
  public static BottomNavAccountViewModel_Factory create(
      Provider<StorefrontApplication> applicationProvider, Provider<Loyalty> loyaltyProvider,
      Provider<Analytics> analyticsProvider, Provider<Resources> resourcesProvider,
      Provider<UserInfoProvider> userInfoProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new BottomNavAccountViewModel_Factory(applicationProvider, loyaltyProvider, analyticsProvider, resourcesProvider, userInfoProvider, dispatchersProvider, userRepositoryProvider, authRepositoryProvider);
  }

  /**
   * Builds the view model from values already resolved, with no provider involved. get() delegates
   * here, so construction happens in one place. A new dependency must go at the same position in
   * the fields, constructor, create, get and this method.
   */
  public static BottomNavAccountViewModel newInstance(StorefrontApplication application,
      Loyalty loyalty, Analytics analytics, Resources resources, UserInfoProvider userInfoProvider,
      DispatchersProvider dispatchersProvider, UserRepository userRepository,
      AuthRepository authRepository) {
    return new BottomNavAccountViewModel(application, loyalty, analytics, resources, userInfoProvider, dispatchersProvider, userRepository, authRepository);
  }
}
