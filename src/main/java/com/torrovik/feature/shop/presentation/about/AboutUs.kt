/*
 * Groups the contract types for an about-us screen: a three-way screen state, the inputs the
 * screen can send, and one-time effects aimed at the hosting activity. Several inputs have a
 * matching effect with the same fields, while MapClick carries a Location and OpenMap carries raw
 * latitude and longitude.
 */
package com.torrovik.feature.shop.presentation.about

import com.torrovik.core.domain.models.Location
import com.torrovik.feature.shop.domain.models.ShopBannerType
import com.torrovik.feature.shop.presentation.about.components.FeesCardUIModel
import com.torrovik.feature.shop.presentation.about.components.HoursCardUIModel
import com.torrovik.feature.shop.presentation.about.components.StoryCardUIModel
import com.torrovik.feature.shop.presentation.models.ShopDetailsCardUI

class AboutUs {
    /**
     * Sealed, so a when over State must cover Loading, Success and Error.
     */
    sealed class State {
        data object Loading : State()
        /**
         * Location and details are required; story, hours, fees and banner may each be null
         * independently.
         */
        data class Success(
            val location: Location,
            val story: StoryCardUIModel?,
            val details: ShopDetailsCardUI,
            val hours: HoursCardUIModel?,
            val fees: FeesCardUIModel?,
            val banner: ShopBannerType?,
        ) : State()
        data object Error : State()
    }

    /**
     * A plain interface rather than sealed, so a when over Action needs an else branch.
     */
    interface Action {
        data class CallPhoneNumber(val phoneNumber: String) : Action
        data class MapClick(val shopName: String, val location: Location) : Action
        data object SupportClick : Action
        data class Reload(val shopId: Int) : Action
        data class ShareShop(val shopName: String, val shopUrl: String) : Action
        data object Close : Action
        data class NYHealthScoreClick(val url: String) : Action
    }

    /**
     * Also a plain interface, so new effects can be declared outside this class.
     */
    interface ActivitySideEffect {
        data class CallPhoneNumber(val phoneNumber: String) : ActivitySideEffect
        data class OpenMap(val lat: Double, val long: Double, val shopName: String) : ActivitySideEffect
        data object OpenSupport : ActivitySideEffect
        data class ShareShop(val shopName: String, val shopUrl: String) : ActivitySideEffect
        data object CloseScreen : ActivitySideEffect
        data class OpenInAppBrowser(val url: String) : ActivitySideEffect
    }
}
