/*
 * Offers the current fee disclosure config as an always-available state, plus a suspending call
 * that refreshes it.
 */
package com.torrovik.managers.honestpricing.repositories

import com.torrovik.managers.honestpricing.models.FeeDisclosureConfig
import kotlinx.coroutines.flow.StateFlow

interface FeeDisclosureRepository {
    val feeDisclosureConfigFlow: StateFlow<FeeDisclosureConfig>
    suspend fun fetchFeeDisclosureConfig()
}
