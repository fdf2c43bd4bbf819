/*
 * Keeps one shared do-nothing click callback, created with the object and returned unchanged by
 * its getter.
 */
package com.torrovik.components.library.titles

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal object BaseTitleBarLambda22Click {
    val `lambda-22$click`: () -> Unit = {}
    internal fun `-getlambda-22$click`(): () -> Unit {
        return `lambda-22$click`
    }
}
