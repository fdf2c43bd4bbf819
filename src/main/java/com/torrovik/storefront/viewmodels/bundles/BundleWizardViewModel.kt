/*
 * Runs one step of a bundle wizard, where each step configures the order item at `state.index`. On
 * construction it loads that step's product, product type, saved special instructions and grouped
 * selections, the selections resolved against the product's add-ons. It builds button text and
 * recomputes it whenever `selections` reports a change. `onClickNext` writes the choices back into
 * the order item. On the last step it adds the whole bundle to the cart; otherwise it increments
 * `state.index` and pushes a new screen for the next step. Because `BundlesState` is shared by
 * every step, `onClickNext` and `handleBack` move the same index.
 */
package com.torrovik.storefront.viewmodels.bundles

import android.view.View

import androidx.databinding.Observable

import com.bluelinelabs.conductor.Router
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.core.util.extensions.applySelections
import com.torrovik.core.util.extensions.groupedSelectionsOrEmpty
import com.torrovik.remote.models.order.OrderItem
import com.torrovik.remote.models.product.GroupedSelection
import com.torrovik.remote.models.product.Product
import com.torrovik.remote.models.product.ProductAddOn
import com.torrovik.remote.models.product.ProductType
import com.torrovik.remote.models.product.calculateSelectionsCost
import com.torrovik.storefront.R
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.util.ObservableField
import com.torrovik.storefront.util.extension.listOfDoubledToppingStrings
import com.torrovik.storefront.view.bundles.BundleWizardScreen
import com.torrovik.storefront.viewmodels.ViewModel

import java.math.BigDecimal

