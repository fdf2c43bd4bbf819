package com.torrovik.feature.reordering.domain.model

import com.torrovik.feature.reordering.domain.model.errors.ReorderError
import java.math.BigDecimal

data class RecentReorderItemSelection(
    val name: String,
    val price: BigDecimal,
    val side: SelectionSide?,
    val id: Long,
    val addOnId: Long,
    val currentPrice: BigDecimal?,
    val currentName: String?,
    val currentAddonName: String,
    val isValid: Boolean,
    val errors: List<ReorderError>,
    val chargeForExtras: Boolean,
) {

    // Identity covers only the ordered selection; prices are compared by numeric value.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // A null or a different type fails the cast and gives false. compareTo ignores scale,
        // so prices that differ only in trailing zeros are equal.
        val otherItem = other as? RecentReorderItemSelection
        return otherItem != null &&
            addOnId == otherItem.addOnId &&
            id == otherItem.id &&
            name == otherItem.name &&
            side == otherItem.side &&
            price.compareTo(otherItem.price) == 0
    }

    /**
     * Combines exactly the fields equals compares, so equal items always hash alike.
     */
    override fun hashCode(): Int {
        var hashCode = addOnId.hashCode()

        hashCode = 31 * hashCode + name.hashCode()
        // Hash the numeric value so prices that differ only in scale hash alike, as equals treats them.
        hashCode = 31 * hashCode + price.toDouble().hashCode()
        hashCode = 31 * hashCode + (side?.hashCode() ?: 0)
        hashCode = 31 * hashCode + id.hashCode()
        return hashCode
    }
}
