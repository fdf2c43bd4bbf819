/*
 * Describes one order option: id, name, display text, instruction and timestamps.
 */
package com.torrovik.feature.shop.domain.models

import java.util.Date

data class OrderOptions(
    val id: Long,
    val name: String,
    val display: String,
    val orderInstruction: String,
    val createdAt: Date,
    val updatedAt: Date,
)
