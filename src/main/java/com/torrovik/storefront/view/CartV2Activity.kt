/*
 * Runs the cart screen: an XML data-binding layout with three Compose islands, all driven by
 * CartV2ViewModel. User input such as buttons, quantity changes, removals and fee labels becomes
 * CartV2Intent values passed to viewModel.onIntent. Each uiState emission is mapped through
 * CartV2BindingModel.fromState, then pushed into the binding and both list adapters. The Compose
 * containers collect the same uiState on their own and rebuild the model themselves. One-shot
 * CartV2Actions from viewModel.actions drive navigation and bottom sheets. onCreate must inflate
 * the binding before anything reads it, because binding is lateinit and render writes to it.
 */
package com.torrovik.storefront.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.components.library.bottomsheets.BottomSheetContent
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.ui.base.createBottomSheetDelegate
import com.torrovik.core.ui.mappers.ColorMapper
import com.torrovik.feature.cartv2.presentation.cart.CartV2Actions
import com.torrovik.feature.cartv2.presentation.cart.CartV2Intent
import com.torrovik.feature.cartv2.presentation.cart.CartV2UiState
import com.torrovik.feature.cartv2.presentation.cart.CartV2ViewModel
import com.torrovik.feature.cartv2.presentation.cart.ReceiptUi
import com.torrovik.feature.launchers.ReviewOrderV2Launcher
import com.torrovik.feature.shop.presentation.OrderInterruptionBottomSheetContent
import com.torrovik.feature.shop.presentation.OrderInterruptionState
import com.torrovik.feature.shopmenu.presentation.ui.menu.FeeDisclosureBottomSheet
import com.torrovik.feature.shopmenuv2.presentation.launchers.ItemDetailsLauncher
import com.torrovik.managers.honestpricing.models.FeeDisclosureData
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.ActivityCartV2Binding
import com.torrovik.storefront.ui.home.ShopHomeActivity
import com.torrovik.storefront.util.ViewUtils
import com.torrovik.storefront.widget.ReloadableNetworkErrorView
import com.torrovik.storefront.util.extension.setupHomeAsUpButton
import com.torrovik.storefront.view.cartv2.CartRewardsSection
import com.torrovik.storefront.view.cartv2.CartV2BindingModel
import com.torrovik.storefront.view.cartv2.RewardsHintSection
import com.torrovik.storefront.viewmodels.adapters.OrderItemsV2Adapter
import com.torrovik.storefront.widget.DividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Hilt injects the two launchers before onCreate's body runs, so handleNavigation and
 * onOpenItemDetails can use them freely.
 */
@AndroidEntryPoint
class CartV2Activity : Hilt_CartV2Activity() {

    companion object {
        /**
         * Shared-element transitions pair views by transition name, so the launching screen must
         * give its view this same string for the container transform to match cartContainer.
         */
        const val TRANSITION_SHARED_ELEMENT = "transition_shared_element"
    }

    @Inject
    lateinit var reviewOrderLauncher: ReviewOrderV2Launcher

    @Inject
    lateinit var itemDetailsLauncher: ItemDetailsLauncher

    private lateinit var binding: ActivityCartV2Binding
    private val viewModel: CartV2ViewModel by viewModels()

    /**
     * Built when the activity is constructed; the click lambda reaches the lazy viewModel only
     * when a recommendation is tapped, after onCreate.
     */
    private val addonsAdapter = ShopAddonsAdapterV2 {
        viewModel.onIntent(CartV2Intent.OnRecommendationClick(it))
    }

    /**
     * Quantity and remove events go through the view model. Opening item details goes straight to
     * onOpenItemDetails, which launches by cart item uuid without an intent.
     */
    private val orderItemsAdapter = OrderItemsV2Adapter(
        onQuantityChange = { shopItemId, quantity ->
            viewModel.onIntent(CartV2Intent.OnQuantityChange(shopItemId, quantity))
        },
        onRemove = { shopItemId ->
            viewModel.onIntent(CartV2Intent.OnRemoveItem(shopItemId))
        },
        onOpenItemDetails = { onOpenItemDetails(it) }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // Must run before every later binding access; reading the lateinit binding earlier would
        // throw.
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_cart_v2
        )
        // Gives the container the name the enter transition targets.
        binding.cartContainer.transitionName = TRANSITION_SHARED_ELEMENT

        // enableEdgeToEdge draws content behind the system bars, so the toolbar and checkout area
        // take the status and navigation bar insets as padding.
        with(ViewUtils) { binding.toolbar.applyStatusBarInset() }
        with(ViewUtils) { binding.cartCheckoutContainer.applyNavigationBarInset() }

