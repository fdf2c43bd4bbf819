/*
 * Turns a marketing-notification choice into a Completable. It fetches the user's preferences,
 * turns transactional push on, sets marketing push to the given flag, and saves them back under
 * the preference's own userId.
 */
package com.torrovik.storefront.usecases.ordertracking

import com.torrovik.storefront.api.SliceApiService

import io.reactivex.Completable
import io.reactivex.Single

class OrderTrackingUpdateUserUseCase(private val sliceApi: SliceApiService) : Function1<Boolean, Completable> {
    override fun invoke(marketingNotificationsEnabled: Boolean): Completable {
        return sliceApi.userPreferences
                .flatMap { userPreferencesResponse ->
                    val userPreference = userPreferencesResponse.userPreference
                    userPreference?.transactionalPushNotifications = true
                    userPreference?.marketingPushNotifications = marketingNotificationsEnabled
                    // With no preference in the response, nothing is saved and the stream fails
                    // with IllegalStateException.
                    userPreference?.run {
                        sliceApi.setUserPreferences(this, userId)
                    } ?: Single.error(IllegalStateException("user preferences is NULL"))
                }
                .toCompletable()
    }
}
