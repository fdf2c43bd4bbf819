/*
 * Converts consumer-menu API responses into storefront category and product models, and
 * cart-addition requests into consumer-menu recommendation requests. Mapping runs top down: the
 * response's relationships resolve id lists into categories, products, product types, add-ons and
 * selections, and each level's extension calls the next. Entries that are unavailable or left with
 * nothing usable map to null and mapNotNull drops them, which can in turn empty and drop a parent.
 * The class holds no state, so its public methods can be called in any order.
 */
package com.torrovik.storefront.mappers

import com.torrovik.storefront.models.Category
import com.torrovik.storefront.models.CategoryAvailability
import com.torrovik.remote.models.category.CategoryResponse
import com.torrovik.storefront.models.Item
import com.torrovik.storefront.models.Product
import com.torrovik.storefront.models.ProductAddOn
import com.torrovik.storefront.models.ProductType
import com.torrovik.storefront.models.Selection
import com.torrovik.storefront.models.ShoppingCartAdditionsRequest
import com.torrovik.storefront.models.ShoppingCartAdditionsResponse
import com.torrovik.storefront.models.consumermenu.ConsumerMenuAddon
import com.torrovik.storefront.models.consumermenu.ConsumerMenuCategory
import com.torrovik.storefront.models.consumermenu.ConsumerMenuCategoryAvailability
import com.torrovik.storefront.models.consumermenu.ConsumerMenuProduct
import com.torrovik.storefront.models.consumermenu.ConsumerMenuProductType
import com.torrovik.storefront.models.consumermenu.ConsumerMenuRecommendationsRequest
import com.torrovik.storefront.models.consumermenu.ConsumerMenuRecommendationsRequestItem
import com.torrovik.storefront.models.consumermenu.ConsumerMenuRecommendationsResponse
import com.torrovik.storefront.models.consumermenu.ConsumerMenuRelationships
import com.torrovik.storefront.models.consumermenu.ConsumerMenuResponse
import com.torrovik.storefront.models.consumermenu.ConsumerMenuSelection
import com.torrovik.storefront.models.consumermenu.ConsumerMenuSelectionPrice

@Suppress("TooManyFunctions")
class ConsumerMenuMapper {

    /**
     * Only categories with at least one mapped product are kept, hidden or not; the hidden flag
     * only decides which of the two lists a kept category joins.
     */
    fun toCategoryResponse(consumerResp: ConsumerMenuResponse): CategoryResponse {
        val relationships = consumerResp.relationships

        val visibleCategories = mutableListOf<Category>()
        val hiddenCategories = mutableListOf<Category>()
        relationships.getCategories(consumerResp.menu.categoryIds).forEach { consumerMenuCategory ->
            val category = consumerMenuCategory.toCategory(relationships)
            if (!category.products.isNullOrEmpty()) {
                if (consumerMenuCategory.hidden) {
                    hiddenCategories.add(category)
                } else {
                    visibleCategories.add(category)
                }
            }
        }

        return CategoryResponse().apply {
            categories = visibleCategories
            // The this qualifier is required, since the local list of the same name would
            // otherwise shadow the response property.
            this.hiddenCategories = hiddenCategories
        }
    }

    /**
     * Only shopId and each item's productId are carried over; no other item field reaches the
     * request.
     */
    fun fromShoppingCartAdditionsRequest(
        shoppingCartAdditionsRequest: ShoppingCartAdditionsRequest
    ): ConsumerMenuRecommendationsRequest = ConsumerMenuRecommendationsRequest(
        shopId = shoppingCartAdditionsRequest.shopId,
        items = shoppingCartAdditionsRequest.items.map { item ->
            ConsumerMenuRecommendationsRequestItem(
                productId = item.productId
            )
        }
    )

    fun toShoppingCartAdditionsResponse(
        consumerResp: ConsumerMenuRecommendationsResponse
    ): ShoppingCartAdditionsResponse =
        ShoppingCartAdditionsResponse().apply {
            products = consumerResp.products.mapNotNull { it.toProduct(consumerResp.relationships) }
        }

