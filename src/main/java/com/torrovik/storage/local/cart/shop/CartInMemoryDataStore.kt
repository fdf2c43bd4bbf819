/*
 * Holds a shop's cart state in two layers: plain in-memory fields behind get/set pairs, and
 * SharedPreferences entries behind store/load pairs, written as JSON through SerializationUtils.
 * The in-memory fields are lost when the process ends, while whatever storeShop and storeCart
 * write is read back later by loadShop and loadCart. Nothing copies values between the two layers,
 * so callers must move data between them. clear resets the shop, addon, product, category and
 * coupon fields and removes all three preference keys.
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

internal class CartInMemoryDataStore(
    private val preferences: SharedPreferences,
    private val serializationUtils: SerializationUtils
) : CartLocalDataStore {

    private var _shop: Shop? = null
    private var _addons: List<Product>? = null
    private var _productsMap: Map<Long, Product>? = null
    private var _categoriesMap: Map<Long, Category>? = null
    /**
     * Unlike the other collection fields, this one is non-null and starts as an empty list.
     */
    private var _coupons: List<Coupon> = emptyList()
    /**
     * Starts as a null number paired with EmptyCart, so getItemsState has a value even before
     * setItemsState is first called.
     */
    private var _cartItemsState: Pair<Int?, CartItemsState> = Pair(null, CartItemsState.EmptyCart)

    companion object {
        // Preference keys: renaming any of them leaves data already written under the old name
        // unread.
        const val PREFERENCE_SHOP_STATE = "cartmanager_shop_state"
        const val PREFERENCE_CART_STATE = "cartmanager_cart_state"
        const val PREFERENCE_CART_LAST_UPDATED_AT = "cartmanager_cart_last_updated_at"
    }

    override fun getShop(): Shop? = _shop

    override fun setShop(shop: Shop?) {
        _shop = shop
    }

    override fun storeShop(shop: Shop?) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a loadShop right afterwards already sees the new JSON.
        putString(PREFERENCE_SHOP_STATE, serializationUtils.convertToJson(shop))
    }

    /**
     * Returns null when the key is absent; otherwise it deserializes the stored JSON.
     */
    override fun loadShop(): Shop? = preferences.getString(PREFERENCE_SHOP_STATE, null)?.let { shopString ->
        serializationUtils.convertFromJson<Shop?>(shopString)
    }

    override fun storeCart(cart: Cart?) {
        // The cart JSON and its timestamp go through one editor, so both are applied together. The
        // timestamp is refreshed on every call, including a call with a null cart.
        preferences.edit()
            .putString(PREFERENCE_CART_STATE, serializationUtils.convertToJson(cart))
            .putLong(PREFERENCE_CART_LAST_UPDATED_AT, System.currentTimeMillis())
            .apply()
    }

    override fun loadCart(): Cart? = preferences.getString(PREFERENCE_CART_STATE, null)?.let { cartString ->
        serializationUtils.convertFromJson<Cart?>(cartString)
    }

    override fun loadCartLastUpdatedAt(): Instant? {
        // getLong cannot return null, so -1 stands for a missing key and takeIf turns any negative
        // value into null. For example, an absent key gives -1 and then null, while a stored 0
        // gives Instant.EPOCH.
        val timestampMillis: Long? = preferences.getLong(PREFERENCE_CART_LAST_UPDATED_AT, -1L)
            .takeIf { it >= 0 }

        return timestampMillis?.let { Instant.ofEpochMilli(it) }
    }

    override fun getAddons(): List<Product>? = _addons

    override fun setAddons(addons: List<Product>?) {
        _addons = addons
    }

    override fun getCoupons(): List<Coupon> = _coupons

    override fun setCoupons(coupons: List<Coupon>) {
        _coupons = coupons
    }

    override fun getProductsMap(): Map<Long, Product>? = _productsMap
    override fun setProductsMap(productsMap: Map<Long, Product>?) {
        _productsMap = productsMap
    }

    override fun getCategoriesMap() = _categoriesMap
    override fun setCategoriesMap(categoriesMap: Map<Long, Category>?) {
        _categoriesMap = categoriesMap
    }

    override fun getItemsState(): Pair<Int?, CartItemsState> = _cartItemsState

    override fun setItemsState(state: Pair<Int?, CartItemsState>) {
        _cartItemsState = state
    }

    override fun clear() {
        _shop = null
        _addons = null
        _productsMap = null
        _categoriesMap = null
        _coupons = emptyList()
        preferences.edit()
            .remove(PREFERENCE_SHOP_STATE)
            .remove(PREFERENCE_CART_STATE)
            .remove(PREFERENCE_CART_LAST_UPDATED_AT)
            .apply()
    }

    /**
     * Helper for writes of a single key; storeCart builds its own editor because it writes two
     * keys at once.
     */
    private fun putString(key: String, value: String?) = preferences.edit()
        .putString(key, value)
        .apply()
}
