/*
 * Hosts a reward-redemption screen: it inflates a data-bound layout backed by
 * RedeemRewardItemViewModel and turns the view model's actions into navigation or validation. A
 * new reward opens the details screen by shop id. An existing cart entry opens it by cart index
 * and photo flag. A shop check goes to a LoyaltyShopCartValidator built from the app, the child
 * fragment manager and the view model. The host can hand in a remove-item callback, which is
 * stored on the view model, and onStop is passed on to it.
 */
package com.torrovik.storefront.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels

import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.feature.launchers.RewardDetailsLauncher
import com.torrovik.remote.models.order.OrderItem
import com.torrovik.remote.models.shop.Shop
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.databinding.RedeemRewardItemFragmentBinding
import com.torrovik.storefront.util.LoyaltyShopCartValidator
import com.torrovik.storefront.viewmodels.RedeemRewardItemViewModel

import javax.inject.Inject

class RedeemRewardItemFragment : Hilt_RedeemRewardItemFragment() {

    /**
     * Scoped to this fragment by viewModels(), so the view model and any callback stored on it
     * outlive view re-creation but not the fragment itself.
     */
    private val viewModel: RedeemRewardItemViewModel by viewModels()

    @Inject
    lateinit var application: StorefrontApplication

    @Inject
    lateinit var rewardDetailsLauncher: RewardDetailsLauncher

    companion object {
        fun getInstance(): RedeemRewardItemFragment {
            return RedeemRewardItemFragment()
        }
    }

    /**
     * Stays null until onViewCreated and is rebuilt for every new view, because it holds the
     * current childFragmentManager.
     */
    private var mLoyaltyShopCartValidator: LoyaltyShopCartValidator? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<RedeemRewardItemFragmentBinding>(inflater,
                R.layout.redeem_reward_item_fragment, container, false)
        binding.viewModel = viewModel
        // The view lifecycle, not the fragment's, stops LiveData bindings once the view is
        // destroyed and avoids updating a dead layout.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mLoyaltyShopCartValidator = LoyaltyShopCartValidator(
            application,
            childFragmentManager,
            viewModel
        )

        // Tied to viewLifecycleOwner, so each new view gets one fresh observer and the old one is
        // dropped with the old view.
        viewModel.actions.observe(
            viewLifecycleOwner,
            ) { action ->
            when (action) {
                is RedeemRewardItemViewModel.Action.OpenItemDetailsScreenForNewRewardItem -> {
                    openItemDetailsScreenForNewRewardItem(action.shop)
                }
                is RedeemRewardItemViewModel.Action.OpenItemDetailsScreenForExistingRewardItem -> {
                    openItemDetailsScreenForExistingRewardItem(
                        action.cartIndex,
                        action.isDetailsPhotoAvailable
                    )
                }
                is RedeemRewardItemViewModel.Action.CheckIfLoyaltyShopIsValidForCart -> {
                    // The safe call skips the check if the validator was never built, which cannot
                    // happen once this observer is running.
                    mLoyaltyShopCartValidator?.showDialogIfLoyaltyShopIsNotValidForCart(action.shop)
                }
                RedeemRewardItemViewModel.Action.None -> {}
            }
        }
    }

    private fun openItemDetailsScreenForNewRewardItem(shop: Shop) {
        // A reward not yet in the cart is identified only by its shop, while an existing one is
        // identified by its position in the cart.
        rewardDetailsLauncher.launch(
            context = requireContext(),
            shopId = shop.shopId,
            location = ApplicationLocation.RewardMainScreen,
            parentActivityName = RedeemRewardItemFragment::class.java.simpleName
        )
    }

    private fun openItemDetailsScreenForExistingRewardItem(cartIndex: Int, isDetailsPhotoAvailable: Boolean) {
        rewardDetailsLauncher.launch(
            context = requireContext(),
            cartIndex = cartIndex,
            hasPhoto = isDetailsPhotoAvailable,
            location = ApplicationLocation.RewardMainScreen,
            parentActivityName = RedeemRewardItemFragment::class.java.simpleName
        )
    }

    /**
     * Reading viewModel creates it lazily, so call this only once the fragment is attached; the
     * callback then survives view re-creation.
     */
    fun setOnClickRemoveRewardItemAction(onClickRemoveRewardItem: (OrderItem) -> Unit) {
        viewModel.onClickRemoveRewardItemAction = onClickRemoveRewardItem
    }

    override fun onStop() {
        super.onStop()
        // Lets the view model react to the screen leaving the foreground.
        viewModel.onStop()
    }
}
