/*
 * Serializable singleton with no fields, so only its type distinguishes it.
 */
package com.torrovik.storefront.ui.home.nav

import kotlinx.serialization.Serializable

@Serializable
data object ShopHomeScreen
