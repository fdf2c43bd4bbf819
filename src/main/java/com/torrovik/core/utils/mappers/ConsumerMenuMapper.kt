/*
 * Rebuilds the app's category, product, add-on and selection models from consumer menu responses,
 * where the menu lists only category ids and every element lives in flat relationship lists. Each
 * inbound conversion first wraps the relationships in ConsumerMenuMappedRelationships, then walks
 * down from category to product, product type, add-on and selection, resolving ids through those
 * maps at each level. Unavailable elements, add-ons left without selections, products left without
 * product types and categories left without products are dropped. Selection prices are sorted by
 * kind into plain, whole-pizza and half-pizza options. The recommendations request is mapped in
 * the opposite direction, outbound.
 */
package com.torrovik.core.utils.mappers

import com.torrovik.feature.shopmenu.data.models.menu.ConsumerMenuAddon
import com.torrovik.feature.shopmenu.data.models.menu.ConsumerMenuCategory
import com.torrovik.feature.shopmenu.data.models.menu.ConsumerMenuCategoryAvailability
import com.torrovik.feature.shopmenu.data.models.menu.ConsumerMenuProduct
import com.torrovik.feature.shopmenu.data.models.menu.ConsumerMenuProductType
import com.torrovik.feature.shopmenu.data.models.menu.ConsumerMenuRecommendationsRequest
import com.torrovik.feature.shopmenu.data.models.menu.ConsumerMenuRecommendationsRequestItem
import com.torrovik.feature.shopmenu.data.models.menu.ConsumerMenuRecommendationsResponse
import com.torrovik.feature.shopmenu.data.models.menu.ConsumerMenuRelationships
import com.torrovik.feature.shopmenu.data.models.menu.ConsumerMenuResponse
import com.torrovik.feature.shopmenu.data.models.menu.ConsumerMenuSelection
import com.torrovik.feature.shopmenu.data.models.menu.ConsumerMenuSelectionPrice
import com.torrovik.remote.models.cart.ShoppingCartAdditionsRequest
import com.torrovik.remote.models.category.Category
import com.torrovik.remote.models.category.CategoryAvailability
import com.torrovik.remote.models.category.CategoryAvailabilityTime
import com.torrovik.remote.models.category.CategoryResponse
import com.torrovik.storefront.models.DayOfWeek
import com.torrovik.remote.models.product.Product
import com.torrovik.remote.models.product.ProductAddOn
import com.torrovik.remote.models.product.ProductType
import com.torrovik.remote.models.product.Selection
import com.torrovik.remote.models.shop.ShoppingCartAdditionsResponse

import java.math.BigDecimal

// Maps consumer menu API responses, which reference menu elements by id through their relationships,
// to the menu models used by the rest of the app.
class ConsumerMenuMapper {

    /**
     * Categories are resolved in the order of the menu's categoryIds, and ids missing from the
     * relationships are skipped.
     */
    fun toCategoryResponse(consumerResp: ConsumerMenuResponse): CategoryResponse {
        val relationships = ConsumerMenuMappedRelationships(consumerResp.relationships)
        val categories = relationships.getCategories(consumerResp.menu.categoryIds)
        val visibleCategories = mutableListOf<Category>()
        val hiddenCategories = mutableListOf<Category>()
        categories.forEach {
            val category = toCategory(it, relationships)
            // A category is kept only if it still has products after conversion; a null or empty
            // list drops it from both the visible and hidden lists.
            if (category.products?.isNotEmpty() == true) {
                if (it.hidden) {
                    hiddenCategories.add(category)
                } else {
                    visibleCategories.add(category)
                }
            }
        }
        return CategoryResponse().apply {
            this.categories = visibleCategories
            this.hiddenCategories = hiddenCategories
        }
    }

    /**
     * Only the shop id and each item's productId are carried over, and items keep their order.
     */
    fun fromShoppingCartAdditionsRequest(
        shoppingCartAdditionsRequest: ShoppingCartAdditionsRequest
    ): ConsumerMenuRecommendationsRequest {
        val shopId = shoppingCartAdditionsRequest.shopId
        val requestItems = mutableListOf<ConsumerMenuRecommendationsRequestItem>()
        shoppingCartAdditionsRequest.items.forEach {
            requestItems.add(ConsumerMenuRecommendationsRequestItem(it.productId))
        }
        return ConsumerMenuRecommendationsRequest(shopId, requestItems)
    }

