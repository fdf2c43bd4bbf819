/*
 * Builds navigation route strings from an id, with path and query argument segments.
 */
package com.torrovik.navigation.destinations

import androidx.navigation.NamedNavArgument

@Suppress("PropertyName")
abstract class Destination(protected val routeId: String) {

    open val arguments: List<NamedNavArgument> = emptyList()
    open val route: String = routeId

    /**
     * requiredArg("id") yields "/{id}", and requiredArg("id", 5) yields "/5".
     */
    protected fun requiredArg(
        name: String,
        value: Any = "{$name}",
    ): String =
        "/$value"

    /**
     * optionalArg("page", 2, isFirst = false) yields "&page=2"; the first query argument uses '?'.
     */
    protected fun optionalArg(
        name: String,
        value: Any = "{$name}",
        isFirst: Boolean = true,
    ): String =
        "${if (isFirst) '?' else '&'}$name=$value"


}
