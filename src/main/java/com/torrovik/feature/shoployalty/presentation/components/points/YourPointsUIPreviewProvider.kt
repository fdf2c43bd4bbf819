/*
 * Supplies sample YourPointsUI values to Compose previews, so each unlockReward outcome can be
 * rendered without live data. The list is built once per provider instance and exposed as a
 * sequence. The companion holds a separate fixed value whose balance is above all of its
 * milestones.
 */
package com.torrovik.feature.shoployalty.presentation.components.points

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class YourPointsUIPreviewProvider : PreviewParameterProvider<YourPointsUI> {

    /**
     * Against milestones 50, 150, 350 and 500, a balance of 0 gives PointsToFirst(50), 330 gives
     * PointsToNext(20), 370 gives PointsToNext(130), and 500 and 1000 give AllMilestones. Any used
     * points give CartRewards whatever the balance. The green cases give PointsToNext(500),
     * PointsToFirst(4000), AllMilestones for 200 over a single milestone of 100, and a null reward
     * for an empty set.
     */
    private val items = listOf(
        YourPointsUI(
            color = Color(218, 51, 39),
            points = 0u,
            milestonePoints = sortedSetOf(50u, 150u, 350u, 500u),
            usedPoints = emptyList()
        ),

        YourPointsUI(
            color = Color(218, 51, 39),
            points = 330u,
            milestonePoints = sortedSetOf(50u, 150u, 350u, 500u),
            usedPoints = emptyList()
        ),

        YourPointsUI(
            color = Color(218, 51, 39),
            points = 370u,
            milestonePoints = sortedSetOf(50u, 150u, 350u, 500u),
            usedPoints = emptyList()
        ),

        YourPointsUI(
            color = Color(218, 51, 39),
            points = 500u,
            milestonePoints = sortedSetOf(50u, 150u, 350u, 500u),
            usedPoints = emptyList()
        ),
        YourPointsUI(
            color = Color(218, 51, 39),
            points = 1000u,
            milestonePoints = sortedSetOf(50u, 150u, 350u, 500u),
            usedPoints = emptyList()
        ),

        YourPointsUI(
            color = Color(218, 51, 39),
            points = 350u,
            milestonePoints = sortedSetOf(50u, 150u, 350u, 500u),
            usedPoints = listOf(100u),
        ),

        YourPointsUI(
            color = Color(218, 51, 39),
            points = 350u,
            milestonePoints = sortedSetOf(50u, 150u, 350u, 500u),
            usedPoints = listOf(100u, 150u),
        ),

        YourPointsUI(
            color = Color(23, 114, 62),
            points = 500u,
            milestonePoints = sortedSetOf(500u, 1000u, 1500u),
            usedPoints = emptyList()
        ),

        YourPointsUI(
            color = Color(23, 114, 62),
            points = 1000u,
            milestonePoints = sortedSetOf(5000u, 10000u),
            usedPoints = emptyList()
        ),

        YourPointsUI(
            color = Color(23, 114, 62),
            points = 200u,
            milestonePoints = sortedSetOf(100u),
            usedPoints = emptyList()
        ),

        YourPointsUI(
            color = Color(23, 114, 62),
            points = 0u,
            milestonePoints = sortedSetOf(),
            usedPoints = emptyList()
        )
    )

    /**
     * Previews receive one YourPointsUI per element, in list order.
     */
    override val values = items.asSequence()

    companion object {
        // A balance of 999 is above its top milestone of 500, so this value resolves to
        // AllMilestones.
        val loadingPlaceholder = YourPointsUI(
            color = Color(0xFFEBE9E6),
            points = 999u,
            milestonePoints = sortedSetOf(100u, 200u, 300u, 400u, 500u),
            usedPoints = emptyList()
        )
    }
}
