/*
 * Decodes Base64 with Android's default flags and reads the resulting bytes as UTF-8 text.
 */
package com.torrovik.storefront.util.base64

import android.util.Base64

class Base64Utf8Decoder : Base64Decoder {
    override fun decode(encodedString: String): String =
        String(Base64.decode(encodedString, Base64.DEFAULT), Charsets.UTF_8)
}
