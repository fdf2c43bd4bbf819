/*
 * Turns domain orders into the UI models for the orders list, the order-details card and section,
 * and the tracking map. toOrderModules filters, sorts and groups many orders by tracking state and
 * builds one OrdersModule per group from active or past order items. toOrderCard, toOrderDetails
 * and getOrderMapDetails each work on a single order and share the same state-to-text and
 * state-to-stage helpers. Texts come from the injected Resources, loyalty state picks the reward
 * message, and the companion's state sets decide which map pins appear in each order state.
 */
package com.torrovik.feature.orders.presentation.ui.mapper

import android.content.res.Resources
import android.graphics.Bitmap

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString

import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.progressindicators.OrderStages
import com.torrovik.components.library.progressindicators.OrderTrackingSteps
import com.torrovik.core.domain.models.Location
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.core.domain.usecase.GetProductDescriptionUseCase
import com.torrovik.core.util.toString
import com.torrovik.feature.loyalty.domain.Loyalty
import com.torrovik.feature.orders.domain.models.Order
import com.torrovik.feature.orders.domain.models.OrderCharge
import com.torrovik.feature.orders.domain.models.OrderState
import com.torrovik.feature.orders.domain.models.OrderState.ALMOST_READY
import com.torrovik.feature.orders.domain.models.OrderState.ARRIVED
import com.torrovik.feature.orders.domain.models.OrderState.AWAITING
import com.torrovik.feature.orders.domain.models.OrderState.CANCELED
import com.torrovik.feature.orders.domain.models.OrderState.COMPLETE
import com.torrovik.feature.orders.domain.models.OrderState.CONFIRMED
import com.torrovik.feature.orders.domain.models.OrderState.CONFIRMING
import com.torrovik.feature.orders.domain.models.OrderState.EN_ROUTE
import com.torrovik.feature.orders.domain.models.OrderState.IN_ETA_RANGE
import com.torrovik.feature.orders.domain.models.OrderState.NEARBY
import com.torrovik.feature.orders.domain.models.OrderState.PREPARING
import com.torrovik.feature.orders.domain.models.TrackingState
import com.torrovik.feature.orders.presentation.R
import com.torrovik.feature.orders.presentation.ui.details.ConfirmOrderDeliveryState
import com.torrovik.feature.orders.presentation.ui.details.ContactDriverState
import com.torrovik.feature.orders.presentation.ui.details.MapDetails
import com.torrovik.feature.orders.presentation.ui.details.MapDetails.DriverLocation
import com.torrovik.feature.orders.presentation.ui.details.MapDetails.DropOffLocation
import com.torrovik.feature.orders.presentation.ui.details.MapDetails.ShopLocation
import com.torrovik.feature.orders.presentation.ui.details.OrderDetailsAction
import com.torrovik.feature.orders.presentation.ui.details.OrderDetailsState.OrderDataLoaded
import com.torrovik.feature.orders.presentation.ui.details.OrderDetailsState.OrderDataLoaded.Section.OrderDetails
import com.torrovik.feature.orders.presentation.ui.details.components.Charge
import com.torrovik.feature.orders.presentation.ui.details.components.ChargeStatus
import com.torrovik.feature.orders.presentation.ui.details.components.Product
import com.torrovik.feature.orders.presentation.ui.mapper.OrderMapperExtensions.formatPrice
import com.torrovik.feature.orders.presentation.ui.mapper.OrderMapperExtensions.getLatLngFromLatitudeAndLongitude
import com.torrovik.feature.orders.presentation.ui.mapper.OrderMapperExtensions.toLatLng
import com.torrovik.feature.orders.presentation.ui.model.Order as UiOrder
import com.torrovik.feature.orders.presentation.ui.model.OrdersModule
import com.torrovik.feature.orders.presentation.ui.model.Payment
import com.torrovik.feature.orders.presentation.ui.optinbanner.OptInBannerModel
import com.torrovik.feature.orders.presentation.ui.optinbanner.OptInBannerState
import com.torrovik.feature.reordering.domain.model.RecentReorderItem
import com.torrovik.remote.models.order.ViewOrderDetails

