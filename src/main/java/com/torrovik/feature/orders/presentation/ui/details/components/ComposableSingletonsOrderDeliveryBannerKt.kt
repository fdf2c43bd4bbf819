/*
 * Holds five composable lambdas, each built once and stored in a field, and each draws one
 * OrderDeliveryBanner with a fixed icon, title and subtitle. Every field is made by
 * composableLambdaInstance with its own integer key and the tracked flag set to false. Callers
 * read the fields instead of rebuilding the lambdas. The fields share no state, so they can be
 * used in any order.
 */
package com.torrovik.feature.orders.presentation.ui.details.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.torrovik.feature.orders.presentation.R

object `ComposableSingletons$OrderDeliveryBannerKt` {
    internal val lambda_1 = composableLambdaInstance(
        -837243909,
        false,
        @Composable {
            OrderDeliveryBanner(
                iconId = R.drawable.acl_ic_map_alternate_24,
                title = "Delivery by us, Example Kitchen",
                subtitle = "We\u2019ll make sure it arrives in great shape. "
            )
        }
    )

    /**
     * lambda_2 and lambda_3 use the same ic_delivery_tracking_unavailable icon and differ only in
     * their text: one is about delivery questions and the other about pick up.
     */
    internal val lambda_2 = composableLambdaInstance(
        794864109,
        false,
        @Composable {
            OrderDeliveryBanner(
                iconId = R.drawable.ic_delivery_tracking_unavailable,
                title = "Do you have questions regarding delivering?",
                subtitle = "What do I tip my driver?"
            )
        }
    )

    internal val lambda_3 = composableLambdaInstance(
        -1100933507,
        false,
        @Composable {
            OrderDeliveryBanner(
                iconId = R.drawable.ic_delivery_tracking_unavailable,
                title = "Questions regarding your pick up?",
                subtitle = "Contact the store"
            )
        }
    )

    /**
     * The long title and the embedded \n in the subtitle make a banner whose text runs past a
     * single line.
     */
    internal val lambda_4 = composableLambdaInstance(
        -1960027111,
        false,
        @Composable {
            OrderDeliveryBanner(
                iconId = R.drawable.ic_delivery_tracking_unavailable,
                title = "Test Banner title very long oh boi, how " +
                    "long is it now?, I cannot understand",
                subtitle = "Test Banner " +
                    "subtitle \nThis includes new line it seems"
            )
        }
    )

    /**
     * It passes the same arguments as lambda_1 but has a different key, so it is a separate lambda
     * instance that draws identical content.
     */
    internal val lambda_5 = composableLambdaInstance(
        1076828831,
        false,
        @Composable {
            OrderDeliveryBanner(
                iconId = R.drawable.acl_ic_map_alternate_24,
                title = "Delivery by us, Example Kitchen",
                subtitle = "We\u2019ll make sure it arrives in great shape. "
            )
        }
    )
}
