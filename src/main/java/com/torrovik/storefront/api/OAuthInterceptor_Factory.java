/*
 * Builds an OAuthInterceptor from three injected providers. The factory holds the providers
 * unresolved. Each get() call pulls one value from each provider and passes them to newInstance,
 * which runs the constructor. create wraps existing providers in a factory, and newInstance serves
 * callers that already hold the three dependencies.
 */
package com.torrovik.storefront.api;

import com.torrovik.storage.preferences.auth.Auth0SharedPreferences;
import com.torrovik.storefront.storage.UserSharedPreferences;

import javax.inject.Provider;

public final class OAuthInterceptor_Factory implements Provider {
    /**
     * Providers are kept rather than their values, so no dependency is resolved until get() runs.
     */
    private final Provider<RefreshTokenHandler> refreshAuthHandlerProvider;
    private final Provider<UserSharedPreferences> userSharedPreferencesProvider;
    private final Provider<Auth0SharedPreferences> auth0SharedPreferencesProvider;

    public OAuthInterceptor_Factory(Provider<RefreshTokenHandler> refreshAuthHandlerProvider, Provider<UserSharedPreferences> userSharedPreferencesProvider, Provider<Auth0SharedPreferences> auth0SharedPreferencesProvider) {
        this.refreshAuthHandlerProvider = refreshAuthHandlerProvider;
        this.userSharedPreferencesProvider = userSharedPreferencesProvider;
        this.auth0SharedPreferencesProvider = auth0SharedPreferencesProvider;
    }

    @Override
    public OAuthInterceptor get() {
        // Resolves the providers in constructor-parameter order: refresh handler, user
        // preferences, then auth preferences. The factory caches nothing, so every call builds a
        // new interceptor; whether the dependencies are shared depends on the providers' own
        // scoping.
        return newInstance(refreshAuthHandlerProvider.get(), userSharedPreferencesProvider.get(), auth0SharedPreferencesProvider.get());
    }

    public static OAuthInterceptor_Factory create(Provider<RefreshTokenHandler> refreshAuthHandlerProvider, Provider<UserSharedPreferences> userSharedPreferencesProvider, Provider<Auth0SharedPreferences> auth0SharedPreferencesProvider) {
        return new OAuthInterceptor_Factory(refreshAuthHandlerProvider, userSharedPreferencesProvider, auth0SharedPreferencesProvider);
    }

    public static OAuthInterceptor newInstance(RefreshTokenHandler refreshAuthHandler, UserSharedPreferences userSharedPreferences, Auth0SharedPreferences auth0SharedPreferences) {
        // Static so a caller can build the interceptor directly from concrete dependencies,
        // without going through Provider lookups.
        return new OAuthInterceptor(refreshAuthHandler, userSharedPreferences, auth0SharedPreferences);
    }
}
