package com.torrovik.storefront.viewmodels.revieworderv2

import android.text.Spanned
import android.widget.LinearLayout
import androidx.core.text.HtmlCompat
import androidx.databinding.BaseObservable
import com.torrovik.analytics.core.ApplicationElement
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.core.managers.supportedtypes.SupportedTypes
import com.torrovik.core.utils.extensions.disposedBy
import com.torrovik.core.utils.optional.Optional
import com.torrovik.feature.address.domain.repository.AddressRepository
import com.torrovik.feature.loyalty.domain.usecase.RefreshAchievementsCollectionUseCase
import com.torrovik.feature.loyalty.domain.usecase.RefreshLoyaltyUseCase
import com.torrovik.feature.onboarding.presentation.launcher.OnboardingLauncher
import com.torrovik.feature.orders.domain.models.OrdersResource
import com.torrovik.feature.orders.domain.repository.OrdersRepository
import com.torrovik.feature.shop.domain.usecase.RetrieveShopDataInteractor
import com.torrovik.remote.models.address.Address
import com.torrovik.remote.models.shop.Shop
import com.torrovik.repositories.shop.ShopRepository
import com.torrovik.repositories.shop.shopWithSchedule
import com.torrovik.shared.cart.domain.repository.DeliveryTimeRepository
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.managers.UserManager
import com.torrovik.storefront.ui.home.ShopHomeActivity
import com.torrovik.storefront.util.ObservableField
import com.torrovik.storefront.view.CardVerificationDeletionDialogFragment
import com.torrovik.storefront.view.CardVerificationDialogFragment
import com.torrovik.storefront.view.review.OrderDetailsReviewViewModel
import com.torrovik.storefront.view.revieworderv2.ReviewOrderActivity
import com.torrovik.storefront.viewmodels.AddressViewModel
import com.torrovik.storefront.viewmodels.OrderViewModel
import com.torrovik.storefront.viewmodels.ViewModel
import com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel
import com.torrovik.storefront.widget.ReloadableNetworkErrorView
import com.torrovik.storefront.widget.expandableLayout.ExpandableLinearLayout
import com.torrovik.utils.logger.core.usecases.LogErrorWithFilteringUseCase
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxSingle

