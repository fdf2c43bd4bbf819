/*
 * Shows the voided-credit message screen. onCreateView builds its view model through an
 * application-based factory and binds it to the inflated layout. onActivityCreated then observes
 * the view model's actions and opens the support screen when asked.
 */
package com.torrovik.storefront.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.FragmentVoidedCreditMessageBinding
import com.torrovik.storefront.util.extension.clearAndObserve
import com.torrovik.storefront.view.SupportActivity
import com.torrovik.storefront.view.general.GeneralFragment
import com.torrovik.storefront.viewmodels.fragment.VoidedCreditMessageViewModel

class VoidedCreditMessageFragment : GeneralFragment<VoidedCreditMessageViewModel>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Without a StorefrontApplication the view model stays null, and the layout is bound to
        // null.
        storefrontApplication?.let {
            viewModel = ViewModelProvider(this, VoidedCreditMessageViewModel.viewModelFactory(it))
                .get(VoidedCreditMessageViewModel::class.java)
        }
        val binding: FragmentVoidedCreditMessageBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_voided_credit_message, container, false)

        binding.viewModel = viewModel
        // Tying the binding to the view lifecycle stops layout updates once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Local helper, visible only inside this method.
        fun openDefaultEmail() {
            startActivity(SupportActivity.newIntent(requireContext()))
        }

        // Observation follows the view lifecycle; None needs no handling.
        viewModel?.actions?.clearAndObserve(viewLifecycleOwner) { action ->
            when (action) {
                VoidedCreditMessageViewModel.Action.OpenSupport -> openDefaultEmail()
                VoidedCreditMessageViewModel.Action.None -> Unit
            }
        }
    }

    companion object {
        fun getInstance() = VoidedCreditMessageFragment()
    }
}
