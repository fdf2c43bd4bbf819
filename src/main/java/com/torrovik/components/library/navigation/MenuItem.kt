/*
 * Plain value that pairs a menu entry's integer id with its display name.
 */
package com.torrovik.components.library.navigation

data class MenuItem(
    val id: Int,
    val name: String,
)
