/*
 * Drives the shop menu screen: it loads the shop's full data, takes a cached or fresh menu, checks
 * the shop's status against the user's location and publishes one ShopMenuUIState for the screen
 * to render. UI events arrive through handleAction, which fires analytics, emits a one-off
 * MenuAction on navigateAction, or rewrites the state, and those handlers only rewrite a Success
 * state. Search text goes through a shared flow that shows the typed text at once and filters the
 * menu after a debounce, where collectLatest drops queries that were replaced. Category header
 * positions are kept next to the state, so a selector index can become a list position to scroll
 * to. Order-interruption updates are observed only between onResume and onPause, and each one
 * reloads the content before asking the screen to show the interruption.
 */
package com.torrovik.feature.shopmenu.presentation.ui.menu

import android.content.res.Resources
import androidx.annotation.VisibleForTesting
import com.google.android.gms.common.api.ResolvableApiException
import com.torrovik.analytics.core.ApplicationElement
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.analytics.core.TrackableError
import com.torrovik.core.domain.models.Location
import com.torrovik.core.domain.models.Outcome
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.core.usecases.TrackProductClickedEventUseCase
import com.torrovik.core.usecases.TrackTriggeredErrorEventUseCase
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.core.viewmodel.SliceViewModel
import com.torrovik.feature.address.domain.repository.AddressRepository
import com.torrovik.feature.dialog.presentation.ClearCartDialogDelegate
import com.torrovik.feature.dialog.presentation.handler.AlertDialogDisplayHandler
import com.torrovik.feature.shop.domain.ShopRepository
import com.torrovik.feature.shop.domain.models.FullShopData
import com.torrovik.feature.shop.domain.models.ShopStatus
import com.torrovik.feature.shop.domain.usecase.CheckShopStatusUseCase
import com.torrovik.feature.shop.domain.usecase.RetrieveShopDataInteractor
import com.torrovik.feature.shop.presentation.OrderInterruptionObserver
import com.torrovik.feature.shop.presentation.OrderInterruptionState
import com.torrovik.feature.shopmenu.analytics.MenuAnalyticsDelegate
import com.torrovik.feature.shopmenu.analytics.events.ViewedMenuEvent
import com.torrovik.feature.shopmenu.analytics.usecases.TrackSearchedMenuEventUseCase
import com.torrovik.feature.shopmenu.analytics.usecases.TrackSelectedMenuCategoryEventUseCase
import com.torrovik.feature.shopmenu.domain.models.menu.Category
import com.torrovik.feature.shopmenu.domain.models.menu.Menu
import com.torrovik.feature.shopmenu.domain.models.menu.Product
import com.torrovik.feature.shopmenu.domain.repository.ShopMenuRepository
import com.torrovik.feature.shopmenu.domain.usecases.OnDeviceSearchItemsUseCase
import com.torrovik.feature.shopmenu.domain.usecases.RetrieveFreshShopMenuUseCase
import com.torrovik.feature.shopmenu.presentation.mappers.FullShopDataMapper
import com.torrovik.feature.shopmenu.presentation.mappers.MenuDataMapper
import com.torrovik.feature.shopmenu.presentation.mappers.deliveryEstimateFormatted
import com.torrovik.feature.shopmenu.presentation.mappers.pickupEstimateFormatted
import com.torrovik.feature.shopmenu.presentation.models.ShopMenuCategory
import com.torrovik.feature.shopmenu.presentation.models.ShopMenuListItem
import com.torrovik.feature.shopmenu.presentation.models.ShopMenuUIAction
import com.torrovik.feature.shopmenu.presentation.models.ShopMenuUIState
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import com.torrovik.utils.logger.core.logWithSource
import java.math.BigDecimal
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Created through Factory with a shop id and an optional category id. Loading starts in init, so
 * the state leaves Initial as soon as the shop data flow reports its first outcome.
 */
