/*
 * Hosts the rewards screen. It builds RewardsHostViewModel through its factory, which needs the
 * storefront application. It then inflates the data-bound layout and gives the binding that view
 * model, with the view's lifecycle as owner. The guest rewards child is looked up by its layout id
 * through the child fragment manager.
 */
package com.torrovik.storefront.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.FragmentHostRewardsBinding
import com.torrovik.storefront.view.fragment.GuestRewardsFragment
import com.torrovik.storefront.view.general.GeneralFragment
import com.torrovik.storefront.viewmodels.RewardsHostViewModel

class RewardsHostFragment : GeneralFragment<RewardsHostViewModel>() {

    companion object {
        fun getInstance() : RewardsHostFragment{
            return RewardsHostFragment()
        }
    }

    private fun getJoinRewardsFragment(): GuestRewardsFragment {
        // The cast throws if no fragment has that id or if the fragment there is of another type.
        return childFragmentManager.findFragmentById(R.id.guest_rewards_fragment) as GuestRewardsFragment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // If storefrontApplication is null, no view model is built here, and the binding gets
        // whatever viewModel already holds.
        storefrontApplication?.let { application ->
            viewModel = ViewModelProvider(this,
                    RewardsHostViewModel.viewModelFactory(application))
                    .get(RewardsHostViewModel::class.java)
        }

        val binding: FragmentHostRewardsBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_host_rewards, container, false)
        binding.run {
            viewModel = this@RewardsHostFragment.viewModel
            // Using the view lifecycle stops binding updates when the view is destroyed, even
            // though the fragment itself may stay alive.
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The built GuestRewardsFragment signs in through its Authenticator and takes no callback;
        // the view model follows the status change through loyaltyStatusPublisher.
    }
}
