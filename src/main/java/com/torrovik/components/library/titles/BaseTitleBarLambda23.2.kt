package com.torrovik.components.library.titles

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.torrovik.components.library.theme.SliceTheme

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal object BaseTitleBarLambda23 {
    /**
     * Colour and style are read from SliceTheme during composition, so a different theme restyles
     * this text unchanged.
     */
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
