/*
 * Keeps seven composable blocks as singleton values, each built once by composableLambdaInstance
 * so the same instance is reused wherever it is referenced. Each block draws one location marker.
 * Two use the drop-off pin with no background, and five pair a drawable with a medium or large
 * MarkerBackground. All seven use the same driver pin content description, read through
 * stringResource, so they can only run inside a composition. The info text ranges from null to
 * short and longer labels.
 */
package com.torrovik.feature.orders.presentation.ui.details.components.map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.torrovik.feature.orders.presentation.R

@Suppress("ktlint:standard:function-naming", "ktlint:standard:argument-list-wrapping", "ktlint:standard:function-signature")
object ComposableSingletonsMarkers {
    /**
     * Every block has its own fixed integer key, and it must stay unique among the blocks. tracked
     * is false because the block captures no variables. A null infoText draws the pin with no
     * label.
     */
    internal val `lambda-1` = composableLambdaInstance(
        key = -1310812977,
        tracked = false,
        block = @Composable {
            LocationMarkerWithoutBackground(
                infoText = null,
                resId = R.drawable.ic_dropoff_pin,
                contentDescription = stringResource(R.string.driver_pin_content_description)
            )
        }
    )
    /**
     * Same drop-off pin as `lambda-1`, but with a short info text.
     */
    internal val `lambda-2` = composableLambdaInstance(
        key = -1242460804,
        tracked = false,
        block = @Composable {
            LocationMarkerWithoutBackground(
                infoText = "Test shop",
                resId = R.drawable.ic_dropoff_pin,
                contentDescription = stringResource(R.string.driver_pin_content_description)
            )
        }
    )
    /**
     * The first of five blocks that wrap a MarkerSource.DrawableResource in a MarkerBackground.
     * This one has a medium background and no label.
     */
    internal val `lambda-3` = composableLambdaInstance(
        key = -1840972096,
        tracked = false,
        block = @Composable {
            LocationMarkerWithBackground(
                infoText = null,
                source = MarkerSource.DrawableResource(
                    idRes = R.drawable.ic_slice_label,
                    contentDescription = stringResource(R.string.driver_pin_content_description)
                ),
                background = MarkerBackground.medium()
            )
        }
    )
    internal val `lambda-4` = composableLambdaInstance(
        key = 1984657005,
        tracked = false,
        block = @Composable {
            LocationMarkerWithBackground(
                infoText = "Riverhub",
                source = MarkerSource.DrawableResource(
                    idRes = R.drawable.ic_driver,
                    contentDescription = stringResource(R.string.driver_pin_content_description)
                ),
                background = MarkerBackground.medium()
            )
        }
    )
    /**
     * From here on, every block uses MarkerBackground.large() instead of medium.
     */
    internal val `lambda-5` = composableLambdaInstance(
        key = 1223882494,
        tracked = false,
        block = @Composable {
            LocationMarkerWithBackground(
                infoText = null,
                source = MarkerSource.DrawableResource(
                    idRes = R.drawable.ic_thank_you,
                    contentDescription = stringResource(R.string.driver_pin_content_description)
                ),
                background = MarkerBackground.large()
            )
        }
    )
    internal val `lambda-6` = composableLambdaInstance(
        key = 1679052971,
        tracked = false,
        block = @Composable {
            LocationMarkerWithBackground(
                infoText = "Alex's new Shop",
                source = MarkerSource.DrawableResource(
                    idRes = R.drawable.ic_oven,
                    contentDescription = stringResource(R.string.driver_pin_content_description)
                ),
                background = MarkerBackground.large()
            )
        }
    )
    /**
     * The longest label here, on a large background.
     */
    internal val `lambda-7` = composableLambdaInstance(
        key = -801134834,
        tracked = false,
        block = @Composable {
            LocationMarkerWithBackground(
                infoText = "Alex's new Shop very long",
                source = MarkerSource.DrawableResource(
                    idRes = R.drawable.ic_confirmed,
                    contentDescription = stringResource(R.string.driver_pin_content_description)
                ),
                background = MarkerBackground.large()
            )
        }
    )
}
