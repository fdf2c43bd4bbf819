/*
 * Shows a list of past orders backed by PastOrdersViewModel. onCreate inflates the data-bound
 * layout, wires the view model and adapter into it and sets up the toolbar. It then starts
 * observing the view model's order list and its one-off actions. Order taps in the adapter go to
 * the view model, which answers through actions that toggle the spinner, open a receipt screen or
 * close this screen with a result code.
 */
package com.torrovik.storefront.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.torrovik.remote.models.order.Order
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.ActivityPastOrdersBinding
import com.torrovik.storefront.util.extension.clearAndObserve
import com.torrovik.storefront.util.extension.setupHomeAsUpButton
import com.torrovik.storefront.viewmodels.PastOrdersViewModel
import com.torrovik.storefront.viewmodels.adapters.PastOrdersAdapter
import com.torrovik.storefront.widget.DividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PastOrdersActivity : Hilt_PastOrdersActivity() {

    override val viewModel by viewModels<PastOrdersViewModel>()

    /**
     * Created lazily on first access in initBinding; clicks are passed back to the view model
     * rather than handled here.
     */
    private val pastOrdersAdapter: PastOrdersAdapter by lazy {
        PastOrdersAdapter(app, object : PastOrdersAdapter.Callback {
            override fun onClickPastOrder(order: Order) = viewModel.onPastOrderClick(order)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityPastOrdersBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_past_orders
        )
        initBinding(binding)
        val toolbar: Toolbar = binding.toolbar
        initSupportActionBar(toolbar)

        observePastOrdersList()
        observeActions()
    }

    private fun initBinding(binding: ActivityPastOrdersBinding) {
        binding.viewModel = viewModel
        // Setting the lifecycle owner lets LiveData expressions in the layout update while this
        // activity is active.
        binding.lifecycleOwner = this

        binding.pastOrdersContainer.adapter = pastOrdersAdapter
        binding.pastOrdersContainer.addItemDecoration(DividerItemDecoration(this, null))

    }

    private fun initSupportActionBar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        supportActionBar?.let { it.setupHomeAsUpButton() }
    }

    private fun observePastOrdersList() {
        val liveData = viewModel.pastOrders
        // Observed with this activity as owner, so updates stop once it is destroyed.
        liveData.observe(this) { pastOrders ->
            pastOrdersAdapter.replaceItems(pastOrders)
        }
    }

    private fun observeActions() {
        viewModel.actions.clearAndObserve(this) { action ->
            when (action) {
                is PastOrdersViewModel.Action.ShowLoadingSpinner -> storefrontDelegate.showLoadingSpinner()
                is PastOrdersViewModel.Action.HideLoadingSpinner -> storefrontDelegate.hideLoadingSpinner()
                is PastOrdersViewModel.Action.StartViewReceiptActivity -> {
                    val intent = ViewReceiptActivity.newIntent(this, action.pastOrder)
                    startActivity(intent)
                }
                is PastOrdersViewModel.Action.StartYourOrderClick -> {
                    // Returns result code 2006 to any caller waiting for a result, then closes
                    // this screen.
                    setResult(2006)
                    finish()
                }
                PastOrdersViewModel.Action.None -> { }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent {
            return Intent(context, PastOrdersActivity::class.java)
        }
    }
}
