/*
 * Pairs a tab type with whether its badge is visible.
 */
package com.torrovik.components.library.navigation

data class TabBarItem<T : TabBarType>(
    val type: T,
    val isBadgeVisible: Boolean = false,
)
