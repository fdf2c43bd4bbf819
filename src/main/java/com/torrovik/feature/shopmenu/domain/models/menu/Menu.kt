/*
 * Domain model of a shop's menu, with visible and hidden categories kept in separate lists.
 */
package com.torrovik.feature.shopmenu.domain.models.menu

data class Menu(
    val shopId: Int,
    val categories: List<Category>,
    val hiddenCategories: List<Category>
)
