/*
 * Holds one fixed composable lambda that renders TransferTermsText on a white surface with
 * spacing24 padding.
 */
package com.torrovik.feature.shoployalty.presentation.components.transfer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torrovik.components.library.theme.SliceTheme

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsTransferTermsTextKt {
    @JvmField
    val lambda1: @Composable () -> Unit =
        @Composable {
            // The first argument is passed by position as an empty lambda, so whatever calls it
            // does nothing here.
            TransferTermsText(
                {},
                modifier =
                    Modifier
                        .background(SliceTheme.colors.surfaceWhite)
                        .padding(SliceTheme.dimens.spacing24),
            )
        }
}
