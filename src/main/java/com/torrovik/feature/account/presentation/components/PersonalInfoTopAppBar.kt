/*
 * Shows a back-arrow top bar on a white surface below the status bar. Back clicks go through the
 * activity's back dispatcher, so any registered back handlers run.
 */
package com.torrovik.feature.account.presentation.components

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.torrovik.components.library.theme.SliceTheme

@Composable
fun TopAppBar(
    title: String,
) {
    // This is null when no dispatcher owner is provided in the composition, and the back click
    // then does nothing.
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    Box(
        modifier = Modifier
            .background(SliceTheme.colors.surfaceWhite)
            .statusBarsPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        BackTopAppBar(
            title = title,
            onBackClick = { dispatcher?.onBackPressed() }
        )
    }
}
