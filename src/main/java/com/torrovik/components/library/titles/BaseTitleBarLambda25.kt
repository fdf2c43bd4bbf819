/*
 * Keeps two small composables: a private object that draws the bare platform share icon, and a
 * holder whose lambda draws "Title" in the theme's headline16 style with no explicit colour.
 */
package com.torrovik.components.library.titles

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.material.Text
import com.torrovik.components.library.theme.SliceTheme

private object BaseTitleBarLambda25 {

    @Composable
    operator fun invoke() {
        // Android framework drawable
        Icon(painter = painterResource(android.R.drawable.ic_menu_share), contentDescription = "")
    }
}

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal object BaseTitleBarLambda25Holder {
    /**
     * With no color argument, the text takes its colour from the style or from the ambient content
     * colour, so it follows the surface it is placed on.
     */
    private var invoke: @Composable () -> Unit = {
        Text(
            text = "Title",
            style = SliceTheme.typography.headline16
        )
    }
    fun `-getlambda-25`(): @Composable () -> Unit {
        return invoke
    }
}
