/*
 * Keeps two composable lambdas, each built once. The first is an extension on LazyItemScope and
 * draws the delivery details header inside a lazy list item. The second builds a LazyColumn and
 * fills it through orderDeliveryDetailsItems with fixed pick-up and delivery addresses and a
 * delivery note. The header reads its spacing from SliceTheme.dimens and its title from a string
 * resource, so both are resolved during composition under the current theme and locale.
 */
package com.torrovik.feature.orders.presentation.ui.details.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.test.utils.automation.asTestTag
import com.torrovik.feature.orders.presentation.R

internal object `ComposableSingletons$OrderDeliveryDetailsItemsKt` {
    internal val lambda_1 = composableLambdaInstance(
        381630856, false, @Composable fun LazyItemScope.() {
            // Uses the spacing24 token for horizontal padding and spacing8 for vertical padding,
            // taken from the theme at composition time.
            val modifier = Modifier
                .padding(
                    horizontal = SliceTheme.dimens.spacing24,
                    vertical = SliceTheme.dimens.spacing8
                )
            // The tag string goes through asTestTag before it reaches the component.
            OrderDetailsHeaderComponent(
                title = stringResource(id = R.string.order_details_delivery_header),
                modifier = modifier,
                testTag = "delivery_details_header".asTestTag()
            )
        }
    )

    internal val lambda_2 = composableLambdaInstance(
        -714626985, false, @Composable {
            LazyColumn {
                // orderDeliveryDetailsItems takes the sample strings plus a trailing lambda. Each
                // value it passes to that lambda is called with the LazyColumn's list scope as its
                // argument.
                orderDeliveryDetailsItems(
                    pickUpAddressStreet = "100 Sample Rd",
                    pickUpAddressCityStateZip = "New York, NY 10002",
                    deliveryAddressStreet = "200 Example Ave, Apt 1B",
                    deliveryAddressCityStateZip = "New York, NY 10016",
                    deliveryNotes = "Please text me when you get the door. We have dogs that roam outside."
                ) {
                    // Adds each produced item block to this LazyColumn
                    it(this)
                }
            }
        }
    )
}
