/*
 * Shows a modal bottom sheet that explains how rewards work, built from the HowRewardsWork sheet
 * state, and reports user actions back through the onIntent callback. HowRewardsWorkSheet owns the
 * sheet container and its dismissal, then passes the state to HowRewardsWorkSheetContent. That
 * composable lays out a title, three icon-and-text rows drawn by ExplanationText, an expiry note
 * and a terms button. The sheet keeps no state of its own: both closing it and opening the terms
 * happen only by sending intents, so the caller decides what is shown next.
 */
package com.torrovik.feature.shoployalty.presentation.components.sheet

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.torrovik.components.library.buttons.textbutton.ButtonSize
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.buttons.textbutton.ButtonStyle
import com.torrovik.components.library.buttons.textbutton.SliceTextButton
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.feature.shoployalty.presentation.R
import com.torrovik.feature.shoployalty.presentation.ShopLoyaltyIntent
import com.torrovik.feature.shoployalty.presentation.ShopLoyaltySheetState

/**
 * The default sheet state skips the partially expanded stop, so the sheet opens straight to full
 * height and a downward drag hides it instead of pausing halfway. Any dismissal sends
 * HideHowRewardsWork, and the caller is expected to stop composing this sheet in response.
 */
@Composable
fun HowRewardsWorkSheet(
    state: ShopLoyaltySheetState.HowRewardsWork,
    onIntent: (ShopLoyaltyIntent) -> Unit,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
) {
    ModalBottomSheet(
        sheetState = sheetState,
        containerColor = SliceTheme.colors.surfaceWhite,
        onDismissRequest = { onIntent(ShopLoyaltyIntent.HideHowRewardsWork) },
        dragHandle = { },
    ) {
        HowRewardsWorkSheetContent(state, onIntent)
    }
}

@Composable
private fun HowRewardsWorkSheetContent(
    work: ShopLoyaltySheetState.HowRewardsWork,
    onIntent: (ShopLoyaltyIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The activity can be null when this composable is not hosted in an activity, and the terms
    // button below then does nothing.
    val activity = LocalActivity.current
    // The link title is resolved here during composition because stringResource is composable and
    // cannot be called inside the onClick lambda.
    val termsLinkTitle = stringResource(R.string.how_rewards_work_sheet_terms_link)

    // Padding comes before verticalScroll, so the 24 padding stays fixed around the scroll
    // viewport while only the inner content scrolls.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(SliceTheme.dimens.spacing24)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = stringResource(R.string.how_rewards_work_sheet_title).uppercase(),
            color = SliceTheme.colors.content,
            style = SliceTheme.typography.headline18,
        )
        Spacer(modifier = Modifier.height(SliceTheme.dimens.spacing24))

        // Each row fills its icon circle with work.color, so all three badges share the color
        // carried by the state.
        ExplanationText(
            color = work.color,
            icon = R.drawable.ic_reward_progress_indicator,
            title = stringResource(R.string.how_rewards_work_sheet_content_1_1),
            body = stringResource(R.string.how_rewards_work_sheet_content_1_2, work.shopName.orEmpty()),
        )
        Spacer(modifier = Modifier.height(SliceTheme.dimens.spacing20))

        ExplanationText(
            color = work.color,
            icon = R.drawable.ic_reward_ribbon,
            title = stringResource(R.string.how_rewards_work_sheet_content_2_1),
            body = stringResource(R.string.how_rewards_work_sheet_content_2_2),
        )
        Spacer(modifier = Modifier.height(SliceTheme.dimens.spacing20))

        ExplanationText(
            color = work.color,
            icon = R.drawable.ic_reward_cart,
            title = stringResource(R.string.how_rewards_work_sheet_content_3_1),
            body = stringResource(R.string.how_rewards_work_sheet_content_3_2),
        )

        // This gap is a fixed 40dp declared at the bottom of the file, while the other gaps come
        // from theme dimens, and it sets the explanation rows apart from the expiry note and
        // button.
        Spacer(modifier = Modifier.height(bottomSpace))

        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.how_rewards_work_sheet_expire),
            color = SliceTheme.colors.contentSubtle,
            textAlign = TextAlign.Center,
            style = SliceTheme.typography.body13
        )
        Spacer(Modifier.height(SliceTheme.dimens.spacing20))

        SliceTextButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.how_rewards_work_sheet_terms_button),
            state = ButtonState.Default,
            style = ButtonStyle.PrimaryShop,
            size = ButtonSize.Default,
            onClick = {
                if (activity != null) {
                    onIntent(ShopLoyaltyIntent.ShowTermsOfUse(activity, termsLinkTitle))
                }
            },
        )
    }
}

@Composable
private fun ExplanationText(
    color: Color,
    icon: Int,
    title: String,
    body: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing12),
        verticalAlignment = Alignment.Top,
    ) {
        // Tint Unspecified draws the drawable in its own colors over the colored circle. A null
        // contentDescription marks the icon as decorative, so screen readers announce only the
        // title and body.
        Icon(
            modifier = Modifier
                .size(SliceTheme.dimens.badge.small)
                .background(shape = CircleShape, color = color),
            painter = painterResource(icon),
            contentDescription = null,
            tint = Color.Unspecified,
        )
        // Title and body stack 4 apart, and the Row keeps 12 of spacing between the icon and this
        // column.
        Column(
            verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing4),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                color = SliceTheme.colors.content,
                style = SliceTheme.typography.itemLabel17
            )

            Text(
                text = body,
                color = SliceTheme.colors.content,
                style = SliceTheme.typography.body15
            )
        }
    }
}

/**
 * This value is file-private and is used only for the gap above the expiry note.
 */
private val bottomSpace = 40.dp

//region Preview

@Preview(name = "Closed")
@Composable
private fun Preview(
    @PreviewParameter(ShopLoyaltySheetStateProvider::class) state: ShopLoyaltySheetState.HowRewardsWork,
) {
    // The preview passes a standard sheet state that starts expanded and has no hidden state
    // allowed, so the sheet renders open with each state from ShopLoyaltySheetStateProvider.
    SliceAppTheme {
        val sheetState = rememberStandardBottomSheetState(
            initialValue = SheetValue.Expanded,
            skipHiddenState = true,
        )
        HowRewardsWorkSheet(
            state = state,
            onIntent = { },
            sheetState = sheetState,
        )
    }
}

//endregion
