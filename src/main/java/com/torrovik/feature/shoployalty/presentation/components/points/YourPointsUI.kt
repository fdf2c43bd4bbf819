/*
 * Picks one loyalty status message from a points balance, its milestones and any points already
 * spent on cart rewards. The choice is made once, when the object is built. Each UnlockReward case
 * then formats its own text from string resources, so the text can only be read during
 * composition.
 */
package com.torrovik.feature.shoployalty.presentation.components.points

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.torrovik.feature.shoployalty.presentation.R
import java.util.TreeSet

data class YourPointsUI(
    val color: Color,
    val points: UInt,
    val milestonePoints: TreeSet<UInt>,
    val usedPoints: List<UInt>
) {

    /**
     * Branch order matters: spent points take priority over milestone progress. The result is null
     * only when there are no milestones at all.
     */
    val unlockReward = when {
        milestonePoints.isEmpty() -> null

        // The UInt spends are summed before converting, so spends of 100 and 150 give
        // CartRewards(250, 2).
        usedPoints.isNotEmpty() -> UnlockReward.CartRewards(
            totalUsedPoints = usedPoints.sum().toInt(),
            rewardsCount = usedPoints.size
        )

        else -> milestonePoints.higher(points).let { pointsForNextReward ->
            when (pointsForNextReward) {
                // higher is strict, so a balance equal to or above the top milestone ends here, as
                // 500 does when the top milestone is 500.
                null -> UnlockReward.AllMilestones

                else -> {

                    // Never negative, because higher only returns a milestone strictly above
                    // points.
                    val pointsToNextReward = (pointsForNextReward - points).toInt()

                    when {
                        // When the next milestone is the first one, none is unlocked yet. With
                        // milestones 50, 150 and 350, a balance of 0 gives PointsToFirst(50),
                        // while 330 gives PointsToNext(20).
                        pointsForNextReward > milestonePoints.first() ->
                            UnlockReward.PointsToNext(pointsToNextReward)

                        else -> UnlockReward.PointsToFirst(pointsToNextReward)
                    }
                }
            }
        }
    }

    sealed interface UnlockReward {

        val text: String
            @Composable get

        data class CartRewards(val totalUsedPoints: Int, val rewardsCount: Int) : UnlockReward {

            override val text: String
                @Composable get() {
                    // rewardsCount picks the plural form and is also the first format argument;
                    // totalUsedPoints is the second.
                    return pluralStringResource(
                        R.plurals.your_points_cart_rewards,
                        rewardsCount,
                        rewardsCount,
                        totalUsedPoints
                    )
                }
        }

        data object AllMilestones : UnlockReward {
            override val text: String
                @Composable get() {
                    return stringResource(R.string.your_points_all_rewards_unlocked)
                }
        }

        data class PointsToNext(val points: Int) : UnlockReward {
            override val text: String
                @Composable get() {
                    return stringResource(R.string.your_points_unlock_next_reward, points)
                }
        }

        data class PointsToFirst(val points: Int) : UnlockReward {
            override val text: String
                @Composable get() {
                    return stringResource(R.string.your_points_unlock_first_reward, points)
                }
        }
    }
}
