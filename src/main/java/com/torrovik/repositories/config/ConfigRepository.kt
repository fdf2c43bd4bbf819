/*
 * Declares config reads, one as an RxJava Single and one suspending, plus a factory that builds
 * the Retrofit-backed implementation.
 */
package com.torrovik.repositories.config

import com.torrovik.remote.models.config.ForceUpdateResponse
import com.torrovik.remote.models.config.ServiceKeysResponse
import io.reactivex.Single
import retrofit2.Retrofit

interface ConfigRepository {
    fun externalKeyServices(): Single<ServiceKeysResponse>

    suspend fun forceUpdateInfo(): ForceUpdateResponse

    companion object {
        /**
         * Each call builds a new instance.
         */
        fun getInstance(retrofit: Retrofit): ConfigRepository {
            return SliceConfigRepository(retrofit)
        }
    }
}
