/*
 * A shared no-argument action that does nothing when it is invoked.
 */
package com.torrovik.components.library.listItems.standard

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
