/*
 * Backs the receipt screen for one past order. At construction it fills a RecyclerView with the
 * order's items and inflates a subtotal row plus the order's line items into a LinearLayout; the
 * text properties are recomputed from the order on each read. Viewing the menu first logs a
 * tracking event, then loads the shop with its schedule and opens its menu on the main thread,
 * tied to the activity's lifecycle. Reordering rebuilds the cart at once, or, when the cart
 * manager rejects the order's shop, shows a clear-cart dialog and records REORDER in
 * dialogIntentType so the dialog's confirm callback can finish the reorder.
 */
package com.torrovik.storefront.viewmodels

import android.content.res.Resources
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.managers.analytic.event.ClickedReorderEvent
import com.torrovik.core.managers.supportedtypes.SupportedTypes
import com.torrovik.core.usecases.TrackClickedViewMenuEventUseCase
import com.torrovik.core.util.extensions.roundedSubtotal
import com.torrovik.remote.models.order.Order
import com.torrovik.remote.models.order.UserFacingLineItem
import com.torrovik.remote.models.shop.ShippingType
import com.torrovik.repositories.shop.ShopRepository
import com.torrovik.repositories.shop.shopWithSchedule
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.databinding.ListitemUserFacingLineItemBinding
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.managers.UserManager
import com.torrovik.storefront.mappers.order.OrderMapper
import com.torrovik.storefront.util.BasicDialogListener
import com.torrovik.storefront.util.extension.isValidForReorder
import com.torrovik.storefront.view.ClearCartDialogFragment
import com.torrovik.storefront.viewmodels.adapters.OrderItemsAdapter
import com.torrovik.storefront.widget.CTAProgressButton
import com.torrovik.storefront.widget.SliceButton
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import java.text.SimpleDateFormat
import java.util.Locale

