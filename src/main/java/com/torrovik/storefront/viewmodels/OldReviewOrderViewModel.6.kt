package com.torrovik.storefront.viewmodels

import android.content.res.Resources
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.BaseObservable
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.core.domain.models.Location
import com.torrovik.core.ui.models.OrderTimeSelectorData
import com.torrovik.core.util.extensions.hasThirdPartyDeliveryProvider
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.core.utils.optional.Optional
import com.torrovik.feature.shop.domain.models.ShopStatus
import com.torrovik.feature.shop.domain.usecase.CheckShopStatusUseCase
import com.torrovik.feature.shop.presentation.toShopStatusData
import com.torrovik.feature.thirdpartydelivery.domain.model.DropOffAddress
import com.torrovik.feature.thirdpartydelivery.domain.model.ThirdPartyDeliveryRequest
import com.torrovik.feature.thirdpartydelivery.domain.repository.ThirdPartyDeliveryRepository
import com.torrovik.feature.thirdpartydelivery.presentation.mapper.buildProviderEtaData
import com.torrovik.feature.thirdpartydelivery.presentation.mapper.buildScheduledProviderEtaData
import com.torrovik.feature.thirdpartydelivery.presentation.model.ProviderEtaData
import com.torrovik.feature.thirdpartydelivery.presentation.model.ThirdPartyDeliveryEstimateState
import com.torrovik.managers.honestpricing.DisclosureFeesManager
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.remote.models.address.Address
import com.torrovik.remote.models.cart.Cart
import com.torrovik.remote.models.delivery.DeliveryAddressInfo
import com.torrovik.remote.models.shop.Shop
import com.torrovik.remote.models.shop.ShopHours
import com.torrovik.shared.cart.domain.repository.DeliveryTimeRepository
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.ListitemSavedAddressBinding
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.mappers.order.OrderShippingDetailsMapper
import com.torrovik.storefront.util.DataBindingLayoutInflater
import com.torrovik.storefront.util.ObservableField
import com.torrovik.storefront.util.SliceExpandableLayoutListener
import com.torrovik.storefront.view.CardVerificationDeletionDialogFragment
import com.torrovik.storefront.view.CardVerificationDialogFragment
import com.torrovik.storefront.view.OldReviewOrderActivity
import com.torrovik.storefront.view.review.OrderDetailsReviewViewModel
import com.torrovik.storefront.view.review.OrderShippingToggleData
import com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel
import com.torrovik.storefront.widget.ReloadableNetworkErrorView
import com.torrovik.storefront.widget.expandableLayout.ExpandableLinearLayout
import com.torrovik.utils.logger.core.usecases.LogErrorWithFilteringUseCase
import java.math.BigDecimal
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class OldReviewOrderViewModel : BaseObservable(),
        ViewModel,
        OrderViewModel,
        AddressViewModel,
        OrderDetailsReviewViewModel,
        UserInfoPersonalViewModel.UserInfoPersonalFocusChangedListener,
        UserInfoPersonalViewModel.UserInfoPersonalChangedListener,
        ReloadableNetworkErrorView.OnReloadClickListener,
        CardVerificationDialogFragment.CardVerificationListener,
        CardVerificationDeletionDialogFragment.CardVerificationDeletionListener {

    companion object

    private lateinit var activity: OldReviewOrderActivity
    private lateinit var layoutInflater: DataBindingLayoutInflater
    private lateinit var shippingInfoContent: ExpandableLinearLayout
    private lateinit var shippingInfoExpandIcon: ImageView
    private lateinit var savedAddressesContainer: LinearLayout
    private lateinit var personalInfoContent: ExpandableLinearLayout
    private lateinit var personalInfoExpandIcon: ImageView
    private lateinit var paymentInfoContent: ExpandableLinearLayout
    private lateinit var paymentInfoExpandIcon: ImageView
    private lateinit var cartManager: CartManager
    private lateinit var featureFlagManager: FeatureFlagManager
    private lateinit var dispatchersProvider: DispatchersProvider
    private lateinit var logErrorUseCase: LogErrorWithFilteringUseCase
    private lateinit var checkShopStatusUseCase: CheckShopStatusUseCase
    private lateinit var deliveryTimeRepository: DeliveryTimeRepository
    private lateinit var disclosureFeesManager: DisclosureFeesManager
    private lateinit var thirdPartyDeliveryRepository: ThirdPartyDeliveryRepository
    private lateinit var cart: Cart
    private lateinit var storefrontAnalytics: StorefrontAnalytics
    private lateinit var deliveryAddressInfoObservable: ObservableField<Optional<DeliveryAddressInfo>>
    private lateinit var addresses: MutableMap<Long, Address>
    private lateinit var addressViewBindings: MutableMap<Long, SavedAddressItemGeneralBindingComponents>
    private lateinit var resources: Resources
    private lateinit var disclosureFeeVisibility: ObservableField<Boolean>
    private lateinit var disclosureFeeText: ObservableField<String>
    private lateinit var _thirdPartyDeliveryEstimateState: MutableStateFlow<ThirdPartyDeliveryEstimateState>
    private lateinit var _providerEtaData: MutableStateFlow<ProviderEtaData?>
    private lateinit var actions: ObservableField<Action>

    suspend fun fetchThirdPartyDeliveryEstimate(): Boolean {
        val shopId = shop.uuid
        val address = cart.address
        val isThirdPartyEtaEnabled = featureFlagManager.isFeatureFlagEnabled(FeatureFlag.ThirdPartyDeliveryETA)
        // When the estimate does not apply (flag off, no shop id, missing or invalid address,
        // pickup, a delivery time already chosen, or no third-party provider), the state resets to
        // Idle. The method then returns true, so callers read "nothing to fetch" the same as a
        // successful fetch.
        if (!isThirdPartyEtaEnabled || shopId.isEmpty() || address == null || !address.isValid || !isDelivery ||
            deliveryTimeRepository.getDeliveryTime() != null || shop.hasThirdPartyDeliveryProvider.not()
        ) {
            _thirdPartyDeliveryEstimateState.value = ThirdPartyDeliveryEstimateState.Idle
            return true
        }
        // The amount is the cart subtotal in minor units: a subtotal of 12.34 is sent as 1234.
        // BigDecimal.toInt drops any fraction, so 12.345 becomes 1234, and an out-of-range value
        // keeps only its low 32 bits.
        val thirdPartyDeliveryRequest = cart.let {
            ThirdPartyDeliveryRequest(
                email = it.email,
                amount = it.subtotal.multiply(BigDecimal(100)).toInt(),
                dropOffAddress = DropOffAddress(
                    city = address.city.orEmpty(),
                    state = address.state.orEmpty(),
                    address1 = address.address.orEmpty(),
                    address2 = address.address2,
                    postcode = address.zipcode,
                ),
            )
        }
        // Loading is published before the IO call, so observers can show progress while the
        // request is in flight.
        _thirdPartyDeliveryEstimateState.value = ThirdPartyDeliveryEstimateState.Loading
        return runCatching {
            return@runCatching withContext(dispatchersProvider.io) {
                thirdPartyDeliveryRepository.getThirdPartyDeliveryEstimate(
                    shopId = shopId,
                    request = thirdPartyDeliveryRequest,
                )
            }
        }.also { result ->
            if (result.isSuccess) {
                // The state must be Success before updateProviderEtaData runs, because the
                // unscheduled branch builds its ETA from _thirdPartyDeliveryEstimateState.value.
                _thirdPartyDeliveryEstimateState.value =
                    ThirdPartyDeliveryEstimateState.Success(
                        thirdPartyDeliveryEstimate = result.getOrThrow()
                    )
                updateProviderEtaData()
            }
            if (result.isFailure) {
                // On failure the ETA is rebuilt from the Error state so it no longer shows an
                // earlier estimate, and the method returns false.
                _thirdPartyDeliveryEstimateState.value = ThirdPartyDeliveryEstimateState.Error
                actions.set(Action.ShowThirdPartyDeliveryError)
                updateProviderEtaData()
            }
        }.isSuccess
    }

    /**
     * Rebuilds the third-party ETA shown for the order. It becomes null when the shop or its
     * status is not yet known, and also for pickup or shops without a third-party provider.
     */
    private fun updateProviderEtaData() {
        val shop = shopObservable.get().orNull()
        if (shop == null) {
            _providerEtaData.value = null
            return
        }
        val shopStatus = shopStatusObservable.get().orNull()
        if (shopStatus == null) {
            _providerEtaData.value = null
            return
        }
        val shopHours = shopHoursObservable.get().orNull()
        val selectedTime = selectedTimeObservable.get().orNull()
        // A selected time means the order is scheduled. In that case the ETA comes from the chosen
        // date and the shop timezone, not from the live estimate.
        val isOrderScheduled = selectedTime != null
        _providerEtaData.value = OrderShippingDetailsMapper.getOrderTimeSelectorData(
            resources = resources,
            shop = shop,
            shopStatus = shopStatus,
            shopHours = shopHours,
            minimumMinutes = cartManager.getMinimumShippingMinutes(),
            defaultDate = selectedTime,
        ).datePickerData.let { datePickerData ->

            if (isDelivery && shop.hasThirdPartyDeliveryProvider) {
                if (isOrderScheduled) {
                    buildScheduledProviderEtaData(
                        resources = resources,
                        deliveryProviderType = shop.deliveryProvider!!.type,
                        date = selectedTime,
                        timezone = shop.timezone.orEmpty(),
                        datePickerData = datePickerData,
                    )
                } else {
                    buildProviderEtaData(
                        resources = resources,
                        thirdPartyDeliveryEstimate = _thirdPartyDeliveryEstimateState.value,
                        isDelivery = isDelivery,
                        datePickerData = datePickerData,
                    )
                }
            } else {
                // Pickup orders and shops without a third-party provider show no provider ETA.
                null
            }
        }
    }

    /**
     * Does nothing until a shop is loaded. The delivery address and user location are optional
     * inputs to the status check.
     */
    private fun updateShopStatus() {
        val shop = shopObservable.get().orNull() ?: return
        val deliveryAddressInfo = deliveryAddressInfoObservable.get().orNull()
        val userLocation = userLocationObservable.get().orNull()
        val status = checkShopStatusUseCase(shop.toShopStatusData(deliveryAddressInfo), userLocation)
        shopStatusObservable.set(Optional.of(status))

        // Shipping details are validated only after the new status is stored, so the check sees
        // the updated status.
        validateShippingDetails()
    }

    /**
     * Only shops with a third-party provider show a disclosure fee. A null or empty copy leaves
     * the current visibility and text unchanged.
     */
    fun tryToShowDisclosureFee() {
        if (shop.hasThirdPartyDeliveryProvider) {
            disclosureFeesManager.getDisclosureFeeCopy(shop.shopId)?.takeIf { it.isNotEmpty() }?.let {
                setDisclosureFeeCopy(it)
            }
        }
    }

    private fun setDisclosureFeeCopy(disclosureCopy: String) {
        disclosureFeeVisibility.set(true)
        disclosureFeeText.set(disclosureCopy)
        // The analytics event fires only when the shop has a delivery provider, even though the
        // fee text is already shown.
        shop.deliveryProvider?.let { deliveryProvider ->
            storefrontAnalytics.onShowedDisclosureFeeWarning(
                deliveryProvider.type,
                shop.shopId,
            )
        }
    }

    /**
     * Address rows are keyed by address id. An existing row is rebound with the new data, and an
     * unknown id inflates a new row attached to the container.
     */
    private fun displayAddress(address: Address) {
        val currentBindiingComponents = addressViewBindings[address.id]
        if (currentBindiingComponents != null) {
            currentBindiingComponents.viewModel?.setAddress(address)
        } else {
            val bindingComponents = layoutInflater.inflate<ListitemSavedAddressBinding>(
                layoutId = R.layout.listitem_saved_address,
                container = savedAddressesContainer,
                attachToRoot = true,
            ).run {
                SavedAddressItemGeneralBindingComponents.toSharedBindingComponents(this, logErrorUseCase)
            }
            /** TODO(Review these parameters)
             * They affect how the ItemSavedAddressViewModel is displayed but maybe they should be set by parameter
             */
            bindingComponents.viewModel = ItemSavedAddressViewModel(address, true, false, this, false, true)
            // Registering the binding lets later calls reuse the row and lets updateAddressList
            // remove it.
            addressViewBindings[address.id] = bindingComponents
        }
    }

    /**
     * Replaces the address map with the given list and syncs the rows to it. If an id appears
     * twice, the later address wins and the same row is rebound.
     */
    private fun updateAddressList(addresses: List<Address>) {
        this.addresses.clear()
        val onListAddressIds = mutableListOf<Long>().apply {
            addresses.forEach {
                this@OldReviewOrderViewModel.addresses[it.id] = it
                displayAddress(it)
                add(it.id)
            }
        }
        // Stale ids are collected into a separate list first, so addressViewBindings is not
        // modified while its keys are being iterated.
        val addressesToRemove = addressViewBindings.keys.filter {
            it !in onListAddressIds
        }
        addressesToRemove.forEach {
            addressViewBindings[it]?.parent?.root?.let { removedView ->
                savedAddressesContainer.removeView(removedView)
            }
            addressViewBindings.remove(it)
        }

        // These follow-ups run only after the row set matches the new list.
        sortAddresses()
        applyDesiredAddressVisibility()
        updateDisplayViewMore()
        recalculateAddressListHeight()
    }

    /**
     * Each expandable section gets a listener tied to its own arrow icon and the activity window.
     */
    private fun setupExpandArrowAnimations() = with(activity)
    {
        mapOf(
            shippingInfoContent to shippingInfoExpandIcon,
            personalInfoContent to personalInfoExpandIcon,
            paymentInfoContent to paymentInfoExpandIcon,
        ).forEach {
            it.key.setListener(
                SliceExpandableLayoutListener(
                    window = window,
                    expandableLinearLayout = it.key,
                    collapseIcon = it.value,
                ),
            )
        }
    }

    override fun getOrderShippingToggleData(
        shop: Shop,
        shopStatus: ShopStatus,
        userLocation: Location?
    ): OrderShippingToggleData {
        return OrderShippingDetailsMapper.getOrderShippingToggleData(
            resources = resources,
            shop = shop,
            shopStatus = shopStatus,
            userLocation = userLocation,
        )
    }

    /**
     * This is the same mapper call updateProviderEtaData uses, so the time selector and the ETA
     * share the same minimum shipping minutes.
     */
    override fun getTimeSelectorState(
        shop: Shop,
        shopStatus: ShopStatus,
        shopHours: ShopHours?,
        selectedTime: Date?
    ): OrderTimeSelectorData {
        return OrderShippingDetailsMapper.getOrderTimeSelectorData(
            resources = resources,
            shop = shop,
            shopStatus = shopStatus,
            shopHours = shopHours,
            minimumMinutes = cartManager.getMinimumShippingMinutes(),
            defaultDate = selectedTime,
        )
    }
}
