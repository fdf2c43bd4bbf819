package com.torrovik.components.library.titles

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.torrovik.components.library.theme.SliceTheme

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal object BaseTitleBarLambda25 {
    /**
     * Unlike BaseTitleBarLambda23 no colour is passed, so Text takes it from the style or
     * surrounding content colour.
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
