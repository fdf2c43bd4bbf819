/*
 * Holds what a shop row shows; imageUrl may be null.
 */
package com.torrovik.feature.shoployalty.presentation.components.transfer

data class TransferShopUI(
    val uuid: String,
    val name: String,
    val imageUrl: String?,
)
