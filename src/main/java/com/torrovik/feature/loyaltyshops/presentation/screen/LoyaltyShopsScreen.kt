/*
 * Shows the loyalty shops screen by collecting the view model's screen state and passing each
 * value to ScreenContent inside a full-size column aligned to the top start. The view model comes
 * from hiltViewModel() unless a caller supplies one.
 */
package com.torrovik.feature.loyaltyshops.presentation.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.torrovik.feature.loyaltyshops.presentation.components.ScreenContent
import com.torrovik.feature.loyaltyshops.presentation.state.ScreenState

@Composable
fun LoyaltyShopsScreen(
    modifier: Modifier = Modifier,
    model: LoyaltyShopsViewModel = hiltViewModel()
) {
    // A SharedFlow has no current value to read, so collectAsState needs Initial for the first
    // composition, which draws nothing until the flow's current state is collected.
    val state by model.screenState.collectAsState(ScreenState.Initial)

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ScreenContent(screenState = state)
    }
}
