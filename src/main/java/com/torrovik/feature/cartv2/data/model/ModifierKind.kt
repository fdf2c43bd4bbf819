/*
 * Maps wire integers to modifier kinds, keeping any unrecognized integer inside Unknown so its
 * number is not lost.
 */
package com.torrovik.feature.cartv2.data.model

import kotlinx.serialization.Serializable

@Serializable(with = ModifierKindSerializer::class)
sealed class ModifierKind(val value: Int) {
    internal data object LeftHalf : ModifierKind(RAW_LEFT_HALF)
    internal data object RightHalf : ModifierKind(RAW_RIGHT_HALF)
    internal data object Whole : ModifierKind(RAW_WHOLE)
    internal data class Unknown(val raw: Int) : ModifierKind(raw)

    companion object {
        private const val RAW_LEFT_HALF = 2
        private const val RAW_RIGHT_HALF = 3
        private const val RAW_WHOLE = 4
        /**
         * Only 2, 3 and 4 map to named kinds; fromRaw(7) gives Unknown(7), whose value stays 7.
         */
        fun fromRaw(raw: Int): ModifierKind = when (raw) {
            RAW_LEFT_HALF -> LeftHalf
            RAW_RIGHT_HALF -> RightHalf
            RAW_WHOLE -> Whole
            else -> Unknown(raw)
        }
    }
}
