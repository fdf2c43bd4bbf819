/*
 * Restores a saved magic-cart activity into the current cart and returns that order's shop id.
 * invoke loads the order, promo code and email through the abstract getMagicCartActivity and picks
 * an address to keep. It then runs product completion, promo lookup and the subclass's
 * fetchAndSetShop concurrently on the io dispatcher; the first two change the same Order. Only
 * after all three finish does it set the address and email, save the cart and set the current
 * address. A missing product, selection or promo code stops the run with an IllegalStateException
 * from checkNotNull.
 */
package com.torrovik.storefront.usecases.magiccart

import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.feature.address.domain.repository.AddressRepository
import com.torrovik.feature.address.mappers.toDomainAddress
import com.torrovik.remote.models.address.Address
import com.torrovik.remote.models.category.CategoryResponse
import com.torrovik.remote.models.order.Order
import com.torrovik.remote.models.order.OrderItem
import com.torrovik.remote.models.product.Product
import com.torrovik.remote.models.product.Selection
import com.torrovik.repositories.activities.MagicCartActivity
import com.torrovik.repositories.cart.CartRepository
import com.torrovik.repositories.promocode.PromoRepository
import com.torrovik.repositories.shop.ShopRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

abstract class BaseFillOrderFromMagicCartUseCase(
    private val shopRepository: ShopRepository,
    private val promoRepository: PromoRepository,
    private val cartRepository: CartRepository,
    private val dispatchersProvider: DispatchersProvider,
    private val addressRepository: AddressRepository,
) {
    abstract suspend fun getMagicCartActivity(activityId: String): MagicCartActivity
    abstract suspend fun fetchAndSetShop(order: Order)

    suspend operator fun invoke(activityId: String) = withContext(dispatchersProvider.io) {
        val (order, promoCode, email) = getMagicCartActivity(activityId)
        // The address is read before the parallel steps run, and the cart's address is used when
        // the order's own one is null or empty.
        val address = getAddressToRestore(order)

        // awaitAll rethrows the first failure, so the cart and current address are not updated
        // when any step fails.
        listOf(
            async { completeOrder(order) },
            async { fetchAndSetPromoCode(order, promoCode) },
            async { fetchAndSetShop(order) },
        ).awaitAll()

        order.apply {
            this.address = address
            this.email = email
        }

        cartRepository.updateCart(order)
        addressRepository.setCurrentAddress(address?.toDomainAddress())

        // As the last expression of withContext, this shop id is what invoke returns.
        order.shopId
    }

    /**
     * Loads the shop menu, attaches each item's product and selections, moves coupon items into
     * bundleItems and recomputes the subtotal from what remains. For example, items costing 5 and
     * 3 plus a coupon item costing 4 give a subtotal of 8.
     */
    suspend fun completeOrder(order: Order) {
        val category = shopRepository.shopMenuSuspend(order.shopId)
        val productsMap = getProductsMap(category, order)
        val bundleCouponIds = order.coupons.orEmpty().map { it.id }.toSet()
        val couponOrderItems = mutableListOf<OrderItem>()

        for (orderItem in order.orderItems) {
            val product = checkNotNull(productsMap[orderItem.productTypeId]) {
                "Shop[${order.shopId}] doesn't have the product[${orderItem.productTypeId}] from Magic Cart"
            }

            updateOrderItem(product, orderItem)

            // Items that belong to one of the order's coupons move to the bundle items
            if (orderItem.couponId in bundleCouponIds) {
                couponOrderItems += orderItem
            }
        }

        // The first coupon becomes the order's single coupon; it is null when there are no
        // coupons.
        order.coupon = order.coupons?.firstOrNull()
        order.bundleItems = couponOrderItems
        // Removal happens after the loop, because removing entries from orderItems while iterating
        // over it would fail.
        order.orderItems.removeAll(couponOrderItems)
        // The fold starts at zero, so an order with only coupon items gets a subtotal of 0.
        order.subtotal = order.orderItems.fold(0.toBigDecimal()) { acc, orderItem -> acc + orderItem.cost }
    }

    suspend fun fetchAndSetPromoCode(order: Order, promoCode: String?) {
        if (promoCode.isNullOrBlank()) {
            return
        }

        // Only the first search result is used, even if several codes match.
        val result = promoRepository.searchPromoCodesSuspend(promoCode).promoCodes.orEmpty().firstOrNull()
        checkNotNull(result) { "Promo code[$promoCode] for Magic Cart isn't found" }

        order.promoCode = result
    }

    fun getProductsMap(categoryResponse: CategoryResponse, order: Order): Map<Long, Product> {
        val productIds = order.orderItems.map { it.productTypeId }.toSet()
        // Hidden categories are searched too, so items whose products appear only there still
        // resolve.
        val categories = categoryResponse.categories.orEmpty() + categoryResponse.hiddenCategories.orEmpty()

        // Keys are product type ids. If two products share a type id, toMap keeps the later one.
        return categories
            .asSequence()
            .flatMap { it.products.orEmpty() }
            .flatMap { product ->
                product.productTypes
                    .filter { it.typeId in productIds }
                    .map { it.typeId to product }
            }
            .toMap()
    }

    fun updateOrderItem(product: Product, orderItem: OrderItem) {
        orderItem.product = product
        // A null loyalty flag on the product counts as false.
        orderItem.isLoyaltyReward = product.isLoyaltyReward ?: false

        val selectionByIdMap = getSelectionsMap(product)
        // Each saved selection is swapped for the menu's object with the same id; null selections
        // become an empty list.
        orderItem.selections = orderItem.selections.orEmpty()
            .map { selection ->
                checkNotNull(selectionByIdMap[selection.id]) {
                    "Product[${product.productId}] doesn't have selection[${selection.id}] from Magic Cart"
                }
            }.toMutableList()
    }

    fun getSelectionsMap(product: Product): Map<Long, Selection> {
        // Selections come from the product and its similar products, along with each selection's
        // left and right parts. A selection 7 with left 8 and no right gives keys 7 and 8. For
        // duplicate ids, associateBy keeps the last one.
        return sequenceOf(product, *product.similarProducts.toTypedArray())
            .flatMap { it.addOns }
            .flatMap { it.selections.orEmpty() }
            .flatMap { sequenceOf(it, it.left, it.right) }
            .filterNotNull()
            .associateBy { it.id }
    }

    fun getAddressToRestore(order: Order): Address? {
        val address = order.address

        return if (address == null || address.isEmpty()) {
            cartRepository.cartStateFlow.value.cart.address
        } else {
            address
        }
    }
}
