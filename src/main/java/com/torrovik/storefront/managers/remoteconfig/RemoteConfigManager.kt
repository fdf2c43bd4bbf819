/*
 * Declares the remote-config entry point: loading config from cache or from remote, a stream of
 * config updates, and the feature-flag and A/B-test managers.
 */
package com.torrovik.storefront.managers.remoteconfig

import com.torrovik.storefront.managers.remoteconfig.abtest.ABTestManager
import com.torrovik.storefront.managers.remoteconfig.featureflag.FeatureFlagManager

import io.reactivex.Observable
import io.reactivex.Single

interface RemoteConfigManager {
    fun initialiseFromCache()

    fun initialiseFromRemote(): Single<Boolean>

    val clientConfigUpdateObservable: Observable<Unit>

    val featureFlagManager : FeatureFlagManager

    val abTestManager: ABTestManager
}
