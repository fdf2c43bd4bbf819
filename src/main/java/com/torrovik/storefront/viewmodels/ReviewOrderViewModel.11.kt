package com.torrovik.storefront.viewmodels

import android.widget.LinearLayout
import androidx.databinding.BaseObservable
import com.torrovik.analytics.core.ApplicationElement
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.core.utils.extensions.disposedBy
import com.torrovik.core.utils.extensions.safeSubscribe
import com.torrovik.core.utils.optional.Optional
import com.torrovik.feature.loyalty.domain.usecase.RefreshAchievementsCollectionUseCase
import com.torrovik.feature.loyalty.domain.usecase.RefreshLoyaltyUseCase
import com.torrovik.feature.onboarding.presentation.launcher.OnboardingLauncher
import com.torrovik.feature.orders.domain.repository.OrdersRepository
import com.torrovik.remote.models.address.Address
import com.torrovik.remote.models.cart.calculator.CartCalculator
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.managers.UserManager
import com.torrovik.storefront.ui.home.ShopHomeActivity
import com.torrovik.storefront.util.ObservableField
import com.torrovik.storefront.util.schedule.ShopWorkingHours
import com.torrovik.storefront.view.CardVerificationDeletionDialogFragment
import com.torrovik.storefront.view.CardVerificationDialogFragment
import com.torrovik.storefront.view.ReviewOrderActivity
import com.torrovik.storefront.view.review.OrderDetailsReviewViewModel
import com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel
import com.torrovik.storefront.widget.ReloadableNetworkErrorView
import com.torrovik.storefront.widget.expandableLayout.ExpandableLinearLayout
import com.torrovik.utils.logger.core.usecases.LogErrorWithFilteringUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Checkout review screen state: binds the cart, saved addresses, shipping time and validation, and
 * leaves for home or thank-you once done.
 */
