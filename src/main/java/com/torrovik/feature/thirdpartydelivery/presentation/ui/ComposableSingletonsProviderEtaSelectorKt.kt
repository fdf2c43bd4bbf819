/*
 * Holds three composable lambdas that each draw a ProviderEtaSelector on a white background, with
 * hard-coded sample text and a click handler that does nothing. Each lambda is built once, given a
 * fixed key and tracked set to false, and is then cast to a Function2 over Composer and Int so it
 * can be invoked directly. The variants differ only in logo, border flag and whether a subtitle is
 * passed.
 */
package com.torrovik.feature.thirdpartydelivery.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.torrovik.feature.thirdpartydelivery.presentation.R

/**
 * The suppression covers the cast of each composableLambdaInstance result to Function2<Composer,
 * Int, Unit>.
 */
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$ProviderEtaSelectorKt` {

    /**
     * The key identifies this lambda to the Compose runtime; all three keys are distinct and must
     * stay so.
     */
    internal val `lambda-1` = composableLambdaInstance(
        key = 463161455,
        tracked = false,
        block = @Composable {
            // The white background comes from the wrapping Box, not from the selector.
            Box(
                modifier = Modifier.background(Color.White),
            ) {
                // The description is formatted with two arguments, a provider name and then a shop
                // name.
                ProviderEtaSelector(
                    iconRes = R.drawable.uber_logo,
                    title = "ASAP 25-35 min",
                    description = stringResource(
                        R.string.third_party_delivery_description,
                        "Uber",
                        "My Shop",
                    ),
                    showBorder = false,
                    onClick = {},
                )
            }
        },
    ) as Function2<Composer, Int, Unit>

    internal val `lambda-2` = composableLambdaInstance(
        key = -2094297632,
        tracked = false,
        block = @Composable {
            Box(
                modifier = Modifier.background(Color.White),
            ) {
                // showBorder must agree with the logo, so the DoorDash drawable is paired with
                // true.
                ProviderEtaSelector(
                    iconRes = R.drawable.doordash_logo,
                    title = "ASAP 25-35 min",
                    description = stringResource(
                        R.string.third_party_delivery_description,
                        "DoorDash",
                        "My Shop",
                    ),
                    showBorder = true,
                    onClick = {},
                )
            }
        },
    ) as Function2<Composer, Int, Unit>

    /**
     * Only this variant passes subtitle; the other two omit it and get the parameter's default.
     */
    internal val `lambda-3` = composableLambdaInstance(
        key = 2083002017,
        tracked = false,
        block = @Composable {
            Box(
                modifier = Modifier.background(Color.White),
            ) {
                // In this scheduled variant, title holds a date and the time goes separately in
                // subtitle.
                ProviderEtaSelector(
                    iconRes = R.drawable.uber_logo,
                    title = "Sun, May 3",
                    description = stringResource(
                        R.string.third_party_delivery_description,
                        "Uber",
                        "My Shop",
                    ),
                    showBorder = false,
                    onClick = {},
                    subtitle = "6:00 PM",
                )
            }
        },
    ) as Function2<Composer, Int, Unit>
}
