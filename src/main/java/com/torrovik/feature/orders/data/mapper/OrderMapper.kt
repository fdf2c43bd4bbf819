/*
 * Turns order responses from the remote layer into domain Order objects, and refreshes an
 * already-mapped order's TrackingDetails from a v1 or v2 tracking response. toOrders sends each
 * response through toModel, which merges any known tracking details with the order's own dates in
 * the private getTrackingDetails, folds coupon items into one entry and builds TrackingInfo
 * through toTrackingInfo. The public getTrackingDetails overloads copy the order's current
 * tracking details and overwrite them with tracking values, falling back to the old values where
 * the response has none. Every path picks TrackingProgress through the same four-way rule, and the
 * default parameters chain so that later defaults are computed from earlier ones.
 */
package com.torrovik.feature.orders.data.mapper

import com.torrovik.core.data.commonmappers.EnumMapper
import com.torrovik.core.domain.models.order.PaymentMethodType
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.core.util.getPastOrdersItemSummary
import com.torrovik.feature.orders.data.extension.getOrderStatus
import com.torrovik.feature.orders.data.extension.isScheduled
import com.torrovik.feature.orders.data.extension.isScheduledOrderConfirmedAnd30MinsBeforeMinETA
import com.torrovik.feature.orders.data.extension.isTrackingActive
import com.torrovik.feature.orders.data.extension.status
import com.torrovik.feature.orders.data.extension.trackingStatus
import com.torrovik.feature.orders.data.extension.trackingStatusV2
import com.torrovik.feature.orders.data.remote.models.OrderChargeResponse
import com.torrovik.feature.orders.data.remote.models.OrderResponse
import com.torrovik.feature.orders.data.remote.models.OrderTrackingResponse
import com.torrovik.feature.orders.data.remote.models.OrderTrackingResponseV2
import com.torrovik.feature.orders.data.remote.models.OrderTransactionResponse
import com.torrovik.feature.orders.data.remote.models.OrdersResponse
import com.torrovik.feature.orders.data.utils.OrderStatusAnalyticUtils
import com.torrovik.feature.orders.domain.models.DriverInfo
import com.torrovik.feature.orders.domain.models.Order
import com.torrovik.feature.orders.domain.models.OrderCharge
import com.torrovik.feature.orders.domain.models.OrderPayment
import com.torrovik.feature.orders.domain.models.OrderStatus
import com.torrovik.feature.orders.domain.models.OrderTracking
import com.torrovik.feature.orders.domain.models.SmartPaymentType
import com.torrovik.feature.orders.domain.models.TrackingDetails
import com.torrovik.feature.orders.domain.models.TrackingInfo
import com.torrovik.feature.orders.domain.models.TrackingProgress
import com.torrovik.feature.orders.domain.models.TrackingState
import com.torrovik.feature.reordering.data.mappers.FeedReorderDataMapper
import com.torrovik.feature.reordering.domain.model.RecentReorderItem
import com.torrovik.remote.models.delivery.OrderTrackingStatus
import java.math.BigDecimal
import java.util.Date

/**
 * Holds no mutable state; the injected OrderDateMapper is used only when TrackingInfo ETA dates
 * are built, so one instance can map any number of orders.
 */
