/*
 * Defines the colors a section title draws, each returned as Compose State so that reads recompose
 * when a color changes.
 */
package com.torrovik.components.library.titles

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

interface SectionTitleColors {
    @Composable
    fun backgroundColor(): State<Color>

    @Composable
    fun labelColor(): State<Color>

    @Composable
    fun separatorColor(): State<Color>

    @Composable
    fun subtitleColor(): State<Color>

    @Composable
    fun titleColor(): State<Color>
}
