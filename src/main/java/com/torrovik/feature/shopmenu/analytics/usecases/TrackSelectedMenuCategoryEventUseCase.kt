/*
 * Logs a menu category click at the menu screen location, converting the zero-based category
 * position to a one-based one.
 */
package com.torrovik.feature.shopmenu.analytics.usecases

import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.feature.shopmenu.analytics.events.ClickedMenuCategoryEvent

class TrackSelectedMenuCategoryEventUseCase(
    private val analytics: Analytics,
) {
    fun invoke(
        categoryName: String,
        categoryPosition: Int?,
        shopId: Int?,
    ) {
        // A null position is sent as null; position 0 is reported as 1, and 4 as 5.
        analytics.logEvent(
            ClickedMenuCategoryEvent(
                menuCategory = categoryName,
                location = ApplicationLocation.MenuScreen,
                shopId = shopId,
                categoryPosition = categoryPosition?.plus(other = 1) // position is 0-indexed, therefore needs to be linearized
            )
        )
    }
}
