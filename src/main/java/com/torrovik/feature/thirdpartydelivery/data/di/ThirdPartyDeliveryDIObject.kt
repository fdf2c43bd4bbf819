/*
 * Gives Hilt the delivery API service by creating it from the Retrofit instance tagged
 * CoreRetrofit, so the service shares that instance's base URL and converters.
 */
package com.torrovik.feature.thirdpartydelivery.data.di

import com.torrovik.core.utils.di.CoreRetrofit
import com.torrovik.feature.thirdpartydelivery.data.api.ThirdPartyDeliveryApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal object ThirdPartyDeliveryDIObject {

    @Provides
    @JvmName("provideThirdPartyDeliveryApiService\$data")
    internal fun provideThirdPartyDeliveryApiService(
        @CoreRetrofit retrofit: Retrofit
    ): ThirdPartyDeliveryApiService {
        return retrofit.create(ThirdPartyDeliveryApiService::class.java)
    }
}