        setTitle(R.string.your_cart)

        // The container-transform callback and the enter transition are both set here in onCreate,
        // before the window starts its enter animation.
        window.allowEnterTransitionOverlap = true
        setEnterSharedElementCallback(
            MaterialContainerTransformSharedElementCallback()
        )
        window.sharedElementEnterTransition = with(ViewUtils) { buildEnterActivityTransition(
            binding.cartContainer
        ) }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setupHomeAsUpButton()

        // Recommendations scroll sideways, and the snap helper below settles the nearest card in
        // place after a fling.
        binding.addonsRecyclerview.layoutManager =
            LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false
            )

        // Lets the layout's binding expressions observe lifecycle-aware data through this
        // activity.
        binding.lifecycleOwner = this
        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(binding.addonsRecyclerview)
        binding.addonsRecyclerview.adapter = addonsAdapter

        bindDiscountComposable(binding)

        // Collected in lifecycleScope, so rendering continues until the activity is destroyed,
        // including while it is stopped.
        viewModel.uiState.onEach { state ->
            render(state)
        }.launchIn(lifecycleScope)

        // Actions are handled as they arrive; each one maps to a navigation or a bottom sheet in
        // handleNavigation.
        viewModel.actions.onEach { handleNavigation(it) }.launchIn(lifecycleScope)

        binding.cartButton.setOnClickListener { viewModel.onIntent(CartV2Intent.OnAddItemsClick) }
        binding.cartCheckoutCtaBtn.setOnClickListener { viewModel.onIntent(CartV2Intent.OnCheckoutClick) }

        // Retrying from the error view is just a refresh intent; the resulting state change hides
        // or shows views through render.
        binding.errorView.onReloadClickListener = object : ReloadableNetworkErrorView.OnReloadClickListener {
            override fun onReloadClick() = viewModel.onIntent(CartV2Intent.OnRefresh)
        }
        binding.orderitemsContainer.layoutManager = LinearLayoutManager(this)
        binding.orderitemsContainer.addItemDecoration(DividerItemDecoration(this, 0))
        binding.orderitemsContainer.adapter = orderItemsAdapter
        // Both fee labels share handleFeeClick and differ only in which flag must be set before
        // the disclosure opens.
        binding.deliveryLabel.setOnClickListener {
            handleFeeClick { it.showDeliveryFeeInfo }
        }

        binding.serviceFeeLabel.setOnClickListener {
            handleFeeClick { it.showServiceFeeInfo }
        }

        binding.includeMissingItemsWarning
            .missingItemsWarningDismiss
            .setOnClickListener { viewModel.onIntent(CartV2Intent.OnDismissMissingItemsWarning) }

        bindRewardsHintComposable(binding)
        bindRewardsComposable(binding)
    }

    /**
     * Builds the model once per state. The layout reads it through binding.model, and the adapters
     * get its item and recommendation lists.
     */
    private fun render(state: CartV2UiState) {
        val model = CartV2BindingModel.fromState(state)
        binding.model = model
        orderItemsAdapter.submitList(model.items)
        addonsAdapter.submitList(model.recommendations)
    }

    /**
     * ToItemDetails launches by shop uuid and item id. This differs from the adapter path, which
     * launches by cart item uuid.
     */
    private fun handleNavigation(navigation: CartV2Actions) {
        when (navigation) {
            is CartV2Actions.ToMenu -> navigateUpToMenu()
            is CartV2Actions.ToItemDetails -> itemDetailsLauncher.launch(
                context = this,
                shopUuid = navigation.shopUuid.value,
                itemId = navigation.itemId
            )
            is CartV2Actions.ToCheckout -> reviewOrderLauncher.launch(this)
            is CartV2Actions.ShowFeesDisclosure -> showFeesDisclosure(navigation.data)
            is CartV2Actions.ShowOrderInterruption -> {
                showOrderInterruption(orderInterruptionState = navigation.data)
            }
        }
    }

    /**
     * A new delegate is made on each call; the close lambda captures this sheet, so the button
     * closes exactly the sheet it sits in.
     */
    private fun showFeesDisclosure(data: FeeDisclosureData) {
        val sheet = createBottomSheetDelegate()
        sheet.open(
            content = BottomSheetContent {
                FeeDisclosureBottomSheet(
                    feeDisclosureData = data,
                    onCloseButtonClick = { sheet.close() },
                )
            },
            isClosable = true
        )
    }

    /**
     * The delegate is passed into the content as well as its close function, and CartScreen is
     * passed as the location.
     */
    private fun showOrderInterruption(orderInterruptionState: OrderInterruptionState) {
        val sheet = createBottomSheetDelegate()
        sheet.open(
            content = BottomSheetContent {
                OrderInterruptionBottomSheetContent(
                    bottomSheetDelegate = sheet,
                    orderInterruptionState = orderInterruptionState,
                    location = ApplicationLocation.CartScreen,
                    close = sheet::close,
                )
            },
            isClosable = true
        )
    }

    /**
     * Trace: before the first render binding.model is null, so nothing happens. If feesDisclosure
     * is null, or shouldShow returns false (for example a delivery tap while showDeliveryFeeInfo
     * is false), takeIf yields null and no intent is sent. Otherwise its feeDisclosureData goes to
     * the view model.
     */
    private fun handleFeeClick(shouldShow: (CartV2BindingModel.FeesDisclosureState) -> Boolean) {
        binding
            .model
            ?.feesDisclosure
            ?.takeIf(shouldShow)
            ?.feeDisclosureData
            ?.let {
                viewModel.onIntent(CartV2Intent.OnFeesInfoClick(it))
            }
    }

    /**
     * The island emits nothing unless the receipt is ReceiptUi.Success and the model reports a
     * discount. An error or loading state leaves the container empty.
     */
    private fun bindDiscountComposable(binding: ActivityCartV2Binding) {
        binding.discountContainerCompose.apply {
            // Ties disposal of the composition to the destruction of the activity's lifecycle, not
            // to view detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The state is collected separately here, so this island recomposes on each
                // uiState change independently of render.
                val state by viewModel.uiState.collectAsStateWithLifecycle()
                val receipt = (state as? CartV2UiState.Content)?.receipt
                val success = receipt as? ReceiptUi.Success
                val model = CartV2BindingModel.fromState(state)

                if (success != null && model.hasDiscount) {
                    // The percent is formatted as plain text into cart_app_discount_label's
                    // argument, with the amount from the model beside it.
                    val percent = success.offeredDiscountPercent.toPlainString()
                    SliceAppTheme {
                        DiscountSection(
                            description = stringResource(
                                R.string.cart_app_discount_label,
                                percent
                            ),
                            value = model.discountValue
                        )
                    }
                }
            }
        }
    }

    /**
     * Shown only while rewardsHintUiState is non-null. It gets 16-spacing padding on the start,
     * end and bottom, but none on top.
     */
    private fun bindRewardsHintComposable(binding: ActivityCartV2Binding) {
        binding.rewardsHintContainerCompose.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val hintState by viewModel.uiState.collectAsStateWithLifecycle()
                CartV2BindingModel.fromState(hintState).rewardsHintUiState?.let {
                    SliceAppTheme {
                        RewardsHintSection(
                            state = it,
                            modifier = Modifier.padding(
                                start = SliceTheme.dimens.spacing16,
                                end = SliceTheme.dimens.spacing16,
                                bottom = SliceTheme.dimens.spacing16
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Requires both showRewards and a non-null brandColor; the color goes through ColorMapper
     * before reaching the section.
     */
    private fun bindRewardsComposable(binding: ActivityCartV2Binding) {
        binding.rewardsContainerCompose.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val cartState by viewModel.uiState.collectAsStateWithLifecycle()
                val model = CartV2BindingModel.fromState(cartState)

                val brandColor = model.brandColor
                if (model.showRewards && brandColor != null) {
                    SliceAppTheme {
                        CartRewardsSection(
                            rewards = model.rewards,
                            shopColor = ColorMapper.getColor(brandColor),
                            onRewardClick = {}
                        )
                    }
                }
            }
        }
    }

    /**
     * Opens details for an item already in the cart, keyed by its cart uuid instead of shop and
     * item ids.
     */
    private fun onOpenItemDetails(shopItemId: Uuid) {
        itemDetailsLauncher.launch(
            context = this,
            cartItemUuid = shopItemId
        )
    }

    /**
     * Up is consumed here and returns true; every other menu item falls through to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                navigateUpToExistingActivity()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Back does the same as Up and then plays the slide-down animation. Super is never called,
     * which is why the lint check is suppressed.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        navigateUpToExistingActivity()
        with(ViewUtils) { animateSlideDown() }
    }

    /**
     * Starts the shop home screen from its own createIntent rather than finishing back to an
     * earlier activity.
     */
    private fun navigateUpToMenu() {
        startActivity(ShopHomeActivity.createIntent(this))
    }
}
