/*
 * Drives an item-details screen by reading navigation arguments, deciding whether the item comes
 * from a cart entry, a recent order, a reward or a plain menu item, and turning the shop's menu
 * load state into a UI state. The user's choices live in one nullable selection flow, which is
 * seeded once the menu loads and is then mirrored into every Success state. Screen intents change
 * that selection through ItemDetailsSelectionStateMapper. Add to cart either updates the cart
 * entry being edited or adds a new entry, and emits Exit when it succeeds. Every failure path is
 * logged with the saved arguments attached as attributes.
 */
package com.torrovik.feature.shopmenuv2.presentation.itemdetails

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrovik.core.domain.models.shop.BrandColor
import com.torrovik.core.domain.models.shop.brandColor
import com.torrovik.feature.cartv2.domain.model.Cart
import com.torrovik.feature.cartv2.domain.model.CartOrderItem
import com.torrovik.feature.cartv2.domain.model.CartRewardItem
import com.torrovik.feature.cartv2.domain.model.toCartShop
import com.torrovik.feature.cartv2.domain.repository.CartLocalRepository
import com.torrovik.feature.cartv2.domain.repository.CartShopMismatchException
import com.torrovik.feature.reorderingv2.domain.model.RecentOrderedItem
import com.torrovik.feature.reorderingv2.domain.model.RecentOrderedItemId
import com.torrovik.feature.reorderingv2.domain.repository.ReorderingRepository
import com.torrovik.feature.shop.domain.ShopRepository
import com.torrovik.feature.shop.domain.models.coreShop
import com.torrovik.feature.shophome.domain.repository.ConsumerShopRepository
import com.torrovik.feature.shopmenuv2.domain.model.ItemId
import com.torrovik.feature.shopmenuv2.domain.model.ShopUuid
import com.torrovik.feature.shopmenuv2.domain.repository.MenuLoadState
import com.torrovik.feature.shopmenuv2.domain.repository.MenuRepository
import com.torrovik.feature.shopmenuv2.presentation.mappers.CartOrderItemMapper
import com.torrovik.feature.shopmenuv2.presentation.mappers.ItemDetailsSelectionStateMapper
import com.torrovik.feature.shopmenuv2.presentation.mappers.ItemDetailsV2Mapper
import com.torrovik.feature.shopmenuv2.presentation.mappers.OrderItemMapper
import com.torrovik.feature.shopmenuv2.presentation.mappers.RecentOrderedItemMapper
import com.torrovik.feature.shopmenuv2.presentation.models.CartOrderItemMismatchException
import com.torrovik.feature.shopmenuv2.presentation.models.ItemDetailsSizeUiModel
import com.torrovik.feature.shopmenuv2.presentation.models.ItemDetailsUiModel
import com.torrovik.feature.shopmenuv2.presentation.models.RecentOrderedItemMismatchException
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.logWithSource
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * View model for one item-details screen; which arguments are present in the SavedStateHandle
 * decides its mode (edit cart item, recent order, reward or regular item).
 */
