/*
 * Filters the menu held in the repository's current state by a search text and returns the
 * matching categories. The search runs on the default dispatcher. A category whose name matches
 * keeps all of its products. Any other category keeps only the products whose name or description
 * matches. Categories left with no products are dropped. Matching ignores case.
 */
package com.torrovik.feature.shopmenu.domain.usecases

import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.feature.shopmenu.domain.models.menu.Category
import com.torrovik.feature.shopmenu.domain.models.menu.Menu
import com.torrovik.feature.shopmenu.domain.models.menu.Product
import com.torrovik.feature.shopmenu.domain.repository.ShopMenuRepository
import com.torrovik.utils.logger.core.Logger

import kotlinx.coroutines.withContext

/**
 * A trimmed query shorter than this returns the full category list.
 */
private const val MIN_NUMBER_OF_LETTERS_TO_SEARCH = 1

class OnDeviceSearchItemsUseCase constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val shopMenuRepository: ShopMenuRepository,
) {

    /**
     * Reads the current menu synchronously, so it returns an empty list whenever no menu has been
     * set yet.
     */
    suspend operator fun invoke(searchText: String?): List<Category> {
        val shopData: Menu? = shopMenuRepository.currentMenuFlow.value
        if (shopData == null) {
            Logger.logError(IllegalStateException("Failed to search items. Shop data is null"))
            return emptyList()
        }

        val searchQuery = searchText?.trim()
        // Null input and whitespace-only input both trim to empty, so "   " returns every category
        // unfiltered.
        return if (searchQuery.isNullOrEmpty() || searchQuery.length < MIN_NUMBER_OF_LETTERS_TO_SEARCH) {
            shopData.categories
        } else {
            searchItemsAndCategories(
                searchText = searchQuery,
                shopData = shopData,
            )
        }
    }

    private suspend fun searchItemsAndCategories(
        searchText: String,
        shopData: Menu,
    ): List<Category> = withContext(dispatchersProvider.default) {
        shopData.categories
            .map { category ->
                returnFilteredCategory(
                    category = category,
                    searchText = searchText,
                )
            }
            .filter { it.products.isNotEmpty() }
    }

    private fun returnFilteredCategory(
        category: Category,
        searchText: String,
    ): Category {
        return if (category.name.contains(other = searchText, ignoreCase = true)) {
            category
        } else {
            searchProductsInCategory(
                category = category,
                searchText = searchText,
            )
        }
    }

    private fun searchProductsInCategory(
        category: Category,
        searchText: String,
    ): Category {
        val allProducts = category.products
        val filteredProducts = allProducts
            .filter {
                isProductContainsText(
                    product = it,
                    searchText = searchText,
                )
            }

        return category.copy(products = filteredProducts)
    }

    private fun isProductContainsText(
        product: Product,
        searchText: String,
    ): Boolean {
        // A null description becomes "", which cannot contain the non-empty query, so such
        // products match only by name.
        return product.name.contains(other = searchText, ignoreCase = true) ||
            product.description.orEmpty().contains(other = searchText, ignoreCase = true)
    }
}
