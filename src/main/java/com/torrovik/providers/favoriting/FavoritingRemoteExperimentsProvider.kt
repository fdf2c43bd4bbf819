/*
 * Exposes whether food favoriting API calls are currently available.
 */
package com.torrovik.providers.favoriting

interface FavoritingRemoteExperimentsProvider {

    fun checkAreFoodFavoritingApiCallsAvailable(): Boolean
}
