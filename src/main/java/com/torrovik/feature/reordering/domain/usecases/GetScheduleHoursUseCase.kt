/*
 * Fetches a shop's schedule hours and, by default, turns a failure into a success holding an empty
 * ScheduleHoursResponse.
 */
package com.torrovik.feature.reordering.domain.usecases

import com.torrovik.core.domain.models.Outcome
import com.torrovik.core.utils.outcome.wrapWithOutcome
import com.torrovik.remote.models.shop.ScheduleHoursResponse
import com.torrovik.repositories.shop.ShopRepository

class GetScheduleHoursUseCase(private val shopRepository: ShopRepository) {

    suspend fun scheduleHours(shopId: Int, ignoreError: Boolean = true) :
            Outcome<ScheduleHoursResponse> {
        // When ignoreError is false this is null, so the first lambda returns its own argument
        // instead of the empty success.
        val defaultReturn = if (ignoreError) Outcome.Success(ScheduleHoursResponse()) else null
        return wrapWithOutcome({
            defaultReturn ?: it
        }) { shopRepository.scheduleHoursSuspend(shopId) }
    }
}
