/*
 * Models one product line from a past order for reordering, pairing its ordered values with
 * current catalog values, plus selections, bundle items and errors. ProductDescriptor calls go to
 * a delegate built once at construction from the ordered name, the current type name (else the
 * ordered one, else empty) and the selections.
 */
package com.torrovik.feature.reordering.domain.model

import com.torrovik.core.domain.models.product.ProductDescriptor
import com.torrovik.feature.reordering.domain.delegate.ProductDescriptionDelegate
import com.torrovik.feature.reordering.domain.model.errors.ReorderError
import java.math.BigDecimal

/**
 * bundleItems holds the same type, so a bundle's parts are full items.
 */
data class RecentReorderItem(
    val productTypeId: Long,
    val shopId: Int,
    val productQuantity: Int,
    val productsId: Int,
    val productName: String,
    val productDescription: String,
    val productImage: String?,
    val currentProductName: String,
    val currentProductDescription: String,
    val currentProductImage: String?,
    val currentPrice: BigDecimal?,
    val currentProductTypeName: String?,
    val isReward: Boolean = false,
    val isValid: Boolean,
    val emoji: String,
    val couponId: Int? = null,
    val groupedProductId: String? = null,
    val productInstruction: String? = null,
    val productTypeName: String? = null,
    val productTypePrice: BigDecimal? = null,
    val productFinalPrice: BigDecimal? = null,
    val priceWithSelections: BigDecimal,
    val priceWithDiscount: BigDecimal? = null,
    val selections: List<RecentReorderItemSelection>,
    val errors: List<ReorderError>,
    val bundleItems: List<RecentReorderItem>,
    val categoryId: Int?,
    val categoryName: String?,
    val count: Int?,
) : ProductDescriptor by ProductDescriptionDelegate(
    parentName = productName,
    typeName = currentProductTypeName ?: productTypeName.orEmpty(),
    selections = selections
) {

    /**
     * False when errors is empty.
     */
    fun isShopMissingError() = errors.any { it.isShopMissing }

    /**
     * Recomputed on each read from type id, instruction and selection ids only, so items differing
     * just in quantity or shop get the same value.
     */
    val uniqueId: Int get() {
        var result = productTypeId.hashCode()
        result = 31 * result + (productInstruction?.hashCode() ?: 0)
        // Ids hash as an ordered list, so reordered selections change the result.
        result = 31 * result + selections.map { it.id }.hashCode()
        return result
    }
}
