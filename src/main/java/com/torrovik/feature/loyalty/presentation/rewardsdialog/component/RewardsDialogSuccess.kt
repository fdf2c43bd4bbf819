/*
 * Renders the body of the rewards dialog once it has state: a card built from that state, then
 * either a shop list or one full-width action button. A null state stands for loading, and the
 * body shows a placeholder shop list whose actions are ignored. A non-empty shop list takes
 * priority over the buttons. With no shops, equal earned and required points lead to a support
 * button, and any other points lead to a button that opens the search tab. The previews wrap this
 * body in RewardsDialogWrapper to show these cases.
 */
package com.torrovik.feature.loyalty.presentation.rewardsdialog.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.torrovik.components.library.buttons.textbutton.ButtonSize
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.buttons.textbutton.ButtonStyle
import com.torrovik.components.library.buttons.textbutton.SliceTextButton
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.test.utils.automation.asTestTag
import com.torrovik.feature.loyalty.domain.model.DescriptionType
import com.torrovik.feature.loyalty.domain.model.EligibleShop
import com.torrovik.feature.loyalty.presentation.R
import com.torrovik.feature.loyalty.presentation.rewardsdialog.RewardsDialogWrapper
import com.torrovik.feature.loyalty.presentation.rewardsdialog.model.RewardsDialogUIState
import com.torrovik.feature.loyalty.presentation.rewardsdialog.model.UIAction

// Placeholder shop shown while the dialog state is still loading
val loadingEligibleShopsList =
    listOf(
        EligibleShop(
            id = 0,
            name = "",
            imageUrl = "",
            descriptionPart = listOf(DescriptionType.Custom("")),
            isOpen = false,
            acceptsScheduledOffers = false,
            color = null,
        ),
    )

/**
 * Callers pass null while loading. The when below is checked top to bottom, so the first match
 * wins. For example, with 3 of 3 points and two shops, the shop list shows and the support button
 * does not.
 */
@Composable
fun RewardsDialogSuccess(success: RewardsDialogUIState.Success?, onAction: (UIAction) -> Unit) {
    Column(
        verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing24),
        horizontalAlignment = Alignment.Start,
    ) {
        // The card is drawn in every case, including when the state is null, so RewardsDialogCard
        // must accept a null state.
        RewardsDialogCard(success)
        when {
            success == null -> {
                // The placeholder list gives the shop area its shape before data arrives. The
                // action handler is an empty lambda, so taps on the placeholder do nothing.
                RewardsDialogShops(loadingEligibleShopsList, {}, true)
            }
            // The success branch never reaches here when success is null, because the null case
            // above already matched.
            success.shops.isNotEmpty() -> {
                val shops = success.shops
                RewardsDialogShops(shops, onAction, false)
            }

            // The points must be exactly equal. For example, 3 earned of 3 required shows the
            // support button, but 2 of 3 or 4 of 3 falls through to the search button.
            success.earnedPoints == success.requiredPoints -> SliceTextButton(
                text = stringResource(id = R.string.rewards_dialog_contact_support),
                state = ButtonState.Default,
                style = ButtonStyle.PrimaryShop,
                size = ButtonSize.Default,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("contact_customer_service".asTestTag()),
                onClick = { onAction(UIAction.OpenSupportClicked) },
            )

            else -> SliceTextButton(
                text = stringResource(id = R.string.rewards_dialog_find_pizzeria),
                state = ButtonState.Default,
                style = ButtonStyle.PrimaryShop,
                size = ButtonSize.Default,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("find_your_pizzeria".asTestTag()),
                onClick = { onAction(UIAction.OpenSearchTabClicked) },
            )
        }
    }
}

/**
 * Shows the shop-list branch with one open shop and two custom description parts.
 */
@Preview
@Composable
private fun RewardsDialogSuccessPreview() {
    val data = RewardsDialogUIState.Success(
        title = stringResource(R.string.progress_dialog_redeem_title),
        subtitle = stringResource(R.string.progress_dialog_redeem_subtitle),
        description = stringResource(R.string.progress_dialog_redeem_description),
        shops = listOf(
            EligibleShop(
                id = 11722,
                name = "Test shop",
                imageUrl = null,
                descriptionPart = listOf(
                    DescriptionType.Custom("1.34 mi"),
                    DescriptionType.Custom("15-45 min"),
                ),
                isOpen = true,
                acceptsScheduledOffers = true,
                color = null,
            ),
        ),
    )

    RewardsDialogWrapper {
        RewardsDialogSuccess(success = data) {}
    }
}

@Preview
@Composable
private fun RewardsDialogSuccessNoShopsRedeemPreview() {
    // Leaves the points at their defaults, so the button shown depends on whether those defaults
    // are equal.
    val data = RewardsDialogUIState.Success(
        title = stringResource(R.string.progress_dialog_empty_title),
        subtitle = stringResource(R.string.progress_dialog_empty_subtitle),
        description = stringResource(R.string.progress_dialog_empty_description),
        shops = emptyList(),
    )

    RewardsDialogWrapper {
        RewardsDialogSuccess(success = data) {}
    }
}

@Preview
@Composable
private fun RewardsDialogSuccessNoShopsPreview() {
    // Sets only requiredPoints to 3 and keeps earnedPoints at its default. The search button shows
    // unless that default is also 3.
    val data = RewardsDialogUIState.Success(
        requiredPoints = 3,
        title = stringResource(R.string.progress_dialog_redeem_title),
        subtitle = stringResource(R.string.progress_dialog_redeem_subtitle),
        description = stringResource(R.string.progress_dialog_redeem_description),
        shops = emptyList(),
    )

    RewardsDialogWrapper {
        RewardsDialogSuccess(success = data) {}
    }
}

@Preview
@Composable
private fun RewardsDialogLoadingPreview() {
    val data = RewardsDialogUIState.Success(
        requiredPoints = 3,
        title = stringResource(R.string.progress_dialog_redeem_title),
        subtitle = stringResource(R.string.progress_dialog_redeem_subtitle),
        description = stringResource(R.string.progress_dialog_redeem_description),
        shops = emptyList(),
    )

    RewardsDialogWrapper {
        // Passes null so the preview shows the loading branch with the placeholder shop list.
        RewardsDialogSuccess(success = null) {}
    }
}
