package com.torrovik.shared.cart.domain.repository

import java.util.Date
import kotlinx.coroutines.flow.StateFlow

interface DeliveryTimeRepository {
    /**
     * Repository for storing the time an order proposes to be delivered/pickedup.
     */
    var deliveryTime: Date?

    val deliveryTimeFlow: StateFlow<Date?>
}
