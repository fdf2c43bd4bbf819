/*
 * Decodes base64 text with Android's default flags, then reads the resulting bytes as UTF-8.
 */
package com.torrovik.core.utils.decoder

import kotlin.text.Charsets

class Base64Utf8Decoder : Base64Decoder {
    override fun decode(encodedString: String): String {
        return android.util.Base64.decode(encodedString, android.util.Base64.DEFAULT).toString(Charsets.UTF_8)
    }
}
