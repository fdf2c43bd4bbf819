/*
 * Supplies two header preview states, unfiltered by default and filtered, so each light and dark
 * preview renders HeaderGroup in both toggle states.
 */
package com.torrovik.feature.loyalty.presentation.achievement.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import kotlin.sequences.sequenceOf

internal class HeaderGroupPreviewProvider :
    PreviewParameterProvider<HeaderGroupState> {

    override val values = sequenceOf(
        HeaderGroupState(),
        HeaderGroupState(
            isFiltered = true,
        ),
    )
}
