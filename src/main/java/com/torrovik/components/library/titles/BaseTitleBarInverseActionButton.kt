/*
 * Renders one IconButton whose content is an Icon painted from the platform's ic_menu_share
 * drawable, with an empty click lambda.
 */
package com.torrovik.components.library.titles

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

private object BaseTitleBarInverseActionButton {

    @Composable
    operator fun invoke() {
        IconButton(onClick = {}) { Icon(painter = painterResource(android.R.drawable.ic_menu_share), contentDescription = "") }
    }
}
