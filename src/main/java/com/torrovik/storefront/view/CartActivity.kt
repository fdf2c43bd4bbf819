/*
 * Runs the cart screen. It inflates a data-bound layout, sets up a shared-element container
 * transition, builds a CartViewModel by hand from the injected collaborators and live views, and
 * binds it into the layout and into two Compose slots. The view model reports side effects through
 * its actions LiveData, which observeActions turns into adapter updates, screen launches, bottom
 * sheets and the sign-up flow. The start, stop, resume and destroy callbacks are forwarded to the
 * view model, so it has to exist before any of them runs. Up and back both leave through
 * navigateUpToExistingActivity.
 */
package com.torrovik.storefront.view

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.enableEdgeToEdge
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback
import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.components.library.bottomsheets.BottomSheetContent
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.core.ui.base.createBottomSheetDelegate
import com.torrovik.core.usecases.TrackClickedViewMenuEventUseCase
import com.torrovik.core.usecases.TrackProductClickedEventUseCase
import com.torrovik.core.usecases.TrackTriggeredErrorEventUseCase
import com.torrovik.core.usecases.payment.PaymentDetailsCompletionUseCase
import com.torrovik.feature.authentication.domain.model.Authenticator
import com.torrovik.feature.authentication.domain.repository.AuthRepository
import com.torrovik.feature.launchers.ReviewOrderLauncher
import com.torrovik.feature.launchers.ShopMenuLauncher
import com.torrovik.feature.loyalty.analytics.LoyaltyAnalyticsDelegate
import com.torrovik.feature.loyalty.domain.Loyalty
import com.torrovik.feature.loyalty.domain.LoyaltyToasts
import com.torrovik.feature.shop.domain.usecase.GetShopDeliveryAddressUseCase
import com.torrovik.feature.shop.presentation.OrderInterruptionBottomSheetContent
import com.torrovik.feature.shop.presentation.OrderInterruptionObserver
import com.torrovik.feature.shop.presentation.OrderInterruptionState
import com.torrovik.feature.shopmenu.presentation.ui.menu.FeeDisclosureBottomSheet
import com.torrovik.feature.shopmenu.presentation.ui.menu.FeesBreakdownBottomSheet
import com.torrovik.managers.honestpricing.models.FeeDisclosureData
import com.torrovik.managers.honestpricing.usecases.GetFeeDisclosureDataUseCase
import com.torrovik.managers.honestpricing.usecases.ShouldShowServiceFeesUseCase
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.remote.models.shop.Shop
import com.torrovik.repositories.cart.CartRepository
import com.torrovik.repositories.user.UserRepository
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.ActivityCartBinding
import com.torrovik.storefront.delegates.cart.MinimumSpendDelegate
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.managers.UserManager
import com.torrovik.storefront.ui.home.ShopHomeActivity
import com.torrovik.storefront.util.ViewUtils
import com.torrovik.storefront.util.extension.setupHomeAsUpButton
import com.torrovik.storefront.viewmodels.CartFeesDisclosureBottomSheetViewModel
import com.torrovik.storefront.viewmodels.CartViewModel
import com.torrovik.storefront.widget.DividerItemDecoration
import com.torrovik.storefront.widget.RedeemRewardItemFragment
import javax.inject.Inject

class CartActivity : Hilt_CartActivity() {

    @Inject
    lateinit var loyalty: Loyalty

    @Inject
    lateinit var toasts: LoyaltyToasts

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var cartManager: CartManager

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var cartRepository: CartRepository

    @Inject
    lateinit var authenticator: Authenticator

    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var loyaltyAnalyticsDelegate: LoyaltyAnalyticsDelegate

    @Inject
    lateinit var trackTriggeredErrorEventUseCase: TrackTriggeredErrorEventUseCase

    @Inject
    lateinit var orderInterruptionObserver: OrderInterruptionObserver

    @Inject
    lateinit var shippingTypeRepository: ShippingTypeRepository

    @Inject
    lateinit var shouldShowServiceFeesUseCase: ShouldShowServiceFeesUseCase

    @Inject
    lateinit var getFeeDisclosureDataUseCase: GetFeeDisclosureDataUseCase

    @Inject
    lateinit var getShopDeliveryAddressUseCase: GetShopDeliveryAddressUseCase

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    @Inject
    lateinit var shopMenuLauncher: ShopMenuLauncher

    @Inject
    lateinit var reviewOrderLauncher: ReviewOrderLauncher

    @Inject
    lateinit var paymentDetailsCompletionUseCase: PaymentDetailsCompletionUseCase

