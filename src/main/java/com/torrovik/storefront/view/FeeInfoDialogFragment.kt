/*
 * A dialog explaining service and delivery fees, with each fee's section controlled by a
 * visibility flag. newInstance sets the flags in fields, and onCreateView builds a new
 * FeeInfoDialogViewModel from them with dismiss as its close callback. The flags are saved to the
 * instance state, so a recreated fragment, which starts with both flags false, reads them back in
 * onActivityCreated.
 */
package com.torrovik.storefront.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.FragmentFeeInfoBinding
import com.torrovik.storefront.viewmodels.FeeInfoDialogViewModel

class FeeInfoDialogFragment : DialogFragment() {

    companion object {
        const val TAG = "fee_info_dialog"

        fun newInstance(
            serviceFeeVisible: Boolean,
            deliveryFeeVisible: Boolean
        ): FeeInfoDialogFragment {
            val fragment = FeeInfoDialogFragment()
            fragment.deliveryFeeVisible = deliveryFeeVisible
            fragment.serviceFeeVisible = serviceFeeVisible
            return fragment
        }
    }

    private var serviceFeeVisible = false
    private var deliveryFeeVisible = false

    private var viewModel: FeeInfoDialogViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentFeeInfoBinding>(inflater, R.layout.fragment_fee_info, container, false)
        // The constructor takes the delivery flag before the service flag, the reverse of the
        // order in newInstance's parameters.
        viewModel = FeeInfoDialogViewModel(this::dismiss, deliveryFeeVisible, serviceFeeVisible)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("deliveryFeeVisible", deliveryFeeVisible)
        outState.putBoolean("serviceFeeVisible", serviceFeeVisible)
    }

    /**
     * This runs after onCreateView. On recreation the view model already exists with both flags
     * false, so it gets the restored flags here and a dismiss callback bound to this instance.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (savedInstanceState != null) {
            deliveryFeeVisible = savedInstanceState.getBoolean("deliveryFeeVisible")
            viewModel?.deliveryFeeVisible = deliveryFeeVisible
            serviceFeeVisible = savedInstanceState.getBoolean("serviceFeeVisible")
            viewModel?.serviceFeeVisible = serviceFeeVisible
            viewModel?.dismiss = this::dismiss
        }
        // The transparent window background is set on every creation, not only on restore.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
