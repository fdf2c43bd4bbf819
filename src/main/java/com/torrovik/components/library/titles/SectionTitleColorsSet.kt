/*
 * Stores five fixed colors and hands each to SectionTitleColors callers as a Compose State. Each
 * getter wraps its field in rememberUpdatedState.
 */
package com.torrovik.components.library.titles

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

internal class SectionTitleColorsSet(
    val backgroundColor: Color,
    val titleColor: Color,
    val subtitleColor: Color,
    val labelColor: Color,
    val separatorColor: Color,
) : SectionTitleColors {

    /**
     * rememberUpdatedState keeps one State per call site and writes the newest value into it on
     * every recomposition, so readers see color changes without receiving a new State object.
     */
    @Composable
    override fun backgroundColor(): State<Color> = rememberUpdatedState(backgroundColor)

    @Composable
    override fun titleColor(): State<Color> = rememberUpdatedState(titleColor)

    @Composable
    override fun subtitleColor(): State<Color> = rememberUpdatedState(subtitleColor)

    @Composable
    override fun labelColor(): State<Color> = rememberUpdatedState(labelColor)

    @Composable
    override fun separatorColor(): State<Color> = rememberUpdatedState(separatorColor)
}