    /**
     * Set once in onCreate and read by every later callback and by the Compose slots, so none of
     * them may run before onCreate finishes.
     */
    private lateinit var mViewModel: CartViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // The CartViewModel constructor below reads the injected fields, so it must stay after
        // this call.
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        val binding = DataBindingUtil.setContentView<ActivityCartBinding>(this, R.layout.activity_cart)
        // The launching screen's shared element has to carry this same name for the container
        // transform to pair the two views, which is why the constant is public.
        binding.cartContainer.transitionName = TRANSITION_SHARED_ELEMENT
        binding.apply {
            with(ViewUtils) { toolbar.applyStatusBarInset() }
            with(ViewUtils) { cartCheckoutContainer.applyNavigationBarInset() }
        }
        window.setAllowEnterTransitionOverlap(true)
        // The callback is installed before the enter transition is assigned, so it is in place
        // when the shared-element transition starts.
        setEnterSharedElementCallback(MaterialContainerTransformSharedElementCallback())

        window.sharedElementEnterTransition =
            with(ViewUtils) { buildEnterActivityTransition(binding.cartContainer) }

        // Arguments are positional, so their order must match the constructor exactly. A new
        // instance is built on every onCreate, so a recreated activity gets a fresh view model.
        // The last argument is true only on a first launch and false when the activity is rebuilt
        // from saved state.
        mViewModel = CartViewModel(
            loyalty,
            toasts,
            this,
            cartManager,
            userManager,
            cartRepository,
            authRepository,
            userRepository,
            storefrontAnalytics,
            analytics,
            binding.orderitemsContainer,
            MinimumSpendDelegate.getInstance(
                this.app.resources,
                R.string.you_need_to_add_to_meet_minimum_order
            ),
            loyaltyAnalyticsDelegate,
            TrackProductClickedEventUseCase(analytics),
            trackTriggeredErrorEventUseCase,
            TrackClickedViewMenuEventUseCase(analytics),
            orderInterruptionObserver,
            lifecycleScope,
            app.dispatchersProvider,
            paymentDetailsCompletionUseCase,
            shippingTypeRepository,
            shouldShowServiceFeesUseCase,
            getFeeDisclosureDataUseCase,
            getShopDeliveryAddressUseCase,
            featureFlagManager,
            reviewOrderLauncher,
            savedInstanceState == null,
        )

