/*
 * Holds preview lambdas for the order tracker, each a no-argument composable that renders one
 * fixed configuration. Lambdas 1 and 2 draw a single StageIcon for the first Trackable stage,
 * lambda 3 draws the connecting line alone, and the rest draw the whole tracker at different order
 * stages. The lambdas share no state and can be invoked in any order.
 */
package com.torrovik.components.library.progressindicators

import androidx.compose.runtime.Composable

object `ComposableSingletons$OrderProgressTrackerKt` {

    /**
     * isCompleted is the only difference from lambda_2; first() throws NoSuchElementException if
     * Trackable has no stages.
     */
    internal val lambda_1: @Composable () -> Unit = {
        StageIcon(
            stage = OrderTrackingSteps.Trackable.stages.first(),
            isCompleted = true,
        )
    }

    internal val lambda_2: @Composable () -> Unit = {
        StageIcon(
            stage = OrderTrackingSteps.Trackable.stages.first(),
            isCompleted = false,
        )
    }

    /**
     * No arguments are passed, so every parameter of OrderProgressTrackingLine takes its default.
     */
    internal val lambda_3: @Composable () -> Unit = {
        OrderProgressTrackingLine()
    }

    /**
     * Lambdas 4 to 6 omit orderTrackingSteps, so OrderProgressTracker uses its default for that parameter;
     * lambdas 7 to 10 pass Trackable explicitly.
     */
    internal val lambda_4: @Composable () -> Unit = {
        OrderProgressTracker(
            stageOfOrder = OrderStages.PlacedOrder,
        )
    }

    internal val lambda_5: @Composable () -> Unit = {
        OrderProgressTracker(
            stageOfOrder = OrderStages.InProgress,
        )
    }

    internal val lambda_6: @Composable () -> Unit = {
        OrderProgressTracker(
            stageOfOrder = OrderStages.OnTheWay,
        )
    }

    internal val lambda_7: @Composable () -> Unit = {
        OrderProgressTracker(
            stageOfOrder = OrderStages.PlacedOrder,
            orderTrackingSteps = OrderTrackingSteps.Trackable,
        )
    }

    internal val lambda_8: @Composable () -> Unit = {
        OrderProgressTracker(
            stageOfOrder = OrderStages.InProgress,
            orderTrackingSteps = OrderTrackingSteps.Trackable,
        )
    }

    internal val lambda_9: @Composable () -> Unit = {
        OrderProgressTracker(
            stageOfOrder = OrderStages.OnTheWay,
            orderTrackingSteps = OrderTrackingSteps.Trackable,
        )
    }

    /**
     * CompletedOrder appears only here, paired with explicit Trackable and never with the default
     * steps.
     */
    internal val lambda_10: @Composable () -> Unit = {
        OrderProgressTracker(
            stageOfOrder = OrderStages.CompletedOrder,
            orderTrackingSteps = OrderTrackingSteps.Trackable,
        )
    }
}