class ViewReceiptViewModel(
    private val activity: StorefrontActivity,
    private val resources: Resources,
    private val supportedTypes: SupportedTypes,
    private val analytics: Analytics,
    private val cartManager: CartManager,
    private val userManager: UserManager,
    private val order: Order,
    orderItemsView: RecyclerView,
    lineItemsView: LinearLayout,
    private val submitButton: CTAProgressButton,
    private val viewFullMenu: SliceButton,
    private val trackClickedViewMenuEventUseCase: TrackClickedViewMenuEventUseCase
) : BasicDialogListener {
    /**
     * Set to REORDER just before the clear-cart dialog is shown and reset to null by either dialog
     * callback, so confirming only reorders when the dialog was opened for a reorder.
     */
    var dialogIntentType: String? = null
    val submitButtonText: String = activity.getString(R.string.receipt_btn_reorder)
    /**
     * Looked up through the activity's app on every access instead of being stored.
     */
    private val shopRepository: ShopRepository
        get() = activity.app.shopRepository
    /**
     * Built on first use, which happens when the payment method text is read.
     */
    private val orderMapper: OrderMapper by lazy { OrderMapper(resources) }

    init {
        orderItemsView.adapter = OrderItemsAdapter(false, null, ApplicationLocation.ReceiptScreen, false)
            .apply { submitList(order.orderItems) }

        // Mutations go to a copy made by toMutableList, so the order's own list is untouched. A
        // null or empty list adds no rows at all, not even the subtotal.
        order.userFacingLineItems?.toMutableList()?.let { userFacingLineItems ->
            if (userFacingLineItems.isEmpty()) return@let

            // The subtotal row is shown above the order's own line items
            userFacingLineItems.add(
                0,
                UserFacingLineItem(
                    activity.getString(R.string.label_subtotal),
                    "$" + order.roundedSubtotal
                )
            )

            val inflater = LayoutInflater.from(lineItemsView.context)
            // With two line items this adds three rows: subtotal at index 0, then the items at 1
            // and 2.
            userFacingLineItems.forEachIndexed { index, userFacingLineItem ->
                val itemBinding: ListitemUserFacingLineItemBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.listitem_user_facing_line_item,
                    lineItemsView,
                    false
                )
                itemBinding.name.text = userFacingLineItem.name
                itemBinding.value.text = userFacingLineItem.value
                // The binding was inflated with attachToRoot false, so this call is what attaches
                // the row; the explicit index keeps rows in list order ahead of any children the
                // layout already had.
                lineItemsView.addView(itemBinding.root, index)
            }
        }
    }

    val shopName: String
        get() = order.shopName ?: ""

    val formattedTotal: String
        get() = resources.getString(R.string.format_receipt_total, order.total)

    /**
     * A new formatter is created on each read, using the device's current default locale; the
     * pattern yields weekday name, short month, two-digit day, then 12-hour time with AM/PM marker
     * and time zone.
     */
    private val dateFormat: SimpleDateFormat
        get() = SimpleDateFormat(
            DATE_FORMAT_STRING,
            Locale.getDefault()
        )

    /**
     * Falls back to "N/A" when the order has no purchase date.
     */
    val formattedOrderPlaced: String
        get() = order.datePurchased?.let { dateFormat.format(it) } ?: "N/A"

    private val paymentMethod: String
        get() = orderMapper.getReceiptPaymentMethodText(order)

    val formattedPaymentMethod: String
        get() = paymentMethod

    val formattedPersonalDetails: String
        get() = resources.getString(
            R.string.format_personal_details,
            order.deliveryName,
            order.deliveryTelephone
        )

    /**
     * Line two is joined with one space only when non-empty, e.g. "12 Main St" plus "Apt 4" in
     * "Springfield OR" gives "12 Main St Apt 4, Springfield OR".
     */
    private val address: String
        get() = "${order.deliveryAddress}${if (order.deliveryAddressLineTwo.isNullOrEmpty()) "" else " " + order.deliveryAddressLineTwo}, ${order.deliveryCity} ${order.deliveryState}"

    val formattedOrderFulfillmentMode: String
        get() {
            // Every shipping type other than PICKUP shows the delivery address.
            return if (order.shippingType == ShippingType.PICKUP) {
                activity.getString(R.string.receipt_orderfulfillment_pickup)
            } else {
                address
            }
        }

    /**
     * True only for a non-null, non-empty instruction; whitespace-only text still counts as
     * present.
     */
    fun displaySpecialInstructions(): Boolean =
        order.deliveryInstruction != null && order.deliveryInstruction != ""

    val specialInstructions: String?
        get() = order.deliveryInstruction

    val formattedOrderNum: String
        get() = order.id.toString()

    fun onClickViewFullMenu() {
        trackClickedViewMenuEventUseCase(
            TrackClickedViewMenuEventUseCase.TrackClickedViewMenuEventParams(
                shopId = order.shopId,
                location = ApplicationLocation.OrderDetailsScreen
            )
        )
        // The event is tracked before the shop loads, so it is logged even when loading fails.
        launchMenuActivity()
    }

    private fun launchMenuActivity() {
        // Results arrive on the main thread and the subscription is disposed with the activity's
        // lifecycle scope; a failure is only logged, and no menu opens.
        shopRepository
            .shopWithSchedule(
                order.shopId,
                supportedTypes.getConditions(),
                supportedTypes.getPricing()
            )
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(activity.storefrontDelegate.lifecycleScopeProvider))
            .subscribe(
                { shopResponse ->
                    activity.app.shopMenuLauncher.launch(activity, shopResponse.shop.shopId, ViewReceiptViewModel::class.java.simpleName)
                },
                { error ->
                    Logger.log {
                        level = Level.ERROR
                        message = "Could not load shop"
                        throwable = error
                    }
                }
            )
    }

    fun isValidForReorder(): Boolean = order.isValidForReorder()

    fun onClickStartReorder() {
        // Logged before the cart check, so every click is counted whichever path follows.
        analytics.logEvent(ClickedReorderEvent(CONTEXT, order.ordinalNumberInOrdersList))

        if (cartManager.isShopValidForCart(order.shopId)) {
            launchReorderActivity()
        } else {
            dialogIntentType = REORDER
            getClearCartDialogFragment().show(activity.supportFragmentManager, "clear_cart_dialog")
        }
    }

    private fun launchReorderActivity() {
        // Order matters: clearing first means the cart ends up holding only this order's
        // fulfillment details and items. The progress pair passes the show callback first and the
        // hide callback second.
        cartManager.clearCart()
        cartManager.copyOrderFulfillmentDetailsToCart(order, userManager)
        cartManager.addAllReorderItems(
            order = order,
            activity = activity,
            progressLoadingCallbackFunctions = ::showProgressBar to ::hideProgressBar,
            storefrontDelegate = activity.storefrontDelegate,
            location = ApplicationLocation.ReceiptScreen
        )
    }

    fun showProgressBar() {
        // viewFullMenu is handed to the spinner call along with the submit button.
        submitButton.showProgressSpinner(viewFullMenu)
    }

    fun hideProgressBar() {
        submitButton.hideProgressSpinner()
    }

    override fun onClickConfirm() {
        // Confirming a dialog that was not opened for a reorder does nothing beyond clearing the
        // intent.
        if (dialogIntentType == REORDER) launchReorderActivity()

        dialogIntentType = null
    }

    override fun onClickReject() {
        dialogIntentType = null
    }

    private fun getClearCartDialogFragment(): ClearCartDialogFragment {
        // The dialog is labelled with the shop currently in the cart, which may be null.
        return ClearCartDialogFragment.newInstance(cartManager.shop?.name)
    }

    companion object {
        private const val DATE_FORMAT_STRING = "EEEE, MMM dd 'at' hh:mma zzz"
        private const val CONTEXT = "order_history"
        /**
         * Public, unlike the other constants, and compared against dialogIntentType.
         */
        const val REORDER = "reorder"
    }
}
