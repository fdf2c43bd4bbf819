/*
 * Stores one composable that calls BaseTitleBar with no arguments, so every parameter takes its
 * default; the getter returns it unchanged.
 */
package com.torrovik.components.library.titles

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal object BaseTitleBarLambda30 {
    private var invoke: @Composable () -> Unit = { BaseTitleBar() }
    fun `-getlambda-30-ComposableSingletons$TitleBarDefaultsKt`(): @Composable () -> Unit {
        return invoke
    }
}
