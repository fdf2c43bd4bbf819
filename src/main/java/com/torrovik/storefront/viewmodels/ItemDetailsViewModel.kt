/*
 * Backs the product details screen of a storefront. It builds an editable OrderItem, either new
 * (cartIndex -1) or taken from an existing cart entry, loads the product from a shop menu when
 * needed, and hands the result to CartManager. Product, selections, quantity and special requests
 * live in observable fields and a StateFlow that data binding reads. One-off UI effects such as
 * navigation, keyboard hiding and spinners go out as Action values through a PublishProcessor. The
 * menu, reward and cart-item paths all end in setProduct. RxJava subscriptions are collected in a
 * CompositeDisposable that onDestroy disposes.
 */
package com.torrovik.storefront.viewmodels

import android.content.res.Resources
import android.view.View
import androidx.databinding.BaseObservable
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.core.managers.analytic.event.ClickedAddProductEvent
import com.torrovik.core.usecases.TrackProductViewedEventUseCase
import com.torrovik.core.util.BackwardCompat
import com.torrovik.core.util.extensions.applySelections
import com.torrovik.core.util.extensions.calculateCost
import com.torrovik.core.util.extensions.copy
import com.torrovik.core.util.extensions.groupedSelectionsOrEmpty
import com.torrovik.core.util.extensions.isDetailsPhotoAvailable
import com.torrovik.feature.shopmenu.analytics.events.AddedRewardEvent
import com.torrovik.remote.models.cart.Cart
import com.torrovik.remote.models.category.CategoryResponse
import com.torrovik.remote.models.order.OrderItem
import com.torrovik.remote.models.product.GroupedSelection
import com.torrovik.remote.models.product.Product
import com.torrovik.remote.models.product.ProductAddOn
import com.torrovik.remote.models.product.ProductType
import com.torrovik.remote.models.product.Selection
import com.torrovik.remote.models.shop.Shop
import com.torrovik.repositories.shop.ShopRepository
import com.torrovik.repositories.shop.shopWithSchedule
import com.torrovik.storefront.BR
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.ListitemProductTypesBinding
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.ui.home.ShopHomeActivity
import com.torrovik.storefront.util.ObservableField
import com.torrovik.storefront.util.toFlowable
import com.torrovik.storefront.util.extension.firstOrNullRewardProduct
import com.torrovik.storefront.util.extension.getChargedCostFormatted
import com.torrovik.storefront.util.extension.getTotalCostFormatted
import com.torrovik.storefront.view.CartActivity
import com.torrovik.storefront.view.ErrorDialogFragmentListener
import com.torrovik.storefront.view.TypeClickListener
import com.torrovik.storefront.widget.RedeemRewardItemFragment
import com.torrovik.storefront.widget.feed.FeedProductsCollectionView
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * cartIndex -1 means a new item; any other value points into the cart's orderItems.
 * setupActionsObservers receives the action stream during init, so the host is subscribed before
 * init can emit NavigateUp.
 */
