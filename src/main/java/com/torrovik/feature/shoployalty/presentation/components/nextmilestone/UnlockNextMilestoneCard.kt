/*
 * Renders a full-width row with two parts: a weighted badge on the left with a lock icon and the
 * current points, and a rounded pill on the right with the points still needed to unlock. The
 * public card only lays out the two private badges and passes each its integer. Neither badge
 * checks the numbers; they are only substituted into string resources. Both labels stay on one
 * line and end in an ellipsis, and the left badge has the weight, so it is the one that shrinks
 * when space runs out.
 */
package com.torrovik.feature.shoployalty.presentation.components.nextmilestone

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.torrovik.components.library.decorator.SliceBorders
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.shoployalty.presentation.R

@Composable
fun UnlockNextMilestoneCard(
    points: Int,
    pointsToUnlock: Int,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing4),
        verticalAlignment = Alignment.CenterVertically,
    ){
        // The weight lets this badge take all the width the pill leaves over, while the pill keeps
        // its natural width.
        CurrentPointsBadge(
            modifier = Modifier.weight(1f),
            points = points
        )
        // No modifier is passed, so the pill sizes to its content and sits at the end of the row.
        UnlockNextMilestoneBadge(pointsToUnlock)
    }
}

@Composable
private fun CurrentPointsBadge(
    points: Int,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing4),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The content description is null, so the icon is decorative and the text beside it
        // carries the meaning.
        Icon(
            painter = painterResource(id = R.drawable.ic_reward_lock),
            contentDescription = null,
            modifier = Modifier.size(SliceTheme.dimens.icon.xSmall),
            tint = SliceTheme.colors.contentSubtle
        )

        // With soft wrap off and one max line, a long label is cut with an ellipsis instead of
        // making the card taller.
        Text(
            text = stringResource(R.string.current_points, points),
            color = SliceTheme.colors.contentSubtle,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = SliceTheme.typography.itemLabel13,
        )
    }
}

@Composable
private fun UnlockNextMilestoneBadge(
    pointsToUnlock: Int,
    modifier: Modifier = Modifier
) {
    // Clip comes before background so the fill takes the rounded corners, and padding after both
    // adds space inside the pill.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(SliceBorders.BorderRadius.STANDARD.value.dp))
            .background(SliceTheme.colors.background)
            .padding(
                horizontal = SliceTheme.dimens.spacing8,
                vertical = SliceTheme.dimens.spacing4
            ),
        horizontalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing4),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Unlike the lock icon, this icon has no size modifier, so it uses the Icon default size.
        Icon(
            painter = painterResource(id = com.torrovik.components.library.R.drawable.acl_ic_new_24),
            contentDescription = null,
            tint = SliceTheme.colors.contentCritical
        )

        Text(
            text = stringResource(R.string.points_to_unlock_milestone, pointsToUnlock),
            color = SliceTheme.colors.contentBlack,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = SliceTheme.typography.itemLabel12,
        )
    }
}

@Composable
@PreviewLightDark
private fun Preview() {
    SliceAppTheme {
        // The sample values 150 and 65 fill the two string resources in both the light and dark
        // previews.
        UnlockNextMilestoneCard(points = 150, pointsToUnlock = 65)
    }
}
