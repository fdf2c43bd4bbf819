/*
 * Builds the payment API from the Retrofit instance qualified as CoreRetrofit.
 */
package com.torrovik.paymentprovider.di

import com.torrovik.core.utils.di.CoreRetrofit
import com.torrovik.paymentprovider.data.PaymentServiceApi
import retrofit2.Retrofit

internal object ApiModule {

    fun providePaymentServiceApi(@CoreRetrofit retrofit: Retrofit): PaymentServiceApi {
        // The created API inherits that instance's base URL and converters.
        return retrofit.create(PaymentServiceApi::class.java)
    }
}