    /**
     * Both the Selection id and its price come from the price entry, so half and whole variants of
     * one selection carry their own price ids.
     */
    private fun priceToSelection(
        addOnId: Int,
        addonName: String,
        name: String,
        price: ConsumerMenuSelectionPrice
    ) = Selection().apply {
        this.addOnId = addOnId
        this.addonName = addonName
        this.id = price.id
        this.name = name
        this.price = price.priceInDollars
    }

    /**
     * Radio only when the add-on is required and allows exactly one choice; required with limit 2,
     * or optional with limit 1, gives checkbox.
     */
    private fun ConsumerMenuAddon.toAddOnType(): String = if (isRequired && limit == 1) {
        ADDON_TYPE_RADIO
    } else {
        ADDON_TYPE_CHECKBOX
    }

    /**
     * Add-ons of kind 2 get the fixed name Toppings whatever their own name is.
     */
    private fun ConsumerMenuAddon.toAddOnName(): String = if (kind == 2) {
        "Toppings"
    } else {
        name
    }

    private fun ConsumerMenuCategory.toCategory(relationships: ConsumerMenuRelationships): Category =
        Category().apply {
            id = this@toCategory.id
            name = this@toCategory.name
            // Unavailable products are dropped here, so products can end up empty, which
            // toCategoryResponse then filters out.
            products = relationships.getProducts(productIds).mapNotNull { it.toProduct(relationships) }
            availabilities = this@toCategory.availabilities.map { it.toCategoryAvailability() }
        }

    private fun ConsumerMenuCategoryAvailability.toCategoryAvailability(): CategoryAvailability =
        CategoryAvailability(this.dayOfWeek, this.startTime, this.endTime)

    /**
     * Used when a selection has both half prices but no whole price: the parent reuses the
     * first-half price and is marked wholeDisabled, with the halves as left and right children.
     */
    private fun toHalfOnlyPizzaTopping(
        addOnId: Int,
        name: String,
        firstHalfPrice: ConsumerMenuSelectionPrice,
        secondHalfPrice: ConsumerMenuSelectionPrice
    ) = priceToSelection(addOnId, "Whole Pizza Toppings", name, firstHalfPrice).also { parent ->
        parent.wholeDisabled = true
        // Negating keeps the parent's id apart from its left child, which shares the same price
        // id; price id 37 gives parent -37 and left 37.
        parent.id = firstHalfPrice.id * -1L

        parent.left = priceToSelection(addOnId, "First Half Pizza Toppings", name, firstHalfPrice)
            .apply { isLeft = true }

        parent.right = priceToSelection(addOnId, "Second Half Pizza Toppings", name, secondHalfPrice)
            .apply { isRight = true }
    }

    /**
     * Halves are attached only when both half prices exist; a single half price alongside the
     * whole price is ignored.
     */
    private fun toPizzaTopping(
        addOnId: Int,
        name: String,
        wholePrice: ConsumerMenuSelectionPrice,
        firstHalfPrice: ConsumerMenuSelectionPrice?,
        secondHalfPrice: ConsumerMenuSelectionPrice?
    ) = priceToSelection(addOnId, "Whole Pizza Toppings", name, wholePrice).also { parent ->
        if (null != firstHalfPrice && null != secondHalfPrice) {
            parent.left = priceToSelection(addOnId, "First Half Pizza Toppings", name, firstHalfPrice)
                .apply { isLeft = true }

            parent.right = priceToSelection(addOnId, "Second Half Pizza Toppings", name, secondHalfPrice)
                .apply { isRight = true }
        }
    }

