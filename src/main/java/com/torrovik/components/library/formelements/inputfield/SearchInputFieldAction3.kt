/*
 * Singleton no-op action: invoking it does nothing and returns Unit.
 */
package com.torrovik.components.library.formelements.inputfield

private object SearchInputFieldAction3 : () -> Unit {
    override operator fun invoke() = Unit
}
