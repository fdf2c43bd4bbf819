package com.torrovik.storefront.viewmodels.revieworderv2

import android.annotation.SuppressLint
import android.content.res.Resources
import android.text.Spanned
import android.widget.LinearLayout
import androidx.core.text.HtmlCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import com.torrovik.core.exceptions.InHouseDeliveryException
import com.torrovik.core.util.extensions.deliveryProviderType
import com.torrovik.core.util.extensions.hasThirdPartyDeliveryProvider
import com.torrovik.core.util.extensions.isScheduledDeliveryOrder
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.core.utils.optional.Optional
import com.torrovik.feature.thirdpartydelivery.domain.model.DropOffAddress
import com.torrovik.feature.thirdpartydelivery.domain.model.ThirdPartyDeliveryEstimateData
import com.torrovik.feature.thirdpartydelivery.domain.model.ThirdPartyDeliveryRequest
import com.torrovik.feature.thirdpartydelivery.domain.repository.ThirdPartyDeliveryRepository
import com.torrovik.feature.thirdpartydelivery.presentation.mapper.buildProviderEtaData
import com.torrovik.feature.thirdpartydelivery.presentation.mapper.buildScheduledProviderEtaData
import com.torrovik.feature.thirdpartydelivery.presentation.model.ProviderEtaData
import com.torrovik.feature.thirdpartydelivery.presentation.model.ThirdPartyDeliveryEstimateState
import com.torrovik.remote.models.address.Address
import com.torrovik.remote.models.delivery.DeliveryAddressInfo
import com.torrovik.shared.cart.domain.repository.DeliveryTimeRepository
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.analytics.ReviewOrderAnalyticsDelegate
import com.torrovik.storefront.databinding.ReviewOrderV2FragmentBinding
import com.torrovik.storefront.mappers.order.OrderShippingDetailsMapper
import com.torrovik.storefront.util.ObservableField
import com.torrovik.storefront.view.CardVerificationDeletionDialogFragment
import com.torrovik.storefront.view.CardVerificationDialogFragment
import com.torrovik.storefront.view.review.OrderDetailsReviewViewModel
import com.torrovik.storefront.viewmodels.AddressViewModel
import com.torrovik.storefront.viewmodels.OrderViewModel
import com.torrovik.storefront.viewmodels.SelectablePaymentMethodsViewModel
import com.torrovik.storefront.viewmodels.ViewModel
import com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel
import com.torrovik.storefront.widget.ReloadableNetworkErrorView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import java.math.BigDecimal
import java.util.concurrent.CancellationException

