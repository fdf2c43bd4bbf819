/*
 * Shows in-progress rewards as a horizontally scrolling list of info cards and reacts to actions
 * emitted by its view model. onCreateView gets the view model through a factory built from the
 * application object, then inflates the data-bound layout wired to that view model and the view
 * lifecycle. onViewCreated creates the card adapter before subscribing to the view model's
 * actions, so card lists that arrive through the subscription have an adapter to fill. A
 * start-order action is passed up the fragment tree to switch the bottom navigation to its home
 * tab.
 */
package com.torrovik.storefront.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.databinding.FragmentInProgressRewardsBinding
import com.torrovik.storefront.view.RewardsHostFragment
import com.torrovik.storefront.view.general.GeneralFragment
import com.torrovik.storefront.viewmodels.adapters.RewardsInfoCardsItemAdapter
import com.torrovik.storefront.viewmodels.fragment.InProgressRewardsViewModel
import com.torrovik.storefront.widget.StorefrontNavigationViewPager

class InProgressRewardsFragment : GeneralFragment<InProgressRewardsViewModel>() {

    /**
     * Kept after onCreateView so onViewCreated can attach the adapter to the card list inside the
     * inflated layout.
     */
    private var binding: FragmentInProgressRewardsBinding? = null
    private var rewardsInfoCardsItemAdapter: RewardsInfoCardsItemAdapter? = null

    companion object {
        fun getInstance(): InProgressRewardsFragment {
            return InProgressRewardsFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Without an application object no view model is created, so the layout binds a null view
        // model and no action subscription is made below.
        storefrontApplication?.let {
            viewModel = ViewModelProvider(
                this,
                InProgressRewardsViewModel.viewModelFactory(it)
            ).get(InProgressRewardsViewModel::class.java)
        }

        binding = DataBindingUtil.inflate<FragmentInProgressRewardsBinding>(
            inflater,
            R.layout.fragment_in_progress_rewards,
            container,
            false
        ).apply {
            this.viewModel = this@InProgressRewardsFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        storefrontApplication?.let { initInProgressRewardsCardInfoAdapter(binding, it) }
        viewModel?.actions?.observe(viewLifecycleOwner) { action ->
            when (action) {
                is InProgressRewardsViewModel.Action.SetCardsInfo -> {
                    // Replaces the whole card list; if the adapter was never created because the
                    // application object was missing, the cards are dropped.
                    rewardsInfoCardsItemAdapter?.replaceItems(action.rewardsInfoCardList)
                }
                is InProgressRewardsViewModel.Action.OnClickStartOrder -> {
                    // Expects this fragment to sit inside a RewardsHostFragment that itself sits
                    // inside a BottomNavRewardsFragment; any other nesting makes a safe cast yield
                    // null and the tap does nothing.
                    val rewardsHostFragment = parentFragment as? RewardsHostFragment
                    val bottomNavRewardsFragment = rewardsHostFragment?.parentFragment as? BottomNavRewardsFragment
                    bottomNavRewardsFragment?.selectBottomNavMenuItem(StorefrontNavigationViewPager.NavigationViewItem.ItemType.HOME)
                }
                InProgressRewardsViewModel.Action.None -> {}
            }
        }
    }

    private fun initInProgressRewardsCardInfoAdapter(
        binding: FragmentInProgressRewardsBinding?,
        application: StorefrontApplication
    ) {
        rewardsInfoCardsItemAdapter = RewardsInfoCardsItemAdapter(application)
        binding?.rewardsCardsInfo?.apply {
            layoutManager = LinearLayoutManager(
                this@InProgressRewardsFragment.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = rewardsInfoCardsItemAdapter
        }
    }
}
