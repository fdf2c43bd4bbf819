/*
 * Reports a tap on a redeem-reward control; only the location is required, and the element, shop
 * id and button state go into the params only when the caller supplies them.
 */
package com.torrovik.feature.loyalty.analytics.events

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationElement
import com.torrovik.analytics.core.ApplicationLocation

data class ClickedToRedeemRewardEvent(
    private val location: ApplicationLocation,
    private val element: ApplicationElement? = null,
    private val shopId: Int? = null,
    private val buttonState: ButtonState? = null,
) : AnalyticsEvent(EVENT_NAME, hashSetOf("location")) {

    /**
     * A mutable map lets the optional entries follow the required one, so with all defaults the
     * result holds just location.
     */
    override fun getParams(): Map<String, Any> = mutableMapOf<String, Any>("location" to location.value).apply {
            if (element != null) put("element", element.value)
            if (shopId != null) put("shop_id", shopId)
            if (buttonState != null) put(BUTTON_STATE, buttonState.value)
        }

    enum class ButtonState(val value: String) {
        Redeem("Redeem"),
        Schedule("Schedule"),
        /**
         * Close sends "Closed", so the reported value differs from the constant name.
         */
        Close("Closed")
    }

    private companion object {
        const val EVENT_NAME = "clicked_redeem_reward"
        const val BUTTON_STATE = "redemption_button_state"
    }
}
