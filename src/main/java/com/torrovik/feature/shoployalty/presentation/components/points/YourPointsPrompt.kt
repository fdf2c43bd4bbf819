/*
 * Shows a loyalty prompt for two states: a guest who is not signed in, and a user who has not
 * enrolled. Each public composable resolves its own title, link and message strings and picks a
 * click action, then hands them to one shared private layout. That layout stacks a collapsed
 * reward-details control on the end side, a badge and title row, and a message that starts with a
 * tappable link. Clicking the link runs the chosen action, which sends a ShopLoyaltyIntent through
 * the caller's onIntent.
 */
package com.torrovik.feature.shoployalty.presentation.components.points

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.shoployalty.presentation.R
import com.torrovik.feature.shoployalty.presentation.ShopLoyaltyIntent

/**
 * Edge length of the ribbon icon, which is also the diameter of the colored circle drawn behind
 * it.
 */
private val promptBadgeSize = 20.dp

@Composable
fun GuestPoints(badgeColor: Color, onIntent: (ShopLoyaltyIntent) -> Unit, modifier: Modifier = Modifier) {
    // LocalActivity is nullable, because the composable may not be hosted in an Activity.
    val activity = LocalActivity.current

    RewardsPrompt(
        title = stringResource(R.string.your_points_guest_title),
        linkText = stringResource(R.string.your_points_guest_sign_in_link),
        linkTag = TAG_SIGN_IN,
        message = stringResource(R.string.your_points_guest_sign_in_message),
        onClick = { activity?.let { onIntent(ShopLoyaltyIntent.LogIn(it)) } },
        onIntent = onIntent,
        badgeColor = badgeColor,
        modifier = modifier
    )
}

@Composable
fun NotEnrolledPoints(badgeColor: Color, onIntent: (ShopLoyaltyIntent) -> Unit, modifier: Modifier = Modifier) {
    RewardsPrompt(
        title = stringResource(R.string.your_points_not_enrolled_title),
        linkText = stringResource(R.string.your_points_not_enrolled_join_link),
        linkTag = TAG_JOIN,
        message = stringResource(R.string.your_points_not_enrolled_join_message),
        onClick = { onIntent(ShopLoyaltyIntent.ShowHowRewardsWork) },
        onIntent = onIntent,
        badgeColor = badgeColor,
        modifier = modifier
    )
}

/**
 * onIntent goes only to RewardDetails. The link in the message uses onClick instead, so each
 * prompt controls its own link action.
 */
@Composable
private fun RewardsPrompt(
    title: String,
    linkText: String,
    linkTag: String,
    message: String,
    onClick: () -> Unit,
    onIntent: (ShopLoyaltyIntent) -> Unit,
    badgeColor: Color,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing4),
        horizontalAlignment = Alignment.Start
    ) {
        // Always collapsed here. It is aligned to the end, while the rest of the column starts at
        // the start edge.
        RewardDetails(
            expanded = false,
            onIntent = onIntent,
            modifier = Modifier.align(Alignment.End)
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing8),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // tint = null keeps the drawable's own colors. Because size comes before background,
            // badgeColor fills exactly the 20dp circle. A null contentDescription marks the icon
            // as decorative.
            Icon(
                painter = painterResource(R.drawable.ic_reward_ribbon),
                tint = null,
                contentDescription = null,
                modifier = Modifier
                    .size(promptBadgeSize)
                    .background(badgeColor, CircleShape)
            )
            Text(
                text = title,
                style = SliceTheme.typography.itemLabel17,
                overflow = TextOverflow.Ellipsis
            )
        }
        PromptMessage(
            linkText = linkText,
            linkTag = linkTag,
            message = message,
            onClick = onClick
        )
    }
}

@Composable
private fun PromptMessage(
    linkText: String,
    linkTag: String,
    message: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val bodyStyle = SliceTheme.typography.body13
    // Both span styles come from body13, so the link and the message keep the same font metrics
    // and differ only in color.
    val subtleStyle = bodyStyle.toSpanStyle().copy(color = SliceTheme.colors.contentSubtle)
    val linkStyle = bodyStyle.toSpanStyle().copy(
        color = SliceTheme.colors.linkPrimary,
        textDecoration = TextDecoration.None
    )

    val annotatedText = buildAnnotatedString {
        // The listener ignores the LinkAnnotation it receives and just calls onClick. The tag only
        // labels the span.
        withLink(
            LinkAnnotation.Clickable(
                tag = linkTag,
                styles = TextLinkStyles(style = linkStyle),
                linkInteractionListener = { onClick() }
            )
        ) {
            append(linkText)
        }
        withStyle(subtleStyle) {
            // The separating space sits inside the subtle span, so the text reads as "<link>
            // <message>" with only the link clickable.
            append(" ")
            append(message)
        }
    }

    Text(
        text = annotatedText,
        modifier = modifier.padding(top = SliceTheme.dimens.spacing6),
        style = bodyStyle
    )
}

/**
 * Tags that tell the sign-in link apart from the join link in the annotated text.
 */
private const val TAG_SIGN_IN = "sign_in"
private const val TAG_JOIN = "join"
