/*
 * Describes a serializable value that may be missing; companion factories build Present or Absent
 * instances, choosing by nullness in fromNullable.
 */
package com.torrovik.core.utils.optional

import java.io.Serializable

interface Optional<T : Any> : Serializable {
    val isPresent: Boolean
    fun get(): T
    fun orNull(): T?
    fun or(defaultValue: T): T

    companion object {
        fun <T : Any> absent(): Optional<T> {
            return Absent()
        }

        fun <T : Any> of(data: T): Optional<T> {
            return Present(data)
        }

        fun <T : Any> fromNullable(data: T?): Optional<T> {
            // Null maps to Absent, anything else to Present.
            return if (data != null) Present(data) else Absent()
        }
    }
}