@OptIn(ExperimentalUuidApi::class)
internal class ItemDetailsV2ViewModel(
    savedStateHandle: SavedStateHandle,
    private val menuRepository: MenuRepository,
    private val cartLocalRepository: CartLocalRepository,
    private val shopRepository: ShopRepository,
    private val reorderingRepository: ReorderingRepository,
    private val consumerShopRepository: ConsumerShopRepository,
) : ViewModel() {
    /**
     * Each saved argument is read once at construction and is null when absent; initialDataFlow
     * checks these nulls to choose a mode.
     */
    private val savedItemId = savedStateHandle.get<Int>(KEY_ITEM_ID)?.let { ItemId(it) }
    private val savedRewardItemId = savedStateHandle.get<Int>(KEY_REWARD_ITEM_ID)?.let { ItemId(it) }
    private val savedShopUuid = savedStateHandle.get<String>(KEY_SHOP_UUID)?.let { ShopUuid(it) }
    /**
     * The cart item UUID takes priority over every other argument and also restricts
     * onClickEditCart to this one entry.
     */
    private val savedCartItemUuid = savedStateHandle.get<Uuid>(KEY_CART_ITEM_UUID)
    private val savedRecentOrderedItemId = savedStateHandle.get<Int>(KEY_RECENT_ORDERED_ITEM_ID)?.let { RecentOrderedItemId(it) }

    /**
     * Null until the menu first loads and successUiStateFlow seeds it, and null again if an update
     * transform returns null; every user change goes through updateState.
     */
    private val selectionState = MutableStateFlow<ItemDetailsSelectionState?>(value = null)

    /**
     * Started eagerly, so resolution and menu loading begin at construction rather than when the
     * UI subscribes; selectionState is declared above this so it is initialized before collection
     * can reach it.
     */
    val uiState: StateFlow<ItemDetailsV2UiState> = buildUiStateFlow()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = ItemDetailsV2UiState.Loading,
        )

    /**
     * One-shot navigation events with no replay; an emission made while nothing is collecting is
     * not delivered later.
     */
    private val _actions = MutableSharedFlow<ItemDetailsV2Action>()
    val actions: SharedFlow<ItemDetailsV2Action> = _actions.asSharedFlow()

    /**
     * flatMapLatest cancels the previous menu pipeline whenever the initial data re-emits (for
     * example when the cart changes), so only the latest resolution drives the UI.
     */
    private fun buildUiStateFlow(): Flow<ItemDetailsV2UiState> =
        initialDataFlow()
            .flatMapLatest { initialData ->
                if (initialData == null) {
                    // A null resolution, such as missing arguments or a cart entry that no longer
                    // exists, becomes Invalid.
                    flowOf(ItemDetailsV2UiState.Invalid)
                } else {
                    menuUiStateFlow(initialData)
                }
            }

    /**
     * The branches are checked in order: cart item, then recent ordered item, then reward, then
     * regular item; each branch except the cart one also needs the shop UUID. For example, if both
     * a reward ID and an item ID arrive with a shop UUID, the reward branch wins.
     */
    private fun initialDataFlow(): Flow<InitialData?> =
        when {
            savedCartItemUuid != null -> {
                // Unlike the other branches this one stays live: each cart emission resolves the
                // entry again, so deleting the entry or clearing the cart switches the screen to
                // Invalid.
                cartLocalRepository.getCart().map { cart ->
                    if (cart != null) {
                        cartItemInitialData(cart, savedCartItemUuid)
                    } else {
                        null
                    }
                }
            }
            savedRecentOrderedItemId != null && savedShopUuid != null -> {
                flowOf(
                    recentOrderedItemInitialData(
                        savedRecentOrderedItemId,
                        savedShopUuid,
                    ),
                )
            }
            savedRewardItemId != null && savedShopUuid != null -> {
                flowOf(
                    InitialData.Reward(
                        itemId = savedRewardItemId,
                        shopUuid = savedShopUuid,
                        cartRewardItem = null,
                    ),
                )
            }
            savedItemId != null && savedShopUuid != null -> {
                flowOf(
                    InitialData.RegularItem(
                        itemId = savedItemId,
                        shopUuid = savedShopUuid,
                        preselection = Preselection.None,
                    ),
                )
            }
            else -> flowOf(null)
        }

    private fun successUiStateFlow(
        model: ItemDetailsUiModel,
        createInitialSelection: (ItemDetailsSizeUiModel) -> ItemDetailsSelectionState?,
    ): Flow<ItemDetailsV2UiState> {
        // Set inside the update lambda and read after it, so the decision to show Invalid reflects
        // the seeding attempt that was actually stored.
        var isInvalid = false
        selectionState.update { currentState ->
            val size = model.sizes.firstOrNull { size ->
                size.sizeId == currentState?.sizeSelection?.sizeId
            } ?: model.defaultSize
            // An existing selection survives menu reloads; only its size is reapplied against the
            // new model so that it stays consistent with the current menu.
            if (currentState != null) {
                ItemDetailsSelectionStateMapper.onSizeSelected(
                    state = currentState,
                    newSize = size,
                )
            } else {
                // First seeding: the caller-supplied factory builds the selection from cart,
                // recent order or defaults, and a null result marks the screen Invalid.
                createInitialSelection(
                    size,
                ).also { initialSelection ->
                    isInvalid = initialSelection == null
                }
            }
        }

        // Invalid only when seeding failed; a failed seed leaves selectionState null, so later
        // intents only log.
        return if (isInvalid) {
            flowOf(ItemDetailsV2UiState.Invalid)
        } else {
            // filterNotNull hides a later null produced by an update transform, so the last
            // Success stays on screen instead of the state reverting.
            selectionState
                .filterNotNull()
                .map { selectionState ->
                    ItemDetailsV2UiState.Success(
                        item = model,
                        selection = selectionState,
                    )
                }
        }
    }

    /**
     * Looks the UUID up among order items first, then reward items, and returns the first match; a
     * UUID in neither list yields null.
     */
    private fun cartItemInitialData(
        cart: Cart,
        cartItemUuid: Uuid,
    ): InitialData? {
        // The return inside let exits the whole function on the first match, so the reward list is
        // searched only when no order item matched.
        cart.orderItems.firstOrNull { it.id == cartItemUuid }
            ?.let { item ->
                return InitialData.RegularItem(
                    itemId = item.item.itemId,
                    shopUuid = cart.shop.uuid,
                    preselection = Preselection.FromCart(item),
                )
            }

        cart.rewardItems.firstOrNull { it.id == cartItemUuid }
            ?.let { item ->
                return InitialData.Reward(
                    itemId = item.item.itemId,
                    shopUuid = cart.shop.uuid,
                    cartRewardItem = item,
                )
            }

        return null
    }

    private fun recentOrderedItemInitialData(
        recentOrderedItemId: RecentOrderedItemId,
        shopUuid: ShopUuid,
    ): InitialData.RegularItem? {
        // Uses only the repository's cached recent orders for this shop; if that cache is empty or
        // lacks the ID, the result is null and the screen becomes Invalid.
        reorderingRepository.cachedRecentOrderedItems(shopUuid)
            ?.firstOrNull { it.id == recentOrderedItemId }
            ?.let { item ->
                return InitialData.RegularItem(
                    itemId = item.itemId,
                    shopUuid = shopUuid,
                    preselection = Preselection.FromRecentOrdered(item),
                )
            }

        logError("Recent ordered item not found in cache")
        return null
    }

    /**
     * Maps each menu snapshot to a UI state; Loading and Failed pass straight through, while
     * Loaded builds the item model and hands off to successUiStateFlow.
     */
    private fun menuUiStateFlow(initialData: InitialData): Flow<ItemDetailsV2UiState> =
        menuSnapshotFlow(initialData).flatMapLatest { (menuState, brandColor) ->
            when (menuState) {
                is MenuLoadState.Loading -> flowOf(ItemDetailsV2UiState.Loading)
                is MenuLoadState.Failed -> flowOf(ItemDetailsV2UiState.Error)
                is MenuLoadState.Loaded ->
                    when (initialData) {
                        is InitialData.RegularItem -> {
                            // Null when the item ID is not in the loaded menu content.
                            val model = ItemDetailsV2Mapper.toUiModel(menuState.content, initialData.itemId)
                            if (model == null) {
                                flowOf(ItemDetailsV2UiState.Invalid)
                            } else {
                                successUiStateFlow(model) { size ->
                                    menuInitialSelection(initialData.preselection, model, size)
                                }
                            }
                        }
                        is InitialData.Reward -> {
                            // The brand color from the current shop is passed only to reward
                            // models.
                            val model =
                                ItemDetailsV2Mapper.toRewardUiModel(
                                    menuContent = menuState.content,
                                    rewardItemId = initialData.itemId,
                                    brandColor = brandColor,
                                )
                            if (model == null) {
                                // The log message says the reward is looked up among milestones,
                                // so a null here means no milestone holds this reward ID.
                                logError("Reward item not found in milestones")
                                flowOf(ItemDetailsV2UiState.Invalid)
                            } else {
                                successUiStateFlow(model) { size ->
                                    rewardInitialSelection(initialData.cartRewardItem, model, size)
                                }
                            }
                        }
                    }
            }
        }

    /**
     * combine emits nothing until both the menu state and the current shop have produced a value,
     * and emits again when either one changes.
     */
    private fun menuSnapshotFlow(initialData: InitialData): Flow<MenuSnapshot> =
        combine(
            menuRepository.menu(initialData.shopUuid),
            consumerShopRepository.currentShop,
        ) { menuState, currentShop ->
            MenuSnapshot(
                menuState = menuState,
                brandColor = currentShop.shop.brandColor,
            )
        }

    /**
     * Returns null when mapping a cart or recent order onto the current model throws, for instance
     * when it names options the menu no longer offers; the exception is logged and the screen
     * becomes Invalid.
     */
    private fun menuInitialSelection(
        preselection: Preselection,
        model: ItemDetailsUiModel.RegularItem,
        size: ItemDetailsSizeUiModel,
    ): ItemDetailsSelectionState.RegularItem? =
        when (preselection) {
            is Preselection.FromCart -> runCatching {
                CartOrderItemMapper.toSelectionState(preselection.orderItem, model)
            }.onFailure { exception ->
                logError("Could not map the order item to a selection", exception)
            }.getOrNull()

            is Preselection.FromRecentOrdered -> runCatching {
                RecentOrderedItemMapper.toSelectionState(preselection.recentOrderedItem, model)
            }.onFailure { exception ->
                logError("Could not map the recent ordered item to a selection", exception)
            }.getOrNull()

            // With no preselection the mapper builds a default state for the chosen size, with no
            // failure path here.
            Preselection.None -> ItemDetailsSelectionStateMapper.defaultStateFor(model, size)
        }

    /**
     * Applies an intent to the current selection; before seeding, or after a seed failure, the
     * intent is dropped and logged, and a null result from transform clears the selection.
     */
    private fun updateState(transform: (ItemDetailsSelectionState) -> ItemDetailsSelectionState?) {
        selectionState.update { currentState ->
            if (currentState == null) {
                logError("Updating a null state")
                null
            } else {
                transform(currentState)
            }
        }
    }

    /**
     * A new reward gets a default selection; a reward opened from the cart is rebuilt from the
     * cart entry, and a mapping failure returns null.
     */
    private fun rewardInitialSelection(
        cartRewardItem: CartRewardItem?,
        model: ItemDetailsUiModel.Reward,
        size: ItemDetailsSizeUiModel,
    ): ItemDetailsSelectionState.Reward? =
        if (cartRewardItem == null) {
            ItemDetailsSelectionStateMapper.defaultStateFor(model, size)
        } else {
            runCatching {
                CartOrderItemMapper.toSelectionState(cartRewardItem, model)
            }.onFailure { exception ->
                logError("Could not map the reward order item to a selection", exception)
            }.getOrNull()
        }

    /**
     * Only asks the repository to refresh; the new load state arrives through the menu flow
     * already being collected.
     */
    private fun load() {
        menuRepository.refresh()
    }

    /**
     * Validates in order: a selection must exist, an edit is diverted to onClickEditCart, and a
     * new item needs loaded shop data whose UUID matches the screen's shop argument.
     */
    private fun onClickAddToCart() {
        val state =
            selectionState.value
                ?: run {
                    logError("Add to cart without selection state")
                    return
                }
        // A selection carrying a cart order item ID came from an existing cart entry, so
        // confirming it updates that entry instead of adding a duplicate.
        val cartOrderItemId = state.cartOrderItemId
        if (cartOrderItemId != null) {
            onClickEditCart(
                orderItemUuid = cartOrderItemId,
                selection = state,
            )
            return
        }
        // Uses the synchronous current value of the shop data; if it has not loaded yet, the click
        // is logged and ignored.
        val cartShopData =
            shopRepository.currentShopDataFlow.value
                ?: run {
                    logError("Add to cart without shop")
                    return
                }

        // A missing shop UUID argument never matches, so adding a new item also requires that
        // argument.
        if (savedShopUuid?.value != cartShopData.shop.uuid) {
            logError("Add to cart to a different loaded shop")
            return
        }

        viewModelScope.launch {
            try {
                // Converting the shop happens inside try, so a failure here is logged like any
                // failure from the repository.
                val shop = cartShopData.coreShop.toCartShop()
                // The selection type picks the repository call: regular selections are added as
                // order items and rewards as reward items.
                when (state) {
                    is ItemDetailsSelectionState.RegularItem -> {
                        cartLocalRepository.addItem(
                            shop = shop,
                            item = OrderItemMapper.toOrderItem(state),
                        )
                    }
                    is ItemDetailsSelectionState.Reward -> {
                        cartLocalRepository.addRewardItem(
                            shop = shop,
                            item = OrderItemMapper.toRewardItem(state),
                        )
                    }
                }
                // Exit is emitted only after the repository call returns without throwing; on any
                // exception the screen stays open.
                _actions.emit(ItemDetailsV2Action.Exit)
            } catch (exception: CartShopMismatchException) {
                // A CartShopMismatchException from the repository is logged with its own message,
                // separate from other failures.
                logError("Add to cart to a different cart shop", exception)
            } catch (exception: Throwable) {
                logError("Add to cart failed with exception", exception)
            }
        }
    }

    /**
     * Accepts only the cart entry this screen was opened for; any other UUID is logged and
     * ignored.
     */
    private fun onClickEditCart(
        orderItemUuid: Uuid,
        selection: ItemDetailsSelectionState,
    ) {
        if (savedCartItemUuid != orderItemUuid) {
            logError("Edit to cart to a different cart item")
            return
        }

        viewModelScope.launch {
            try {
                // As in adding, the selection type decides whether an order item or a reward item
                // is updated.
                when (selection) {
                    is ItemDetailsSelectionState.RegularItem -> {
                        cartLocalRepository.updateItem(
                            uuid = orderItemUuid,
                            item = OrderItemMapper.toOrderItem(selection),
                        )
                    }
                    is ItemDetailsSelectionState.Reward -> {
                        cartLocalRepository.updateRewardItem(
                            uuid = orderItemUuid,
                            item = OrderItemMapper.toRewardItem(selection),
                        )
                    }
                }
                // As with adding, the screen exits only after the update succeeds.
                _actions.emit(ItemDetailsV2Action.Exit)
            } catch (exception: Throwable) {
                logError("Edit cart failed with exception", exception)
            }
        }
    }

    /**
     * Single entry point for screen events; each selection edit is a pure mapper transform applied
     * through updateState.
     */
    fun onIntent(intent: ItemDetailsV2Intent) {
        when (intent) {
            is ItemDetailsV2Intent.SizeSelected ->
                updateState { selection ->
                    ItemDetailsSelectionStateMapper.onSizeSelected(selection, intent.size)
                }
            is ItemDetailsV2Intent.QuantityChanged ->
                updateState { selection ->
                    ItemDetailsSelectionStateMapper.onQuantityChanged(selection, intent.delta)
                }
            is ItemDetailsV2Intent.ModifierToggled ->
                updateState { selection ->
                    ItemDetailsSelectionStateMapper.onModifierToggled(
                        state = selection,
                        group = intent.group,
                        modifierId = intent.modifierId,
                        coverage = intent.coverage,
                    )
                }
            is ItemDetailsV2Intent.ExtraToggled ->
                updateState { selection ->
                    ItemDetailsSelectionStateMapper.onExtraToggled(
                        state = selection,
                        group = intent.group,
                        modifierId = intent.modifierId,
                    )
                }
            is ItemDetailsV2Intent.NoteChanged ->
                updateState { selection ->
                    ItemDetailsSelectionStateMapper.onNoteChanged(selection, intent.note)
                }
            // Refreshing does not reset the selection; successUiStateFlow keeps it and reapplies
            // the size against the refreshed menu.
            ItemDetailsV2Intent.Load -> load()
            // Add to cart reads the current selection value at click time rather than the last
            // rendered UI state.
            ItemDetailsV2Intent.AddToCart -> onClickAddToCart()
        }
    }

    @Suppress("MagicCharacter")
    private fun logError(
        message: String,
        exception: Throwable? = null,
    ) {
        // Logs at error level and attaches every saved argument present under the same keys used
        // to read it.
        logWithSource {
            level = Level.ERROR
            this.message = getMessageWithLogSource(message)
            if (exception != null) {
                // The throwable is set only when one is given, so plain messages carry no
                // exception.
                throwable = exception
            }
            attributes =
                buildMap<String, Any> {
                    // Absent arguments are skipped, so the attribute map holds only the arguments
                    // this screen was opened with.
                    savedItemId?.let { put(KEY_ITEM_ID, it) }
                    savedRewardItemId?.let { put(KEY_REWARD_ITEM_ID, it) }
                    savedShopUuid?.let { put(KEY_SHOP_UUID, it) }
                    savedCartItemUuid?.let { put(KEY_CART_ITEM_UUID, it) }
                    savedRecentOrderedItemId?.let { put(KEY_RECENT_ORDERED_ITEM_ID, it) }
                    ((exception as? CartOrderItemMismatchException)
                        ?.addAttributes(this)
                    )
                    ((exception as? RecentOrderedItemMismatchException)
                        ?.addAttributes(this)
                    )
                }
        }
    }

    /**
     * What the screen needs to find the item once the arguments are resolved: the item and shop to
     * load, plus the cart or recent order data used to seed the selection.
     */
    private sealed interface InitialData {
        val itemId: ItemId
        val shopUuid: ShopUuid

        data class RegularItem(
            override val itemId: ItemId,
            override val shopUuid: ShopUuid,
            val preselection: Preselection,
        ) : InitialData

        /**
         * cartRewardItem is null for a reward opened from the menu and set when it is opened from
         * the cart.
         */
        data class Reward(
            override val itemId: ItemId,
            override val shopUuid: ShopUuid,
            val cartRewardItem: CartRewardItem?,
        ) : InitialData
    }

    /**
     * Where the first selection of a regular item comes from: a cart entry, a recent order or the
     * defaults.
     */
    private sealed interface Preselection {
        data class FromCart(val orderItem: CartOrderItem) : Preselection
        data class FromRecentOrdered(val recentOrderedItem: RecentOrderedItem) : Preselection
        data object None : Preselection
    }

    /**
     * Pairs one menu load state with the current shop's brand color so both can be handled in a
     * single flatMapLatest step.
     */
    private data class MenuSnapshot(
        val menuState: MenuLoadState,
        val brandColor: BrandColor,
    )

    /**
     * Argument keys used both for reading the SavedStateHandle and as attribute names in error
     * logs.
     */
    companion object {
        const val KEY_ITEM_ID = "extra_v2_item_id"
        const val KEY_REWARD_ITEM_ID = "extra_v2_reward_item_id"
        const val KEY_SHOP_UUID = "extra_v2_shop_uuid"
        const val KEY_CART_ITEM_UUID = "extra_v2_cart_item_uuid"
        const val KEY_RECENT_ORDERED_ITEM_ID = "extra_v2_recent_ordered_item_id"
    }
}
