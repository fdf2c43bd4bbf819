/*
 * Maps a points count and the number of points needed for a reward to a progress drawable and a
 * "points/required" label. A requirement of five uses a five-step image set, and every other
 * positive requirement uses the eight-step set. A requirement of zero or less yields no drawable
 * and an empty label.
 */
package com.torrovik.storefront.widget

import android.content.Context
import android.graphics.drawable.Drawable
import com.torrovik.storefront.R

internal class PointsResourcesResolver(private val context: Context) {

    fun getDrawable(points: Int, pointsRequired: Int): Drawable? {
        if (pointsRequired <= 0) {
            return null
        }

        // Rewards programs requiring 5 points use their own set of drawables
        if (pointsRequired == 5) {
            // Any count outside 0 to 4, including values above five or below zero, selects the
            // completed image; for example, 3 points selects the 3 of 5 image.
            return context.getDrawable(
                when (points) {
                    0 -> R.drawable.ic_rewards_point_0_of_5
                    1 -> R.drawable.ic_rewards_point_1_of_5
                    2 -> R.drawable.ic_rewards_point_2_of_5
                    3 -> R.drawable.ic_rewards_point_3_of_5
                    4 -> R.drawable.ic_rewards_point_4_of_5
                    else -> R.drawable.ic_rewards_point_5_of_5_sparkles
                }
            )
        }

        // The image is chosen by the raw count and is not scaled, so a ten-point program with 7
        // points shows the 7 of 8 image and 9 points shows the completed one.
        return context.getDrawable(
            when (points) {
                0 -> R.drawable.ic_rewards_point_0_of_8
                1 -> R.drawable.ic_rewards_point_1_of_8
                2 -> R.drawable.ic_rewards_point_2_of_8
                3 -> R.drawable.ic_rewards_point_3_of_8
                4 -> R.drawable.ic_rewards_point_4_of_8
                5 -> R.drawable.ic_rewards_point_5_of_8
                6 -> R.drawable.ic_rewards_point_6_of_8
                7 -> R.drawable.ic_rewards_point_7_of_8
                else -> R.drawable.ic_rewards_point_8_of_8_sparkles
            }
        )
    }

    /**
     * For 3 points of 5 the label reads "3/5".
     */
    fun getLabelText(points: Int, pointsRequired: Int): String =
        if (pointsRequired <= 0) {
            ""
        } else {
            "$points/$pointsRequired"
        }
}
