/*
 * Provides sample success-state shop cards for Compose previews, together with a few standalone
 * fixtures. Every sample starts from the private baseShopModel and uses data-class copy to change
 * only the fields that the variant exercises, so all other fields stay the same as the base. The
 * values getter puts the variants in a fixed order, and preview tooling renders one card for each
 * element. The companion object also holds fee disclosure data, which every ServicesUI here
 * reuses, plus an extra card model and two account toolbar models that can be reached from outside
 * the class.
 */
package com.torrovik.feature.shophome.presentation.ui.components.shopcard

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.feature.shop.domain.models.ServiceFee
import com.torrovik.feature.shophome.presentation.R
import com.torrovik.feature.shophome.presentation.ui.components.account.AccountToolbarUIModel
import com.torrovik.managers.honestpricing.models.FeeDisclosureData
import java.math.BigDecimal

/**
 * As a PreviewParameterProvider, it gives preview tooling one ShopCardUIModel.Success for each
 * element of values.
 */
class ShopCardPreviewProvider : PreviewParameterProvider<ShopCardUIModel.Success> {

    /**
     * Both banners use the same icon and differ only in their string resource. Two variants reuse
     * this object, and one of them swaps out just the delivery banner through copy.
     */
    private val populatedBanners = ShopBanners(
        deliveryBanner = ShopBannerUI.MessageBanner(
            shopBannerImage = R.drawable.acl_ic_new_24,
            descriptionRes = R.string.message_shop_is_closed,
        ),
        pickupBanner = ShopBannerUI.MessageBanner(
            shopBannerImage = R.drawable.acl_ic_new_24,
            descriptionRes = R.string.message_pickup_unavailable,
        ),
    )

    /**
     * The body is a custom getter, so every read rebuilds all eight models and returns a new
     * sequence.
     */
    override val values: Sequence<ShopCardUIModel.Success>
        get() {
            // This variant combines a title long enough to wrap with pickup-only service and
            // PICKUP shipping type. Because of that shipping type, the card's state is driven by
            // the pickup side, and the pickup work time stays Closed.
            val newTitleShopModel = baseShopModel.copy(
                headerColor = Color(0xFFDA3327),
                shopName = "Pizza mia but with very, very, very long title that will go in more than 2 rows",
                services = Services.Pickup,
                shippingType = ShippingType.PICKUP,
                pickupWorkTime = WorkTimeUI.Closed(until = "12am"),
            )
            // Only the services set changes here. The shipping type stays DELIVERY from the base,
            // and the pickup rows from the base's serviceData stay in place.
            val deliveryOnlyShopModel = baseShopModel.copy(
                headerColor = Color(0xFF222222),
                services = Services.Delivery,
            )
            // Two deals and both populated banners are set on one card, so their layout can be
            // checked together.
            val freeDeliveryAndPercentageOff = baseShopModel.copy(
                headerColor = Color(0xFF78234B),
                deals = listOf(
                    Deal.FreeDelivery,
                    Deal.PercentageOff(shopName = "Pizza Mia", percentage = "10"),
                ),
                shopBannerUI = populatedBanners
            )
            // The delivery banner becomes an AddressBanner while the pickup banner stays a
            // MessageBanner. This gives one card with two different banner kinds, under the base
            // header color.
            val closedAndMessageBanner = baseShopModel.copy(
                shopBannerUI = populatedBanners.copy(
                    deliveryBanner = ShopBannerUI.AddressBanner(
                        stringRes = R.string.enter_address,
                    )
                )
            )
            // Only the third delivery row differs from the base: it holds two fees, Money 3.22 and
            // Percentage 33.22. Pickup services are empty here. Double.toBigDecimal goes through
            // the double's string form, so these values keep exactly two decimals.
            val noEtaShopModel = baseShopModel.copy(
                serviceData = ServicesUI(
                    deliveryServices = listOf(
                        ServicesData.ServiceTime(
                            subtitleRes = R.string.estimated_arrival, min = 15, max = 30
                        ),
                        ServicesData.ServiceFee(
                            subtitleRes = R.string.delivery_min,
                            fees = listOf(FeeUIModel.Money(value = 30.toBigDecimal())),
                        ),
                        ServicesData.ServiceFee(
                            subtitleRes = R.string.delivery_plus_fee,
                            fees = listOf(
                                FeeUIModel.Money(value = 3.22.toBigDecimal()),
                                FeeUIModel.Percentage(value = 33.22.toBigDecimal()),
                            ),
                        )
                    ),
                    pickUpServices = emptyList(),
                    feeDisclosureData = baseFeeDisclosureData,
                )
            )
            // This matches the variant above, except that the delivery_fee row carries only a
            // Percentage fee and no Money fee.
            val hasFeeDisclosuresNoGSFShopModel = baseShopModel.copy(
                serviceData = ServicesUI(
                    deliveryServices = listOf(
                        ServicesData.ServiceTime(
                            subtitleRes = R.string.estimated_arrival, min = 15, max = 30
                        ),
                        ServicesData.ServiceFee(
                            subtitleRes = R.string.delivery_min,
                            fees = listOf(FeeUIModel.Money(value = 30.toBigDecimal())),
                        ),
                        ServicesData.ServiceFee(
                            subtitleRes = R.string.delivery_fee,
                            fees = listOf(
                                FeeUIModel.Percentage(value = 33.22.toBigDecimal()),
                            ),
                        )
                    ),
                    pickUpServices = emptyList(),
                    feeDisclosureData = baseFeeDisclosureData,
                )
            )
            // The rows are still present, but ServiceTime has null min and max and both ServiceFee
            // rows have empty fee lists. This shows how the card behaves when a row has a subtitle
            // but no value. listOf() and emptyList() give equal empty lists.
            val hasHiddenDeliveryFee = baseShopModel.copy(
                serviceData = ServicesUI(
                    deliveryServices = listOf(
                        ServicesData.ServiceTime(
                            subtitleRes = R.string.estimated_arrival,
                            min = null,
                            max = null
                        ),
                        ServicesData.ServiceFee(
                            subtitleRes = R.string.delivery_min,
                            fees = emptyList(),
                        ),
                        ServicesData.ServiceFee(
                            subtitleRes = R.string.delivery_fee,
                            fees = listOf(),
                        )
                    ),
                    pickUpServices = emptyList(),
                    feeDisclosureData = baseFeeDisclosureData,
                )
            )


            // The order of this sequence sets the order of the preview renders, with the
            // unmodified base first.
            return sequenceOf(
                baseShopModel,
                newTitleShopModel,
                deliveryOnlyShopModel,
                freeDeliveryAndPercentageOff,
                closedAndMessageBanner,
                noEtaShopModel,
                hasFeeDisclosuresNoGSFShopModel,
                hasHiddenDeliveryFee
            )
        }

