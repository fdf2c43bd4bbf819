/*
 * Maps integer add-on kind codes to enum values; fromInt returns Undefined for any unknown code,
 * such as 5.
 */
package com.torrovik.feature.shopmenu.domain.models.menu

enum class AddonKind(val value: Int) {
    Standard(1),
    Topping(2),
    Undefined(0);

    companion object {
        fun fromInt(value: Int) = values().firstOrNull { it.value == value } ?: Undefined
    }
}
