/*
 * Converts the app's domain models for shops, menus, coupons, schedules and last orders into the
 * older remote model classes used by legacy screens. The public extensions build a whole legacy
 * object at once and call the private helpers for the nested parts. Product mapping splits a menu
 * product into one legacy product per available type, then folds them back into one main product.
 * Coupon.products reuses that product mapping to resolve coupon conditions against a Menu. The
 * object holds no fields, so its functions share no state and can be called in any order.
 */
package com.torrovik.storefront.view.launchers.utils

import com.torrovik.core.domain.models.coupon.ConditionType
import com.torrovik.core.domain.models.coupon.Coupon
import com.torrovik.core.domain.models.coupon.CouponApplyCondition
import com.torrovik.core.domain.models.coupon.CouponCondition
import com.torrovik.core.domain.models.coupon.CouponParameters
import com.torrovik.core.domain.models.coupon.PricingType
import com.torrovik.core.utils.constants.fullDateTime
import com.torrovik.core.utils.mappers.PaymentMappers.toShopPaymentGateway
import com.torrovik.feature.orders.domain.models.LastOrder
import com.torrovik.feature.shop.domain.models.FullShopData
import com.torrovik.feature.shop.domain.models.Story
import com.torrovik.feature.shop.domain.models.Testimonial
import com.torrovik.feature.shop.domain.models.deliveryaddress.DeliveryAddress
import com.torrovik.feature.shop.domain.models.schedule.Opening
import com.torrovik.feature.shop.domain.models.schedule.Schedule
import com.torrovik.feature.shopmenu.domain.models.menu.AddOn
import com.torrovik.feature.shopmenu.domain.models.menu.AddonKind
import com.torrovik.feature.shopmenu.domain.models.menu.Menu
import com.torrovik.feature.shopmenu.domain.models.menu.ProductType
import com.torrovik.feature.shopmenu.domain.models.menu.SelectionKind
import com.torrovik.feature.shopmenu.domain.models.menu.SelectionPrice
import com.torrovik.remote.models.address.Address
import com.torrovik.remote.models.delivery.DeliveryAddressInfo
import com.torrovik.remote.models.product.Product
import com.torrovik.remote.models.product.ProductAddOn
import com.torrovik.remote.models.shop.OrderOptionType
import com.torrovik.remote.models.shop.ScheduleOpening
import com.torrovik.remote.models.shop.Shop
import com.torrovik.remote.models.shop.ShopETA
import com.torrovik.remote.models.shop.UICustomizationResponse

/**
 * Its members are extension functions, so callers must import them by name or call them inside
 * with(LegacyScreenMappers).
 */
object LegacyScreenMappers {
    /**
     * Copies each delivery field unchanged; nothing is computed or checked.
     */
    fun DeliveryAddress.toLegacyDeliveryAddress(): DeliveryAddressInfo {
        return DeliveryAddressInfo(
            isAvailableForDelivery = isAvailableForDelivery,
            deliversTo = deliversTo,
            minimumOrder = minimumOrder,
            deliveryFeeFlatRate = deliveryFeeFlatRate,
            deliveryFeePercent = deliveryFeePercent,
        )
    }

