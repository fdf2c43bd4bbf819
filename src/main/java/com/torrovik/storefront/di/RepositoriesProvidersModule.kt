/*
 * Supplies repository instances to the Dagger graph. Most are built over the Retrofit client
 * qualified as core. Authentication instead uses the sign-in provider's Retrofit. The
 * shipping-type and order-details deep-link repositories use only local stores and user
 * preferences. Each provider hands construction to the repository's own getInstance factory, so
 * whether callers share one object is decided there rather than by Dagger, because only the
 * order-options provider carries a scope. The cart repository draws the most from the graph,
 * taking that scoped order-options repository plus several local cart stores.
 */
package com.torrovik.storefront.di

import com.torrovik.analytics.core.Analytics
import com.torrovik.core.data.repositories.feed.FeedRepository
import com.torrovik.core.utils.di.CoreRetrofit
import com.torrovik.core.utils.mappers.ConsumerMenuMapper
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.providers.favoriting.FavoritingRemoteExperimentsProvider
import com.torrovik.providers.userinfo.UserInfoProvider
import com.torrovik.remote.api.ActivitiesApi
import com.torrovik.remote.api.shop.ShopApiService
import com.torrovik.remote.api.smsoptin.SmsOptInApiService
import com.torrovik.remote.models.cart.calculator.CartCalculator
import com.torrovik.repositories.activities.ActivitiesRepository
import com.torrovik.repositories.address.AddressRepository
import com.torrovik.repositories.authentication.AuthenticationRepository
import com.torrovik.repositories.cart.CartRepository
import com.torrovik.repositories.config.ConfigRepository
import com.torrovik.repositories.deeplink.orderdetails.OrderDetailsDeepLinkRepository
import com.torrovik.repositories.favoriting.FoodFavoritingRepository
import com.torrovik.repositories.location.LocationRepository
import com.torrovik.repositories.loyalty.LoyaltyRepository
import com.torrovik.repositories.location.SliceLocationRepository
import com.torrovik.repositories.order.OrderOptionsRepository
import com.torrovik.repositories.order.OrderRepository
import com.torrovik.repositories.payment.PaymentRepository
import com.torrovik.repositories.promocode.PromoRepository
import com.torrovik.repositories.shippingtype.ShippingTypeRepository
import com.torrovik.repositories.shop.ShopRepository
import com.torrovik.repositories.smsoptin.SmsOptInRepository
import com.torrovik.repositories.support.SupportRepository
import com.torrovik.storage.local.cart.shop.CartLocalDataStore
import com.torrovik.storage.local.cart.state.CartStateLocalDataStore
import com.torrovik.storage.local.smsoptin.SmsOptInLocalDataSource
import com.torrovik.storage.preferences.deeplink.attributionsource.AttributionSourceLocalDataStore
import com.torrovik.storage.preferences.deeplink.magiccart.MagicCartResultLocalDataStore
import com.torrovik.storage.preferences.deeplink.orderdetails.OrderDetailsDeepLinkDataSource
import com.torrovik.storage.preferences.shippingtype.ShippingTypeDataSource
import com.torrovik.storage.preferences.user.UserSharedPreferences
import com.torrovik.storefront.di.annotations.retrofit.AuthRetrofit
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * The suppression silences the static-analysis limit on function count, which this module exceeds
 * by having one provider per repository.
 */
@Suppress("TooManyFunctions")
@Module
internal class RepositoriesProvidersModule {

    @Provides
    fun provideAddressRepository(@CoreRetrofit retrofit: Retrofit): AddressRepository {
        return AddressRepository.getInstance(retrofit)
    }

    @Provides
    fun provideConfigRepository(@CoreRetrofit retrofit: Retrofit): ConfigRepository {
        return ConfigRepository.getInstance(retrofit)
    }

    @Provides
    fun provideLocationRepository(@CoreRetrofit retrofit: Retrofit): LocationRepository {
        // Callers asking for the LocationRepository type receive the SliceLocationRepository
        // implementation, so swapping the concrete class is done here alone.
        return SliceLocationRepository.getInstance(retrofit)
    }

    @Provides
    fun providePaymentRepository(@CoreRetrofit retrofit: Retrofit): PaymentRepository {
        return PaymentRepository.getInstance(retrofit)
    }

    @Provides
    fun provideSupportRepository(@CoreRetrofit retrofit: Retrofit): SupportRepository {
        return SupportRepository.getInstance(retrofit)
    }

    @Provides
    fun provideLoyaltyRepository(@CoreRetrofit retrofit: Retrofit): LoyaltyRepository {
        return LoyaltyRepository.getInstance(retrofit)
    }

    @Provides
    fun provideFavoritingRepository(
        @CoreRetrofit retrofit: Retrofit,
        userInfoProvider: UserInfoProvider,
        remoteExperimentsAndVariablesProvider: FavoritingRemoteExperimentsProvider,
    ): FoodFavoritingRepository {
        // Favoriting combines the core API with the user info provider and the favoriting remote
        // experiments provider, all resolved from the graph.
        return FoodFavoritingRepository.getInstance(retrofit, userInfoProvider, remoteExperimentsAndVariablesProvider)
    }

