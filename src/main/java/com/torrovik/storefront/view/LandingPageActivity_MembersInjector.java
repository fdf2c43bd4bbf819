/*
 * Fills three fields of a LandingPageActivity through Dagger, each in a different form. The SSO
 * log-in delegate arrives as a Lazy, the onboarding launcher as its raw Provider, and the order
 * details launcher as a ready instance. injectMembers builds each form from the stored providers
 * and hands it to its static setter, which writes the activity's field directly.
 */
package com.torrovik.storefront.view;

import com.torrovik.feature.launchers.OrderDetailsLauncher;
import com.torrovik.feature.onboarding.presentation.launcher.OnboardingLauncher;
import com.torrovik.providers.authentication.delegate.LogInWithSSOConnectionDelegate;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class LandingPageActivity_MembersInjector implements MembersInjector<LandingPageActivity> {
  private final Provider<LogInWithSSOConnectionDelegate> logInDelegateProvider;

  private final Provider<OnboardingLauncher> onboardingLauncherProvider;

  private final Provider<OrderDetailsLauncher> orderDetailsLauncherProvider;

  public LandingPageActivity_MembersInjector(
      Provider<LogInWithSSOConnectionDelegate> logInDelegateProvider,
      Provider<OnboardingLauncher> onboardingLauncherProvider,
      Provider<OrderDetailsLauncher> orderDetailsLauncherProvider) {
    this.logInDelegateProvider = logInDelegateProvider;
    this.onboardingLauncherProvider = onboardingLauncherProvider;
    this.orderDetailsLauncherProvider = orderDetailsLauncherProvider;
  }

  public static MembersInjector<LandingPageActivity> create(
      Provider<LogInWithSSOConnectionDelegate> logInDelegateProvider,
      Provider<OnboardingLauncher> onboardingLauncherProvider,
      Provider<OrderDetailsLauncher> orderDetailsLauncherProvider) {
    return new LandingPageActivity_MembersInjector(logInDelegateProvider, onboardingLauncherProvider, orderDetailsLauncherProvider);
  }

  @Override
  public void injectMembers(LandingPageActivity instance) {
    // DoubleCheck.lazy wraps the provider, so the delegate is created on the first get of the Lazy
    // and that same instance is returned afterwards.
    injectLogInDelegate(instance, DoubleCheck.lazy(logInDelegateProvider));
    // The Provider itself is stored, so the activity calls get whenever it needs a launcher and
    // none is created during injection.
    injectOnboardingLauncher(instance, onboardingLauncherProvider);
    // Only this dependency is resolved at injection time.
    injectOrderDetailsLauncher(instance, orderDetailsLauncherProvider.get());
  }

  public static void injectLogInDelegate(LandingPageActivity instance,
      Lazy<LogInWithSSOConnectionDelegate> logInDelegate) {
    instance.logInDelegate = logInDelegate;
  }

  public static void injectOnboardingLauncher(LandingPageActivity instance,
      Provider<OnboardingLauncher> onboardingLauncher) {
    instance.onboardingLauncher = onboardingLauncher;
  }

  public static void injectOrderDetailsLauncher(LandingPageActivity instance,
      OrderDetailsLauncher orderDetailsLauncher) {
    instance.orderDetailsLauncher = orderDetailsLauncher;
  }
}
