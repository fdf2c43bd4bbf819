/*
 * Runs the cart screen: it turns the local cart, the current shop, the user and the shop menu into
 * a single UI state, and it turns user intents into cart edits or one-shot navigation actions.
 * Each data source is wrapped by refreshing, so a refresh intent restarts all of them. Cart
 * validation first sends a preview built from the menu, then waits a debounce interval and sends
 * the backend result. The fields lastValidated, showMissingItemsWarning and interruptionEmittedFor
 * are shared between the validation path and the intent handlers.
 */
package com.torrovik.feature.cartv2.presentation.cart

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrovik.analytics.core.Analytics
import com.torrovik.core.domain.models.User
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.core.domain.models.shop.BrandColor
import com.torrovik.core.domain.models.shop.brandColor
import com.torrovik.feature.address.domain.repository.AddressRepository
import com.torrovik.feature.cartv2.domain.model.Cart
import com.torrovik.feature.cartv2.domain.model.CartSubmitRequest
import com.torrovik.feature.cartv2.domain.model.ErrorCode
import com.torrovik.feature.cartv2.domain.model.OrderValidations
import com.torrovik.feature.cartv2.domain.model.StructuredError
import com.torrovik.feature.cartv2.domain.repository.CartLocalRepository
import com.torrovik.feature.cartv2.domain.repository.CartSubmitResult
import com.torrovik.feature.shop.domain.models.FullShopData
import com.torrovik.feature.shop.domain.models.coreShop
import com.torrovik.feature.shop.presentation.usecase.GetOrderInterruptionStateUseCase
import com.torrovik.feature.shophome.domain.usecase.GetCurrentShopDataUseCase
import com.torrovik.feature.shopmenuv2.domain.model.ItemId
import com.torrovik.feature.shopmenuv2.domain.model.MenuContent
import com.torrovik.feature.shopmenuv2.domain.model.ShopUuid
import com.torrovik.feature.shopmenuv2.domain.repository.MenuLoadState
import com.torrovik.feature.shopmenuv2.domain.repository.MenuRepository
import com.torrovik.managers.honestpricing.models.FeeDisclosureData
import com.torrovik.managers.honestpricing.usecases.ShouldShowServiceFeesUseCase
import com.torrovik.shared.cart.domain.repository.DeliveryTimeRepository
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.logWithSource
import com.braremex.shared.user.domain.repository.UserRepositoryWithLimitedResponsibilities
import java.util.concurrent.CancellationException
import kotlin.uuid.Uuid
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
@OptIn(ExperimentalCoroutinesApi::class)
class CartV2ViewModel(
    private val validateCartUseCase: ValidateCartUseCase,
    private val analytics: Analytics,
    private val shippingTypeRepository: ShippingTypeRepository,
    private val deliveryTimeRepository: DeliveryTimeRepository,
    private val cartLocalRepository: CartLocalRepository,
    private val addressRepository: AddressRepository,
    internal val getCartFeeDisclosureUseCase: GetCartFeeDisclosureUseCase,
    private val getCurrentShopDataUseCase: GetCurrentShopDataUseCase,
    private val getOrderInterruptionStateUseCase: GetOrderInterruptionStateUseCase,
    private val shouldShowServiceFeesUseCase: ShouldShowServiceFeesUseCase,
    private val cartV2ContentMapper: CartV2ContentMapper,
    internal val getCartRecommendationsUseCase: GetCartRecommendationsUseCase,
    private val menuRepository: MenuRepository,
    userRepository: UserRepositoryWithLimitedResponsibilities,
) : ViewModel() {

    /**
     * Holds one combined snapshot of the validation inputs; its constructor is passed as the
     * transform in validatedCartState's combine.
     */
    internal data class CartInputs(
        val cart: Cart?,
        val shopData: FullShopData,
        val user: User?,
    )

    /**
     * trySend on this buffered channel does not suspend, and it drops the action if the buffer is
     * full; receiveAsFlow delivers each action to only one collector.
     */
    private val _actions: Channel<CartV2Actions> = Channel(Channel.BUFFERED)

    /**
     * Entry point for UI intents.
     */
    @Suppress("ReturnCount")
    fun onIntent(intent: CartV2Intent) {
        /**
         * Navigation intents only queue an action; cart edits run in coroutines and reach the UI
         * through the cart flow rather than through a return value.
         */
        when (intent) {
            CartV2Intent.OnCheckoutClick -> _actions.trySend(CartV2Actions.ToCheckout)
            CartV2Intent.OnAddItemsClick -> _actions.trySend(CartV2Actions.ToMenu)
            // tryEmit does not fail here because the trigger drops its oldest buffered value on
            // overflow, so rapid refreshes collapse into one.
            CartV2Intent.OnRefresh -> refreshTrigger.tryEmit(Unit)
            is CartV2Intent.OnFeesInfoClick -> _actions.trySend(
                CartV2Actions.ShowFeesDisclosure(intent.feeDisclosureData),
            )
            // The warning is raised on the validation path and is cleared only here.
            CartV2Intent.OnDismissMissingItemsWarning -> {
                showMissingItemsWarning.value = false
            }
            is CartV2Intent.OnQuantityChange -> onQuantityChange(intent.uuid, intent.delta)
            is CartV2Intent.OnRemoveItem -> onRemoveItem(intent.uuid)
            is CartV2Intent.OnRecommendationClick -> _actions.trySend(
                CartV2Actions.ToItemDetails(
                    shopUuid = intent.item.shopUuid,
                    itemId = intent.item.itemId,
                ),
            )
        }
    }

    /**
     * A failed change is logged, and the UI is left to whatever the cart flow emits next.
     */
    private fun onQuantityChange(uuid: Uuid, delta: Int) {
        viewModelScope.launch {
            runCatching { cartLocalRepository.changeQuantity(uuid, delta) }
                .onFailure { logError("Failed to update cart item quantity", uuid, it) }
        }
    }

    private fun onRemoveItem(uuid: Uuid) {
        viewModelScope.launch {
            runCatching { cartLocalRepository.removeItem(uuid) }
                .onFailure { logError("Failed to remove cart item", uuid, it) }
        }
    }

    private fun logError(message: String, uuid: Uuid, e: Throwable) {
        // Cancellation is rethrown so that a cancelled viewModelScope job is not logged as an
        // error.
        if (e is CancellationException) throw e
        logWithSource {
            level = Level.ERROR
            this.message = getMessageWithLogSource(message)
            throwable = e
            attributes = mapOf(KEY_ORDER_ITEM_UUID to uuid.toString())
        }
    }

    /**
     * One-shot actions to be dispatched to the UI.
     */
    val actions: Flow<CartV2Actions> = _actions.receiveAsFlow()

    /**
     * Records the shipping type the interruption was last shown for, so it appears once per type.
     * It starts as null, so a null shipping type matches it and shows nothing until another type
     * is recorded.
     */
    private var interruptionEmittedFor: ShippingType? = null

    /**
     * This must be initialised before the flows below, because refreshing reads it while those
     * properties are being built.
     */
    private val refreshTrigger = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * onStart emits at once so the inner flow starts on first collection, and flatMapLatest
     * cancels and rebuilds it on each refresh.
     */
    private fun <T> refreshing(
        flowFactory: () -> Flow<T>,
    ): Flow<T> = refreshTrigger
        .onStart { emit(Unit) }
        .flatMapLatest { flowFactory() }

    /**
     * Holds the last Content state. It is written by validationStates and passed to the mapper by
     * menuPreview, so the preview can reuse the values the backend sent last.
     */
    internal var lastValidated: CartValidationState.Content? = null

    private val showMissingItemsWarning = MutableStateFlow(false)

    /**
     * Emits null first so the combined uiState has a value right away, then the disclosure for
     * each distinct shop.
     */
    private val feeDisclosure: Flow<FeeDisclosureData?> =
        refreshing {
            currentShop().mapLatest<FullShopData, FeeDisclosureData?> { fullShopData ->
                getCartFeeDisclosureUseCase.invoke(fullShopData)
            }.onStart { emit(null) }
        }

    /**
     * Null shop data is skipped and repeats of the same shop id are ignored, so downstream work
     * reruns only when the shop changes.
     */
    private fun currentShop(): Flow<FullShopData> = getCurrentShopDataUseCase()
        .map { it.fullShopData }
        .filterNotNull()
        .distinctUntilChangedBy { it.id }

    /**
     * Emits an empty list right away, then recommendations for the current shop and its item ids.
     */
    private val recommendations: Flow<List<RecommendedItemUi>> =
        refreshing {
            // distinctUntilChanged on the shop and id pair means a quantity change that keeps the
            // same ids does not fetch recommendations again.
            combine(
                currentShop(),
                cartLocalRepository.getCart(),
            ) { fullShopData, cart -> fullShopData to orderItemIds(cart) }
                .distinctUntilChanged()
                .mapLatest { (fullShopData, itemIds) ->
                    getCartRecommendationsUseCase(
                        shopUuid = ShopUuid(fullShopData.shop.uuid),
                        itemIds = itemIds,
                    )
                }
                .onStart { emit(emptyList()) }
        }

    /**
     * Order and reward ids are merged and deduplicated. For example, order items A and B with
     * reward item B give [A, B]; a null cart gives an empty list.
     */
    internal fun orderItemIds(cart: Cart?): List<ItemId> = (
        cart?.orderItems.orEmpty().map { it.item.itemId } +
            cart?.rewardItems.orEmpty().map { it.item.itemId }
        ).distinct()

    /**
     * Shop data is not deduplicated by id here, so any new emission of shop data, cart or user
     * restarts validation.
     */
    private val validatedCartState: Flow<CartValidationState> =
        refreshing {
            combine(
                cartLocalRepository.getCart().distinctUntilChanged(),
                getCurrentShopDataUseCase().mapNotNull { it.fullShopData },
                userRepository.currentUser,
                ::CartInputs,
            ).flatMapLatest {
                // flatMapLatest cancels a validation still in progress. This is what makes the
                // delay in validationStates act as a debounce: an edit within 300 ms cancels the
                // earlier request.
                validationStates(it)
            }
        }

    internal fun validationStates(
        inputs: CartInputs,
    ): Flow<CartValidationState> = channelFlow {
        val (cart, shopData, user) = inputs

        // A null cart ends the flow with Empty, and no menu load or backend call is made.
        if (cart == null) {
            send(
                CartValidationState.Empty(
                    shopName = shopData.shop.name,
                    brandColor = shopData.coreShop.brandColor,
                ),
            )
            return@channelFlow
        }

        // Suspends until the menu leaves Loading; a failed load gives null, which disables the
        // preview.
        val menuContent = loadedMenuContent(ShopUuid(shopData.shop.uuid))

        // The preview is shown before the backend answers and is also stored, so a later preview
        // can build on it.
        menuPreview(cart, shopData, menuContent)?.let { previewState ->
            lastValidated = previewState
            send(previewState)
        }

        // Debounce rapid cart edits before validating against the backend.
        delay(VALIDATION_DEBOUNCE_MILLIS)

        // The backend result is sent even when it is not Content, but lastValidated keeps only
        // Content states.
        val newState = validateShoppingCart(shopData, cart, user, menuContent)
        if (newState is CartValidationState.Content) {
            lastValidated = newState
        }
        send(newState)
    }

    /**
     * Only Loaded gives content; any other non-Loading state maps to null.
     */
    internal suspend fun loadedMenuContent(shopUuid: ShopUuid): MenuContent? = menuRepository
        .menu(shopUuid = shopUuid)
        .first { it !is MenuLoadState.Loading }
        .let { state -> (state as? MenuLoadState.Loaded)?.content }

    internal fun menuPreview(
        cart: Cart,
        shopData: FullShopData,
        menuContent: MenuContent?,
    ): CartValidationState.Content? {
        // Without menu content no preview can be built, and the caller skips the preview step.
        if (menuContent == null) return null
        val shouldShowMinimumsFees = shouldShowServiceFeesUseCase.invoke(shopData.shop.state)
        // The delivery fee needs both flags. For example, fees shown with pickup gives a
        // disclosure but no delivery fee.
        val isDelivery = shippingTypeRepository.getShippingType() == ShippingType.DELIVERY
        return cartV2ContentMapper.toPreviewContent(
            cart = cart,
            menuContent = menuContent,
            shopName = shopData.shop.name,
            brandColor = shopData.coreShop.brandColor,
            shouldShowFeesDisclosure = shouldShowMinimumsFees,
            shouldShowDeliveryFee = shouldShowMinimumsFees && isDelivery,
            lastValidated = lastValidated,
        )
    }

    /**
     * Builds a submit request from the shop, cart, user and current address, sends it to the
     * backend for validation and maps the result to a state.
     */
    internal suspend fun validateShoppingCart(
        shopData: FullShopData,
        cart: Cart,
        user: User?,
        menuContent: MenuContent?,
    ): CartValidationState {
        // With no address the cart cannot be validated, so the UI stays in Loading and the problem
        // is only logged.
        val currentAddress = addressRepository.getCurrentAddress()
        if (currentAddress == null) {
            logWithSource {
                level = Level.ERROR
                message = getMessageWithLogSource("No current address reached on the cart")
            }
            return CartValidationState.Loading(
                brandColor = shopData.coreShop.brandColor,
            )
        }

        val shopName = shopData.shop.name
        val brandColor = shopData.coreShop.brandColor

        // paymentMethod stays null in the request built for validation.
        val request = CartSubmitRequest(
            shopId = ShopUuid(shopData.shop.uuid),
            anonymousId = analytics.getAnonymousId(),
            shippingType = shippingTypeRepository.getShippingType(),
            paymentMethod = null,
            deliverAt = deliveryTimeRepository.deliveryTime?.toInstant(),
            promoCode = cart.orderOptions.promoCode?.tag,
            orderItems = cart.orderItems,
            rewardItems = cart.rewardItems,
            address = currentAddress,
            user = user,
        )

        val result = validateCartUseCase.invoke(request)
        val shouldShowMinimumsFees = shouldShowServiceFeesUseCase.invoke(shopData.shop.state)
        return when (result) {
            is CartSubmitResult.Success -> {
                // This runs before the content is mapped; it may start a coroutine that later
                // queues an interruption action.
                emitOrderInterruptionIfNeeded(shopData.id, request.shippingType, result.orderValidations)

                val shouldShowDeliveryFee =
                    shouldShowMinimumsFees && (request.shippingType == ShippingType.DELIVERY)
                val contentState = cartV2ContentMapper.toContent(
                    result = result,
                    shopName = shopName,
                    brandColor = brandColor,
                    shouldShowFeesDisclosure = shouldShowMinimumsFees,
                    shouldShowDeliveryFee = shouldShowDeliveryFee,
                    menuContent = menuContent,
                )

                // A missing-items result still returns content, but it also raises the warning
                // flag.
                if (contentState.hasMissingOrderItems) {
                    displayMissingItemsError(result.orderValidations.structuredErrors)
                }

                contentState
            }

            is CartSubmitResult.Failure -> handleSubmitFailure(
                failure = result,
                shopName = shopName,
                brandColor = brandColor,
            )
        }
    }

    /**
     * Only an unrecoverable failure clears the local cart and shows Empty; any other failure keeps
     * the cart and shows Error.
     */
    private suspend fun handleSubmitFailure(
        failure: CartSubmitResult.Failure,
        shopName: String,
        brandColor: BrandColor,
    ): CartValidationState = if (failure.isUnrecoverable) {
        cartLocalRepository.clear()
        // The warning is raised only when an unrecoverable failure also reports missing items.
        if (failure.hasMissingItems) {
            showMissingItemsWarning.value = true
            logWithSource {
                level = Level.WARNING
                message = getMessageWithLogSource("Cart cleared after checkout validation failed with missing menu items")
            }
        }
        CartValidationState.Empty(
            shopName = shopName,
            brandColor = brandColor,
        )
    } else {
        CartValidationState.Error(
            shopName = shopName,
            brandColor = brandColor,
        )
    }

    /**
     * Messages are read inside the log block; errors without a message are dropped from the joined
     * text.
     */
    private fun displayMissingItemsError(structuredErrors: List<StructuredError>) {
        showMissingItemsWarning.value = true
        logWithSource {
            val errorDescriptions = structuredErrors.mapNotNull { it.message }.joinToString()
            level = Level.WARNING
            message = getMessageWithLogSource(
                "Cart contains items no longer available on the menu. Errors: $errorDescriptions",
            )
        }
    }

    private fun emitOrderInterruptionIfNeeded(
        shopId: Int,
        shippingType: ShippingType?,
        validations: OrderValidations,
    ) {
        // Nothing is fetched when the errors have no unavailable shipping type, or when the
        // interruption was already shown for this type.
        if (interruptionEmittedFor == shippingType || !validations.hasShippingTypeError) return

        viewModelScope.launch {
            runCatching { getOrderInterruptionStateUseCase(shopId) }
                .onFailure { logOrderInterruptionError(shopId, it) }
                .getOrNull()
                ?.let {
                    _actions.trySend(CartV2Actions.ShowOrderInterruption(it))
                    // The type is recorded only after the use case returns a non-null state, so a
                    // failed load lets a later validation try again.
                    interruptionEmittedFor = shippingType
                }
        }
    }

    private fun logOrderInterruptionError(shopId: Int, throwable: Throwable) {
        // As in logError, cancellation is passed on rather than logged.
        if (throwable is CancellationException) throw throwable
        logWithSource {
            level = Level.ERROR
            message = getMessageWithLogSource("Failed to load order interruption")
            this.throwable = throwable
            attributes = mapOf(KEY_SHOP_ID to shopId.toString())
        }
    }

    /**
     * True when any structured error has the ShippingTypeUnavailable code.
     */
    private val OrderValidations.hasShippingTypeError: Boolean
        get() = structuredErrors.any {
            it.code == ErrorCode.ShippingTypeUnavailable
        }

    /**
     * The UI state is rebuilt whenever any of the four sources emits; the fee and recommendation
     * flows emit placeholders first, so combine does not wait on network calls.
     */
    val uiState: StateFlow<CartV2UiState> = combine(
        validatedCartState,
        feeDisclosure,
        showMissingItemsWarning,
        recommendations,
    ) { validationState, feeDisclosure, showMissingItemsWarning, recommendationsSection ->
        validationState.toUiState(
            disclosure = feeDisclosure,
            showMissingItemsWarning = showMissingItemsWarning,
            recommendations = recommendationsSection,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(STOP_TIMEOUT_MILLIS),
        initialValue = CartV2UiState.Loading(
            brandColor = BrandColor.SLICE_RED,
        ),
    )

    private companion object {
        // Debounce window in milliseconds between a cart change and the backend validation call.
        const val VALIDATION_DEBOUNCE_MILLIS: Long = 300L
        const val STOP_TIMEOUT_MILLIS: Long = 5_000
        const val KEY_ORDER_ITEM_UUID = "cart_v2_order_item_uuid"
        const val KEY_SHOP_ID = "cart_v2_shop_id"
    }
}
