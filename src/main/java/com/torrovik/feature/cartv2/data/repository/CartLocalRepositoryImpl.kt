/*
 * Keeps one shop-bound cart in a DataStore of CartLocalState, reads it back as a Flow of domain
 * Cart, and changes it only through updateData read-modify-write transactions on that one store.
 * Domain items and options are mapped to local models on the way in and back to domain models on
 * the way out. Adding items and changing order options go through validateCurrentCart, which
 * starts an empty cart for the given shop when none is stored and throws CartShopMismatchException
 * when the stored cart belongs to a different shop. The other edits do nothing when no cart is
 * stored. Lines with the same contents are combined with plusQuantityOf rather than kept side by
 * side.
 */
package com.torrovik.feature.cartv2.data.repository

import com.torrovik.core.domain.models.User
import com.torrovik.core.utils.datastore.core.DataStoreParams
import com.torrovik.core.utils.datastore.core.DataStoreProvider
import com.torrovik.feature.cartv2.data.di.CartLocalDataStoreParams
import com.torrovik.feature.cartv2.data.mapper.CartLocalMapper.toDomain
import com.torrovik.feature.cartv2.data.mapper.CartLocalMapper.toLocal
import com.torrovik.feature.cartv2.data.model.CartLocal
import com.torrovik.feature.cartv2.data.model.CartLocalRewardItem
import com.torrovik.feature.cartv2.data.model.CartLocalState
import com.torrovik.feature.cartv2.data.model.OrderOptionsLocal
import com.torrovik.feature.cartv2.data.model.UserLocal
import com.torrovik.feature.cartv2.data.model.hasSameContentsAs
import com.torrovik.feature.cartv2.data.model.plusQuantityOf
import com.torrovik.feature.cartv2.domain.model.Cart
import com.torrovik.feature.cartv2.domain.model.CartShop
import com.torrovik.feature.cartv2.domain.model.OrderItem
import com.torrovik.feature.cartv2.domain.model.OrderOptions
import com.torrovik.feature.cartv2.domain.model.RewardItem
import com.torrovik.feature.cartv2.domain.repository.CartLocalRepository
import com.torrovik.feature.cartv2.domain.repository.CartShopMismatchException
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CartLocalRepositoryImpl(
    provider: DataStoreProvider,
    @CartLocalDataStoreParams params: DataStoreParams<CartLocalState>,
) : CartLocalRepository {

    /**
     * Created once per repository, so every method works on the same store, and each updateData
     * sees the state the previous one wrote.
     */
    private val dataStore = provider.create(params)

    /**
     * Emits again on every stored change, and emits null whenever the state holds no cart.
     */
    override fun getCart(): Flow<Cart?> = dataStore.data.map { localState ->
        localState.cart?.toDomain()
    }

    @Throws(CartShopMismatchException::class)
    override suspend fun addItem(shop: CartShop, item: OrderItem) {
        val localItem = item.toLocal()
        // The shop check and the merge both run inside updateData, so reading and writing form one
        // transaction. An exception from validateCurrentCart aborts the update and leaves the
        // stored state as it was.
        dataStore.updateData { localState ->
            val current = localState.validateCurrentCart(shop)
            val items = current.orderItems
            // Only the first matching line is used. For example, with [A x2] stored, adding A x1
            // combines into index 0 instead of appending a second A line.
            val matchIndex = items.indexOfFirst { it.hasSameContentsAs(localItem) }
            val updated = if (matchIndex >= 0) {
                // Copying to a mutable list and replacing in place keeps the merged line at its
                // original position.
                items.toMutableList().also { it[matchIndex] = it[matchIndex] plusQuantityOf localItem }
            } else {
                items + localItem
            }
            localState.copy(cart = current.copy(orderItems = updated))
        }
    }

    @Throws(CartShopMismatchException::class)
    override suspend fun addRewardItem(shop: CartShop, item: RewardItem) {
        val localItem = item.toLocal()
        dataStore.updateData { localState ->
            val current = localState.validateCurrentCart(shop)
            val rewardItems = current.rewardItems
            // Only the reward list is searched, so an order item and a reward item never merge
            // with each other.
            val matchIndex = rewardItems.indexOfFirst { it.hasSameContentsAs(localItem) }
            val updated = if (matchIndex >= 0) {
                rewardItems.toMutableList().also { it[matchIndex] = it[matchIndex] plusQuantityOf localItem }
            } else {
                rewardItems + localItem
            }
            localState.copy(cart = current.copy(rewardItems = updated))
        }
    }

    override suspend fun updateItem(uuid: Uuid, item: OrderItem) {
        // a non-positive quantity removes this item
        if (item.quantity <= 0) {
            // removeItem runs its own transaction and drops the uuid from both lists.
            removeItem(uuid)
            return
        }
        dataStore.updateData { localState ->
            val current = localState.cart ?: return@updateData localState
            val items = current.orderItems
            // Passing uuid keeps the edited line's identity in the stored cart.
            val updatedItem = item.toLocal(uuid)

            // another item with the same contents absorbs the updated one
            val duplicate = items.firstOrNull { it.uuid != uuid && it.hasSameContentsAs(updatedItem) }

            val updatedItems = if (duplicate == null) {
                // If uuid is not in the list, map returns it unchanged, so nothing is added.
                items.map { if (it.uuid == uuid) updatedItem else it }
            } else {
                val existingItemUUID = duplicate.uuid
                // The duplicate's uuid survives. For example, X(id1, plain, qty 2) and Y(id2,
                // spicy, qty 1): editing id2 to plain qty 3 drops Y, and X is combined with the
                // qty 3 line.
                items.filter { it.uuid != uuid }.map { if (it.uuid == existingItemUUID) it plusQuantityOf updatedItem else it }
            }
            localState.copy(cart = current.copy(orderItems = updatedItems))
        }
    }

    override suspend fun updateRewardItem(uuid: Uuid, item: RewardItem) {
        // a non-positive quantity removes this item
        if (item.quantity <= 0) {
            removeItem(uuid)
            return
        }
        dataStore.updateData { localState ->
            val current = localState.cart ?: return@updateData localState
            val rewardItems = current.rewardItems
            val updatedReward = item.toLocal(uuid)

            // Same absorb rule as updateItem, applied to reward lines only.
            val duplicate = rewardItems.firstOrNull { it.uuid != uuid && it.hasSameContentsAs(updatedReward) }
            val updatedRewardItems = if (duplicate == null) {
                rewardItems.map { if (it.uuid == uuid) updatedReward else it }
            } else {
                val existingRewardUUID = duplicate.uuid
                rewardItems.filter { it.uuid != uuid }.map { if (it.uuid == existingRewardUUID) it plusQuantityOf updatedReward else it }
            }
            localState.copy(cart = current.copy(rewardItems = updatedRewardItems))
        }
    }

    override suspend fun changeQuantity(uuid: Uuid, delta: Int) {
        dataStore.updateData { localState ->
            val current = localState.cart ?: return@updateData localState

            val reward = current.rewardItems.find { it.uuid == uuid }
            // Rewards are checked first, so when a uuid is found in rewardItems the order items
            // are not searched.
            if (reward != null) return@updateData localState.copy(cart = current.withRewardQuantity(reward, delta))

            val items = current.orderItems
            // An unknown uuid leaves the state unchanged.
            val target = items.find { it.uuid == uuid } ?: return@updateData localState
            // For example, quantity 2 with delta -2 gives 0 and the line is removed, while delta
            // +1 gives 3.
            val newQuantity = target.quantity + delta
            val updated = if (newQuantity <= 0) {
                items.filter { it.uuid != uuid }
            } else {
                items.map { if (it.uuid == uuid) it.copy(quantity = newQuantity) else it }
            }
            localState.copy(cart = current.copy(orderItems = updated))
        }
    }

    override suspend fun removeItem(uuid: Uuid) {
        // Both lists are filtered because the caller gives only a uuid, which may belong to either
        // list.
        dataStore.updateData { localState ->
            val current = localState.cart ?: return@updateData localState
            localState.copy(
                cart = current.copy(
                    orderItems = current.orderItems.filter { it.uuid != uuid },
                    rewardItems = current.rewardItems.filter { it.uuid != uuid },
                ),
            )
        }
    }

    override suspend fun clear() {
        // Replaces the whole state with a default CartLocalState rather than editing the cart.
        dataStore.updateData { CartLocalState() }
    }

    override suspend fun removeItems(shouldRemove: Set<Uuid>) {
        // An empty set would change nothing, so the write transaction is skipped.
        if (shouldRemove.isEmpty()) return
        dataStore.updateData { localState ->
            val current = localState.cart ?: return@updateData localState
            localState.copy(
                cart = current.copy(
                    orderItems = current.orderItems.filter { it.uuid !in shouldRemove },
                    rewardItems = current.rewardItems.filter { it.uuid !in shouldRemove },
                ),
            )
        }
    }

    @Throws(CartShopMismatchException::class)
    override suspend fun updateOrderOptions(shop: CartShop, transform: (OrderOptions) -> OrderOptions) {
        // As with addItem, a missing cart is first created for this shop, so this call can create
        // a cart even when transform returns its input unchanged.
        dataStore.updateData { localState ->
            val current = localState.validateCurrentCart(shop)
            // transform sees domain options, which for a newly created cart come from
            // OrderOptionsLocal(null, null).
            val currentDomain = current.orderOptions.toDomain()
            localState.copy(cart = current.copy(orderOptions = transform(currentDomain).toLocal()))
        }
    }

    override suspend fun updateUser(user: User) {
        dataStore.updateData { localState ->
            val current = localState.cart ?: return@updateData localState
            localState.copy(cart = current.copy(userOverride = user.toLocal()))
        }
    }

    @Throws(CartShopMismatchException::class)
    private fun CartLocalState.validateCurrentCart(shop: CartShop): CartLocal {
        cart?.let { existing ->
            if (existing.shop.uuid != shop.uuid.value) {
                throw CartShopMismatchException(existing.shop.uuid, shop.uuid.value)
            }
        }
        // The new cart is only returned here. It is stored when the caller's copy is returned from
        // updateData.
        return cart ?: CartLocal(
            shop = shop.toLocal(),
            orderOptions = OrderOptionsLocal(null, null),
            orderItems = emptyList(),
            rewardItems = emptyList(),
            userOverride = UserLocal(null, null, null, null),
        )
    }

    /**
     * Same non-positive-quantity removal rule as the order-item branch of changeQuantity, applied
     * to reward lines.
     */
    private fun CartLocal.withRewardQuantity(reward: CartLocalRewardItem, delta: Int): CartLocal {
        val newQuantity = reward.quantity + delta
        val updated = if (newQuantity <= 0) {
            rewardItems.filter { it.uuid != reward.uuid }
        } else {
            rewardItems.map { if (it.uuid == reward.uuid) it.copy(quantity = newQuantity) else it }
        }
        return copy(rewardItems = updated)
    }
}