    /**
     * baseShopModel is private, so outside code reaches it only through the public models derived
     * from it here.
     */
    companion object {

        /**
         * The service fee is flat only (percentage is null), and both disclosure sections are
         * flagged to show. Every ServicesUI in this file points at this one instance.
         */
        val baseFeeDisclosureData = FeeDisclosureData(
            shopName = "Pizza mia",
            serviceFee = ServiceFee(flatAmount = BigDecimal(3.24), percentage = null),
            showDeliveryFeeSection = true,
            showServiceFeeSection = true
        )

        /**
         * All variants are copies of this model. It offers both services with DELIVERY shipping
         * and has Closed work times on both sides. It has three delivery rows (time, minimum, fee)
         * and two pickup rows (time, minimum), with no logo, no deals and null banners.
         */
        private val baseShopModel = ShopCardUIModel.Success(
            headerColor = Color(0xFF135D21),
            logoUrl = null,
            shopName = "Pizza mia",
            services = Services.Both,
            shippingType = ShippingType.DELIVERY,
            pickupWorkTime = WorkTimeUI.Closed(until = "12am"),
            deliveryWorkTime = WorkTimeUI.Closed(until = "12am"),
            serviceData = ServicesUI(
                deliveryServices = listOf(
                    ServicesData.ServiceTime(
                        subtitleRes = R.string.estimated_arrival, min = 15, max = 30
                    ),
                    ServicesData.ServiceFee(
                        subtitleRes = R.string.delivery_min,
                        fees = listOf(FeeUIModel.Money(value = 30.toBigDecimal())),
                    ),
                    ServicesData.ServiceFee(
                        subtitleRes = R.string.delivery_fee,
                        fees = listOf(
                            FeeUIModel.Money(value = 3.22.toBigDecimal()),
                        ),
                    )
                ),
                pickUpServices = listOf(
                    ServicesData.ServiceTime(
                        subtitleRes = R.string.estimated_pickup, min = 15, max = 30
                    ),
                    ServicesData.ServiceFee(
                        subtitleRes = R.string.order_min,
                        fees = listOf(
                            FeeUIModel.Money(value = 3.22.toBigDecimal()),
                        ),
                    ),
                ),
                feeDisclosureData = baseFeeDisclosureData,
            ),
            deals = emptyList(),
            shopBannerUI = ShopBanners(
                deliveryBanner = null,
                pickupBanner = null,
            ),
        )

        /**
         * Setting logoUrl to null repeats the base value. The changes from the base are that every
         * row subtitle is delivery_min and that the pickup fee is 30 instead of 3.22.
         */
        val loadingShopModel = baseShopModel.copy(
            logoUrl = null,
            serviceData = ServicesUI(
                deliveryServices = listOf(
                    ServicesData.ServiceTime(
                        subtitleRes = R.string.delivery_min,
                        min = 15,
                        max = 30
                    ),
                    ServicesData.ServiceFee(
                        subtitleRes = R.string.delivery_min,
                        fees = listOf(FeeUIModel.Money(value = 30.toBigDecimal())),
                    ),
                    ServicesData.ServiceFee(
                        subtitleRes = R.string.delivery_min,
                        fees = listOf(
                            FeeUIModel.Money(value = 3.22.toBigDecimal()),
                        ),
                    )
                ),
                pickUpServices = listOf(
                    ServicesData.ServiceTime(
                        subtitleRes = R.string.delivery_min,
                        min = 15,
                        max = 30
                    ),
                    ServicesData.ServiceFee(
                        subtitleRes = R.string.delivery_min,
                        fees = listOf(
                            FeeUIModel.Money(value = 30.toBigDecimal()),
                        ),
                    ),
                ),
                feeDisclosureData = baseFeeDisclosureData,
            ),
        )

        /**
         * This differs from the guest model only in having a long non-null displayName, which
         * exercises text length in the toolbar.
         */
        val accountToolbarUIModelLoggedInUser = AccountToolbarUIModel(
            displayName = "John long long long",
            accountBackgroundColor = Color.Red,
            heroImageUrl = listOf("https://recipes.example/images/classic-margherita-pizza.jpg"),
        )

        /**
         * A null displayName is the only difference from the model above. The color and image list
         * are the same.
         */
        val accountToolbarUIModelForGuest = AccountToolbarUIModel(
            displayName = null,
            accountBackgroundColor = Color.Red,
            heroImageUrl = listOf("https://recipes.example/images/classic-margherita-pizza.jpg"),
        )
    }
}
