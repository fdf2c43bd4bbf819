/*
 * Hosts the home feed screen and turns the view model's navigation requests into screens, sheets
 * and dialogs. onCreate registers the view model and its screen tracker as lifecycle observers and
 * starts a full feed sync; onCreateView hosts MSSFeedScreen in a ComposeView. onViewCreated
 * collects navigateAction on the view lifecycle, and performAction maps each action to an injected
 * launcher, an activity start, the loyalty info sheet or an error dialog.
 */
package com.torrovik.feature.mssfeed.presentation.ui.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.components.library.bottomsheets.BottomSheetContent
import com.torrovik.core.domain.models.shop.Shop
import com.torrovik.core.ui.SliceBaseBottomNavInterface
import com.torrovik.core.ui.base.createBottomSheetDelegate
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.feature.launchers.AddressAndOrderFulfillmentLauncher
import com.torrovik.feature.launchers.CartLauncher
import com.torrovik.feature.launchers.CheckoutLauncher
import com.torrovik.feature.launchers.ContactSupportLauncher
import com.torrovik.feature.launchers.PastOrdersLauncher
import com.torrovik.feature.launchers.ShopMenuLauncher
import com.torrovik.feature.launchers.dialogs.ErrorAlertDialogLauncher
import com.torrovik.feature.loyalty.launcher.RewardsTabLauncher
import com.torrovik.feature.loyalty.presentation.infomodal.LoyaltyInfoSheetScreen
import com.torrovik.feature.loyalty.presentation.infomodal.model.InfoNaviAction
import com.torrovik.feature.loyalty.presentation.ui.redeemablerewards.RedeemableRewardsSheetLauncher
import com.torrovik.feature.mssfeed.presentation.ui.feed.BottomNavMSSFeedViewModel.MSSFeedNavigationAction
import com.torrovik.feature.mssfeed.presentation.ui.seeallshops.SeeAllShopsActivity
import com.torrovik.feature.shophome.presentation.launchers.RecentItemDetailsLauncher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The home tab: shows the MSS feed and carries out the navigation its view model asks for.
 */
@Suppress("DEPRECATION")
@AndroidEntryPoint
class BottomNavMSSFeedFragment : Hilt_BottomNavMSSFeedFragment(), SliceBaseBottomNavInterface {

    /**
     * lateinit, so reading any injected field before the fragment is injected throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var dispatchersProvider: DispatchersProvider

    @Inject
    lateinit var errorAlertDialogLauncher: ErrorAlertDialogLauncher

    @Inject
    lateinit var cartLauncher: CartLauncher

    @Inject
    lateinit var pastOrdersLauncher: PastOrdersLauncher

    @Inject
    lateinit var rewardsTabLauncher: RewardsTabLauncher

    @Inject
    lateinit var shopMenuLauncher: ShopMenuLauncher

    @Inject
    lateinit var checkOutPageLauncher: CheckoutLauncher

    @Inject
    lateinit var addressAndOrderFulfillmentLauncher: AddressAndOrderFulfillmentLauncher

    @Inject
    lateinit var contactSupportLauncher: ContactSupportLauncher

    @Inject
    internal lateinit var recentItemDetailsLauncher: RecentItemDetailsLauncher

    @Inject
    lateinit var redeemableRewardsSheetLauncher: RedeemableRewardsSheetLauncher

    /**
     * Created lazily on first access, which is in onCreate, and kept in the fragment's
     * ViewModelStore across configuration changes.
     */
    internal val viewModel: BottomNavMSSFeedViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model pauses the feed refresh between onStop and onStart and tracks the screen.
        lifecycle.addObserver(viewModel)
        lifecycle.addObserver(viewModel.screenTrackHelper)
        // Runs on every onCreate, so a recreated fragment asks the surviving view model to sync
        // again.
        viewModel.syncFullMySliceFeed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A new ComposeView is built each time the view is created; requireContext throws if the
        // fragment is not attached.
        return ComposeView(requireContext()).apply {
            setContent {
                MSSFeedScreen(viewModel = viewModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the view lifecycle, so collection ends when the view is destroyed even though
        // the fragment lives on.
        viewLifecycleOwner.lifecycleScope.launch {
            // Actions are carried out only while the view is at least STARTED.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection stops below STARTED and restarts on the next start; actions are
                // handled one at a time on the main thread.
                viewModel.navigateAction.collect { action ->
                    performAction(action)
                }
            }
        }
    }

    /**
     * Called only from the STARTED collection, so the fragment is attached and requireContext
     * succeeds here.
     */
    private fun performAction(action: MSSFeedNavigationAction) {
        val context = requireContext()
        when (action) {
            is MSSFeedNavigationAction.ShopDetails ->
                shopMenuLauncher.launch(context, Shop.IdOnly(action.shopId), action.categoryId)

            MSSFeedNavigationAction.PastOrders -> pastOrdersLauncher.launch(context)
            MSSFeedNavigationAction.ContactSupport -> contactSupportLauncher.launch(context)
            is MSSFeedNavigationAction.ProductDetails ->
                recentItemDetailsLauncher.launch(context, action.item, ApplicationLocation.HomeMainScreen)

            MSSFeedNavigationAction.Cart -> cartLauncher.launch(context)
            is MSSFeedNavigationAction.CheckoutPage ->
                checkOutPageLauncher.launch(action.isPaymentMethodCompleted, context)

            MSSFeedNavigationAction.AddressAndOrderManagement ->
                addressAndOrderFulfillmentLauncher.launch(context)

            MSSFeedNavigationAction.OpenLoyaltyInfoSheet -> openLoyaltyInfoSheet()
            MSSFeedNavigationAction.OpenRewardTab -> rewardsTabLauncher.launch(context)
            is MSSFeedNavigationAction.SeeMoreShops ->
                startActivity(SeeAllShopsActivity.newIntent(context, action.args))

            MSSFeedNavigationAction.RedeemReward -> redeemableRewardsSheetLauncher.launch(context)
            is MSSFeedNavigationAction.AlertDialog ->
                errorAlertDialogLauncher.show(action.title, action.message, childFragmentManager) {
                    viewModel.onAlertDialogOkButtonClicked()
                }
        }
    }

    private fun openLoyaltyInfoSheet() {
        // The delegate is created from the host activity, so the sheet is shown over the activity
        // rather than inside this fragment.
        val bottomSheetDelegate = requireActivity().createBottomSheetDelegate()
        bottomSheetDelegate.open(
            content = BottomSheetContent {
                // Keyed on the delegate, so the same handler is kept across recompositions of the
                // sheet content.
                val onNavigation: (InfoNaviAction) -> Unit = remember(bottomSheetDelegate) {
                    { navigation: InfoNaviAction ->
                        when (navigation) {
                            InfoNaviAction.OpenRewardTab -> {
                                // The sheet is closed before the rewards tab is opened.
                                bottomSheetDelegate.close()
                                rewardsTabLauncher.launch(requireContext())
                            }
                        }
                    }
                }
                LoyaltyInfoSheetScreen(onNavigation)
            },
            skipHalfExpanded = true,
        )
    }

    companion object {
        /**
         * Returns a new instance on every call; the fragment takes no arguments.
         */
        fun fragmentFactory() = BottomNavMSSFeedFragment()
    }
}
