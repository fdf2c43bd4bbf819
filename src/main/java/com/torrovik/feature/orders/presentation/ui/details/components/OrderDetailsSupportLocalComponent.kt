/*
 * Shows a centered call-to-action block on the order details screen: an uppercased header, a
 * subtle sub-header and a full-width shop button. All three texts come from string resources, so
 * the caller supplies only a modifier and the onAction callback that the button runs when tapped.
 * Each element carries a test tag, so UI tests can reach the header, the sub-header and the button
 * separately.
 */
package com.torrovik.feature.orders.presentation.ui.details.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.torrovik.components.library.buttons.textbutton.ButtonSize
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.buttons.textbutton.ButtonStyle
import com.torrovik.components.library.buttons.textbutton.SliceTextButton
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.test.utils.automation.asTestTag
import com.torrovik.feature.orders.presentation.R
import com.torrovik.feature.orders.presentation.theme.OrdersTheme

@Composable
fun OrderDetailsSupportLocalComponent(
    modifier: Modifier = Modifier,
    onAction: () -> Unit,
) {
    // The padding is appended after the caller's modifier, so any size or background the caller
    // sets lies outside this inner padding.
    Column(
        modifier = modifier
            .padding(horizontal = SliceTheme.dimens.spacing24, vertical = SliceTheme.dimens.spacing16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This spacer adds to the vertical padding above, so the header starts lower than the
        // button ends.
        Spacer(modifier = Modifier.height(SliceTheme.dimens.spacing12))
        // Kotlin's uppercase() uses the invariant locale, so the header's casing does not depend
        // on the device language.
        Text(
            modifier = Modifier.testTag("support_local_header".asTestTag()),
            text = stringResource(R.string.order_details_support_local_header).uppercase(),
            color = SliceTheme.colors.content,
            textAlign = TextAlign.Center,
            style = SliceTheme.typography.headline22,
        )
        Spacer(modifier = Modifier.height(SliceTheme.dimens.spacing12))
        Text(
            modifier = Modifier.testTag("support_local_sub_header".asTestTag()),
            text = stringResource(R.string.order_details_support_local_sub_header),
            color = SliceTheme.colors.contentSubtle,
            textAlign = TextAlign.Center,
            style = SliceTheme.typography.body15,
        )
        // The wider spacing32 gap sets the button apart from the two lines of text above it.
        Spacer(modifier = Modifier.height(SliceTheme.dimens.spacing32))
        // fillMaxWidth stretches the button across the Column's width inside its horizontal
        // padding. The state is fixed to Default, and onAction is passed through unchanged as the
        // click handler.
        SliceTextButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.order_details_support_local_action).uppercase(),
            size = ButtonSize.Large,
            style = ButtonStyle.PrimaryShop,
            state = ButtonState.Default,
            onClick = onAction,
            testTag = "support_local_button".asTestTag(),
        )
    }
}

@Preview
@Composable
private fun OrderDetailsSupportLocalComponentPreview() {
    OrdersTheme {
        // The preview passes a no-op callback, so tapping the button there does nothing.
        OrderDetailsSupportLocalComponent(
            onAction = { },
        )
    }
}
