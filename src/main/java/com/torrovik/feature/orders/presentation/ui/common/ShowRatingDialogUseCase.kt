/*
 * Turns each update of the repository's orders into a yes/no on showing the rating dialog: yes
 * once there are at least two orders and no prompt date falls within the last four months. A yes
 * also stores the current date in preferences, so later emissions stay false until that window has
 * passed again.
 */
package com.torrovik.feature.orders.presentation.ui.common

import com.torrovik.feature.orders.domain.repository.OrdersRepository
import com.torrovik.storage.preferences.user.UserSharedPreferences
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ShowRatingDialogUseCase(
    ordersRepository: OrdersRepository,
    private val userPreferences: UserSharedPreferences
) : () -> Flow<Boolean> {

    /**
     * A null orders list counts as zero orders, which never reaches the minimum.
     */
    private val numberOfOrdersFlow = ordersRepository.orders.map {
        it.orders?.size ?: 0
    }

    // True while less than MIN_MONTHS_PASSED_TO_SHOW months have passed since the prompt was last shown;
    // setting it records the current time regardless of the value.
    private var hasShownReviewPrompt: Boolean
        get() {
            return userPreferences.whenReviewPromptShownPreference.isSet && Calendar.getInstance().run {
                time = userPreferences.whenReviewPromptShownPreference.get()
                add(Calendar.MONTH, MIN_MONTHS_PASSED_TO_SHOW)
                userPreferences.whenReviewPromptShownPreference.isSet && Date()
                    .before(time)
            }
        }
        set(value) {
            userPreferences.whenReviewPromptShownPreference.set(Date())
        }

    override fun invoke(): Flow<Boolean> {
        return numberOfOrdersFlow.map {
            val shouldShowDialog = it >= MIN_ORDERS_TO_SHOW_DIALOG && !hasShownReviewPrompt
            // Writing here stamps today's date, so the getter returns true from now on.
            if (shouldShowDialog) hasShownReviewPrompt = true
            shouldShowDialog
        }
    }

    companion object {
        const val MIN_MONTHS_PASSED_TO_SHOW = 4
        private const val MIN_ORDERS_TO_SHOW_DIALOG = 2
    }
}
