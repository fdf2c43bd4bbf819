/*
 * Keeps two composable lambdas as fields of one object, so each is built once and reused: an empty
 * card body and a block that renders BaseCard around it.
 */
package com.torrovik.feature.loyalty.presentation.loyaltycard.component

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

internal object `ComposableSingletons$LoyaltyCardKt` {
    // Empty card body; the cast lets it be passed as BaseCard content
    internal val `lambda-1`: @Composable BoxScope.(Modifier) -> Unit = composableLambdaInstance(
        -1832738669,
        false,
        @Composable fun BoxScope.(modifier: Modifier) {}
    ) as @Composable BoxScope.(Modifier) -> Unit

    /**
     * Passes only content, so BaseCard's other parameters take their defaults and the card shows
     * no inner content.
     */
    internal val `lambda-2`: Function2<Composer, Int, Any?> = composableLambdaInstance(
        -70982908,
        false,
        @Composable {
            BaseCard(
                content = `lambda-1`,
            )
        }
    )
}
