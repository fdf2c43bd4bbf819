/*
 * Keeps one do-nothing click callback, which BaseTitleBarLambda28 uses as its IconButton onClick.
 */
package com.torrovik.components.library.titles

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal object BaseTitleBarLambda28Click {
    val `lambda-28$click`: () -> Unit = {}
    internal fun `-getlambda-28$click`(): () -> Unit {
        return `lambda-28$click`
    }
}
