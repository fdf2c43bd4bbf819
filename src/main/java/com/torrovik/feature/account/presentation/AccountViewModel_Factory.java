/*
 * Builds AccountViewModel instances from six dependency providers. create stores the providers.
 * Each call to get pulls one value from every provider and passes them to newInstance, which calls
 * the view model's constructor. newInstance can also be called directly with ready-made values,
 * bypassing the providers.
 */
package com.torrovik.feature.account.presentation;

import android.content.res.Resources;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.feature.authentication.domain.repository.AuthRepository;
import com.torrovik.feature.launchers.WebPageLauncher;
import com.torrovik.providers.userinfo.UserInfoProvider;
import com.torrovik.repositories.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
   // Each provider is asked for a value on every get call, so the view model receives whatever the
   // provider returns at that moment.
   private final Provider<Analytics> analyticsProvider;

   private final Provider<Resources> resourcesProvider;

   private final Provider<UserInfoProvider> userInfoProvider;

   private final Provider<UserRepository> userRepositoryProvider;

   private final Provider<AuthRepository> authRepositoryProvider;

   private final Provider<WebPageLauncher> webPageLauncherProvider;

   // The constructor is private, so instances come only through create. The providers are stored
   // without null checks.
   private AccountViewModel_Factory(Provider<Analytics> analyticsProvider,
       Provider<Resources> resourcesProvider, Provider<UserInfoProvider> userInfoProvider,
       Provider<UserRepository> userRepositoryProvider,
       Provider<AuthRepository> authRepositoryProvider,
       Provider<WebPageLauncher> webPageLauncherProvider) {
    this.analyticsProvider = analyticsProvider;
    this.resourcesProvider = resourcesProvider;
    this.userInfoProvider = userInfoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.webPageLauncherProvider = webPageLauncherProvider;
  }

  // Produces a new AccountViewModel on each call. The provider arguments are evaluated left to
  // right in Java, so analytics is fetched first and webPageLauncher last; an exception from one
  // provider skips all the later ones.
  @Override
  public AccountViewModel get() {
    return newInstance(analyticsProvider.get(), resourcesProvider.get(), userInfoProvider.get(), userRepositoryProvider.get(), authRepositoryProvider.get(), webPageLauncherProvider.get());
  }

  // Static factory method. The parameter order must match the constructor's, because
  // userInfoProvider and the other providers each have their own distinct type.
  public static AccountViewModel_Factory create(Provider<Analytics> analyticsProvider,
      Provider<Resources> resourcesProvider, Provider<UserInfoProvider> userInfoProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<WebPageLauncher> webPageLauncherProvider) {
    return new AccountViewModel_Factory(analyticsProvider, resourcesProvider, userInfoProvider, userRepositoryProvider, authRepositoryProvider, webPageLauncherProvider);
  }

  // Passes the six values straight to the constructor without checks, so any null reaches
  // AccountViewModel unchanged.
  public static AccountViewModel newInstance(Analytics analytics, Resources resources,
      UserInfoProvider userInfoProvider, UserRepository userRepository,
      AuthRepository authRepository, WebPageLauncher webPageLauncher) {
    return new AccountViewModel(analytics, resources, userInfoProvider, userRepository, authRepository, webPageLauncher);
  }
}
