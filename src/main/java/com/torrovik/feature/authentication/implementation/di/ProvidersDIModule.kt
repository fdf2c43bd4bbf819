/*
 * Wires the Auth0 chain as singletons. AuthPreferences feeds Auth0, Auth0 feeds the API client and
 * the builders provider, and the API client plus a SharedPreferencesStorage form the
 * CredentialsManager. Only the preference setter and the storage are unscoped.
 */
package com.torrovik.feature.authentication.implementation.di

import android.content.Context
import android.content.SharedPreferences
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.storage.CredentialsManager
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.torrovik.feature.authentication.implementation.auth0.AuthBuildersProvider
import com.torrovik.feature.authentication.domain.repository.AuthPreferences
import com.torrovik.feature.authentication.domain.repository.AuthPreferencesDevSetting
import com.torrovik.feature.authentication.implementation.data.DebugAuthPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Auth0 objects for the sign-in flow. The client id, domain and audience are read from the shared
 * preferences (keys of AuthPreferences, editable in Developer Settings), so both the read side and
 * the developer setter see the same values; the defaults below apply until a value is stored.
 * The JVM names are the ones the checked-in generated factories call.
 */
@Module
@InstallIn(SingletonComponent::class)
object ProvidersDIModule {

    /**
     * Both DebugAuthPreferences providers pass these same three fallbacks, so the reader and the
     * setter agree on what an unset key yields.
     */
    private const val DEFAULT_DOMAIN = "localhost"
    private const val DEFAULT_CLIENT_ID = ""
    private const val DEFAULT_AUDIENCE = ""
    /**
     * Only AuthBuildersProvider receives this value, as its third constructor argument.
     */
    private const val AUTH0_SCHEME = "https"

    @Provides
    @Singleton
    @JvmName("provideAuthPreferences\$implementation_prodRelease")
    internal fun provideAuthPreferences(preferences: SharedPreferences): AuthPreferences =
        DebugAuthPreferences(DEFAULT_DOMAIN, DEFAULT_CLIENT_ID, DEFAULT_AUDIENCE, preferences)

    /**
     * Unscoped, so each injection gets its own DebugAuthPreferences. Its state in common with the
     * singleton AuthPreferences is the SharedPreferences instance passed in.
     */
    @Provides
    @JvmName("providePreferencesSetter\$implementation_prodRelease")
    internal fun providePreferencesSetter(preferences: SharedPreferences): AuthPreferencesDevSetting =
        DebugAuthPreferences(DEFAULT_DOMAIN, DEFAULT_CLIENT_ID, DEFAULT_AUDIENCE, preferences)

    /**
     * Reads clientId and domain once, when the singleton is first built. Values changed afterwards
     * in the preferences do not reach this Auth0 for the life of the component. The same holds for
     * the API client, builders provider and CredentialsManager built from it.
     */
    @Provides
    @Singleton
    @JvmName("provideAuth0\$implementation_prodRelease")
    internal fun provideAuth0(authPreferences: AuthPreferences): Auth0 =
        Auth0(authPreferences.clientId, authPreferences.domain)

    @Provides
    @Singleton
    @JvmName("provideAuthenticationApiClient\$implementation_prodRelease")
    internal fun provideAuthenticationApiClient(auth0: Auth0): AuthenticationAPIClient = AuthenticationAPIClient(auth0)

    /**
     * Unscoped, so each request constructs a new SharedPreferencesStorage over the application
     * context. The singleton CredentialsManager keeps the one it received.
     */
    @Provides
    @JvmName("provideSharedPreferencesStorage\$implementation_prodRelease")
    internal fun provideSharedPreferencesStorage(@ApplicationContext context: Context): SharedPreferencesStorage =
        SharedPreferencesStorage(context)

    @Provides
    @Singleton
    @JvmName("provideCredentialsManager\$implementation_prodRelease")
    internal fun provideCredentialsManager(
        apiClient: AuthenticationAPIClient,
        storage: SharedPreferencesStorage,
    ): CredentialsManager = CredentialsManager(apiClient, storage)

    @Provides
    @Singleton
    @JvmName("provideBuildersProvider\$implementation_prodRelease")
    internal fun provideBuildersProvider(auth0: Auth0, authPreferences: AuthPreferences): AuthBuildersProvider =
        AuthBuildersProvider(auth0, authPreferences, AUTH0_SCHEME)
}
