/*
 * Supplies an OkHttp Interceptor built from a RefreshTokenHandler, user preferences and Auth0
 * preferences. Unlike the factories that call a module's static INSTANCE, this one holds a
 * concrete InterceptorModule object. That object is passed as the first argument to the static
 * provideOAuthInterceptor. get() resolves the three providers and delegates to that module object,
 * then null-checks the interceptor.
 */
package com.torrovik.storefront.di;

import com.torrovik.managers.tokenrefresh.RefreshTokenHandler;
import com.torrovik.storage.preferences.auth.Auth0SharedPreferences;
import com.torrovik.storage.preferences.user.UserSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class InterceptorModule_ProvideOAuthInterceptorFactory implements Factory<Interceptor> {
  /**
   * The module is held directly rather than through a provider, so every interceptor this factory
   * makes comes from this one module object.
   */
  private final InterceptorModule module;

  private final Provider<RefreshTokenHandler> refreshAuthHandlerProvider;

  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  private final Provider<Auth0SharedPreferences> auth0SharedPreferencesProvider;

  public InterceptorModule_ProvideOAuthInterceptorFactory(InterceptorModule module,
      Provider<RefreshTokenHandler> refreshAuthHandlerProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider,
      Provider<Auth0SharedPreferences> auth0SharedPreferencesProvider) {
    // Nothing is checked here; a null module only fails with NullPointerException later, when
    // provideOAuthInterceptor calls a method on it.
    this.module = module;
    this.refreshAuthHandlerProvider = refreshAuthHandlerProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.auth0SharedPreferencesProvider = auth0SharedPreferencesProvider;
  }

  @Override
  public Interceptor get() {
    // Arguments are evaluated left to right: the handler first, then user preferences, then Auth0
    // preferences. A failure in an earlier provider stops the later ones from being asked.
    return provideOAuthInterceptor(module, refreshAuthHandlerProvider.get(), userSharedPreferencesProvider.get(), auth0SharedPreferencesProvider.get());
  }

  public static InterceptorModule_ProvideOAuthInterceptorFactory create(
      InterceptorModule module,
      Provider<RefreshTokenHandler> refreshAuthHandlerProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider,
      Provider<Auth0SharedPreferences> auth0SharedPreferencesProvider) {
    return new InterceptorModule_ProvideOAuthInterceptorFactory(module, refreshAuthHandlerProvider, userSharedPreferencesProvider, auth0SharedPreferencesProvider);
  }

  /**
   * The module object comes in as a parameter so that callers can pass any InterceptorModule
   * instance. The interceptor is null-checked and NullPointerException is thrown rather than a
   * null being returned.
   */
  public static Interceptor provideOAuthInterceptor(InterceptorModule instance,
      RefreshTokenHandler refreshAuthHandler, UserSharedPreferences userSharedPreferences,
      Auth0SharedPreferences auth0SharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideOAuthInterceptor(refreshAuthHandler, userSharedPreferences, auth0SharedPreferences));
  }
}
