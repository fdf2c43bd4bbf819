/*
 * Converts the menu API response into domain models. Relationships are mapped bottom-up:
 * selections, then add-ons, product types, products and categories. Each step turns its results
 * into an id-keyed map, so the next level can resolve its id lists. The menu then takes its root
 * categories from those relationships by id, drops categories without products, and splits the
 * rest into visible and hidden lists. Prices arrive as integer pennies and are divided by 100.
 */
package com.torrovik.feature.shopmenu.data.mappers

import com.torrovik.core.data.commonmappers.DateTimeExtractor
import com.torrovik.core.domain.models.datetime.DayOfWeek
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.core.exceptions.mappers.MapperException
import com.torrovik.feature.shopmenu.data.models.menu.ConsumerMenu
import com.torrovik.feature.shopmenu.data.models.menu.ConsumerMenuAddon
import com.torrovik.feature.shopmenu.data.models.menu.ConsumerMenuCategory
import com.torrovik.feature.shopmenu.data.models.menu.ConsumerMenuCategoryAvailability
import com.torrovik.feature.shopmenu.data.models.menu.ConsumerMenuProduct
import com.torrovik.feature.shopmenu.data.models.menu.ConsumerMenuProductType
import com.torrovik.feature.shopmenu.data.models.menu.ConsumerMenuRelationships
import com.torrovik.feature.shopmenu.data.models.menu.ConsumerMenuResponse
import com.torrovik.feature.shopmenu.data.models.menu.ConsumerMenuSelection
import com.torrovik.feature.shopmenu.data.models.menu.ConsumerMenuSelectionPrice
import com.torrovik.feature.shopmenu.domain.models.menu.AddOn
import com.torrovik.feature.shopmenu.domain.models.menu.AddonKind
import com.torrovik.feature.shopmenu.domain.models.menu.Category
import com.torrovik.feature.shopmenu.domain.models.menu.Menu
import com.torrovik.feature.shopmenu.domain.models.menu.Product
import com.torrovik.feature.shopmenu.domain.models.menu.ProductType
import com.torrovik.feature.shopmenu.domain.models.menu.Relationships
import com.torrovik.feature.shopmenu.domain.models.menu.Selection
import com.torrovik.feature.shopmenu.domain.models.menu.SelectionKind
import com.torrovik.feature.shopmenu.domain.models.menu.SelectionPrice
import com.torrovik.feature.shopmenu.domain.models.menu.availability.Availability
import java.math.BigDecimal

object ShopMenuResponseMapper {

    /**
     * Declared to throw MapperException.UnexpectedTimeFormat, which comes from parsing category
     * availability times; the menu step only resolves ids against the mapped relationships.
     */
    @Throws(MapperException.UnexpectedTimeFormat::class)
    fun ConsumerMenuResponse.toMenu(): Menu {
        val relationships =
            this.relationships.toDomain() // this needs to be called first for usage bellow
        return menu.toDomain(relationships)
    }

    private fun ConsumerMenu.toDomain(relationships: Relationships): Menu {

        // Keeps the order of categoryIds. first throws NoSuchElementException when a root id has
        // no mapped category, while categories no root id references are left out.
        val categories: List<Category> = this.categoryIds.map { rootMenuCategoryId ->
            relationships.categories.first { it.id == rootMenuCategoryId }
        }

        // A category whose product ids all failed to resolve counts as empty here, so it appears
        // in neither the visible nor the hidden list.
        val categoriesWithProducts = categories.filter { it.products.isNotEmpty() }

        return Menu(
            shopId = this.shopId,
            categories = categoriesWithProducts.filter {
                it.hidden.not()
            },
            hiddenCategories = categoriesWithProducts.filter {
                it.hidden
            }
        )
    }

    @Throws(MapperException.UnexpectedTimeFormat::class)
    private fun ConsumerMenuRelationships.toDomain(): Relationships {
        val responseSelections = this.selections.map { it.toDomain() }
            .associateBy { it.id }

        val responseMenuAddOns = this.addons.map {
            it.toDomain(responseSelections)
        }
            .associateBy { it.id }

        val responseProductTypes = this.productTypes.map {
            it.toDomain(responseMenuAddOns)
        }
            .associateBy { it.id }

        val responseProducts = this.products.map {
            it.toDomain(responseProductTypes)
        }
            .associateBy { it.id }

        val responseCategories = this.categories.map {
            it.toDomain(responseProducts)
        }.associateBy { it.id }

        return Relationships(
            categories = responseCategories.values.toList(),
            products = responseProducts.values.toList(),
            productTypes = responseProductTypes.values.toList(),
            addOns = responseMenuAddOns.values.toList(),
            selections = responseSelections.values.toList()
        )
    }

