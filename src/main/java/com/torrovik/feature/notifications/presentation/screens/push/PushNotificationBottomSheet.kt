/*
 * Shows a bottom sheet asking the user to allow push notifications, with three benefit rows, a
 * stacked-card illustration and an allow button. PushNotificationBottomSheet gets its view model
 * from Hilt and wires up PushNotificationActions, which registers the permission launcher and
 * collects the view model's actions. Each action goes to handleAction together with the launcher,
 * the close callback and the hosting activity. The allow button and the sheet leaving composition
 * are both reported back to the view model. The last two functions take that same launcher,
 * callback or context: one starts the Android 13 permission request, the other opens the system
 * notification settings through a Hilt entry point.
 */
package com.torrovik.feature.notifications.presentation.screens.push

import android.Manifest
import android.content.Context
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.torrovik.components.library.bottomsheets.PromptBottomSheetContent
import com.torrovik.components.library.model.IconTextOption
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.library.util.upperCase
import com.torrovik.feature.notifications.presentation.R
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.managers.FragmentComponentManager
import kotlinx.coroutines.flow.collectLatest

@Composable
fun PushNotificationBottomSheet(
    modifier: Modifier = Modifier,
    closeSheet: () -> Unit
) {
    SliceAppTheme {
        // apply runs PushNotificationActions with the view model as receiver during this
        // composition, so the launcher and the action collector exist for as long as the sheet is
        // shown.
        val viewModel = hiltViewModel<PushNotificationViewModel>().apply {
            PushNotificationActions(
                viewModel = this,
                closeSheet = closeSheet
            )
        }

        PromptBottomSheetContent(
            modifier = modifier.navigationBarsPadding(),
            titleText = stringResource(id = R.string.notification_sheet_title).upperCase(),
            options = listOf(
                IconTextOption(
                    iconRes = R.drawable.acl_ic_map_alternate_24,
                    contentDescription = stringResource(id = R.string.notification_track_icon_content_description),
                    text = stringResource(id = R.string.notification_sheet_track_progress_option)
                ),
                IconTextOption(
                    iconRes = R.drawable.acl_ic_pizza_24,
                    contentDescription = stringResource(id = R.string.notification_pizza_icon_content_description),
                    text = stringResource(id = R.string.notification_sheet_free_pizza_option)
                ),
                IconTextOption(
                    iconRes = R.drawable.acl_ic_deal_24,
                    contentDescription = stringResource(id = R.string.notification_deals_icon_content_description),
                    text = stringResource(id = R.string.notification_sheet_deals_option)
                )
            ),
            primaryButtonText = stringResource(id = R.string.notification_sheet_allow_button),
            primaryButtonClick = viewModel::onPromptAllowButtonClicked,
            topContent = { PushNotificationsStack() }
        )

        // Keyed on Unit, so this is registered once; onDispose fires when the sheet leaves
        // composition, which is when the view model hears that the prompt closed.
        DisposableEffect(Unit) {
            onDispose {
                viewModel.onNotificationPromptClosed()
            }
        }
    }
}

@Composable
private fun PushNotificationActions(
    viewModel: PushNotificationViewModel,
    closeSheet: () -> Unit
) = with(viewModel) {
    // The launcher has to be registered during composition, before any action can launch it. The
    // granted-or-denied boolean goes to the view model's savePermissionsResult, which is bound
    // through the surrounding with.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = ::savePermissionsResult
    )
    // Resolves the hosting activity from the local context, which may be a wrapper rather than the
    // activity itself.
    val context = FragmentComponentManager.findActivity(LocalContext.current)
    // The Unit key starts collection once and cancels it when this leaves composition.
    // collectLatest cancels a still-running handleAction if a newer action arrives.
    LaunchedEffect(key1 = Unit) {
        actions.collectLatest {
            handleAction(
                launcher = launcher,
                closeSheet = closeSheet,
                context = context,
                action = it
            )
        }
    }
}

