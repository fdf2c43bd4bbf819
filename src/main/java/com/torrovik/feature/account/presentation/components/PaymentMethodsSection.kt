/*
 * Renders a scrollable account section with a card that lists the given payment methods and a
 * centered hint string below the card. The caller owns the list and the delete callback, and each
 * PaymentMethodItem reports a String back through that callback. A preview composes the section
 * with two sample methods.
 */
package com.torrovik.feature.account.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.ui.compose.utils.DensityFactorPreviewContent
import com.torrovik.feature.account.presentation.R
import com.torrovik.feature.account.presentation.paymentmethod.model.PaymentMethod

/**
 * The section is stateless: it shows exactly the list passed in, so a deletion only disappears
 * once the caller supplies an updated paymentMethods.
 */
@Composable
fun PaymentMethodSection(
    paymentMethods: List<PaymentMethod>,
    onDeletePaymentMethod: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // verticalScroll lets content taller than the screen scroll, and because padding comes after
    // it in the chain, the spacing16 inset scrolls with the content.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(SliceTheme.dimens.spacing16),
        verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing16, Alignment.Top),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CardContainer {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(SliceTheme.dimens.spacing16),
                verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing16),
                horizontalAlignment = Alignment.Start
            ) {
                // Dividers go only between items, since index 0 gets none: three methods yield two
                // dividers, and an empty list leaves this column with no children.
                paymentMethods.forEachIndexed { index, paymentMethod ->
                    if (index != 0) {
                        Divider()
                    }
                    // The wrapper lambda passes the item's String to onDeletePaymentMethod
                    // unchanged.
                    PaymentMethodItem(
                        paymentMethod = paymentMethod,
                        onDeletePaymentMethod = { onDeletePaymentMethod(it) }
                    )
                }
            }
        }
        // The outer column's spacing16 gap separates this hint from the card, and the hint's own
        // text is centered across the full width.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = SliceTheme.dimens.spacing8,
                    vertical = SliceTheme.dimens.spacing4
                ),
            text = stringResource(R.string.payment_method_where_to_add),
            style = SliceTheme.typography.body15,
            textAlign = TextAlign.Center,
            color = SliceTheme.colors.contentSubtle
        )
    }
}

/**
 * Wraps the section in SliceAppTheme and DensityFactorPreviewContent with the given densityFactor,
 * using two sample methods with ids "1" and "2".
 */
@Composable
@Preview(showBackground = true)
fun PaymentMethodSectionPreview(
    densityFactor: Float,
) {
    SliceAppTheme {
        DensityFactorPreviewContent(densityFactor = densityFactor) {
            PaymentMethodSection(
                paymentMethods = listOf(
                    PaymentMethod(
                        id = "1",
                        name = "Card ending in 6789"
                    ),
                    PaymentMethod(
                        id = "2",
                        name = "user@example.com"
                    )
                ),
                onDeletePaymentMethod = {}
            )
        }
    }
}
