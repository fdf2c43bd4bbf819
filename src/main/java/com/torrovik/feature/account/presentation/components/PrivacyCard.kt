/*
 * Builds a privacy card of up to two tappable text rows, stacked from the top and aligned to the
 * start edge inside CardContainer. The privacy policy row and the divider under it appear only
 * when showPrivacyPolicy is true. The do-not-sell row is always shown, so the card is never empty.
 */
package com.torrovik.feature.account.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.ui.components.ThinDivider
import com.torrovik.feature.account.presentation.R
import com.torrovik.feature.account.presentation.cardPaddingWithRippleEffect

/**
 * Each row passes its own callback to cardPaddingWithRippleEffect, so a tap on one row fires only
 * that row's callback. The test tags let UI tests find each row.
 */
@Composable
fun PrivacyCard(
    onPrivacyClick: () -> Unit,
    doNotSellMyInfoClick: () -> Unit,
    showPrivacyPolicy: Boolean,
    modifier: Modifier = Modifier,
) {
    CardContainer(modifier = modifier) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            if (showPrivacyPolicy) {
                Text(
                    text = stringResource(id = R.string.privacy_policy),
                    modifier = Modifier
                        .cardPaddingWithRippleEffect(onPrivacyClick)
                        .testTag("privacy_policy_link"),
                    style = SliceTheme.typography.itemLabel15,
                )

                // The divider sits inside the if, so it only separates the two rows and never
                // appears alone above the do-not-sell row.
                ThinDivider()
            }

            Text(
                text = stringResource(id = R.string.do_not_sell_my_info),
                modifier = Modifier
                    .cardPaddingWithRippleEffect(doNotSellMyInfoClick)
                    .testTag("do_not_sell_my_info"),
                style = SliceTheme.typography.itemLabel15,
            )
        }
    }
}
