/*
 * Provider that assembles StorefrontAnalytics from four dependencies: an Android Context, user
 * preferences, the app state keeper and the location provider. The constructor and create only
 * store the four providers; each get resolves all of them and constructs a new analytics object.
 * newInstance takes already-resolved values for callers that bypass providers.
 */
package com.torrovik.storefront.util;

import android.content.Context;

import com.torrovik.storefront.storage.UserSharedPreferences;
import com.torrovik.storefront.util.providers.StorefrontLocationProvider;

import javax.inject.Provider;

public final class StorefrontAnalytics_Factory implements Provider<StorefrontAnalytics> {
    private final Provider<Context> contextProvider;

    private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

    private final Provider<AppStateKeeper> appStateKeeperProvider;

    /**
     * Supplies StorefrontLocationProvider instances, not locations.
     */
    private final Provider<StorefrontLocationProvider> locationProvider;

    public StorefrontAnalytics_Factory(Provider<Context> contextProvider,
                                       Provider<UserSharedPreferences> userSharedPreferencesProvider, Provider<AppStateKeeper> appStateKeeperProvider,
                                       Provider<StorefrontLocationProvider> locationProvider) {
        this.contextProvider = contextProvider;
        this.userSharedPreferencesProvider = userSharedPreferencesProvider;
        this.appStateKeeperProvider = appStateKeeperProvider;
        this.locationProvider = locationProvider;
    }

    @Override
    public StorefrontAnalytics get() {
        // All four providers are resolved on every call, in constructor order, so each analytics
        // object shares or gets its own dependencies depending on how those providers behave.
        return newInstance(contextProvider.get(), userSharedPreferencesProvider.get(),
                appStateKeeperProvider.get(), locationProvider.get());
    }

    public static StorefrontAnalytics_Factory create(Provider<Context> contextProvider,
                                                     Provider<UserSharedPreferences> userSharedPreferencesProvider, Provider<AppStateKeeper> appStateKeeperProvider,
                                                     Provider<StorefrontLocationProvider> locationProvider) {
        return new StorefrontAnalytics_Factory(contextProvider, userSharedPreferencesProvider,
                appStateKeeperProvider, locationProvider);
    }

    /**
     * Argument order must match the StorefrontAnalytics constructor: context, preferences, state
     * keeper, location provider.
     */
    public static StorefrontAnalytics newInstance(Context context, UserSharedPreferences userSharedPreferences, AppStateKeeper appStateKeeper, StorefrontLocationProvider locationProvider) {
        return new StorefrontAnalytics(context, userSharedPreferences,
                appStateKeeper, locationProvider);
    }
}
