/*
 * A serializable singleton with no fields. It is not one of the BottomBarScreen tabs.
 */
package com.torrovik.storefront.ui.home.nav

import kotlinx.serialization.Serializable

@Serializable
data object AccountScreen
