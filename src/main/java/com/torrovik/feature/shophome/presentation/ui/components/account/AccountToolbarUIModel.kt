/*
 * Holds the data the account toolbar is built from.
 */
package com.torrovik.feature.shophome.presentation.ui.components.account

import androidx.compose.ui.graphics.Color

data class AccountToolbarUIModel(
    val displayName: String?,
    val accountBackgroundColor: Color,
    val heroImageUrl: List<String>,
) {

    /**
     * Null and empty names both count as logged out.
     */
    val isLoggedIn: Boolean get() = !displayName.isNullOrEmpty()
}
