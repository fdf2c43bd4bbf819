/*
 * Holds two composable lambdas that render TitleGroup with loyalty copy on the same white,
 * spacing16-padded surface: one with a subtitle and one without.
 */
package com.torrovik.feature.loyalty.presentation.loyaltycard.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.torrovik.components.library.theme.SliceTheme

internal object `ComposableSingletons$TitleGroupKt` {
    internal val `lambda-1`: Function2<Composer, Int, Any?> = composableLambdaInstance(
        -1602031065,
        false,
        @Composable {
            // Arguments are named, so listing modifier before subtitle is fine; the "$30+" text
            // stays literal because a digit after '$' does not start a template.
            TitleGroup(
                titleHeader = "Local Loyalty",
                headline = "Earn eight more Pizza Points to get a free large cheese pizza!",
                modifier = Modifier
                    .background(SliceTheme.colors.surfaceWhite)
                    .padding(SliceTheme.dimens.spacing16),
                subtitle = "$30+ order at select shops = Pizza Point",
                cta = "",
            )
        }
    )

    internal val `lambda-2`: Function2<Composer, Int, Any?> = composableLambdaInstance(
        -261186632,
        false,
        @Composable {
            // subtitle is omitted, so TitleGroup's default for it applies; cta is an empty string
            // in both samples rather than null.
            TitleGroup(
                titleHeader = "Local Loyalty",
                headline = "Woohoo! You supported local and earned a free large cheese pizza.",
                modifier = Modifier
                    .background(SliceTheme.colors.surfaceWhite)
                    .padding(SliceTheme.dimens.spacing16),
                cta = "",
            )
        }
    )
}
