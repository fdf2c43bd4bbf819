/*
 * Builds an Authenticator on demand. It pulls the Activity, the log-in and log-out callbacks, the
 * builders provider and the repository setter from five providers and hands them to
 * ActivityScopeDIModule. The instance path, get(), and the static path share one method, so both
 * apply the same non-null check. The factory keeps no result, so it adds no scoping of its own.
 */
package com.torrovik.feature.authentication.implementation.di;

import android.app.Activity;
import com.torrovik.feature.authentication.domain.model.Authenticator;
import com.torrovik.feature.authentication.implementation.auth0.AuthBuildersProvider;
import com.torrovik.feature.authentication.implementation.auth0.LogInCallback;
import com.torrovik.feature.authentication.implementation.auth0.LogOutCallback;
import com.torrovik.feature.authentication.implementation.data.AuthRepositorySetter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ActivityScopeDIModule_ProvidesAuthenticator$implementation_prodReleaseFactory implements Factory<Authenticator> {
  /**
   * Providers are stored, not values, so dependencies are looked up at each get() rather than when
   * the factory is created.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<LogInCallback> logInCallbackProvider;

  private final Provider<LogOutCallback> logOutCallbackProvider;

  private final Provider<AuthBuildersProvider> authBuildersProviderProvider;

  private final Provider<AuthRepositorySetter> authRepositorySetterProvider;

  /**
   * Private, so instances come only from create(), which takes the providers in the same order as
   * the module method's parameters.
   */
  private ActivityScopeDIModule_ProvidesAuthenticator$implementation_prodReleaseFactory(Provider<Activity> activityProvider, Provider<LogInCallback> logInCallbackProvider, Provider<LogOutCallback> logOutCallbackProvider, Provider<AuthBuildersProvider> authBuildersProviderProvider, Provider<AuthRepositorySetter> authRepositorySetterProvider) {
    this.activityProvider = activityProvider;
    this.logInCallbackProvider = logInCallbackProvider;
    this.logOutCallbackProvider = logOutCallbackProvider;
    this.authBuildersProviderProvider = authBuildersProviderProvider;
    this.authRepositorySetterProvider = authRepositorySetterProvider;
  }

  @Override
  public Authenticator get() {
    // Each call resolves all five providers left to right before the module runs. A provider that
    // throws stops construction before any Authenticator is built.
    return providesAuthenticator$implementation_prodRelease(activityProvider.get(), logInCallbackProvider.get(), logOutCallbackProvider.get(), authBuildersProviderProvider.get(), authRepositorySetterProvider.get());
  }

  public static ActivityScopeDIModule_ProvidesAuthenticator$implementation_prodReleaseFactory create(Provider<Activity> activityProvider, Provider<LogInCallback> logInCallbackProvider, Provider<LogOutCallback> logOutCallbackProvider, Provider<AuthBuildersProvider> authBuildersProviderProvider, Provider<AuthRepositorySetter> authRepositorySetterProvider) {
    return new ActivityScopeDIModule_ProvidesAuthenticator$implementation_prodReleaseFactory(activityProvider, logInCallbackProvider, logOutCallbackProvider, authBuildersProviderProvider, authRepositorySetterProvider);
  }

  /**
   * Argument order must match ActivityScopeDIModule's parameters exactly. checkNotNullFromProvides
   * guards the declared non-null return.
   */
  public static Authenticator providesAuthenticator$implementation_prodRelease(Activity activity, LogInCallback logInCallback, LogOutCallback logOutCallback, AuthBuildersProvider authBuildersProvider, AuthRepositorySetter authRepositorySetter) {
    return Preconditions.checkNotNullFromProvides(ActivityScopeDIModule.INSTANCE.providesAuthenticator$implementation_prodRelease(activity, logInCallback, logOutCallback, authBuildersProvider, authRepositorySetter));
  }
}