class BundleWizardViewModel(
    private val screen: BundleWizardScreen,
    private val state: BundlesState,
    private val analytics: StorefrontAnalytics
) : ViewModel {
    val specialRequests = ObservableField("")
    val productAddOns: ObservableField<List<ProductAddOn>> = ObservableField(emptyList())
    /**
     * `state.index` must be valid in both `orderItems` and `productTypeIds`. `fillInOrderItem`
     * mutates this object, which is the same one held in `state.orderItems`.
     */
    private val orderItem: OrderItem = state.orderItems[state.index]
    private val productTypeId = state.productTypeIds[state.index]
    private val product = state.productTypeIdMap[productTypeId] ?: Product()
    /**
     * `first` throws `NoSuchElementException` when no product type of the product has `typeId`
     * equal to `productTypeId`.
     */
    private val productType: ProductType =
        product.productTypes.first { productType -> productType.typeId == productTypeId }
    private val cartManager: CartManager = screen.cartManager
    private val router: Router = screen.router
    /**
     * `title` is a computed getter with no backing field, so reading it here works because
     * `product` is already assigned above.
     */
    private val productName = ObservableField(title)
    /**
     * The shop id falls back to 0 when the state has no shop.
     */
    val trackDoubleToppings: (Boolean, String) -> Unit = { isDoubled: Boolean, toppingName: String ->
        analytics.onDoubleToppingsToggleClicked(
            isDoubled,
            state.shop?.shopId ?: 0,
            productName.get(),
            toppingName
        )
    }

    val specialRequestCharMaxCount = ObservableField(240)

    val selections: ObservableField<MutableSet<GroupedSelection>>
    val actionText: ObservableField<String>

    val title: String
        get() = product.name ?: DEFAULT_TITLE
    val description: String
        get() = product.description.orEmpty()

    /**
     * `selections` must be set before `actionText`, because `createActionString` reads it when
     * extras are charged. The observer is attached last, so the initial text is set directly
     * rather than by a callback.
     */
    init {
        productAddOns.set(product.addOns)
        orderItem.specialInstructions?.let { specialRequests.set(it) }
        selections =
            ObservableField(orderItem.groupedSelectionsOrEmpty.resolveSelectionsFromAddOns(product.addOns).toMutableSet())

        actionText =
            ObservableField(createActionString())
        addOnSelectionChangeObservation()
    }

    companion object {
        const val DEFAULT_TITLE: String = "Bundle"
    }

    // Replaces each grouped selection with the matching add-on selection (or its left/right half) found by ID.
    private fun Set<GroupedSelection>.resolveSelectionsFromAddOns(addOns: List<ProductAddOn>): Set<GroupedSelection> {
        if (isEmpty()) return this

        // A selection with no match in any add-on is dropped. Example: a grouped selection with id
        // 7 and count 2, where some add-on selection has `right.id` 7, becomes that right half
        // with count 2.
        return mapNotNull { groupedSelection ->
            val targetId = groupedSelection.selection.id
            val targetCount = groupedSelection.count

            val productAddOn =
                addOns.firstNotNullOfOrNull {
                    // Add-ons whose `selections` is null are skipped. The first add-on with a
                    // matching entry wins.
                    it.selections?.firstOrNull {
                        it.id == targetId ||
                            it.left?.id == targetId ||
                            it.right?.id == targetId
                    }
                } ?: return@mapNotNull null

            val left = productAddOn.left
            val right = productAddOn.right
            // The left half is checked before the right, and the whole selection is used only when
            // neither half has the target id.
            val selectionValue =
                if (left != null && left.id == targetId) {
                    left
                } else if (right != null && right.id == targetId) {
                    right
                } else {
                    productAddOn
                }

            GroupedSelection(
                selection = selectionValue,
                count = targetCount
            )
        }.toSet()
    }

    private fun addOnSelectionChangeObservation() {
        selections.addOnPropertyChangedCallback(
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    actionText.set(createActionString())
                }
            }
        )
    }

    fun hasDescription(): Boolean = !product.description.isNullOrEmpty()
    val productTypeDescription: String get() = productType.title
    /**
     * Prices are hidden unless the bundle's parameters set `chargeForExtras`; null parameters
     * count as not charging.
     */
    fun hideSelectionPrices(): Boolean = !(state.bundle.parameters?.chargeForExtras ?: false)

    /**
     * Does nothing when the state has no shop. Tracking runs before `fillInOrderItem` because it
     * compares against the order item's instructions as they were before this step overwrites
     * them.
     */
    fun onClickNext(view: View) {
        val shop = state.shop ?: return

        trackIfNewInstructionWasAdded()
        val groupedSelections = selections.get()

        fillInOrderItem(groupedSelections)

        analytics.onDoubleToppingsBundleItemAdded(
            shop.shopId,
            shop.name.orEmpty(),
            product.name.orEmpty(),
            groupedSelections.listOfDoubledToppingStrings()
        )
        // Example: with three product types, indices 0 and 1 push the next screen and index 2 adds
        // the bundle to the cart.
        if (state.index == state.productTypeIds.size - 1) {
            cartManager.shop = shop
            cartManager.addBundle(state.bundle, state.orderItems)
            analytics.onBundleAdded(state.bundle)
            screen.returnToDealsActivity()
        } else {
            // The new screen receives the same state, so its view model reads the incremented
            // index.
            state.index++
            router.pushController(screen.createHorizontalTransactionGoto(BundleWizardScreen(state)))
        }
    }

    /**
     * Example: on the last step with extras charged, a discount of 10.00 and a selections cost of
     * 2.50 give the add-to-cart text with 12.50. A null discount passes null to the formatter.
     */
    private fun createActionString(): String {
        val isExtrasCharged = state.bundle.parameters?.chargeForExtras ?: false
        val shouldCheckout = state.index == state.productTypeIds.lastIndex
        val bundleDiscount = state.bundle.discountAmount

        return when {
            shouldCheckout && isExtrasCharged -> {
                val amount = bundleDiscount?.add(calculateSelectionsCost())
                screen.application.getString(
                    R.string.format_btn_add_bundle_to_cart,
                    formatPrice(amount)
                )
            }
            shouldCheckout -> {
                screen.application.getString(
                    R.string.format_btn_add_bundle_to_cart,
                    formatPrice(state.bundle.discountAmount)
                )
            }
            isExtrasCharged -> {
                val amount = bundleDiscount?.add(calculateSelectionsCost())
                screen.application.getString(
                    R.string.format_btn_next_step,
                    formatPrice(amount)
                )
            }
            else -> {
                screen.application.getString(R.string.btn_next_step)
            }
        }
    }

    private fun formatPrice(price: BigDecimal?) = screen.application.getString(
        R.string.btn_price_format,
        price
    )

    /**
     * Adds the current step's selection prices to the selection costs of all earlier order items.
     * Items at `state.index` or later are excluded. For example, at index 2 it counts items 0 and
     * 1 plus the current selections.
     */
    private fun calculateSelectionsCost(): BigDecimal {
        val groupedSelectionsTotal = selections.get().sumOf {
            it.price
        }
        val orderItemsTotal = state.orderItems
            .take(state.index)
            .sumOf { it.selections?.calculateSelectionsCost() ?: BigDecimal.ZERO }

        return orderItemsTotal + groupedSelectionsTotal
    }

    /**
     * Steps the shared index back by one. It stays at 0 on the first step.
     */
    fun handleBack() {
        if (state.index == 0) return
        state.index--
    }

    /**
     * Reports a new instruction only when the trimmed text is non-blank and the order item had no
     * instructions before. Editing existing instructions sends no event.
     */
    fun trackIfNewInstructionWasAdded() {
        product.let { product ->
            val newInstructionSet = specialRequests.get().trim()
            val orderItemInstruction = orderItem.specialInstructions

            if (!newInstructionSet.isBlank() &&
                orderItemInstruction.isNullOrBlank() &&
                newInstructionSet != orderItemInstruction
            ) {
                analytics.onSpecialInstructionAddedToProduct(
                    product,
                    productTypeId,
                    newInstructionSet
                )
            }
        }
    }

    /**
     * Forces a quantity of 1 and tags the item with the bundle id as `couponId`. The instructions
     * are stored untrimmed, even though tracking compared the trimmed text.
     */
    private fun fillInOrderItem(groupSelections: Set<GroupedSelection>) {
        orderItem.specialInstructions = specialRequests.get()
        orderItem.product = product
        orderItem.productTypeId = productTypeId
        orderItem.productQuantity = 1
        orderItem.couponId = state.bundle.id
        orderItem.applySelections(groupSelections)
    }

    override fun onDestroy() {}
}
