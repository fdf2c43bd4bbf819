/*
 * Renders one payment method as a single row: its name, and a circular close icon that passes the
 * method's id to the caller. The row holds no state, and all removal work is left to
 * onDeletePaymentMethod. A preview function shows three sample rows at several font scales, in
 * light and night mode, and at each density factor.
 */
package com.torrovik.feature.account.presentation.components

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.ui.compose.utils.DensityFactorPreviewContent
import com.torrovik.core.ui.compose.utils.DensityFactorPreviewProvider
import com.torrovik.feature.account.presentation.R
import com.torrovik.feature.account.presentation.paymentmethod.model.PaymentMethod

/**
 * This composable only calls onDeletePaymentMethod with paymentMethod.id when the icon is tapped.
 * Nothing in the row changes afterwards unless the caller recomposes it with new data.
 */
@Composable
fun PaymentMethodItem(
    paymentMethod: PaymentMethod,
    onDeletePaymentMethod: (String) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(SliceTheme.dimens.spacing8),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the name all the width the icon does not use, so a long name is cut
        // instead of pushing the icon out of the row. With maxLines = 1 and StartEllipsis, the
        // start of the name is dropped, so a too-long "Mastercard **** 5399" keeps its ending,
        // such as "…card **** 5399".
        Text(
            text = paymentMethod.name,
            modifier = Modifier
                .weight(weight = 1f)
                .padding(horizontal = SliceTheme.dimens.spacing16, vertical = 0.dp),
            style = SliceTheme.typography.itemLabel15,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.StartEllipsis,
            maxLines = 1,
        )
        // The order of the modifiers matters. size fixes the box, border draws the circle on that
        // box, and clickable makes the whole circle the tap target. The padding comes last, so it
        // only shrinks the drawn glyph and does not reduce the hit area.
        Icon(
            painterResource(id = R.drawable.acl_ic_close),
            contentDescription = stringResource(R.string.payment_method_remove),
            modifier = Modifier
                .size(SliceTheme.dimens.icon.medium)
                .border(
                    width = SliceTheme.dimens.inputField.borderWidth,
                    color = SliceTheme.colors.contentSubtle,
                    shape = CircleShape,
                )
                .clickable { onDeletePaymentMethod(paymentMethod.id) }
                .padding(SliceTheme.dimens.spacing6),
            tint = SliceTheme.colors.contentSubtle,
        )
    }
}

@Preview(name = "Light Font Small", fontScale = 0.85f, uiMode = UI_MODE_NIGHT_NO)
@Preview(name = "Night Font Small", fontScale = 0.85f, uiMode = UI_MODE_NIGHT_YES)
@Preview(name = "Font Default", fontScale = 1.0f, uiMode = UI_MODE_NIGHT_NO)
@Preview(name = "Font Large", fontScale = 1.15f, uiMode = UI_MODE_NIGHT_NO)
@Preview(name = "Font Largest", fontScale = 1.5f, uiMode = UI_MODE_NIGHT_NO)
@Composable
private fun PaymentMethodItemPreview(
    @PreviewParameter(DensityFactorPreviewProvider::class) densityFactor: Float,
) {
    SliceAppTheme {
        DensityFactorPreviewContent(densityFactor) {
            // The sample ids are never read, because every delete handler here is a no-op.
            PaymentMethodItem(
                paymentMethod = PaymentMethod(
                    name = "Visa **** 1111",
                    id = "",
                ),
                onDeletePaymentMethod = {},
            )
            PaymentMethodItem(
                paymentMethod = PaymentMethod(
                    name = "Mastercard **** 5399",
                    id = "",
                ),
                onDeletePaymentMethod = {},
            )
            PaymentMethodItem(
                paymentMethod = PaymentMethod(
                    name = "Google Pay",
                    id = "",
                ),
                onDeletePaymentMethod = {},
            )
        }
    }
}