@Composable
private fun NotificationExample(modifier: Modifier = Modifier) {
    ConstraintLayout(
        modifier = modifier.padding(PushNotificationBottomSheetDefaults.notificationExampleSpacing)
    ) {
        // The logo sits top-start and the title sits 8 spacing to its right. The subtitle goes
        // under the title at the same start, and the time is pinned top-end.
        val (logo, title, subtitle, time) = createRefs()
        Image(
            painter = painterResource(R.drawable.ic_notification_slice_logo),
            contentDescription = stringResource(id = R.string.notification_slice_logo_content_description),
            modifier = Modifier.constrainAs(logo) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            }
        )
        // Read once here so that both the title and the time constraints use the same margin.
        val spacing8 = SliceTheme.dimens.spacing8
        Text(
            text = stringResource(id = R.string.notification_example_title),
            modifier = Modifier.constrainAs(title) {
                top.linkTo(logo.top)
                start.linkTo(logo.end, margin = spacing8)
            },
            color = Color.Black,
            fontSize = PushNotificationBottomSheetDefaults.notificationExampleTitleTextSize,
            fontWeight = FontWeight.SemiBold
        )
        Text(
            text = stringResource(id = R.string.notification_example_subtitle),
            modifier = Modifier.constrainAs(subtitle) {
                top.linkTo(title.bottom)
                start.linkTo(title.start)
            },
            color = Color.Black,
            fontSize = PushNotificationBottomSheetDefaults.notificationExampleContentTextSize
        )
        Text(
            text = stringResource(id = R.string.notification_example_time),
            modifier = Modifier.constrainAs(time) {
                top.linkTo(parent.top)
                end.linkTo(parent.end, margin = spacing8)
            },
            color = SliceTheme.colors.contentDisabled,
            fontSize = PushNotificationBottomSheetDefaults.notificationExampleContentTextSize
        )
    }
}

/**
 * CircleShape on a non-square box gives a pill with fully rounded ends, drawn as the sheet's drag
 * handle.
 */
@Composable
internal fun BottomSheetAnchor() = Box(
    modifier = Modifier
        .padding(vertical = SliceTheme.dimens.spacing8)
        .size(
            width = PushNotificationBottomSheetDefaults.anchorWidth,
            height = PushNotificationBottomSheetDefaults.anchorHeight
        )
        .background(
            color = PushNotificationBottomSheetDefaults.anchorBackgroundColor,
            shape = CircleShape
        )
)

@Composable
internal fun PushNotificationsStack() = Box(
    modifier = Modifier
        .fillMaxWidth()
        .background(Color.Transparent)
        .padding(top = SliceTheme.dimens.spacing24)
        .padding(horizontal = SliceTheme.dimens.spacing24),
    contentAlignment = Alignment.BottomCenter
) {
    // The three children are bottom-aligned and each later child draws over the earlier ones.
    // Their bottom paddings of 0, 8 and 16 lift each front card higher, so the cards behind peek
    // out below it.
    val notificationCornerRadius = PushNotificationBottomSheetDefaults.notificationCornerRadius
    // The height is twice the corner radius, so each back card is a full pill whose exposed sliver
    // has rounded ends.
    val notificationHeight = notificationCornerRadius + notificationCornerRadius
    val shape = RoundedCornerShape(notificationCornerRadius)
    // This is the rearmost and narrowest card: its horizontal padding is added on top of the
    // container's 24. Padding is applied before clip, so it shrinks the drawn shape.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(notificationHeight)
            .padding(horizontal = SliceTheme.dimens.spacing24)
            .clip(shape)
            .background(PushNotificationBottomSheetDefaults.bottomNotificationColor)
    )
    // The middle card is inset by notificationExampleSpacing and raised 8 above the back card.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(notificationHeight)
            .padding(bottom = SliceTheme.dimens.spacing8)
            .padding(horizontal = PushNotificationBottomSheetDefaults.notificationExampleSpacing)
            .clip(shape)
            .background(PushNotificationBottomSheetDefaults.middleNotificationColor)
    )
    // The front card is full width and raised 16, and its height comes from the example's content
    // rather than notificationHeight.
    NotificationExample(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = SliceTheme.dimens.spacing16)
            .clip(shape)
            .background(PushNotificationBottomSheetDefaults.topNotificationColor)
    )
}

/**
 * On Android 13 or later the sheet is not closed here. The result comes back through the
 * launcher's onResult callback instead.
 */
internal fun requestNotificationsPermission(
    launcher: ActivityResultLauncher<String>,
    closeSheet: () -> Unit
) {
    // The runtime notification permission only exists from Android 13 on
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
    } else {
        // Before Android 13 there is nothing to request, so the prompt simply ends.
        closeSheet()
    }
}

/**
 * EntryPoints.get needs a context from which Hilt can reach the component that installs the entry
 * point. Any other context makes the lookup fail at runtime.
 */
internal fun showSystemNotificationSettings(context: Context) {
    EntryPoints
        .get(context, PushNotificationBottomSheetEntryPoint::class.java)
        .systemNotificationSettingsLauncher
        .launch(context)
}
