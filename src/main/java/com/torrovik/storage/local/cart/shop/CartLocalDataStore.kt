/*
 * Defines cart storage with two kinds of calls: get/set pairs for values held during the session,
 * and store/load pairs for values persisted in SharedPreferences. loadCartLastUpdatedAt reports
 * when storeCart last ran. getInstance builds a new CartInMemoryDataStore on every call, so
 * separate instances share the preference entries but not their in-memory fields.
 */
package com.torrovik.storage.local.cart.shop

import android.content.SharedPreferences
import com.torrovik.core.domain.models.cart.CartItemsState
import com.torrovik.core.utils.serialization.SerializationUtils
import com.torrovik.remote.models.cart.Cart
import com.torrovik.remote.models.category.Category
import com.torrovik.remote.models.coupon.Coupon
import com.torrovik.remote.models.product.Product
import com.torrovik.remote.models.shop.Shop
import java.time.Instant

interface CartLocalDataStore {

    fun getShop(): Shop?

    fun setShop(shop: Shop?)

    fun storeShop(shop: Shop?)

    fun loadShop(): Shop?

    fun storeCart(cart: Cart?)

    fun loadCart(): Cart?

    fun loadCartLastUpdatedAt(): Instant?

    fun getAddons(): List<Product>?

    fun setAddons(addons: List<Product>?)

    fun getCoupons(): List<Coupon>

    fun setCoupons(coupons: List<Coupon>)

    fun getProductsMap(): Map<Long, Product>?

    fun setProductsMap(productsMap: Map<Long, Product>?)

    fun getCategoriesMap(): Map<Long, Category>?

    fun setCategoriesMap(categoriesMap: Map<Long, Category>?)

    /**
     * Never null; only the Int half of the pair may be null.
     */
    fun getItemsState(): Pair<Int?, CartItemsState>

    fun setItemsState(state: Pair<Int?, CartItemsState>)

    fun clear()

    companion object {
        fun getInstance(
            preferences: SharedPreferences,
            serializationUtils: SerializationUtils
        ): CartLocalDataStore = CartInMemoryDataStore(preferences, serializationUtils)
    }
}
