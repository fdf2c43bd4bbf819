/*
 * Holds the state of a bundle selection: the bundle coupon, one product type id and one order item
 * per slot, a product lookup map, the shop, and an index that starts at 0. prepareState builds the
 * first state by expanding each coupon condition into as many slots as its count. writeToParcel
 * and CREATOR save and restore every field in one fixed order.
 */
package com.torrovik.storefront.viewmodels.bundles

import android.os.Parcel
import android.os.Parcelable
import com.torrovik.remote.models.coupon.Coupon
import com.torrovik.remote.models.coupon.CouponCondition
import com.torrovik.remote.models.order.OrderItem
import com.torrovik.remote.models.product.Product
import com.torrovik.remote.models.shop.Shop
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.logWithSource

/**
 * productTypeIds and orderItems are parallel lists with one entry per slot, so the same position
 * in each describes the same slot; index is the only mutable field.
 */
data class BundlesState(
    val bundle: Coupon,
    val productTypeIds: List<Long>,
    val productTypeIdMap: Map<Long, Product>,
    val orderItems: List<OrderItem>,
    val shop: Shop?,
    var index: Int
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Each list and the map is written as its size followed by its entries, so the reader knows
     * how many values to read back. This order must match the read order in createFromParcel
     * exactly, or later fields are read from the wrong bytes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(bundle, flags)
        dest.writeInt(productTypeIds.size)
        productTypeIds.forEach { dest.writeLong(it) }
        dest.writeInt(productTypeIdMap.size)
        productTypeIdMap.forEach {
            dest.writeLong(it.key)
            dest.writeParcelable(it.value, flags)
        }
        dest.writeInt(orderItems.size)
        orderItems.forEach { dest.writeParcelable(it, flags) }
        dest.writeParcelable(shop, flags)
        dest.writeInt(index)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BundlesState> = object : Parcelable.Creator<BundlesState> {
            // Reads fields in the order writeToParcel wrote them. The non-null casts on the
            // coupon, products and order items throw if a null was written in their place, while
            // shop may come back null.
            override fun createFromParcel(source: Parcel): BundlesState {
                val bundlesState = source.readParcelable<Coupon>(BundlesState::class.java.classLoader) as Coupon
                val idsCount = source.readInt()
                val productTypeIds = ArrayList<Long>(idsCount)
                for (i in 0 until idsCount) {
                    productTypeIds.add(source.readLong())
                }
                val productTypeIdMapSize = source.readInt()
                val productTypeIdMap = mutableMapOf<Long, Product>()
                for (i in 0 until productTypeIdMapSize) {
                    val key = source.readLong()
                    val value = source.readParcelable<Product>(BundlesState::class.java.classLoader) as Product
                    productTypeIdMap[key] = value
                }
                val orderItemsCount = source.readInt()
                val orderItems = ArrayList<OrderItem>(orderItemsCount)
                for (i in 0 until orderItemsCount) {
                    orderItems.add(source.readParcelable<OrderItem>(BundlesState::class.java.classLoader) as OrderItem)
                }
                val shop = source.readParcelable<Shop>(BundlesState::class.java.classLoader)
                val index = source.readInt()
                return BundlesState(bundlesState, productTypeIds, productTypeIdMap, orderItems, shop, index)
            }

            override fun newArray(size: Int): Array<BundlesState?> = arrayOfNulls(size)
        }

        /**
         * Example: conditions with count 2 for product type 7 and count 1 for type 9 give
         * productTypeIds [7, 7, 9] and three empty OrderItems. A null conditions list gives no
         * slots at all.
         */
        fun prepareState(
            bundle: Coupon,
            productTypeIdMap: Map<Long, Product>,
            shop: Shop?,
            selectedItems: List<OrderItem>?
        ): BundlesState {
            val productTypeIds = mutableListOf<Long>()
            val orderItems = mutableListOf<OrderItem>()
            bundle.conditions?.forEach { condition ->
                (condition.parameters as CouponCondition.HasProductTypeParams).apply {
                    for (i in 0 until count) {
                        productTypeIds.add(productTypeId)
                        orderItems.add(OrderItem())
                    }
                }
            }

            // A selection that doesn't match the bundle's slots is replaced by empty items.
            val items = if (selectedItems != null && selectedItems.size == orderItems.size) {
                // With three slots, a three-item selection is kept as given. A two-item selection
                // logs expected 3, actual 2, and the three empty items are used instead.
                selectedItems
            } else {
                // Only a non-null selection of the wrong size is logged; a null selection falls
                // back to the empty items without a warning.
                if (selectedItems != null) {
                    logWithSource {
                        level = Level.WARNING
                        message = getMessageWithLogSource(
                            "selectedItems size mismatch: expected ${orderItems.size}, actual ${selectedItems.size}."
                        )
                    }
                }
                orderItems
            }

            return BundlesState(
                bundle = bundle,
                productTypeIds = productTypeIds,
                productTypeIdMap = productTypeIdMap,
                orderItems = items,
                shop = shop,
                index = 0
            )
        }
    }
}