class OrderMapper(
    private val orderDateMapper: OrderDateMapper,
) {

    /**
     * Output keeps the order of ordersResponse.orders. Tracking details are matched by order uuid,
     * and an order with no entry in the map gets the fallback built inside toModel.
     */
    fun toOrders(
        ordersResponse: OrdersResponse,
        orderTrackingResponseMap: Map<String, TrackingDetails>,
    ): List<Order> {
        // A null disabledShopIds list makes contains yield null, and null != true is true, so the
        // order stays enabled; the shop must be in the list to disable it.
        return ordersResponse.orders.map { orderResponse ->
            toModel(
                orderResponse = orderResponse,
                isEnabled = ordersResponse.disabledShopIds?.contains(orderResponse.shopId) != true,
                trackingDetails = orderTrackingResponseMap[orderResponse.uuid],
            )
        }
    }

    /**
     * Builds one Order in three steps: merge the tracking data, map the items with their coupons,
     * then assemble the model. isEnabled and trackingDetails default to enabled and unknown when
     * the caller has no list context.
     */
    @Suppress("LongMethod")
    fun toModel(orderResponse: OrderResponse, isEnabled: Boolean = true, trackingDetails: TrackingDetails? = null): Order {
        // Fallback with only the shop time zone when no tracking details are known
        val defaultTrackingDetails = trackingDetails ?: TrackingDetails(
            shopTimeZone = orderResponse.shopTimeZoneIdentifier,
        )
        // Response dates fill any gaps here, so the returned details carry status, progress, ETAs
        // and analytic strings even when no tracking was fetched.
        val filledTrackingDetails = getTrackingDetails(
            orderResponse = orderResponse,
            trackingDetails = defaultTrackingDetails,
        )
        // Only the first transaction feeds orderPayment; a null or empty list leaves orderPayment
        // null.
        val orderTransactionResponse = orderResponse.transactions?.firstOrNull()

        // invalidSelections must be exactly false, so a null value blocks reordering, just as a
        // disabled shop or any loyalty reward item does.
        val canReorder = orderResponse.invalidSelections == false &&
                isEnabled &&
                !getContainsRewardItem(orderResponse = orderResponse)

        // Each item looks up its coupon by couponId; when nothing matches, coupon is null and the
        // item is priced without a coupon.
        val mappedOrderItemModels = orderResponse.orderItems
            .map { orderItemResponse ->
                val coupon = orderResponse.coupons?.find { coupon -> coupon.id == orderItemResponse.couponId }
                // chargeForExtras counts only when the coupon parameters say true; a missing
                // coupon, missing parameters or a null flag all give false.
                val shouldChargeForExtras = coupon?.parameters?.chargeForExtras == true

                val priceWithDiscount = FeedReorderDataMapper.calculatePriceWithDiscount(
                    couponResponse = coupon,
                    orderItem = orderItemResponse,
                    chargeForExtras = shouldChargeForExtras
                )

                with(FeedReorderDataMapper) { orderItemResponse.toDomain(
                    shopId = orderResponse.shopId,
                    chargeForExtras = shouldChargeForExtras,
                    priceWithDiscount = priceWithDiscount,
                ) }
            }

        // groupBy creates a key only when at least one item falls under it, which is why each
        // lookup below falls back to an empty list.
        val mappedItemsGroupedByCoupon = mappedOrderItemModels.groupBy { it.couponId != null }
        val couponItems = mappedItemsGroupedByCoupon[true] ?: listOf()
        val regularItems = mappedItemsGroupedByCoupon[false] ?: listOf()

        // Sums priceWithSelections as BigDecimal starting from zero; with no coupon items the sum
        // stays 0 but goes unused, because lastCouponItem is then null.
        val couponItemsPriceWithSelections = couponItems.fold(
            initial = BigDecimal.valueOf(0),
            operation = { sum, item -> sum.add(item.priceWithSelections) })

        // Coupon items are merged into a single entry named after the coupon
        val lastCouponItem: RecentReorderItem? = couponItems.lastOrNull()?.let { last ->
            val couponName = orderResponse.coupons?.firstNotNullOfOrNull { it.name }

            // All coupon items collapse into this one entry, even if they came from different
            // coupons. The name comes from the first coupon that has one, and is blank if none
            // does. For items priced 8.50 and 4.00, the result is one entry priced 12.50 with
            // quantity 1, keeping the originals in bundleItems.
            last.copy(
                productQuantity = 1,
                productName = couponName.orEmpty(),
                priceWithSelections = couponItemsPriceWithSelections,
                bundleItems = couponItems
            )
        }

        // Regular items keep their response order and the single merged coupon entry, if any, goes
        // last.
        val items = regularItems + listOfNotNull(lastCouponItem)

        // datePurchased falls back to the current time at mapping when the response has none, so
        // it differs between two mappings of the same response.
        return Order(
            id = orderResponse.id,
            uuid = orderResponse.uuid,
            shopId = orderResponse.shopId,
            isEnabled = isEnabled,
            shopName = orderResponse.shopName,
            shopLogo = orderResponse.shopLogo,
            shopAddress = orderResponse.shopAddress,
            shopCity = orderResponse.shopCity,
            shopState = orderResponse.shopState,
            shopZipcode = orderResponse.shopZipcode,
            shopLatitude = orderResponse.shopLatitude,
            shopLongitude = orderResponse.shopLongitude,
            shopPhoneNumber = orderResponse.shopPhoneNumber,
            datePurchased = orderResponse.datePurchased ?: Date(),
            items = items,
            deliveryAddress = orderResponse.deliveryAddress,
            deliveryFloor = orderResponse.deliveryFloor,
            deliveryCity = orderResponse.deliveryCity,
            deliveryPostcode = orderResponse.deliveryPostcode,
            deliveryState = orderResponse.deliveryState,
            deliveryLatitude = orderResponse.deliveryLatitude,
            deliveryLongitude = orderResponse.deliveryLongitude,
            deliveryInstruction = orderResponse.deliveryInstruction,
            shippingType =
                EnumMapper.extractEnumValue(ShippingType::class.java, orderResponse.shippingType, ShippingType.DELIVERY),
            userConfirmedDeliveredAt = orderResponse.userConfirmedDeliveredAt,
            total = orderResponse.total,
            subtotal = orderResponse.subtotal,
            amountShopSaved = orderResponse.amountShopSaved,
            charges = orderResponse.charges?.map { it.toModel() } ?: emptyList(),
            paymentMethod = orderResponse.paymentMethod?.let {
                // CREDIT is the fallback given to EnumMapper here; a null paymentMethod skips the
                // mapping and leaves the field null, unlike shippingType, which always ends up
                // with a value.
                EnumMapper.extractEnumValue(PaymentMethodType::class.java, it, PaymentMethodType.CREDIT)
            },
            orderPayment = orderTransactionResponse?.let { toModel(orderTransaction = it) },
            trackingInfo = filledTrackingDetails.toTrackingInfo(),
            trackingDetails = filledTrackingDetails,
            trackingState = getTrackingState(orderResponse),
            summary = getPastOrdersItemSummary(
                hasBundleItems = couponItems.isNotEmpty(),
                ordersSize = regularItems.size,
                isLatestOrderTracking = true,
                items = (regularItems + couponItems).map {
                    // The summary lists the original coupon items, not the merged entry, with
                    // regular items first; ordersSize counts only regular items, and
                    // hasBundleItems reports whether any coupon item exists.
                    it.productName to it.productQuantity
                }
            ),
            isValidForReorder = canReorder,
            shopColor = orderResponse.shopColor,
        )
    }

    /**
     * Declared as a member extension, so it can only be called where an OrderMapper is in scope,
     * because it needs orderDateMapper. hasDeliveryStage is true for both tracked and untracked
     * delivery and false for pickup and cancelled, and a blank ETA string becomes null.
     */
    fun TrackingDetails.toTrackingInfo(): TrackingInfo {
        return TrackingInfo(
            analyticOrderStatus = this.analyticOrderStatus,
            analyticTrackingStatus = this.analyticTrackingStatus,
            etaDates = orderDateMapper.getEtaDates(trackingDetails = this),
            hasDeliveryStage = this.progress in setOf(TrackingProgress.DELIVERY_ORDER_TRACKED, TrackingProgress.DELIVERY_ORDER_NOT_TRACKED),
            etaDate = orderDateMapper
                .getEtaDate(trackingDetails = this)
                ?.takeIf { it.isNotBlank() },
            orderState = with(TrackingInfoExtensions) { orderState },
            isScheduled = this.isScheduled,
            past = this.past,
        )
    }

    /**
     * Every default is computed in order, so later ones see earlier results: deliveryTime is used
     * for orderStatus, orderStatus for progress, and progress for the analytic pair. A caller that
     * passes orderStatus explicitly therefore also changes the default progress. Each date prefers
     * the tracking details and falls back to the order response, and deliveryTime falls back
     * further to maxEtaDate.
     */
    @Suppress("LongParameterList")
    private fun getTrackingDetails(
        orderResponse: OrderResponse,
        trackingDetails: TrackingDetails,
        deliveryTime: Date? = trackingDetails.deliveryTime ?: orderResponse.deliveryTime ?: orderResponse.maxEtaDate,
        orderStatus: OrderStatus? = getOrderStatus(
            minEtaDate = trackingDetails.minEta ?: orderResponse.minEtaDate,
            deliveryTime = deliveryTime,
            dateVoided = trackingDetails.dateVoided ?: orderResponse.dateVoided,
            dateConfirmed = trackingDetails.dateConfirmed ?: orderResponse.dateConfirmed,
            datePurchased = trackingDetails.datePurchased ?: orderResponse.datePurchased,
        ),
        progress: TrackingProgress = getTrackingProgress(
            orderResponse = orderResponse,
            orderStatus = orderStatus,
            trackingDetails = trackingDetails,
        ),
        past: Boolean = !orderResponse.isTrackingActive(),
        orderAndTrackingStatus: Pair<String, String> =
            OrderStatusAnalyticUtils.orderAndTrackingStatusEventsAttribute(
                order = orderResponse,
                trackingStatus =
                when {
                    // A user-confirmed delivery is reported to analytics as COMPLETED whatever the
                    // tracked status says, and the copy below applies the same rule so the stored
                    // status and the analytic status agree.
                    orderResponse.userConfirmedDeliveredAt != null -> OrderTrackingStatus.COMPLETED
                    else -> trackingDetails.trackingStatus
                },
                trackingProgress = progress,
            ),
    ): TrackingDetails {
        // Only user confirmation should be considered from order details
        val tracking =
            OrderTracking(
                uuid = orderResponse.uuid,
                deliveredAt = orderResponse.userConfirmedDeliveredAt ?: trackingDetails.tracking?.deliveredAt,
            )
        // Fields not listed here keep their values from the incoming details. shopTimeZone and
        // isScheduled always come from the order response, and isRefreshAvailable is simply the
        // inverse of past.
        return trackingDetails.copy(
            status = orderStatus,
            tracking = tracking,
            trackingStatus = when {
                orderResponse.userConfirmedDeliveredAt != null -> OrderTrackingStatus.COMPLETED
                else -> trackingDetails.trackingStatus
            },
            past = past,
            isScheduled = orderResponse.isScheduled(),
            progress = progress,
            deliveryTime = deliveryTime,
            isScheduledOrderConfirmedAnd30MinsBeforeMinETA = isScheduledOrderConfirmedAnd30MinsBeforeMinETA(
                dateConfirmed = trackingDetails.dateConfirmed ?: orderResponse.dateConfirmed,
                deliveryTime = deliveryTime,
                minEtaDate = trackingDetails.minEta ?: orderResponse.minEtaDate,
            ),
            minEta = trackingDetails.minEta ?: orderResponse.minEtaDate,
            maxEta = trackingDetails.maxEta ?: orderResponse.maxEtaDate,
            dateVoided = trackingDetails.dateVoided ?: orderResponse.dateVoided,
            dateConfirmed = trackingDetails.dateConfirmed ?: orderResponse.dateConfirmed,
            datePurchased = trackingDetails.datePurchased ?: orderResponse.datePurchased,
            deliveryProvider = trackingDetails.deliveryProvider ?: orderResponse.deliveryProvider,
            analyticTrackingStatus = orderAndTrackingStatus.first,
            analyticOrderStatus = orderAndTrackingStatus.second,
            isRefreshAvailable = !past,
            shopTimeZone = orderResponse.shopTimeZoneIdentifier,
        )
    }

    /**
     * Parses the raw shippingType string with DELIVERY as the fallback. It reads deliveryProvider
     * from the order response only, while the stored deliveryProvider prefers the tracking
     * details' value.
     */
    private fun getTrackingProgress(
        orderResponse: OrderResponse,
        orderStatus: OrderStatus?,
        trackingDetails: TrackingDetails,
    ) = getTrackingProgress(
        orderStatus = orderStatus,
        trackingStatus = trackingDetails.trackingStatus,
        shippingType =
        EnumMapper.extractEnumValue(
            ShippingType::class.java,
            orderResponse.shippingType,
            ShippingType.DELIVERY,
        ),
        deliveryProvider = orderResponse.deliveryProvider,
    )

    /**
     * False for an order with no items; one loyalty reward item anywhere is enough to make it
     * true.
     */
    private fun getContainsRewardItem(orderResponse: OrderResponse) =
        orderResponse.orderItems.any { it.isLoyaltyReward }

    /**
     * v1 refresh: values from the tracking response win and the order's current tracking details
     * fill the gaps. orderStatus is computed with maxETA as the delivery time, because the
     * deliveryTime default that prefers deliveredAt is declared after it. dateVoided is carried
     * over from the order unchanged, and allowShopContact is always false.
     */
    fun getTrackingDetails(
        order: Order,
        tracking: OrderTrackingResponse,
        orderStatus: OrderStatus? =
            getOrderStatus(
                minEtaDate = tracking.minETA ?: order.trackingDetails.minEta,
                deliveryTime = tracking.maxETA ?: order.trackingDetails.maxEta,
                dateVoided = order.trackingDetails.dateVoided,
                dateConfirmed = order.trackingDetails.dateConfirmed,
                datePurchased = order.trackingDetails.datePurchased,
            ),
        progress: TrackingProgress = getTrackingProgress(order = order, tracking = tracking),
        orderAndTrackingStatus: Pair<String, String> =
            OrderStatusAnalyticUtils.orderAndTrackingStatusEventsAttribute(
                order = order,
                orderStatus = orderStatus,
                trackingStatus =
                tracking.trackingStatus(userConfirmedDeliveredAt = order.userConfirmedDeliveredAt),
                trackingProgress = progress,
            ),
        deliveryTime: Date? = tracking.deliveredAt ?: tracking.maxETA ?: order.trackingDetails.deliveryTime,
        past: Boolean = !order.isTrackingActive(
            minEtaDate = tracking.minETA,
            deliveryTime = deliveryTime,
        ),
    ) = order.trackingDetails.copy(
        status = orderStatus,
        tracking = toModel(
            tracking = tracking,
            userConfirmedDeliveredAt = order.userConfirmedDeliveredAt,
        ),
        trackingStatus = tracking.trackingStatus(userConfirmedDeliveredAt = order.userConfirmedDeliveredAt),
        isScheduled = tracking.isScheduled,
        past = past,
        progress = progress,
        deliveryTime = deliveryTime,
        isScheduledOrderConfirmedAnd30MinsBeforeMinETA = isScheduledOrderConfirmedAnd30MinsBeforeMinETA(
            dateConfirmed = order.trackingDetails.dateConfirmed,
            deliveryTime = deliveryTime,
            minEtaDate = tracking.minETA ?: order.trackingDetails.minEta,
        ),
        minEta = tracking.minETA ?: order.trackingDetails.minEta,
        maxEta = tracking.maxETA ?: order.trackingDetails.maxEta,
        driverEtaDate = tracking.driver?.eta,
        driverInfo = createDriverInfoFromTrackingV1(tracking),
        analyticTrackingStatus = orderAndTrackingStatus.first,
        analyticOrderStatus = orderAndTrackingStatus.second,
        isRefreshAvailable = !past,
        allowShopContact = false,
    )

    /**
     * v2 refresh, following the same fallback pattern as the v1 overload, but dateVoided is
     * replaced with the response's voidedAt even when that is null, and allowShopContact comes
     * from the response with false as the fallback. Driver name, phone and vehicle are filled only
     * on this path.
     */
    fun getTrackingDetails(
        order: Order,
        tracking: OrderTrackingResponseV2,
        orderStatus: OrderStatus? =
            getOrderStatus(
                minEtaDate = tracking.order.minEta ?: order.trackingDetails.minEta,
                deliveryTime = tracking.order.maxEta ?: order.trackingDetails.maxEta,
                dateVoided = order.trackingDetails.dateVoided,
                dateConfirmed = order.trackingDetails.dateConfirmed,
                datePurchased = order.trackingDetails.datePurchased,
            ),
        progress: TrackingProgress = getTrackingProgress(order = order, tracking = tracking),
        orderAndTrackingStatus: Pair<String, String> =
            OrderStatusAnalyticUtils.orderAndTrackingStatusEventsAttribute(
                order = order,
                orderStatus = orderStatus,
                trackingStatus = tracking
                    .trackingStatusV2(userConfirmedDeliveredAt = order.userConfirmedDeliveredAt),
                trackingProgress = progress,
            ),
        deliveryTime: Date? =
            tracking.delivery.deliveredAt
                ?: tracking.order.maxEta
                ?: order.trackingDetails.deliveryTime,
        past: Boolean = !order.isTrackingActive(
            minEtaDate = tracking.order.minEta,
            deliveryTime = deliveryTime,
        ),
    ) = order.trackingDetails.copy(
        status = orderStatus,
        tracking = toModelV2(
            tracking = tracking,
            userConfirmedDeliveredAt = order.userConfirmedDeliveredAt,
        ),
        trackingStatus = tracking.trackingStatusV2(userConfirmedDeliveredAt = order.userConfirmedDeliveredAt),
        isScheduled = tracking.order.scheduled,
        past = past,
        progress = progress,
        deliveryTime = deliveryTime,
        isScheduledOrderConfirmedAnd30MinsBeforeMinETA = isScheduledOrderConfirmedAnd30MinsBeforeMinETA(
            dateConfirmed = order.trackingDetails.dateConfirmed,
            deliveryTime = deliveryTime,
            minEtaDate = tracking.order.minEta ?: order.trackingDetails.minEta,
        ),
        minEta = tracking.order.minEta ?: order.trackingDetails.minEta,
        maxEta = tracking.order.maxEta ?: order.trackingDetails.maxEta,
        driverEtaDate = tracking.delivery.eta,
        driverInfo = createDriverInfoFromTrackingV2(tracking),
        analyticTrackingStatus = orderAndTrackingStatus.first,
        analyticOrderStatus = orderAndTrackingStatus.second,
        isRefreshAvailable = !past,
        dateVoided = tracking.order.voidedAt,
        allowShopContact = tracking.order.allowShopContact ?: false,
    )

    /**
     * v1 progress works out the order status from the tracking's minETA and the order's previous
     * deliveryTime, and takes shippingType and deliveryProvider from the already-mapped order, not
     * from the response.
     */
    private fun getTrackingProgress(order: Order, tracking: OrderTrackingResponse) =
        getTrackingProgress(
            orderStatus = order.status(minEtaDate = tracking.minETA, deliveryTime = order.trackingDetails.deliveryTime),
            trackingStatus = tracking.trackingStatus(userConfirmedDeliveredAt = order.userConfirmedDeliveredAt),
            shippingType = order.shippingType,
            deliveryProvider = order.trackingDetails.deliveryProvider,
        )

    /**
     * Unlike v1, the status check here uses the driver's delivery ETA as the delivery time, so the
     * two versions can compute different statuses from similar data.
     */
    private fun getTrackingProgress(order: Order, tracking: OrderTrackingResponseV2) =
        getTrackingProgress(
            orderStatus = order.status(minEtaDate = tracking.order.minEta, deliveryTime = tracking.delivery.eta),
            trackingStatus = tracking
                .trackingStatusV2(userConfirmedDeliveredAt = order.userConfirmedDeliveredAt),
            shippingType = order.shippingType,
            deliveryProvider = order.trackingDetails.deliveryProvider,
        )

    /**
     * Checks run in priority order: cancellation beats everything, then pickup, then whether a
     * provider exists. For example, a pickup order whose tracking says VOIDED becomes CANCELLED,
     * and a null shippingType with a provider becomes DELIVERY_ORDER_TRACKED.
     */
    @Suppress("ReturnCount")
    private fun getTrackingProgress(
        orderStatus: OrderStatus?,
        trackingStatus: OrderTrackingStatus?,
        shippingType: ShippingType?,
        deliveryProvider: String?,
        ): TrackingProgress =
        when {
            orderStatus == OrderStatus.CANCELED || trackingStatus == OrderTrackingStatus.VOIDED -> TrackingProgress.CANCELLED
            shippingType == ShippingType.PICKUP -> TrackingProgress.PICKUP_ORDER
            deliveryProvider != null -> TrackingProgress.DELIVERY_ORDER_TRACKED
            else -> TrackingProgress.DELIVERY_ORDER_NOT_TRACKED
        }

    /**
     * The user's own delivery confirmation wins over the time reported by tracking, matching the
     * COMPLETED rule used for trackingStatus.
     */
    private fun toModel(tracking: OrderTrackingResponse, userConfirmedDeliveredAt: Date?) =
        OrderTracking(
            uuid = tracking.uuid,
            deliveredAt = userConfirmedDeliveredAt ?: tracking.deliveredAt,
        )

    private fun toModelV2(tracking: OrderTrackingResponseV2, userConfirmedDeliveredAt: Date?) =
        OrderTracking(
            uuid = tracking.order.uuid,
            deliveredAt = userConfirmedDeliveredAt ?: tracking.delivery.deliveredAt,
        )

    /**
     * Copies name and value one to one.
     */
    private fun OrderChargeResponse.toModel() =
        OrderCharge(
            name = name,
            value = value,
        )

    /**
     * The flags are tested in order, Apple Pay, then Google Pay, then PayPal, and the first that
     * is exactly true wins. Null flags count as false, so a transaction with none set maps to
     * NONE.
     */
    fun toModel(orderTransaction: OrderTransactionResponse): OrderPayment =
        OrderPayment(
            paymentType = orderTransaction.paymentType,
            lastFour = orderTransaction.lastFour,
            smartPaymentType =
            when {
                orderTransaction.isApplePay == true -> SmartPaymentType.APPLE_PAY
                orderTransaction.isGooglePay == true -> SmartPaymentType.GOOGLE_PAY
                orderTransaction.isPayPal == true -> SmartPaymentType.PAYPAL
                else -> SmartPaymentType.NONE
            },
        )

    /**
     * The v1 response only provides a driver location, so every other driver field stays null, as
     * do both coordinates when there is no driver or no location.
     */
    private fun createDriverInfoFromTrackingV1(tracking: OrderTrackingResponse) =
        DriverInfo(
            firstName = null,
            lastName = null,
            phoneNumber = null,
            longitude = tracking.driver?.location?.longitude,
            latitude = tracking.driver?.location?.latitude,
            vehicle = null,
        )

    /**
     * vehicle is always a non-null Vehicle, even when the driver or its fields are missing.
     */
    private fun createDriverInfoFromTrackingV2(tracking: OrderTrackingResponseV2) =
        DriverInfo(
            firstName = tracking.delivery.driver?.firstName,
            lastName = tracking.delivery.driver?.lastName,
            longitude = tracking.delivery.driver?.location?.longitude,
            latitude = tracking.delivery.driver?.location?.latitude,
            phoneNumber = tracking.delivery.driver?.phoneNumber,
            vehicle =
            DriverInfo.Vehicle(
                make = tracking.delivery.driver?.vehicleMake,
                model = tracking.delivery.driver?.vehicleModel,
            ),
        )

    /**
     * An inactive order is PAST, an active scheduled order is SCHEDULED, and any other active
     * order is IN_PROGRESS. isTrackingActive and isScheduled are read from the response for each
     * branch.
     */
    private fun getTrackingState(orderResponse: OrderResponse) = when {
        !orderResponse.isTrackingActive() -> TrackingState.PAST
        orderResponse.isTrackingActive() && orderResponse.isScheduled() -> TrackingState.SCHEDULED
        orderResponse.isTrackingActive() && !orderResponse.isScheduled() -> TrackingState.IN_PROGRESS
        else -> null
    }
}
