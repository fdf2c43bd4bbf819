/*
 * Binds one cart row to either a single order item or a coupon bundle of order items, never both
 * at once, and feeds the matching items to the selections adapter. The display properties read
 * whichever of the two is set and fall back to empty text. Clicks report an analytics event and
 * may open the item details screen, while delete and quantity changes go to the optional cart view
 * model. The row's position is the order item's index in the application cart's item list.
 */
package com.torrovik.storefront.viewmodels

import android.content.Context
import android.view.View

import androidx.databinding.BaseObservable

import com.torrovik.analytics.core.ApplicationElement
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.domain.usecase.GetProductDescriptionUseCase
import com.torrovik.core.usecases.GetProductDescriptionUseCaseImpl
import com.torrovik.core.usecases.TrackProductClickedEventUseCase
import com.torrovik.core.util.extensions.isDetailsPhotoAvailable
import com.torrovik.core.utils.extensions.toFormattedPriceString
import com.torrovik.remote.models.cart.Cart
import com.torrovik.remote.models.coupon.Coupon
import com.torrovik.remote.models.order.OrderItem
import com.torrovik.remote.models.product.Product
import com.torrovik.remote.models.product.ProductType
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.view.ItemDetailsActivity
import com.torrovik.storefront.viewmodels.adapters.SelectionsAdapter
import com.torrovik.storefront.viewmodels.util.ChargeForExtrasOrderItem

import java.math.BigDecimal

