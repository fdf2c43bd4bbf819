/*
 * Binds app-wide Android services, platform singletons and third-party SDK clients into the
 * SingletonComponent. Most providers call a getInstance or getNewInstance factory with the
 * application context. Several also take the CoroutineScope from CoroutineScopesModule or the
 * SharedPreferences binding. The application context is exposed both as StorefrontApplication and
 * as DependencyProvider, and CartManager is exposed again under its CartManagerDependencyProvider
 * interface.
 */
package com.torrovik.storefront.di

import android.accounts.AccountManager
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import androidx.core.app.NotificationManagerCompat
import com.braze.Braze
import com.torrovik.core.application.CartManagerDependencyProvider
import com.torrovik.core.application.DependencyProvider
import com.torrovik.core.managers.salesforce.SupportChat
import com.torrovik.core.managers.supportedtypes.SupportedTypes
import com.torrovik.managers.appstate.AppState
import com.torrovik.managers.externalserviceskey.ExternalServicesKeyManager
import com.torrovik.managers.pushnotification.PushNotificationManager
import com.torrovik.paymentprovider.provider.StripeProvider
import com.torrovik.providers.connectivity.ConnectivityStateProvider
import com.torrovik.providers.location.LocationProvider
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.service.notification.BrazeAssistant
import com.torrovik.storefront.service.notification.InAppMessageManagerRegistrar
import com.torrovik.storefront.service.notification.NotificationFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
object ApplicationModule {

    @Singleton
    @Provides
    fun provideApp(
        @ApplicationContext context: Context
    ): StorefrontApplication {
        // The application context must be a StorefrontApplication; any other type makes this cast
        // throw ClassCastException the first time the binding is requested.
        return context as StorefrontApplication
    }

    @Provides
    fun provideAppFromInterface(
        @ApplicationContext context: Context
    ): DependencyProvider {
        // This is the same cast, exposed through the DependencyProvider interface, which
        // StorefrontApplication must implement for this line to compile.
        return context as StorefrontApplication
    }

    @Provides
    fun provideAccountManager(
        @ApplicationContext context: Context
    ): AccountManager {
        return AccountManager.get(context)
    }

    @Provides
    fun provideAppState(): AppState {
        // This binding is unscoped, so Hilt calls getInstance on every injection; whether callers
        // share one AppState depends on that factory.
        return AppState.getInstance()
    }

    @Provides
    fun provideSupportedTypesManager(): SupportedTypes {
        return SupportedTypes.getInstance()
    }

    @Singleton
    @Provides
    fun provideSalesforceInAppSupportChat(
        @ApplicationContext context: Context,
        coroutineScope: CoroutineScope,
        sharedPreferences: SharedPreferences
    ): SupportChat {
        // Takes the app-wide coroutine scope and the preferences, and the singleton binding means
        // this chat instance is built only once per component.
        return SupportChat.getSalesforceInAppInstance(context, coroutineScope, sharedPreferences)
    }

    @Provides
    @Singleton
    fun provideNotificationFactory(
        @ApplicationContext context: Context
    ): NotificationFactory {
        return NotificationFactory(NotificationManagerCompat.from(context))
    }

    @Singleton
    @Provides
    fun provideLocationProvider(
        @ApplicationContext context: Context
    ): LocationProvider {
        return LocationProvider.getInstance(context)
    }

    @Singleton
    @Provides
    fun provideConnectivityStateProvider(
        @ApplicationContext context: Context
    ): ConnectivityStateProvider {
        // Because of @Singleton, getNewInstance is called only once, so every consumer shares the
        // same connectivity provider.
        return ConnectivityStateProvider.getNewInstance(context)
    }

    @Singleton
    @Provides
    fun provideBraze(
        @ApplicationContext context: Context
    ): Braze {
        return Braze.getInstance(context)
    }

    @Provides
    fun provideBrazeInAppMessageSetter(
        assistant: BrazeAssistant
    ): InAppMessageManagerRegistrar {
        // This binding is unscoped and gets the injected BrazeAssistant, so each request goes
        // through getInstance again.
        return InAppMessageManagerRegistrar.getInstance(assistant)
    }

    @Provides
    @Singleton
    fun providePushNotificationManager(
        @ApplicationContext context: Context,
        coroutineScope: CoroutineScope
    ): PushNotificationManager {
        return PushNotificationManager.getInstance(context, coroutineScope)
    }

    @Singleton
    @Provides
    fun provideResources(@ApplicationContext context: Context): Resources = context.resources

    /**
     * Takes the ExternalServicesKeyManager that ConfigModule binds as a singleton.
     */
    @Singleton
    @Provides
    fun provideStripeProvider(
        @ApplicationContext context: Context,
        externalServicesKeyManager: ExternalServicesKeyManager
    ): StripeProvider = StripeProvider.getInstance(context, externalServicesKeyManager)

    @Provides
    fun provideCartManagerFromInterface(cartManager: CartManager): CartManagerDependencyProvider {
        // CartManager must implement CartManagerDependencyProvider. This binding only widens the
        // type, so its scope follows CartManager's own binding.
        return cartManager
    }
}
