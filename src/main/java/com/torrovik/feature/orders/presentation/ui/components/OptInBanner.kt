/*
 * Renders a card banner asking about push notifications, shown only while the banner state is
 * visible. The switch position and card background are held in remembered state, and they are
 * reset from the banner state whenever that state changes. Toggling the switch sets the background
 * to the white surface and calls the supplied callback.
 */
package com.torrovik.feature.orders.presentation.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.torrovik.components.library.decorator.SliceBorders
import com.torrovik.components.library.formelements.selector.SliceSwitch
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.sliceimageloader.SliceImage
import com.torrovik.core.test.utils.automation.asTestTag
import com.torrovik.feature.orders.presentation.R
import com.torrovik.feature.orders.presentation.ui.optinbanner.OptInBannerState

@Suppress("CognitiveComplexMethod")
@Composable
fun OptInBanner(
    optInBannerState: OptInBannerState,
    modifier: Modifier = Modifier,
    elevation: Dp = 0.dp,
    color: Color = SliceTheme.colors.surfaceInset,
    turnOnAllPushNotifications: () -> Unit,
) {
    // This returns before any remember call. While the banner is hidden, the state below leaves
    // composition and is created fresh when the banner shows again.
    if (!optInBannerState.isVisible) return

    var backgroundColor: Color by remember { mutableStateOf(color) }
    val surfaceWhite = SliceTheme.colors.surfaceWhite

    // Past the early return, isVisible is true, so the switch always starts unchecked.
    var isChecked by remember {
        mutableStateOf(!optInBannerState.isVisible)
    }

    // Keyed on the state object, so an unequal new state reruns this block. For example, a visible
    // state gives isChecked false and the passed color, while a hidden one gives true and
    // surfaceWhite.
    LaunchedEffect(optInBannerState) {
        isChecked = !optInBannerState.isVisible
        backgroundColor = if (isChecked) {
            surfaceWhite
        } else {
            color
        }
    }

    Card(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = RoundedCornerShape(SliceBorders.BorderRadius.LOYALTY_CARD.value.dp),
        backgroundColor = backgroundColor,
        border = null,
        elevation = elevation
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(SliceTheme.dimens.spacing20),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            SliceImage(
                data = R.drawable.ic_opt_in_notification_icon,
                modifier = Modifier.size(
                    width = SliceTheme.dimens.spacing18,
                    height = SliceTheme.dimens.spacing20
                )
            )
            Text(
                text = stringResource(id = R.string.notifications_opt_in_question),
                modifier = Modifier
                    .padding(start = SliceTheme.dimens.spacing10)
                    .testTag("notifications_opt_in_question".asTestTag()),
                style = SliceTheme.typography.itemLabel15
            )
            // The weighted spacer takes all free width, pushing the switch to the row's end.
            Spacer(modifier = Modifier.weight(1f))
            // The handler is remembered against surfaceWhite and the callback, so passing a new
            // callback rebuilds it.
            SliceSwitch(
                isChecked = isChecked,
                onCheckChanged = remember(surfaceWhite, turnOnAllPushNotifications) {
                    { checked ->
                        isChecked = checked
                        // Any toggle, including unchecking, sets surfaceWhite. The passed color
                        // returns only when the effect above reruns.
                        backgroundColor = surfaceWhite
                        turnOnAllPushNotifications()
                    }
                }
            )
        }
    }
}

/**
 * This preview draws only an empty column inside the theme and does not show the banner.
 */
@Preview
@Composable
private fun OrdersLoadingPreview() {
    SliceAppTheme {
        Column {
        }
    }
}