@SuppressLint("RestrictedApi")
@Suppress("LargeClass", "TooManyFunctions")
class ReviewOrderViewModel(
    binding: ReviewOrderV2FragmentBinding,
    private val storefrontDelegate: StorefrontActivity.StorefrontDelegate,
    private val coroutineScope: CoroutineScope,
    private val dispatchersProvider: DispatchersProvider,
    private val reviewOrderAnalyticsDelegate: ReviewOrderAnalyticsDelegate,
    private val deliveryTimeRepository: DeliveryTimeRepository,
    private val thirdPartyDeliveryRepository: ThirdPartyDeliveryRepository,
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

    private val deliveryAddressInfoObservable: ObservableField<Optional<DeliveryAddressInfo>> = ObservableField(Optional.empty())

    private var addresses: MutableMap<Long, Address> = mutableMapOf()
    private val savedAddressesContainer: LinearLayout = binding.llAddressList
    private val addressViewBindings: MutableMap<Long, SavedAddressItemGeneralBindingComponents> = mutableMapOf()

    /**
     * Registers this view model as a listener while the property is being initialised.
     */
    private val personalViewModel: UserInfoPersonalViewModel = binding.viewUserInfoPersonal.component.getUserInfoPersonalViewModel().apply {
        registerUserInfoPersonalChangedListener(this@ReviewOrderViewModel)
        registerUserInfoPersonalFocusChangedListener(this@ReviewOrderViewModel)
    }

    private val paymentMethodsViewModel: SelectablePaymentMethodsViewModel = binding.viewReviewOrderPayment.component.getPaymentMethodsViewModel()

    private val isUserLoggedIn = ObservableBoolean()

    private val resources: Resources = binding.root.resources

    // Third-party delivery
    private val _thirdPartyDeliveryEstimateState =
        MutableStateFlow<ThirdPartyDeliveryEstimateState>(ThirdPartyDeliveryEstimateState.Idle)

    private var fetchEstimateJob: Job? = null
    private var preOrderAvailabilitiesJob: Job? = null

    private val _providerEtaData = MutableStateFlow<ProviderEtaData?>(null)

    private var actions: ObservableField<Action> = ObservableField()

    // Re-evaluates the shop status whenever the shop, user location or delivery address changes
    private val shopStatusCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            updateShopStatus()
        }
    }

    private fun updateAddressList(addresses: List<Address>) {
        // The address map is rebuilt from the new list, and every address in it is displayed
        // again.
        this.addresses.clear()

        val usedAddressIds = mutableListOf<Long>()
        addresses.forEach { address ->
            this.addresses[address.id] = address
            displayAddress(address)
            usedAddressIds.add(address.id)
        }

        // Drops rows and bindings for addresses no longer in the list. The filtered key list is a
        // copy, so removing from the map while iterating is fine.
        addressViewBindings.keys
            .filter { it !in usedAddressIds }
            .forEach { id ->
                addressViewBindings[id]?.parent?.root?.let { savedAddressesContainer.removeView(it) }
                addressViewBindings.remove(id)
            }
        // Sorting, visibility, the view-more toggle and the list height are all refreshed after
        // rows are added or removed.
        sortAddresses()
        applyDesiredAddressVisibility()
        updateDisplayViewMore()
        recalculateAddressListHeight()
    }

    private fun refreshDataOnLogin() {
        reviewOrderAnalyticsDelegate.trackLoggedIntoAccount()
        getSavedAddresses()
        personalViewModel.loggedInUser()
        paymentMethodsViewModel.refreshPaymentMethods(storefrontDelegate.lifecycleScopeProvider, getCurrentPaymentMethod(), true)
        updateShippingDetails()
        // The logged-in flag is set only after every refresh above has been started.
        isUserLoggedIn.set(true)
    }

    private suspend fun fetchThirdPartyDeliveryEstimateSucceed(): Boolean {
        // Waits for any pending pre-order availability load so the pre-order check below sees its
        // result; returns at once if the job is null or already finished.
        preOrderAvailabilitiesJob?.join()
        val shopUuid = getShop().uuid

        val isPickup = shopUuid.isEmpty()
        val deliveryAddress = getCartAddress()
        val isDeliveryAddressInvalid = deliveryAddress == null || !deliveryAddress.isValid
        val isPreOrder = deliveryTimeRepository.getDeliveryTime() != null || getShopData().isScheduledDeliveryOrder()
        // Any one of these skips the estimate: not a delivery order, no third-party provider while
        // distance-based assignment is off, a shop that doesn't deliver, or a pre-order.
        val isDistanceOutOfRange = !isDelivery() || (!getShop().hasThirdPartyDeliveryProvider() && !getShopData().details.distanceBasedDeliveryAssignmentEnabled) || !getShopData().deliveryDetails.doesDelivery || isPreOrder

        // A skipped estimate resets the state to Idle and reports success, so callers don't treat
        // it as a failure.
        if (isPickup || isDeliveryAddressInvalid || isDistanceOutOfRange) {
            _thirdPartyDeliveryEstimateState.value = ThirdPartyDeliveryEstimateState.Idle
            return true
        }

        // Missing address fields are sent as empty strings; address2 and zipcode pass through as
        // they are.
        val city = deliveryAddress.city ?: ""
        val state = deliveryAddress.state ?: ""
        val addr = deliveryAddress.address ?: ""
        val apt = deliveryAddress.address2
        val zipcode = deliveryAddress.zipcode

        val dropOffAddress = DropOffAddress(
            city = city,
            state = state,
            address = addr,
            address2 = apt,
            zipcode = zipcode,
        )

        // Converts the subtotal to whole cents; intValue drops the fraction, e.g. 12.345 becomes
        // 1234.5, then 1234.
        val subtotalCents = getCart().subtotal.multiply(BigDecimal(100)).intValue()

        val request = ThirdPartyDeliveryRequest(
            email = getCart().email,
            subTotal = subtotalCents,
            dropOffAddress = dropOffAddress,
        )

        // Loading is set only after every skip check has passed, so skipped fetches never flash a
        // loading state.
        _thirdPartyDeliveryEstimateState.value = ThirdPartyDeliveryEstimateState.Loading

        // runCatching also catches cancellation, so CancellationException is rethrown below;
        // otherwise cancelling fetchEstimateJob would show up as an Error state and an error
        // action.
        return runCatching {
            withContext(dispatchersProvider.io) {
                thirdPartyDeliveryRepository.getThirdPartyDeliveryEstimate(shopUuid, request)
            }
        }.fold(
            onSuccess = { estimateData: ThirdPartyDeliveryEstimateData ->
                _thirdPartyDeliveryEstimateState.value = ThirdPartyDeliveryEstimateState.Success(estimateData)
                updateProviderEtaData()
                true
            },
            onFailure = { exception ->
                when (exception) {
                    is CancellationException -> throw exception
                    is InHouseDeliveryException -> {
                        _thirdPartyDeliveryEstimateState.value = ThirdPartyDeliveryEstimateState.Idle
                        updateProviderEtaData()
                        true
                    }
                    else -> {
                        // Any other failure sets Error, shows the error with the provider type
                        // (empty when none) and returns false.
                        _thirdPartyDeliveryEstimateState.value = ThirdPartyDeliveryEstimateState.Error
                        actions.set(Action.ShowThirdPartyDeliveryError(getShop().deliveryProviderType() ?: ""))
                        updateProviderEtaData()
                        false
                    }
                }
            },
        )
    }

    /**
     * Cancels the previous fetch so only the latest request writes the estimate state. The Boolean
     * result is ignored here.
     */
    private fun triggerFetchEstimate() {
        fetchEstimateJob?.cancel()
        fetchEstimateJob = coroutineScope.launch(dispatchersProvider.main) {
            fetchThirdPartyDeliveryEstimateSucceed()
        }
    }

    @SuppressLint("RestrictedApi", "SyntheticAccessor")
    private fun updateProviderEtaData() {
        // Without a shop or a shop status no ETA can be built, so the ETA is cleared instead of
        // left stale.
        val shop = getShopObservable().get().orNull() ?: run {
            _providerEtaData.value = null
            return
        }

        val shopStatus = getShopStatusObservable().get().orNull() ?: run {
            _providerEtaData.value = null
            return
        }

        val shopHours = getShopHoursObservable().get().orNull()
        val dateSelected = getSelectedTimeObservable().get().orNull()
        // Here a pre-order means only that a time was selected, unlike the wider pre-order check
        // used when fetching the estimate.
        val isPreOrder = dateSelected != null
        val providerType = shop.deliveryProviderType()

        val datePickerData = OrderShippingDetailsMapper.getOrderTimeSelectorData(
            resources = resources,
            shop = shop,
            shopStatus = shopStatus,
            shopHours = shopHours,
            shippingTime = getMinimumShippingMinutes(),
            preOrderTime = dateSelected,
            preOrderAvailabilities = getPreOrderAvailabilitiesObservable().get(),
        ).datePickerData

        _providerEtaData.value = when {
            // Shops without a delivery provider type never show a provider ETA.
            providerType == null -> null
            isPreOrder ->
                buildScheduledProviderEtaData(
                    resources = resources,
                    providerType = providerType,
                    scheduledTime = dateSelected,
                    shopTimezone = shop.timezone.orEmpty(),
                    datePickerData = datePickerData,
                )
            else -> {
                // Reads the latest estimate state, so this must run after the state is updated, as
                // the fetch result handlers do.
                val estimateState = _thirdPartyDeliveryEstimateState.value
                buildProviderEtaData(
                    resources = resources,
                    estimateState = estimateState,
                    datePickerData = datePickerData,
                )
            }
        }
    }

    @SuppressLint("RestrictedApi", "SyntheticAccessor")
    private fun observeShopStatus() {
        // The same callback is added to three observables. Each must be removed in
        // stopObservingShopStatus, or this view model stays referenced by them.
        getShopObservable().addOnPropertyChangedCallback(shopStatusCallback)
        getUserLocationObservable().addOnPropertyChangedCallback(shopStatusCallback)
        deliveryAddressInfoObservable.addOnPropertyChangedCallback(shopStatusCallback)
        // Runs once straight away so the status is current before any property changes.
        updateShopStatus()
    }

    @SuppressLint("RestrictedApi")
    private fun stopObservingShopStatus() {
        getShopObservable().removeOnPropertyChangedCallback(shopStatusCallback)
        getUserLocationObservable().removeOnPropertyChangedCallback(shopStatusCallback)
        deliveryAddressInfoObservable.removeOnPropertyChangedCallback(shopStatusCallback)
    }

    companion object {
        /**
         * Mutable so another parser can be assigned; every instance shares it. Legacy mode
         * separates block elements with blank lines.
         */
        var parseHtml: (String) -> Spanned = { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
    }
}
