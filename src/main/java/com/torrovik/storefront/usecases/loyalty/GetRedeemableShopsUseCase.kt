/*
 * Builds the list of shops where the user can redeem loyalty rewards near their current address.
 * It first fetches the fully detailed address. Those coordinates and the cart's shipping type
 * drive the repository query. Each shop that has a shop id is then mapped to a
 * RedeemableShopModel. An error in any step ends the Single with that error.
 */
package com.torrovik.storefront.usecases.loyalty

import com.torrovik.core.data.models.loyalty.RedeemableShopModel
import com.torrovik.remote.models.loyalty.RedeemableShopResponseV2
import com.torrovik.remote.models.shop.ShippingType
import com.torrovik.repositories.loyalty.LoyaltyRepository
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.managers.UserManager

import io.reactivex.Single

@Deprecated("This UseCase is deprecated.")
class GetRedeemableShopsUseCase(
    private val userManager: UserManager,
    private val loyaltyRepository: LoyaltyRepository,
    private val cartManager: CartManager
) : () -> Single<List<RedeemableShopModel>> {

    override fun invoke(): Single<List<RedeemableShopModel>> {
        // The shipping type is read when the address arrives, not when invoke is called. Shops
        // without a shopId are dropped, so an empty or all-null response yields an empty list.
        return userManager
            .getCurrentAddressWithCompleteDetails()
            .flatMap {
                // Arguments are named because the repository takes longitude before latitude. The
                // flag is true only for DELIVERY, so any other shipping type queries as
                // non-delivery.
                loyaltyRepository.getRedeemableShopV2(
                    latitude = it.latitude,
                    longitude = it.longitude,
                    isDelivery = cartManager.shippingType == ShippingType.DELIVERY
                )
            }
            .map { response ->
                response
                    .filter { it.shopId != null }
                    .map { it.toRedeemableShop() }
            }
    }

    /**
     * Copies fields one to one, renaming a few: title becomes shopTitle, name becomes shopName,
     * isAcquired becomes acquired and eta becomes estimatesTime. Distance is written with
     * toPlainString, so for a BigDecimal of 1.5E+1 it reads "15".
     */
    private fun RedeemableShopResponseV2.toRedeemableShop() = RedeemableShopModel(
        id = id,
        address = address,
        city = city,
        discountPercent = discountPercent,
        hasCoupons = hasCoupons,
        imageUrl = imageUrl,
        isOpenForDelivery = isOpenForDelivery,
        isOpenForPickup = isOpenForPickup,
        pickupMinimum = pickupMinimum,
        shopId = shopId,
        shopTitle = title,
        slug = slug,
        state = state,
        zipCode = zipCode,
        acquired = isAcquired,
        twilioPhone = twilioPhone,
        phone = phone,
        ovr = ovr,
        webSlug = webSlug,
        deliveryProvider = deliveryProvider,
        acceptsScheduledOrders = acceptsScheduledOrders,
        nextOpeningDelivery = nextOpeningDelivery,
        nextOpeningPickup = nextOpeningPickup,
        deliveryInfo = deliveryInfo,
        shopName = name,
        shopTimezone = timezone,
        shopTimezoneAbbr = timezoneAbbr,
        distanceToUser = distance.toPlainString(),
        shopRating = ratingInfo,
        estimatesTime = eta,
        cuisines = cuisines,
        heroImageUrl = heroImageUrl,
        loyaltyEnabled = loyaltyEnabled,
        location = location,
    )
}
