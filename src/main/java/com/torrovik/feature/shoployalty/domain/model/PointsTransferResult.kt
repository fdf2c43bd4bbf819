/*
 * Pairs a shop UUID with the points granted and the current balance.
 */
package com.torrovik.feature.shoployalty.domain.model

data class PointsTransferResult(val shopUuid: String, val pointsGranted: Int, val currentBalance: Int)
