/*
 * Supplies title-bar pieces: a private object that composes a BaseTitleBar with a navigation icon
 * button and a themed title, and a holder that keeps a lambda drawing the same "Title" text with
 * an explicit content colour.
 */
package com.torrovik.components.library.titles

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.torrovik.components.library.theme.SliceTheme

private object BaseTitleBarLambda23 {

    @Composable
    operator fun invoke() {
        // No actions argument is passed, so the bar falls back to the default that BaseTitleBar
        // declares for that parameter.
        BaseTitleBar(navigationIcon = {
            IconButton(onClick = {}) { Icon(painter = painterResource(17301560), contentDescription = "") }
        }, title = { Text("Title", style = SliceTheme.typography.headline16) })
    }
}

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal object BaseTitleBarLambda23Holder {
    private var invoke: @Composable () -> Unit = {
        Text(
            text = "Title",
            color = SliceTheme.colors.content,
            style = SliceTheme.typography.headline16
        )
    }
    fun `-getlambda-23`(): @Composable () -> Unit {
        return invoke
    }
}
