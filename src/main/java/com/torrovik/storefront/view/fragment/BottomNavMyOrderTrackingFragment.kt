/*
 * Shows a tracked order on a bottom-navigation tab, using the same action-driven pattern as the
 * plain order screen. Products and payment details appear in two RecyclerViews fed by LiveData
 * from the view model's delegates. Push-notification and review dialogs go through a dialog
 * manager built lazily from parentFragmentManager and the view model. onCreateView sets binding
 * and viewModel. onViewCreated then subscribes to actions, wires the expandable info, and attaches
 * both adapters before observing their items, so every list that is submitted lands in an adapter
 * that is already attached to its view.
 */
package com.torrovik.storefront.view.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.FragmentMyOrderWithTrackingBinding
import com.torrovik.storefront.viewmodels.postorder.MyOrderOverlayDialogsManager
import com.torrovik.storefront.models.order.OrderTrackingPaymentDetailsItem
import com.torrovik.storefront.models.order.OrderTrackingProductItem
import com.torrovik.storefront.util.SliceExpandableLayoutListener
import com.torrovik.storefront.util.extension.clearAndObserve
import com.torrovik.storefront.view.SupportActivity
import com.torrovik.storefront.view.general.adapter.RecyclerListAdapter
import com.torrovik.storefront.viewmodels.postorder.BaseBottomNavOrdersViewModel
import com.torrovik.storefront.viewmodels.postorder.BottomNavMyOrderTrackingViewModel

class BottomNavMyOrderTrackingFragment : BaseBottomNavFragment<BottomNavMyOrderTrackingViewModel>() {

    /**
     * Null until onCreateView runs; the observers and list setup read it through safe calls.
     */
    private var binding : FragmentMyOrderWithTrackingBinding? = null

    /**
     * Built on the first dialog action from whatever viewModel is at that moment; if it is null
     * then, lazy caches null and later dialog actions do nothing.
     */
    private val dialogManager: MyOrderOverlayDialogsManager? by lazy {
        viewModel?.let {
            MyOrderOverlayDialogsManager(parentFragmentManager, it)
        }
    }

    /**
     * Both adapters live as long as the fragment, not the view, and are reattached to the new
     * RecyclerViews each time onViewCreated runs.
     */
    private val productAdapter = RecyclerListAdapter<OrderTrackingProductItem>(R.layout.item_order_tracking_product)
    private val paymentDetailsAdapter = RecyclerListAdapter<OrderTrackingPaymentDetailsItem>(R.layout.item_order_tracking_payment)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentMyOrderWithTrackingBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_order_with_tracking, container, false)
        initViewModel()
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root.also {
            this.binding = binding
        }
    }

    private fun initViewModel() {
        storefrontApplication?.let {
            // When storefrontApplication is null, viewModel keeps its earlier value.
            viewModel = ViewModelProviders.of(this, BottomNavMyOrderTrackingViewModel.viewModelFactory(it))
                .get(BottomNavMyOrderTrackingViewModel::class.java)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The when matches this view model's Action types and BaseBottomNavOrdersViewModel.Action
        // types; any other value falls to else and is ignored.
        viewModel?.actions?.clearAndObserve(viewLifecycleOwner, { action ->
            when (action) {
                is BottomNavMyOrderTrackingViewModel.Action.OpenMapsDirections -> {
                    activity?.apply {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(action.url)
                        startActivity(intent)
                    }
                }
                is BottomNavMyOrderTrackingViewModel.Action.ToggleOrderInfoExpandableLayout -> {
                    // The content sits in the orderInfoContent include, while the expand icon
                    // below comes from the separate orderInfo include.
                    binding?.orderInfoContent?.orderInfoContent?.toggle()
                }
                is BottomNavMyOrderTrackingViewModel.Action.StartSupportActivity -> {
                    storefrontActivity?.storefrontDelegate?.startActivity(SupportActivity::class.java)
                }
                is BottomNavMyOrderTrackingViewModel.Action.RefreshNavigationScreens -> {
                    bottomNavigationCommunicator?.refreshNavigationScreens()
                }
                is BaseBottomNavOrdersViewModel.Action.ShowEnablePushNotificationsDialog -> {
                    dialogManager?.showEnablePushDialogFragment()
                }
                is BaseBottomNavOrdersViewModel.Action.ShowReviewUsDialog -> {
                    dialogManager?.showReviewUsDialogFragment()
                }
                else -> Unit
            }
        })

        // The listener is wired only when both the content and its expand icon exist in the
        // inflated layout.
        val orderInfoContent = binding?.orderInfoContent?.orderInfoContent
        val orderInfoExpandIcon = binding?.orderInfo?.orderInfoExpandIcon
        if (orderInfoContent != null && orderInfoExpandIcon != null) {
            orderInfoContent.setListener(SliceExpandableLayoutListener(null, orderInfoContent, orderInfoExpandIcon))
        }

        // Nested scrolling is off so the product list scrolls with its enclosing layout, and fixed
        // size is off because the list's height follows how many products are submitted.
        binding?.orderInfoContent?.orderItems?.apply {
            val layoutManager = LinearLayoutManager(requireContext())
            isNestedScrollingEnabled = false
            this.layoutManager = layoutManager
            setHasFixedSize(false)
            adapter = productAdapter
        }

        // The payment list keeps RecyclerView's default nested scrolling and sizing.
        binding?.orderInfoContent?.orderPaymentDetails?.apply {
            val layoutManager = LinearLayoutManager(requireContext())
            this.layoutManager = layoutManager
            adapter = paymentDetailsAdapter
        }

        // The adapters are attached above before these observers start, so each emitted list,
        // including the current value delivered on observe, goes straight to a displayed list.
        viewModel?.orderProductDelegate?.items?.observe(viewLifecycleOwner, { productAdapter.submitList(it) })
        viewModel?.orderPaymentDetailsDelegate?.items?.observe(viewLifecycleOwner, { paymentDetailsAdapter.submitList(it) })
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
        fun fragmentFactory(): BottomNavMyOrderTrackingFragment {
            return BottomNavMyOrderTrackingFragment()
        }
    }
}