    /**
     * Each available product type becomes its own legacy Product with one type and that type's
     * add-ons. The first becomes the main product, and the rest become its similarProducts. For
     * example, with types A, B (unavailable) and C, it returns the A product with productTypes [A,
     * C] and similarProducts [the C product]. The main product's addOns still come only from A.
     */
    fun com.torrovik.feature.shopmenu.domain.models.menu.Product.toLegacyProduct(): Product {
        // Map each available product type to its own legacy Product
        val availableTypes = productTypes.filterNot { it.unavailable }

        // Every element repeats the parent's name, description, id, image, code, loyalty and
        // best-seller values; only the type and add-ons differ.
        val reducedProducts = availableTypes.map { typeItem ->
            com.torrovik.remote.models.product.Product().apply {
                name = this@toLegacyProduct.name
                description = this@toLegacyProduct.description
                productId = id
                photoUrl = image
                groupedProductId = code
                isLoyaltyReward = this@toLegacyProduct.isLoyaltyReward
                // Starts with just this type; the main product gets the other types appended
                // further down.
                productTypes = mutableListOf(typeItem.toLegacyProductType())
                bestSeller = this@toLegacyProduct.bestSeller
                // The filter runs after toLegacyAddon has removed unavailable selections, so an
                // add-on whose selections are all unavailable is dropped entirely.
                addOns = typeItem.addOns.map { it.toLegacyAddon() }
                    .filter { it.selections?.isNotEmpty() == true }.toMutableList()
            }
        }

        // Return first product and similar products (the rest)
        return if (reducedProducts.isNotEmpty()) {
            val mainProduct = reducedProducts.first()
            val otherProducts = reducedProducts.drop(1)

            // Set similar products (all other products)
            mainProduct.similarProducts = otherProducts.toMutableList()

            // Add all product types from similar products to main product
            mainProduct.productTypes += otherProducts.flatMap { it.productTypes }

            mainProduct
        } else {
            // Without available types, map the product without any types
            com.torrovik.remote.models.product.Product().apply {
                name = this@toLegacyProduct.name
                description = this@toLegacyProduct.description
                productId = id
                photoUrl = image
                groupedProductId = code
                isLoyaltyReward = this@toLegacyProduct.isLoyaltyReward
                bestSeller = this@toLegacyProduct.bestSeller
            }
        }
    }

    /**
     * Maps one add-on group, replacing the name of every Topping-kind group with the fixed label
     * "Toppings".
     */
    private fun AddOn.toLegacyAddon(): ProductAddOn {
        return ProductAddOn().apply {
            name = when (kind) {
                AddonKind.Topping -> "Toppings"
                else -> this@toLegacyAddon.name
            }
            addOnId = id.toLong()
            // Determine addon type based on selection limit and required status
            addOnType = if (isRequired && limit == 1) "radio" else "checkbox"
            isMandatory = isRequired
            selectionLimit = limit
            // Unavailable selections are excluded here, which is what can leave the list empty for
            // the filter in toLegacyProduct.
            selections = this@toLegacyAddon.selections.filterNot { it.unavailable }
                .map { it.toLegacySelection(this@toLegacyAddon) }
        }
    }

    /**
     * Collapses one domain selection and its list of prices into a single legacy selection. Left
     * and right half prices also become nested child selections. Only the first price of each kind
     * is used; any later price of the same kind is ignored.
     */
    private fun com.torrovik.feature.shopmenu.domain.models.menu.Selection.toLegacySelection(addon: AddOn): com.torrovik.remote.models.product.Selection {
        // Collect prices grouped by SelectionKind
        val wholePrice = prices.firstOrNull { it.kind == SelectionKind.ToppingWhole }
        val leftPrice = prices.firstOrNull { it.kind == SelectionKind.ToppingLeft }
        val rightPrice = prices.firstOrNull { it.kind == SelectionKind.ToppingRight }

        val standardPrice = prices.firstOrNull { it.kind == SelectionKind.Standard }

        // Whole is disabled when there is neither a whole nor a standard price
        val isWholeDisabled = wholePrice == null && standardPrice == null

        return com.torrovik.remote.models.product.Selection().apply {
            // Whole and standard prices use their id directly; a left half price uses its id negated
            id = when {
                wholePrice != null -> wholePrice.id
                leftPrice != null -> -leftPrice.id
                standardPrice != null -> standardPrice.id
                else -> this@toLegacySelection.id
            }.toLong()

            name = this@toLegacySelection.name
            addOnId = addon.id.toLong()

            // Derive addonName from selection kinds
            addonName = when {
                wholePrice != null -> "Whole Pizza Toppings"
                addon.kind == AddonKind.Topping -> "Toppings"
                else -> addon.name
            }

            // Set left/right, standard, and whole based on SelectionKind existence
            this.left = leftPrice?.toLegacySelection(
                this@toLegacySelection,
                addon,
                "First Half Pizza Toppings",
                isWholeDisabled
            )
            this.right = rightPrice?.toLegacySelection(
                this@toLegacySelection,
                addon,
                "Second Half Pizza Toppings",
                isWholeDisabled
            )
            // isStandard and isWhole can both be true when a selection has both price kinds.
            this.isStandard = standardPrice != null
            this.isWhole = wholePrice != null

            this.isWholeDisabled = isWholeDisabled

            // Price is the whole topping price, or the half topping price, or the standard price, in that order
            this.price = wholePrice?.price ?: leftPrice?.price ?: rightPrice?.price ?: standardPrice?.price
        }
    }

