/*
 * Keeps one do-nothing click callback, created with the object and returned as-is by its getter.
 */
package com.torrovik.components.library.titles

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal object BaseTitleBarLambda32Click {
    val `lambda-32$click`: () -> Unit = {}
    internal fun `-getlambda-32$click`(): () -> Unit {
        return `lambda-32$click`
    }
}
