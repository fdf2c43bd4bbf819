/*
 * Fixed bottom padding for the cart button on the home screen.
 */
package com.torrovik.storefront.themes.home

import androidx.compose.ui.unit.dp

class HomeDimens {
    val cartButtonBottomPadding = 56.dp
}
