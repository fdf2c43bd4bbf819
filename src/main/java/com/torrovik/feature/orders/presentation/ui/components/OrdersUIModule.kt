/*
 * Lays out one orders section as a titled header followed by one card per order, picking the
 * active or past card by the order's type. Cards and the opt-in banner all report user actions
 * through the same onAction callback, so the screen's handler decides what happens.
 */
package com.torrovik.feature.orders.presentation.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.library.titles.SectionTitle
import com.torrovik.feature.orders.presentation.ui.OrdersScreenAction
import com.torrovik.feature.orders.presentation.ui.model.Order
import com.torrovik.feature.orders.presentation.ui.model.OrdersModule

@Composable
internal fun OrdersUIModule(
    module: OrdersModule,
    onAction: (OrdersScreenAction) -> Unit
) {
    // The spacing16 gap separates the title from the first card and each card from the next.
    Column(verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing16)) {
        // headerRes is resolved as a string resource, while subTitle is passed through as given.
        SectionTitle(
            title = stringResource(id = module.headerRes),
            titleStyle = SliceTheme.typography.headline18,
            subtitle = module.subTitle
        )

        // The index counts positions across the whole list, so the banner shows only when position
        // 0 holds an active order. A list that starts with a past order shows no banner.
        module.orders.forEachIndexed { index, order ->
            when (order) {
                is Order.Active -> {
                    ActiveOrderCard(order = order, onAction = onAction)
                    // The opt-in banner is shown below the first active order only
                    if (index == 0) {
                        // The banner's action only emits OpenSystemNotificationSettings. Its
                        // vertical padding adds to the column's spacing around it.
                        OptInBanner(
                            optInBannerState = module.optInBanner,
                            modifier = Modifier.padding(vertical = SliceTheme.dimens.spacing16),
                            elevation = SliceTheme.elevations.shadowLevel5,
                            color = SliceTheme.colors.surfaceWhite,
                            turnOnAllPushNotifications = { onAction(OrdersScreenAction.OpenSystemNotificationSettings) }
                        )
                    }
                }
                is Order.Past -> PastOrderCard(
                    order = order,
                    onAction = onAction
                )
            }
        }
    }
}
