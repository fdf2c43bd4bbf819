/*
 * Rewrites short forms in display text as full words for accessibility output, for example "mins"
 * as "minutes".
 */
package com.torrovik.core.util

object AccessibilityConverter {

    @JvmStatic
    fun accessibilityReplaceMinutesAcronym(fullText: String) =
        accessibilityReplaceAcronym(fullText, "mins", "minutes")

    fun accessibilityReplaceAcronym(fullText: String, acronym: String, textToReplace: String): String {
        return if (fullText.contains(acronym)) {
            // Every occurrence is replaced, not only the first.
            fullText.replace(acronym, textToReplace)
        } else {
            fullText
        }
    }
}
