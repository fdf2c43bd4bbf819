/*
 * Shows one centred line of subtle-coloured text from the payment_method_no_saved string resource,
 * stretched to full width with spacing24 padding. A preview renders it at several font scales, in
 * light and night mode, and at each density factor.
 */
package com.torrovik.feature.account.presentation.components

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.ui.compose.utils.DensityFactorPreviewContent
import com.torrovik.core.ui.compose.utils.DensityFactorPreviewProvider
import com.torrovik.feature.account.presentation.R

/**
 * The caller's modifier starts the chain, so fillMaxWidth and padding are added after whatever the
 * caller set. Any size or padding the caller gives therefore applies outside this component's own
 * padding.
 */
@Composable
fun PaymentMethodsEmpty(
    modifier: Modifier = Modifier,
) {
    Text(
        text = stringResource(id = R.string.payment_method_no_saved),
        modifier = modifier
            .fillMaxWidth()
            .padding(SliceTheme.dimens.spacing24),
        color = SliceTheme.colors.contentSubtle,
        textAlign = TextAlign.Center,
        style = SliceTheme.typography.body15,
    )
}

@Preview(name = "Light Font Small", fontScale = 0.85f, uiMode = UI_MODE_NIGHT_NO)
@Preview(name = "Night Font Small", fontScale = 0.85f, uiMode = UI_MODE_NIGHT_YES)
@Preview(name = "Font Default", fontScale = 1.0f, uiMode = UI_MODE_NIGHT_NO)
@Preview(name = "Font Large", fontScale = 1.15f, uiMode = UI_MODE_NIGHT_NO)
@Preview(name = "Font Largest", fontScale = 1.5f, uiMode = UI_MODE_NIGHT_NO)
@Composable
private fun PaymentMethodEmptyPreview(
    @PreviewParameter(DensityFactorPreviewProvider::class) densityFactor: Float,
) {
    SliceAppTheme {
        DensityFactorPreviewContent(densityFactor) {
            PaymentMethodsEmpty()
        }
    }
}
