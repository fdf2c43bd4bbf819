/*
 * Hosts the post-order rewards screen: onCreateView obtains a RewardsPostOrderViewModel scoped to
 * this fragment, then inflates a data-bound layout that is bound to it.
 */
package com.torrovik.storefront.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.FragmentRewardsPostOrderBinding
import com.torrovik.storefront.view.general.GeneralFragment
import com.torrovik.storefront.viewmodels.RewardsPostOrderViewModel

class RewardsPostOrderFragment : GeneralFragment<RewardsPostOrderViewModel>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // When storefrontApplication is null, no view model is created here and the binding gets
        // whatever viewModel already holds.
        storefrontApplication?.also {
            viewModel = ViewModelProviders.of(this, RewardsPostOrderViewModel.viewModelFactory(it))
                .get(RewardsPostOrderViewModel::class.java)
        }

        // attachToRoot is false because the fragment manager adds the returned root itself.
        val binding = DataBindingUtil.inflate<FragmentRewardsPostOrderBinding>(
            inflater,
            R.layout.fragment_rewards_post_order,
            container,
            false
        )
        binding.apply {
            viewModel = this@RewardsPostOrderFragment.viewModel
            // The view's lifecycle owner stops bound LiveData updates once the view is destroyed,
            // even if the fragment itself lives on.
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    companion object {
        fun getInstance(): RewardsPostOrderFragment = RewardsPostOrderFragment()
    }
}
