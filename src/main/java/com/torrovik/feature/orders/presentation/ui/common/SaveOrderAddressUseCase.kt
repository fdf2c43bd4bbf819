/*
 * Extends a suspend function type over Order, so implementations are called as useCase(order).
 */
package com.torrovik.feature.orders.presentation.ui.common

import com.torrovik.feature.orders.domain.models.Order

interface SaveOrderAddressUseCase : suspend (Order) -> Unit