class ItemOrderItemViewModel(
    val isEditable: Boolean,
    private val context: Context,
    private val cartViewModel: CartViewModel?,
    private val location: ApplicationLocation,
    val chargeForExtras: Boolean,
    val adapter: SelectionsAdapter = SelectionsAdapter(chargeForExtras),
    private val getProductDescriptionUseCase: GetProductDescriptionUseCase =
        GetProductDescriptionUseCaseImpl(context.resources)
) : BaseObservable() {
    /**
     * Setting a non-null item shows it alone in the adapter and clears bundle; clearing bundle
     * calls its setter with null, so the two setters do not loop.
     */
    var orderItem: OrderItem? = null
        set(value) {
            field = value
            if (value != null) {
                adapter.submitList(listOf(value))
                bundle = null
            }
            notifyChange()
        }
    /**
     * A coupon with its items; setting it lists those items in the adapter and clears orderItem
     * the same way.
     */
    var bundle: Pair<Coupon, List<OrderItem>>? = null
        set(value) {
            field = value
            if (value != null) {
                adapter.submitList(value.second)
                orderItem = null
            }
            notifyChange()
        }

    val name: CharSequence
        get() {
            // The product's name wins over the stored productName; a bundle shows the coupon name
            // instead.
            orderItem?.let { return it.product?.name ?: it.productName.orEmpty() }
            return bundle?.first?.name.orEmpty()
        }

    /**
     * True only for a single item that has selections or whose isNamesEquals is false; always
     * false for a bundle.
     */
    val isDescriptionVisible: Boolean
        get() = orderItem.run { this != null && (selections?.isNotEmpty() == true || this.isNamesEquals.not()) }

    val description: CharSequence
        get() = createDescriptionString(orderItem) ?: ""

    val specialInstructionsDesc: CharSequence
        get() = if (hasSpecialInstructions()) buildString {
            append('“')
            append(orderItem!!.specialInstructions)
            append('”')
        } else ""

    /**
     * A bundle has no item quantity, so it shows 1.
     */
    val quantity: CharSequence
        get() = orderItem?.productQuantity?.toString() ?: "1"

    val cost: CharSequence
        get() = orderItem?.cost?.toFormattedPriceString()
            ?: bundle?.let { createBundlePriceCostString(it.first, it.second) }
            ?: ""

    /**
     * indexOf matches by equality and gives -1 when the item is not in the cart, as for a bundle.
     */
    val index: Int
        get() = StorefrontApplication.getApplication(context).cartManager.cart.orderItems.indexOf(orderItem)

    /**
     * Tracking runs on every click; the details screen opens only for an editable single item with
     * both a product and a product type.
     */
    fun onClick(view: View) {
        val cart = StorefrontApplication.getApplication(view.context).cartManager.cart
        trackProductClickedEvent(
            orderItem,
            cart,
            StorefrontApplication.getApplication(view.context).trackProductClickedEventUseCase
        )
        if (isEditable && (bundle == null)) {
            val product = orderItem?.product
            val productType = orderItem?.productType
            if (null != product && productType != null) {
                navigateToItemDetails(view.context, product, productType, cart.orderItems.indexOf(orderItem))
            }
        }
    }

    /**
     * On the cart screen a bundle shows the coupon discountAmount, plus the sum of item
     * selectionCost when extras are charged; e.g. 10.00 with selection costs 0.50 and 1.00 gives
     * 11.50. Elsewhere it sums item cost. A null discountAmount yields 0.
     */
    private fun createBundlePriceCostString(coupon: Coupon, items: List<OrderItem>): String {
        // Price is calculated differently on the Cart screen than elsewhere
        return (if (location == ApplicationLocation.CartScreen) {
            if (chargeForExtras) {
                coupon.discountAmount?.add(items.fold(BigDecimal.valueOf(0)) { acc, cur ->
                    acc.add(cur.selectionCost)
                })
            } else {
                coupon.discountAmount?.add(BigDecimal.ZERO)
            }
        } else {
            items.fold(BigDecimal.valueOf(0)) { acc, cur -> acc.add(cur.cost) }
        } ?: BigDecimal.ZERO).toFormattedPriceString()
    }

    private fun navigateToItemDetails(
        context: Context,
        product: Product,
        productType: ProductType,
        index: Int
    ) {
        context.startActivity(
            ItemDetailsActivity.newIntent(context, index, product.isDetailsPhotoAvailable(), location)
        )

        // The edit is reported after the activity starts, with the item's productTypeId.
        StorefrontApplication.getApplication(context).storefrontAnalytics
            .onClickEditProduct(product, productType, orderItem?.productTypeId)
    }

    /**
     * The selections, one a line, each after the topping_plus label; empty without selections.
     */
    val toppingsDesc: CharSequence
        get() = orderItem?.selections.orEmpty().joinToString("\n") {
            context.getString(R.string.topping_plus) + " " + it.name
        }

    fun hasToppings(): Boolean {
        return orderItem?.selections?.isNotEmpty() == true
    }

    fun shouldShowDescription(): Boolean = isDescriptionVisible

    fun shouldShowName(): Boolean {
        return orderItem?.couponId != null
    }

    fun hasSpecialInstructions(): Boolean {
        return orderItem?.specialInstructions.run { this != null && this.isNotEmpty() }
    }

    /**
     * A bundle is removed by deleting its coupon, and a single item is deleted directly; nothing
     * happens without a cart view model.
     */
    fun onClickDeleteOrderItem() {
        if (bundle != null) {
            cartViewModel?.onClickDeleteCoupon() ?: return
        } else {
            orderItem?.also { orderItem ->
                cartViewModel?.onClickDeleteOrderItem(orderItem)
            }
        }
    }

    /**
     * Steps that go below 1 are ignored: quantity 1 with a change of -1 gives 0 and leaves the
     * item untouched, so no edit is reported.
     */
    fun onQuantityStep(quantityChange: Int) {
        orderItem?.also { orderItem ->
            val newQuantity = orderItem.productQuantity + quantityChange
            if (newQuantity > 0) {
                orderItem.productQuantity = newQuantity
                cartViewModel?.onEditQuantity()
            }
        }
    }

    /**
     * Takes the id and price from the product's first product type and the position from the
     * item's index in the cart, and always reports under the cart screen location.
     */
    private fun trackProductClickedEvent(
        orderItem: OrderItem?,
        cart: Cart,
        trackEventUseCase: TrackProductClickedEventUseCase,
    ) {
        val product: Product? = orderItem?.product

        val eventDataSet = TrackProductClickedEventUseCase.EventDataSet(
            shopId = cart.shopId,
            productTypeId = product?.productTypes?.first()?.typeId,
            productId = product?.productId,
            price = product?.productTypes?.first()?.price,
            false,
            productPosition = cart.orderItems.indexOf(orderItem),
            bestSeller = product?.bestSeller
        )

        trackEventUseCase.invoke(
            data = eventDataSet,
            location = ApplicationLocation.CartScreen,
            element = ApplicationElement.ProductListModule,
        )
    }

    private fun createDescriptionString(orderItem: OrderItem?): String? {
        return orderItem?.let {
            // compareTo ignores BigDecimal scale, so a cost of 0.00 counts as zero; only a
            // positive selection cost with extras charged uses the ChargeForExtrasOrderItem
            // wrapper.
            return if (chargeForExtras && orderItem.selectionCost.compareTo(BigDecimal.ZERO) > 0) {
                getProductDescriptionUseCase.invoke(ChargeForExtrasOrderItem(orderItem))
            } else {
                getProductDescriptionUseCase.invoke(orderItem)
            }
        }
    }


}
