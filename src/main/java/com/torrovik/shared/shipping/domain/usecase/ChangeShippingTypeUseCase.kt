/*
 * Functional interface invoked with the new ShippingType, so a lambda can implement it.
 */
package com.torrovik.shared.shipping.domain.usecase

import com.torrovik.core.domain.models.order.ShippingType

fun interface ChangeShippingTypeUseCase : (ShippingType) -> Unit
