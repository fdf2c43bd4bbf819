package com.torrovik.feature.shophome.presentation.ui.components.shopcard

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.feature.shop.domain.models.ServiceFee
import com.torrovik.feature.shophome.presentation.R
import com.torrovik.feature.shophome.presentation.ui.components.account.AccountToolbarUIModel
import com.torrovik.managers.honestpricing.models.FeeDisclosureData
import java.math.BigDecimal

class ShopCardPreviewProvider : PreviewParameterProvider<ShopCardUIModel.Success> {

    /**
     * Both banner slots are filled so previews can show them together. The same drawable is used
     * for both.
     */
    private val populatedBanners = ShopBanners(
        diafShopBanner = ShopBannerUI.MessageBanner(
            drawable = R.drawable.acl_ic_new_24,
            stringId = R.string.message_shop_is_closed,
        ),
        o2oShopBanner = ShopBannerUI.MessageBanner(
            drawable = R.drawable.acl_ic_new_24,
            stringId = R.string.message_pickup_unavailable,
        ),
    )

    /**
     * This is a getter, so every read rebuilds all models and returns a new sequence. Each copy()
     * changes only the fields it names and keeps everything else from baseShopModel.
     */
    override val values: Sequence<ShopCardUIModel.Success>
        get() {
            // The name is long enough to need more than two lines, for checking how the title
            // wraps or truncates. Services and shipping type are both set to pickup so they agree.
            val newTitleShopModel = baseShopModel.copy(
                backgroundColor = Color(0xFFDA3327),
                name = "Pizza mia but with very, very, very long title that will go in more than 2 rows",
                services = Services.Pickup,
                shippingType = ShippingType.PICKUP,
                worktimeToday = WorkTimeUI.Closed(openTime = "12am"),
            )
            val deliveryOnlyShopModel = baseShopModel.copy(
                backgroundColor = Color(0xFF222222),
                services = Services.Delivery,
            )
            // Colors are ARGB, and the leading FF makes each background fully opaque.
            val freeDeliveryAndPercentageOff = baseShopModel.copy(
                backgroundColor = Color(0xFF78234B),
                deals = listOf(
                    Deal.FreeDelivery,
                    Deal.PercentageOff(shopName = "Pizza Mia", percentOff = "10"),
                ),
                shopBanners = populatedBanners
            )
            // This replaces only the diaf slot with an address banner and keeps the o2o message
            // banner from populatedBanners.
            val closedAndMessageBanner = baseShopModel.copy(
                shopBanners = populatedBanners.copy(
                    diafShopBanner = ShopBannerUI.AddressBanner(
                        stringId = R.string.enter_address,
                    )
                )
            )
            // The fee row holds two entries, a fixed 3.22 and a 33.22 percentage, to show a
            // combined fee. The grid row list is empty.
            val noEtaShopModel = baseShopModel.copy(
                servicesUI = ServicesUI(
                    services = listOf(
                        ServicesData.ServiceTime(
                            titleId = R.string.estimated_arrival, min = 15, max = 30
                        ),
                        ServicesData.ServiceFee(
                            titleId = R.string.delivery_min,
                            list = listOf(FeeUIModel.Money(moneyFee = 30.toBigDecimal())),
                        ),
                        ServicesData.ServiceFee(
                            titleId = R.string.delivery_plus_fee,
                            list = listOf(
                                FeeUIModel.Money(moneyFee = 3.22.toBigDecimal()),
                                FeeUIModel.Percentage(percentFee = 33.22.toBigDecimal()),
                            ),
                        )
                    ),
                    gridServices = emptyList(),
                    feeDisclosureData = baseFeeDisclosureData,
                )
            )
            // The fee row holds only a percentage entry. As above, the grid row list is empty.
            val hasFeeDisclosuresNoGSFShopModel = baseShopModel.copy(
                servicesUI = ServicesUI(
                    services = listOf(
                        ServicesData.ServiceTime(
                            titleId = R.string.estimated_arrival, min = 15, max = 30
                        ),
                        ServicesData.ServiceFee(
                            titleId = R.string.delivery_min,
                            list = listOf(FeeUIModel.Money(moneyFee = 30.toBigDecimal())),
                        ),
                        ServicesData.ServiceFee(
                            titleId = R.string.delivery_fee,
                            list = listOf(
                                FeeUIModel.Percentage(percentFee = 33.22.toBigDecimal()),
                            ),
                        )
                    ),
                    gridServices = emptyList(),
                    feeDisclosureData = baseFeeDisclosureData,
                )
            )
            // Both times are null and both fee lists are empty, so the rows render without a time
            // range or any amount.
            val hasHiddenDeliveryFee = baseShopModel.copy(
                servicesUI = ServicesUI(
                    services = listOf(
                        ServicesData.ServiceTime(
                            titleId = R.string.estimated_arrival,
                            min = null,
                            max = null
                        ),
                        ServicesData.ServiceFee(
                            titleId = R.string.delivery_min,
                            list = emptyList(),
                        ),
                        ServicesData.ServiceFee(
                            titleId = R.string.delivery_fee,
                            list = listOf(),
                        )
                    ),
                    gridServices = emptyList(),
                    feeDisclosureData = baseFeeDisclosureData,
                )
            )


            // Preview tooling indexes entries in this order, so inserting one shifts the index of
            // every entry after it.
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

    companion object {

        /**
         * This must stay above baseShopModel and loadingShopModel, because companion initializers
         * run in declaration order and both read it. BigDecimal(3.24) keeps the exact binary value
         * of the double, while the toBigDecimal() calls go through the decimal string, so 3.22
         * stays exactly 3.22.
         */
        val baseFeeDisclosureData = FeeDisclosureData(
            shopName = "Pizza mia",
            serviceFee = ServiceFee(feeAmount = BigDecimal(3.24), feeOverride = null),
            hasOnSiteServiceFeeScope = true,
            canHaveServiceFee = true
        )

        /**
         * This is the shared base: three service rows (time, minimum, fee) and two grid rows, with
         * no deals and no banners.
         */
        private val baseShopModel = ShopCardUIModel.Success(
            backgroundColor = Color(0xFF135D21),
            avatarUrl = null,
            name = "Pizza mia",
            services = Services.Both,
            shippingType = ShippingType.DELIVERY,
            worktimeToday = WorkTimeUI.Closed(openTime = "12am"),
            worktimeDelivery = WorkTimeUI.Closed(openTime = "12am"),
            servicesUI = ServicesUI(
                services = listOf(
                    ServicesData.ServiceTime(
                        titleId = R.string.estimated_arrival, min = 15, max = 30
                    ),
                    ServicesData.ServiceFee(
                        titleId = R.string.delivery_min,
                        list = listOf(FeeUIModel.Money(moneyFee = 30.toBigDecimal())),
                    ),
                    ServicesData.ServiceFee(
                        titleId = R.string.delivery_fee,
                        list = listOf(
                            FeeUIModel.Money(moneyFee = 3.22.toBigDecimal()),
                        ),
                    )
                ),
                gridServices = listOf(
                    ServicesData.ServiceTime(
                        titleId = R.string.estimated_pickup, min = 15, max = 30
                    ),
                    ServicesData.ServiceFee(
                        titleId = R.string.order_min,
                        list = listOf(
                            FeeUIModel.Money(moneyFee = 3.22.toBigDecimal()),
                        ),
                    ),
                ),
                feeDisclosureData = baseFeeDisclosureData,
            ),
            deals = emptyList(),
            shopBanners = ShopBanners(
                diafShopBanner = null,
                o2oShopBanner = null,
            ),
        )

        /**
         * This keeps the same row counts as baseShopModel, three service rows and two grid rows,
         * but every title is delivery_min.
         */
        val loadingShopModel = baseShopModel.copy(
            avatarUrl = null,
            servicesUI = ServicesUI(
                services = listOf(
                    ServicesData.ServiceTime(
                        titleId = R.string.delivery_min,
                        min = 15,
                        max = 30
                    ),
                    ServicesData.ServiceFee(
                        titleId = R.string.delivery_min,
                        list = listOf(FeeUIModel.Money(moneyFee = 30.toBigDecimal())),
                    ),
                    ServicesData.ServiceFee(
                        titleId = R.string.delivery_min,
                        list = listOf(
                            FeeUIModel.Money(moneyFee = 3.22.toBigDecimal()),
                        ),
                    )
                ),
                gridServices = listOf(
                    ServicesData.ServiceTime(
                        titleId = R.string.delivery_min,
                        min = 15,
                        max = 30
                    ),
                    ServicesData.ServiceFee(
                        titleId = R.string.delivery_min,
                        list = listOf(
                            FeeUIModel.Money(moneyFee = 30.toBigDecimal()),
                        ),
                    ),
                ),
                feeDisclosureData = baseFeeDisclosureData,
            ),
        )

        val accountToolbarUIModelLoggedInUser = AccountToolbarUIModel(
            userName = "John long long long",
            accountBorderColor = Color.Red,
            accountAvatarUrl = listOf("https://recipes.example/images/classic-margherita-pizza.jpg"),
        )

        /**
         * userName is null here, unlike the logged-in model, and the border color and avatar list
         * are the same in both.
         */
        val accountToolbarUIModelForGuest = AccountToolbarUIModel(
            userName = null,
            accountBorderColor = Color.Red,
            accountAvatarUrl = listOf("https://recipes.example/images/classic-margherita-pizza.jpg"),
        )
    }
}
