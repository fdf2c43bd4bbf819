/*
 * Declares a callable that maps an optional state to an optional fee amount.
 */
package com.torrovik.managers.honestpricing.usecases

import java.math.BigDecimal

interface ProvideDisclosureFeesUseCase {
    operator fun invoke(state: String?): BigDecimal?
}