    /**
     * Builds a child selection for one half-topping price. The name comes from the parent
     * selection and the id from the price. The four flags mirror this price's kind, so here isLeft
     * or isRight is set.
     */
    private fun SelectionPrice.toLegacySelection(
        selection: com.torrovik.feature.shopmenu.domain.models.menu.Selection,
        addon: AddOn,
        addonName: String,
        isWholeDisabled: Boolean,
    ): com.torrovik.remote.models.product.Selection {
        return com.torrovik.remote.models.product.Selection().apply {
            id = this@toLegacySelection.id.toLong()
            name = selection.name
            addOnId = addon.id.toLong()
            this.addonName = addonName
            isLeft = this@toLegacySelection.kind == SelectionKind.ToppingLeft
            isRight = this@toLegacySelection.kind == SelectionKind.ToppingRight
            isWhole = this@toLegacySelection.kind == SelectionKind.ToppingWhole
            this.isStandard = this@toLegacySelection.kind == SelectionKind.Standard
            price = this@toLegacySelection.price
            this.isWholeDisabled = isWholeDisabled
        }
    }

    /**
     * Copies the type id as a Long, its name as title, and its price.
     */
    private fun ProductType.toLegacyProductType(): com.torrovik.remote.models.product.ProductType {
        return com.torrovik.remote.models.product.ProductType().apply {
            typeId = id.toLong()
            title = name
            price = this@toLegacyProductType.price
        }
    }

    /**
     * Flattens the shop, address, payment, delivery, pickup, details and schedule parts of
     * FullShopData into one flat Shop. Coordinates become strings, and the service fees use
     * toPlainString, so a value like 1E+1 becomes "10". eta is null unless all four bounds are
     * set, and uiCustomization carries only the shop color, with its first two fields null.
     */
    fun FullShopData.toLegacyShop(): Shop {
        return Shop(
            shopId = shop.id,
            address = address.address,
            city = address.city,
            state = address.state,
            discountPercent = paymentDetails.discountPercent,
            doesScheduledOrders = shop.doesScheduledOrders,
            doesDelivery = deliveryDetails.doesDelivery,
            isOpenForDelivery = deliveryDetails.openForDelivery,
            minDeliveryOrder = deliveryDetails.minDeliveryOrder,
            doesPickup = pickupDetails.doesPickup,
            isOpenForPickup = pickupDetails.openForPickup,
            minPickupOrder = pickupDetails.minPickupOrder,
            name = shop.name,
            lat = address.location.latitude.toString(),
            lng = address.location.longitude.toString(),
            timezone = details.timezone,
            isAcquired = shop.acquired,
            phone = details.phone,
            story = details.story?.toLegacyStory(),
            testimonials = details.testimonials.map { it.toLegacyTestimonial() },
            schedule = schedule?.toLegacySchedule(),
            defaultTransmissionMethod = shop.defaultTransmissionMethod,
            isTipsEnabledForDelivery = deliveryDetails.isTipsEnabled,
            isTipsEnabledForPickup = pickupDetails.isTipsEnabled,
            serviceFeeFlatAmount = shop.serviceFeeFlatAmount?.toPlainString(),
            serviceFeePercentage = shop.serviceFeeFlatPercentage?.toPlainString(),
            uuid = shop.uuid,
            isPausedForDelivery = deliveryDetails.pausedForDelivery,
            isPausedForPickup = pickupDetails.pausedForPickup,
            paymentGateway = paymentDetails.gateway?.toShopPaymentGateway(),
            merchantAccountName = paymentDetails.merchantAccountName,
            isLoyaltyEnabled = shop.isLoyaltyEnabled,
            coupons = shop.coupons.map { it.toLegacyCoupon() },
            orderOptionTypes = shop.orderOptionTypes.toLegacyOrderOptionTypes(),
            eta = shop.eta.toLegacyETA(),
            storefrontPath = details.storefrontPath,
            logoUrl = shop.logoUrl,
            uiCustomization = UICustomizationResponse(null, null, shop.color),
        )
    }

