/*
 * Splits one shop details response into the separate domain pieces of a Shop: delivery and pickup
 * settings, payment options, address, contact details and the core shop record. Each public
 * extension reads the nested shop object on its own, so callers can build only the parts they
 * need, in any order. Missing strings and numbers mostly fall back to empty strings, zero or null,
 * and nested components go through ShopResponseComponentsMapper and CouponResponseMapper.
 */
package com.torrovik.feature.shopmenu.data.mappers

import com.torrovik.core.data.models.coupon.mapper.CouponResponseMapper
import com.torrovik.core.domain.models.Location
import com.torrovik.feature.shopmenu.data.models.shop.OrderOptionTypeResponse
import com.torrovik.feature.shopmenu.data.models.shop.ShopDetailsResponse
import com.torrovik.feature.shopmenu.data.models.shop.ShopResponse
import com.torrovik.feature.shop.domain.models.Address
import com.torrovik.feature.shopmenu.domain.models.shop.Shop
import com.torrovik.shared.paymentprovider.domain.PaymentGateway
import com.torrovik.shared.paymentprovider.remote.GatewayResponse
import java.math.BigDecimal

object ShopDetailsResponseMapper {

    /**
     * Delivery fields mirror the pickup mapper below; a missing minimum order becomes
     * BigDecimal.ZERO rather than null.
     */
    fun ShopDetailsResponse.toShopDeliveryDetails(): Shop.DeliveryDetails =
        Shop.DeliveryDetails(
            technicalSupport = shop.doesDelivery,
            openForTransaction = shop.openForDelivery,
            pausedForTransaction = shop.pausedForDelivery,
            minOrder = shop.minDeliveryOrder ?: BigDecimal.ZERO,
            tipsEnabled = shop.isTipsEnabledForDelivery,
            nextOpening = shop.nextOpeningDelivery
        )

    fun ShopDetailsResponse.toShopPickupDetails(): Shop.PickupDetails =
        Shop.PickupDetails(
            technicalSupport = shop.doesPickup,
            openForTransaction = shop.openForPickup,
            pausedForTransaction = shop.pausedForPickup,
            minOrder = shop.minPickupOrder ?: BigDecimal.ZERO,
            tipsEnabled = shop.isTipsEnabledForPickup,
            nextOpening = shop.nextOpeningPickup
        )

    /**
     * Gateway data comes from a separate, nullable response: when it or its properties are null,
     * billingDescriptor is null, and the gateway name is looked up from a null string.
     */
    fun ShopDetailsResponse.toShopPaymentDetails(
        gatewayResponse: GatewayResponse?
    ): Shop.PaymentDetails =
        Shop.PaymentDetails(
            acceptsCards = shop.acceptsCards,
            acceptsCash = shop.acceptsCash,
            discountPercent = shop.discountPercent,
            hasTaxDeliveryFee = shop.hasTaxDeliveryFee,
            hasTaxServiceFee = shop.hasTaxServiceFee,
            gatewayName = PaymentGateway.getPaymentGatewayFromString(gatewayResponse?.interimGateway),
            billingDescriptor = gatewayResponse?.properties?.merchantAccountName
        )

    /**
     * Absent text fields become empty strings and absent coordinates become 0.0, so none of these
     * Address fields is null.
     */
    fun ShopDetailsResponse.toShopAddress(): Address =
        Address(
            address = shop.address ?: "",
            state = shop.state ?: "",
            city = shop.city ?: "",
            zipCode = shop.zipcode ?: "",
            location = Location(
                latitude = shop.latitude ?: 0.0,
                longitude = shop.longitude ?: 0.0
            )
        )


    /**
     * story is mapped only when present; hours and testimonials are mapped element by element in
     * their original order, and both timezone fields pass through unchanged.
     */
    fun ShopDetailsResponse.toShopDetails(): Shop.Details =
        Shop.Details(
            phone = shop.phone ?: "",
            twilioPhone = shop.twilioPhone ?: "",
            storefrontPath = shop.storefrontPath ?: "",
            story = shop.story?.let {
                ShopResponseComponentsMapper.toDomain(it)
            },
            timezone = shop.timezone,
            timezoneIdentifier = shop.timezoneIdentifier,
            hours = shop.hours.map {
                ShopResponseComponentsMapper.toDomain(it)
            },
            testimonials = shop.testimonials.map {
                ShopResponseComponentsMapper.toDomain(it)
            }
        )

    /**
     * The shop id is copied as is, while uuid, name, title, logo and transmission method default
     * to empty strings; coupons keep their response order.
     */
    fun ShopDetailsResponse.toShop(): Shop =
        Shop(
            id = shop.shopId,
            uuid = shop.uuid ?: "",
            name = shop.name ?: "",
            title = shop.title ?: "",
            logoUrl = shop.logoUrl ?: "",
            loyaltyEnabled = shop.isLoyaltyEnabled,
            rating = shop.rating,
            ratingsCount = shop.ratingsCount,
            shouldDisplayRating = shop.shouldDisplayRating,
            doesScheduledOrders = shop.doesScheduledOrders,
            acquired = shop.acquired,
            photos = shop.photos,
            coupons = shop.coupons.map {
                CouponResponseMapper.toDomain(it)
            },
            defaultTransmissionMethod = shop.defaultTransmissionMethod ?: "",
            serviceFeeFlatAmount = shop.serviceFeeFlatAmount,
            serviceFeePercentage = shop.serviceFeePercentage,
            eta = shop.toShopETA(),
            orderOptionTypes = shop.orderOptionTypes.toDomainOrderOptionTypes()
        )

    /**
     * Always builds an ETA even when the response has none, in which case all four bounds are
     * null.
     */
    private fun ShopResponse.toShopETA(): Shop.ETA = Shop.ETA(
        deliveryMin = eta?.deliveryMin,
        deliveryMax = eta?.deliveryMax,
        pickupMin = eta?.pickupMin,
        pickupMax = eta?.pickupMax,
    )

    /**
     * Keeps list order and copies only the id and name of each option type.
     */
    private fun List<OrderOptionTypeResponse>.toDomainOrderOptionTypes(): List<Shop.OrderOptionType> =
        this.map { Shop.OrderOptionType(id = it.id, name = it.name) }


}
