/*
 * Stores the availabilities and notifies observers, sets the pre-order flag, then refreshes the
 * pre-order time, provider ETA, and tip and total, in that order.
 */
package com.torrovik.storefront.viewmodels.revieworderv2

import com.torrovik.remote.models.category.CategoryAvailability
import com.torrovik.storefront.mappers.order.isActiveAt
import java.util.Calendar

internal fun ReviewOrderViewModel.applyPreOrderAvailabilities(
    availabilities: List<CategoryAvailability>,
    now: Calendar?
) {
    preOrderAvailabilitiesObservable.setAndNotify(availabilities)
    // The cart counts as pre-order only when there are availabilities and they are not active at
    // now.
    isPreOrderCart.set(
        availabilities.isNotEmpty() && !availabilities.isActiveAt(now!!)
    )
    autoSelectEarliestPreOrderTimeIfNeeded()
    updateProviderEtaData()
    updateTipAndTotal()
}
