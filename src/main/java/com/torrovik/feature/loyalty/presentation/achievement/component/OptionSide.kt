package com.torrovik.feature.loyalty.presentation.achievement.component

import androidx.compose.ui.Alignment

/**
 * The side of the filter toggle an option sits on: its highlight is anchored there and grows from
 * and shrinks towards that edge.
 */
internal enum class OptionSide(val alignment: Alignment, val animationDirection: Alignment.Horizontal) {
    Left(Alignment.CenterStart, Alignment.Start),
    Right(Alignment.CenterEnd, Alignment.End),
}
