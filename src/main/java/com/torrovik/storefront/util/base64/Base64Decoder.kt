/*
 * Contract for turning a Base64-encoded string into its decoded text.
 */
package com.torrovik.storefront.util.base64

interface Base64Decoder {
    fun decode(encodedString: String): String
}
