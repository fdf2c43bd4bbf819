/*
 * A named, possibly unavailable choice priced through kind-tagged SelectionPrice entries.
 */
package com.torrovik.feature.shopmenu.domain.models.menu

data class Selection(
    val id: Int,
    val name: String,
    val unavailable: Boolean,
    val prices: List<SelectionPrice>
)
