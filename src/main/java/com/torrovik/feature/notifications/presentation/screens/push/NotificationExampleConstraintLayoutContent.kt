/*
 * Lays out a sample notification row in a ConstraintLayout scope, with an icon at the start, a
 * title and subtitle beside it, and a time label at the top end. Each invocation marks the
 * tracker, resets the scope, creates fresh references and constrains the four children against
 * them. After the composition is applied, a SideEffect snapshots the scope's constraint container.
 * The first snapshot fills both start and end, and each later one is offered to the channel.
 */
package com.torrovik.feature.notifications.presentation.screens.push

import androidx.compose.foundation.Image
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import androidx.constraintlayout.compose.linkTo
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.notifications.presentation.R
import kotlinx.coroutines.channels.Channel

private class NotificationExampleConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>
) : @Composable () -> Unit {

    @Suppress("LongMethod")
    @Composable
    override fun invoke() {
        // The write records that the content ran; the Unit value itself carries nothing.
        contentTracker.value = Unit
        // Only an Unknown source is changed to Content, so a source that is already set stays as
        // it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // The scope is reset before createRefs, so references and constraints from an earlier
        // invocation don't build up in it.
        scope.reset()
        // The four references are destructured in order. icon1 anchors the title, and text1
        // anchors the subtitle.
        val (icon1, text1, text2, text3) = scope.createRefs()
        Image(
            painter = painterResource(
                id = R.drawable.ic_notification_slice_logo
            ),
            contentDescription = stringResource(
                id = R.string.notification_slice_logo_content_description
            ),
            modifier = with(scope) {
                Modifier.constrainAs(icon1) {
                    start.linkTo(anchor = parent.start)
                    top.linkTo(anchor = parent.top)
                    bottom.linkTo(anchor = parent.bottom)
                }
            }
        )
        // Shared margin for the gap after the icon and for the time label's inset from the end.
        val innerPadding = SliceTheme.dimens.spacing8
        Text(
            text = stringResource(id = R.string.notification_example_title),
            fontSize = PushNotificationBottomSheetDefaults.notificationExampleTitleTextSize,
            color = Color.Black,
            fontWeight = FontWeight.SemiBold,
            modifier = with(scope) {
                Modifier.constrainAs(text1) {
                    start.linkTo(
                        anchor = icon1.end,
                        margin = innerPadding
                    )
                    top.linkTo(anchor = parent.top)
                }
            }
        )
        Text(
            text = stringResource(id = R.string.notification_example_subtitle),
            fontSize = PushNotificationBottomSheetDefaults.notificationExampleContentTextSize,
            color = Color.Black,
            modifier = with(scope) {
                Modifier.constrainAs(text2) {
                    start.linkTo(anchor = text1.start)
                    top.linkTo(anchor = text1.bottom)
                    end.linkTo(anchor = parent.end)
                    bottom.linkTo(anchor = parent.bottom)
                    // fillToConstraints sizes the subtitle to the span from text1's start to the
                    // parent's end, so its width follows the title position and not the text
                    // length.
                    width = Dimension.fillToConstraints
                }
            }
        )
        Text(
            text = stringResource(id = R.string.notification_example_time),
            fontSize = PushNotificationBottomSheetDefaults.notificationExampleContentTextSize,
            color = SliceTheme.colors.contentDisabled,
            modifier = with(scope) {
                // With only top and end linked, the time label sits in the top end corner
                // regardless of where the title is.
                Modifier.constrainAs(text3) {
                    top.linkTo(anchor = parent.top)
                    end.linkTo(
                        anchor = parent.end,
                        margin = innerPadding
                    )
                }
            }
        )
        SideEffect {
            // The first snapshot seeds both start and end; later ones are sent to the channel.
            val ref = RawConstraintSet(scope.containerObject.clone())
            if (start.value != null && end.value != null) {
                // trySend doesn't suspend, and its result is ignored, so a snapshot the channel
                // refuses is dropped.
                channel.trySend(element = ref)
            } else {
                start.value = ref
                // end gets the same snapshot object as start, so both hold one constraint set
                // until later updates.
                end.value = start.value
            }
        }
    }
}
