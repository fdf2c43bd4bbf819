package com.torrovik.core.utils.optional

/**
 * An Optional that holds no value. get() throws; orNull() gives null and or() the default.
 */
internal class Absent<T : Any> : Optional<T> {
    override val isPresent: Boolean
        get() = false

    override fun get(): T = throw IllegalStateException("Optional.get() cannot be called on an absent value")

    override fun orNull(): T? = null

    override fun or(defaultValue: T): T = defaultValue

    // Every Absent is equal to every other, whatever its type parameter.
    override fun equals(other: Any?): Boolean = other is Absent<*>

    override fun hashCode(): Int = 0
}
