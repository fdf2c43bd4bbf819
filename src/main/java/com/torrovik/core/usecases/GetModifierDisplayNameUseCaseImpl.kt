package com.torrovik.core.usecases

import com.torrovik.core.domain.usecase.GetModifierDisplayNameUseCase

class GetModifierDisplayNameUseCaseImpl : GetModifierDisplayNameUseCase {

    /**
     * One portion shows the name alone; more put the count first, as product_quantity_format does:
     * 2 and "Pepperoni" give "2x Pepperoni".
     */
    override fun invoke(name: String, quantity: Int): String =
        if (quantity > 1) "${quantity}x $name" else name
}
