/*
 * Retrofit definition for fetching remote configuration files; both endpoints use absolute URLs,
 * which Retrofit uses in place of the base URL.
 */
package com.torrovik.remote.api.config

import com.torrovik.remote.models.config.ForceUpdateResponse
import com.torrovik.remote.models.config.ServiceKeysResponse

import io.reactivex.Single

import retrofit2.http.GET

interface ConfigApiService {

    @GET("https://mobile-version.config.example/production/identifiers.json")
    fun externalKeyServices(): Single<ServiceKeysResponse>

    @GET("https://mobile-version.config.example/production/force_update.json")
     suspend fun forceUpdateInfo(): ForceUpdateResponse
}
