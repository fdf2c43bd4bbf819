/*
 * Dagger module that supplies a Retrofit instance tagged CoreRetrofit, built by RetrofitFactory
 * from the configured core API URL and the injected Gson.
 */
package com.torrovik.storefront.di

import com.google.gson.Gson
import com.torrovik.core.utils.di.CoreRetrofit
import com.torrovik.core.utils.di.RetrofitFactory
import com.torrovik.storage.preferences.api.ApiConfig
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
internal object CoreRetrofitModule {

    /**
     * Being Singleton-scoped, the factory builds this once per scoped component, and injection
     * sites must carry the CoreRetrofit qualifier to receive it.
     */
    @Provides
    @Singleton
    @CoreRetrofit
    fun provideCoreRetrofit(
        factory: RetrofitFactory,
        apiConfig: ApiConfig,
        gson: Gson,
    ): Retrofit = factory.create(apiConfig.coreApiUrl, gson)
}
