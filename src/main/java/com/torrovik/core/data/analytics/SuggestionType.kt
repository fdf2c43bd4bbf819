/*
 * Suggestion types for analytics, where RECENT carries the lowercase string "recent" as its value.
 */
package com.torrovik.core.data.analytics

enum class SuggestionType(val value: String) {
    RECENT("recent")
}
