/*
 * Logs a find-pizzeria click analytics event each time the use case is invoked. The event is
 * always tagged with the orders main screen as its location.
 */
package com.torrovik.feature.orders.presentation.ui.common

import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.managers.analytic.event.ClickedFindPizzeriaEvent
import com.torrovik.remote.models.user.User
import com.torrovik.repositories.user.UserRepository

class TrackFindPizzeriaClickedUseCase(
    private val userRepository: UserRepository,
    private val analytics: Analytics
) {

    private fun getUser(): User? = userRepository.userFlow.value.orNull()

    operator fun invoke() {
        // The location is fixed, so every call reports the same event wherever it is triggered.
        val event = ClickedFindPizzeriaEvent(location = ApplicationLocation.OrdersMainScreen)
        analytics.logEvent(event)
    }
}
