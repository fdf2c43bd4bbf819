/*
 * Shows one order's state on a bottom-navigation tab: the view inflates a data-bound layout, gets
 * its view model from a factory built on the application, then carries out the actions that view
 * model emits. Those actions open a maps URL, update the progress view, add order item rows,
 * toggle the summary's expandable info, start support or refresh the navigation screens. Order
 * matters: onCreateView must set binding and viewModel before onViewCreated subscribes and wires
 * the expandable layout, since both read the binding field. Order items are inflated row by row
 * into a container, with no adapter.
 */
package com.torrovik.storefront.view.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.FragmentMyOrderBinding
import com.torrovik.storefront.databinding.ListitemPostOrderItemBinding
import com.torrovik.remote.models.order.OrderItem
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.storefront.util.DataBindingLayoutInflater
import com.torrovik.storefront.util.SliceExpandableLayoutListener
import com.torrovik.storefront.view.SupportActivity
import com.torrovik.storefront.viewmodels.ItemOrderItemViewModel
import com.torrovik.storefront.viewmodels.postorder.BottomNavMyOrderViewModel

class BottomNavMyOrderFragment : BaseBottomNavFragment<BottomNavMyOrderViewModel>() {

    /**
     * Kept so the action observer and displayOrderItems can reach views after onCreateView
     * returns; it is null until then, hence the safe calls everywhere.
     */
    private var binding : FragmentMyOrderBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentMyOrderBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_order, container, false)
        // The view model must be fetched before the next line binds it, or the layout would be
        // bound to whatever viewModel held before.
        initViewModel()
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root.also {
            // The field is set only after inflation succeeds; the local of the same name shadows
            // it inside this method.
            this.binding = binding
        }
    }

    private fun initViewModel() {
        // When storefrontApplication is null, viewModel keeps its earlier value, and the safe call
        // on the next line skips setUIDependencies if that value is null.
        storefrontApplication?.let {
            viewModel = ViewModelProviders.of(this, BottomNavMyOrderViewModel.viewModelFactory(it))
                .get(BottomNavMyOrderViewModel::class.java)
        }
        viewModel?.setUIDependencies(childFragmentManager)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so the observer is dropped with the view and actions are
        // handled only while a binding exists.
        viewModel?.internalActions?.observe(viewLifecycleOwner, { action ->
            when (action) {
                is BottomNavMyOrderViewModel.Action.OpenMapsDirections -> {
                    // If the fragment is detached, activity is null and the directions request is
                    // dropped without notice.
                    activity?.apply {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(action.url)
                        startActivity(intent)
                    }
                }
                is BottomNavMyOrderViewModel.Action.UpdateOrderStatus -> {
                    binding?.myOderProgress?.orderProgressStatusView?.updateOrderStatus(action.order)
                }
                is BottomNavMyOrderViewModel.Action.DisplayOrderItems -> {
                    displayOrderItems(action.orderItems)
                }
                is BottomNavMyOrderViewModel.Action.ToggleOrderInfoExpandableLayout -> {
                    binding?.myOrderSummary?.orderInfoContent?.toggle()
                }
                is BottomNavMyOrderViewModel.Action.StartSupportActivity -> {
                    storefrontActivity?.storefrontDelegate?.startActivity(SupportActivity::class.java)
                }
                is BottomNavMyOrderViewModel.Action.RefreshNavigationScreens -> {
                    bottomNavigationCommunicator?.refreshNavigationScreens()
                }
                BottomNavMyOrderViewModel.Action.None -> Unit
            }
        })

        // The listener is wired only when the inflated summary contains both the content and its
        // expand icon.
        val orderInfoContent = binding?.myOrderSummary?.orderInfoContent
        val orderInfoExpandIcon = binding?.myOrderSummary?.orderInfoExpandIcon
        if (orderInfoContent != null && orderInfoExpandIcon != null) {
            orderInfoContent.setListener(SliceExpandableLayoutListener(null, orderInfoContent, orderInfoExpandIcon))
        }
    }

    /**
     * Each call attaches one row per item, in list order, to the summary container; existing
     * children are not removed, and an empty list adds nothing.
     */
    private fun displayOrderItems(orderItems: List<OrderItem>) {
        val itemsContainer = binding?.myOrderSummary?.orderItems
        val inflater = DataBindingLayoutInflater(layoutInflater)

        for (item in orderItems) {
            // attachToRoot is true, so the row is added to itemsContainer right away; the cast is
            // nullable, so the !! below throws if inflation yields no binding.
            val binding = inflater.inflate(R.layout.listitem_post_order_item, itemsContainer, true) as ListitemPostOrderItemBinding?

            val itemViewModel = ItemOrderItemViewModel(false, binding!!.root.context, null, ApplicationLocation.OrderTrackingScreen, false)
            itemViewModel.orderItem = item
            binding.viewModel = itemViewModel

            // Without a context the divider is skipped for this row only; the row is already
            // attached and bound, and the loop moves on.
            val context: Context = context ?: continue
            binding.root.background = ContextCompat.getDrawable(context, R.drawable.divider_line_bottom)
        }
    }

    override fun onBottomNavItemSelected(args: Bundle?) {
        viewModel?.onBottomNavItemSelected()
    }

    override fun setPaddingIfCartCTAVisible(paddingVisible: Boolean) {
        // postValue lets this be called from any thread; the value is applied later on the main
        // thread.
        viewModel?.isCartCTAButtonVisible?.postValue(paddingVisible)
    }

    companion object {
        fun fragmentFactory(): BottomNavMyOrderFragment {
            return BottomNavMyOrderFragment()
        }
    }
}