    /**
     * Ids with no mapped selection are dropped silently: selectionIds [1, 2, 9] with only 1 and 2
     * present gives two selections.
     */
    private fun ConsumerMenuAddon.toDomain(responseSelections: Map<Int, Selection>): AddOn {
        return AddOn(
            id = this.id,
            name = this.name,
            limit = this.limit,
            isRequired = this.isRequired,
            kind = AddonKind.fromInt(this.kind),
            selections = this.selectionIds.mapNotNull {
                responseSelections[it]
            }
        )
    }

    /**
     * Unresolved product type ids are dropped the same way, and the price is converted from
     * pennies through priceInDollars.
     */
    private fun ConsumerMenuProduct.toDomain(menuTypes: Map<Int, ProductType>): Product {
        return Product(
            id = this.id,
            code = this.code,
            name = this.name,
            description = this.description,
            price = this.priceInPennies.priceInDollars(),
            image = this.image,
            categoryId = this.categoryId,
            isFeatured = this.isFeatured,
            unavailable = this.unavailable,
            isLoyaltyReward = this.isLoyaltyReward,
            productTypes = this.productTypeIds.mapNotNull {
                menuTypes[it]
            },
            bestSeller = this.isBestSeller
        )
    }

    /**
     * isFeatured is always false from this mapper. A null shippingType stays null. Otherwise the
     * name is upper-cased before valueOf, so a lowercase name from the API matches an upper-case
     * constant name, and a name with no match throws.
     */
    @Throws(MapperException.UnexpectedTimeFormat::class)
    private fun ConsumerMenuCategory.toDomain(responseProducts: Map<Int, Product>): Category {
        return Category(
            id = this.id,
            name = this.name,
            description = this.description,
            shippingType = this.shippingType?.let { ShippingType.valueOf(value = it.uppercase()) },
            hidden = this.hidden,
            isFeatured = false,
            availabilities = this.availabilities.map {
                it.toDomain()
            },
            products = this.productIds.mapNotNull {
                responseProducts[it]
            }
        )
    }

    private fun ConsumerMenuSelection.toDomain(): Selection {
        return Selection(
            id = this.id,
            name = this.name,
            unavailable = this.unavailable,
            prices = this.prices.map { it.toDomain() }
        )
    }

    /**
     * Resolves add-on ids against the add-on map, dropping missing ones; the product type price is
     * converted from pennies.
     */
    private fun ConsumerMenuProductType.toDomain(menuAddOns: Map<Int, AddOn>): ProductType {
        return ProductType(
            id = this.id,
            name = this.name,
            productId = this.productId,
            price = this.priceInPennies.priceInDollars(),
            unavailable = this.unavailable,
            addOns = this.addonIds.mapNotNull {
                menuAddOns[it]
            }
        )
    }

    private fun ConsumerMenuSelectionPrice.toDomain(): SelectionPrice {
        return SelectionPrice(
            id = this.id,
            kind = SelectionKind.fromInt(this.kind),
            price = this.priceInPennies.priceInDollars()
        )
    }

    /**
     * dayOfWeek must exactly match a DayOfWeek name. Both times are parsed by DateTimeExtractor,
     * the source of the declared UnexpectedTimeFormat.
     */
    @Throws(MapperException.UnexpectedTimeFormat::class)
    private fun ConsumerMenuCategoryAvailability.toDomain(): Availability {
        return Availability(
            dayOfWeek = DayOfWeek.valueOf(this.dayOfWeek),
            startTime = DateTimeExtractor.extractTimeFrom(this.startTime),
            endTime = DateTimeExtractor.extractTimeFrom(this.endTime)
        )
    }

    /**
     * Exact division with no rounding, which never throws here because a quotient by 100 always
     * terminates. The scale grows only as needed: 1299 gives 12.99 but 1200 gives 12, so equals
     * against 12.00 is false while compareTo reports equality.
     */
    private fun Int.priceInDollars(): BigDecimal =
        this.toLong().toBigDecimal().divide(BigDecimal(100))
}
