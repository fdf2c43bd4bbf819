/*
 * Models one cart line that Gson fills from JSON and that passes between Android components as a
 * Parcelable, with both parcel directions handled by PaperParcelOrderItem. Its cost starts as the
 * sum of its selection prices; calculateCost in OrderItemKt multiplies the product type's price
 * and that sum by the quantity and wraps the results in ItemCost, which also holds the
 * loyalty-adjusted amount and two-decimal strings. Selections are stored as a flat list where a
 * selection chosen x times appears x times, and they are grouped or flattened through
 * GroupedSelection.
 */
package com.torrovik.storefront.models

import android.os.Parcel
import android.os.Parcelable
import com.google.common.collect.Maps
import com.google.gson.annotations.SerializedName
import com.torrovik.storefront.util.logger.EventType
import com.torrovik.storefront.util.logger.Level
import com.torrovik.storefront.util.logger.Log
import com.torrovik.storefront.util.logger.Logger
import com.torrovik.core.utils.extensions.roundHalfUp
import com.torrovik.storefront.viewmodels.ItemSelectionViewModel
import java.math.BigDecimal
import java.util.Locale

class OrderItem : Comparable<OrderItem>, Parcelable {

    // The product_type_id for the product
    @SerializedName("products_type_id")
    var productTypeId: Long = 0

    // The name of the product type associated to productTypeId
    @SerializedName("product_type_name")
    var productTypeName: String? = null

    // The number of products that have been added to the Cart
    @SerializedName("products_quantity")
    var productQuantity: Int = 0

    // The name of the product
    @SerializedName("product_name")
    var productName: String? = null

    // Any special instructions for the product
    @SerializedName("products_instruction")
    var specialInstructions: String? = null

    // The final price of the product
    @SerializedName("products_final_price")
    var productFinalPrice: String? = null

    /**
     * The coupon ID for a coupon applied to this order item
     */
    @SerializedName("coupon_id")
    var couponId: Int? = null

    /**
     * The id of the product
     */
    @SerializedName("products_id")
    var productsId: Int? = null

    /**
     * The product image URL
     */
    @SerializedName("product_image")
    var productImage: String? = null

    /**
     * The product description
     */
    @SerializedName("product_description")
    var productDescription: String? = null

    // the Product for this item
    var product: Product? = null

    // any toppings or other options selected for this product
    @SerializedName(value = "selections", alternate = ["order_item_selections"])
    var selections: MutableList<Selection>? = null

    @SerializedName("grouped_product_id")
    var groupedProductId: String? = null

    /**
     * When true, ItemCost.chargedCost leaves out the product price and charges only the
     * selections.
     */
    @SerializedName("loyalty_reward")
    var isLoyaltyReward: Boolean = false

    /**
     * Stores the new empty list, so selections is non-null afterwards; this turns a
     * null-versus-empty comparison in compareSelections from a mismatch into a match.
     */
    fun getSelectionsOrEmpty(): List<Selection> {
        return selections ?: mutableListOf<Selection>().also { selections = it }
    }

    /**
     * Parses the raw price as a double and formats it with the device locale. For example, "3.5"
     * becomes "3.50", or "3,50" in a locale that uses a decimal comma. A non-numeric string throws
     * NumberFormatException.
     */
    val productFinalPriceFormatted: String?
        get() {
            if (productFinalPrice == null) {
                return null
            }
            return String.format(
                Locale.getDefault(), "%.2f",
                productFinalPrice!!.toDouble()
            )
        }

    /**
     * Null when there is no product, the product has no types, or no type's typeId equals
     * productTypeId.
     */
    val productType: ProductType? get() {
        val productTypes = product?.productTypes ?: return null
        return productTypes.firstOrNull { productType -> productType.typeId == productTypeId }
    }

    /**
     * Without selections this is 0.00; otherwise it is the sum from calculateSelectionsCost, which
     * skips prices that are missing.
     */
    val selectionCost: BigDecimal get() = selections?.let { calculateSelectionsCost(it) } ?: ZERO

    fun getCost(): BigDecimal {
        return calculateCost(selectionCost).totalCost
    }

    // return a copy of the selections, sorted by side: left first, then right, then the rest
    val sortedSelections: List<Selection>
        get() = getGroupedSelectionsOrEmpty().flattenedSelections.sortedBy { selection ->
            when {
                // sortedBy is stable, so selections on the same side keep their grouped order.
                selection.isLeft -> 1
                selection.isRight -> 2
                else -> 3
            }
        }

