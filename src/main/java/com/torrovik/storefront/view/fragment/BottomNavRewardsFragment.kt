/*
 * Shows a rewards screen as tabs over a view pager and maps tab positions to RewardsTabs values
 * and back. onCreateView fills the pager adapter with two child fragments and links the tab strip
 * to the pager. onViewCreated then reports each tab the user picks to the view model. It also
 * observes the view model's actions so that a tab can be selected from code. Both mappings read
 * the live tab count, so HISTORY only has a position when there are exactly three tabs.
 */
package com.torrovik.storefront.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.torrovik.core.ui.SliceBaseBottomNavInterface
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.FragmentRewardsBinding
import com.torrovik.storefront.view.RewardsHowItWorksFragment
import com.torrovik.storefront.viewmodels.BottomNavRewardsViewModel
import com.torrovik.storefront.viewmodels.adapters.RewardsViewPagerAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BottomNavRewardsFragment : Hilt_BottomNavRewardsFragment<BottomNavRewardsViewModel>(), OnSelectTabListener, SliceBaseBottomNavInterface {
    var binding: FragmentRewardsBinding? = null
    private val hiltViewModel: BottomNavRewardsViewModel by viewModels()
    var adapter: RewardsViewPagerAdapter? = null
    /**
     * Created once per fragment instance and reused as the second pager page each time the view is
     * rebuilt.
     */
    private val rewardsHowItWorksFragment = RewardsHowItWorksFragment.getInstance()

    companion object {
        fun fragmentFactory(): BottomNavRewardsFragment {
            return BottomNavRewardsFragment()
        }
    }

    enum class RewardsTabs(val value: String) {
        YOUR_REWARDS("your_rewards"),
        HOW_IT_WORKS("rewards_guide"),
        HISTORY("history")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // When storefrontApplication is null, viewModel and adapter stay unassigned, so the pager
        // gets no adapter and the bound view model may be null.
        storefrontApplication?.let {
            viewModel = hiltViewModel
            adapter = RewardsViewPagerAdapter(it, childFragmentManager)
            adapter?.addItems(listOf(
                GuestRewardsFragment.getInstance(),
                rewardsHowItWorksFragment
            ))
        }

        return (DataBindingUtil.inflate(inflater, R.layout.fragment_rewards, container, false) as FragmentRewardsBinding).let {
            binding = it
            it.viewModel = viewModel
            it.lifecycleOwner = viewLifecycleOwner
            it.rewardsPager.adapter = adapter
            // This builds the tabs from the pager's adapter pages, so tabCount, which both
            // position mappings depend on, matches the adapter's item count.
            it.rewardsTabs.setupWithViewPager(it.rewardsPager)
            it.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This relies on binding having been set in onCreateView. A null binding silently attaches
        // no listener.
        setupTabListener(binding)
        viewModel?.actions?.observe(viewLifecycleOwner) { action ->
            when (action) {
                is BottomNavRewardsViewModel.Action.SelectTab -> { selectTab(action.tab) }
                BottomNavRewardsViewModel.Action.None -> Unit
            }
        }
    }

    private fun setupTabListener(binding: FragmentRewardsBinding?) {
        binding?.rewardsTabs?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    // Positions with no matching tab end the callback without notifying the view
                    // model.
                    val rewardsTab = getTabFromPosition(tab.position) ?: return
                    viewModel?.onRewardsTabSelected(rewardsTab)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    override fun onBottomNavItemSelected(extras: Bundle?) {
        viewModel?.onHomeScreenTabSelected(extras)
    }

    override fun selectTab(tab: BottomNavRewardsFragment.RewardsTabs) {
        // For HISTORY with fewer than three tabs the index is -1, so getTabAt gives no tab and
        // nothing is selected.
        binding?.rewardsTabs?.getTabAt(getIndexOfTab(tab))?.select()
    }

    private fun getIndexOfTab(tab: RewardsTabs): Int {
        // With two tabs HOW_IT_WORKS resolves to index 1; with three it resolves to index 2.
        val numberOfTabs = binding?.rewardsTabs?.tabCount ?: 0
        return when {
            (tab == RewardsTabs.YOUR_REWARDS) -> 0
            (tab == RewardsTabs.HOW_IT_WORKS) -> numberOfTabs - 1
            (tab == RewardsTabs.HISTORY && numberOfTabs == 3) -> 1
            else -> -1
        }
    }

    /**
     * This is the inverse of getIndexOfTab. Position 1 means HISTORY only when the count is three,
     * and HOW_IT_WORKS otherwise.
     */
    private fun getTabFromPosition(pos: Int): RewardsTabs? {
        val numberOfTabs = binding?.rewardsTabs?.tabCount ?: 0
        return when {
            (pos == 0) -> RewardsTabs.YOUR_REWARDS
            (pos == 1) -> if (numberOfTabs == 3) RewardsTabs.HISTORY else RewardsTabs.HOW_IT_WORKS
            (pos == 2) -> RewardsTabs.HOW_IT_WORKS
            else -> null
        }
    }

}
