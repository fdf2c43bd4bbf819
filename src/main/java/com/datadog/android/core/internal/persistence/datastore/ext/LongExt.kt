/*
 * Encodes a Long as its 8 big-endian bytes, which toLong reads back.
 */
package com.datadog.android.core.internal.persistence.datastore.ext

import java.nio.ByteBuffer

fun Long.toByteArray(): ByteArray =
    ByteBuffer.allocate(Long.SIZE_BYTES).putLong(this).array()