    /**
     * Converts the delivery and pickup openings separately and keeps the schedule's timezone.
     */
    private fun Schedule.toLegacySchedule(): com.torrovik.remote.models.shop.Schedule {
        return com.torrovik.remote.models.shop.Schedule(
            deliveryOpening = deliveryOpenings.map { it.toLegacyOpening() },
            pickupOpening = pickupOpenings.map { it.toLegacyOpening() },
            timezone = timezone,
        )
    }

    /**
     * Both ends go through the shared fullDateTime formatter, so the legacy model receives strings
     * rather than time objects.
     */
    private fun Opening.toLegacyOpening(): ScheduleOpening {
        return ScheduleOpening(
            from = fullDateTime.format(from),
            to = fullDateTime.format(to),
        )
    }

    private fun Story.toLegacyStory(): com.torrovik.remote.models.shop.Story {
        return com.torrovik.remote.models.shop.Story(
            story = story,
            photoUrl = photoUrl,
        )
    }

    private fun Testimonial.toLegacyTestimonial(): com.torrovik.remote.models.shop.Testimonial {
        return com.torrovik.remote.models.shop.Testimonial(
            comment = comment,
            author = author,
        )
    }

    /**
     * The legacy flag is the inverse of isValid, so a valid coupon gives isUnavailable = false.
     * Conditions, pricing type and optional parameters are mapped by the private toLegacy
     * overloads below.
     */
    internal fun Coupon.toLegacyCoupon(): com.torrovik.remote.models.coupon.Coupon {
        return com.torrovik.remote.models.coupon.Coupon(
            id = id,
            name = name,
            description = description,
            discountAmount = discountAmount,
            conditions = conditions.map { it.toLegacy() },
            parameters = parameters?.toLegacy(),
            pricingType = pricingType.toLegacy(),
            isUnavailable = !isValid,
        )
    }

    /**
     * The condition id is converted to Int, and applyCondition becomes the legacy parameters
     * object.
     */
    private fun CouponCondition.toLegacy(): com.torrovik.remote.models.coupon.CouponCondition =
        com.torrovik.remote.models.coupon.CouponCondition(
            id = id.toInt(),
            conditionType = conditionType.toLegacy(),
            parameters = applyCondition.toLegacy(),
            customerText = customerText,
        )

    /**
     * This is an exhaustive when used as an expression, so adding a ConditionType value stops
     * compilation until a branch is added here.
     */
    private fun ConditionType.toLegacy(): com.torrovik.remote.models.coupon.CouponCondition.ConditionType =
        when (this) {
            ConditionType.ORDER_SUBTOTAL -> com.torrovik.remote.models.coupon.CouponCondition.ConditionType.ORDER_SUBTOTAL
            ConditionType.HAS_PRODUCT_TYPE -> com.torrovik.remote.models.coupon.CouponCondition.ConditionType.HAS_PRODUCT_TYPE
        }

    /**
     * An Undefined condition has no legacy counterpart, so it is mapped to null parameters.
     */
    private fun CouponApplyCondition.toLegacy(): com.torrovik.remote.models.coupon.CouponCondition.ConditionParameters? {
        return when (this) {
            is CouponApplyCondition.OrderSubtotal -> com.torrovik.remote.models.coupon.CouponCondition.OrderSubtotalParams(orderSubtotal = orderSubtotal)
            is CouponApplyCondition.ProductType -> com.torrovik.remote.models.coupon.CouponCondition.HasProductTypeParams(
                productTypeId = productTypeId,
                count = count,
            )
            CouponApplyCondition.Undefined -> null
        }
    }

