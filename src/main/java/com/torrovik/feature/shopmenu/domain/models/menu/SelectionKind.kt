/*
 * Maps the integer codes of selection kinds to enum constants.
 */
package com.torrovik.feature.shopmenu.domain.models.menu

enum class SelectionKind(val value: Int) {
    Standard(1),
    ToppingLeft(2),
    ToppingRight(3),
    ToppingWhole(4),
    Undefined(0);

    companion object {
        /**
         * Any unknown code, such as 7, yields Undefined instead of throwing; the lookup scans the
         * five constants linearly.
         */
        fun fromInt(value: Int) =
            values().firstOrNull { it.value == value } ?: Undefined
    }
}
