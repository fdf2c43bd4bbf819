/*
 * Holds one menu: its id, name, optional description and categories.
 */
package com.torrovik.feature.shopmenuv2.domain.model

data class Menu(
    val id: MenuId,
    val name: String,
    val description: String?,
    val categories: List<Category>,
)
