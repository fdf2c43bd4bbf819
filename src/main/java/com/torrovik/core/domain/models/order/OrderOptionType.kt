/*
 * Pairs an option id with an enabled flag that may be null.
 */
package com.torrovik.core.domain.models.order

data class OrderOptionType(val id: Int, val enabled: Boolean?)
