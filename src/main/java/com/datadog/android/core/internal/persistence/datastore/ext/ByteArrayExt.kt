/*
 * Decodes big-endian Long, Int and Short values from the leading bytes of an array, and copies
 * subranges without throwing.
 */
package com.datadog.android.core.internal.persistence.datastore.ext

import java.nio.ByteBuffer

fun ByteArray.toLong(): Long = ByteBuffer.wrap(this).long

fun ByteArray.toInt(): Int = ByteBuffer.wrap(this).int

fun ByteArray.toShort(): Short = ByteBuffer.wrap(this).short

/**
 * Out-of-range or reversed indices, such as (2, 1), yield an empty array.
 */
fun ByteArray.copyOfRangeSafe(startIndex: Int, endIndex: Int): ByteArray {
    return try {
        copyOfRange(startIndex, endIndex)
    } catch (e: IndexOutOfBoundsException) {
        byteArrayOf()
    } catch (e: IllegalArgumentException) {
        byteArrayOf()
    }
}
