/*
 * Fixed set of three coverage values: Whole, Left and Right.
 */
package com.torrovik.feature.shopmenuv2.domain.model

enum class ModifierCoverage {
    Whole,
    Left,
    Right,
}
