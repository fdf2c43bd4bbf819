/*
 * Fills the seven injectable fields of an OnboardingActivity after the object exists: navigation
 * manager, nav-args converter, home and onboarding-search launchers, authenticator, cart button
 * delegate and analytics. create stores one provider per field; injectMembers resolves each
 * provider and hands the value to a matching static inject method that writes the field directly.
 * Because the fields are assigned rather than passed to a constructor, they stay unset until
 * injectMembers runs, so the activity cannot rely on them before that.
 */
package com.torrovik.feature.onboarding.presentation.activity;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.core.ui.cart.CartButtonDelegate;
import com.torrovik.feature.authentication.domain.model.Authenticator;
import com.torrovik.feature.launchers.HomeLauncher;
import com.torrovik.feature.launchers.OnboardingSearchLauncher;
import com.torrovik.navigation.NavigationManager;
import com.torrovik.navigation.utils.NavArgsFromUriConverter;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<NavArgsFromUriConverter> navArgsFromUriConverterProvider;

  private final Provider<HomeLauncher> homeLauncherProvider;

  private final Provider<OnboardingSearchLauncher> onboardingSearchLauncherProvider;

  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<CartButtonDelegate> cartButtonDelegateProvider;

  private final Provider<Analytics> analyticsProvider;

  private OnboardingActivity_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<NavArgsFromUriConverter> navArgsFromUriConverterProvider,
      Provider<HomeLauncher> homeLauncherProvider,
      Provider<OnboardingSearchLauncher> onboardingSearchLauncherProvider,
      Provider<Authenticator> authenticatorProvider,
      Provider<CartButtonDelegate> cartButtonDelegateProvider,
      Provider<Analytics> analyticsProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.navArgsFromUriConverterProvider = navArgsFromUriConverterProvider;
    this.homeLauncherProvider = homeLauncherProvider;
    this.onboardingSearchLauncherProvider = onboardingSearchLauncherProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.cartButtonDelegateProvider = cartButtonDelegateProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Returns the MembersInjector interface rather than the concrete class, and is the only way to
   * obtain one since the constructor is private.
   */
  public static MembersInjector<OnboardingActivity> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<NavArgsFromUriConverter> navArgsFromUriConverterProvider,
      Provider<HomeLauncher> homeLauncherProvider,
      Provider<OnboardingSearchLauncher> onboardingSearchLauncherProvider,
      Provider<Authenticator> authenticatorProvider,
      Provider<CartButtonDelegate> cartButtonDelegateProvider,
      Provider<Analytics> analyticsProvider) {
    return new OnboardingActivity_MembersInjector(navigationManagerProvider, navArgsFromUriConverterProvider, homeLauncherProvider, onboardingSearchLauncherProvider, authenticatorProvider, cartButtonDelegateProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectNavArgsFromUriConverter(instance, navArgsFromUriConverterProvider.get());
    injectHomeLauncher(instance, homeLauncherProvider.get());
    injectOnboardingSearchLauncher(instance, onboardingSearchLauncherProvider.get());
    injectAuthenticator(instance, authenticatorProvider.get());
    injectCartButtonDelegate(instance, cartButtonDelegateProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Each static inject method writes straight to a non-private field of the activity, so a single
   * dependency can be set without going through the providers.
   */
  public static void injectNavigationManager(OnboardingActivity instance,
      NavigationManager navigationManager) {
    // No null check: whatever the caller passes, including null, is stored as is.
    instance.navigationManager = navigationManager;
  }

  public static void injectNavArgsFromUriConverter(OnboardingActivity instance,
      NavArgsFromUriConverter navArgsFromUriConverter) {
    instance.navArgsFromUriConverter = navArgsFromUriConverter;
  }

  public static void injectHomeLauncher(OnboardingActivity instance, HomeLauncher homeLauncher) {
    instance.homeLauncher = homeLauncher;
  }

  public static void injectOnboardingSearchLauncher(OnboardingActivity instance,
      OnboardingSearchLauncher onboardingSearchLauncher) {
    instance.onboardingSearchLauncher = onboardingSearchLauncher;
  }

  public static void injectAuthenticator(OnboardingActivity instance, Authenticator authenticator) {
    instance.authenticator = authenticator;
  }

  public static void injectCartButtonDelegate(OnboardingActivity instance,
      CartButtonDelegate cartButtonDelegate) {
    instance.cartButtonDelegate = cartButtonDelegate;
  }

  /**
   * Last field set by injectMembers, so analytics is still unset while the earlier assignments
   * run.
   */
  public static void injectAnalytics(OnboardingActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
