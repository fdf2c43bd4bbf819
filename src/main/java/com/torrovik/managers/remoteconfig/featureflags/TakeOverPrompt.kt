/*
 * Maps remote string values to takeover prompt styles. fromString returns null for null or
 * unmatched input rather than throwing.
 */
package com.torrovik.managers.remoteconfig.featureflags

enum class TakeOverPrompt(val value: String) {
    DETAILED_TAKEOVER_PROMPT("detailed_with_points"),
    SUMMARIZED_TAKEOVER_PROMPT("summarized");

    companion object {
        fun fromString(value: String?): TakeOverPrompt? {
            TakeOverPrompt.values().forEach {
                if (it.value == value) return it
            }
            return null
        }
    }
}