    fun toShoppingCartAdditionsResponse(
        consumerResp: ConsumerMenuRecommendationsResponse
    ): ShoppingCartAdditionsResponse {
        val relationships = ConsumerMenuMappedRelationships(consumerResp.relationships)
        // Products that are unavailable, or that have no available product type, become null here
        // and are left out of the recommendations.
        val products = consumerResp.products.mapNotNull { toProduct(it, relationships) }
        return ShoppingCartAdditionsResponse(products)
    }

    /**
     * Indexes each relationship list by id once per response, so each lookup below is a map read
     * instead of a list scan. With duplicate ids, associateBy keeps the last element.
     */
    private class ConsumerMenuMappedRelationships(relationships: ConsumerMenuRelationships) {
        private val addonsById = relationships.addons.associateBy { it.id }
        private val categoriesById = relationships.categories.associateBy { it.id }
        private val productsById = relationships.products.associateBy { it.id }
        private val productTypesById = relationships.productTypes.associateBy { it.id }
        private val selectionsById = relationships.selections.associateBy { it.id }

        /**
         * Each getter keeps the order of the given ids, silently skips ids with no match, and
         * repeats an element if its id is repeated.
         */
        fun getAddons(addonIds: List<Int>): List<ConsumerMenuAddon> =
            addonIds.mapNotNull { addonsById[it] }

        fun getCategories(categoryIds: List<Int>): List<ConsumerMenuCategory> =
            categoryIds.mapNotNull { categoriesById[it] }

        fun getProducts(productIds: List<Int>): List<ConsumerMenuProduct> =
            productIds.mapNotNull { productsById[it] }

        fun getProductTypes(productTypeIds: List<Int>): List<ConsumerMenuProductType> =
            productTypeIds.mapNotNull { productTypesById[it] }

        fun getSelections(selectionIds: List<Int>): List<ConsumerMenuSelection> =
            selectionIds.mapNotNull { selectionsById[it] }
    }

    private fun priceToSelection(
        addonId: Int,
        addonName: String,
        selectionName: String,
        price: ConsumerMenuSelectionPrice
    ): Selection {
        return Selection().apply {
            this.addOnId = addonId.toLong()
            this.addonName = addonName
            this.id = price.id.toLong()
            this.name = selectionName
            // Converts pennies to a decimal amount, e.g. 1250 pennies becomes 12.5; dividing by
            // 100 always gives an exact result.
            this.price = BigDecimal.valueOf(price.priceInPennies.toLong()).divide(BigDecimal(100))
            // The add-on name passed in picks exactly one of the four position flags, so callers
            // choose whole, left or right by passing one of these literal names.
            when (addonName) {
                "First Half Pizza Toppings" -> this.isLeft = true
                "Second Half Pizza Toppings" -> this.isRight = true
                "Whole Pizza Toppings" -> this.isWhole = true
                else -> this.isStandard = true
            }
        }
    }

    private fun toAddOnType(consumerAddon: ConsumerMenuAddon): String {
        // Checkbox means customers can select multiple options and radio means one option only
        return when {
            // Radio is used only for a required add-on with a limit of exactly 1; an optional
            // add-on with limit 1, or any limit other than 1, gives checkbox.
            consumerAddon.limit != 1 || !consumerAddon.isRequired -> ADDON_TYPE_CHECKBOX
            else -> ADDON_TYPE_RADIO
        }
    }

    private fun toAddOnName(consumerAddon: ConsumerMenuAddon): String {
        // Pizza topping add-ons (kind 2) are all shown under the single name "Toppings".
        return if (consumerAddon.kind == 2) "Toppings" else consumerAddon.name
    }

    private fun toCategory(
        consumerCategory: ConsumerMenuCategory,
        consumerRelationships: ConsumerMenuMappedRelationships
    ): Category {
        // Unavailable products and products without available types come back null from toProduct
        // and are dropped, so the result can be empty.
        val consumerProducts = consumerRelationships.getProducts(consumerCategory.productIds)
        val products = consumerProducts.mapNotNull { toProduct(it, consumerRelationships) }

        val categoryAvailabilities = consumerCategory.availabilities.map { toCategoryAvailability(it) }

        return Category(consumerCategory.id, consumerCategory.name, products, categoryAvailabilities)
    }

