/*
 * Contract for a credentials-update signal stream and a refresh call that emits Optional.absent on
 * success or the failure.
 */
package com.torrovik.storefront.api

import com.google.common.base.Optional

import io.reactivex.Observable
import io.reactivex.Single

import java.util.concurrent.TimeUnit

interface RefreshTokenHandler {

    fun shouldUpdateCredentials(): Observable<Boolean>

    fun refreshAccessToken(): Single<Optional<Throwable>>

    companion object {
        val REFRESH_ACCESS_TOKEN_JOB_TIMEOUT: Long = TimeUnit.MILLISECONDS.convert(10, TimeUnit.SECONDS)
    }
}
