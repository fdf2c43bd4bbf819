/*
 * Supplies Compose preview parameters: one sample Product and a copy with id 2 and no image, so
 * previews render both cases.
 */
package com.torrovik.feature.shophome.presentation.ui.components.product

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.torrovik.feature.shopmenu.domain.models.menu.Product
import java.math.BigDecimal

internal class ProductPreviewProvider : PreviewParameterProvider<Product> {
    /**
     * The shared sample's productTypes is empty, so ProductMapper's availability filter would drop
     * it.
     */
    private val baseModel = Product(
        id = 1,
        description = "",
        name = "Cheese and Pepperoni Pizza",
        code = "",
        price = BigDecimal(23.99),
        image = "https://recipes.example/images/2024/02/buddahbowl-1.png",
        categoryId = 1,
        isLoyaltyReward = false,
        unavailable = false,
        isFeatured = false,
        productTypes = listOf(),
        bestSeller = true,
    )

    override val values: Sequence<Product>
        get() = sequenceOf(
            baseModel,
            baseModel.copy(id = 2, image = null),
        )
}
