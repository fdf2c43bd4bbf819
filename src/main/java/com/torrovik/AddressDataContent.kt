/*
 * Holds one address list entry: its order number and optional title and subtitle.
 */
package com.torrovik

data class AddressDataContent(
    val orderNumber: Int,
    val title: String?,
    val subtitle: String?,
)
