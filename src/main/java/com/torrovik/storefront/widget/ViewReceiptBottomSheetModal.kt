/*
 * Shows an order receipt in a bottom sheet that opens fully expanded. newInstance packs an Order
 * and an optional TrackingOrder into the fragment arguments. onCreateView builds the view model
 * from the application's delegates and repositories, inflates the data-bound layout and passes
 * both parcels to the view model. onViewCreated connects two recycler lists to the product and
 * payment delegates' LiveData and routes the view model's actions either to dismissal or to a maps
 * intent. Dismissing the dialog is reported back to the view model.
 */
package com.torrovik.storefront.widget

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.app.Dialog

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torrovik.remote.models.delivery.TrackingOrder
import com.torrovik.remote.models.order.Order
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.ModalViewReceiptBinding
import com.torrovik.storefront.delegates.tracking.OrderTrackingDeliveryInfoDelegate
import com.torrovik.storefront.delegates.tracking.OrderTrackingDetailsInfoDelegate
import com.torrovik.storefront.delegates.tracking.OrderTrackingPaymentDelegate
import com.torrovik.storefront.delegates.tracking.OrderTrackingProductsDelegate
import com.torrovik.storefront.models.order.OrderTrackingPaymentDetailsItem
import com.torrovik.storefront.models.order.OrderTrackingProductItem
import com.torrovik.storefront.util.TextColorSpanner
import com.torrovik.storefront.util.extension.clearAndObserve
import com.torrovik.storefront.view.general.GeneralBottomSheetDialogFragment
import com.torrovik.storefront.view.general.adapter.RecyclerListAdapter
import com.torrovik.storefront.viewmodels.ViewReceiptBottomSheetModalViewModel
import com.torrovik.storefront.viewmodels.ViewReceiptBottomSheetModalViewModel.Action

class ViewReceiptBottomSheetModal : GeneralBottomSheetDialogFragment<ViewReceiptBottomSheetModalViewModel>() {

    /**
     * Assigned in onCreateView and read in onViewCreated through safe calls.
     */
    private var binding: ModalViewReceiptBinding? = null

    /**
     * Both adapters belong to the fragment instance rather than the view, so each new view
     * attaches these same adapters to its fresh RecyclerViews.
     */
    private val productAdapter: RecyclerListAdapter<OrderTrackingProductItem> =
        RecyclerListAdapter(R.layout.item_order_tracking_product)
    private val paymentDetailsAdapter: RecyclerListAdapter<OrderTrackingPaymentDetailsItem> =
        RecyclerListAdapter(R.layout.item_order_tracking_payment)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // When storefrontApplication is null, viewModel is not assigned here, and every later use
        // of it goes through a safe call.
        storefrontApplication?.let { storefrontApplication ->
            val deliveryDelegate = OrderTrackingDeliveryInfoDelegate(storefrontApplication.resources)
            val detailsDelegate = OrderTrackingDetailsInfoDelegate(storefrontApplication.resources, TextColorSpanner(storefrontApplication))
            val paymentDelegate = OrderTrackingPaymentDelegate(storefrontApplication.resources)
            val productDelegate = OrderTrackingProductsDelegate(storefrontApplication.resources)

            val factory = ViewReceiptBottomSheetModalViewModel.viewModelFactory(storefrontApplication, deliveryDelegate, detailsDelegate, paymentDelegate, productDelegate, storefrontApplication.userRepository, storefrontApplication.analytics)
            // A provider scoped to this fragment returns the existing instance after a
            // configuration change, so the factory and delegates above are only used when no
            // instance exists yet.
            viewModel = ViewModelProvider(this, factory).get(ViewReceiptBottomSheetModalViewModel::class.java)
        }

        val binding = DataBindingUtil.inflate<ModalViewReceiptBinding>(
            inflater,
            R.layout.modal_view_receipt,
            container,
            false
        )
        this.binding = binding
        binding.viewModel = viewModel
        // Binding to the view lifecycle rather than the fragment stops layout LiveData updates
        // once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        // Either value can be null: both are null without arguments, and trackingOrder is also
        // null when newInstance received null. Both are passed on unchanged.
        val order = arguments?.getParcelable<Order>(BOTTOM_SHEET_MODAL_ORDER)
        val trackingOrder = arguments?.getParcelable<TrackingOrder>(
            BOTTOM_SHEET_MODAL_TRACKING_ORDER
        )
        // Runs on every view creation, including after recreation, so the view model receives the
        // details again each time.
        viewModel?.setOrderDetails(order, trackingOrder)

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The view model is notified after the base dismissal has run.
        viewModel?.onDismissBottomSheetModal()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog =  super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Forces the sheet open at full height instead of starting in the collapsed peek state.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so handleActions only runs while the view exists.
        viewModel?.actions?.clearAndObserve(viewLifecycleOwner, ::handleActions)

        binding?.orderInfoContent?.orderItems?.let {
            val linearLayoutManager = LinearLayoutManager(requireContext())
            // The list scrolls with the sheet content instead of scrolling on its own.
            it.isNestedScrollingEnabled = false
            it.layoutManager = linearLayoutManager
            // Declares that the list's size may change as items are submitted.
            it.setHasFixedSize(false)
            it.adapter = productAdapter
        }

        binding?.orderInfoContent?.orderPaymentDetails?.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = paymentDetailsAdapter
        }

        // Each emission from the delegate replaces the whole list shown in productAdapter.
        viewModel?.orderProductDelegate?.items?.observe(viewLifecycleOwner) { productItems ->
            productAdapter.submitList(productItems)
        }

        viewModel?.orderPaymentDetailsDelegate?.items?.observe(viewLifecycleOwner) { paymentItems ->
            paymentDetailsAdapter.submitList(paymentItems)
        }
    }

    private fun handleActions(action: Action) {
        when (action) {
            is Action.DismissBottomSheetModal -> {
                dismiss()
            }
            is Action.OpenMapsDirections -> {
                // When the fragment has no activity, the maps intent is dropped without starting
                // anything.
                activity?.let {
                    val mapIntent = Intent(Intent.ACTION_VIEW).apply {
                        // The URL is taken as given by the view model and opened with any app that
                        // handles ACTION_VIEW for it.
                        data = Uri.parse(action.url)
                    }
                    it.startActivity(mapIntent)
                }
            }
            is Action.None -> {
                /* no-op */
            }
        }
    }

    companion object {
        const val TAG = "ViewReceiptBottomSheetModal"
        const val BOTTOM_SHEET_MODAL_ORDER = "bottom_sheet_modal_order"
        const val BOTTOM_SHEET_MODAL_TRACKING_ORDER = "bottom_sheet_modal_tracking_order"

        /**
         * The trackingOrder argument may be null. onCreateView reads both values back under the
         * same keys.
         */
        fun newInstance(
            order: Order,
            trackingOrder: TrackingOrder?
        ): ViewReceiptBottomSheetModal {
            val viewReceiptBottomSheetModal = ViewReceiptBottomSheetModal()
            val args = Bundle()
            args.putParcelable(BOTTOM_SHEET_MODAL_ORDER, order)
            args.putParcelable(BOTTOM_SHEET_MODAL_TRACKING_ORDER, trackingOrder)
            viewReceiptBottomSheetModal.arguments = args

            return viewReceiptBottomSheetModal
        }
    }
}
