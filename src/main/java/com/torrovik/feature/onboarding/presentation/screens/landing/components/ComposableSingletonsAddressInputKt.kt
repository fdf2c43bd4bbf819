/*
 * Holds a composable lambda that shows AddressInput, with its text kept in remembered local state
 * and search events ignored.
 */
package com.torrovik.feature.onboarding.presentation.screens.landing.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

object ComposableSingletonsAddressInputKt {
    /**
     * The remembered state starts empty and persists across recompositions, so each typed change
     * is written back and shown.
     */
    internal val lambda_1: @Composable () -> Unit = {
        val searchQuery = remember { mutableStateOf("") }
        AddressInput(
            text = searchQuery.value,
            onTextChange = { searchQuery.value = it },
            onSearchEvent = {},
        )
    }
}
