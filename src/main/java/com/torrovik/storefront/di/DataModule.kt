/*
 * Builds the app's local storage objects around one private SharedPreferences file. The file is
 * opened once and wrapped once by RxSharedPreferences, and that same pair is handed to
 * LocalStorage, the user preferences and the deep-link, shipping and cart stores. Every provider
 * is @Singleton, so each object is created at most once per SingletonComponent. Because all these
 * stores write to one file, their keys share one namespace. Gson and the kotlinx Json are also
 * built once here; Gson goes to LocalStorage and UserSharedPreferences.
 */
package com.torrovik.storefront.di

import android.content.Context
import android.content.SharedPreferences

import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.Gson
import com.torrovik.core.utils.serialization.SerializationUtils
import com.torrovik.storage.local.cart.shop.CartLocalDataStore
import com.torrovik.storage.local.cart.state.CartStateLocalDataStore
import com.torrovik.storage.local.preferences.LocalStorage
import com.torrovik.storage.local.smsoptin.SmsOptInLocalDataSource
import com.torrovik.storage.preferences.deeplink.attributionsource.AttributionSourceLocalDataStore
import com.torrovik.storage.preferences.deeplink.magiccart.MagicCartResultLocalDataStore
import com.torrovik.storage.preferences.deeplink.orderdetails.OrderDetailsDeepLinkDataSource
import com.torrovik.storage.preferences.shippingtype.ShippingTypeDataSource
import com.torrovik.storage.preferences.user.UserSharedPreferences
import com.torrovik.storefront.util.GsonGenerator

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.serialization.json.Json

@Module
@InstallIn(SingletonComponent::class)
object DataModule {
    /**
     * MODE_PRIVATE keeps the file readable only by this app. Changing APP_NAME_FOR_PREFERENCES
     * would open a different, empty file, and every store below would lose its saved data.
     */
    @Singleton
    @Provides
    fun provideSharedPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(APP_NAME_FOR_PREFERENCES, Context.MODE_PRIVATE)
    }

    /**
     * Wraps the same SharedPreferences instance rather than opening a second file, so reactive
     * reads and direct reads see the same values.
     */
    @Singleton
    @Provides
    fun provideRxPreferences(preferences: SharedPreferences): RxSharedPreferences =
        RxSharedPreferences.create(preferences)

    @Singleton
    @Provides
    fun provideLocalStorage(rxSharedPreferences: RxSharedPreferences, gson: Gson): LocalStorage {
        return LocalStorage.getInstance(rxSharedPreferences, gson)
    }

    /**
     * One Gson for the whole graph; LocalStorage and UserSharedPreferences both serialize with the
     * settings from GsonGenerator.generateGson.
     */
    @Singleton
    @Provides
    fun provideGson(): Gson {
        return GsonGenerator.generateGson()
    }

    /**
     * The kotlinx.serialization converter's Json for the Retrofit JsonRetrofitModule builds; fields
     * the app does not model are skipped, as Gson skips them.
     */
    @Singleton
    @Provides
    fun provideJson(): Json = Json { ignoreUnknownKeys = true }

    /**
     * Gets both the reactive wrapper and the raw file, and both come from the single instance
     * provided above.
     */
    @Singleton
    @Provides
    fun provideUserPreferences(
        rxPreferences: RxSharedPreferences,
        preferences: SharedPreferences,
        gson: Gson
    ): UserSharedPreferences {
        return UserSharedPreferences.getInstance(rxPreferences, preferences, gson)
    }

    @Singleton
    @Provides
    fun provideAttributionSourceLocalDataStore(preferences: SharedPreferences): AttributionSourceLocalDataStore {
        return AttributionSourceLocalDataStore.getInstance(preferences)
    }

    @Singleton
    @Provides
    fun provideShippingTypeDataSource(preferences: SharedPreferences): ShippingTypeDataSource {
        return ShippingTypeDataSource.getInstance(preferences)
    }

    /**
     * This store and SmsOptInLocalDataSource take no arguments, so this module gives them no
     * handle on the shared file.
     */
    @Singleton
    @Provides
    fun provideCartStateLocalDataStore(): CartStateLocalDataStore {
        return CartStateLocalDataStore.getInstance()
    }

    /**
     * The only store here that receives SerializationUtils; the Gson above is not passed to it.
     */
    @Singleton
    @Provides
    fun provideCartLocalDataStore(
        preferences: SharedPreferences,
        serializationUtils: SerializationUtils
    ): CartLocalDataStore {
        return CartLocalDataStore.getInstance(preferences, serializationUtils)
    }

    @Singleton
    @Provides
    fun provideMagicCartResultLocalDataStore(preferences: SharedPreferences): MagicCartResultLocalDataStore {
        return MagicCartResultLocalDataStore.getInstance(preferences)
    }

    @Singleton
    @Provides
    fun provideSmsOptInLocalDataSource(): SmsOptInLocalDataSource {
        return SmsOptInLocalDataSource.getInstance()
    }

    @Singleton
    @Provides
    fun provideOrderDetailsDeepLinkDataSource(preferences: SharedPreferences): OrderDetailsDeepLinkDataSource {
        return OrderDetailsDeepLinkDataSource.getInstance(preferences)
    }
}