    private fun toCategoryAvailability(
        consumerCategoryAvailability: ConsumerMenuCategoryAvailability
    ): CategoryAvailability {
        // The day name is uppercased before the DayOfWeek.valueOf lookup, so the API's casing of
        // the day does not affect the match.
        return CategoryAvailability(
            DayOfWeek.valueOf(consumerCategoryAvailability.dayOfWeek.uppercase()),
            CategoryAvailabilityTime.fromString(consumerCategoryAvailability.startTime),
            CategoryAvailabilityTime.fromString(consumerCategoryAvailability.endTime)
        )
    }

    /**
     * Builds an entry whose whole option cannot be chosen. It carries the first-half price and
     * holds the two halves as its left and right children.
     */
    private fun toHalfOnlyPizzaTopping(
        addonId: Int,
        selectionName: String,
        firstHalf: ConsumerMenuSelectionPrice,
        secondHalf: ConsumerMenuSelectionPrice
    ): Selection {
        return priceToSelection(addonId, "Whole Pizza Toppings", selectionName, firstHalf).apply {
            isWholeDisabled = true
            // The parent id is negated so that it differs from the left child's id, which is the
            // first-half price id; e.g. price id 57 gives -57 for the parent and 57 for the left
            // half.
            this.id = firstHalf.id * -1L
            left = priceToSelection(addonId, "First Half Pizza Toppings", selectionName, firstHalf)
            right = priceToSelection(addonId, "Second Half Pizza Toppings", selectionName, secondHalf)
        }
    }

    private fun toPizzaTopping(
        addonId: Int,
        selectionName: String,
        whole: ConsumerMenuSelectionPrice,
        firstHalf: ConsumerMenuSelectionPrice?,
        secondHalf: ConsumerMenuSelectionPrice?
    ): Selection {
        val wholeSelection = priceToSelection(addonId, "Whole Pizza Toppings", selectionName, whole)
        // Half options are attached only when both half prices exist; a single half price is
        // ignored, and only the whole option is offered.
        if (firstHalf != null && secondHalf != null) {
            wholeSelection.apply {
                left = priceToSelection(addonId, "First Half Pizza Toppings", selectionName, firstHalf)
                right = priceToSelection(addonId, "Second Half Pizza Toppings", selectionName, secondHalf)
            }
        }
        return wholeSelection
    }

    /**
     * One Product is built per available product type. The first becomes the result, and each
     * later one is added to its similarProducts while its type is appended to productTypes. For
     * types A, B and C, the result has productTypes [A, B, C] and the add-ons of A only.
     */
    private fun toProduct(
        consumerProduct: ConsumerMenuProduct,
        consumerRelationships: ConsumerMenuMappedRelationships
    ): Product? {
        if (consumerProduct.unavailable) {
            return null
        }
        val consumerProductTypes = consumerRelationships.getProductTypes(consumerProduct.productTypeIds)
        val productTypeAndAddOnsPairs = consumerProductTypes.mapNotNull {
            toProductTypeAndAddOns(it, consumerRelationships)
        }
        val productsForTypes = productsForProductTypes(productTypeAndAddOnsPairs, consumerProduct)

        // No available product type means the product cannot be shown, so it is dropped.
        if (productsForTypes.isEmpty()) { return null }

        val resultProduct = productsForTypes[0]
        productsForTypes.drop(1).forEach {
            resultProduct.similarProducts += it
            resultProduct.productTypes += it.productTypes
        }
        return resultProduct
    }

    /**
     * Every copy shares the consumer product's id, code, name, image and flags, and differs only
     * in its single product type and that type's add-ons.
     */
    private fun productsForProductTypes(
        productTypesAndAddOns: List<Pair<ProductType, List<ProductAddOn>>>,
        consumerProduct: ConsumerMenuProduct
    ): List<Product> {
        return productTypesAndAddOns.map {
            Product().apply {
                productId = consumerProduct.id
                groupedProductId = consumerProduct.code
                name = consumerProduct.name
                description = consumerProduct.description
                photoUrl = consumerProduct.image
                isLoyaltyReward = consumerProduct.isLoyaltyReward
                productTypes = mutableListOf(it.first)
                addOns = it.second.toMutableList()
                bestSeller = consumerProduct.isBestSeller
            }
        }
    }