    // Returns 1 when both items match and 0 otherwise
    override fun compareTo(other: OrderItem): Int {
        // Two items match on product when either product is null or both productIds are equal.
        if (!compareProducts(this.product, other.product)) {
            return 0
        }

        if (this.productTypeId != other.productTypeId) {
            return 0
        }

        if (!compareSpecialInstructions(this.specialInstructions, other.specialInstructions)) {
            return 0
        }

        return if (compareSelections(this.selections, other.selections)) 1 else 0

    }

    private fun compareProducts(left: Product?, right: Product?): Boolean {
        return left == null || right == null || left.productId == right.productId
    }

    private fun compareSpecialInstructions(left: String?, right: String?): Boolean {
        return left == right
    }

    /**
     * Both lists must have the same size, and each element here must have an equal element there;
     * counts are not matched per element, so [A, A, B] and [A, B, B] count as equal.
     */
    private fun compareSelections(thisSelections: List<Selection>?, otherSelections: List<Selection>?): Boolean {
        if (thisSelections == null || otherSelections == null) {
            return thisSelections == otherSelections
        }

        if (thisSelections.size != otherSelections.size) {
            return false
        }

        for (selection in thisSelections) {
            if (otherSelections.none { other -> other == selection }) {
                return false
            }
        }

        return true
    }

    val itemCost: ItemCost
        get() = calculateCost(selectionCost)

    fun copy(): OrderItem {
        return OrderItem().also { orderItem ->
            orderItem.product = product
            orderItem.productTypeId = productTypeId
            orderItem.productTypeName = productTypeName
            orderItem.productQuantity = productQuantity
            orderItem.productName = productName
            orderItem.specialInstructions = specialInstructions
            orderItem.productFinalPrice = productFinalPrice
            orderItem.couponId = couponId
            // Selections go through Selection.copySelections so the copy gets its own list.
            orderItem.selections = Selection.copySelections(selections)?.toMutableList()
            orderItem.isLoyaltyReward = isLoyaltyReward
        }
    }

    /**
     * For a loyalty reward with totalCost 11.00 and price 8.00, chargedCost is 3.00.
     */
    data class ItemCost(val totalCost: BigDecimal, val price: BigDecimal, private val isLoyaltyReward: Boolean) {

        // Loyalty rewards are only charged for their selections
        val chargedCost = if (isLoyaltyReward){
            totalCost.subtract(price)
        } else {
            totalCost
        }

        val chargedCostFormatted = chargedCost.roundHalfUp(2).toString()
        val totalCostFormatted = totalCost.roundHalfUp(2).toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        PaperParcelOrderItem.writeToParcel(this, parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        val ZERO = scaleToTwo(BigDecimal.ZERO)
        /**
         * ROUND_UNNECESSARY throws ArithmeticException if the value has more than two decimal
         * places.
         */
        fun scaleToTwo(number: BigDecimal): BigDecimal = number.setScale(2, BigDecimal.ROUND_UNNECESSARY)

        @JvmField
        val CREATOR: Parcelable.Creator<OrderItem> = PaperParcelOrderItem.CREATOR

        /**
         * Returns the name of each grouped selection whose count is above 1.
         */
        fun listOfDoubledToppingStrings(groupedSelections: Set<ItemSelectionViewModel.GroupedSelection>): List<String> =
                groupedSelections.filter { groupedSelection ->
                    groupedSelection.count > 1
                }.map {
                    it.selection.name
                }

        /**
         * Folds from 0.00, so an empty list yields 0.00. A selection without a price adds nothing
         * and is logged as a warning with its id, but only when Logger has writers.
         */
        fun calculateSelectionsCost(selections: List<Selection>): BigDecimal {
            return selections.fold(ZERO) { acc, selection ->
                val price = selection.price
                if (price == null) {
                    val attrs = Maps.newHashMap<String, Any?>().apply {
                        this["selection_id"] = selection.id
                        this["Event Type"] = EventType.EXPECTED_OBJECT_MISSING
                    }
                    if (Logger.isWritersAvailable) {
                        Logger.write(Log().apply {
                            level = Level.WARNING
                            message = "Selection Price Missing"
                            attributes = attrs
                        })
                    }
                    acc
                } else {
                    acc + price
                }
            }
        }
    }
}