    /**
     * chargeForExtras is passed on as pricingEvaluation.
     */
    private fun CouponParameters.toLegacy(): com.torrovik.remote.models.coupon.CouponParameters =
        com.torrovik.remote.models.coupon.CouponParameters(
            pricingEvaluation = chargeForExtras,
        )

    /**
     * Like ConditionType above, each new PricingType value needs a matching branch here.
     */
    private fun PricingType.toLegacy(): com.torrovik.remote.models.coupon.Coupon.PricingType =
        when (this) {
            PricingType.FLAT_DISCOUNT -> com.torrovik.remote.models.coupon.Coupon.PricingType.FLAT_DISCOUNT
            PricingType.PERCENTAGE -> com.torrovik.remote.models.coupon.Coupon.PricingType.PERCENTAGE
            PricingType.BUNDLE_PRICE -> com.torrovik.remote.models.coupon.Coupon.PricingType.BUNDLE_PRICE
        }

    /**
     * Finds the legacy products named by this coupon's product-type conditions and returns them
     * keyed by product type id. Subtotal and Undefined conditions add nothing, and a type id
     * missing from the menu is skipped, so the map can be empty. Each value is the full
     * toLegacyProduct result. For a product with available types 10 and 11, the key 11 maps to a
     * product whose main type is 10.
     */
    fun Coupon.products(menu: Menu): Map<Long, com.torrovik.remote.models.product.Product> {
        val map: MutableMap<Long, com.torrovik.feature.shopmenu.domain.models.menu.Product> = mutableMapOf()
        // Hidden categories are searched too, so products missing from the visible menu still
        // resolve. If two products list the same type id, toMap keeps the later one.
        map += (menu.categories + menu.hiddenCategories)
            .flatMap { category ->
                category.products
            }.flatMap { product ->
                product.productTypes.map { productType -> productType.id.toLong() to product }
            }.toMap()

        val legacyProducts: MutableMap<Long, Product> = mutableMapOf()
        legacyProducts.apply {
            conditions.forEach {
                // return@forEach skips only the current condition. If two conditions name the same
                // type id, the later put overwrites the earlier one.
                when (val applyCondition = it.applyCondition) {
                    is CouponApplyCondition.ProductType -> put(
                        applyCondition.productTypeId,
                        map[applyCondition.productTypeId]?.toLegacyProduct() ?: return@forEach,
                    )

                    // Other conditions carry no products
                    is CouponApplyCondition.OrderSubtotal -> {}
                    CouponApplyCondition.Undefined -> {}
                }
            }
        }
        return legacyProducts
    }

    /**
     * Returns an ETA only when all four bounds are non-null. If any one is missing, the result is
     * null, even if the other three are set.
     */
    private fun com.torrovik.feature.shop.domain.models.Shop.ETA.toLegacyETA(): ShopETA? {
        return if (deliveryMin != null && deliveryMax != null && pickupMin != null && pickupMax != null) {
            ShopETA(
                deliveryMin = deliveryMin,
                deliveryMax = deliveryMax,
                pickupMin = pickupMin,
                pickupMax = pickupMax,
            )
        } else {
            null
        }
    }

    /**
     * Copies only id and name for each option, keeping the list order.
     */
    private fun List<com.torrovik.feature.shop.domain.models.Shop.OrderOptionType>.toLegacyOrderOptionTypes(): List<OrderOptionType> {
        return map {
            OrderOptionType(
                id = it.id,
                name = it.name,
            )
        }
    }

    /**
     * Returns null only when address, city and state are all null. A last order with just a
     * postcode also gives null, while one with only a city gives an Address whose other fields are
     * null.
     */
    fun LastOrder.extractLegacyAddress(): Address? {
        if (deliveryAddress == null && deliveryCity == null && deliveryState == null) {
            // If no delivery address info is available, return null
            return null
        }

        return Address(
            address = deliveryAddress,
            city = deliveryCity,
            state = deliveryState,
            zipcode = deliveryPostcode,
        )
    }
}
