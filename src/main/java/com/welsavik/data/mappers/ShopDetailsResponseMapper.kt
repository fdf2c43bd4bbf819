/*
 * Builds the shop domain model from one ShopDetailsResponse in separate slices: the core Shop,
 * delivery settings, pickup settings, payment settings, address and descriptive details. The
 * public methods read the nested shop object, and the payment method also reads an optional
 * gateway response, so a caller can build whichever slices it needs, in any order. The mapper
 * holds no state between calls. Story, hours and testimonials go through
 * ShopResponseComponentsMapper, and coupons go through CouponResponseMapper.
 */
package com.welsavik.data.mappers

import com.welsavik.data.models.OrderOptionTypeResponse
import com.welsavik.data.models.ShopDetailsResponse
import com.welsavik.data.models.ShopResponse
import com.torrovik.core.data.models.coupon.mapper.CouponResponseMapper
import com.torrovik.core.domain.models.Location
import com.torrovik.feature.shop.domain.models.Address
import com.torrovik.feature.shop.domain.models.Shop
import com.torrovik.shared.paymentprovider.domain.PaymentGateway
import com.torrovik.shared.paymentprovider.remote.GatewayResponse
import java.math.BigDecimal

object ShopDetailsResponseMapper {
    /**
     * Delivery and pickup are mapped the same way. A missing minimum order becomes
     * BigDecimal.ZERO, and the tips flag comes from the delivery-specific field.
     */
    fun toShopDeliveryDetails(response: ShopDetailsResponse): Shop.DeliveryDetails = with(response.shop) {
        Shop.DeliveryDetails(
            doesDelivery = doesDelivery,
            openForDelivery = openForDelivery,
            pausedForDelivery = pausedForDelivery,
            minDeliveryOrder = minDeliveryOrder ?: BigDecimal.ZERO,
            isTipsEnabled = isTipsEnabledForDelivery,
            nextOpeningDelivery = nextOpeningDelivery,
        )
    }

    /**
     * Mirrors toShopDeliveryDetails but reads the pickup fields. A null minPickupOrder becomes
     * zero rather than staying null.
     */
    fun toShopPickupDetails(response: ShopDetailsResponse): Shop.PickupDetails = with(response.shop) {
        Shop.PickupDetails(
            doesPickup = doesPickup,
            openForPickup = openForPickup,
            pausedForPickup = pausedForPickup,
            minPickupOrder = minPickupOrder ?: BigDecimal.ZERO,
            isTipsEnabled = isTipsEnabledForPickup,
            nextOpeningPickup = nextOpeningPickup,
        )
    }

    /**
     * The gateway and merchant account name come from gatewayResponse, not from the shop. When
     * gatewayResponse is null, both are derived from null: the gateway string is passed in as null
     * and merchantAccountName is null. discountPercent is also copied into Shop.Details.
     */
    fun toShopPaymentDetails(response: ShopDetailsResponse, gatewayResponse: GatewayResponse?): Shop.PaymentDetails =
        with(response.shop) {
            Shop.PaymentDetails(
                acceptsCards = acceptsCards,
                acceptsCash = acceptsCash,
                discountPercent = discountPercent,
                hasTaxDeliveryFee = hasTaxDeliveryFee,
                hasTaxServiceFee = hasTaxServiceFee,
                gateway = PaymentGateway.getPaymentGatewayFromString(gatewayResponse?.interimGateway),
                merchantAccountName = gatewayResponse?.properties?.merchantAccountName,
            )
        }

    /**
     * Each missing address text field becomes an empty string, and each missing coordinate becomes
     * 0.0. For example, a shop with no latitude still yields a Location with latitude 0.0.
     */
    fun toShopAddress(response: ShopDetailsResponse): Address = with(response.shop) {
        Address(
            address = address ?: "",
            state = state ?: "",
            city = city ?: "",
            zipcode = zipcode ?: "",
            location = Location(
                latitude = latitude ?: 0.0,
                longitude = longitude ?: 0.0,
            ),
        )
    }

    /**
     * A null story stays null, and each hours entry and each testimonial is converted one by one.
     * A null storefrontPath becomes an empty string.
     */
    fun toShopDetails(response: ShopDetailsResponse): Shop.Details = with(response.shop) {
        Shop.Details(
            phone = phone,
            storefrontPath = storefrontPath ?: "",
            story = story?.let { ShopResponseComponentsMapper.toDomain(it) },
            timezone = timezone,
            timezoneIdentifier = timezoneIdentifier,
            hours = hours.map { ShopResponseComponentsMapper.toDomain(it) },
            testimonials = testimonials.map { ShopResponseComponentsMapper.toDomain(it) },
            discountPercent = discountPercent,
        )
    }

    /**
     * uuid, name, title and defaultTransmissionMethod fall back to empty strings. state is passed
     * through as received, unlike toShopAddress, which turns a null state into an empty string.
     * color is null when uiCustomization is absent.
     */
    fun toShop(response: ShopDetailsResponse): Shop = with(response.shop) {
        Shop(
            id = shopId,
            uuid = uuid ?: "",
            name = name ?: "",
            title = title ?: "",
            logoUrl = logoUrl,
            isDisabled = disabled,
            isLoyaltyEnabled = isLoyaltyEnabled,
            acquired = acquired,
            rating = rating,
            ratingCount = ratingsCount,
            shouldDisplayRating = shouldDisplayRating,
            doesScheduledOrders = doesScheduledOrders,
            photos = photos,
            coupons = coupons.map { CouponResponseMapper.toDomain(it) },
            defaultTransmissionMethod = defaultTransmissionMethod ?: "",
            serviceFeeFlatAmount = serviceFeeFlatAmount,
            serviceFeeFlatPercentage = serviceFeePercentage,
            eta = toShopETA(response.shop),
            orderOptionTypes = toDomainOrderOptionTypes(response.shop.orderOptionTypes),
            state = state,
            color = uiCustomization?.color,
        )
    }

    /**
     * When the shop has no eta object, with receives null, and every this?. read yields null. The
     * result is an ETA whose four bounds are all null rather than a null ETA.
     */
    private fun toShopETA(response: ShopResponse): Shop.ETA = with(response.eta) {
        Shop.ETA(
            deliveryMin = this?.deliveryMin,
            deliveryMax = this?.deliveryMax,
            pickupMin = this?.pickupMin,
            pickupMax = this?.pickupMax,
        )
    }

    /**
     * Keeps only the id and name of each option type and preserves list order. An empty list maps
     * to an empty list.
     */
    private fun toDomainOrderOptionTypes(orderOptionTypes: List<OrderOptionTypeResponse>): List<Shop.OrderOptionType> =
        orderOptionTypes.map {
            Shop.OrderOptionType(
                id = it.id,
                name = it.name,
            )
        }
}
