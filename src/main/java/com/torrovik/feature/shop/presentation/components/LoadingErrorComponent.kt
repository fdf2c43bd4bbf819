/*
 * Shows an error message with a retry button centered beneath it, passing button clicks straight
 * to the caller's retry callback.
 */
package com.torrovik.feature.shop.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.torrovik.components.library.buttons.textbutton.ButtonSize
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.buttons.textbutton.ButtonStyle
import com.torrovik.components.library.buttons.textbutton.SliceTextButton
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.shop.presentation.R

/**
 * Holds no state of its own, so the caller decides through onRetry what retrying does and what
 * replaces this view.
 */
@Composable
fun LoadingErrorComponent(onRetry: () -> Unit, modifier: Modifier = Modifier) {
    // The caller's modifier applies only to this outer column, so sizing and placement affect the
    // text and button together.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing24),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.loading_error_content),
            style = SliceTheme.typography.itemLabel17
        )
        // State, style and size are passed by position after the named text, so they must stay in
        // the button's declared parameter order.
        SliceTextButton(
            text = stringResource(R.string.refresh_for_pizza),
            ButtonState.Default,
            ButtonStyle.PrimaryShop,
            ButtonSize.Default,
            onClick = onRetry
        )
    }
}
