/*
 * Copies the remote response's state list and message unchanged into the stored config model,
 * without filtering or adding defaults.
 */
package com.torrovik.managers.honestpricing.mapper

import com.torrovik.managers.honestpricing.models.FeeDisclosureConfig
import com.torrovik.remote.models.fees.FeeDisclosureConfigResponse

fun FeeDisclosureConfigResponse.toFeeDisclosureConfig(): FeeDisclosureConfig {
    return FeeDisclosureConfig(
        feeDisclosureStates = this.feeDisclosureStates,
        message = this.message
    )
}
