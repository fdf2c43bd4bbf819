/*
 * Renders ConfirmAddressContent with a fixed sample address. The extraInfo and label values live
 * in remembered state, so typing into either field updates what is shown.
 */
package com.torrovik.feature.onboarding.presentation.screens.address.confirm

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

internal object `ComposableSingletons$ConfirmAddressScreenKt` {
    // Sample content for the confirm address screen with editable extra info and label
    internal val `lambda-1`: @Composable () -> Unit = {
        var extraInfo by remember { mutableStateOf("") }
        var label by remember { mutableStateOf("") }
        ConfirmAddressContent(
            ConfirmAddressUiState(
                addressTitle = "12 Sample street",
                addressSubtitle = "Springfield, Ny 00000",
                extraInfo = extraInfo,
                label = label,
            ),
            { extraInfo = it },
            { label = it },
            {},
            {},
        )
    }
}
