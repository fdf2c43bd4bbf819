/*
 * Decodable model grouping a shop's menus, modifier groups and reward offers.
 */
package com.torrovik.feature.shopmenuv2.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON key shopId fills shopUuid.
 */
@Serializable
data class MenuContentResponse(
    val menus: List<MenuResponse>,
    val modifierGroups: List<ModifierGroupResponse>,
    val offers: List<RewardResponse>,
    @SerialName("shopId")
    val shopUuid: String
)
