package com.torrovik.feature.account.presentation.personalinfo.model

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

// This class is used to format the phone number text field as NANP phone numbers, with
// the format: "(555) 555-0100".  Numbers shorter than 10 characters are partially formatted, while
// any more than 10 characters are truncated.
object NanpVisualTransformation : VisualTransformation {
    const val MAX_PHONE_NUMBER_CHARS: Int = 10
    const val PARENTHESIS_INDEX: Int = 3
    const val DASH_INDEX: Int = 6

    private val phoneNumberOffsetTranslator = object : OffsetMapping {
        // Each inserted character moves the cursor right: "(" adds 1, ") " adds 2 more, and "-"
        // adds 1 more. For example, offset 7 in "1234567" maps to 11, the end of "(123) 456-7".
        override fun originalToTransformed(offset: Int): Int {
            return when (offset) {
                // '|' symbol used to demonstrate location of the cursor
                // (| = 0: no input)
                0 -> offset

                // ((|12(345(767
                in 1..PARENTHESIS_INDEX -> offset + 1

                // (12)( |345)-(767
                in (PARENTHESIS_INDEX + 1)..DASH_INDEX -> offset + 3

                // (12)( 234)-( |567)
                in (DASH_INDEX + 1)..MAX_PHONE_NUMBER_CHARS -> offset + 4

                // (123)( 456)-(7|89)
                else -> MAX_PHONE_NUMBER_CHARS + 4
            }
        }

        // Reverses the shifts above by subtracting the formatting characters before the offset.
        override fun transformedToOriginal(offset: Int): Int {
            return when (offset) {
                // (| = 0: no input)
                0 -> offset

                in 1..4 -> offset - 1

                5 -> offset - 2

                in 6..9 -> offset - 3

                else -> offset - 4
            }
        }
    }

    override fun filter(text: AnnotatedString): TransformedText {
        // Truncate phone number beyond NANP length
        val phoneNumberRaw = if (text.text.length >= MAX_PHONE_NUMBER_CHARS) {
            // Keeps only the first 10 characters, so "12345678901" becomes "1234567890".
            text.text.substring(0..9)
        } else {
            text.text
        }
        // Empty input stays empty, so a lone "(" never shows.
        var formatted = if(phoneNumberRaw.isNotEmpty()) "(" else ""

        // Insert parenthesis, dash, and space at the correct indexes
        for (i in phoneNumberRaw.indices) {
            // Separators go before the 4th and 7th characters, so "123" shows as "(123" with no
            // ")".
            if (i == PARENTHESIS_INDEX) {
                formatted += ") "
            }
            if (i == DASH_INDEX) {
                formatted += "-"
            }
            formatted += phoneNumberRaw[i]
        }
        return TransformedText(AnnotatedString(formatted), phoneNumberOffsetTranslator)
    }
}
