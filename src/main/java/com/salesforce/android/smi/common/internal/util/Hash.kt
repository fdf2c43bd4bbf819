/*
 * Hashes a string's UTF-8 bytes with SHA-256 or SHA-512 and returns the digest as lowercase hex.
 * Both public functions pass a fixed algorithm name to one private routine, which digests the
 * bytes and hex-encodes the result. The output has two characters per digest byte: 64 for SHA-256
 * and 128 for SHA-512.
 */
package com.salesforce.android.smi.common.internal.util

import androidx.annotation.StringDef
import java.nio.charset.StandardCharsets
import java.security.MessageDigest

/**
 * A utility class for running hash computation using [MessageDigest]'s [MessageDigest.digest].
 */
object Hash {

    /**
     * Compute the SHA-256 hash digest of the [input]'s bytes.
     */
    fun sha256(input: String): String = compute(input, ALGORITHM_SHA256)

    /**
     * Compute the SHA-512 hash digest of the [input]'s bytes.
     */
    fun sha512(input: String): String = compute(input, ALGORITHM_SHA512)

    private fun compute(input: String, @HashAlgorithm algorithm: String): String {
        try {
            MessageDigest.getInstance(algorithm).run {
                input.toByteArray(StandardCharsets.UTF_8).let {
                    update(it, 0, it.size)
                }
                return bytesToHex(digest())
            }
        } catch (exception: Exception) {
            // Any failure, such as an unknown algorithm name, is rethrown as an
            // ArithmeticException that carries only the original message.
            throw ArithmeticException(exception.message)
        }
    }

    private val hexArray = "0123456789abcdef".toCharArray()
    private fun bytesToHex(bytes: ByteArray): String {

        // Each byte becomes two hex characters, high nibble first.
        val hexChars = CharArray(bytes.size * 2)
        for (index in bytes.indices) {
            val value = bytes[index].toInt()
            val zeroBasedIndex = index * 2
            // The 0xFF mask undoes sign extension. For byte 0xAB, toInt gives -85, masking gives
            // 171, shifting gives 10 and the character 'a'. The low nibble is 11, giving 'b'.
            hexChars[zeroBasedIndex] = hexArray[(value and 0xFF) ushr 4]
            hexChars[zeroBasedIndex + 1] = hexArray[value and 0x0F]
        }

        return String(hexChars)
    }

    private const val ALGORITHM_SHA256: String = "SHA-256"
    private const val ALGORITHM_SHA512: String = "SHA-512"

    /**
     * Checks at compile time only that callers pass one of the two algorithm constants.
     */
    @StringDef(ALGORITHM_SHA256, ALGORITHM_SHA512)
    @Retention(AnnotationRetention.SOURCE)
    private annotation class HashAlgorithm
}
