/*
 * Models each state of the order details screen as a sealed hierarchy, so a when over
 * OrderDetailsState can cover every case without an else branch. Four states are data objects
 * carrying no data. KeepLocalThriving carries an optional city. OrderDataLoaded bundles the loaded
 * content as a list of Section variants plus map and delivery banner state.
 */
package com.torrovik.feature.orders.presentation.ui.details

import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.feature.orders.presentation.ui.details.components.Charge
import com.torrovik.feature.orders.presentation.ui.details.components.Product
import com.torrovik.feature.orders.presentation.ui.model.Order
import com.torrovik.feature.orders.presentation.ui.model.Payment
import com.torrovik.feature.orders.presentation.ui.optinbanner.OptInBannerModel

sealed interface OrderDetailsState {
    data object Loading : OrderDetailsState
    data object LoadError : OrderDetailsState
    data object OrderNotFound : OrderDetailsState
    /**
     * city is nullable, so whoever reads it must handle a missing value.
     */
    data class KeepLocalThriving(val city: String?) : OrderDetailsState {
        companion object {
            /**
             * A delay of 5000 ms, i.e. five seconds, kept in the companion so it can be read
             * without an instance.
             */
            const val DELAY_IN_MILLIS = 5000L
        }
    }

    /**
     * animationRes and the nullable fields of the sections below may be null, and renderers must
     * handle that.
     */
    data class OrderDataLoaded(
        val animationRes: Int?,
        val past: Boolean,
        val sections: List<Section>,
        val mapDetails: MapDetails,
        val deliveryBannerState: DeliveryBannerState,
    ) : OrderDetailsState {
        /**
         * Sealed, so the section kinds are fixed to the six subclasses below and exhaustive when
         * checks need no else.
         */
        sealed class Section {
            /**
             * Typed to Order.Active rather than Order, so this card only ever holds that variant.
             */
            data class OrderCard(
                val order: Order.Active,
                val statusSubtitle: String?,
                val optInBannerModel: OptInBannerModel,
                val contactDriverState: ContactDriverState,
                val confirmOrderDeliveryState: ConfirmOrderDeliveryState,
            ) : Section()

            data class PickupDetails(
                val shopStreet: String,
                val shopAddress: String,
                val action: OrderDetailsAction,
            ) : Section()

            data class Help(
                val chatWithUsEnabled: Boolean,
                val callUsEnabled: Boolean,
            ) : Section()

            /**
             * Totals and charges arrive as preformatted Strings, so no arithmetic happens here.
             */
            data class OrderDetails(
                val orderId: Long,
                val date: String,
                val products: List<Product>,
                val charges: List<Charge>,
                val total: String,
                val subtotal: String,
                val payment: Payment?,
                val rewardMessage: String?,
            ) : Section()

            /**
             * The default ButtonState.Default means callers pass reorderButtonState only to show
             * another state.
             */
            data class ReorderDetails(
                val reorderButtonState: ButtonState = ButtonState.Default,
                val viewMenuAction: OrderDetailsAction,
                val isViewShopButtonVisible: Boolean,
                val reorderAction: OrderDetailsAction,
            ) : Section()

            data class DeliveryDetails(
                val shopStreet: String,
                val shopAddress: String,
                val deliveryStreet: String,
                val deliveryAddress: String,
                val deliveryInfo: String?,
            ) : Section()
        }
    }

    /**
     * Separate from LoadError, so a network failure can be matched as its own case.
     */
    data object NetworkError : OrderDetailsState
}