import java.math.BigDecimal

/**
 * Keeps no mutable state of its own: each call reads only its arguments, the three injected
 * dependencies and the companion constants, so the public methods can be called in any order.
 */
class OrderMapper(
    private val loyalty: Loyalty,
    private val resources: Resources,
    private val getProductDescriptionUseCase: GetProductDescriptionUseCase,
) {
    /**
     * Builds the list modules in five steps: drop orders rejected by shouldFilterOrder, sort
     * newest first, group by tracking state, order the groups by TrackingState, then fold in
     * banner visibility. Orders with a null trackingState are dropped by the mapNotNull step.
     * groupBy keeps the newest-first order inside each group, so the first order of a group is its
     * most recent purchase.
     */
    fun toOrderModules(
        orders: List<Order>,
        optInBannerState: OptInBannerState,
        cachedOrderDetails: ViewOrderDetails?,
        userEmail: String?,
        filterOrdersByShopEnabled: Boolean,
        isLoggedIn: Boolean,
    ): List<OrdersModule> =
        orders.asSequence()
            .filter { shouldFilterOrder(it.uuid, cachedOrderDetails, userEmail) }
            .sortedByDescending { it.datePurchased }
            .groupBy { it.trackingState }
            .mapNotNull { (trackingState, groupedOrders) -> trackingState?.let { it to groupedOrders } }
            .sortedBy { it.first }
            // The opt-in banner is kept on scheduled orders only when no in-progress module came before them
            .fold(Pair<Boolean, List<Triple<TrackingState, List<Order>, OptInBannerState>>>(false, emptyList())) { pair, data ->
                val (scheduleDisplayed, pairs) = pair
                // The fold's Boolean turns true once an IN_PROGRESS group has been folded and then
                // stays true; groupBy leaves at most one group per state, so each state is handled
                // once. Past modules never get a visible banner.
                val optInBannerStateToShow = when (data.first) {
                    TrackingState.IN_PROGRESS -> optInBannerState
                    TrackingState.SCHEDULED -> if (scheduleDisplayed) OptInBannerState(isVisible = false) else optInBannerState
                    TrackingState.PAST -> OptInBannerState(isVisible = false)
                }
                (data.first == TrackingState.IN_PROGRESS || scheduleDisplayed) to pairs + Triple(data.first, data.second, optInBannerStateToShow)
            }.second
            .map { (trackingState, orders, optInBannerStateToShow) ->
                val titleStringId = when (trackingState) {
                    TrackingState.IN_PROGRESS -> R.string.title_in_progress
                    TrackingState.SCHEDULED -> R.string.order_scheduled_divider_title
                    TrackingState.PAST -> R.string.title_past
                }
                // With shop filtering on, the subtitle is the shop of the group's newest order;
                // otherwise the subtitle is null.
                val activeOrders = if (filterOrdersByShopEnabled) orders else null
                OrdersModule(
                    headerRes = titleStringId,
                    subTitle = activeOrders?.firstOrNull()?.shopName,
                    orders = orders.mapNotNull { order ->
                        val isFromWebToApp = cachedOrderDetails?.orderUuid == order.uuid
                        when (trackingState) {
                            TrackingState.IN_PROGRESS,
                            TrackingState.SCHEDULED,
                            -> getActiveOrder(order = order, isFromWebToApp = isFromWebToApp)
                            TrackingState.PAST -> {
                                // a past order that came from web to app is not listed
                                if (isFromWebToApp) null else getPastOrder(
                                    order = order,
                                    filterOrdersByShopEnabled = filterOrdersByShopEnabled,
                                    isUserAuthenticated = isLoggedIn,
                                )
                            }
                        }
                    },
                    optInBanner = optInBannerStateToShow,
                )
            }.filter { it.orders.isNotEmpty() }.toList()

    /**
     * Returns true to keep an order. Any order whose uuid differs from the cached one is kept; the
     * matching order is kept only when no user email is known or the cached email equals it.
     * Example: cached uuid "A" with email x, signed-in email y: order "A" is removed and all
     * others stay.
     */
    private fun shouldFilterOrder(orderUuid: String?, cachedOrderDetails: ViewOrderDetails?, userEmail: String?) =
        when {
            orderUuid != cachedOrderDetails?.orderUuid -> true
            userEmail == null -> true
            cachedOrderDetails?.email == userEmail -> true
            else -> false
        }

    /**
     * Builds the list and card item for an unfinished order. COMPLETE and CANCELED orders get the
     * coloured ETA, all others the plain ETA filled with etaDate. Steps are Trackable only for
     * delivery orders that have a delivery stage. Stages are null for past orders and, through
     * getOrderStages, for canceled ones.
     */
    private fun getActiveOrder(order: Order, isFromWebToApp: Boolean): UiOrder.Active {
        return UiOrder.Active(
            id = order.id,
            shopName = order.shopName,
            uuid = order.uuid,
            shopLogo = order.shopLogo,
            statusTitle = getDescription(order.trackingInfo.orderState, resources, order.shippingType),
            eta = if (setOf(COMPLETE, CANCELED).contains(order.trackingInfo.orderState)) {
                getColoredEta(order)
            } else {
                getEta(order, order.trackingInfo.etaDate)
            },
            trackingSteps = if (order.trackingInfo.hasDeliveryStage && order.shippingType == ShippingType.DELIVERY) {
                OrderTrackingSteps.Trackable
            } else {
                OrderTrackingSteps.NonTrackable
            },
            stages = getOrderStages(order.trackingInfo.orderState).takeUnless { order.trackingDetails.past },
            isFromWebToApp = isFromWebToApp,
        )
    }

    /**
     * Folds the eleven order states into four progress stages; CANCELED has no stage and yields
     * null.
     */
    private fun getOrderStages(orderState: OrderState) =
        when (orderState) {
            CONFIRMING, CONFIRMED -> OrderStages.PlacedOrder
            EN_ROUTE, AWAITING, ALMOST_READY, PREPARING -> OrderStages.InProgress
            NEARBY, IN_ETA_RANGE -> OrderStages.OnTheWay
            ARRIVED, COMPLETE -> OrderStages.CompletedOrder
            CANCELED -> null
        }

    /**
     * Short status title for list and card items; the when covers every state, so a new OrderState
     * value must be added here.
     */
    private fun getDescription(orderState: OrderState, resources: Resources, shippingType: ShippingType) =
        resources.getString(
            when (orderState) {
                CONFIRMING -> R.string.confirming_order
                CONFIRMED -> R.string.order_confirmed_title
                EN_ROUTE -> R.string.en_route_to_shop
                AWAITING -> R.string.driver_awaiting_order
                ALMOST_READY -> R.string.almost_ready
                PREPARING -> R.string.preparing_order
                NEARBY -> R.string.driver_is_nearby
                // The same state reads as out for delivery for delivery orders and as ready for
                // pickup for pickup orders.
                IN_ETA_RANGE -> if (shippingType == ShippingType.DELIVERY) R.string.out_for_delivery else R.string.order_ready_for_pickup
                ARRIVED -> R.string.driver_has_arrived
                COMPLETE -> R.string.order_complete
                CANCELED -> R.string.order_canceled_title
            },
        )

    /**
     * Shows the finished-state ETA in the state's colour from orderStateColors, or unstyled for
     * past orders and for states without a colour.
     */
    private fun getColoredEta(order: Order) =
        buildAnnotatedString {
            val color = if (order.trackingDetails.past) Color.Unspecified else orderStateColors[order.trackingInfo.orderState] ?: Color.Unspecified
            val styleIndex = pushStyle(SpanStyle(color = color))
            // try/finally pops the pushed style even if a resource lookup throws, so the builder's
            // style stack stays balanced.
            try {
                append(getEta(order))
                // getEta is called without a date here, since the COMPLETE and CANCELED texts take
                // no date, and etaDate is appended after a comma instead.
                append(", ${order.trackingInfo.etaDate}")
            } finally {
                pop(styleIndex)
            }
        }

    /**
     * date is passed as a format argument to the string resources; the default null is used only
     * by getColoredEta, which calls this just for COMPLETE and CANCELED orders.
     */
    private fun getEta(order: Order, date: String? = null) =
        AnnotatedString(
            text = when (order.trackingInfo.orderState) {
                CONFIRMING -> {
                    // A confirming order that is scheduled shows the scheduling text with the
                    // date; an unscheduled one shows the estimating text without a date.
                    if (order.trackingInfo.isScheduled) {
                        resources.getString(R.string.scheduling_for, date)
                    } else {
                        resources.getString(R.string.estimating_eta)
                    }
                }

                CONFIRMED -> resources.getString(R.string.scheduled_for, date)

                EN_ROUTE,
                AWAITING,
                ALMOST_READY,
                PREPARING,
                NEARBY,
                IN_ETA_RANGE,
                ARRIVED,
                -> when (order.shippingType) {
                    ShippingType.DELIVERY -> resources.getString(R.string.estimate_delivery_by, date)
                    ShippingType.PICKUP -> {
                        // Pickup orders with more than one ETA date show a between text, otherwise
                        // a by text.
                        if (order.trackingInfo.multiEtaDates) {
                            resources.getString(R.string.ready_for_pickup_between, date)
                        } else {
                            resources.getString(R.string.ready_for_pickup_by, date)
                        }
                    }
                }

                COMPLETE -> {
                    when (order.shippingType) {
                        ShippingType.DELIVERY -> resources.getString(R.string.delivered)
                        ShippingType.PICKUP -> resources.getString(R.string.picked_up)
                    }
                }

                CANCELED -> resources.getString(R.string.canceled)
            },
        )

    /**
     * Builds a past list item; the reorder button is enabled only when the order is valid for
     * reorder and the user is authenticated, else it is shown disabled.
     */
    private fun getPastOrder(order: Order, filterOrdersByShopEnabled: Boolean, isUserAuthenticated: Boolean): UiOrder.Past {
        return UiOrder.Past(
            id = order.id,
            shopName = order.shopName,
            shopLogo = order.shopLogo,
            summary = order.summary.toString(resources = resources),
            reorderButtonState = if (order.isValidForReorder && isUserAuthenticated) ButtonState.Default else ButtonState.Disabled,
            filterOrdersByShop = filterOrdersByShopEnabled,
            datePurchased = OrderDateMapper.formatDate(order.datePurchased),
        )
    }

    /**
     * Builds the order-details card from the same active item as the list. statusSubtitle is null
     * for past orders and whenever the contact-driver or confirm-delivery prompt is not Hidden, so
     * the subtitle never shows beside either prompt.
     */
    fun toOrderCard(
        order: Order,
        optInBannerModel: OptInBannerModel,
        contactDriverState: ContactDriverState,
        confirmOrderDeliveryState: ConfirmOrderDeliveryState,
        isFromWebToApp: Boolean,
    ): OrderDataLoaded.Section.OrderCard =
        OrderDataLoaded.Section.OrderCard(
            order = getActiveOrder(order = order, isFromWebToApp = isFromWebToApp),
            statusSubtitle = getDetailedDescription(
                orderState = order.trackingInfo.orderState,
                resources = resources,
                shippingType = order.shippingType,
                shopName = order.shopName,
            ).takeUnless { order.trackingDetails.past }.takeIf { contactDriverState is ContactDriverState.Hidden }
                .takeIf { confirmOrderDeliveryState is ConfirmOrderDeliveryState.Hidden },
            optInBannerModel = optInBannerModel,
            contactDriverState = contactDriverState,
            confirmOrderDeliveryState = confirmOrderDeliveryState,
        )

    /**
     * Longer status text for the details card. Unlike getDescription, CONFIRMING and CONFIRMED
     * share one text, and IN_ETA_RANGE falls to the pickup text for any non-delivery type.
     */
    fun getDetailedDescription(orderState: OrderState, resources: Resources, shippingType: ShippingType, shopName: String? = null): String =
        when (orderState) {
            CANCELED -> resources.getString(R.string.order_details_status_cancelled)
            CONFIRMING, CONFIRMED -> resources.getString(R.string.order_details_status_confirming)
            EN_ROUTE -> resources.getString(R.string.order_details_status_en_route)
            AWAITING -> resources.getString(R.string.order_details_status_driver_awaiting)
            ALMOST_READY -> resources.getString(R.string.order_details_status_almost_ready_pickup)
            PREPARING -> resources.getString(R.string.order_details_status_preparing)
            NEARBY -> resources.getString(R.string.order_details_status_driver_nearby)
            IN_ETA_RANGE -> when (shippingType) {
                ShippingType.DELIVERY -> resources.getString(R.string.order_details_status_delivering)
                else -> resources.getString(R.string.order_details_status_complete_pickup)
            }

            ARRIVED -> resources.getString(R.string.order_details_status_driver_arrived)
            // shopName is the format argument of the completed text; its default is null.
            COMPLETE -> resources.getString(R.string.order_details_status_complete_delivery, shopName)
        }

    /**
     * Maps one order into the details section: formatted purchase date, product lines, charge
     * lines, formatted totals, payment and an optional reward message.
     */
    fun toOrderDetails(order: Order): OrderDetails =
        OrderDetails(
            orderId = order.id,
            date = OrderDateMapper.formatDateAndTime(order.datePurchased),
            products = order.items.map { recentReorderItem -> recentReorderItem.toProduct() },
            charges = order.charges.map { charge -> charge.toCharge() },
            total = formatPrice(order.total),
            subtotal = formatPrice(order.subtotal),
            payment = Payment.create(order.paymentMethod, order.orderPayment),
            rewardMessage = getRewardMessage(order),
        )

    /**
     * The branch order matters: past orders get only the claimed-past text or null and never reach
     * the loyalty checks. Active orders that contain a reward item get the claimed text, then a
     * pending loyalty reward, then points earned by this order; otherwise null.
     */
    private fun getRewardMessage(order: Order) =
        when {
            order.items.firstOrNull { it.isReward } != null && order.trackingDetails.past ->
                resources.getString(R.string.order_details_rewards_claimed_reward_past)

            order.trackingDetails.past -> null
            order.items.firstOrNull { it.isReward } != null -> {
                resources.getString(R.string.order_details_rewards_claimed_reward)
            }

            loyalty.hasReward -> resources.getString(R.string.order_details_rewards_earned_reward)
            loyalty.isThereCreditEarnedByOrder(order.uuid) -> resources.getString(R.string.order_details_rewards_earned_point)
            else -> null
        }

    private fun OrderCharge.toCharge(): Charge {
        // A charge counts as a discount when its value starts with '-' or equals FREE_CHARGE
        // exactly; an empty value is not a discount. Example: "-2.00" gives DISCOUNT, "2.00" gives
        // NORMAL.
        val isDiscount = this.value.firstOrNull()?.let { it == '-' } == true || this.value == FREE_CHARGE
        // Known charge names get a localized label, and the support-local fee also gets an action;
        // any other name is shown as sent, with no action.
        val name = when (this.name) {
            SUPPORT_LOCAL_CHARGE -> resources.getString(R.string.order_details_service_fee) to OrderDetailsAction.ShowSupportLocal
            ESTIMATED_TAX -> resources.getString(R.string.order_details_estimated_tax) to null
            else -> this.name to null
        }
        return Charge(
            name.first,
            this.value,
            if (isDiscount) ChargeStatus.DISCOUNT else ChargeStatus.NORMAL,
            name.second,
        )
    }

    private fun RecentReorderItem.toProduct(): Product {
        // Line price is the unit price times quantity. The discounted unit price is used only when
        // the item has a coupon and a discounted price; otherwise priceWithSelections is used.
        // Example: unit 4.50, quantity 3, no coupon gives 13.50.
        val quantity = BigDecimal.valueOf(productQuantity.toLong())
        val itemPriceWithDiscount = this.priceWithDiscount
        val itemPrice = if (couponId != null && itemPriceWithDiscount != null) {
            itemPriceWithDiscount.multiply(quantity)
        } else {
            priceWithSelections.multiply(quantity)
        }

        // Coupon items list one description per bundle item, each named after that item; other
        // items get a single unnamed description. Empty instructions become null notes in both
        // cases.
        val descriptions = if (couponId != null) {
            this.bundleItems.map {
                Product.Description(
                    description = getProductDescriptionUseCase(it),
                    name = it.productName,
                    note = it.productInstruction?.takeIf { str -> str.isNotEmpty() },
                )
            }
        } else {
            listOf(
                Product.Description(
                    description = getProductDescriptionUseCase(this),
                    name = null,
                    note = this.productInstruction?.takeIf { it.isNotEmpty() },
                ),
            )
        }

        return Product(
            id = this.uniqueId.toLong(),
            quantity = this.productQuantity,
            name = this.productName,
            descriptions = descriptions,
            price = formatPrice(itemPrice.toString()),
        )
    }

    /**
     * Public entry point for the map; it only forwards to mapDetails.
     */
    fun getOrderMapDetails(
        order: Order,
        deviceLocation: Location?,
        shopLogo: Bitmap?,
    ): MapDetails =
        mapDetails(
            order = order,
            deviceLocation = deviceLocation,
            shopLogo = shopLogo,
        )

    private fun mapDetails(
        order: Order,
        deviceLocation: Location?,
        shopLogo: Bitmap?,
    ): MapDetails {
        // Static delivery means a delivery order with first-party delivery; it widens the states
        // in which the shop pin is shown.
        val staticDelivery = order.shippingType == ShippingType.DELIVERY && order.trackingDetails.firstPartyDelivery
        val shopLocation = createShopLocation(order, staticDelivery, shopLogo)
        val dropOffLocation = createDropOffLocation(order)
        // The map shows when at least one of the shop or drop-off pins is present and the order is
        // neither confirming nor canceled; driver and user pins alone do not make it visible.
        return MapDetails(
            isMapVisible =
            (shopLocation is ShopLocation.Present || dropOffLocation is DropOffLocation.Present)
                && setOf(CONFIRMING, CANCELED).contains(order.trackingInfo.orderState).not(),
            shopLocation = shopLocation,
            dropOffLocation = dropOffLocation,
            driverLocation = createDriversLocation(order),
            userLocation = deviceLocation?.toLatLng(),
            isStaticDelivery = staticDelivery,
        )
    }

    /**
     * The shop position is kept only while the order state is in the in-shop set for its kind:
     * static delivery, pickup or delivery. A static delivery matches either the static or the
     * regular delivery set. Example: a regular delivery in IN_ETA_RANGE gets no shop pin, while a
     * static one does.
     */
    private fun createShopLocation(order: Order, staticDelivery: Boolean, shopLogo: Bitmap?): ShopLocation {
        val shopLatLng =
            getLatLngFromLatitudeAndLongitude(
                order.shopLatitude,
                order.shopLongitude,
            ).takeIf {
                (staticDelivery && staticDeliveryOrderInShopStates.contains(order.trackingInfo.orderState)) ||
                    (order.shippingType == ShippingType.PICKUP && pickupOrderInShopStates.contains(order.trackingInfo.orderState)) ||
                    (order.shippingType == ShippingType.DELIVERY && deliveryOrderInShopStates.contains(order.trackingInfo.orderState))
            }
        // Picks the pin by state: confirmed icon, oven icon while preparing, a thank-you pin for
        // COMPLETE, which only the pickup set contains, else the shop logo with a fallback
        // drawable.
        return when {
            shopLatLng == null -> ShopLocation.None
            setOf(CONFIRMING, CONFIRMED).contains(order.trackingInfo.orderState) -> {
                ShopLocation.Present.WithDrawable(
                    shopLabel = order.shopName,
                    latLng = shopLatLng,
                    drawableResId = R.drawable.ic_confirmed,
                )
            }

            order.trackingInfo.orderState == PREPARING -> {
                ShopLocation.Present.WithDrawable(
                    shopLabel = order.shopName,
                    latLng = shopLatLng,
                    drawableResId = R.drawable.ic_oven,
                )
            }

            order.trackingInfo.orderState == COMPLETE -> {
                ShopLocation.Present.WithDrawable(
                    shopLabel = resources.getString(R.string.enjoy),
                    latLng = shopLatLng,
                    drawableResId = R.drawable.ic_thank_you,
                )
            }

            else -> {
                ShopLocation.Present.WithLogo(
                    shopLabel = order.shopName,
                    latLng = shopLatLng,
                    bitmap = shopLogo,
                    fallbackDrawableResId = R.drawable.ic_shop_pin,
                )
            }
        }
    }

    /**
     * The drop-off position is kept only in the out-for-delivery states; outside them the result
     * is None.
     */
    private fun createDropOffLocation(order: Order): DropOffLocation {
        val dropOffLatLng =
            getLatLngFromLatitudeAndLongitude(order.deliveryLatitude, order.deliveryLongitude).takeIf {
                orderOutForDeliveryStates.contains(order.trackingInfo.orderState)
            }
        return when {
            dropOffLatLng == null -> DropOffLocation.None
            // A completed order shows the thank-you pin; otherwise the pin label is the trimmed
            // delivery address, empty when the address is null.
            order.trackingInfo.orderState == COMPLETE ->
                DropOffLocation.Present.Complete(
                    drawableResId = R.drawable.ic_thank_you,
                    label = resources.getString(R.string.enjoy),
                    latLng = dropOffLatLng,
                )

            else -> {
                DropOffLocation.Present.InComplete(
                    drawableResId = R.drawable.ic_dropoff_pin,
                    label = order.deliveryAddress.orEmpty().trim(),
                    latLng = dropOffLatLng,
                )
            }
        }
    }

    /**
     * Passes the driver's latitude, even when null, together with the longitude to the helper. A
     * present result becomes a driver pin, which is then removed for completed or canceled orders;
     * every missing case ends as None.
     */
    private fun createDriversLocation(order: Order) =
        order.trackingDetails.driverInfo?.latitude.let {
            getLatLngFromLatitudeAndLongitude(
                it,
                order.trackingDetails.driverInfo?.longitude,
            )
        }
            ?.let {
                DriverLocation.Present(it)
            }.takeIf {
                setOf(COMPLETE, CANCELED).contains(order.trackingInfo.orderState).not()
            } ?: DriverLocation.None

    companion object {
        /**
         * Charge names and values are compared to these strings exactly and case-sensitively in
         * toCharge.
         */
        const val SUPPORT_LOCAL_CHARGE = "Fee"
        const val ESTIMATED_TAX = "Tax"
        const val FREE_CHARGE = "Free"

        /**
         * ETA colours for the finished states; states not in this map are drawn unstyled.
         */
        val orderStateColors: Map<OrderState, Color> =
            mapOf(
                COMPLETE to Color(0xFF16663E),
                CANCELED to Color(0xFFDA3327),
            )

        /**
         * States in which a first-party delivery still shows the shop pin.
         */
        private val staticDeliveryOrderInShopStates =
            setOf(
                OrderState.CONFIRMED,
                PREPARING,
                ALMOST_READY,
                IN_ETA_RANGE,
            )

        /**
         * States in which any delivery order shows the shop pin; IN_ETA_RANGE is not among them,
         * so only static deliveries keep the pin in that state.
         */
        private val deliveryOrderInShopStates =
            setOf(
                OrderState.CONFIRMED,
                PREPARING,
                EN_ROUTE,
                AWAITING,
                ALMOST_READY,
            )

        /**
         * States in which a pickup order shows the shop pin, including COMPLETE, where the pin
         * becomes the thank-you marker.
         */
        private val pickupOrderInShopStates =
            setOf(
                OrderState.CONFIRMED,
                PREPARING,
                ALMOST_READY,
                IN_ETA_RANGE,
                COMPLETE,
            )

        /**
         * States in which the drop-off pin is shown; this check does not look at the shipping
         * type.
         */
        private val orderOutForDeliveryStates =
            setOf(
                IN_ETA_RANGE,
                NEARBY,
                ARRIVED,
                COMPLETE,
            )
    }
}
