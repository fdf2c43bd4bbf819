/*
 * Builds AuthenticationViewModel instances from four providers. create stores the providers, and
 * each get call reads one value from each of them and passes the values to newInstance, which
 * calls the constructor. newInstance can also be used directly when the values are already
 * available.
 */
package com.torrovik.feature.account.presentation;

import android.content.res.Resources;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.feature.launchers.WebPageLauncher;
import com.torrovik.feature.loyalty.domain.Loyalty;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AuthenticationViewModel_Factory implements Factory<AuthenticationViewModel> {
   // All four providers are kept for the factory's lifetime and queried again on every get call.
   private final Provider<Loyalty> loyaltyProvider;

   private final Provider<Analytics> analyticsProvider;

   private final Provider<Resources> resourcesProvider;

   private final Provider<WebPageLauncher> webPageLauncherProvider;

   // The constructor is private, so create is the only way to build this factory. The providers
   // are stored as given.
   private AuthenticationViewModel_Factory(Provider<Loyalty> loyaltyProvider,
       Provider<Analytics> analyticsProvider, Provider<Resources> resourcesProvider,
       Provider<WebPageLauncher> webPageLauncherProvider) {
    this.loyaltyProvider = loyaltyProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourcesProvider = resourcesProvider;
    this.webPageLauncherProvider = webPageLauncherProvider;
  }

  @Override
  public AuthenticationViewModel get() {
    return newInstance(loyaltyProvider.get(), analyticsProvider.get(), resourcesProvider.get(), webPageLauncherProvider.get());
  }

  // Static factory method. The four parameter types are all distinct, so the argument order is
  // checked at compile time.
  public static AuthenticationViewModel_Factory create(Provider<Loyalty> loyaltyProvider,
      Provider<Analytics> analyticsProvider, Provider<Resources> resourcesProvider,
      Provider<WebPageLauncher> webPageLauncherProvider) {
    return new AuthenticationViewModel_Factory(loyaltyProvider, analyticsProvider, resourcesProvider, webPageLauncherProvider);
  }

  // Forwards the four values to the constructor without any null checks.
  public static AuthenticationViewModel newInstance(Loyalty loyalty, Analytics analytics,
      Resources resources, WebPageLauncher webPageLauncher) {
    return new AuthenticationViewModel(loyalty, analytics, resources, webPageLauncher);
  }
}
