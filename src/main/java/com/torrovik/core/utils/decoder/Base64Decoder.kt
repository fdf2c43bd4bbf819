package com.torrovik.core.utils.decoder

/**
 * Interface used to decode base64 string
 */
interface Base64Decoder {
    /**
     * The result is text, so the payload must encode text.
     */
    fun decode(encodedString: String): String
}
