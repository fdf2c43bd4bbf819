/*
 * Shows the receipt of one Order passed in the launching intent. When the order is missing,
 * onCreate logs a warning and closes without setting a layout. Otherwise it builds a
 * ViewReceiptViewModel from the app's managers, an analytics use case and the layout's own views,
 * and sets up the toolbar with an up button. Confirm and reject answers from a basic dialog are
 * passed on to that view model.
 */
package com.torrovik.storefront.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrovik.core.managers.supportedtypes.SupportedTypes
import com.torrovik.core.usecases.TrackClickedViewMenuEventUseCase
import com.torrovik.remote.models.order.Order
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.databinding.ActivityViewReceiptBinding
import com.torrovik.storefront.util.BasicDialogListener
import com.torrovik.storefront.util.extension.setupHomeAsUpButton
import com.torrovik.storefront.viewmodels.ViewReceiptViewModel
import com.torrovik.storefront.widget.DividerItemDecoration
import com.torrovik.utils.logger.core.EventType
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger

class ViewReceiptActivity : StorefrontActivity(), BasicDialogListener {
    /**
     * Set in onCreate and read by the dialog callbacks; it stays null when no order was given, so
     * those callbacks then do nothing.
     */
    var viewModel: ViewReceiptViewModel? = null

    companion object {
        /**
         * Private, so newIntent is the only writer of the order extra read in onCreate.
         */
        private const val EXTRA_ORDER = "extra_order"

        @JvmStatic
        fun newIntent(context: Context, order: Order): Intent =
            Intent(context, ViewReceiptActivity::class.java).apply {
                putExtra(EXTRA_ORDER, order)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val order = intent.getParcelableExtra<Order>(EXTRA_ORDER)
        // The return stops onCreate before any layout or view model is made, because finish alone
        // does not end this call.
        if (order == null) {
            Logger.log {
                level = Level.WARNING
                message = "No order provided!"
                attributes = mutableMapOf(
                    "Event Type" to EventType.EXPECTED_OBJECT_MISSING,
                )
            }

            finish()
            return
        }

        val binding = DataBindingUtil.setContentView<ActivityViewReceiptBinding>(this, R.layout.activity_view_receipt)

        val resources = app.resources
        val typeUtils = SupportedTypes.getInstance()
        val analytics = app.analytics
        val cartManager = app.cartManager

        val userManager = app.userManager
        val orderItemsContainer = binding.orderitemsContainer
        val lineItems = binding.lineItems
        val submitButton = binding.submitButton
        val viewFullMenuButton = binding.viewFullMenuButton
        val trackClickedViewMenuEventUseCase = TrackClickedViewMenuEventUseCase(analytics)
        // The view model is handed the recycler and button views directly along with the order,
        // and is read back from the binding so the activity can forward callbacks to it.
        binding.viewModel = ViewReceiptViewModel(
            this,
            resources,
            typeUtils,
            analytics,
            cartManager,
            userManager,
            order,
            orderItemsContainer,
            lineItems,
            submitButton,
            viewFullMenuButton,
            trackClickedViewMenuEventUseCase
        )
        viewModel = binding.viewModel

        // The order items list needs a layout manager before it can lay out rows;
        // LinearLayoutManager stacks them vertically.
        binding.orderitemsContainer.layoutManager = LinearLayoutManager(this)
        binding.orderitemsContainer.addItemDecoration(DividerItemDecoration(this, 0))

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setupHomeAsUpButton()
    }

    override fun onClickConfirm() {
        viewModel?.onClickConfirm()
    }

    override fun onClickReject() {
        viewModel?.onClickReject()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Home is consumed here with navigateUpToExistingActivity in place of the default
                // up handling; other items go to super.
                navigateUpToExistingActivity()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
