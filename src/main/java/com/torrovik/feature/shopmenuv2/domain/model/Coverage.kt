/*
 * Maps a raw coverage string onto a known case and keeps unrecognised values.
 */
package com.torrovik.feature.shopmenuv2.domain.model

sealed class Coverage {
    data object Whole : Coverage()
    data object Half : Coverage()
    data class Unknown(val raw: String) : Coverage()

    companion object {
        private const val RAW_WHOLE = "whole"
        private const val RAW_HALF = "half"

        /**
         * Matching is exact and case-sensitive, so "Half" becomes Unknown("Half").
         */
        fun fromRaw(raw: String): Coverage = when (raw) {
            RAW_WHOLE -> Whole
            RAW_HALF -> Half
            else -> Unknown(raw)
        }
    }
}
