/*
 * Draws the acl_ic_apple_pay drawable tinted with the caller's color, with its accessibility label
 * taken from a string resource.
 */
package com.torrovik.components.library.buttons.textbutton

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.torrovik.components.library.R

/**
 * The RowScope receiver means this can only be invoked inside a Row's content.
 */
internal val SliceCheckoutButtonApplePayIcon: @Composable RowScope.(color: Color) -> Unit = { color ->
    Icon(
        painter = painterResource(id = R.drawable.acl_ic_apple_pay),
        contentDescription = stringResource(id = R.string.acl_accessibility_apple_pay),
        tint = color
    )
}
