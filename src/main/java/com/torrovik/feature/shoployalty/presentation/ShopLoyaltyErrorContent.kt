/*
 * Renders the loyalty screen's failure state as one scrolling column. The column holds a points
 * header shown in its loading look, the rewards title, and an alert dialog offering a retry or a
 * jump to the internet settings. User choices leave only as ShopLoyaltyIntent values passed to
 * onIntent, so the caller decides what retrying and opening settings actually do. The column ends
 * with the same navigation-bar-aware bottom gap that lambda_1 draws.
 */
package com.torrovik.feature.shoployalty.presentation

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.torrovik.components.library.dialog.model.ButtonInfo
import com.torrovik.components.library.dialog.model.DialogDisplayVariant
import com.torrovik.components.library.dialog.model.DialogInfo
import com.torrovik.components.library.dialog.model.IconInfo
import com.torrovik.components.library.dialog.presentation.SliceAlertDialog
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.ui.utils.bottomSpacerItemHeight
import com.torrovik.feature.shoployalty.presentation.components.points.YourPoints
import com.torrovik.feature.shoployalty.presentation.components.points.YourPointsUIPreviewProvider

@Composable
internal fun ShopLoyaltyErrorContent(onIntent: (ShopLoyaltyIntent) -> Unit, modifier: Modifier = Modifier) {
    // LocalActivity yields a nullable activity; when no activity hosts this content, the settings
    // button silently does nothing.
    val activity = LocalActivity.current
    // Vertical scrolling keeps the stacked header, title and dialog reachable when together they
    // are taller than the screen.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Passing isLoading true with placeholder data means no real point values are needed after
        // loading failed; the header's own intents still reach the caller.
        YourPoints(
            isLoading = true,
            yourPoints = YourPointsUIPreviewProvider.loadingPlaceholder,
            onIntent = onIntent,
            modifier = Modifier
                .background(yourPointsLoadingColor)
                .padding(
                    horizontal = SliceTheme.dimens.spacing24,
                    vertical = SliceTheme.dimens.spacing16,
                ),
        )
        // The title uses its loaded style and is aligned to the start edge, overriding the
        // column's centered horizontal alignment.
        RewardsTitle(
            isLoading = false,
            modifier = Modifier.align(Alignment.Start),
        )
        // Adds a fixed gap between the title and the dialog.
        Spacer(
            modifier = Modifier.height(SliceTheme.dimens.spacing12),
        )
        // Uses the Flat display variant with outside clicks not dismissing it, so the user acts
        // through its buttons: the primary sends Retry and the secondary sends
        // OpenInternetSettings with the current activity.
        SliceAlertDialog(
            dialogInfo = DialogInfo(
                dismissOnClickOutside = false,
                title = stringResource(id = R.string.rewards_error_title),
                text = stringResource(id = R.string.rewards_error_message),
                iconInfo = IconInfo(
                    topIcon = R.drawable.acl_ic_warning_24,
                    description = R.string.loading_error_content,
                ),
            ),
            primaryButtonInfo = ButtonInfo(
                label = R.string.rewards_reload_page,
                onClick = {
                    onIntent(ShopLoyaltyIntent.Retry)
                },
            ),
            dialogDisplayVariant = DialogDisplayVariant.Flat(),
            secondaryButtonInfo = ButtonInfo(
                label = R.string.rewards_check_internet_settings,
                onClick = {
                    activity?.let { onIntent(ShopLoyaltyIntent.OpenInternetSettings(activity)) }
                },
            ),
        )
        // Matches lambda_1's spacer, so the dialog can scroll above the navigation bar.
        Spacer(
            modifier = Modifier
                .navigationBarsPadding()
                .height(bottomSpacerItemHeight),
        )
    }
}
