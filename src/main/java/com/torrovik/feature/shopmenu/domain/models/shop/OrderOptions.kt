/*
 * Describes an order option: name, display text, instruction, and creation and update dates.
 */
package com.torrovik.feature.shopmenu.domain.models.shop

import java.util.Date

data class OrderOptions(
    val id: Long,
    val name: String,
    val display: String,
    val orderInstruction: String,
    val createdAt: Date,
    val updatedAt: Date,
)
