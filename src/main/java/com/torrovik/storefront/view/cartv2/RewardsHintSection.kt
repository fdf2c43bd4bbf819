/*
 * Renders the cart rewards hint as a row with a decorative sparkle icon beside a subtle body text
 * line. The text comes from prepareRewardsHintText, which picks a message by RewardsHintUiState
 * variant. AwayFrom formats the amount into a medium-weight lead-in followed by a plain
 * continuation. Complete shows a single plain string.
 */
package com.torrovik.storefront.view.cartv2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.cartv2.presentation.cart.RewardsHintUiState
import com.torrovik.storefront.R

@Composable
fun RewardsHintSection(
    state: RewardsHintUiState,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A null contentDescription lets accessibility services skip the icon and read only the
        // text.
        Image(
            painter = painterResource(R.drawable.ic_sparkle),
            contentDescription = null,
            modifier = Modifier.padding(SliceTheme.dimens.spacing4)
        )
        // The top padding matches the icon's spacing4 padding, so with Top alignment the first
        // text line sits level with the icon.
        Text(
            text = prepareRewardsHintText(state),
            modifier = Modifier.padding(top = SliceTheme.dimens.spacing4),
            color = SliceTheme.colors.contentSubtle,
            style = SliceTheme.typography.body12
        )
    }
}

@Composable
private fun prepareRewardsHintText(state: RewardsHintUiState): AnnotatedString {
    return when (state) {
        is RewardsHintUiState.AwayFrom ->
            buildAnnotatedString {
                withStyle(style = SpanStyle(fontWeight = FontWeight.W500)) {
                    append(stringResource(id = R.string.rewards_hint_away_from_1, state.amount))
                    // The separating space is inside the styled span, so the medium weight ends
                    // before the second string starts.
                    append(" ")
                }
                append(stringResource(id = R.string.rewards_hint_away_from_2))
            }

        is RewardsHintUiState.Complete ->
            AnnotatedString(text = stringResource(id = R.string.rewards_hint_complete))
    }
}
