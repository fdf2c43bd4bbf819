/*
 * Flattens categories into two lookup tables keyed by product type id, one holding the product and
 * one its category, and replaces the cart repository's maps with them.
 */
package com.torrovik.feature.reordering.domain.usecases

import com.torrovik.feature.reordering.domain.model.CategoryAndProductsModel
import com.torrovik.remote.models.category.Category
import com.torrovik.remote.models.product.Product
import com.torrovik.repositories.cart.CartRepository

class AddCategoriesAndProductsUseCase(private val cartRepository: CartRepository) {
    fun add(categories: List<Category>?) {
        // A null list leaves both existing maps untouched; an empty list replaces them with empty
        // maps.
        categories?.let {
            val categoryAndProducts = convertCategoryResponseToMaps(categories)
            cartRepository.productsMap = categoryAndProducts.productsMap
            cartRepository.categoriesMap = categoryAndProducts.categoriesMap
        }
    }

    private fun convertCategoryResponseToMaps(categories: List<Category>): CategoryAndProductsModel {
        val productMap = mutableMapOf<Long, Product>()
        val categoryMap = mutableMapOf<Long, Category>()
        categories.forEach { category ->
            category.products?.forEach { product ->
                product.productTypes.forEach { productType ->
                    productMap[productType.typeId] = product
                    categoryMap[productType.typeId] = category
                }
            }
        }

        return CategoryAndProductsModel(productMap, categoryMap)
    }
}
