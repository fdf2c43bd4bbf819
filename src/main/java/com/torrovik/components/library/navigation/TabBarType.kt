/*
 * Each tab type supplies two drawable ids and a content description, which TabBar reads.
 */
package com.torrovik.components.library.navigation

import androidx.annotation.DrawableRes

interface TabBarType {

    @get:DrawableRes
    val selectedIconResId: Int

    @get:DrawableRes
    val unselectedIconResId: Int

    val contentDescription: String
}
