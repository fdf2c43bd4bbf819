/*
 * Shows the order options selector and turns its view model's actions into navigation. The view
 * model comes from a factory that needs the storefront application, and it is bound into a
 * data-bound layout. OpenOrderFulfilmentScreen starts OrderFulfillmentDetailsActivity,
 * OpenAddressAndOrderInformation starts AddressAndOrderFulfillmentActivity, and None does nothing.
 * The view model is set in onCreateView and observed in onActivityCreated, so observation starts
 * only after the view and view model exist.
 */
package com.torrovik.storefront.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.torrovik.addressmanagement.ui.AddressAndOrderFulfillmentActivity
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.FragmentOrderOptionsSelectorBinding
import com.torrovik.storefront.util.extension.clearAndObserve
import com.torrovik.storefront.view.OrderFulfillmentDetailsActivity
import com.torrovik.storefront.view.general.GeneralFragment
import com.torrovik.storefront.viewmodels.fragment.OrderOptionsSelectorViewModel

class OrderOptionsSelectorFragment : GeneralFragment<OrderOptionsSelectorViewModel>() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // When storefrontApplication is null, no view model is built here. The binding then gets
        // whatever viewModel already holds, and no actions are observed.
        storefrontApplication?.let {
            // The provider is scoped to this fragment, so the same view model instance is returned
            // while the fragment's store survives, including across configuration changes.
            viewModel = ViewModelProvider(this, OrderOptionsSelectorViewModel.viewModelFactory(it))
                .get(OrderOptionsSelectorViewModel::class.java)
        }

        val binding: FragmentOrderOptionsSelectorBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_order_options_selector, container, false
            )

        binding.viewModel = viewModel
        binding.lifecycleOwner = this.viewLifecycleOwner

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel?.let {
            it.actions.clearAndObserve(viewLifecycleOwner) { action ->
                when (action) {
                    OrderOptionsSelectorViewModel.Action.OpenOrderFulfilmentScreen -> {
                        // Navigation is skipped when the fragment has no activity, since the
                        // intent needs it as context.
                        activity?.let {
                            startActivity(OrderFulfillmentDetailsActivity.newIntent(it))
                        }
                    }
                    is OrderOptionsSelectorViewModel.Action.OpenAddressAndOrderInformation -> {
                        activity?.let {
                            startActivity(AddressAndOrderFulfillmentActivity.newIntent(it))
                        }
                    }
                    OrderOptionsSelectorViewModel.Action.None -> {
                        // Do nothing
                    }
                }
            }
        }
    }

    companion object {
        fun getInstance(): OrderOptionsSelectorFragment {
            return OrderOptionsSelectorFragment()
        }
    }
}
