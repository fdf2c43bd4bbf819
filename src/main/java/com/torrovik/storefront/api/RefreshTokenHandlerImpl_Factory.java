/*
 * Builds a RefreshTokenHandlerImpl from five injected providers: an Android Context, the user
 * preference store, the auth preference store, StorefrontAnalytics and the platform
 * AccountManager. The factory stores only the providers. get() resolves all five and forwards them
 * to newInstance, which calls the constructor in the same parameter order. create is a static
 * route to a configured factory.
 */
package com.torrovik.storefront.api;

import android.accounts.AccountManager;
import android.content.Context;

import com.torrovik.storage.preferences.auth.Auth0SharedPreferences;
import com.torrovik.storefront.storage.UserSharedPreferences;
import com.torrovik.storefront.util.StorefrontAnalytics;

import javax.inject.Provider;

public final class RefreshTokenHandlerImpl_Factory implements Provider {
    /**
     * All five fields are final and set once in the constructor; the factory holds no other state,
     * so one factory instance can serve any number of get() calls.
     */
    private final Provider<Context> contextProvider;
    private final Provider<UserSharedPreferences> userSharedPreferencesProvider;
    private final Provider<Auth0SharedPreferences> auth0SharedPreferencesProvider;
    private final Provider<StorefrontAnalytics> analyticsProvider;
    private final Provider<AccountManager> accountManagerProvider;

    public RefreshTokenHandlerImpl_Factory(Provider<Context> contextProvider, Provider<UserSharedPreferences> userSharedPreferencesProvider, Provider<Auth0SharedPreferences> auth0SharedPreferencesProvider, Provider<StorefrontAnalytics> analyticsProvider, Provider<AccountManager> accountManagerProvider) {
        this.contextProvider = contextProvider;
        this.userSharedPreferencesProvider = userSharedPreferencesProvider;
        this.auth0SharedPreferencesProvider = auth0SharedPreferencesProvider;
        this.analyticsProvider = analyticsProvider;
        this.accountManagerProvider = accountManagerProvider;
    }

    @Override
    public RefreshTokenHandlerImpl get() {
        // A new RefreshTokenHandlerImpl is built on every call; nothing is cached here. The
        // providers are resolved left to right, so a provider that throws stops the later ones
        // from being asked.
        return newInstance(contextProvider.get(), userSharedPreferencesProvider.get(), auth0SharedPreferencesProvider.get(), analyticsProvider.get(), accountManagerProvider.get());
    }

    public static RefreshTokenHandlerImpl_Factory create(Provider<Context> contextProvider, Provider<UserSharedPreferences> userSharedPreferencesProvider, Provider<Auth0SharedPreferences> auth0SharedPreferencesProvider, Provider<StorefrontAnalytics> analyticsProvider, Provider<AccountManager> accountManagerProvider) {
        return new RefreshTokenHandlerImpl_Factory(contextProvider, userSharedPreferencesProvider, auth0SharedPreferencesProvider, analyticsProvider, accountManagerProvider);
    }

    /**
     * Argument order must stay aligned with the RefreshTokenHandlerImpl constructor; the two
     * preference types differ, so a swap there fails to compile rather than miswiring.
     */
    public static RefreshTokenHandlerImpl newInstance(Context context, UserSharedPreferences userSharedPreferences, Auth0SharedPreferences auth0SharedPreferences, StorefrontAnalytics analytics, AccountManager accountManager) {
        return new RefreshTokenHandlerImpl(context, userSharedPreferences, auth0SharedPreferences, analytics, accountManager);
    }
}
