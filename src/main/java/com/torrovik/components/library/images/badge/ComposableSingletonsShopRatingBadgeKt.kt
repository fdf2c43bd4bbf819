package com.torrovik.components.library.images.badge

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Eight ShopRatingBadge samples built once and shared. Lambdas 1 to 5 keep the Large size and vary
 * the rating; 6 to 8 keep the rating at 5.0 and vary the size.
 */
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$ShopRatingBadgeKt` {
    /**
     * The key must match the one given to traceEventStart below, or the trace span will not line
     * up with this group.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(3518541, false) { composer: Composer, i: Int ->
        if ((i and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd();
        } else {
            // Start and end are each behind their own trace check, so any edit must keep them
            // paired.
            if (isTraceInProgress()) {
                traceEventStart(3518541, i, -1, "com.torrovik.components.library.images.badge.ComposableSingletons\$ShopRatingBadgeKt.lambda-1.<anonymous> (ShopRatingBadge.kt:121)")
            }
            // The rating is a Float. 5.0f is the lowest of the shown ratings, which step 5, 6, 7,
            // 8, then 9.5.
            ShopRatingBadgeKt.ShopRatingBadge(5.0f, RatingBadgeSize.Large, composer, 54);
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as Function2<Composer, Int, Unit>

    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(1653655340, false) { composer: Composer, i: Int ->
        if ((i and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd();
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1653655340, i, -1, "com.torrovik.components.library.images.badge.ComposableSingletons\$ShopRatingBadgeKt.lambda-2.<anonymous> (ShopRatingBadge.kt:132)")
            }
            ShopRatingBadgeKt.ShopRatingBadge(6.0f, RatingBadgeSize.Large, composer, 54);
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as Function2<Composer, Int, Unit>

    internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(-991175157, false) { composer: Composer, i: Int ->
        if ((i and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd();
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-991175157, i, -1, "com.torrovik.components.library.images.badge.ComposableSingletons\$ShopRatingBadgeKt.lambda-3.<anonymous> (ShopRatingBadge.kt:143)")
            }
            ShopRatingBadgeKt.ShopRatingBadge(7.0f, RatingBadgeSize.Large, composer, 54);
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as Function2<Composer, Int, Unit>

    internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(658961642, false) { composer: Composer, i: Int ->
        if ((i and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd();
        } else {
            if (isTraceInProgress()) {
                traceEventStart(658961642, i, -1, "com.torrovik.components.library.images.badge.ComposableSingletons\$ShopRatingBadgeKt.lambda-4.<anonymous> (ShopRatingBadge.kt:154)")
            }
            ShopRatingBadgeKt.ShopRatingBadge(8.0f, RatingBadgeSize.Large, composer, 54);
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as Function2<Composer, Int, Unit>

    internal val lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(-1319750122, false) { composer: Composer, i: Int ->
        if ((i and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd();
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1319750122, i, -1, "com.torrovik.components.library.images.badge.ComposableSingletons\$ShopRatingBadgeKt.lambda-5.<anonymous> (ShopRatingBadge.kt:165)")
            }
            // 9.5f is the only fractional rating among the samples; the others are whole numbers.
            ShopRatingBadgeKt.ShopRatingBadge(9.5f, RatingBadgeSize.Large, composer, 54);
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as Function2<Composer, Int, Unit>

    internal val lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(469659563, false) { composer: Composer, i: Int ->
        if ((i and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd();
        } else {
            if (isTraceInProgress()) {
                traceEventStart(469659563, i, -1, "com.torrovik.components.library.images.badge.ComposableSingletons\$ShopRatingBadgeKt.lambda-6.<anonymous> (ShopRatingBadge.kt:176)")
            }
            // From here the rating is held at 5.0f, so only the size changes: Medium, Small, then
            // Capsule.
            ShopRatingBadgeKt.ShopRatingBadge(5.0f, RatingBadgeSize.Medium, composer, 54);
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as Function2<Composer, Int, Unit>

    internal val lambda_7: Function2<Composer, Int, Unit> = composableLambdaInstance(-1920396581, false) { composer: Composer, i: Int ->
        if ((i and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd();
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1920396581, i, -1, "com.torrovik.components.library.images.badge.ComposableSingletons\$ShopRatingBadgeKt.lambda-7.<anonymous> (ShopRatingBadge.kt:187)")
            }
            ShopRatingBadgeKt.ShopRatingBadge(5.0f, RatingBadgeSize.Small, composer, 54);
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as Function2<Composer, Int, Unit>

    internal val lambda_8: Function2<Composer, Int, Unit> = composableLambdaInstance(-428782875, false) { composer: Composer, i: Int ->
        if ((i and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd();
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-428782875, i, -1, "com.torrovik.components.library.images.badge.ComposableSingletons\$ShopRatingBadgeKt.lambda-8.<anonymous> (ShopRatingBadge.kt:198)")
            }
            // Capsule is the fourth RatingBadgeSize in these samples and appears only here.
            ShopRatingBadgeKt.ShopRatingBadge(5.0f, RatingBadgeSize.Capsule, composer, 54);
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as Function2<Composer, Int, Unit>
}
