/*
 * Shows a list of redeemable reward shops and turns the view model's actions into screen changes.
 * onCreateView inflates the data-bound layout and binds the view model to it; onViewCreated then
 * builds the cart validator and the list adapter and subscribes to the action stream. Adapter
 * clicks go to the view model, which answers with actions that replace list items, open support,
 * reward details or a shop menu, or check the shop against the cart. onResume and onStop are
 * passed on to the view model.
 */
package com.torrovik.storefront.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.feature.launchers.RewardDetailsLauncher
import com.torrovik.feature.launchers.ShopMenuLauncher
import com.torrovik.remote.models.shop.Shop
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.databinding.FragmentRedeemableRewardsBinding
import com.torrovik.storefront.util.LoyaltyShopCartValidator
import com.torrovik.storefront.util.extension.clearAndObserve
import com.torrovik.storefront.view.HomeActivity
import com.torrovik.storefront.view.SupportActivity
import com.torrovik.storefront.viewmodels.adapters.RedeemableShopItemsAdapter
import com.torrovik.storefront.viewmodels.fragment.RedeemableRewardsViewModel
import com.torrovik.storefront.widget.decoration.BlankSpaceItemDecoration
import javax.inject.Inject

class RedeemableRewardsFragment : Hilt_RedeemableRewardsFragment() {
    /**
     * Set in onCreateView and read through safe calls elsewhere, so code after view creation
     * depends on it being non-null.
     */
    private var binding: FragmentRedeemableRewardsBinding? = null
    private val viewModel: RedeemableRewardsViewModel by viewModels()
    private var mLoyaltyShopCartValidator: LoyaltyShopCartValidator? = null
    private var adapter: RedeemableShopItemsAdapter? = null

    @Inject
    lateinit var application: StorefrontApplication

    @Inject
    lateinit var shopMenuLauncher: ShopMenuLauncher

    @Inject
    lateinit var rewardDetailsLauncher: RewardDetailsLauncher

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_redeemable_rewards, container, false)
        // A local copy lets the compiler smart-cast it as non-null after the single `!!`, which a
        // mutable property cannot get.
        val binding = binding
        binding!!.viewModel = viewModel
        // Tying bindings to the view's lifecycle rather than the fragment's stops layout observers
        // once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Built here because it needs childFragmentManager and the injected application, both
        // ready once the view exists.
        mLoyaltyShopCartValidator =
            LoyaltyShopCartValidator(
                application,
                childFragmentManager,
                viewModel
            )

        // The adapter must exist before the observer starts, or `adapter?.replaceItems` would
        // silently drop the first item list.
        initRedeemableShopItemsAdapter(application)

        // Observes with viewLifecycleOwner, so updates stop with the view and resume with a
        // recreated one.
        viewModel.actions.clearAndObserve(viewLifecycleOwner) { action ->
            when (action) {
                is RedeemableRewardsViewModel.Action.ReplaceRedeemableShopItems ->
                    adapter?.replaceItems(action.redeemableShops)

                is RedeemableRewardsViewModel.Action.OpenContactSupport ->
                    activity?.let { startActivity(SupportActivity.newIntent(it)) }

                is RedeemableRewardsViewModel.Action.StartItemDetailsScreen -> launchRewardDetails(action.shop)
                is RedeemableRewardsViewModel.Action.CheckIfLoyaltyShopIsValidForCart -> mLoyaltyShopCartValidator?.showDialogIfLoyaltyShopIsNotValidForCart(
                    action.shop
                )

                is RedeemableRewardsViewModel.Action.OpenShopMenu -> launchShopMenu(action.shopId)
                // None is matched by value, not with `is`, and has no effect.
                RedeemableRewardsViewModel.Action.None -> Unit
            }
        }
    }


    private fun launchRewardDetails(shop: Shop) {
        // Tags the launch with the reward main-screen location and this class's simple name as the
        // source.
        rewardDetailsLauncher.launch(
            requireContext(),
            shop.shopId,
            ApplicationLocation.RewardMainScreen,
            RedeemableRewardsFragment::class.java.simpleName
        )
    }

    private fun launchShopMenu(shopId: Int) {
        // Passes HomeActivity's simple name as the source and FLAG_ACTIVITY_NEW_TASK as the intent
        // flag.
        shopMenuLauncher.launch(
            requireContext(),
            shopId,
            HomeActivity::class.java.simpleName,
            Intent.FLAG_ACTIVITY_NEW_TASK
        )
    }

    private fun initRedeemableShopItemsAdapter(application: StorefrontApplication) {
        adapter =
            RedeemableShopItemsAdapter(
                application,
                RedeemableShopItemsAdapter.UIActions(
                    { feedShop -> viewModel.onClickRedeemReward(feedShop) },
                    { viewModel.onClickNeedHelpContactUs() }
                )
            )
        // If the binding is null, the list gets no layout manager, adapter or spacing.
        binding?.redeemShopList?.apply {
            layoutManager = LinearLayoutManager(this@RedeemableRewardsFragment.context)
            adapter = this@RedeemableRewardsFragment.adapter
            addItemDecoration(BlankSpaceItemDecoration(15, 1))
        }
    }

    override fun onResume() {
        super.onResume()
        // Forwards the resume so the view model can refresh while the screen is visible.
        viewModel.onResume()
    }

    override fun onStop() {
        super.onStop()
        viewModel.onStop()
    }

    companion object {
        /**
         * Takes no arguments; the fragment gets its state from injection and the view model.
         */
        fun getInstance(): RedeemableRewardsFragment {
            return RedeemableRewardsFragment()
        }
    }
}