public class ReviewOrderViewModel(
    internal val activity: ReviewOrderActivity,
    private val shippingInfoContent: ExpandableLinearLayout,
    private val savedAddressesContainer: LinearLayout,
    private val userManager: UserManager,
    internal val storefrontDelegate: StorefrontActivity.StorefrontDelegate,
    private val ordersRepository: OrdersRepository,
    private val addressRepository: AddressRepository,
    private val shopRepository: ShopRepository,
    private val logErrorUseCase: LogErrorWithFilteringUseCase,
    private val refreshAchievementsCollectionUseCase: RefreshAchievementsCollectionUseCase,
    private val deliveryTimeRepository: DeliveryTimeRepository,
    private val refreshLoyaltyUseCase: RefreshLoyaltyUseCase,
    private val onboardingLauncher: OnboardingLauncher,
    private val retrieveShopDataInteractor: RetrieveShopDataInteractor,
    private val supportedTypes: SupportedTypes,
    internal val storefrontAnalytics: StorefrontAnalytics,
) : BaseObservable(),
    ViewModel,
    OrderViewModel,
    AddressViewModel,
    OrderDetailsReviewViewModel,
    UserInfoPersonalViewModel.UserInfoPersonalFocusChangedListener,
    UserInfoPersonalViewModel.UserInfoPersonalChangedListener,
    ReloadableNetworkErrorView.OnReloadClickListener,
    CardVerificationDialogFragment.CardVerificationListener,
    CardVerificationDeletionDialogFragment.CardVerificationDeletionListener {

    private var shippingErrorMessage: String? = null
    private var skipNextCartCycleFetch = false

    private val onDestroyDisposable = CompositeDisposable()

    private lateinit var addresses: MutableMap<Long, Address>
    private val addressViewBindings: MutableMap<Long, SavedAddressItemGeneralBindingComponents> = mutableMapOf()

    private val shippingInfoComplete: ObservableField<Boolean> = ObservableField(false)
    private val shippingTimeIsAsap: ObservableField<Boolean> = ObservableField(true)

    private var shippingPickupAvailableNow = false
    private var shippingDeliveryAvailableNow = false
    private var hasPaymentWindowOpened = false

    private val shopObservable: ObservableField<Optional<Shop>> = ObservableField(Optional.absent<Shop>())

    suspend fun refreshOrders() {
        ordersRepository.syncOrders()
        // The first order is detected by the synced list holding exactly one entry, so the event
        // fires with that order's id; a null list counts as empty and fires nothing.
        val currentOrders = (ordersRepository.getOrders().value as OrdersResource).orders ?: emptyList()
        if (currentOrders.size == 1) {
            currentOrders.firstOrNull()?.let { order ->
                storefrontAnalytics.onCompletedFirstOrder(order.id)
            }
        }
    }

    internal suspend fun refreshLoyalty() {
        refreshAchievementsCollectionUseCase.invoke()
        refreshLoyaltyUseCase.invoke()
    }

    private fun startHomeScreen(orderUuid: String) {
        val returnIntent = ShopHomeActivity.createOrderIntent(activity, orderUuid)
        activity.startActivity(returnIntent)
        // The review screen is finished after launching home, so back navigation does not return
        // to it.
        activity.finish()
    }

    private fun startThankYouScreen(orderUuid: String?, userEmail: String) {
        onboardingLauncher.openThankYouScreen(activity, orderUuid, userEmail)
        activity.finish()
    }

    private fun startHomeScreen() {
        val returnIntent = ShopHomeActivity.createFirstLaunchIntent(activity)
        activity.startActivity(returnIntent)
        activity.finish()
    }

    fun reloadPaymentMethodWindow() {
        // Submission runs only while the payment window has not opened, so a reload after it opens
        // does nothing.
        if (!hasPaymentWindowOpened) {
            submitOrder()
        }
    }

    private fun updateCartAndAddress() {
        storefrontDelegate.showLoadingSpinner()
        getCartState()
        getSavedAddresses()
        // combineLatest waits until both sources have emitted at least once. The spinner is hidden
        // only when both report loaded, and the subscription lives until onDestroyDisposable is
        // cleared.
        Observable.combineLatest(isCartLoaded(), isAddressLoaded(),
            BiFunction<Boolean, Boolean, Unit> { isCartLoaded, isAddressLoaded ->
                if (isCartLoaded && isAddressLoaded) {
                    storefrontDelegate.hideLoadingSpinner()
                }
            }
        )
            .subscribe()
            .addTo(onDestroyDisposable)
    }

    private fun recalculateAddressListHeight() {
        // initLayout can reset the expanded state, so it is read beforehand and re-applied with
        // zero duration to avoid a visible animation.
        val isExpanded: Boolean = shippingInfoContent.isExpanded
        shippingInfoContent.initLayout()
        when (isExpanded) {
            true -> {
                shippingInfoContent.expand(0, null)
            }
            false -> {
                shippingInfoContent.collapse(0, null)
            }
        }
    }

    /**
     * The cart address always goes to index 0. The others follow in the map's iteration order, so
     * each index is filled once, in sequence.
     */
    private fun sortAddresses() {
        val cartAddress = getCartAddress()
        var i = 0
        if (cartAddress != null) {
            moveAddressViewToPosition(cartAddress, i)
            i++
        }
        for (address in addresses.values) {
            if (address != cartAddress) {
                moveAddressViewToPosition(address, i)
                i++
            }
        }
    }

    private fun moveAddressViewToPosition(address: Address, index: Int) {
        // Addresses without a bound view are skipped and keep no slot, which is why callers
        // advance the index only after a move.
        val addressView =
            addressViewBindings[address.id]?.parent?.root ?: return
        // Returning early when the view is already in place avoids a remove and re-add that would
        // relayout the container.
        if (savedAddressesContainer.getChildAt(index) == addressView) {
            return
        }
        savedAddressesContainer.removeView(addressView)
        try {
            savedAddressesContainer.addView(addressView, index)
        } catch (exception: IndexOutOfBoundsException) {
            logErrorUseCase.invoke(
                exception,
                "Address view. Sorting addresses error.",
                mutableMapOf(
                    "location" to ApplicationLocation.CheckoutScreen,
                    "element" to ApplicationElement.AddressesModule
                )
            )
        }
    }

    private fun updateShippingDetails() {

        getShippingInfoChecking().set(true)

        // Any failure while fetching shop data becomes an absent Optional, so the subscriber
        // always runs and the availability flags are still refreshed.
        rxSingle {
            runCatching {
                retrieveShopDataInteractor.retrieveFullShopData(shopData.id).collect()

                val shopResponse =
                    shopWithSchedule(
                        shopRepository, shopData.id, supportedTypes.conditions, supportedTypes.pricing
                    ).await()

                Optional.of(shopResponse.shop)

            }.getOrElse {
                Optional.absent<Shop>()
            }
        }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { getShippingInfoChecking().set(false) }
            .subscribe { shopIsAvailable ->
                shippingDeliveryAvailableNow = shopData.deliveryDetails.openForDelivery
                shippingPickupAvailableNow = shopData.pickupDetails.openForPickup

                updateShippingAvailableNow()
                validateShippingDetails()
                updateShippingSummary()
                notifyChange()

                // An absent result leaves the previously published shop in place rather than
                // clearing it.
                if (shopIsAvailable.isPresent) {
                    getShopObservable().set(shopIsAvailable)
                }
            }.disposedBy(onDestroyDisposable)
    }

    fun selectAddress(address: Address, newAddress: Boolean) {
        val previousAddress = getCartAddress()
        val previousAddressId = previousAddress?.id
        // Cart copies of the address never carry the default flag, whatever the saved value is.
        val addressToSet = address.copy(isDefault = false)

        // Stored instructions are looked up only for existing addresses that have none, so
        // instructions already on the address are never overwritten.
        val selectedAddress = if (!newAddress && addressToSet.deliveryInstructions.isNullOrEmpty()) {
            val instructions = addressRepository.getDeliveryInstructions(addressToSet.id)
            instructions?.let { addressToSet.copy(deliveryInstructions = it) } ?: addressToSet
        } else {
            addressToSet
        }

        userManager.setCurrentAddress(selectedAddress)

        if (newAddress) {
            onNewAddressSelected(selectedAddress)
        } else {
            addressViewBindings[selectedAddress.id]?.viewModel?.notifyChange()
            storefrontAnalytics.shippingInfoChanged("address_changed", selectedAddress.getFormattedAddress(true))
        }

        storefrontAnalytics.onChangeSelectedAddress(selectedAddress.getFormattedAddress(true), "review_order")

        // The previously selected row is refreshed too, so both rows redraw their selection state.
        previousAddressId?.let {
            addressViewBindings[it]?.viewModel?.notifyChange()
        }

        validateShippingDetails()

        // The flag is set before triggerFetchEstimate, so the fetch it triggers sees it.
        skipNextCartCycleFetch = true
        triggerFetchEstimate()
    }

    override fun isSelected(address: Address): Boolean {
        val currentAddress: Address? = getCartAddress()
        // Matching ignores the state code, so an address that differs from the cart address only
        // there still shows as selected.
        return currentAddress != null && currentAddress.equalsExceptStateCode(address)
    }

    override fun onAsapSelected() {
        // A null delivery time is what marks the order as ASAP here.
        deliveryTimeRepository.setDeliveryTime(null)
        shippingTimeIsAsap.set(true)
        updateShippingDetails()
        getCartAddress()?.let {
            storefrontAnalytics.shippingInfoChanged("asap_selected", it.getFormattedAddress(true))
        }
        triggerFetchEstimate()
    }

    private fun setShippingError(errorMessageStringId: Int) {
        val errorMessageText = activity.getString(errorMessageStringId)
        setShippingError(errorMessageText)
    }

    private fun setShippingError(errorMessage: String) {
        // An error always marks shipping info incomplete; clearShippingError is the only path here
        // that marks it complete again.
        shippingErrorMessage = errorMessage
        shippingInfoComplete.set(false)
        updateShippingSummary()
    }

    private fun clearShippingError() {
        shippingErrorMessage = null
        shippingInfoComplete.set(true)
        updateShippingSummary()
    }

    companion object {
        /**
         * Declared as a var so the parser can be swapped out. Legacy mode separates block elements
         * with blank lines.
         */
        var parseHtml: (String) -> Spanned = { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
    }
}
