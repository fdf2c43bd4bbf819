/*
 * Implements ConfigRepository by handing both calls straight to a Retrofit-created
 * ConfigApiService, with no caching, mapping or error handling added here.
 */
package com.torrovik.repositories.config

import com.torrovik.remote.api.config.ConfigApiService
import com.torrovik.remote.models.config.ForceUpdateResponse
import com.torrovik.remote.models.config.ServiceKeysResponse
import io.reactivex.Single
import retrofit2.Retrofit

class SliceConfigRepository(retrofit: Retrofit) : ConfigRepository {

    /**
     * Created once per repository, when the object is constructed.
     */
    private val api = retrofit.create(ConfigApiService::class.java)

    override fun externalKeyServices(): Single<ServiceKeysResponse> = api.externalKeyServices()

    override suspend fun forceUpdateInfo(): ForceUpdateResponse = api.forceUpdateInfo()
}
