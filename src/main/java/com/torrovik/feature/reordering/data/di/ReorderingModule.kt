/*
 * Creates the ReorderingApiService Retrofit interface from the Retrofit instance qualified with
 * @CoreRetrofit, so the service uses that client's setup and can be injected through Dagger.
 */
package com.torrovik.feature.reordering.data.di

import com.torrovik.core.utils.di.CoreRetrofit
import com.torrovik.feature.reordering.data.remote.ReorderingApiService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object ReorderingModule {

    @Provides
    @JvmName("provideReorderingApiService\$data_release")
    internal fun provideReorderingApiService(@CoreRetrofit retrofit: Retrofit): ReorderingApiService =
        retrofit.create(ReorderingApiService::class.java)
}
