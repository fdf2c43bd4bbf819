/*
 * Declares a suspending menu search that returns matching categories and accepts null search text.
 */
package com.torrovik.feature.shopmenu.domain.usecases

import com.torrovik.feature.shopmenu.domain.models.menu.Category

interface SearchItemsUseCase {
    suspend operator fun invoke(searchText: String?): List<Category>
}
