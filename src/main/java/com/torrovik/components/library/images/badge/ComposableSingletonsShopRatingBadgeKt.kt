/*
 * Holds eight ready-made composable lambdas, each built once with a fixed key and each drawing one
 * ShopRatingBadge. The first five keep RatingBadgeSize.Large and step the value through 5.0, 6.0,
 * 7.0, 8.0 and 9.5. The last three keep the value at 5.0 and step the size through Medium, Small
 * and Capsule.
 */
package com.torrovik.components.library.images.badge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$ShopRatingBadgeKt` {
    /**
     * This key names this lambda's group; the Compose compiler adds the skipping and trace code
     * for the @Composable block itself.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(3518541, false) @Composable {
        ShopRatingBadge(5.0f, RatingBadgeSize.Large)
    } as Function2<Composer, Int, Unit>

    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(1653655340, false) @Composable {
        ShopRatingBadge(6.0f, RatingBadgeSize.Large)
    } as Function2<Composer, Int, Unit>

    internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(-991175157, false) @Composable {
        ShopRatingBadge(7.0f, RatingBadgeSize.Large)
    } as Function2<Composer, Int, Unit>

    internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(658961642, false) @Composable {
        ShopRatingBadge(8.0f, RatingBadgeSize.Large)
    } as Function2<Composer, Int, Unit>

    internal val lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(-1319750122, false) @Composable {
        // 9.5 is the only value here with a fractional part; every other sample passes a whole
        // number.
        ShopRatingBadge(9.5f, RatingBadgeSize.Large)
    } as Function2<Composer, Int, Unit>

    /**
     * From here on the value stays at 5.0, as in lambda_1, so each of these samples differs from
     * that first one only in its size.
     */
    internal val lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(469659563, false) @Composable {
        ShopRatingBadge(5.0f, RatingBadgeSize.Medium)
    } as Function2<Composer, Int, Unit>

    internal val lambda_7: Function2<Composer, Int, Unit> = composableLambdaInstance(-1920396581, false) @Composable {
        ShopRatingBadge(5.0f, RatingBadgeSize.Small)
    } as Function2<Composer, Int, Unit>

    internal val lambda_8: Function2<Composer, Int, Unit> = composableLambdaInstance(-428782875, false) @Composable {
        ShopRatingBadge(5.0f, RatingBadgeSize.Capsule)
    } as Function2<Composer, Int, Unit>
}