    private fun ConsumerMenuProduct.toProduct(relationships: ConsumerMenuRelationships): Product? {
        if (unavailable) {
            return null
        }

        // Each available type becomes a pair of its ProductType and add-ons; unavailable types are
        // dropped, and with none left the product itself is dropped below.
        val productTypeAndAddOns = relationships.getProductTypes(productTypeIds).mapNotNull {
            it.toProductTypeAndAddOns(relationships)
        }
        val products = productTypeAndAddOns.map {
            val (productType, addOns) = it
            Product().apply {
                this.productId = this@toProduct.id
                this.groupedProductId = this@toProduct.code
                this.name = this@toProduct.name
                this.description = this@toProduct.description
                this.photoUrl = this@toProduct.image
                this.loyaltyReward = this@toProduct.isLoyaltyReward
                this.productTypes = mutableListOf(productType)
                this.addOns = addOns.toMutableList()
            }
        }

        if (products.isEmpty()) {
            return null
        }

        // The first type's Product is returned and the rest become its similarProducts with their
        // types appended; types A, B, C give productTypes A, B, C and similarProducts for B and C,
        // while addOns stay those of A.
        return products.first().apply {
            products.drop(1).forEach { product ->
                this.similarProducts.add(product)
                this.productTypes.addAll(product.productTypes)
            }
        }
    }

    private fun ConsumerMenuAddon.toProductAddOn(
        relationships: ConsumerMenuRelationships
    ): ProductAddOn? = relationships.getSelections(selectionIds)
        .mapNotNull { it.toSelection(this) }
        .let { selections ->
            if (selections.isEmpty()) {
                // An add-on whose selections are all unavailable or have no usable price is left
                // off its product type.
                null
            } else {
                ProductAddOn().apply {
                    this.addOnId = this@toProductAddOn.id
                    this.addOnType = toAddOnType()
                    this.mandatory = isRequired
                    this.name = toAddOnName()
                    this.selectionLimit = this@toProductAddOn.limit
                    this.selections = selections
                }
            }
        }

    private fun ConsumerMenuProductType.toProductAddOns(
        relationships: ConsumerMenuRelationships
    ): List<ProductAddOn> = relationships.getAddons(addonIds).mapNotNull { it.toProductAddOn(relationships) }

    private fun ConsumerMenuProductType.toProductType(): ProductType = ProductType().apply {
        typeId = this@toProductType.id
        title = this@toProductType.name
        price = this@toProductType.priceInDollars
    }

    private fun ConsumerMenuProductType.toProductTypeAndAddOns(
        relationships: ConsumerMenuRelationships
    ): Pair<ProductType, List<ProductAddOn>>? {
        if (this.unavailable) {
            return null
        }

        val productType = this.toProductType()
        val productAddOns = this.toProductAddOns(relationships)

        return Pair(productType, productAddOns)
    }

    private fun ConsumerMenuSelection.toSelection(addOn: ConsumerMenuAddon): Selection? {
        if (unavailable) {
            return null
        }

        var singleId: ConsumerMenuSelectionPrice? = null
        var leftId: ConsumerMenuSelectionPrice? = null
        var rightId: ConsumerMenuSelectionPrice? = null
        var wholeId: ConsumerMenuSelectionPrice? = null

        // Price kinds: 1 single, 2 first half, 3 second half, 4 whole
        prices.forEach {
            // A repeated kind keeps the last price seen, and kinds other than 1 to 4 are ignored.
            when (it.kind) {
                1 -> {
                    singleId = it
                }
                2 -> {
                    leftId = it
                }
                3 -> {
                    rightId = it
                }
                4 -> {
                    wholeId = it
                }
            }
        }

        // Whole price wins, then both halves, then single; a single price with only a first-half
        // price becomes a plain selection, and with none the selection is dropped.
        return when {
            null != wholeId -> {
                // The !! operators are needed because these vars are captured and assigned in the
                // forEach lambda, which prevents smart casts.
                toPizzaTopping(addOn.id, name, wholeId!!, leftId, rightId)
            }
            null != leftId && null != rightId -> {
                toHalfOnlyPizzaTopping(addOn.id, name, leftId!!, rightId!!)
            }
            null != singleId -> {
                // Plain selections use the add-on's display name as addonName, while pizza
                // toppings use the fixed whole and half labels.
                priceToSelection(addOn.id, addOn.toAddOnName(), name, singleId!!)
            }
            else -> {
                null
            }
        }
    }

    companion object {
        const val ADDON_TYPE_RADIO = "radio"
        const val ADDON_TYPE_CHECKBOX = "checkbox"
    }
}
