/*
 * Chooses between two progress indicator sizes; this enum attaches no dimensions to either value.
 */
package com.torrovik.feature.loyalty.presentation.achievement.component

internal enum class ProgressIndicatorSize {
    Small,
    Large,
}
