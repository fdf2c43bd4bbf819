/*
 * Fills three fields of a SplashActivity. create keeps three providers. injectMembers resolves the
 * order-details launcher and the authenticator by calling get, but it passes the onboarding
 * provider object itself to the activity. So nothing for onboarding is requested during injection.
 * Each public static setter writes one field, shares no state with the others and can be called on
 * its own.
 */
package com.torrovik.storefront.view;

import com.torrovik.feature.authentication.domain.model.Authenticator;
import com.torrovik.feature.launchers.OrderDetailsLauncher;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * The element type is jakarta.inject.Provider. This outer provider is never asked for a value
   * here; the object itself becomes the activity's field.
   */
  private final Provider<jakarta.inject.Provider> onboardingLauncherProvider;

  private final Provider<OrderDetailsLauncher> orderDetailsLauncherProvider;

  private final Provider<Authenticator> authenticatorProvider;

  private SplashActivity_MembersInjector(
      Provider<jakarta.inject.Provider> onboardingLauncherProvider,
      Provider<OrderDetailsLauncher> orderDetailsLauncherProvider,
      Provider<Authenticator> authenticatorProvider) {
    // Stored without calling get, unlike the other two providers, because injectMembers hands this
    // object over whole.
    this.onboardingLauncherProvider = onboardingLauncherProvider;
    this.orderDetailsLauncherProvider = orderDetailsLauncherProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<jakarta.inject.Provider> onboardingLauncherProvider,
      Provider<OrderDetailsLauncher> orderDetailsLauncherProvider,
      Provider<Authenticator> authenticatorProvider) {
    return new SplashActivity_MembersInjector(onboardingLauncherProvider, orderDetailsLauncherProvider, authenticatorProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The provider itself is injected so the launcher is created lazily.
    injectOnboardingLauncher(instance, onboardingLauncherProvider);
    // These two get calls run in this order on every injection. If the second one throws, the
    // order-details launcher stays assigned and the authenticator field keeps its earlier value.
    injectOrderDetailsLauncher(instance, orderDetailsLauncherProvider.get());
    injectAuthenticator(instance, authenticatorProvider.get());
  }

  public static void injectOnboardingLauncher(SplashActivity instance,
      jakarta.inject.Provider onboardingLauncher) {
    // The field receives the provider handed in, so any later get call on it happens in the
    // activity's own code.
    instance.onboardingLauncher = onboardingLauncher;
  }

  public static void injectOrderDetailsLauncher(SplashActivity instance,
      OrderDetailsLauncher orderDetailsLauncher) {
    instance.orderDetailsLauncher = orderDetailsLauncher;
  }

  public static void injectAuthenticator(SplashActivity instance, Authenticator authenticator) {
    // This is a plain assignment; a repeat injection replaces the earlier authenticator.
    instance.authenticator = authenticator;
  }
}
