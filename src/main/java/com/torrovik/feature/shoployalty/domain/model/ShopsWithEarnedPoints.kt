/*
 * Bundles eligible shops with one unused-points total that is stored, not computed from the list.
 */
package com.torrovik.feature.shoployalty.domain.model

public data class ShopsWithEarnedPoints(
    val shops: List<TransferEligibleShop>,
    val totalUnusedPoints: Int
)
