/*
 * Maps stored category strings to address categories; fromValue returns null for a null or
 * unmatched string and matches case-sensitively.
 */
package com.torrovik.core.domain.models

enum class AddressCategory(val categoryName: String) {
    Home("home"),
    Work("work"),
    Custom("custom");

    companion object {
        fun fromValue(value: String?): AddressCategory? {
            return AddressCategory.entries.firstOrNull { it.categoryName == value }
        }
    }
}
