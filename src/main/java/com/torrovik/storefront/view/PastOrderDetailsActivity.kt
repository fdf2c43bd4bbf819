/*
 * Shows the details of a past order that arrives as a parcelable intent extra. It lists the
 * order's products and reacts to one-off actions from PastOrderDetailsViewModel. onCreate must
 * bind the layout before anything else, because the binding getter throws until _binding is set.
 * It then passes the order to the view model, sets up the product list and starts observing.
 * Actions lead to a clear-cart dialog, a receipt sheet, closing the screen, or adding the order's
 * items to the cart through CartManager. When the dialog is confirmed, the click is sent back to
 * the view model.
 */
package com.torrovik.storefront.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrovik.remote.models.order.Order
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.ActivityPastOrderDetailsBinding
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.models.order.OrderTrackingProductItem
import com.torrovik.storefront.util.BasicDialogListener
import com.torrovik.storefront.util.extension.clearAndObserve
import com.torrovik.storefront.view.general.adapter.RecyclerListAdapter
import com.torrovik.storefront.viewmodels.PastOrderDetailsViewModel
import com.torrovik.storefront.widget.ViewReceiptBottomSheetModal
import javax.inject.Inject

class PastOrderDetailsActivity : Hilt_PastOrderDetailsActivity(), BasicDialogListener {
    override val viewModel by viewModels<PastOrderDetailsViewModel>()

    private var _binding: ActivityPastOrderDetailsBinding? = null
    /**
     * Any view access before initBinding runs fails here, so every binding use has to come after
     * it in onCreate.
     */
    private val binding get() = _binding ?: error(
        "ActivityPastOrderDetailsBinding is not initialized"
    )

    @Inject
    lateinit var cartManager: CartManager

    companion object {
        private const val EXTRA_ORDER: String = "extra_order"

        /**
         * Stores the order under EXTRA_ORDER, the same key that checkProvidedOrder reads it back
         * with.
         */
        fun newIntent(context: Context, order: Order): Intent =
            Intent(context, PastOrderDetailsActivity::class.java).apply {
                putExtra(EXTRA_ORDER, order)
            }
    }

    private val productAdapter = RecyclerListAdapter<OrderTrackingProductItem>(
        itemContainer = R.layout.item_order_tracking_product
    )

    override fun onClickReject() {
        // Not needed here
    }

    /**
     * Called by the clear-cart dialog, which gets this activity as its listener in
     * showClearCartDialog.
     */
    override fun onClickConfirm() {
        viewModel.onClickConfirm()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding()
        checkProvidedOrder()
        initOrderItemsRecyclerView()

        observeActions()
        observeProductItems()
    }

    /**
     * The default back handling runs first, and only then is the view model told that the details
     * screen is closing.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        viewModel.closeOrderDetailsScreen()
    }

    private fun initBinding() {
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_past_order_details)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
    }

    /**
     * With no order extra the activity calls finish, but onCreate still goes on to set up the list
     * and the observers.
     */
    private fun checkProvidedOrder() {
        intent.getParcelableExtra<Order>(EXTRA_ORDER)?.let {
            viewModel.setOrderDetails(it)
        } ?: run { finish() }
    }

    private fun initOrderItemsRecyclerView() = with(binding) {
        val manager = LinearLayoutManager(this@PastOrderDetailsActivity)

        orderItems.apply {
            isNestedScrollingEnabled = false
            layoutManager = manager
            // Not fixed size, since the list's height changes as product items are submitted.
            setHasFixedSize(false)
            adapter = productAdapter
        }
    }

    private fun observeActions() {
        // Each action maps to a single UI effect, and None does nothing.
        viewModel.actions.clearAndObserve(this) { action ->
            when (action) {
                is PastOrderDetailsViewModel.Action.ShowClearCartDialog ->
                    showClearCartDialog(action.shopName)

                is PastOrderDetailsViewModel.Action.AddAllReorderItemsToCart ->
                    addAllReorderItemsToCart(action.order)

                is PastOrderDetailsViewModel.Action.CloseDetails ->
                    finish()

                PastOrderDetailsViewModel.Action.None ->
                    Unit

                is PastOrderDetailsViewModel.Action.ViewReceipt ->
                    ViewReceiptBottomSheetModal
                        .newInstance(order = action.order, trackingOrder = null)
                        .show(supportFragmentManager, "ViewReceiptBottomSheetModal")
            }
        }
    }

    private fun observeProductItems() {
        // Each emitted list replaces the adapter's contents through submitList.
        viewModel.productItems.observe(this) {
            productAdapter.submitList(it)
        }
    }

    private fun showClearCartDialog(shopName: String?) {
        val clearDialog = ClearCartDialogFragment.newInstance(shopName, this)

        clearDialog.show(supportFragmentManager, "clear_cart_dialog")
    }

    private fun addAllReorderItemsToCart(order: Order) {
        // Holds references to both spinner methods, show first and hide second, and passes them to
        // CartManager together with the order.
        val hideReorderButtonSpinner = Pair(::showReorderButtonSpinner, ::hideReorderButtonSpinner)
        cartManager.addAllReorderItems(order, this, hideReorderButtonSpinner, storefrontDelegate, true)
    }

    internal fun showReorderButtonSpinner() {
        binding.reorderButton.showProgressSpinner()
    }

    internal fun hideReorderButtonSpinner() {
        binding.reorderButton.hideProgressSpinner()
    }
}
