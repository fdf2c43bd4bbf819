/*
 * Builds the thanks modal content for order details: a fixed-height column with a scrolling area
 * holding an illustration, a header built from the saved amount and a map image, and an action
 * button pinned below. The caller supplies amountSaved, which is formatted into two string
 * resources, and onAction, which is passed straight to the button's click handler.
 */
package com.torrovik.feature.orders.presentation.ui.details.components.thanksmodal

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.torrovik.components.library.buttons.textbutton.ButtonSize
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.buttons.textbutton.ButtonStyle
import com.torrovik.components.library.buttons.textbutton.SliceTextButton
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.ui.system.screenHeight
import com.torrovik.feature.orders.presentation.R
import com.torrovik.feature.orders.presentation.theme.OrdersTheme

/**
 * The modal height is this fraction of the value returned by screenHeight(true, true); a result of
 * 800dp gives 760dp.
 */
private const val MODAL_HEIGHT_IN_PERCENT_OF_SCREEN = 0.95F

@Composable
fun OrderDetailsSupportLocalThanksComponent(
    amountSaved: Double,
    modifier: Modifier = Modifier,
    onAction: () -> Unit,
) {
    // The fixed height gives the weighted LazyColumn below a bounded space to fill, so the button
    // ends up at the bottom instead of scrolling with the content.
    Column(
        modifier = modifier
            .height(
                screenHeight(true, true).times(MODAL_HEIGHT_IN_PERCENT_OF_SCREEN)
            )
            .padding(
                horizontal = SliceTheme.dimens.spacing24,
                vertical = SliceTheme.dimens.spacing16
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1F) gives the list all the height left over after the button and its top padding,
        // so when the content is taller only the list scrolls.
        LazyColumn(
            modifier = Modifier.weight(1F),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            item {
                // Both images pass a null contentDescription, which marks them as decorative for
                // accessibility services.
                Image(
                    painter = painterResource(id = R.drawable.img_order_details_support_local_thanks_illustration),
                    contentDescription = null,
                )
            }
            item {
                Spacer(modifier = Modifier.height(SliceTheme.dimens.spacing32))
                // amountSaved is formatted into both the header string and the credit-format
                // underlineText, so both show the same value.
                UpperCaseTextWithUnderlineImage(
                    text = stringResource(
                        id = R.string.order_details_support_local_thanks_header_1,
                        amountSaved
                    ),
                    underlineText = stringResource(
                        id = R.string.account_slice_credit_format,
                        amountSaved
                    ),
                    style = SliceTheme.typography.headline22,
                    color = SliceTheme.colors.content,
                    drawableRes = R.drawable.img_yellow_underline
                )
            }
            item {
                Image(
                    painter = painterResource(id = R.drawable.img_order_details_support_local_thanks_map),
                    contentDescription = null
                )
            }
        }

        // The button sits outside the LazyColumn so it stays visible, and its label is uppercased
        // in code rather than in the resource.
        SliceTextButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = SliceTheme.dimens.spacing32),
            text = stringResource(R.string.order_details_support_local_thanks_action).uppercase(),
            state = ButtonState.Default,
            style = ButtonStyle.PrimaryShop,
            size = ButtonSize.Default,
            onClick = onAction
        )
    }
}

@Composable
@Preview
private fun OrderDetailsSupportLocalThanksComponentPreview() {
    // The preview is wrapped in OrdersTheme because the component reads SliceTheme values, and the
    // sample amount is 20.0.
    OrdersTheme {
        OrderDetailsSupportLocalThanksComponent(
            amountSaved = "20".toDouble(),
            onAction = {}
        )
    }
}
