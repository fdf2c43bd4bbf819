/*
 * Shows the post-order tracking screen inside a bottom navigation tab. onCreateView inflates the
 * data-bound layout, gets the view model and binds it, and onViewCreated observes the view model's
 * internalActions. Each action becomes one view operation: opening directions, updating the
 * progress view, adding item rows, toggling the info panel, opening support or refreshing
 * navigation screens. The binding field is shared state that the action handlers and
 * displayOrderItems read, so they do nothing until onCreateView has set it.
 */
package com.torrovik.storefront.view.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.FragmentMyOrderV2Binding
import com.torrovik.storefront.databinding.ListitemPostOrderItemBinding
import com.torrovik.remote.models.order.OrderItem
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.storefront.util.DataBindingLayoutInflater
import com.torrovik.storefront.util.SliceExpandableLayoutListener
import com.torrovik.storefront.view.SupportActivity
import com.torrovik.storefront.viewmodels.postorder.BottomNavMyOrderViewModel
import com.torrovik.storefront.viewmodels.postorder.BottomNavMyOrderViewModel.Action
import com.torrovik.storefront.viewmodels.ItemOrderItemViewModel

class BottomNavMyOrderV2Fragment : BaseBottomNavFragment<BottomNavMyOrderViewModel>() {
    /**
     * Null until onCreateView runs, so every use goes through safe calls.
     */
    private var binding: FragmentMyOrderV2Binding? = null
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        val binding: FragmentMyOrderV2Binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_order_v2, group, false)
        // Must run before setViewModel so the layout binds to the view model obtained here rather
        // than to an unset one.
        initViewModel()
        binding.setViewModel(viewModel)
        // Lets LiveData expressions in the layout update under the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        return binding.root
    }

    private fun initViewModel() {
        val app = storefrontApplication
        if (app != null) {
            val viewModel = ViewModelProviders.of(this, BottomNavMyOrderViewModel.viewModelFactory(app))
                .get(BottomNavMyOrderViewModel::class.java)
            viewModel.setUIDependencies(childFragmentManager)
            this.viewModel = viewModel
        }
        // When the application is null, this still gives the child fragment manager to any view
        // model the base class already holds.
        viewModel?.setUIDependencies(childFragmentManager)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Observing with viewLifecycleOwner stops callbacks once the view is destroyed, so
        // handlers never touch a released binding.
        viewModel?.internalActions?.observe(viewLifecycleOwner, Observer {
                when (it) {
                    is Action.OpenMapsDirections -> {
                        // If the fragment is not attached to an activity, the action is dropped
                        // without error.
                        val context = activity ?: return@Observer
                        val directionsIntent = Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse(it.url)
                        }
                        context.startActivity(directionsIntent)
                    }
                    is Action.UpdateOrderStatus -> binding?.myOderProgress?.orderProgressStatusView?.updateOrderStatus(it.order)
                    is Action.DisplayOrderItems -> displayOrderItems(it.orderItems)
                    is Action.ToggleOrderInfoExpandableLayout -> binding?.myOrderSummary?.orderInfoContent?.toggle()
                    is Action.StartSupportActivity -> storefrontActivity?.storefrontDelegate?.startActivity(SupportActivity::class.java)
                    is Action.RefreshNavigationScreens -> bottomNavigationCommunicator?.refreshNavigationScreens()
                    // None is the idle value and triggers no work.
                    Action.None -> Unit
                }
            })
        val content = binding?.myOrderSummary?.orderInfoContent

        // The expand listener is attached only when both the collapsible content and its icon
        // exist in the inflated summary.
        if (content != null && binding != null && binding!!.myOrderSummary != null) {
            val expandIcon = binding!!.myOrderSummary.orderInfoExpandIcon
            if (expandIcon != null) {
                content.setListener(SliceExpandableLayoutListener(null, content, expandIcon))
            }
        }
    }

    /**
     * Each item is inflated straight into the summary's order item container (attachToRoot is
     * true), so rows are appended in list order. An empty list adds nothing.
     */
    private fun displayOrderItems(orderItems: List<OrderItem>) {
        val orderItemsList = binding?.myOrderSummary?.orderItems
        val inflater = DataBindingLayoutInflater(layoutInflater)
        for (orderItem in orderItems) {
            val binding = inflater.inflate<ListitemPostOrderItemBinding>(R.layout.listitem_post_order_item, orderItemsList, true)
            val context = binding.root.context
            // Each row gets its own view model, tagged with the order tracking screen location,
            // and then receives its item.
            val viewModel = ItemOrderItemViewModel(false, context, null, ApplicationLocation.OrderTrackingScreen, false)
            viewModel.orderItem = orderItem
            binding.viewModel = viewModel
            // The divider background is set only while the fragment still has a context.
            this.context?.let {
                binding.root.background = ContextCompat.getDrawable(it, R.drawable.divider_line_bottom)
            }
        }
    }

    override fun onBottomNavItemSelected(bundle: Bundle?) {
        viewModel?.onBottomNavItemSelected()
    }

    override fun setPaddingIfCartCTAVisible(isVisible: Boolean) {
        // postValue allows this call from any thread, and the value is applied later on the main
        // thread.
        viewModel?.isCartCTAButtonVisible?.postValue(isVisible)
    }

    companion object {
        fun fragmentFactory() = BottomNavMyOrderV2Fragment()
    }
}
