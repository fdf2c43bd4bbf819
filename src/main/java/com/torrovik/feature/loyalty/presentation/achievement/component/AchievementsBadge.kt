/*
 * Renders achievement badges in Compose: a list badge with the achievement's name, and a details
 * icon without it. Both use a shared square badge image that overlays a loader while the image
 * loads. When an achievement is not yet earned, both add a row of dots, one per step, with
 * completed steps highlighted. The list badge passes Small and the details icon passes Large, and
 * two helpers turn that size into the dot diameter and the gap from theme dimensions.
 */
package com.torrovik.feature.loyalty.presentation.achievement.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import com.torrovik.components.library.progressindicators.loader.Loader
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.sliceimageloader.SliceImage
import com.torrovik.core.test.utils.automation.asTestTag
import com.torrovik.feature.loyalty.presentation.R
import com.torrovik.feature.loyalty.presentation.achievement.model.AchievementBadgeDetailsIconState
import com.torrovik.feature.loyalty.presentation.achievement.model.AchievementUI
import com.torrovik.feature.loyalty.presentation.theme.AchievementDimens
import com.torrovik.feature.loyalty.presentation.theme.LoyaltyFeatureDimens

/**
 * Used both when the image is null and as the error drawable, so a missing image and a failed load
 * show the same fallback picture.
 */
private val BADGE_FALLBACK_IMG = R.drawable.img_badge_fallback

@Composable
fun AchievementsBadge(
    achievement: AchievementUI,
    modifier: Modifier = Modifier,
) {
    // The tag includes the achievement id, so each badge in a list can be told apart in UI tests.
    Column(
        modifier = modifier.testTag("achievement_badge_${achievement.id}".asTestTag()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(modifier = Modifier.padding(SliceTheme.dimens.spacing10), contentAlignment = Alignment.TopStart) {
            BadgeIcon(
                image = achievement.image,
                modifier = Modifier.fillMaxWidth(),
            )
        }

        Text(
            text = achievement.name,
            textAlign = TextAlign.Center,
            style = SliceTheme.typography.itemLabel12,
        )

        // Earned achievements show only image and name; the step dots and the spacer above them
        // appear only while unearned.
        if (!achievement.earned) {
            Spacer(modifier = Modifier.size(SliceTheme.dimens.spacing8))
            AchievementProgressIndicator(
                steps = achievement.steps,
                completedSteps = achievement.completedSteps,
                size = ProgressIndicatorSize.Small,
            )
        }
    }
}

@Composable
private fun BadgeIcon(
    image: String?,
    modifier: Modifier = Modifier,
) {
    // Remembered per BadgeIcon, starting false; the image callbacks set it true on loading and
    // false on success or error, so the loader shows only between those events.
    var isImageLoading by remember { mutableStateOf(false) }

    Box(contentAlignment = Alignment.TopStart) {
        // A ratio of 1 keeps the image square; because matchHeightConstraintsFirst is false, the
        // width set by the caller's modifier decides the height.
        SliceImage(
            data = image ?: BADGE_FALLBACK_IMG,
            modifier = modifier.aspectRatio(ratio = 1f, matchHeightConstraintsFirst = false),
            contentScale = ContentScale.FillWidth,
            contentDescription = stringResource(R.string.badge_image),
            errorDrawableRes = BADGE_FALLBACK_IMG,
            onLoading = { isImageLoading = true },
            onSuccess = { isImageLoading = false },
            onError = { isImageLoading = false },
        )
        // Drawn after the image inside the same Box, so the centered loader sits on top of it.
        if (isImageLoading) {
            Loader(
                modifier = Modifier.align(Alignment.Center),
                size = LoyaltyFeatureDimens.loaderIconSize,
            )
        }
    }
}

@Composable
private fun AchievementProgressIndicator(
    steps: Int,
    completedSteps: Int,
    size: ProgressIndicatorSize,
) {
    // index + 1 is the step's 1-based number: with steps = 4 and completedSteps = 2, dots 1 and 2
    // get the primary color and dots 3 and 4 the disabled color. A completedSteps above steps
    // highlights every dot, and a steps of zero or less draws no dots.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // One dot per step; completed steps are highlighted
        repeat(steps) { index ->
            val color = if (index + 1 <= completedSteps) {
                SliceTheme.colors.actionPrimarySlice
            } else {
                SliceTheme.colors.actionDisabled
            }

            Box(
                modifier = Modifier
                    .size(dotSize(size))
                    .clip(CircleShape)
                    .background(color),
            )
            // Gaps go only between dots, so four steps give three spacers and none trails the last
            // dot.
            if (index + 1 < steps) {
                Spacer(modifier = Modifier.size(dotSpacing(size)))
            }
        }
    }
}

/**
 * The details variant fixes the image to AchievementDimens.badgeDetailsSize, shows no name, and
 * uses a wider spacer and Large dots.
 */
@Composable
fun AchievementsBadgeDetailsIcon(
    state: AchievementBadgeDetailsIconState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        BadgeIcon(
            image = state.image,
            modifier = Modifier.size(AchievementDimens.badgeDetailsSize),
        )

        if (!state.isEarned) {
            Spacer(modifier = Modifier.size(SliceTheme.dimens.spacing24))
            AchievementProgressIndicator(
                steps = state.steps,
                completedSteps = state.completedSteps,
                size = ProgressIndicatorSize.Large,
            )
        }
    }
}

/**
 * Chooses the dot diameter for each indicator size from AchievementDimens.
 */
@Composable
private fun dotSize(size: ProgressIndicatorSize): Dp =
    when (size) {
        ProgressIndicatorSize.Small -> AchievementDimens.progressIndicatorSizeSmall
        ProgressIndicatorSize.Large -> AchievementDimens.progressIndicatorSizeLarge
    }

/**
 * Chooses the gap between dots for each size from the theme: spacing2 for Small, spacing4 for
 * Large.
 */
@Composable
private fun dotSpacing(size: ProgressIndicatorSize): Dp =
    when (size) {
        ProgressIndicatorSize.Small -> SliceTheme.dimens.spacing2
        ProgressIndicatorSize.Large -> SliceTheme.dimens.spacing4
    }

@Preview
@Composable
private fun AchievementBadgePreview() {
    SliceAppTheme {
    }
}