@Suppress("TooManyFunctions")
class MenuViewModel(
    val shopId: Int,
    internal val categoryId: Int?,
    private val retrieveShopDataInteractor: RetrieveShopDataInteractor,
    private val retrieveFreshShopMenu: RetrieveFreshShopMenuUseCase,
    private val checkShopStatusUseCase: CheckShopStatusUseCase,
    private val orderInterruptionObserver: OrderInterruptionObserver,
    private val shippingTypeRepository: ShippingTypeRepository,
    private val menuRepository: ShopMenuRepository,
    private val shopRepository: ShopRepository,
    private val dispatchersProvider: DispatchersProvider,
    private val searchItemsUseCase: OnDeviceSearchItemsUseCase,
    private val menuAnalyticsDelegate: MenuAnalyticsDelegate,
    private val resources: Resources,
    private val trackClickedProductEventUseCase: TrackProductClickedEventUseCase,
    private val trackSearchedMenuEventUseCase: TrackSearchedMenuEventUseCase,
    private val trackSelectedMenuCategoryEventUseCase: TrackSelectedMenuCategoryEventUseCase,
    private val trackTriggeredErrorEventUseCase: TrackTriggeredErrorEventUseCase,
    private val addressRepository: AddressRepository,
    private val clearCartDialogDelegate: ClearCartDialogDelegate,
    val alertDialogHandler: AlertDialogDisplayHandler,
    private val fullShopDataMapper: FullShopDataMapper,
) : SliceViewModel() {

    /**
     * One-off navigation events for the screen. They go out on a shared flow with no replay, so an
     * event emitted while nothing collects is lost.
     */
    sealed interface MenuAction {
        /**
         * Carries the interruption received while observing, emitted only after a reload of the
         * content has been started.
         */
        data class ShowOrderInterruption(val orderInterruptionState: OrderInterruptionState) : MenuAction
        /**
         * Emitted when the close-page button is clicked.
         */
        data object CloseScreen : MenuAction
    }

    /**
     * Builds a view model for one shop; categoryId, when not null, is the category the menu
     * scrolls to once after the first successful load.
     */
    interface Factory {
        fun create(shopId: Int, categoryId: Int?): MenuViewModel
    }

    /**
     * Set right after the first initial-scroll attempt, so later reloads, such as those caused by
     * order interruptions, do not jump back to categoryId.
     */
    private var initialScrollToCategoryPerformed = false
    /**
     * Holds the time this view model was created; each onResume passes it to the interruption
     * observer.
     */
    private var timeAfterOrderInterruptionUpdatesAreValid = Date()

    /**
     * Writable state kept public for tests; the screen reads the read-only uiState.
     */
    @VisibleForTesting
    val internalUiState = MutableStateFlow<ShopMenuUIState>(ShopMenuUIState.Initial)
    val uiState: StateFlow<ShopMenuUIState> = internalUiState.asStateFlow()

    /**
     * List positions of the category header items in the current menu list. Entry n is where the
     * header for selector category n sits, for example items [Category A, Product, Product,
     * Category B, Product] give [0, 3].
     */
    private val categoryHeaderUIIndexes = MutableStateFlow<List<Int>>(listOf())

    /**
     * Search requests as text plus debounce delay; null means clear the search. No replay, so only
     * requests emitted after observeSearchingText subscribes in init are handled.
     */
    private val searchingText = MutableSharedFlow<SearchFilter?>()

    /**
     * The running interruption observation, kept so onPause can cancel it.
     */
    private var orderInterruptionsJob: Job? = null

    private val _navigateAction = MutableSharedFlow<MenuAction>()
    val navigateAction: SharedFlow<MenuAction> = _navigateAction.asSharedFlow()

    /**
     * Read from the shop repository on each access, so it is null until the repository holds shop
     * data.
     */
    private val currentShopData: FullShopData?
        get() = shopRepository.currentShopDataFlow.value

    /**
     * Subscribes to order interruptions each time the state becomes Success. flatMapConcat
     * finishes one inner flow before taking the next Success, and the returned Job is stored for
     * onPause to cancel.
     */
    fun observeOrderInterruptions(timeAfterOrderInterruptionUpdatesAreValid: Date) {
        orderInterruptionsJob = internalUiState
            .filterIsInstance<ShopMenuUIState.Success>()
            .flatMapConcat {
                // Shop data is read when the Success state arrives; without it the inner flow is
                // empty and completes at once, so nothing is observed for that state.
                currentShopData?.let { fullShopData ->
                    orderInterruptionObserver.observeInterruption(
                        fullShopData.shop.id,
                        timeAfterOrderInterruptionUpdatesAreValid
                    )
                } ?: emptyFlow()
            }.safeFlow(dispatchersProvider.default) {
                // The reload runs first so the screen content is refreshed along with the
                // interruption prompt.
                refreshData()
                _navigateAction.emit(MenuAction.ShowOrderInterruption(it))
            }
    }

    /**
     * Read from the menu repository on each access; it may hold a menu for another shop, which
     * handleShopDataResult checks.
     */
    private val currentMenu: Menu?
        get() = menuRepository.currentMenuFlow.value

    /**
     * Starts the interruption observation for the visible screen, with onPause as its counterpart.
     */
    fun onResume() {
        observeOrderInterruptions(timeAfterOrderInterruptionUpdatesAreValid)
    }

    fun onPause() {
        stopObserveOrderInterruptions()
    }

    /**
     * Cancels only the job stored by the last observeOrderInterruptions call.
     */
    private fun stopObserveOrderInterruptions() {
        orderInterruptionsJob?.cancel()
    }

    /**
     * Reloads only once an earlier load has ended in Success or Failed. In Initial or Loading a
     * load is already underway, so no second one is started.
     */
    private fun refreshData() {
        when (internalUiState.value) {
            is ShopMenuUIState.Failed,
            is ShopMenuUIState.Success,
            -> loadScreenContent()

            ShopMenuUIState.Initial,
            ShopMenuUIState.Loading,
            -> Unit
        }
    }

    /**
     * Loading and the search collector start together, so search requests can be handled as soon
     * as a Success state exists.
     */
    init {
        loadScreenContent()
        observeSearchingText()
    }

    /**
     * Single entry point for screen events. Each branch either updates state in the background,
     * emits navigation, or fires analytics and then calls back into the screen.
     */
    internal fun handleAction(action: ShopMenuUIAction) {
        when (action) {
            is ShopMenuUIAction.ItemDetailsClicked -> handleItemDetailsClicked(
                productId = action.productId,
                isFeatured = action.isFeatured,
                action = action.startItemDetailsAction
            )

            // Besides tracking, this checks the first category and forces the list back to
            // position 0.
            ShopMenuUIAction.BackToTopButtonClicked -> onBackToTopButtonClicked()
            ShopMenuUIAction.ClearSearchingField -> clearSearchingField()
            ShopMenuUIAction.HideFullScreenSearch -> hideFullScreenSearch()
            is ShopMenuUIAction.MenuSearchInputChanged -> updateSearchingText(action.searchQuery, DEFAULT_DELAY)
            ShopMenuUIAction.OnFullScreenSearchShown -> onFullScreenSearchShown()
            is ShopMenuUIAction.MoveSearchingGroupUp -> moveSearchingGroupUp(action.isUserPositionIgnored)
            // Clears the forced scroll target, which lets list-scroll callbacks move the category
            // selector again.
            ShopMenuUIAction.ResetAutoScrollIndex -> resetAutoScrollingIndex()

            is ShopMenuUIAction.ReloadScreenContent -> {
                // Reloads regardless of the current state, unlike refreshData, and logs which
                // component asked for it.
                loadScreenContent()
                trackLoadScreenAction(action.origin)
            }

            is ShopMenuUIAction.ScrollToCategory -> scrollToCategory(action.index)
            ShopMenuUIAction.ShowFullScreenSearch -> showFullScreenSearch()
            ShopMenuUIAction.OnSearchingGroupMovedUp -> unblockSearchingFocus()
            is ShopMenuUIAction.OnScrolledToCategory -> changeCategorySelector(action.index)
            // Emitted from a coroutine because emit on a shared flow suspends.
            ShopMenuUIAction.ClosePageButtonClicked -> safeViewModelScope.launch { _navigateAction.emit(MenuAction.CloseScreen) }
            is ShopMenuUIAction.PhoneCall -> {
                // The callback runs after tracking so the screen can go on, for example to dial
                // the number.
                menuAnalyticsDelegate.onPhoneNumberClicked(shopId, action.phoneNumber)
                action.onAnalyticsEventComplete()
            }
            is ShopMenuUIAction.ShowFeesBreakdownPrompt -> {
                // Analytics need shop data, so with none the event is skipped, but the callback
                // below still runs.
                currentShopData?.let {
                    menuAnalyticsDelegate.onClickedToViewFeeExplanation(
                        it,
                        isDelivery = shippingTypeRepository.getShippingType() == ShippingType.DELIVERY,
                    )
                }
                // Called whether or not the event was tracked.
                action.onAnalyticsEventComplete()
            }
            is ShopMenuUIAction.ShopDealsClicked -> currentShopData?.let(action.onAnalyticsEventComplete)
            // Sent by the shop-details header and image carousel of the full-screen menu.
            is ShopMenuUIAction.ScrollToImage -> internalUiState.update { uiState ->
                if (uiState is ShopMenuUIState.Success) {
                    // Only the carousel position changes; the rest of the Success state is kept.
                    uiState.copy(shopImageGroup = uiState.shopImageGroup.copy(currentPosition = action.position))
                } else {
                    uiState
                }
            }
            is ShopMenuUIAction.ShopDetailsClicked -> currentShopData?.let {
                // The banner message is passed only while the state is Success, otherwise null;
                // with no shop data the callback is not called.
                action.onAnalyticsEventComplete(
                    it,
                    (internalUiState.value as? ShopMenuUIState.Success)?.shopImageGroup?.banner?.message
                )
            }
        }
    }

    /**
     * Tracks the tap at once, then shows the full-screen search in the background; the
     * visible-search flag is what later events use to choose the search-screen location.
     */
    private fun showFullScreenSearch() {
        val shopId = currentShopData?.id
        menuAnalyticsDelegate.onClickedSearchMenuIcon(shopId)
        safeViewModelScope.launch(dispatchersProvider.default) {
            internalUiState.update { uiState ->
                when (uiState) {
                    is ShopMenuUIState.Success -> {
                        uiState.copy(
                            menuSearchingGroupUI = uiState.menuSearchingGroupUI.copy(
                                isFullScreenSearchVisible = true,
                            ),
                        )
                    }

                    else -> {
                        uiState
                    }
                }
            }
        }
    }

    /**
     * Tracks the dismissal, then clears the search before hiding the full-screen view.
     */
    private fun hideFullScreenSearch() {
        val shopId = currentShopData?.id
        menuAnalyticsDelegate.onDismissFullScreenSearch(shopId)

        safeViewModelScope.launch(dispatchersProvider.default) {
            // A null request clears the shown text and filters with no query, bringing back the
            // full list once the collector handles it.
            searchingText.emit(null)
            internalUiState.update { uiState ->
                when (uiState) {
                    is ShopMenuUIState.Success -> {
                        uiState.copy(
                            menuSearchingGroupUI = uiState.menuSearchingGroupUI.copy(
                                isFullScreenSearchVisible = false,
                            ),
                        )
                    }

                    else -> {
                        uiState
                    }
                }
            }
        }
    }

    /**
     * Called when the full-screen search has appeared; it only tracks the view.
     */
    private fun onFullScreenSearchShown() {
        val shopId = currentShopData?.id
        menuAnalyticsDelegate.onViewedFullScreenSearch(shopId)
    }

    /**
     * Tracks what was cleared and whether the full-screen search was open, then clears with no
     * debounce.
     */
    private fun clearSearchingField() {
        val shopId = currentShopData?.id

        // Taken before the clear request, so the tracked text is what was in the field.
        val searchText = (uiState.value as? ShopMenuUIState.Success)
            ?.menuSearchingGroupUI?.searchingText.orEmpty()
        val isFullScreen = (uiState.value as? ShopMenuUIState.Success)
            ?.menuSearchingGroupUI?.isFullScreenSearchVisible == true

        menuAnalyticsDelegate.onClickedClearMenuSearch(
            shopId = shopId,
            searchingText = searchText,
            isSearchScreenVisible = isFullScreen
        )
        updateSearchingText(null, 0)
    }

    /**
     * Moves the checked mark in the selector to follow list scrolling.
     */
    private fun changeCategorySelector(newSelectedIndex: Int) {
        val currentUiState = internalUiState.value

        // While a forced target from scrollToCategory or back-to-top is set, scroll callbacks are
        // ignored, so the selector stays on the chosen category during the programmatic scroll.
        if ((currentUiState as? ShopMenuUIState.Success)?.forceSelectedCategoryIndex == null) {
            (internalUiState.value as? ShopMenuUIState.Success)?.apply {
                // indexOfFirst gives -1 when nothing is checked, so any valid index then causes an
                // update.
                val checkedCategoryIndex = menuSearchingGroupUI.menuCategories.orEmpty().indexOfFirst { it.isChecked }
                // Skips the write when the selector already shows this category.
                if (checkedCategoryIndex != newSelectedIndex) {
                    internalUiState.update { uiState ->
                        when (uiState) {
                            is ShopMenuUIState.Success -> {
                                uiState.copy(
                                    menuSearchingGroupUI = uiState.menuSearchingGroupUI.copy(
                                        menuCategories = uiState.menuSearchingGroupUI.menuCategories.orEmpty()
                                            .mapIndexed { index, item ->
                                                item.copy(isChecked = index == newSelectedIndex)
                                            }
                                    )
                                )
                            }

                            else -> uiState
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs the on-device search for searchText, tracks the result, rebuilds the list and the
     * selector from the matches and marks the searching group active. A Success state is required;
     * other states are returned unchanged.
     */
    internal suspend fun filterCategories(searchText: String?) {
        internalUiState.update { uiState ->
            when (uiState) {
                is ShopMenuUIState.Success -> {
                    // A null or blank text is passed to the search use case as it is; how it
                    // treats that is up to the use case.
                    val filteredCategories = searchItemsUseCase.invoke(searchText)
                    // Tracking is skipped when searchText is null, as it is for clear and hide
                    // requests.
                    filteredCategories.trackSearchingResult(searchText, shopId)
                    // The list is built with the current shipping type, so it matches what
                    // showSuccessUI would build for the same categories.
                    val menuListItems = MenuDataMapper.prepareMenuData(
                        categories = filteredCategories,
                        currentShippingType = shippingTypeRepository.getShippingType(),
                        resources = resources
                    )
                    // Header positions are taken from the list after filtering, because
                    // scrollToCategory looks up list positions for the selector shown with it.
                    val searchableItems = menuListItems.filterSearchableItems(searchText)
                    updateCategoriesIndexes(searchableItems)
                    uiState.copy(
                        menuSearchingGroupUI = uiState.menuSearchingGroupUI.copy(
                            menuCategories = with(MenuDataMapper) {
                                // The previously checked category stays checked if a category with
                                // the same title is still present after filtering.
                                prepareSegmentedCategoriesList(
                                    categories = searchableItems.getCategoryNames(),
                                    preselectedTitle = uiState.menuSearchingGroupUI.menuCategories.orEmpty()
                                        .firstOrNull { it.isChecked }?.title
                                )
                            },
                            isActive = true
                        ),
                        menuListItems = searchableItems
                    )
                }

                else -> {
                    uiState
                }
            }
        }
    }

    /**
     * With a non-blank query, category headers whose searchable flag is false are dropped; product
     * items are always kept.
     */
    private fun List<ShopMenuListItem>.filterSearchableItems(searchText: String?): List<ShopMenuListItem> {
        // An empty or blank query keeps every header, for example when the field has been cleared.
        return if (searchText.isNullOrBlank()) {
            this
        } else {
            this.filter { if (it is ShopMenuCategory) it.searchable else true }
        }
    }

    /**
     * Called by the screen once its forced scroll is done, after which changeCategorySelector
     * works again.
     */
    private fun resetAutoScrollingIndex() {
        internalUiState.update { currentUiState ->
            when (currentUiState) {
                is ShopMenuUIState.Success -> {
                    currentUiState.copy(
                        forceSelectedCategoryIndex = null,
                    )
                }

                else -> currentUiState
            }
        }
    }

    /**
     * Runs for every search request before the debounce, so the field shows each typed character
     * at once.
     */
    internal fun updateUISearchText(searchQuery: String?) {
        internalUiState.update { currentUiState ->
            when (currentUiState) {
                is ShopMenuUIState.Success -> {
                    currentUiState.copy(
                        menuSearchingGroupUI = currentUiState.menuSearchingGroupUI.copy(
                            searchingText = searchQuery
                        )
                    )
                }

                else -> currentUiState
            }
        }
    }

    /**
     * Marks the searching group active and records whether the user's scroll position is to be
     * ignored; the screen confirms with OnSearchingGroupMovedUp.
     */
    private fun moveSearchingGroupUp(isPositionIgnored: Boolean) {
        safeViewModelScope.launch(dispatchersProvider.default) {
            internalUiState.update { currentUiState ->
                when (currentUiState) {
                    is ShopMenuUIState.Success -> {
                        currentUiState.copy(
                            menuSearchingGroupUI = currentUiState.menuSearchingGroupUI.copy(
                                isUserPositionIgnored = isPositionIgnored,
                                isActive = true
                            )
                        )
                    }

                    else -> currentUiState
                }
            }
        }
    }

    /**
     * Runs after the searching group has moved up and waits 500 ms before releasing it.
     */
    private fun unblockSearchingFocus() {
        safeViewModelScope.launch(dispatchersProvider.default) {
            // Held for 500 ms before the flags are cleared.
            delay(500)
            internalUiState.update { currentUiState ->
                when (currentUiState) {
                    is ShopMenuUIState.Success -> {
                        // Keeps text and categories, clears the three searching-group flags that follow them
                        currentUiState.copy(
                            menuSearchingGroupUI = currentUiState.menuSearchingGroupUI.copy(
                                currentUiState.menuSearchingGroupUI.searchingText,
                                currentUiState.menuSearchingGroupUI.menuCategories,
                                false,
                                false,
                                false
                            )
                        )
                    }

                    else -> {
                        currentUiState
                    }
                }
            }
        }
    }

    /**
     * Single collector of search requests, started in init and living as long as the view model
     * scope.
     */
    private fun observeSearchingText() {
        safeViewModelScope.launch(dispatchersProvider.default) {
            // onEach runs for every request, even one that collectLatest later cancels.
            searchingText.onEach { filter ->
                updateUISearchText(filter?.text)
            }.collectLatest { filter ->
                delay(filter?.delay ?: 0)
                // collectLatest cancels the pending delay when a new request arrives, so typing
                // "p", "pi" and "piz" less than 300 ms apart filters only for "piz".
                filterCategories(filter?.text)
            }
        }
    }

    /**
     * Emission goes through a coroutine because emit suspends until the collector accepts the
     * value.
     */
    private fun updateSearchingText(searchingText: String?, debounceDelay: Long) {
        safeViewModelScope.launch(dispatchersProvider.default) {
            this@MenuViewModel.searchingText.emit(SearchFilter(searchingText, debounceDelay))
        }
    }

    /**
     * Collects the shop data outcomes for shopId on the default dispatcher; each Loading, Success
     * or Failed outcome is mapped to a screen state by handleShopDataResult.
     */
    private fun loadScreenContent() {
        safeViewModelScope.launch {
            // Every call starts a new collection.
            retrieveShopDataInteractor.retrieveFullShopData(shopId).safeFlow(dispatchersProvider.default) {
                handleShopDataResult(it)
            }
        }
    }

    /**
     * Gives the user's current coordinates, or null when the lookup fails or the address lacks a
     * latitude or longitude; a failure is logged, not thrown.
     */
    private suspend fun getUserLocation(): Location? {
        // runCatching turns any exception from the lookup into a null result, so a missing
        // location does not stop the menu from loading.
        return runCatching {
            addressRepository.getAddressByCurrentLocation()
        }.onFailure {
            logWithSource {
                when (it) {
                    is ResolvableApiException, is SecurityException -> {
                        level = Level.WARNING
                        message = getMessageWithLogSource(
                            "Failed to get address by current location for menu. Location settings not satisfied"
                        )
                        throwable = it
                    }

                    else -> {
                        level = Level.ERROR
                        message = getMessageWithLogSource("Failed to get address by current location for menu")
                        throwable = it
                    }
                }
            }
        }.getOrNull()?.let {
            // Both coordinates are needed; if either is null the whole location is null.
            Location(latitude = it.latitude ?: return@let null, longitude = it.longitude ?: return@let null)
        }
    }

    /**
     * Maps one outcome of the shop data flow to a screen state plus analytics; the order inside
     * Success puts the state in place before the viewed-menu event is sent.
     */
    private suspend fun handleShopDataResult(
        shopData: Outcome<FullShopData>
    ) {
        when (shopData) {
            is Outcome.Success -> {
                // The location is passed to the shop status check, which may then receive null
                // when it is unknown.
                val location = getUserLocation()
                // The cached menu is reused only when it belongs to this shop; otherwise a fresh
                // one is fetched, for example after visiting another shop.
                val menu = currentMenu?.takeIf { it.shopId == shopId }
                    ?: retrieveFreshShopMenu(shopId = shopId)
                // Status is computed from data the mapper derives from the shop data, together
                // with the location.
                val shopStatus =
                    checkShopStatusUseCase.invoke(fullShopDataMapper.createShopStatusData(shopData.value), location)
                showSuccessUI(
                    shopData.value,
                    menu,
                    shopStatus
                )
                // Sent after the state is set, with the same status used for the screen.
                trackViewedMenu(shopData.value, shopStatus)
            }

            is Outcome.Failed -> {
                showErrorUI()
                // A failed load is tracked as a network error seen by the user on the menu screen.
                trackTriggeredErrorEventUseCase.invoke(
                    throwable = shopData.throwable,
                    isViewedByUser = true,
                    element = ApplicationElement.ProductListModule,
                    location = ApplicationLocation.MenuScreen,
                    triggerType = TrackableError.TriggerType.NETWORK_ERROR,
                )
            }

            // A Loading outcome replaces any current state, including Success, with Loading.
            Outcome.Loading -> {
                showLoadingUI()
            }
        }
    }

    private fun showLoadingUI() {
        internalUiState.value = ShopMenuUIState.Loading
    }

    /**
     * Replaces the whole state with a freshly mapped Success, which discards any search text,
     * forced target or carousel position held before.
     */
    private fun showSuccessUI(
        shopData: FullShopData,
        menu: Menu,
        shopStatus: ShopStatus,
    ) {
        // The mapper builds the full Success state from the shop data, the menu, the shipping type
        // and the shop status.
        fullShopDataMapper.createUiState(
            fullShopData = shopData,
            menu = menu,
            currentShippingType = shippingTypeRepository.getShippingType(),
            resources = resources,
            shopStatus = shopStatus
        )
            .let { uiState ->
                internalUiState.value = uiState
                // Header positions must be ready before scrollToInitialCategory, because
                // scrollToCategory reads them.
                updateCategoriesIndexes(uiState.menuListItems)
                // Runs after the state is set, since scrollToCategory only changes a Success
                // state.
                scrollToInitialCategory(uiState.menuListItems)
            }
    }

    /**
     * Scrolls once to categoryId. Items [Category 7, Product, Category 9] with categoryId 9 give
     * selector index 1, which scrollToCategory turns into list position 2.
     */
    private fun scrollToInitialCategory(
        menuListItems: List<ShopMenuListItem>,
    ) {
        // Nothing happens without a categoryId, or once a scroll attempt has already been made.
        if (categoryId != null && !initialScrollToCategoryPerformed) {
            // The search over the items runs in the background while the flag below is set at
            // once.
            safeViewModelScope.launch(dispatchersProvider.default) {
                // The selector position counts categories only; no match means no scroll.
                menuListItems.filterIsInstance<ShopMenuCategory>().indexOfFirst { it.id == categoryId }.let { categoryIndex ->
                    if (categoryIndex >= 0) scrollToCategory(categoryIndex)
                }
            }
            // Set even when the category is not found, so the attempt is made only once.
            initialScrollToCategoryPerformed = true
        }
    }

    private fun showErrorUI() {
        internalUiState.value = ShopMenuUIState.Failed
    }

    /**
     * Tracks the product click with its position and category, then, if the shop and product are
     * known, checks the cart and calls action with them.
     */
    private fun handleItemDetailsClicked(
        productId: Int,
        isFeatured: Boolean,
        action: (FullShopData, Product) -> Unit
    ) {
        val fullShopData = currentShopData
        val menu = currentMenu
        // The product is looked up across every category of the current menu; a product id not in
        // the menu gives null.
        val product = menu?.categories.orEmpty().flatMap { it.products.orEmpty() }.firstOrNull { it.id == productId }
        // The category is the one whose id matches the product's categoryId, not the category the
        // product was found in.
        val category = product?.let { menu?.categories.orEmpty().firstOrNull { it.id == product.categoryId } }
        val searchingText = (internalUiState.value as? ShopMenuUIState.Success)
            ?.menuSearchingGroupUI?.searchingText
        val isFullScreen = (internalUiState.value as? ShopMenuUIState.Success)
            ?.menuSearchingGroupUI?.isFullScreenSearchVisible == true

        // The open full-screen search decides the location used for both click events.
        val applicationLocation: ApplicationLocation =
            if (isFullScreen) ApplicationLocation.MenuSearchScreen else ApplicationLocation.MenuScreen

        // Positions use indexOf, so a product or category not found gives -1; searchString is null
        // when there is no search text.
        trackClickedProductEventUseCase(
            data = TrackProductClickedEventUseCase.EventDataSet(
                shopId = fullShopData?.id,
                productTypeId = product?.productTypes?.first()?.id?.toLong(),
                productId = productId,
                price = product?.price,
                hasPhoto = product?.image != null,
                categoryName = category?.name,
                productPosition = product?.let { category?.products?.indexOf(it) },
                categoryPosition = menu?.categories?.indexOf(category),
                searchString = searchingText,
                bestSeller = product?.bestSeller
            ),
            location = applicationLocation,
            element = ApplicationElement.ProductListModule
        )

        // Featured items send a second event after the general click event.
        if (isFeatured) {
            menuAnalyticsDelegate.onFeaturedItemClicked(
                shopId = fullShopData?.id,
                productId = productId,
                productTypeId = product?.productTypes?.first()?.id?.toLong(),
                price = product?.price,
                hasPhoto = product?.image != null,
                location = applicationLocation

            )
        }

        // The screen is opened only through the clear-cart check, which may show a dialog through
        // alertDialogHandler before action runs.
        if (fullShopData != null && product != null) {
            clearCartDialogDelegate.checkCartAndProceedWith(
                alertDialogHandler = alertDialogHandler,
                shopId = fullShopData.id
            ) {
                action(fullShopData, product)
            }
        } else {
            // With no shop data or no matching product the click is only logged.
            Logger.logError(
                IllegalStateException("Failed to open Item Details screen. Shop data is null or could not find product for id: $productId")
            )
        }
    }

    /**
     * Checks the category at position in the selector, tracks the choice and sets the forced
     * scroll target to that category's header position in the list.
     */
    internal fun scrollToCategory(position: Int) {
        safeViewModelScope.launch(dispatchersProvider.default) {
            internalUiState.update { currentUiState ->
                when (currentUiState) {
                    is ShopMenuUIState.Success -> {
                        // Tracked with the title at position in the current selector, which may be
                        // a filtered list during a search.
                        trackSelectedMenuCategoryEventUseCase.invoke(
                            currentUiState.menuSearchingGroupUI.menuCategories.orEmpty()[position].title,
                            position,
                            currentShopData?.id
                        )
                        // Turns the selector index into a list position, for example index 1 with
                        // header positions [0, 3] gives 3.
                        val isPositionIgnored = categoryHeaderUIIndexes.value[position]
                        currentUiState.copy(
                            menuSearchingGroupUI = currentUiState.menuSearchingGroupUI.copy(
                                menuCategories = currentUiState.menuSearchingGroupUI.menuCategories.orEmpty().mapIndexed { index, item ->
                                    item.copy(isChecked = index == position)
                                }
                            ),
                            forceSelectedCategoryIndex = isPositionIgnored
                        )
                    }

                    else -> {
                        currentUiState
                    }
                }
            }
        }
    }

    /**
     * Records the position of each category header in the given list; product items are skipped.
     */
    private fun updateCategoriesIndexes(menuItems: List<ShopMenuListItem>) {
        categoryHeaderUIIndexes.value =
            menuItems.mapIndexedNotNull { index, item -> if (item is ShopMenuCategory) index else null }
    }

    /**
     * Sends one search event with the ids of every product in the matching categories.
     */
    private fun List<Category>.trackSearchingResult(searchText: String?, shopId: Int) {
        // Null text means the search was cleared, so nothing is tracked; an empty string is still
        // tracked.
        searchText?.let {
            trackSearchedMenuEventUseCase.invoke(
                query = it,
                shopId = shopId,
                productIds = flatMap { category -> category.products.orEmpty().map { product -> product.id } },
                scope = safeViewModelScope,
                isSearchScreenVisible = (uiState.value as? ShopMenuUIState.Success)
                    ?.menuSearchingGroupUI?.isFullScreenSearchVisible == true
            )
        }
    }

    /**
     * Builds the viewed-menu event from the shop data, the repository's current menu and the shop
     * status.
     */
    fun trackViewedMenu(fullShopData: FullShopData, shopStatus: ShopStatus) {
        val shippingType = shippingTypeRepository.getShippingType()
        val menu = currentMenu
        // Missing rating is sent as zero and missing ETAs as empty strings; no delivery address
        // counts as outside the delivery zone, and delivery fees are sent only when the shipping
        // type is delivery, otherwise null.
        menuAnalyticsDelegate.onViewedMenu(
            shop = ViewedMenuEvent.ShopData(
                id = fullShopData.shop.id,
                name = fullShopData.shop.name,
                state = fullShopData.address.state,
                shopPhotos = fullShopData.shop.photos,
                isAcquired = fullShopData.shop.acquired,
                isLoyaltyEnabled = fullShopData.shop.isLoyaltyEnabled,
                rating = fullShopData.shop.rating ?: BigDecimal.ZERO,
                productPhotos = (menu?.categories ?: emptyList())
                    .flatMap { categoryItem -> categoryItem.products.orEmpty() }
                    .mapNotNull { it.image },
                isOpenForDelivery = fullShopData.deliveryDetails.openForDelivery,
                isOpenForPickup = fullShopData.pickupDetails.openForPickup,
                deliveryEta = fullShopData.deliveryEstimateFormatted(resources) ?: "",
                pickupEta = fullShopData.pickupEstimateFormatted(resources) ?: "",
                deliveryMinimumSpend = fullShopData.deliveryDetails.minDeliveryOrder,
                pickupMinimumSpend = fullShopData.pickupDetails.minPickupOrder,
                couponIds = fullShopData.shop.coupons.map { it.id },
                discountPercent = fullShopData.paymentDetails.discountPercent,
                isOutsideDeliveryZone = fullShopData.deliveryAddress == null,
                hasFreeDelivery = fullShopData.deliveryAddress?.hasFreeDelivery == true,
                bannerType = shopStatus.bannerType?.eventName,
                consumerFeeAmount = fullShopData.shop.serviceFeeFlatAmount,
                consumerFeePercent = fullShopData.shop.serviceFeeFlatPercentage,
                deliveryFeeAmount = fullShopData.deliveryAddress?.deliveryFeeFlatRate.takeIf { shippingType == ShippingType.DELIVERY },
                deliveryFeePercent = fullShopData.deliveryAddress?.deliveryFeePercent.takeIf { shippingType == ShippingType.DELIVERY }
            )
        )
    }

    /**
     * Checks the first category and forces the list to position 0, which also blocks scroll
     * callbacks until the target is reset.
     */
    private fun onBackToTopButtonClicked() {
        val shopId = currentShopData?.id
        menuAnalyticsDelegate.backToTopButtonClicked(shopId)

        safeViewModelScope.launch(dispatchersProvider.default) {
            internalUiState.update { currentUiState ->
                when (currentUiState) {
                    is ShopMenuUIState.Success -> {
                        currentUiState.copy(
                            menuSearchingGroupUI = currentUiState.menuSearchingGroupUI.copy(
                                menuCategories = currentUiState.menuSearchingGroupUI.menuCategories.orEmpty()
                                    .mapIndexed { index, item -> item.copy(isChecked = index == 0) }
                            ),
                            forceSelectedCategoryIndex = 0
                        )
                    }

                    else -> {
                        currentUiState
                    }
                }
            }
        }
    }

    /**
     * Logs the reload with the origin's logging action and a name built from its component.
     */
    private fun trackLoadScreenAction(origin: ShopMenuUIAction.Origin) {
        Logger.logAction(
            origin.loggingAction,
            loadScreenActionName(origin.componentName)
        )
    }

    companion object {
        /**
         * For a component named "Header" this gives "[Header] Menu Load screen".
         */
        fun loadScreenActionName(componentName: String) = "[$componentName] Menu Load screen"

        /**
         * Debounce in milliseconds for typed search text.
         */
        private const val DEFAULT_DELAY = 300L
    }
}
