/*
 * Hilt module in the singleton component that builds the payment gateway and shop menu Retrofit
 * interfaces from the Retrofit instance qualified with CoreRetrofit.
 */
package com.torrovik.feature.shopmenu.data.di

import com.torrovik.core.utils.di.CoreRetrofit
import com.torrovik.feature.shopmenu.data.api.ShopMenuApiService
import com.torrovik.shared.paymentprovider.api.PaymentGatewayServiceApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal object ShopMenuDataDIObject {

    @Provides
    @JvmName("providePaymentServiceApi\$data")
    internal fun providePaymentServiceApi(@CoreRetrofit retrofit: Retrofit): PaymentGatewayServiceApi =
        retrofit.create(PaymentGatewayServiceApi::class.java)

    @Provides
    @JvmName("provideShopMenuApiService\$data")
    internal fun provideShopMenuApiService(@CoreRetrofit retrofit: Retrofit): ShopMenuApiService =
        retrofit.create(ShopMenuApiService::class.java)
}
