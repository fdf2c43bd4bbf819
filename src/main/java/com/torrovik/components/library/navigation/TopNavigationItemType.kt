/*
 * Declares two item kinds for top navigation, Info and Avatar.
 */
package com.torrovik.components.library.navigation

enum class TopNavigationItemType {
    Info,
    Avatar
}
