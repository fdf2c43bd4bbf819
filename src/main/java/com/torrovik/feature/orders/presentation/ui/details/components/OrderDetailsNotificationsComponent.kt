/*
 * Shows a centred prompt: a looping car animation, an uppercased header, a subheader and a
 * full-width button. The only state is the Lottie composition and its animated progress, both held
 * inside this composable. Nothing is decided here: a button tap goes straight to the caller
 * through onAction.
 */
package com.torrovik.feature.orders.presentation.ui.details.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.torrovik.components.library.buttons.textbutton.ButtonSize
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.buttons.textbutton.ButtonStyle
import com.torrovik.components.library.buttons.textbutton.SliceTextButton
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.test.utils.automation.asTestTag
import com.torrovik.feature.orders.presentation.R
import com.torrovik.feature.orders.presentation.theme.OrdersTheme

import java.util.Locale

/**
 * onAction is the only output, so the caller owns what happens after a tap, including dismissing
 * the popup.
 */
@Composable
fun OrderDetailsNotificationsComponent(
    modifier: Modifier = Modifier,
    onAction: () -> Unit
) {
    // The caller's modifier comes first, so this padding and test tag are added after anything it
    // brings. The popup tag is a raw string, not passed through asTestTag like the inner tags.
    Column(
        modifier = modifier
            .padding(horizontal = SliceTheme.dimens.spacing24, vertical = SliceTheme.dimens.spacing16)
            .testTag("delivery_notification_popup"),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The raw animation resource is parsed by Lottie, and composition.value stays null until
        // that finishes. Both the progress animation and LottieAnimation read that same value.
        val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.slice_car_animation))
        // IterateForever keeps progress cycling from 0 to 1 for as long as this component stays
        // composed.
        val progress by animateLottieCompositionAsState(
            composition = composition.value,
            iterations = LottieConstants.IterateForever
        )

        Spacer(modifier = Modifier.height(SliceTheme.dimens.spacing12))

        // Passing progress as a lambda means the animated value is read inside LottieAnimation,
        // not by this Column.
        LottieAnimation(
            composition = composition.value,
            progress = { progress },
            modifier = Modifier
                .height(height = OrdersTheme.dimens.notificationsImageHeight)
                .fillMaxWidth()
        )

        Spacer(modifier = Modifier.height(SliceTheme.dimens.spacing12))

        // Locale.ROOT makes the uppercasing ignore device-specific casing rules, such as Turkish
        // dotted i.
        Text(
            modifier = Modifier.testTag("notifications_header".asTestTag()),
            text = stringResource(id = R.string.order_details_notifications_header).uppercase(Locale.ROOT),
            style = SliceTheme.typography.headline22,
            color = SliceTheme.colors.content,
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.height(SliceTheme.dimens.spacing12))

        Text(
            modifier = Modifier.testTag("notifications_sub_header".asTestTag()),
            text = stringResource(id = R.string.order_details_notifications_sub_header),
            style = SliceTheme.typography.body15,
            color = SliceTheme.colors.contentSubtle,
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.height(SliceTheme.dimens.spacing32))

        // The label is uppercased the same way as the header, and onAction is passed through
        // unchanged as the click handler.
        SliceTextButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.order_details_notifications_action).uppercase(Locale.ROOT),
            state = ButtonState.Default,
            style = ButtonStyle.PrimaryShop,
            size = ButtonSize.Large,
            testTag = "enable_notifications_button".asTestTag(),
            onClick = onAction
        )
    }
}

/**
 * A preview with a no-op action, wrapped in OrdersTheme.
 */
@Preview(showBackground = true)
@Composable
private fun OrderDetailsNotificationsComponentPreview() {
    OrdersTheme {
        OrderDetailsNotificationsComponent(
            onAction = {},
        )
    }
}
