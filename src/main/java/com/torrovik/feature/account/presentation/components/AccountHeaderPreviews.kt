/*
 * Two composable lambdas render AccountHeader inside the same full-width, centered, padded Column
 * and differ only in credit: one passes a text amount and the other passes null, so both header
 * states can be compared side by side.
 */
package com.torrovik.feature.account.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.torrovik.components.library.theme.SliceTheme

val accountHeaderWithCreditPreview: @Composable () -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth().padding(SliceTheme.dimens.spacing16),
        verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing16, Alignment.Top),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The "$12.0" literal is not a template, because a Kotlin "$" followed by a digit starts
        // no identifier, so the text stays exactly as written.
        AccountHeader(
            welcomeLine = "Welcome, User!",
            credit = "$12.0"
        )
    }
}

val accountHeaderWithoutCreditPreview: @Composable () -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth().padding(SliceTheme.dimens.spacing16),
        verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing16, Alignment.Top),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AccountHeader(
            welcomeLine = "Welcome, User!",
            credit = null
        )
    }
}
