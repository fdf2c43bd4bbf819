/*
 * Holds the related menu entities sent beside a menu or recommendation list, and turns lists of
 * ids into those entities. Each public getter builds an id-keyed map from one list through its
 * private helper, then maps the requested ids through that map. Ids with no match are dropped
 * silently, and no map is cached, so every call rebuilds it.
 */
package com.torrovik.storefront.models.consumermenu

import com.google.gson.annotations.SerializedName

class ConsumerMenuRelationships (
    @SerializedName("categories")
    val categories : List<ConsumerMenuCategory> = arrayListOf(),
    @SerializedName("products")
    val products : List<ConsumerMenuProduct> = arrayListOf(),
    @SerializedName("productTypes")
    val productTypes : List<ConsumerMenuProductType> = arrayListOf(),
    @SerializedName("addons")
    val addons : List<ConsumerMenuAddon> = arrayListOf(),
    @SerializedName("selections")
    val selections : List<ConsumerMenuSelection> = arrayListOf()
) {
    /**
     * associateBy keeps the last entry when two share an id, and the other helpers follow the same
     * rule.
     */
    private fun getCategoriesById(): Map<Int, ConsumerMenuCategory> {
        return categories.associateBy { category -> category.id }
    }

    private fun getProductsById(): Map<Int, ConsumerMenuProduct> {
        return products.associateBy { product -> product.id }
    }

    private fun getProductTypesById(): Map<Int, ConsumerMenuProductType> {
        return productTypes.associateBy { productType -> productType.id }
    }

    private fun getAddonsById(): Map<Int, ConsumerMenuAddon> {
        return addons.associateBy { addon -> addon.id }
    }

    private fun getSelectionsById(): Map<Int, ConsumerMenuSelection> {
        return selections.associateBy { selection -> selection.id }
    }

    /**
     * The result keeps the order of categoryIds and repeats entries for repeated ids: [3, 9, 3]
     * with only 3 known gives category 3 twice.
     */
    fun getCategories(categoryIds: List<Int>): List<ConsumerMenuCategory> {
        return categoryIds.mapNotNull(this.getCategoriesById()::get)
    }

    fun getProducts(productIds: List<Int>): List<ConsumerMenuProduct> {
        return productIds.mapNotNull(this.getProductsById()::get)
    }

    fun getProductTypes(productTypeIds: List<Int>): List<ConsumerMenuProductType> {
        return productTypeIds.mapNotNull(this.getProductTypesById()::get)
    }

    fun getAddons(addonIds: List<Int>): List<ConsumerMenuAddon> {
        return addonIds.mapNotNull(this.getAddonsById()::get)
    }

    fun getSelections(selectionIds: List<Int>): List<ConsumerMenuSelection> {
        return selectionIds.mapNotNull(this.getSelectionsById()::get)
    }
}
