/*
 * Contract for the locally held cart: getCart streams a nullable Cart, additions and order option
 * changes are tied to a CartShop, and later edits find entries by Uuid.
 */
package com.torrovik.feature.cartv2.domain.repository

import com.torrovik.core.domain.models.User
import com.torrovik.feature.cartv2.domain.model.Cart
import com.torrovik.feature.cartv2.domain.model.CartShop
import com.torrovik.feature.cartv2.domain.model.OrderItem
import com.torrovik.feature.cartv2.domain.model.OrderOptions
import com.torrovik.feature.cartv2.domain.model.RewardItem
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.Flow

interface CartLocalRepository {
    fun getCart(): Flow<Cart?>
    /**
     * The shop-taking methods declare CartShopMismatchException for a shop other than the cart's
     * current one, so the caller must resolve that switch first.
     */
    @Throws(CartShopMismatchException::class) suspend fun addItem(shop: CartShop, item: OrderItem)
    @Throws(CartShopMismatchException::class) suspend fun addRewardItem(shop: CartShop, item: RewardItem)
    suspend fun updateUser(user: User)
    @Throws(CartShopMismatchException::class)
    suspend fun updateOrderOptions(shop: CartShop, transform: (OrderOptions) -> OrderOptions)
    suspend fun updateItem(uuid: Uuid, item: OrderItem)
    suspend fun updateRewardItem(uuid: Uuid, item: RewardItem)
    /**
     * delta is a relative change to the entry's quantity, not a new absolute value.
     */
    suspend fun changeQuantity(uuid: Uuid, delta: Int)
    suspend fun removeItem(uuid: Uuid)
    suspend fun removeItems(shouldRemove: Set<Uuid>)
    suspend fun clear()
}
