/*
 * Logs a ClickedToRedeemEvent for the given app location and shop, adding the id of whichever user
 * the repository currently holds.
 */
package com.torrovik.core.services.loyalty.usecases

import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.managers.analytic.event.ClickedToRedeemEvent
import com.torrovik.remote.models.user.User
import com.torrovik.repositories.user.UserRepository

class TrackClickedToRedeemEventUseCase(
    private val analytics: Analytics,
    private val userRepository: UserRepository,
) {

    operator fun invoke(location: ApplicationLocation, shopId: Int) {
        // Reads the flow's current value synchronously, without waiting. When it is absent, orNull
        // gives null and the event is still logged, with a null userId.
        val user: User? = userRepository.userFlow.value.orNull()

        analytics.logEvent(
            ClickedToRedeemEvent(
                location = location,
                userId = user?.id,
                shopId = shopId
            )
        )
    }
}