        // The layout's binding expressions can only resolve once the view model exists, so this
        // assignment comes after construction.
        binding.viewModel = mViewModel
        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            it.setupHomeAsUpButton()
        }

        // Both Compose slots read mViewModel inside setContent, so they are bound only after it
        // has been assigned.
        bindCouponComposable(binding)
        bindDiscountComposable(binding)

        binding.orderitemsContainer.layoutManager = LinearLayoutManager(this)
        binding.orderitemsContainer.addItemDecoration(DividerItemDecoration(this, 0))

        binding.addonsRecyclerview.layoutManager =
            LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false
            )

        // Without a lifecycle owner, LiveData used in binding expressions would not push updates
        // into the views.
        binding.lifecycleOwner = this

        // The snap helper makes the horizontal add-on list come to rest aligned on a single item
        // instead of stopping between items.
        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(binding.addonsRecyclerview)
        // The adapter starts empty. Add-ons only arrive later through the SetAddons action, and
        // taps are routed to the view model's onShopAddonClick.
        val adapter: ShopAddonsAdapter =
            ShopAddonsAdapter(app, ArrayList(), mViewModel::onShopAddonClick)
        binding.addonsRecyclerview.adapter = adapter

        // Observation starts last because SetAddons casts the add-on adapter. If it were observed
        // before the adapter was attached, that cast would throw on null.
        observeActions(binding)
    }

    private fun observeActions(binding: ActivityCartBinding) {
        // Actions are delivered only while this activity is at least started. LiveData also hands
        // the latest action to a newly attached observer.
        mViewModel.actions.observe(this) { action ->
            when (action) {
                is CartViewModel.Action.SetAddons -> {
                    // The cast depends on onCreate having installed a ShopAddonsAdapter. The list
                    // is copied into a new mutable list before it is passed on.
                    val adapter = binding.addonsRecyclerview.adapter as ShopAddonsAdapter
                    adapter.setAddons(action.addons.toMutableList())
                }
                is CartViewModel.Action.StartItemDetailsActivity -> {
                    startActivity(
                        ItemDetailsActivity.newIntent(
                            this,
                            action.product,
                            cartManager.shop,
                            CartActivity::class.java.simpleName,
                            ApplicationLocation.CartScreen
                        )
                    )
                }
                is CartViewModel.Action.ShowOrderInterruption -> {
                    showOrderInterruption(action.orderInterruptionState)
                }
                is CartViewModel.Action.ShowFeesDisclosureBottomSheet -> {
                    showFeesBreakdownBottomSheet(action.feeDisclosureData)
                }
                is CartViewModel.Action.SignUp -> {
                    // The spinner is shown before sign-up begins. It stays up until the view model
                    // sends HideLoadingProgress.
                    storefrontDelegate.showLogInLoadingSpinner()
                    authenticator.signUp()
                }
                CartViewModel.Action.HideLoadingProgress -> {
                    storefrontDelegate.hideAuthLoadingSpinner()
                }
                // NONE is ignored on purpose, which keeps the when exhaustive without triggering
                // any side effect.
                CartViewModel.Action.NONE -> {
                }
            }
        }
    }

    private fun bindCouponComposable(binding: ActivityCartBinding) {
        binding.couponContainerCompose.apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // when the view is detached from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The state is collected only while the lifecycle is at least STARTED. A null
                // value leaves the slot empty.
                val couponUiState = mViewModel.couponUiState.collectAsStateWithLifecycle().value
                couponUiState?.let {
                    SliceAppTheme {
                        CouponSection(
                            couponUiState.couponDescription,
                            couponUiState.amountNeededDescription,
                            couponUiState.couponValue,
                            couponUiState.shouldShowRequirement
                        ) {
                            // The trailing lambda is the delete action, so removing the coupon
                            // goes back through the view model.
                            mViewModel.onClickDeleteCoupon()
                        }
                    }
                }
            }
        }
    }

    private fun bindDiscountComposable(binding: ActivityCartBinding) {
        binding.discountContainerCompose.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val discountUiState = mViewModel.discountUiState.collectAsStateWithLifecycle().value
                discountUiState?.let {
                    SliceAppTheme {
                        DiscountSection(
                            discountUiState.description,
                            discountUiState.value,
                        )
                    }
                }
            }
        }
    }

    private fun showOrderInterruption(orderInterruptionState: OrderInterruptionState) {
        // Each call creates its own delegate. The sheet content receives that delegate and its
        // close function so it can dismiss itself.
        val sheetDelegate = createBottomSheetDelegate()
        sheetDelegate.open(
            BottomSheetContent {
                OrderInterruptionBottomSheetContent(
                    sheetDelegate,
                    orderInterruptionState,
                    ApplicationLocation.CartScreen,
                    sheetDelegate::close
                )
            },
            true,
        )
    }

    private fun showFeesBreakdownBottomSheet(feeDisclosureData: FeeDisclosureData) {
        val sheetDelegate = createBottomSheetDelegate()
        sheetDelegate.open(
            BottomSheetContent {
                // The flag is read when the sheet content is composed, not when the action
                // arrives. When the flag is off, feeDisclosureData is not used at all and the
                // sheet gets its own Hilt-provided view model.
                if (featureFlagManager.isFeatureFlagEnabled(FeatureFlag.ServiceFeeDisclosure)) {
                    FeeDisclosureBottomSheet(
                        feeDisclosureData,
                        { sheetDelegate.close() },
                    )
                } else {
                    FeesBreakdownBottomSheet(
                        hiltViewModel<CartFeesDisclosureBottomSheetViewModel>()
                    )
                }
            },
            true,
        )
    }

    override fun onStart() {
        super.onStart()
        // The remove action is set again on every start, and each removed reward item is passed to
        // onClickDeleteOrderItem. The layout must host a RedeemRewardItemFragment under this id,
        // otherwise the cast throws.
        getRedeemRewardsFragment().setOnClickRemoveRewardItemAction {
            mViewModel.onClickDeleteOrderItem(it)
        }
        // The view model's onStart runs before the intent's shop is applied, so any start-time
        // work sees the shop it already held.
        mViewModel.onStart()
        // A shop passed through the intent is handed on to the view model
        intent.getParcelableExtra<Shop>(EXTRA_SHOP)?.let {
            mViewModel.shop = it
        }
    }

    override fun onStop() {
        super.onStop()
        mViewModel.onStop()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from item details, so the view model's
        // notifyChange is called each time the screen comes back into view.
        mViewModel.notifyChange()
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewModel.onDestroy()
    }

    private fun getRedeemRewardsFragment() =
        supportFragmentManager.findFragmentById(R.id.redeem_reward_fragment) as RedeemRewardItemFragment

    /**
     * Returning true marks the home button as handled, so the superclass never sees it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            navigateUpToExistingActivity()
            true
        }

        else -> super.onOptionsItemSelected(item)
    }

    /**
     * The existing navigation leaves the screen first, and then the slide-down exit animation is
     * applied.
     */
    override fun onBackPressed() {
        navigateUpToExistingActivity()

        // Exit with a slide-down animation
        with(ViewUtils) { animateSlideDown() }
    }

    /**
     * With FLAG_ACTIVITY_SINGLE_TOP, a menu activity already at the top of the task is reused
     * instead of a second copy being stacked on it.
     */
    fun navigateUpToMenu(shop: Shop) {
        shopMenuLauncher.launch(
            this,
            shop.coreShop,
            parentActivityName = CartActivity::class.java.simpleName,
            intentFlags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        )
    }

    fun navigateUpToHome() {
        navigateUpOrToNew(ShopHomeActivity.createIntent(this))
    }

    private fun navigateUpOrToNew(intent: Intent) {
        // navigateUpTo returns false when it cannot go up to the target. In that case the target
        // is started as a new activity, so both branches end on that screen.
        if (!navigateUpTo(intent)) {
            startActivity(intent)
        }
    }

    companion object {
        const val TRANSITION_SHARED_ELEMENT = "transition_shared_element"
        private const val EXTRA_SHOP = "extra_shop"
    }
}