class ItemDetailsViewModel(
    private val mStorefrontAnalytics: StorefrontAnalytics,
    private val mCartManager: CartManager,
    private val shopRepository: ShopRepository,
    private val analytics: Analytics,
    cartIndex: Int,
    mShop: Shop? = null,
    private val resources: Resources,
    private val trackProductViewedEventUseCase: TrackProductViewedEventUseCase,
    setupActionsObservers: (Flowable<Action>) -> Unit,
) : BaseObservable(), ViewModel, ErrorDialogFragmentListener {

    /**
     * A PublishProcessor does not replay, so a subscriber only sees actions emitted after it
     * subscribed.
     */
    val actions: Flowable<Action>
        get() = mActions

    /**
     * Stays null until setUIDependencies runs; every alert call goes through a safe call, so no
     * dialog is shown before then.
     */
    var itemDetailsOverlayDialogsManager: ItemDetailsOverlayDialogsManager? = null

    private val compositeDisposable = CompositeDisposable()

    interface Action {
        data object NavigateUp : Action
        data object CloseKeyboard : Action

        data object ShowLoadingSpinner : Action
        data object HideLoadingSpinner : Action
        data class ShowItemImage(val urlImage: String?) : Action
    }

    var mActions: PublishProcessor<Action> = PublishProcessor.create()

    /**
     * Read once at construction; init uses it only to look up the entry at cartIndex.
     */
    private val mCart: Cart = mCartManager.cart

    private val cartIndex: Int

    /**
     * The item this screen edits; onClickAddToCart passes it to CartManager as either an update at
     * cartIndex or a new entry.
     */
    val orderItem: OrderItem

    /**
     * Each change of this field makes the init subscription re-notify the cost summary binding.
     */
    val selections: ObservableField<MutableSet<GroupedSelection>>

    val specialRequests: ObservableField<String> = ObservableField("")

    val productAddOns: ObservableField<List<ProductAddOn>> = ObservableField(emptyList())

    val productName: ObservableField<String> = ObservableField("")

    private val _product = MutableStateFlow<Product?>(null)

    val product: StateFlow<Product?> = _product.asStateFlow()

    val specialRequestCharMaxCount = ObservableField(SPECIAL_REQUEST_CHAR_MAX_COUNT)

    var mShop: Shop? = mShop

    /**
     * Any cart item (cartIndex other than -1) reports "cart_items", whatever setScreenLocation
     * stored.
     */
    var screenSource: String = ""
        get() = if (cartIndex != -1) "cart_items" else field

    var location: ApplicationLocation? = null

    override fun onDestroy() {
        compositeDisposable.dispose()
    }

    val isLoyaltyReward: Boolean
        get() = orderItem.isLoyaltyReward

    val title: String?
        get() = _product.value?.name

    val itemCostSummaryHTMLFormat: CharSequence
        get() = BackwardCompat.getHtmlFormattedText(itemCostSummary)

    /**
     * Picks one of three labels: updating a cart entry shows the charged cost, a loyalty reward
     * shows the total and charged cost, and any other new item shows the charged cost only. Cost
     * comes from the current selections, not from those last applied to orderItem.
     */
    val itemCostSummary: String
        get() {
            val cost = orderItem.calculateCost(selections.get())
            return if (cartIndex != -1) {
                resources.getString(
                    R.string.format_update_cart,
                    cost.getChargedCostFormatted(),
                )
            } else if (isLoyaltyReward) {
                resources.getString(
                    R.string.format_add_to_cart_with_reward,
                    cost.getTotalCostFormatted(),
                    cost.getChargedCostFormatted(),
                )
            } else {
                resources.getString(
                    R.string.format_add_to_cart,
                    cost.getChargedCostFormatted(),
                )
            }
        }

    /**
     * An empty string stands for no product or no photo URL.
     */
    val photoUrl: String
        get() = _product.value?.photoUrl.orEmpty()

    val description: String
        get() = _product.value?.description.orEmpty()

    val isPhotoAvailable: Boolean
        get() = _product.value?.isDetailsPhotoAvailable() == true

    /**
     * A new item starts with quantity 1 and an empty selection list. A cart index with no entry,
     * for example index 3 in a two-item cart, gets a blank OrderItem and is flagged so that the
     * screen closes.
     */
    init {
        val isMissingCartItem: Boolean
        if (cartIndex == -1) {
            this.orderItem = OrderItem().apply {
                productQuantity = 1
                selections = mutableListOf()
            }
            isMissingCartItem = false
        } else {
            val item = mCart.orderItems.getOrNull(cartIndex)
            if (item == null) {
                orderItem = OrderItem()
                isMissingCartItem = true
            } else {
                orderItem = item.copy()
                // Editing a cart entry starts from the cart's own shop, so onClickAddToCart sees
                // equal shop ids and updates in place.
                setShop(mCartManager.shop)
                isMissingCartItem = false
            }
        }

        this.cartIndex = cartIndex
        // Seeds the observed set from the item's existing grouped selections; the field must exist
        // before setProduct adds to it.
        this.selections = ObservableField(orderItem.groupedSelectionsOrEmpty.toMutableSet())
        selections.toFlowable().subscribe { notifyPropertyChanged(BR.itemCostSummaryHTMLFormat) }

        // Initialize order item data into the fields
        orderItem.specialInstructions?.let {
            specialRequests.set(it)
        }
        // Only cart items have their product at construction; new items wait for
        // getProductFromMenuById or getRewardProductItemFromShopMenu.
        if (cartIndex != -1) {
            orderItem.product?.let { product ->
                setProduct(product)
            }
        }

        // Must run before the NavigateUp emission below, otherwise the processor would drop it
        // with no subscriber.
        setupActionsObservers(actions)
        // The requested cart item no longer exists, so the screen is closed
        if (isMissingCartItem) {
            mActions.onNext(Action.NavigateUp)
        }
    }

    /**
     * Call this before loading data, so that failures can surface as dialogs whose OK button comes
     * back to onClickOk.
     */
    fun setUIDependencies(fragmentManager: FragmentManager) {
        itemDetailsOverlayDialogsManager = ItemDetailsOverlayDialogsManager(
            fragmentManager = fragmentManager,
            errorDialogFragmentListener = this,
        )
    }

    private fun setShop(shop: Shop?) {
        mShop = shop
    }

    /**
     * Loads the shop and its menu, then opens the first product matching either the product id or
     * one of its type ids, applying the given selections and type to the order item.
     */
    fun getProductFromMenuById(
        shopId: Int?,
        productId: Int?,
        productTypeId: Long? = null,
        selections: List<Selection> = emptyList(),
    ) {
        // A null shopId does nothing: no spinner and no request.
        shopId
            ?.let { id ->
                mActions.onNext(Action.ShowLoadingSpinner)
                val disposable = getShopAndMenuData(id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally { mActions.onNext(Action.HideLoadingSpinner) }
                    .subscribe(
                        { (shop, menu) ->
                            menu.categories
                                ?.forEach { category ->
                                    category.products
                                        ?.find {
                                            // Matches by product id, or by any product type whose
                                            // typeId equals productTypeId, whichever comes first
                                            // in category order.
                                            it.productId == productId || it.productTypes.any {
                                                it.typeId == productTypeId
                                            }
                                        }
                                        ?.let { product ->
                                            orderItem.selections = selections.toMutableList()
                                            if (productTypeId != null) {
                                                orderItem.productTypeId = productTypeId
                                            }
                                            setShop(shop)
                                            setProduct(product)
                                            // Leaves the whole success lambda, so later categories
                                            // are not searched and the not-found check below is
                                            // skipped.
                                            return@subscribe
                                        }
                                }
                            // Only reports a missing product if none is loaded yet; a cart item
                            // already set in init suppresses the dialog.
                            if (_product.value == null) {
                                itemDetailsOverlayDialogsManager?.showAlertDialog(
                                    resources.getString(R.string.error_dialog_title),
                                    resources.getString(R.string.error_loading_product),
                                )
                            }
                        },
                        { throwable ->
                            itemDetailsOverlayDialogsManager?.showAlertDialog(
                                resources.getString(R.string.error_dialog_title),
                                resources.getString(R.string.load_menu_error),
                            )
                            Logger.log {
                                level = Level.ERROR
                                this.throwable = throwable
                                message = "Failed to load menu data".getMessageWithLogSource()
                            }
                        },
                    )

                // Held so that onDestroy can cancel the request if the screen closes first.
                compositeDisposable.add(disposable)
            }
    }

    /**
     * Common landing point for a loaded product: it fills the order item, merges its selections,
     * publishes the product to the StateFlow and bindings, fires the viewed event and asks the
     * view to show the image.
     */
    fun setProduct(product: Product) {
        orderItem.product = product
        orderItem.isLoyaltyReward = product.isLoyaltyReward ?: false
        // Adds into the existing set rather than replacing it; entries equal to ones already
        // present collapse.
        selections.get().addAll(orderItem.groupedSelectionsOrEmpty)
        _product.update { product }
        productName.setAndNotify(product.name.orEmpty())
        // Runs the item's current type through setProductType so that add-ons and selections are
        // rebuilt against the loaded product.
        orderItem.productType?.let { setProductType(it) }
        // Refreshes every binding, since title, description, photo and cost getters all read the
        // product and item.
        notifyChange()
        trackProductViewedEvent(product)
        mActions.onNext(Action.ShowItemImage(product.photoUrl))
    }

    /**
     * Fetches the shop first, then the menu. The menu call blocks inside flatMap on whichever
     * thread delivers the shop response, and a failure there reaches the subscriber's error
     * callback.
     */
    private fun getShopAndMenuData(shopId: Int): Single<Pair<Shop, CategoryResponse>> {
        return shopRepository.shop(shopId, null, null)
            .flatMap { response ->
                shopRepository.shopMenu(shopId)
                    .blockingGet()
                    .let { menuResponse ->
                        Single.just(
                            Pair(response.shop, menuResponse),
                        )
                    }
            }
    }

    fun getRewardProductItemFromShopMenu(inputShopId: Int = -1) {
        // The default of -1 falls back to the shop already held; if that is also null, nothing is
        // requested.
        val shopId = if (inputShopId == -1) mShop?.shopId else inputShopId

        shopId?.let { id ->
            mActions.onNext(Action.ShowLoadingSpinner)
            val disposable = getShopAndMenuData(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mActions.onNext(Action.HideLoadingSpinner) }
                .subscribe(
                    { (shop, menuResponse) ->
                        val product = menuResponse.firstOrNullRewardProduct()
                        // A menu without a reward product gets the same dialog as a failed
                        // request.
                        if (product != null) {
                            setShop(shop)
                            setProduct(product)
                        } else {
                            showFailureToRetrieveRewardItemErrorDialog()
                        }
                    },
                    { error ->
                        showFailureToRetrieveRewardItemErrorDialog()
                        Logger.log {
                            level = Level.ERROR
                            throwable = error
                            message = "Failed to load menu data".getMessageWithLogSource()
                        }
                    },
                )

            compositeDisposable.add(disposable)
        }
    }

    private fun showFailureToRetrieveRewardItemErrorDialog() {
        itemDetailsOverlayDialogsManager?.showAlertDialog(
            resources.getString(R.string.reward_item_failure_to_load_title),
            resources.getString(R.string.reward_item_failure_to_load_message),
        )
    }

    /**
     * Records the new type first, then rebuilds selections and add-ons for it. With no previous
     * type, only the id is stored and productAddOns is left unchanged.
     */
    fun setProductType(newProductType: ProductType) {
        val oldProductType = orderItem.productType
        orderItem.productTypeId = newProductType.typeId

        if (oldProductType == null) return

        _product.value?.let { product ->
            val oldAddOns = (
                product.similarProducts.find {
                    it.productTypes.contains(oldProductType)
                } ?: product
                ).addOns
            val newAddOns = (
                product.similarProducts.find {
                    it.productTypes.contains(newProductType)
                } ?: product
                ).addOns
            val oldSelections = mutableSetOf<GroupedSelection>()

            // When selections exist, the same observed set is copied into oldSelections, emptied,
            // and refilled below, so bound views keep the same set instance.
            val newSelections = if (selections.get().isNotEmpty()) {
                selections.get().also {
                    oldSelections.addAll(it)
                    it.clear()
                }
            } else {
                mutableSetOf<GroupedSelection>().also {
                    selections.get().addAll(it)
                }
            }

            repopulateSelections(
                newGroupedSelections = newSelections,
                oldGroupedSelections = oldSelections,
                newAddOns = newAddOns,
                oldAddOns = oldAddOns,
            )

            // Set after repopulating, so views see the new add-ons together with the carried-over
            // selections.
            productAddOns.set(newAddOns)
        }
    }

    /**
     * Carries each old selection over to the new add-ons by matching add-on name, then selection
     * name, and keeps its count. Selections with no match are dropped. For example, a left-half
     * Pepperoni with count 2 maps to the Toppings add-on, then to the new Pepperoni's left half
     * with count 2.
     */
    private fun repopulateSelections(
        newGroupedSelections: MutableSet<GroupedSelection>,
        oldGroupedSelections: Set<GroupedSelection>,
        newAddOns: List<ProductAddOn>,
        oldAddOns: List<ProductAddOn>,
    ) {
        oldGroupedSelections.forEach { oldGroupedSelection ->
            val addOnName =
                if (oldGroupedSelection.selection.isLeft || oldGroupedSelection.selection.isRight || oldGroupedSelection.left != null) {
                    "Toppings"
                } else {
                    (
                        oldAddOns.find { addOn ->
                            addOn.addOnId == oldGroupedSelection.selection.addOnId
                        } ?: oldAddOns.find { addOn ->
                            addOn.selections?.any {
                                it.id == oldGroupedSelection.selection.id
                            } == true
                        }
                        )?.name
                }

            newAddOns.find {
                it.name == addOnName
            }?.selections
                ?.find {
                    it.name == oldGroupedSelection.selection.name
                }?.run {
                    // If the old selection was a left or right half but the new selection lacks
                    // that half, control falls to the whole-selection branch, which adds it only
                    // when whole is not disabled.
                    if (oldGroupedSelection.selection.isLeft && left != null) {
                        left?.let {
                            newGroupedSelections.add(
                                GroupedSelection(it, oldGroupedSelection.count),
                            )
                        }
                    } else if (oldGroupedSelection.selection.isRight && right != null) {
                        right?.let {
                            newGroupedSelections.add(
                                GroupedSelection(it, oldGroupedSelection.count),
                            )
                        }
                    } else if (!isWholeDisabled) {
                        newGroupedSelections.add(
                            GroupedSelection(this, oldGroupedSelection.count),
                        )
                    }
                }
        }
    }

    fun hasDescription(): Boolean {
        val description = _product.value?.description.orEmpty()
        return description.isNotEmpty()
    }

    /**
     * Sends the analytics event only when a product is set, the trimmed text is not blank, and the
     * item had no instructions stored before. It must run before onClickAddToCart overwrites
     * specialInstructions.
     */
    fun trackIfNewInstructionWasAdded() {
        orderItem.product?.let { product ->
            val newInstruction = specialRequests.get().trim()
            if (newInstruction.isBlank()) return
            val oldInstruction = orderItem.specialInstructions
            if (!oldInstruction.isNullOrBlank()) return // Only track the first time instructions are added
            if (newInstruction != oldInstruction) {
                mStorefrontAnalytics.onSpecialInstructionAddedToProduct(
                    product = product,
                    productTypeId = orderItem.productTypeId,
                    specialInstruction = newInstruction,
                )
            }
        }
    }

    /**
     * Order matters: tracking reads the old instructions, then the trimmed text and selections are
     * written into orderItem before it reaches the cart.
     */
    fun onClickAddToCart(view: View) {
        trackIfNewInstructionWasAdded()
        orderItem.specialInstructions = specialRequests.get().trim()
        val selections = selections.get()

        orderItem.applySelections(selections)
        mActions.onNext(Action.CloseKeyboard)

        if (orderItem.isLoyaltyReward) {
            trackAddedReward()
        } else {
            // Regular items log quantity and price from orderItem; rewards log the screen location
            // instead.
            trackClickedAddProductEvent()
        }

        val cartShopId = mCartManager.shop?.shopId
        val catalogShopId = mShop?.shopId
        // Equal ids, including both being null, store the item directly. For example, cart shop 12
        // and catalog shop 15 take the else branch, which loads shop 15 first.
        if (cartShopId == catalogShopId) {
            if (cartIndex != -1) {
                mCartManager.updateOrderItem(cartIndex, orderItem)
            } else {
                mCartManager.addOrderItem(orderItem)
            }
            mActions.onNext(Action.NavigateUp)
        } else {
            addShopAndCurrentOrderItemAtCart()
        }
    }

    /**
     * Loads the catalog shop with its schedule, installs it as the cart's shop, adds the item and
     * closes the screen. A null shop or an error is only logged and the screen stays open; with no
     * shop held, nothing happens.
     */
    private fun addShopAndCurrentOrderItemAtCart() {
        mShop?.let { currentShop ->
            mActions.onNext(Action.ShowLoadingSpinner)
            val disposable = shopRepository.shopWithSchedule(
                currentShop.shopId,
                null,
                null,
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mActions.onNext(Action.HideLoadingSpinner) }
                .subscribe(
                    { response ->
                        val shop = response.shop
                        if (shop != null) {
                            setShop(shop)
                            mCartManager.shop = shop
                            mCartManager.addOrderItem(orderItem)
                            mActions.onNext(Action.NavigateUp)
                        } else {
                            Logger.log {
                                throwable = IllegalStateException(
                                    "Shop loading is failed. Shop must be not null.",
                                )
                            }
                        }
                    },
                    { error ->
                        Logger.log {
                            level = Level.ERROR
                            throwable = error
                            message = "Failed to load a shop into the cart".getMessageWithLogSource()
                        }
                    },
                )

            compositeDisposable.add(disposable)
        }
    }

    /**
     * Quantity never drops below 1. For example, 1 with a step of -1 gives 0 and is ignored, while
     * 3 with a step of +2 gives 5 and refreshes the bindings.
     */
    fun onQuantityStep(quantityChange: Int) {
        val newQuantity = orderItem.productQuantity + quantityChange
        if (newQuantity >= 1) {
            orderItem.productQuantity = newQuantity
            notifyChange()
        }
    }

    fun onClickXIcon() {
        mActions.onNext(Action.NavigateUp)
    }

    /**
     * Pressing OK on any error dialog from the overlay manager closes the screen.
     */
    override fun onClickOk() {
        mActions.onNext(Action.NavigateUp)
    }

    /**
     * Maps the caller's class simple name to an analytics source and location. An unknown caller
     * gets an empty source, and a null location unless this is a cart item.
     */
    fun setScreenLocation(location: String?) {
        screenSource = when (location) {
            CartActivity::class.java.simpleName -> "cart_add_on"
            FeedProductsCollectionView::class.java.simpleName -> "home_screen_combo_card"
            RedeemRewardItemFragment::class.java.simpleName -> "cart_add_on"
            else -> ""
        }
        this.location = when (location) {
            ShopHomeActivity::class.java.simpleName -> ApplicationLocation.ShopHomeScreen
            CartActivity::class.java.simpleName,
            RedeemRewardItemFragment::class.java.simpleName,
            -> ApplicationLocation.CartScreen
            else -> {
                if (cartIndex != -1) {
                    ApplicationLocation.CartScreen
                } else {
                    null
                }
            }
        }
    }

    /**
     * Exposed as a lambda for views to call; an unknown shop is reported as id 0.
     */
    val trackDoubleToppings: (Boolean, String) -> Unit = { doubleToppingsEnabled, toppingName ->
        mStorefrontAnalytics.onDoubleToppingsToggleClicked(
            isDoubleToggleSwitched = doubleToppingsEnabled,
            shopId = mShop?.shopId ?: 0,
            productName = productName.get(),
            toppingName = toppingName,
        )
    }

    /**
     * Reports the first product type's id and price. hasPhoto is true for any non-null URL, even
     * an empty one.
     */
    private fun trackProductViewedEvent(product: Product) {
        trackProductViewedEventUseCase(
            shopId = mShop?.shopId,
            productId = product.productId,
            productTypeId = product.productTypes.firstOrNull()?.typeId,
            productPrice = product.productTypes.firstOrNull()?.price,
            hasPhoto = product.photoUrl != null,
            isReward = product.isLoyaltyReward,
            bestSeller = product.bestSeller,
        )
    }

    /**
     * location stays null unless setScreenLocation ran before the add.
     */
    private fun trackAddedReward() {
        analytics.logEvent(
            AddedRewardEvent(
                shopId = mShop?.shopId,
                location = location,
                productId = _product.value?.productId,
                productTypeId = _product.value?.productTypes?.firstOrNull()?.typeId,
            ),
        )
    }

    /**
     * Location is fixed to the product details screen, unlike the reward event.
     */
    private fun trackClickedAddProductEvent() {
        val analyticsEvent = ClickedAddProductEvent(
            shopId = mShop?.shopId,
            productId = orderItem.product?.productId,
            productTypeId = orderItem.productType?.typeId,
            quantity = orderItem.productQuantity,
            price = orderItem.productType?.price,
            location = ApplicationLocation.ProductDetailsScreen,
        )
        analytics.logEvent(event = analyticsEvent)
    }

    companion object {
        /**
         * Upper bound on special request length, exposed to the view through
         * specialRequestCharMaxCount.
         */
        const val SPECIAL_REQUEST_CHAR_MAX_COUNT = 240
    }

    /**
     * Row holder for product type options; its item view model lives in the binding and is reused
     * across rebinds.
     */
    class TypesViewHolder(private val binding: ListitemProductTypesBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Does nothing until bindType has created the row's view model.
         */
        internal fun setChecked(checked: Boolean) {
            binding.viewModel?.selected = checked
        }

        internal fun bindType(type: ProductType, listener: TypeClickListener) {
            // The view model, and with it the listener, is created only on the first bind; later
            // binds change only the type.
            val viewModel = binding.viewModel ?: ItemProductTypeViewModel(listener).also {
                binding.viewModel = it
            }
            viewModel.type = type
        }
    }
}