class ReviewOrderViewModel(
    val activity: ReviewOrderActivity,
    val shippingInfoContent: ExpandableLinearLayout,
    val savedAddressesContainer: LinearLayout,
    private val userManager: UserManager,
    private val cartManager: CartManager,
    val storefrontDelegate: StorefrontActivity.StorefrontDelegate,
    private val ordersRepository: OrdersRepository,
    private val coroutineScope: CoroutineScope,
    private val dispatchersProvider: DispatchersProvider,
    internal val logErrorUseCase: LogErrorWithFilteringUseCase,
    private val refreshAchievementsCollectionUseCase: RefreshAchievementsCollectionUseCase,
    private val refreshLoyaltyUseCase: RefreshLoyaltyUseCase,
    private val shippingTypeRepository: ShippingTypeRepository,
    private val onboardingLauncher: OnboardingLauncher,
    val storefrontAnalytics: StorefrontAnalytics,
) : BaseObservable(), ViewModel, OrderViewModel, AddressViewModel,
    OrderDetailsReviewViewModel, UserInfoPersonalViewModel.UserInfoPersonalFocusChangedListener,
    UserInfoPersonalViewModel.UserInfoPersonalChangedListener, ReloadableNetworkErrorView.OnReloadClickListener,
    CardVerificationDialogFragment.CardVerificationListener,
    CardVerificationDeletionDialogFragment.CardVerificationDeletionListener {

    private val onDestroyDisposable: CompositeDisposable
    private lateinit var addresses:
        MutableMap<Long, Address>
    private val addressViewBindings:
        MutableMap<Long, SavedAddressItemGeneralBindingComponents>

    // promocode
    val promoCodeText: ObservableField<String>
    private val promoCodeEnabled: ObservableField<Boolean>

    // shipping info
    private val shippingInfoComplete: ObservableField<Boolean>
    private val shippingTimeIsAsap: ObservableField<Boolean>
    private  var shippingPickupAvailableNow = false
    private  var shippingDeliveryAvailableNow = false
    val shippingAvailableNow: ObservableField<Boolean>
    private  var hasPaymentWindowOpened: Boolean = false
    private var checkDeliveryDisposable: Disposable? = null
    private var checkAddressFormatDisposable: Disposable? = null

    private lateinit var shoppingCartError: ObservableField<Boolean>

    private val isCartManagerReady: BehaviorSubject<Boolean>

    private  var seenLoadingBeforeCompleted = false
    private   var shippingErrorMessage: String? = null

    private lateinit var mShopWorkingHours: ShopWorkingHours

    suspend fun refreshOrders() {
        ordersRepository.syncOrders()

        val orders = ordersRepository.getOrders().value.orders ?: emptyList()

        // Exactly one order after syncing means the one just placed was the user's first.
        if (orders.size == 1) {
            orders.firstOrNull()?.id?.let {
                storefrontAnalytics.onCompletedFirstOrder(it)
            }
        }
    }

    private suspend fun refreshLoyalty() {
        refreshAchievementsCollectionUseCase()
        refreshLoyaltyUseCase()
    }

    private fun startHomeScreen(orderId: Long) {
        val intent = ShopHomeActivity.createOrderIntent(activity, orderId)

        activity.startActivity(intent)
        // The review screen is finished so Back does not return to a placed order.
        activity.finish()
    }

    private fun startThankYouScreen(orderUuid: String, userEmail: String) {
        onboardingLauncher.openThankYouScreen(activity, orderUuid, userEmail)
        activity.finish()
    }

    private fun startHomeScreen() {
        val intent = ShopHomeActivity.createFirstLaunchIntent(activity)

        activity.startActivity(intent)
        activity.finish()
    }

    // if payment window is not triggered already
    fun reloadPaymentMethodWindow() {
        // Guards against opening the payment window twice.
        if (!hasPaymentWindowOpened) {
            submitOrder()
        }
    }

    private fun updateCartAndAddress() {
        storefrontDelegate.showLoadingSpinner()

        getCartState()
        getSavedAddresses()


        // combineLatest emits only after both streams have emitted once, and the spinner hides
        // only when both report true.
        val updateCartAndAddressDisposable = io.reactivex.Observable
            .combineLatest(isCartLoaded(), isAddressLoaded()) { isCartReady,isAddressReady ->
                if (isCartReady && isAddressReady) {
                    storefrontDelegate.hideLoadingSpinner()
                }

            }
            .subscribe()
        updateCartAndAddressDisposable.addTo(onDestroyDisposable)
    }

    private fun getCartState() {
        cartManager.updateShoppingCart()
        cartManager.getCartState().subscribe(
            {
                when (it.state) {
                    CartCalculator.CalculatorState.Loading -> {
                        isCartManagerReady.onNext(false)
                        seenLoadingBeforeCompleted = true
                    }
                    CartCalculator.CalculatorState.Completed -> {
                        promoCodeText.set(cart.promoCode?.tag ?: "")
                        promoCodeEnabled.set(isPromoCodeEnabled())

                        updateTipAndTotal()
                        updateDeliveryFee()

                        isCartManagerReady.onNext(true)
                        updateValidationMessageVariables(it)
                        shoppingCartError.set(false)

                        // Runs cartStateCompleted once per Loading-to-Completed change. A
                        // Completed with no Loading before it, such as a repeat emission, does not
                        // run it again.
                        if (seenLoadingBeforeCompleted) {
                            seenLoadingBeforeCompleted = false

                            coroutineScope.launch(dispatchersProvider.main) {
                                cartStateCompleted()
                            }
                        }
                    }
                    is CartCalculator.CalculatorState.Error -> {
                        // Errors still report ready, so the combined loading check can hide the
                        // spinner instead of waiting forever.
                        isCartManagerReady.onNext(true)
                        shoppingCartError.set(true)
                    }
                }
                notifyChange()
            },
            { isCartManagerReady.onNext(true) },
        ).addTo(onDestroyDisposable)
    }

    private fun recalculateAddressListHeight() {
        // initLayout remeasures the list for the new children. The previous expanded state is then
        // restored with zero duration so no animation shows.
        val expanded = shippingInfoContent.isExpanded

        shippingInfoContent.initLayout()

        if (expanded) {
            shippingInfoContent.expand(0L, null)
        } else {
            shippingInfoContent.collapse(0L, null)
        }
    }

    /**
     * The selected address goes to slot 0 and the others follow in map order. With A, B, C and B
     * selected, the order is B, A, C.
     */
    private fun sortAddresses() {
        var position = 0
        val selectedAddress = cart.address

        if (selectedAddress != null) {
            moveAddressViewToPosition(selectedAddress, position)
            position++
        }

        addresses.values.filter { it != selectedAddress }
            .forEach {
                moveAddressViewToPosition(it, position)
                position++
            }
    }

    private fun moveAddressViewToPosition(address: Address, position: Int) {
        val root = addressViewBindings[address.id]?.parent?.root ?: return
        // Views already in place are left alone to avoid needless relayout.
        if (savedAddressesContainer.getChildAt(position) != root) {
            savedAddressesContainer.removeView(root)

            // An out-of-range index is logged, not thrown, so sorting keeps going for the other
            // addresses.
            try {
                savedAddressesContainer.addView(root, position)
            } catch (e: IndexOutOfBoundsException) {
                val logDetails = mutableMapOf(
                    "location" to ApplicationLocation.CheckoutScreen,
                    "element" to ApplicationElement.AddressesModule,
                )
                logErrorUseCase.invoke(e, "Address view. Sorting addresses error.", logDetails)
            }
        }
    }

    private fun updateShippingDetails() {
        shippingInfoChecking.set(true)

        cartManager.syncShop()
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { shippingInfoChecking.set(false) }
            .safeSubscribe({
                shippingDeliveryAvailableNow = shop.isOpenForDelivery()
                shippingPickupAvailableNow = shop.isOpenForPickup()

                updateShippingAvailableNow()
                validateShippingDetails()
                updateShippingSummary()
                notifyChange()
                shopObservable.set(Optional.of(shop))
            })
            .disposedBy(onDestroyDisposable)
    }

    fun selectAddress(address: Address, newAddress: Boolean) {
        val previousAddressId = cart.address?.id
        // The stored copy is marked not new, so it is no longer treated as a fresh entry.
        val selectedAddress = address.copy(isNew = false)

        userManager.setCurrentAddress(selectedAddress)
        cartManager.setAddress(selectedAddress)

        if (newAddress) {
            onNewAddressSelected(selectedAddress)
        } else {
            addressViewBindings[selectedAddress.id]?.viewModel?.notifyChange()
            storefrontAnalytics.shippingInfoChanged("address_changed", selectedAddress.getFormattedAddress(true))
        }

        storefrontAnalytics.onChangeSelectedAddress(selectedAddress.getFormattedAddress(true), "review_order")
        // The previous address row is refreshed so it shows as unselected.
        previousAddressId?.let {
            addressViewBindings[it]?.viewModel?.notifyChange()
        }

        validateShippingDetails()

        coroutineScope.launch(dispatchersProvider.main) {
            fetchThirdPartyDeliveryEstimate()
        }
    }

    override fun isSelected(address: Address): Boolean =
        cart.address?.equalsExceptStateCode(address) ?: false

    override fun onAsapSelected() {
        // A null delivery time stands for ASAP.
        cartManager.setDeliveryTime(null)

        shippingTimeIsAsap.set(true)

        updateShippingDetails()

        val deliveryAddress = cart.address

        if (deliveryAddress != null) {
            storefrontAnalytics.shippingInfoChanged("asap_selected", deliveryAddress.getFormattedAddress(true))
        }
    }

    private fun setShippingError(errorMessageStringId: Int) {
        setShippingError(activity.getString(errorMessageStringId))
    }

    private fun setShippingError(errorMessage: String) {
        shippingErrorMessage = errorMessage
        shippingInfoComplete.set(false)
        updateShippingSummary()
    }

    private fun clearShippingError() {
        shippingErrorMessage = null
        shippingInfoComplete.set(true)
        updateShippingSummary()
    }

    fun validateShippingDetails(forceObserveShopHours: Boolean = false) {
        // Only the latest delivery check may report a result, so an earlier one still running is
        // cancelled first.
        checkDeliveryDisposable?.dispose() // Cancel last check
        // Starts from a clean state: each check below sets its own error and returns, so at most
        // one error is shown.
        clearShippingError()

        // The replay processor only emits once hours are loaded. With no value yet, or when
        // forced, the fetch is started and validation stops here instead of judging against
        // missing hours.
        if (forceObserveShopHours || !mShopWorkingHours.provideReplayProcessor().hasValue()) {
            // ReplayProcessor only emits if there is a value loaded. If it is empty, we have to
            // kickoff the load (maybe not already happened)
            fetchShopHours()
            return
        }
        shopStatusObservable.get().orNull()?.let { shopStatus ->
            val shippingUnavailableError = checkShippingUnavailableError(shopStatus)
            if (shippingUnavailableError != null) {
                setShippingError(shippingUnavailableError)
                return
            }
        }
        // With the shop closed for the chosen shipping type, a scheduled time is required; a null
        // delivery time means ASAP.
        if (!shippingAvailableNow.get() && cart.deliveryTime == null) {
            if (shippingTypeRepository.getShippingType() == ShippingType.PICKUP) {
                setShippingError(R.string.select_pickup_time)
            } else {
                setShippingError(R.string.select_delivery_time)
            }
            return
        }

        if (shippingTypeRepository.getShippingType() == ShippingType.PICKUP) {
            validatePickupDetails()
            return
        }

        // Address format and delivery checks run only with a selected address and complete
        // location details.
        if (cart.address != null && cartManager.isLocationDetailComplete()) {
            shippingInfoChecking.set(true)
            checkAddressFormatDisposable?.dispose()
            checkAddressFormatDisposable = checkAddressFormat()
            checkDeliveryDisposable = checkDeliveryAddress()
        } else {
            setShippingError(R.string.delivery_address_required)
        }
    }
}
