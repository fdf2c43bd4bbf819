/*
 * Holds one non-null value that get, orNull and or all return, so the default passed to or is
 * ignored.
 */
package com.torrovik.core.utils.optional

/**
 * An Optional that holds a value.
 */
internal data class Present<T : Any>(private val data: T) : Optional<T> {
    override val isPresent: Boolean
        get() = true

    override fun get(): T = data

    override fun orNull(): T? = data

    override fun or(defaultValue: T): T = data
}
