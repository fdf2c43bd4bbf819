/*
 * Draws a numeric rating as a colored badge. The rating is rounded to one decimal and made
 * non-negative, and that one value sets the background color band, the text color and the shown
 * text. The size option separately picks the badge dimensions, shape and text style. The private
 * previews render sample ratings across the color bands and sizes.
 */
package com.torrovik.components.library.images.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme

import java.math.RoundingMode

@Composable
fun ShopRatingBadge(
    rating: Float,
    size: RatingBadgeSize
) {
    // Rounds to one decimal with ties away from zero, then drops the sign: 8.46 becomes 8.5, and
    // -3.26 becomes -3.3, then 3.3.
    val ratingRoundedToHalf = rating.toBigDecimal().setScale(1, RoundingMode.HALF_UP).abs().toFloat()
    // Because the value has one decimal, the gaps between ranges, such as 5.9 to 6.0, are never
    // hit. 9.5 and above, including values over 10, fall to else.
    val ratingBackgroundColor = when (ratingRoundedToHalf) {
        in 0.0f..5.9f -> SliceTheme.colors.rating5
        in 6.0f..6.9f -> SliceTheme.colors.rating6
        in 7.0f..7.9f -> SliceTheme.colors.rating7
        in 8.0f..9.4f -> SliceTheme.colors.rating8
        else -> SliceTheme.colors.rating9
    }
    // The 9.5 threshold matches the start of the rating9 band, so only that band uses the regular
    // content color.
    val ratingContentColor =
        if (ratingRoundedToHalf < 9.5f) SliceTheme.colors.contentInverse else SliceTheme.colors.content

    val ratingBadgeModifier = (
        if (size == RatingBadgeSize.Capsule) {
            Modifier
                .height(SliceTheme.dimens.badge.capsuleHeight)
                .width(SliceTheme.dimens.badge.capsuleWidth)
        } else {
            // Small and Medium are matched directly, and Large reaches else because Capsule was
            // handled above.
            Modifier.size(
                when (size) {
                    RatingBadgeSize.Small -> SliceTheme.dimens.badge.small
                    RatingBadgeSize.Medium -> SliceTheme.dimens.badge.medium
                    else -> SliceTheme.dimens.badge.large
                }
            )
        }
        )
        .background(
            color = ratingBackgroundColor,
            shape = if (size == RatingBadgeSize.Capsule) {
                // Capsule gets rounded corners, and every other size is a circle.
                RoundedCornerShape(SliceTheme.dimens.badge.capsuleRoundedCornerSize)
            } else CircleShape
        )

    Column(
        modifier = ratingBadgeModifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val textStyle = when (size) {
            // Capsule reuses the small text style.
            RatingBadgeSize.Small, RatingBadgeSize.Capsule -> SliceTheme.typography.ratingBadgeSmall
            RatingBadgeSize.Medium -> SliceTheme.typography.ratingBadgeMedium
            RatingBadgeSize.Large -> SliceTheme.typography.ratingBadgeLarge
        }

        // Shows the rounded value, so a rating of 7 is printed as "7.0".
        Text(
            text = ratingRoundedToHalf.toString(),
            color = ratingContentColor,
            style = textStyle
        )
    }
}

/**
 * The previews give one sample per color band at Small size, 9.5 at Medium, and 6.5 in the capsule
 * shape.
 */
@Composable
private fun ShopRatingBadge5Preview() {
    SliceAppTheme {
        ShopRatingBadge(rating = 5.0f, size = RatingBadgeSize.Small)
    }
}

@Composable
private fun ShopRatingBadge6Preview() {
    SliceAppTheme {
        ShopRatingBadge(rating = 6.0f, size = RatingBadgeSize.Small)
    }
}

@Composable
private fun ShopRatingBadge7Preview() {
    SliceAppTheme {
        ShopRatingBadge(rating = 7.0f, size = RatingBadgeSize.Small)
    }
}

@Composable
private fun ShopRatingBadge8Preview() {
    SliceAppTheme {
        ShopRatingBadge(rating = 8.0f, size = RatingBadgeSize.Small)
    }
}

@Composable
private fun ShopRatingBadge9HalfPreview() {
    SliceAppTheme {
        ShopRatingBadge(rating = 9.5f, size = RatingBadgeSize.Small)
    }
}

@Composable
private fun ShopRatingBadgeMediumPreview() {
    SliceAppTheme {
        ShopRatingBadge(rating = 9.5f, size = RatingBadgeSize.Medium)
    }
}

@Composable
private fun ShopRatingBadgeSmallPreview() {
    SliceAppTheme {
        ShopRatingBadge(rating = 9.5f, size = RatingBadgeSize.Small)
    }
}

@Composable
private fun ShopRatingCapsuleSmallPreview() {
    SliceAppTheme {
        ShopRatingBadge(rating = 6.5f, size = RatingBadgeSize.Capsule)
    }
}