    private fun toProductAddOn(
        consumerAddon: ConsumerMenuAddon,
        consumerRelationships: ConsumerMenuMappedRelationships
    ): ProductAddOn? {
        // Unavailable selections and selections with no usable price become null and are filtered
        // out.
        val consumerSelections = consumerRelationships.getSelections(consumerAddon.selectionIds)
        val selections = consumerSelections.map { toSelection(consumerAddon, it) }.filter { it != null }
        // An add-on with no remaining selections is dropped, so a product type never shows an
        // empty option group.
        if (selections.isEmpty()) {
            return null
        }
        return ProductAddOn().apply {
            addOnId = consumerAddon.id.toLong()
            addOnType = toAddOnType(consumerAddon)
            isMandatory = consumerAddon.isRequired
            name = toAddOnName(consumerAddon)
            selectionLimit = consumerAddon.limit
            this.selections = selections.filterNotNull()
        }
    }

    private fun toProductAddOns(
        consumerProductType: ConsumerMenuProductType,
        consumerRelationships: ConsumerMenuMappedRelationships
    ): List<ProductAddOn> {
        val consumerAddons = consumerRelationships.getAddons(consumerProductType.addonIds)
        return consumerAddons.mapNotNull { toProductAddOn(it, consumerRelationships) }
    }

    /**
     * The price is copied as already given in dollars, unlike selection prices, which are
     * converted from pennies.
     */
    private fun toProductType(consumerProductType: ConsumerMenuProductType) = ProductType().apply {
        typeId = consumerProductType.id.toLong()
        title = consumerProductType.name
        price = consumerProductType.priceInDollars
    }

    private fun toProductTypeAndAddOns(
        consumerProductType: ConsumerMenuProductType,
        consumerRelationships: ConsumerMenuMappedRelationships
    ): Pair<ProductType, List<ProductAddOn>>? {
        // Returning null here makes toProduct skip this type entirely, together with its add-ons.
        if (consumerProductType.unavailable) {
            return null
        }
        return Pair(
            toProductType(consumerProductType),
            toProductAddOns(consumerProductType, consumerRelationships)
        )
    }

    private fun toSelection(
        consumerAddon: ConsumerMenuAddon,
        consumerSelection: ConsumerMenuSelection
    ): Selection? {
        // Unavailable selections are dropped by toProductAddOn.
        if (consumerSelection.unavailable) {
            return null
        }

        // The kind field identifies the role of each price that was matched to the current consumerSelection.
        var defaultPrice: ConsumerMenuSelectionPrice? = null
        var firstHalfPrice: ConsumerMenuSelectionPrice? = null
        var secondHalfPrice: ConsumerMenuSelectionPrice? = null
        var wholePrice: ConsumerMenuSelectionPrice? = null

        // If several prices share a kind, the last one wins. Kinds outside 1 to 4 are ignored.
        for (pr in consumerSelection.prices) {
            when (pr.kind) {
                1 -> defaultPrice = pr
                2 -> firstHalfPrice = pr
                3 -> secondHalfPrice = pr
                4 -> wholePrice = pr
            }
        }

        // A whole price makes a pizza topping, two half prices without a whole one make a half-only
        // topping, and otherwise the default price makes a plain selection.
        wholePrice?.let {
            // A whole price takes precedence even when a default price is also present.
            return toPizzaTopping(consumerAddon.id, consumerSelection.name, it, firstHalfPrice, secondHalfPrice)
        }
        if (firstHalfPrice != null && secondHalfPrice != null) {
            return toHalfOnlyPizzaTopping(
                consumerAddon.id,
                consumerSelection.name,
                firstHalfPrice,
                secondHalfPrice
            )
        }
        // Here the flag follows the add-on's display name, so a kind-2 add-on, shown as
        // "Toppings", is marked standard.
        defaultPrice?.let { return priceToSelection(consumerAddon.id, toAddOnName(consumerAddon), consumerSelection.name, it) }

        // A selection with no whole price, no pair of half prices and no default price cannot be
        // priced, so it is dropped.
        return null
    }

    /**
     * These are the values stored in ProductAddOn.addOnType by toAddOnType.
     */
    companion object {
        const val ADDON_TYPE_CHECKBOX = "checkbox"
        const val ADDON_TYPE_RADIO = "radio"
    }
}
