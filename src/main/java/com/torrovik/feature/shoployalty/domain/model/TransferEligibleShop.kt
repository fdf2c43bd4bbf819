/*
 * Describes a shop by UUID, name, optional image URL and loyalty flag.
 */
package com.torrovik.feature.shoployalty.domain.model

public data class TransferEligibleShop(
    val uuid: String,
    val imageUrl: String?,
    val name: String,
    val isLoyaltyEnabled: Boolean
)
