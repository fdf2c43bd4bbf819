/*
 * Declares a use case that takes no arguments and synchronously yields a reward Product.
 */
package com.torrovik.feature.shopmenu.domain.usecases

import com.torrovik.feature.shopmenu.domain.models.menu.Product

interface GetRewardItemUseCase {
    operator fun invoke(): Product
}
