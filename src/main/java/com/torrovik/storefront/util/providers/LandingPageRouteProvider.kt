/*
 * Works out the landing route by combining whether remote config has initialised with whether the
 * user already has an address.
 */
package com.torrovik.storefront.util.providers

import com.torrovik.managers.remoteconfig.RemoteConfigManager
import com.torrovik.storefront.managers.UserManager
import com.torrovik.storefront.util.extensions.takeOneAsSingle
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class LandingPageRouteProvider(
    private val userManager: UserManager,
    private val remoteConfigManager: RemoteConfigManager
) {
    private fun getAsyncRemoteConfig(): Single<Boolean> =
        remoteConfigManager.getInitialisationState().takeOneAsSingle()

    fun getRouteForLoggedUser(): Single<Pair<Boolean, Boolean>> {
        return Single
            .zip(
                getAsyncRemoteConfig(),
                userManager.savedUserAddresses.subscribeOn(Schedulers.io()),
                userManager.ordersSubject.first(emptyList())
            ) { remoteConfigInit, savedAddresses, _ ->
                val openMapView = userManager.currentAddress != null || !savedAddresses.isEmpty()
                Pair(remoteConfigInit, openMapView)
            }
    }

    fun getRouteForNotLoggedUser(): Single<Boolean> =
        getAsyncRemoteConfig()
}
