/*
 * Pizza topping sides, each tied to an add-on name string and found by exact match.
 */
package com.torrovik.feature.reordering.domain.model

enum class SelectionSide(val value: String) {
    LeftHalf("First Half Pizza Toppings"),
    RightHalf("Second Half Pizza Toppings"),
    Whole("Whole Pizza Toppings");

    companion object {
        /**
         * A null or unmatched name gives null, and matching is case-sensitive.
         */
        fun getSideByAddOnName(addOnName: String?): SelectionSide? {
            return SelectionSide.values().find { it.value == addOnName }
        }
    }
}
