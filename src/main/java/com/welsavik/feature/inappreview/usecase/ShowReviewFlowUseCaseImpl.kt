/*
 * Allows the review prompt once the user has at least one order and no prompt was recorded within
 * the last four months. It reads the stored prompt date that InAppReviewManager writes after each
 * flow.
 */
package com.welsavik.feature.inappreview.usecase

import com.torrovik.feature.orders.domain.repository.OrdersRepository
import com.torrovik.storage.preferences.user.UserSharedPreferences
import java.util.Calendar
import java.util.Date

class ShowReviewFlowUseCaseImpl(
    private val userPreferences: UserSharedPreferences,
    private val ordersRepository: OrdersRepository,
) : ShowReviewFlowUseCase {

    private val calendar = Calendar.getInstance()

    override fun invoke(): Boolean {
        // A null order list counts as zero orders.
        val numberOfOrders = ordersRepository.orders.value.orders?.size ?: 0
        return numberOfOrders >= 1 && !getHasShownReviewPrompt()
    }

    // True while the last prompt is still within the cooldown window.
    private fun getHasShownReviewPrompt(): Boolean {
        if (userPreferences.whenReviewPromptShownPreference.isSet) {
            calendar.time = userPreferences.whenReviewPromptShownPreference.get()
            // Example: a prompt stored on 10 January gives 10 May, and invoke stays false until
            // that moment passes.
            calendar.add(Calendar.MONTH, FOUR_MONTH_COOLDOWN.toInt())

            return (userPreferences.whenReviewPromptShownPreference.isSet && Date().before(calendar.time))
        }
        return false
    }

    private companion object {
        const val FOUR_MONTH_COOLDOWN = 4L
    }
}