    @Provides
    fun provideAuthenticationRepository(@AuthRetrofit retrofit: Retrofit): AuthenticationRepository {
        // The AuthRetrofit qualifier selects the client whose base URL is the sign-in provider's
        // domain. That client has no custom OkHttp setup, so these calls skip the API key, sign-in
        // and logging interceptors of the core client.
        return AuthenticationRepository.getInstance(retrofit)
    }

    @Provides
    fun provideOrderRepository(
        @CoreRetrofit retrofit: Retrofit,
        attributionSourceLocalDataStore: AttributionSourceLocalDataStore
    ): OrderRepository {
        // The order repository also receives the attribution source local store, and
        // UseCasesModule passes this same binding into SaveAttributionSourceUseCase.
        return OrderRepository.getInstance(retrofit, attributionSourceLocalDataStore)
    }

    @Provides
    fun providePromoRepository(@CoreRetrofit retrofit: Retrofit): PromoRepository {
        return PromoRepository.getInstance(retrofit)
    }

    @Provides
    fun provideShopRepository(@CoreRetrofit retrofit: Retrofit, menuMapper: ConsumerMenuMapper): ShopRepository {
        return ShopRepository.getInstance(retrofit, menuMapper)
    }

    @Provides
    fun provideFeedRepository(@CoreRetrofit retrofit: Retrofit, featureFlagManager: FeatureFlagManager): FeedRepository {
        return FeedRepository.getInstance(retrofit, featureFlagManager)
    }

    @Provides
    fun provideShippingTypeRepository(
        shippingTypeDataSource: ShippingTypeDataSource,
        userSharedPreferences: UserSharedPreferences
    ): ShippingTypeRepository {
        // No network client is involved here: the repository is built only from the shipping type
        // local data source and the user shared preferences.
        return ShippingTypeRepository.getInstance(
            shippingTypeDataSource,
            userSharedPreferences
        )
    }

    @Provides
    fun provideOrderDetailsDeepLinkRepository(
        orderDetailsDeepLinkDataSource: OrderDetailsDeepLinkDataSource,
        userSharedPreferences: UserSharedPreferences
    ): OrderDetailsDeepLinkRepository {
        // This has the same local-only shape as the shipping type provider, but uses the order
        // details deep-link data source.
        return OrderDetailsDeepLinkRepository.getInstance(
            orderDetailsDeepLinkDataSource,
            userSharedPreferences
        )
    }

    @Provides
    fun provideCartRepository(
        @CoreRetrofit retrofit: Retrofit,
        cartStateLocalDataStore: CartStateLocalDataStore,
        cartLocalDataStore: CartLocalDataStore,
        magicCartResultLocalDataStore: MagicCartResultLocalDataStore,
        orderOptionsRepository: OrderOptionsRepository,
        analytics: Analytics,
        featureFlagManager: FeatureFlagManager
    ): CartRepository {
        // Unlike most providers, this one creates the API service interface itself from the core
        // Retrofit. CartCalculator.getNewInstance is invoked each time this provider runs. Named
        // arguments keep the eight inputs from being swapped when the signature changes.
        return CartRepository.getInstance(
            shopApiService = retrofit.create(ShopApiService::class.java),
            cartLocalDataStore = cartLocalDataStore,
            cartStateLocalDataStore = cartStateLocalDataStore,
            magicCartResultLocalDataStore = magicCartResultLocalDataStore,
            cartCalculator = CartCalculator.getNewInstance(),
            orderOptionsRepository = orderOptionsRepository,
            analytics = analytics,
            featureFlagManager = featureFlagManager
        )
    }

    /**
     * ActivitiesApi is injected ready-made rather than created from a Retrofit here, so it must be
     * bound somewhere in the component or the graph fails to compile.
     */
    @Provides
    fun provideActivitiesRepository(activitiesApi: ActivitiesApi): ActivitiesRepository {
        return ActivitiesRepository.getInstance(activitiesApi)
    }

    @Provides
    fun provideSmsOptInRepository(
        @CoreRetrofit retrofit: Retrofit,
        smsOptInLocalDataSource: SmsOptInLocalDataSource
    ): SmsOptInRepository {
        // The SMS opt-in API service is created from the core Retrofit and paired with its local
        // data source.
        return SmsOptInRepository.getInstance(
            retrofit.create(SmsOptInApiService::class.java),
            smsOptInLocalDataSource
        )
    }

    /**
     * This is the only scoped provider here. Dagger caches one order-options repository per
     * component, and that cached instance is what the cart provider receives.
     */
    @Provides
    @Singleton
    fun provideOrderOptionsRepository(): OrderOptionsRepository = OrderOptionsRepository.getInstance()
}
