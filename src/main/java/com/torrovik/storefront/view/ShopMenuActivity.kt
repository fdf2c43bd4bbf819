/*
 * Shows one shop's menu. It inflates the data-bound layout, gets ShopMenuViewModel through a
 * factory and loads the shop from the launching intent, then wires up the menu list, the search
 * box, the category filter and the hero image pager. Data flows from the view model's LiveData
 * streams (shop, delivery and pickup zone, address, categories) into the views. User events go
 * back through adapter callbacks and view model calls, and the view model's Action stream drives
 * navigation, dialogs and toasts. The enter transition is postponed at the start of onCreate and
 * resumed on the shop card's first pre-draw, so the shared-element morph has a laid-out target.
 * Hero images advance on a timer, and the accessibility listener registered during setup is
 * removed in onDestroy.
 */
package com.torrovik.storefront.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.app.NavUtils
import androidx.core.app.TaskStackBuilder
import androidx.core.util.Pair
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.PagerSnapHelper
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback
import com.jakewharton.rxbinding2.widget.RxTextView
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.feature.launchers.dialogs.ErrorAlertDialogLauncher
import com.torrovik.remote.models.category.Category
import com.torrovik.remote.models.category.CategoryFilter
import com.torrovik.remote.models.category.CategoryFilterLocation
import com.torrovik.remote.models.delivery.DeliveryAddressInfo
import com.torrovik.remote.models.shop.ShippingType
import com.torrovik.remote.models.shop.Shop
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.ActivityShopMenuBinding
import com.torrovik.storefront.util.BasicDialogListenerWithInitiator
import com.torrovik.storefront.util.LoyaltyShopCartValidator
import com.torrovik.storefront.util.SmoothAppBarBehavior
import com.torrovik.storefront.util.ViewUtils
import com.torrovik.storefront.util.extension.clearAndObserve
import com.torrovik.storefront.viewmodels.shopMenuV2.ItemProductViewModel
import com.torrovik.storefront.viewmodels.shopMenuV2.MenuAdapter
import com.torrovik.storefront.viewmodels.shopMenuV2.ProductItemAdapter
import com.torrovik.storefront.viewmodels.shopMenuV2.ShopMenuViewModel
import com.torrovik.storefront.viewmodels.shopMenuV2.ShopMenuViewModel.Action
import com.torrovik.storefront.viewmodels.general.GeneralViewModelFactory
import com.torrovik.storefront.widget.HeroImagePagerIndicatorDecoration
import com.torrovik.storefront.widget.Toast
import com.torrovik.storefront.widget.ToastContent
import com.torrovik.storefront.widget.animator.MenuItemAnimator
import com.torrovik.storefront.widget.recyclerview.SmoothScrollingLinearLayoutManager
import com.torrovik.storefront.widget.recyclerview.customSmoothScrollToPosition
import com.uber.autodispose.AutoDispose
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class ShopMenuActivity :
    Hilt_ShopMenuActivity<ShopMenuViewModel>(),
    BasicDialogListenerWithInitiator {

    /**
     * A single pager snap helper for the hero image pager, attached in bindHeroImages, so a swipe
     * settles on one full image.
     */
    private val snapHelper = PagerSnapHelper()
    /**
     * Assigned in bindHeroImages. animateHeroImageToLeft, animateHeroImageToRight and
     * animateHeroImageToPosition read it, so they may only run after that setup.
     */
    private lateinit var heroImagesPagerLayoutManager: LinearLayoutManager
    private lateinit var accessibilityManager: AccessibilityManager
    /**
     * Kept so that onDestroy can unregister the same listener instance that bindHeroImages added
     * to the system accessibility manager.
     */
    private var accessibilityStateChangeListener: AccessibilityManager.AccessibilityStateChangeListener? = null
    /**
     * Seconds between automatic hero image advances, used as both the initial delay and the period
     * of the interval in addAnimationToHeroImages.
     */
    private val animateHeroImagesInterval = 5L
    /**
     * Null until the last line of onCreate, so a toast action handled before then is dropped by
     * the null-checked call.
     */
    private var toastsController: MenuToastsController? = null

    private var binding: ActivityShopMenuBinding? = null
    /**
     * Built with the same view model instance that is stored in viewModel, and used when the view
     * model asks whether a loyalty shop fits the current cart.
     */
    private var mLoyaltyShopCartValidator: LoyaltyShopCartValidator? = null

    @Inject
    lateinit var errorAlertDialogLauncher: ErrorAlertDialogLauncher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Holds the shared-element enter transition until the shop details card is about to draw.
        // The pre-draw listener further down resumes it, and without a matching
        // startPostponedEnterTransition the entering transition never starts.
        postponeEnterTransition()

        binding = DataBindingUtil.setContentView<ActivityShopMenuBinding>(
            this,
            R.layout.activity_shop_menu
        )

        // onCreateView also reads this manager, and the inflation inside setContentView above
        // happens before this assignment.
        accessibilityManager = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

        // ViewModelProvider calls this factory only when no view model is already stored for this
        // activity, for example after a configuration change. The factory passes the activity's
        // lifecycleScope to ShopMenuViewModel.getInstance.
        val viewModelFactory = GeneralViewModelFactory {
            ShopMenuViewModel.getInstance(app, lifecycleScope)
        }
        val vm =
            ViewModelProvider(this, viewModelFactory).get(ShopMenuViewModel::class.java)

        mLoyaltyShopCartValidator = LoyaltyShopCartValidator(app, supportFragmentManager, vm)

        viewModel = vm

        val w = window
        w.allowEnterTransitionOverlap = true

        // The Material container-transform callback on the entering side pairs with the options
        // that provideMaterialTransitionSharedElements builds on the launching side. Both depend
        // on the transition name set on the shop details card below.
        setEnterSharedElementCallback(MaterialContainerTransformSharedElementCallback())
        binding?.shopDetailsCard?.apply {
            transitionName = HOME_TO_MENU_SHOP_DETAILS_CARD_AS_SHARED_ELEMENT
            // with(ViewUtils) brings the buildEnterActivityTransition extension into scope.
            // this@apply is the shop details card, and the result becomes the window's
            // shared-element enter transition.
            val enterTransition = with(ViewUtils) { this@ShopMenuActivity.buildEnterActivityTransition(this@apply) }
            w.sharedElementEnterTransition = enterTransition
        }

        // On each shop emission the card is refreshed and the warning variables are set from the
        // shop before setWarningMessageToDisplay picks a message. When the shop carries delivery
        // address info, that info is also pushed to the card.
        val shopObserver = Observer<Shop> { shop ->
            binding?.shopDetailsCard?.setShop(shop)
            viewModel?.setShopVariablesForWarningMessage(shop)
            viewModel?.setWarningMessageToDisplay()
            shop.deliveryAddressInfo?.let { deliveryAddressInfo ->
                binding?.shopDetailsCard?.setShopDeliveryInfo(deliveryAddressInfo)
            }
        }
        val deliveryAddressInfoObserver =
            Observer<DeliveryAddressInfo> { deliveryAddressInfo ->
                binding?.shopDetailsCard?.setShopDeliveryInfo(deliveryAddressInfo)
            }
        // A change in delivery-zone status toggles the delivery fee on the card and re-evaluates
        // the warning. A pickup-zone change below only re-evaluates the warning.
        val outsideDeliveryZoneObserver = Observer<Boolean> { outsideDeliveryZone ->
            binding?.shopDetailsCard?.setShowDeliveryFee(outsideDeliveryZone)
            viewModel?.setWarningMessageToDisplay()
        }
        val outsidePickupZoneObserver = Observer<Boolean> {
            viewModel?.setWarningMessageToDisplay()
        }
        // Runs when categories arrive. It replaces the shimmer placeholder with the menu container
        // using a fade, fills the menu adapter, rebuilds the category filter and fades in the cart
        // button.
        val categoriesObserver = Observer<List<Category>> { categories ->
            // Animate to material
            binding?.apply {
                shimmerViewContainer?.apply {
                    stopShimmer()
                    hideShimmer()
                }
            }
            ViewUtils.animateMaterialFadeInTransition(
                binding?.menuContrainer, binding?.shimmerViewContainer,
                2000
            )

            binding?.menuItems?.apply {
                (adapter as? MenuAdapter)?.let { menuAdapter ->
                    menuAdapter.populateDataItems(categories.toMutableList())
                    // The chips come from getWorkingCategories rather than the raw list, so they
                    // match what the adapter holds, and the first one is marked selected. With an
                    // empty list, mapIndexed never calls its lambda, so first() is never evaluated
                    // and the filter receives an empty list.
                    val workingCategories = menuAdapter.getWorkingCategories()
                    binding?.categoriesFilter?.apply {
                        setCategories(
                            workingCategories.mapIndexed { index, category ->
                                CategoryFilter(
                                    id = category.id,
                                    title = category.name.orEmpty(),
                                    tag = category.name.orEmpty(),
                                    isSelected = workingCategories.first().id == category.id,
                                    categoryLocation = CategoryFilterLocation.MENU
                                )
                            }
                        )
                    }
                }
            }

            // The cart button is set INVISIBLE later in onCreate. LiveData delivers values only
            // once this activity is at least started, so this fade-in runs after that assignment.
            binding?.cartCtaButtonMenu?.let {
                ViewUtils.animatePostDelayedFadeInTransition(it, 500)
            }
        }

        viewModel?.apply {

            binding?.run {
                // Gives the layout's binding expressions the view model. They observe its LiveData
                // through the lifecycle owner that is set near the end of onCreate.
                setViewModel(this@apply)
            }

            // Loading from the intent extras starts before the observers below are attached.
            // LiveData hands its latest value to each new observer, so that value still arrives.
            updateShop(this@apply)

            // The adapter and the category filter stay in sync both ways. The adapter reports the
            // first visible category to selectCategory, and a chip tap scrolls the list through
            // scrollToCategory. Product taps go to the view model, and product updates are ignored
            // here.
            val menuAdapter =
                MenuAdapter(
                    activity = this@ShopMenuActivity,
                    menuUiActions = MenuAdapter.UIActions(
                        onFirstVisibleItemChanged = { selectCategory(it) },
                        onItemsFiltered = this@apply::onItemsFiltered
                    ),
                    productUiActions = ProductItemAdapter.UIActions(
                        onClickProductItem = { product, _ -> onClickProductItem(product) },
                        updatedProducts = { _, _ ->
                        }
                    )
                )

            // Besides the adapter and the smooth-scrolling layout manager, this menu list is
            // passed to SmoothAppBarBehavior, which is installed on the app bar's coordinator
            // layout params.
            binding?.menuItems?.run {
                adapter = menuAdapter
                layoutManager = SmoothScrollingLinearLayoutManager(this@ShopMenuActivity)
                addOnScrollListener(MenuAdapter.CategoryScrollListener())
                itemAnimator = MenuItemAnimator().apply { supportsChangeAnimations = false }

                (binding?.appBar?.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior =
                    SmoothAppBarBehavior(this)
            }

            // Search Menu
            binding?.menuSearch?.let { searchView ->
                RxTextView.textChangeEvents(searchView.getBinding().searchEt)
                    .map { it.text().toString() }
                    .debounce(250, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .share()
                    .toFlowable(BackpressureStrategy.LATEST)
                    .`as`(AutoDispose.autoDisposable(storefrontDelegate.lifecycleScopeProvider))
                    .subscribe { text ->
                        if (text.isEmpty()) {
                            // Each text change arrives here 250 ms after typing pauses, on the
                            // main thread, with only the latest value kept under backpressure.
                            // AutoDispose ends the stream with the delegate's lifecycle scope. An
                            // empty query clears the search and hides the clear indicator, and any
                            // other text shows that indicator.
                            clearSearchingQuery()
                            clearSearchTextIndicatorVisible.postValue(false)
                        } else {
                            clearSearchTextIndicatorVisible.postValue(true)
                        }
                        // filterResults returns the categories that still match, and the three
                        // branches below rebuild the chips and the results visibility from it. For
                        // example, empty text with no matches falls back to all working
                        // categories, while non-empty text with no matches hides the results.
                        val menuItems = menuAdapter.filterResults(text)
                        // Nothing matched a non-empty query. The empty result maps to no chips,
                        // and the results area is hidden.
                        if (menuItems.isEmpty() && text.isNotEmpty()) {
                            binding?.categoriesFilter?.setCategories(
                                menuItems.mapIndexed { index, category ->
                                    CategoryFilter(
                                        id = category.id,
                                        title = category.name.orEmpty(),
                                        tag = category.name.orEmpty(),
                                        isSelected = menuItems.first().id == category.id,
                                        categoryLocation = CategoryFilterLocation.MENU
                                    )
                                }
                            )
                            updateResultsVisible(false)
                        } else if (menuItems.isEmpty() && text.isEmpty()) {
                            // seek and select the first category
                            val categories = menuAdapter.getWorkingCategories()
                            // Empty query and empty filter result: the chips are restored from all
                            // working categories, with the first one selected, and the results are
                            // shown.
                            binding?.categoriesFilter?.setCategories(
                                categories.mapIndexed { index, category ->
                                    CategoryFilter(
                                        id = category.id,
                                        title = category.name.orEmpty(),
                                        tag = category.name.orEmpty(),
                                        isSelected = categories.first().id == category.id,
                                        categoryLocation = CategoryFilterLocation.MENU
                                    )
                                }
                            )
                            updateResultsVisible(true)
                        } else {
                            // At least one category matched. The chips show only the matches, with
                            // the first match selected, and the results stay visible.
                            binding?.categoriesFilter?.setCategories(
                                menuItems.mapIndexed { index, category ->
                                    CategoryFilter(
                                        id = category.id,
                                        title = category.name.orEmpty(),
                                        tag = category.name.orEmpty(),
                                        isSelected = menuItems.first().id == category.id,
                                        categoryLocation = CategoryFilterLocation.MENU
                                    )
                                }
                            )
                            updateResultsVisible(true)
                        }
                    }
            }

            // Subscribe to view model
            shop.observe(this@ShopMenuActivity, shopObserver)
            outsideDeliveryZone.observe(this@ShopMenuActivity, outsideDeliveryZoneObserver)
            outsidePickupZone.observe(this@ShopMenuActivity, outsidePickupZoneObserver)
            this.deliveryAddressInfo.observe(
                this@ShopMenuActivity,
                deliveryAddressInfoObserver
            )
            categories.observe(this@ShopMenuActivity, categoriesObserver)

            // Each Action emitted by the view model is dispatched here. Action types not listed
            // fall through to the else branch and are ignored.
            actions.clearAndObserve(this@ShopMenuActivity) { action ->
                when (action) {
                    // The shop details card of this layout has no loading animation to stop.
                    is Action.StopShimmerLoading -> Unit
                    is Action.LaunchClearCartDialog ->
                        ClearCartDialogFragment.newInstance(action.shopName).apply {
                            // The dialog is tagged with the initiator's name. onClickConfirm and
                            // onClickReject further down receive an initiator name and act only on
                            // ItemProductViewModel's.
                            initiatorName = action.initiator
                        }.show(supportFragmentManager, "clear_cart_dialog")
                    is Action.LaunchItemDetailsActivity ->
                        startActivity(
                            ItemDetailsActivity.newIntent(
                                this@ShopMenuActivity,
                                action.product,
                                action.shop,
                                this@ShopMenuActivity.javaClass.simpleName,
                                ApplicationLocation.MenuScreen
                            )
                        )
                    is Action.LaunchShopDealsActivity ->
                        startActivity(
                            ShopDealsActivity.newIntent(
                                this@ShopMenuActivity,
                                action.shop
                            )
                        )
                    is Action.SetWarningMessageInShopDetailsCardView ->
                        binding?.shopDetailsCard?.setWarningMessage(action.warningMessage)
                    is Action.LaunchRequestThisPizzeriaDialog -> showDialog(action.dialog)
                    is Action.BackButtonClicked -> navigateUpToExistingActivity()
                    is Action.SwipeLeftHeroImage -> animateHeroImageToLeft()
                    is Action.SwipeRightHeroImage -> animateHeroImageToRight()
                    is Action.ShowLoyaltyToast -> binding?.cartCtaButtonMenu?.run {
                        toastsController?.showRewardsToast(this, action.message, action.clickAction)
                    }
                    is Action.LaunchRedeemableItemDetailsActivity -> {
                        // A redeemable item opens through the newIntent overload that takes the
                        // shop id and -1, rather than a product object as in the other
                        // item-details branch.
                        val intent = ItemDetailsActivity.newIntent(
                            this@ShopMenuActivity,
                            action.shop.shopId,
                            -1,
                            ApplicationLocation.MenuScreen,
                            ShopMenuActivity::class.java.simpleName
                        )
                        startActivity(intent)
                    }
                    is Action.CheckIfLoyaltyShopIsValidForCart -> {
                        // Delegates to the validator built in onCreate, which received this view
                        // model and the support fragment manager.
                        mLoyaltyShopCartValidator?.showDialogIfLoyaltyShopIsNotValidForCart(action.shop)
                    }
                    is Action.ShowTermsAndServiceDialog -> TermsOfServiceDialogFragment.newInstance()
                        .show(supportFragmentManager, "terms_of_service_dialog")
                    is Action.ShowDiscountToast -> binding?.cartCtaButtonMenu?.run {
                        toastsController?.showDiscountToast(this, action.message)
                    }
                    is Action.ShowErrorAlertDialog -> errorAlertDialogLauncher.show(
                        title = action.title,
                        message = action.message,
                        fragmentManager = supportFragmentManager
                    ) {
                        // No-op
                    }

                    else -> { /* No action needed */
                    }
                }
            }

            // bindHeroImages needs the view model's hero images, so it runs inside this block.
            // restoreState runs only on recreation, after updateShop has already requested the
            // shop.
            bindHeroImages(binding, this@apply)
            savedInstanceState?.let { this@apply.restoreState(it) }
        }

        binding?.cartCtaButtonMenu?.setLocation(ApplicationLocation.MenuScreen)
        // Stays hidden until categoriesObserver fades it in. INVISIBLE keeps its space in the
        // layout, unlike GONE.
        binding?.cartCtaButtonMenu?.visibility = View.INVISIBLE

        // The listener removes itself before resuming the postponed transition, so the transition
        // starts once, on the card's first frame after layout. Returning true lets that frame
        // draw.
        binding?.shopDetailsCard?.viewTreeObserver?.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                binding?.shopDetailsCard?.viewTreeObserver?.removeOnPreDrawListener(this)
                startPostponedEnterTransition()

                return true
            }
        })

        // Tapping a chip collapses the app bar, scrolls the menu to that position and reports the
        // selection for tracking.
        binding?.categoriesFilter?.onClickCategoryFilter = { categoryFilter, position ->
            scrollToCategory(position)
            viewModel?.trackCategorySelected(categoryFilter, position)
        }
        // Without a lifecycle owner, the LiveData used in the layout's binding expressions would
        // not update the views.
        binding?.setLifecycleOwner(this)
        binding?.shopDetailsCard?.setShowAbout(true)
        toastsController = MenuToastsController(this)
    }

    /**
     * A full Shop parcelable takes priority over a bare id, and if neither extra is present the
     * view model is not touched. In both paths prefetching is on only when the cart's shipping
     * type is DELIVERY. The 0 default for the id is never used, because hasExtra is checked first.
     */
    fun updateShop(vm: ShopMenuViewModel) {
        if (intent.hasExtra(EXTRA_SHOP)) {
            intent.getParcelableExtra<Shop>(EXTRA_SHOP)?.let {
                vm.updateWithShop(
                    shop = it,
                    isPrefetchingEnabled = app.cartManager.cart.shippingType == ShippingType.DELIVERY
                )
            }
        } else if (intent.hasExtra(EXTRA_SHOP_ID)) {
            vm.updateWithShopId(
                shopId = intent.getIntExtra(EXTRA_SHOP_ID, 0),
                isPrefetchingEnabled = app.cartManager.cart.shippingType == ShippingType.DELIVERY
            )
        }
    }

    /**
     * Builds the horizontal hero pager: an adapter over the view model's hero images, a page
     * indicator, the shared snap helper, and a listener that sends a focus accessibility event to
     * the right or left arrow button, matching the scroll direction. It then starts the
     * auto-advance timer and registers the accessibility listener.
     */
    private fun bindHeroImages(binding: ActivityShopMenuBinding?, model: ShopMenuViewModel) {
        binding?.heroImagesPager?.run {
            adapter = HeroImagesAdapter(model.heroImages)
            heroImagesPagerLayoutManager =
                LinearLayoutManager(
                    this@ShopMenuActivity,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            layoutManager = heroImagesPagerLayoutManager
            addItemDecoration(
                HeroImagePagerIndicatorDecoration(
                    this@ShopMenuActivity,
                    50
                )
            )
            snapHelper.attachToRecyclerView(this)

            HeroImagesAdapter.OnScrollDirectionListener(object : HeroImagesAdapter.OnScrollDirectionChangeListener {
                override fun onScrollDirectionChanged(scrollDirection: HeroImagesAdapter.OnScrollDirectionListener.ScrollDirection) {
                    if (scrollDirection == HeroImagesAdapter.OnScrollDirectionListener.ScrollDirection.RIGHT) {
                        binding.btnRightHeroImage.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                    } else if (scrollDirection == HeroImagesAdapter.OnScrollDirectionListener.ScrollDirection.LEFT) {
                        binding.btnLeftHeroImage.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                    }
                }
            }).apply {
                addOnScrollListener(this)
            }
        }
        addAnimationToHeroImages()

        // The listener ignores its boolean argument and reads accessibilityManager.isEnabled again
        // before updating the arrow buttons' visibility.
        val listener = AccessibilityManager.AccessibilityStateChangeListener {
            viewModel?.updateHeroImageButtonVisibility(accessibilityManager.isEnabled)
        }
        accessibilityStateChangeListener = listener
        accessibilityManager.addAccessibilityStateChangeListener(listener)
    }

    // Collapses the app bar and smooth scrolls the menu to the selected category
    private fun scrollToCategory(categoryPosition: Int) {
        binding?.appBar?.setExpanded(false)
        binding?.menuItems?.customSmoothScrollToPosition(categoryPosition)
    }

    // Highlights the category in the categories filter
    private fun selectCategory(categoryPosition: Int) {
        binding?.categoriesFilter?.selectCategory(categoryPosition)
    }

    @SuppressLint("CheckResult")
    private fun addAnimationToHeroImages() {
        // Emits every 5 seconds, starting 5 seconds after subscription, and each tick moves to the
        // main thread because it scrolls a view. The CheckResult lint is suppressed because the
        // returned disposable is not kept, and AutoDispose ends the stream instead.
        Observable.interval(
            animateHeroImagesInterval,
            animateHeroImagesInterval,
            TimeUnit.SECONDS
        )
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(storefrontDelegate.lifecycleScopeProvider))
            .subscribe {
                // A tick advances the pager only when the view model allows automatic scrolling
                // for the current accessibility state.
                if (viewModel?.isAutomaticScrollEnabled(
                        accessibilityManager
                            .isEnabled
                    ) == true
                ) {
                    animateHeroImageToRight()
                }
            }
    }

    /**
     * Activity.onCreateView is the layout inflater's factory hook, so it runs for views inflated
     * with this activity's inflater, including during setContentView. The ?. call skips evaluating
     * its argument, and so the lateinit accessibilityManager, while viewModel is null.
     */
    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        viewModel?.updateHeroImageButtonVisibility(accessibilityManager.isEnabled)
        return super.onCreateView(name, context, attrs)
    }

    /**
     * Dismisses any toasts and unregisters the accessibility listener from the system service, so
     * the service no longer holds a listener tied to this activity.
     */
    override fun onDestroy() {
        super.onDestroy()

        toastsController?.dismissToasts()
        accessibilityStateChangeListener?.let {
            accessibilityManager.removeAccessibilityStateChangeListener(it)
        }
        accessibilityStateChangeListener = null
    }

    /**
     * Moves back one page without wrapping. With the first visible page at 2 the target is 1, and
     * at page 1 or 0 the target clamps to 0.
     */
    private fun animateHeroImageToLeft() {
        val previousItem =
            heroImagesPagerLayoutManager.findFirstVisibleItemPosition() - 1
        animateHeroImageToPosition(if (previousItem <= 0) 0 else previousItem)
    }

    /**
     * Moves forward one page and wraps around. With 3 images and page 2 showing, nextItem is 3,
     * which is not below itemCount, so the target becomes 0.
     */
    private fun animateHeroImageToRight() {
        val nextItem =
            heroImagesPagerLayoutManager.findFirstVisibleItemPosition() + 1
        animateHeroImageToPosition(if (nextItem >= heroImagesPagerLayoutManager.itemCount) 0 else nextItem)
    }

    /**
     * A one-off LinearSmoothScroller targets the page and snaps its start edge to the pager's
     * start, so a full image lines up.
     */
    private fun animateHeroImageToPosition(nextItem: Int) {
        heroImagesPagerLayoutManager.startSmoothScroll(object : LinearSmoothScroller(this) {
            init {
                targetPosition = nextItem
            }

            override fun getHorizontalSnapPreference() = LinearSmoothScroller.SNAP_TO_START
        })
    }

    /**
     * Dialog buttons are routed by the initiator's simple class name. Only ItemProductViewModel is
     * handled, and any other name does nothing.
     */
    override fun onClickConfirm(initiatorClassSimpleName: String) {
        when (initiatorClassSimpleName) {
            ItemProductViewModel::class.java.simpleName ->
                viewModel?.onClickConfirmProductItem()
        }
    }

    /**
     * Reject uses the same routing as onClickConfirm, calling the view model's reject handler
     * instead.
     */
    override fun onClickReject(initiatorClassSimpleName: String) {
        when (initiatorClassSimpleName) {
            ItemProductViewModel::class.java.simpleName ->
                viewModel?.onClickProductItemReject()
        }
    }

    /**
     * The toolbar home button uses the same up navigation as the view model's BackButtonClicked
     * action.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            navigateUpToExistingActivity()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * When shouldUpRecreateTask reports that this activity is outside the app's own task, a new
     * stack ending at HomeActivity is started. Otherwise the activity finishes and the screen
     * below it in the current task shows.
     */
    override fun navigateUpToExistingActivity() {
        if (NavUtils.shouldUpRecreateTask(this, HomeActivity.createIntent(this))) {
            TaskStackBuilder.create(this)
                .addNextIntentWithParentStack(HomeActivity.createIntent(this))
                .startActivities()
        } else {
            finish()
        }
    }

    /**
     * The view model writes its own state into the bundle, and onCreate passes that bundle back to
     * restoreState on recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel?.saveState(outState)
    }

    companion object {

        @JvmStatic
        val PARENT_ACTIVITY_NAME = "parent_activity_name"
        /**
         * The launching screen's view gets this same name through
         * provideMaterialTransitionSharedElements, which lets the shop card here morph from it.
         */
        const val HOME_TO_MENU_SHOP_DETAILS_CARD_AS_SHARED_ELEMENT =
            "transition_home_to_menu_shop_details_card_shared_element"
        /**
         * Intent extra keys. updateShop checks EXTRA_SHOP before EXTRA_SHOP_ID.
         */
        @JvmStatic
        val EXTRA_SHOP = "extra_shop"
        @JvmStatic
        val EXTRA_SHOP_ID = "extra_shop_id"

        /**
         * Builds scene transition options that pair the given view with the shop card's transition
         * name. context must be an Activity, or the cast throws ClassCastException. If toBundle
         * returns null, an empty Bundle is returned.
         */
        fun provideMaterialTransitionSharedElements(context: Context, view: View): Bundle {
            val sharedElements = Pair.create<View?, String?>(
                view,
                HOME_TO_MENU_SHOP_DETAILS_CARD_AS_SHARED_ELEMENT
            )
            val transitionActivityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(
                context as Activity,
                sharedElements
            )
            return transitionActivityOptions.toBundle() ?: Bundle()
        }
    }

    /**
     * Keeps at most one loyalty toast and one discount toast, and discount toasts take precedence.
     * A discount toast replaces both kinds, while a new loyalty toast is withheld as long as a
     * discount toast is showing.
     */
    class MenuToastsController(val context: Context) {

        /**
         * Both factory lambdas are vars, so the way toasts are built can be swapped without
         * touching the show logic.
         */
        var createLoyaltyToast: (message: ToastContent.Message, clickAction: (() -> Unit)?) -> Toast =
            { message: ToastContent.Message, clickAction: (() -> Unit)? ->
                Toast.create(context, message, clickAction)
            }
        var createDiscountToast: (message: ToastContent.Message) -> Toast =
            { message: ToastContent.Message ->
                Toast.create(context, message)
            }

        /**
         * The latest toast of each kind, kept so that the next show call or dismissToasts can
         * dismiss it.
         */
        var loyaltyToast: Toast? = null
        var discountToast: Toast? = null

        fun showRewardsToast(anchorView: View, toastMessage: ToastContent.Message, clickAction: (() -> Unit)? = null) {
            loyaltyToast?.dismiss()
            // For example, if a discount toast is still on screen, the old loyalty toast is
            // dismissed and no new one is created, so loyaltyToast keeps the dismissed instance.
            val hasDiscountToastPendingDismissal: Boolean = discountToast?.isShowing ?: false

            if (!hasDiscountToastPendingDismissal) {
                val newLoyaltyToast = createLoyaltyToast(toastMessage, clickAction)
                showToastIfActivityIsReady(newLoyaltyToast, anchorView)
                loyaltyToast = newLoyaltyToast
            }
        }

        fun showDiscountToast(anchorView: View, toastMessage: ToastContent.Message) {
            dismissToasts()
            val newDiscountToast = createDiscountToast(toastMessage)
            showToastIfActivityIsReady(newDiscountToast, anchorView)
            discountToast = newDiscountToast
        }

        /**
         * Shows the toast above the anchor for TOAST_DISMISS_MILLISECONDS, but only when the
         * context is a ShopMenuActivity that is at least RESUMED. Otherwise the toast is created
         * and stored but never shown.
         */
        private fun showToastIfActivityIsReady(toast: Toast, rootView: View) {
            val activity = context as? ShopMenuActivity
            val activityState: Lifecycle.State? = activity?.lifecycle?.currentState

            val isShopMenuActivityResumed = activityState?.isAtLeast(Lifecycle.State.RESUMED) == true

            if (isShopMenuActivityResumed) {
                toast.showAboveView(anchorView = rootView, millisecondsUntilDismiss = TOAST_DISMISS_MILLISECONDS)
            }
        }

        fun dismissToasts() {
            loyaltyToast?.dismiss()
            discountToast?.dismiss()
        }

        companion object {
            private const val TOAST_DELAY_MILLISECONDS = 1_500L
            private const val TOAST_SHOW_INTERVAL_MILLISECONDS = 4_000L
            /**
             * 1,500 + 4,000 = 5,500 ms, passed as the time until a shown toast is dismissed.
             */
            const val TOAST_DISMISS_MILLISECONDS = TOAST_DELAY_MILLISECONDS + TOAST_SHOW_INTERVAL_MILLISECONDS
        }
    }
}
