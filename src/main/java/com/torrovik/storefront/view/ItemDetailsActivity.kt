/*
 * Shows one product's detail screen, where the user picks a product type, add-ons and a quantity,
 * all driven by ItemDetailsViewModel. onCreate builds the view model from the app's analytics,
 * cart manager and shop repository. It routes the view model's action stream to spinner,
 * navigation, image and keyboard handling, and binds the type and add-on lists plus a Compose
 * stepper. onStart reads the extras written by the companion's newIntent overloads and asks the
 * view model to load the product by each path those extras allow. Navigating up either relaunches
 * the shop menu or just finishes, and the subscriptions collected during creation are released in
 * onDestroy.
 */
package com.torrovik.storefront.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.enableEdgeToEdge
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.runtime.remember
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.components.library.steppers.Stepper
import com.torrovik.components.library.steppers.StepperAction
import com.torrovik.components.library.steppers.StepperSize
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.core.domain.models.shop.Shop as CoreShop
import com.torrovik.core.usecases.TrackProductViewedEventUseCase
import com.torrovik.remote.models.feed.FeedProduct
import com.torrovik.remote.models.product.Product
import com.torrovik.remote.models.product.Selection
import com.torrovik.remote.models.shop.Shop
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.databinding.ActivityItemDetailsBinding
import com.torrovik.storefront.util.KeyboardUtil
import com.torrovik.storefront.util.ViewUtils
import com.torrovik.storefront.viewmodels.ItemDetailsViewModel
import com.torrovik.storefront.viewmodels.util.DataBindingAdapters
import com.torrovik.storefront.viewmodels.util.getIsLoyalty
import com.torrovik.storefront.viewmodels.util.getProductQuantity
import com.torrovik.storefront.widget.recyclerview.LinearLayoutContentWrapper
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ItemDetailsActivity : StorefrontActivity() {
    private lateinit var binding: ActivityItemDetailsBinding
    /**
     * Assigned once in onCreate; the later lifecycle callbacks reach it through safe calls.
     */
    private var viewModel: ItemDetailsViewModel? = null
    /**
     * Holds the subscription made in setupActionsObservers so onDestroy can dispose it with the
     * activity.
     */
    private val disposableContainer = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // The binding must exist before the inset helpers below, since they act on its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_item_details)
        with(ViewUtils) { binding.statusBarBackgroundPlaceholder.applyStatusBarInset() }
        with(ViewUtils) { binding.root.applyNavigationBarInset() }
        with(ViewUtils) { binding.root.applyBottomPaddingOnElementOnKeyboardOpen(binding.addToCartContainer) }

        val typesRecyclerView = binding.typesContainer
        typesRecyclerView.layoutManager = LinearLayoutManager(this)

        val productAddonsListContainer = binding.productAddonsListContainer
        productAddonsListContainer.layoutManager = LinearLayoutContentWrapper(this)

        val storefrontAnalytics = app.storefrontAnalytics
        val cartManager = app.cartManager
        val analytics = app.analytics
        val shopRepository = app.shopRepository

        // Falls back to -1 when the extra is absent. For example, the Product overload never
        // writes it, so the view model receives -1 there.
        val cartIndex = intent.getIntExtra(EXTRA_CART_INDEX, -1)

        // Null for the overloads that only pass ids, a reward index or a cart index, because only
        // the Product and FeedProduct overloads put EXTRA_SHOP.
        val shop = intent.getParcelableExtra<Shop>(EXTRA_SHOP)

        // The setupActionsObservers lambda is handed the view model's action stream. Each action
        // is mapped to a UI effect on this activity, and the resulting subscription, when one is
        // returned, joins disposableContainer.
        val model =
            ItemDetailsViewModel(
                storefrontAnalytics,
                cartManager,
                shopRepository,
                analytics,
                cartIndex,
                mShop = shop,
                resources = resources,
                trackProductViewedEventUseCase =
                    TrackProductViewedEventUseCase(
                        analytics = app.analytics
                    ),
                setupActionsObservers =
                    { actions ->
                        actions.subscribe { action ->
                            when (action) {
                                is ItemDetailsViewModel.Action.ShowLoadingSpinner -> storefrontDelegate.showLoadingSpinner()
                                is ItemDetailsViewModel.Action.HideLoadingSpinner -> storefrontDelegate.hideLoadingSpinner()
                                is ItemDetailsViewModel.Action.NavigateUp -> navigateUpToExistingActivity()
                                is ItemDetailsViewModel.Action.ShowItemImage -> DataBindingAdapters.setImgixUrl(
                                    binding.itemPhoto,
                                    action.urlImage
                                )
                                is ItemDetailsViewModel.Action.CloseKeyboard -> KeyboardUtil.hideKeyboard(
                                    this@ItemDetailsActivity
                                )
                            }
                        }?.let { disposableContainer.add(it) }
                    }
            )
        // Kept in the field so onStart, onDestroy, onWindowFocusChanged and navigation can reach
        // the same instance.
        viewModel = model
        model.apply {
            setUIDependencies(supportFragmentManager)
            val adapter = TypesAdapter(this)
            typesRecyclerView.adapter = adapter
            // Collected in lifecycleScope, so collection stops with the activity. Null emissions
            // are skipped, and each product replaces the adapter's type list.
            product.filterNotNull().onEach {
                adapter.setTypes(it.productTypes)
            }.launchIn(lifecycleScope)
            // The location cast relies on every public newIntent overload going through the
            // private base builder, which always writes EXTRA_LOCATION.
            productAddonsListContainer.adapter = ProductAddOnsAdapter(
                addOnsObservable = productAddOns,
                chosenSelectionsObservable = selections,
                storefrontDelegate = storefrontDelegate,
                context = applicationContext,
                uiActions = SelectionsAdapter.UIActions(
                    analyticsTrackDoubleToppingsClick = { isChecked, toppingName ->
                        trackDoubleToppings(isChecked, toppingName)
                    }
                ),
                location = intent.getSerializableExtra(EXTRA_LOCATION) as ApplicationLocation
            )
            // Set after the adapters are attached, so the layout binds against a fully wired view
            // model.
            binding.viewModel = this
            // Passes the same instance explicitly so the Compose content captures it directly.
            setupQuantityAdjuster(this)
        }
        binding.itemPhoto.setImageDrawable(applicationContext.getDrawable(R.drawable.cardboard_placeholder))
    }

    /**
     * Hosts the quantity stepper in the binding's Compose view, and the composition is disposed
     * when the view tree's lifecycle is destroyed.
     */
    private fun setupQuantityAdjuster(viewModel: ItemDetailsViewModel) {
        binding.composeQuantityAdjuster.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SliceAppTheme {
                    // The value is the order item's integer quantity shown as a Double, and the
                    // stepper is disabled for loyalty rewards. The click handler is remembered per
                    // view model, so recompositions reuse one lambda. Plus and Minus become steps
                    // of +1 and -1.
                    Stepper(
                        value = viewModel.orderItem.productQuantity.toDouble(),
                        size = StepperSize.Small,
                        enabled = !viewModel.isLoyaltyReward,
                        onStepperClick = remember(viewModel) {
                            { action: StepperAction<Double> ->
                                when (action) {
                                    is StepperAction.Plus -> viewModel.onQuantityStep(1)
                                    is StepperAction.Minus -> viewModel.onQuantityStep(-1)
                                    // Delete and Expand are ignored on this screen, so only Plus
                                    // and Minus change the quantity.
                                    StepperAction.Delete -> {}
                                    StepperAction.Expand -> {}
                                }
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * onStart runs on every return to the foreground, so each matching load below is issued again
     * each time, not only on first launch.
     */
    override fun onStart() {
        super.onStart()
        // Forwards the caller's name; overloads that pass null still write the key, so null can
        // reach setScreenLocation.
        if (intent.hasExtra(PARENT_ACTIVITY_NAME)) {
            viewModel?.setScreenLocation(intent.getStringExtra(PARENT_ACTIVITY_NAME))
        }

        // Set only by the Product overload, so the view model gets the already loaded product
        // directly.
        if (intent.hasExtra(EXTRA_PRODUCT)) {
            val product = intent.getParcelableExtra<Product>(EXTRA_PRODUCT)
            if (product != null) {
                viewModel?.setProduct(product)
            }
        }

        // Set only by the FeedProduct overload. Only its shop and product ids are used, and the
        // full product is fetched from the menu.
        if (intent.hasExtra(EXTRA_FEED_PRODUCT)) {
            val feedProduct = intent.getParcelableExtra<FeedProduct>(EXTRA_FEED_PRODUCT)
            if (feedProduct != null) {
                viewModel?.getProductFromMenuById(
                    feedProduct.shopId,
                    feedProduct.productId
                )
            }
        }

        // Written when the reward overload gets rewardIndex -1. The shop id defaults to -1 if
        // missing.
        if (intent.hasExtra(EXTRA_GET_REWARD_ITEM_FROM_MENU)) {
            val shopId = intent.getIntExtra(EXTRA_SHOP_ID, -1)
            viewModel?.getRewardProductItemFromShopMenu(shopId)
        }

        // Present for the cart overload and for a reward index other than -1. This forces the
        // add-on list to re-read the existing cart item's choices.
        if (intent.hasExtra(EXTRA_CART_INDEX)) {
            viewModel?.productAddOns?.notifyChange()
        }

        // Only the id-based overload writes both keys; the reward overload writes EXTRA_SHOP_ID
        // alone and skips this block. The type id defaults to 0. The selections arrive as
        // Parcelable[], so filterIsInstance restores their type, and a missing array becomes an
        // empty list.
        if (intent.hasExtra(EXTRA_SHOP_ID) && intent.hasExtra(EXTRA_PRODUCT_ID)) {
            val shopId = intent.getIntExtra(EXTRA_SHOP_ID, -1)
            val productId = intent.getIntExtra(EXTRA_PRODUCT_ID, -1)
            val productTypeId = intent.getLongExtra(EXTRA_PRODUCT_TYPE_ID, 0)
            val selections =
                intent.getParcelableArrayExtra(EXTRA_SELECTIONS)?.toList()?.filterIsInstance<Selection>() ?: emptyList()
            viewModel?.getProductFromMenuById(
                shopId,
                productId,
                productTypeId,
                selections
            )
        }
    }

    /**
     * The view model is torn down before disposing, so actions emitted during its cleanup still
     * reach live subscribers.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel?.onDestroy()
        disposableContainer.dispose()
    }

    /**
     * The toolbar's home button takes the same route as back, so both share one navigation rule.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            navigateUpToExistingActivity()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Each time the window gains focus, the view model's photo URL is loaded into itemPhoto,
     * replacing the cardboard placeholder set in onCreate.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        if (hasFocus) {
            DataBindingAdapters.setImgixUrl(binding.itemPhoto, viewModel?.photoUrl)
        }
    }

    /**
     * Back never uses the default stack pop; it always goes through the menu-aware route below.
     */
    override fun onBackPressed() {
        navigateUpToExistingActivity()
    }

    /**
     * Three outcomes are possible. With the navigate flag and a shop held by the view model, the
     * menu is launched for that shop. With the flag and only a shop id, as from the reward
     * overload, it is launched from an id-only shop. Otherwise the activity just finishes.
     */
    override fun navigateUpToExistingActivity() {
        if (intent.hasExtra(NAVIGATE_UP_TO_MENU_EXTRA_KEY)) {
            val shop = viewModel?.mShop
            if (shop != null) {
                // CLEAR_TOP with SINGLE_TOP brings an existing menu activity forward, clearing
                // what sits above it, instead of stacking a new copy.
                app.shopMenuLauncher.launch(
                    context = this,
                    shop = shop.coreShop,
                    parentActivityName = ItemDetailsActivity::class.java.simpleName,
                    intentFlags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
                finish()
                return
            }
        }

        if (intent.hasExtra(NAVIGATE_UP_TO_MENU_EXTRA_KEY) && intent.hasExtra(EXTRA_SHOP_ID)) {
            app.shopMenuLauncher.launch(
                context = this,
                shop = CoreShop.IdOnly(intent.getIntExtra(EXTRA_SHOP_ID, -1)),
                parentActivityName = ItemDetailsActivity::class.java.simpleName,
                intentFlags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
            finish()
            return
        }

        // Reached when no menu target is requested, returning to whatever screen started this one.
        finish()
    }

    /**
     * The keys are private, so intents carrying them are built only by the overloads below.
     */
    companion object {
        private const val EXTRA_CART_INDEX = "extra_cart_index"
        private const val EXTRA_PRODUCT = "extra_product"
        private const val EXTRA_FEED_PRODUCT = "extra_feed_product"
        private const val EXTRA_SHOP_ID = "extra_shop_id"
        private const val EXTRA_PRODUCT_ID = "extra_product_id"
        private const val EXTRA_PRODUCT_TYPE_ID = "extra_product_type_id"
        private const val EXTRA_SELECTIONS = "extra_selections"
        private const val EXTRA_HAS_ITEM_PHOTO = "extra_has_item_photo"
        private const val EXTRA_GET_REWARD_ITEM_FROM_MENU = "extra_get_reward_item_from_menu"
        private const val PARENT_ACTIVITY_NAME = "parent_activity_name"
        private const val NAVIGATE_UP_TO_MENU_EXTRA_KEY = "navigate_up_to_menu_extra_key"
        private const val EXTRA_SHOP = "extra_shop"
        private const val EXTRA_LOCATION = "extra_location"

        /**
         * Reopens a configured product by shop, product and type ids, with any previous
         * selections.
         */
        fun newIntent(
            context: Context,
            shopId: Int,
            productId: Int,
            productTypeId: Long,
            selections: List<Selection> = listOf(),
            location: ApplicationLocation
        ) =
            newIntent(context, location).apply {
                putExtra(EXTRA_SHOP_ID, shopId)
                putExtra(EXTRA_PRODUCT_ID, productId)
                putExtra(EXTRA_PRODUCT_TYPE_ID, productTypeId)
                // Stored as an array so onStart can read it back with getParcelableArrayExtra.
                putExtra(EXTRA_SELECTIONS, selections.toTypedArray())
            }

        /**
         * Base builder shared by every public overload, which is why EXTRA_LOCATION is always
         * present.
         */
        private fun newIntent(context: Context, location: ApplicationLocation) =
            Intent(context, ItemDetailsActivity::class.java)
                .apply {
                    putExtra(EXTRA_LOCATION, location)
                }

        /**
         * The shop is nullable here, so the view model may start without one.
         */
        fun newIntent(
            context: Context,
            product: Product,
            shop: Shop?,
            parentActivityName: String,
            location: ApplicationLocation
        ) =
            newIntent(context, location).apply {
                putExtra(EXTRA_PRODUCT, product)
                putExtra(EXTRA_SHOP, shop)
                putExtra(PARENT_ACTIVITY_NAME, parentActivityName)
            }

        /**
         * Also sets the navigate-up flag, so leaving the screen returns to the shop menu.
         */
        fun newIntent(
            context: Context,
            feedProduct: FeedProduct,
            shop: Shop,
            parentActivityName: String,
            location: ApplicationLocation
        ) =
            newIntent(context, location).apply {
                putExtra(EXTRA_FEED_PRODUCT, feedProduct)
                putExtra(NAVIGATE_UP_TO_MENU_EXTRA_KEY, true)
                putExtra(EXTRA_SHOP, shop)
                putExtra(PARENT_ACTIVITY_NAME, parentActivityName)
            }

        /**
         * A rewardIndex of -1 means the reward item is fetched from the shop menu. Any other
         * value, for example 2, is stored as the cart index of an existing reward.
         */
        fun newIntent(
            context: Context,
            shopId: Int,
            rewardIndex: Int,
            location: ApplicationLocation,
            parentActivityName: String? = null
        ) =
            newIntent(context, location).apply {
                putExtra(EXTRA_SHOP_ID, shopId)
                putExtra(PARENT_ACTIVITY_NAME, parentActivityName)
                putExtra(NAVIGATE_UP_TO_MENU_EXTRA_KEY, true)
                if (rewardIndex == -1) {
                    putExtra(EXTRA_GET_REWARD_ITEM_FROM_MENU, true)
                } else {
                    putExtra(EXTRA_CART_INDEX, rewardIndex)
                }
            }

        /**
         * Opens an existing cart line for editing, keyed by its index in the cart.
         */
        fun newIntent(
            context: Context,
            cartIndex: Int,
            hasItemPhoto: Boolean?,
            location: ApplicationLocation
        ) = newIntent(context, location).apply {
            putExtra(EXTRA_CART_INDEX, cartIndex)
            putExtra(EXTRA_HAS_ITEM_PHOTO, hasItemPhoto)
        }
    }
}
