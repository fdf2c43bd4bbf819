package com.torrovik.storefront.viewmodels

import android.content.res.Resources
import android.text.Spanned
import androidx.core.text.HtmlCompat
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import com.torrovik.core.domain.models.Location
import com.torrovik.core.usecases.TrackTriggeredErrorEventUseCase
import com.torrovik.core.util.extensions.hasThirdPartyDeliveryProvider
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.core.utils.optional.Optional
import com.torrovik.feature.shop.domain.models.ShopStatus
import com.torrovik.feature.thirdpartydelivery.domain.model.DropOffAddress
import com.torrovik.feature.thirdpartydelivery.domain.model.ThirdPartyDeliveryRequest
import com.torrovik.feature.thirdpartydelivery.domain.repository.ThirdPartyDeliveryRepository
import com.torrovik.feature.thirdpartydelivery.presentation.mapper.buildProviderEtaData
import com.torrovik.feature.thirdpartydelivery.presentation.mapper.buildScheduledProviderEtaData
import com.torrovik.feature.thirdpartydelivery.presentation.model.ProviderEtaData
import com.torrovik.feature.thirdpartydelivery.presentation.model.ThirdPartyDeliveryEstimateState
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.remote.models.shop.Shop
import com.torrovik.remote.models.shop.ShopHours
import com.torrovik.shared.cart.domain.repository.DeliveryTimeRepository
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.analytics.ReviewOrderAnalyticsDelegate
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.managers.UserManager
import com.torrovik.storefront.mappers.order.OrderShippingDetailsMapper
import com.torrovik.storefront.util.ObservableField
import com.torrovik.storefront.view.CardVerificationDeletionDialogFragment
import com.torrovik.storefront.view.CardVerificationDialogFragment
import com.torrovik.storefront.view.ReviewOrderActivity
import com.torrovik.storefront.view.review.OrderDetailsReviewViewModel
import com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel
import com.torrovik.storefront.widget.ReloadableNetworkErrorView
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.withContext
import java.math.BigDecimal
import java.util.Date

class ReviewOrderViewModel(
    private val activity: ReviewOrderActivity,
    private val personalViewModel: UserInfoPersonalViewModel,
    private val paymentMethodsViewModel: SelectablePaymentMethodsViewModel,
    private val userManager: UserManager,
    private val cartManager: CartManager,
    private val storefrontDelegate: StorefrontActivity.StorefrontDelegate,
    private val featureFlagManager: FeatureFlagManager,
    private val dispatchersProvider: DispatchersProvider,
    private val reviewOrderAnalyticsDelegate: ReviewOrderAnalyticsDelegate,
    private val deliveryTimeRepository: DeliveryTimeRepository,
    private val thirdPartyDeliveryRepository: ThirdPartyDeliveryRepository,
) : BaseObservable(),
    ViewModel, OrderViewModel,
    AddressViewModel,
    OrderDetailsReviewViewModel,
    UserInfoPersonalViewModel.UserInfoPersonalFocusChangedListener,
    UserInfoPersonalViewModel.UserInfoPersonalChangedListener,
    ReloadableNetworkErrorView.OnReloadClickListener,
    CardVerificationDialogFragment.CardVerificationListener, CardVerificationDeletionDialogFragment.CardVerificationDeletionListener {

    companion object {
        /**
         * Kept as a var so the HTML parser can be replaced. Legacy mode separates block-level
         * elements with blank lines.
         */
        var parseHtml: (String) -> Spanned = { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
    }

    private val isUserLoggedIn: ObservableBoolean
    private val resources = activity.resources

    /**
     * This is resolved from the activity's app on every access and is not cached.
     */
    private val trackTriggeredErrorEventUseCase: TrackTriggeredErrorEventUseCase
        get() = activity.app.trackTriggeredErrorEventUseCase

    private val isCartManagerReady: BehaviorSubject<Boolean>
    private val isUserAddressReady: BehaviorSubject<Boolean>

    /**
     * BehaviorSubject replays its latest value, so late subscribers still learn whether the cart
     * is ready.
     */
    private fun isCartLoaded(): Observable<*> = isCartManagerReady
    private fun isAddressLoaded(): Observable<*> = isUserAddressReady

    var recordAnalyticsIfThereIsErrorMessage: (ErrorMessage) -> Unit
    override val userLocationObservable: ObservableField<Optional<Location>>

    val orderInfoExpanded: ObservableField<Boolean>
    val orderSummary: ObservableField<String>
    val termsOfService: ObservableField<String>
    val termsOfServiceStyleResId: Int
    val termsOfServiceLinkColorResId: Int

    // Third-party delivery disclosure
    val disclosureFeeVisibility: ObservableField<Boolean>
    val disclosureFeeText: ObservableField<String>

    // Internal state for third-party delivery ETA
    private val _thirdPartyDeliveryEstimateState =
        kotlinx.coroutines.flow.MutableStateFlow<ThirdPartyDeliveryEstimateState>(
            ThirdPartyDeliveryEstimateState.Idle
        )
    override val thirdPartyDeliveryEstimateState: kotlinx.coroutines.flow.StateFlow<ThirdPartyDeliveryEstimateState> =
        _thirdPartyDeliveryEstimateState

    // Composed output for the provider ETA card
    private val _providerEtaData =
        kotlinx.coroutines.flow.MutableStateFlow<ProviderEtaData?>(null)
    override val providerEtaData: kotlinx.coroutines.flow.StateFlow<ProviderEtaData?> =
        _providerEtaData

    var hasPaymentWindowOpened = false

    // Core data
    val tip: ObservableField<String>
    var shoppingCartError: ObservableField<Boolean>
    var promoCodeValidationError: ObservableField<String>
    var paymentButtonOpacity: ObservableField<Float>
    var actions: ObservableField<Action>

    var setPaymentButtonOpacity: () -> Unit

    override val shopObservable: ObservableField<Optional<Shop>>
    override val selectedTimeObservable: ObservableField<Optional<Date>>
    override val shopStatusObservable: ObservableField<Optional<ShopStatus>>
    override val shopHoursObservable: ObservableField<Optional<ShopHours>>

    // Login

    private fun refreshDataOnLogin() {
        reviewOrderAnalyticsDelegate.trackLoggedIntoAccount()
        getSavedAddresses()
        personalViewModel.loggedInUser()
        // The user's current address is taken from the cart, so both refer to the same address
        // after login.
        userManager.setCurrentAddress(cart.address)
        paymentMethodsViewModel.refreshPaymentMethods(
            storefrontDelegate.lifecycleScopeProvider,
            cart.paymentMethod,
            true,
        )
        updateShippingDetails()
        // This is set last, so observers see the logged-in flag only after the refresh calls above
        // have been started.
        isUserLoggedIn.set(true)
    }

    // Third-party delivery ETA

    /**
     * Rebuilds the provider ETA card from the selected shop, shop status, shop hours,
     * selected time and the current third-party delivery estimate state.
     * Emits null when there is no shop or status, or when the order is not a delivery
     * through a third-party provider.
     */
    private fun updateProviderEtaData() {
        // Without a shop or status the card is cleared rather than left showing data from an
        // earlier selection.
        val shop = shopObservable.get().orNull() ?: run {
            _providerEtaData.value = null
            return
        }
        val shopStatus = shopStatusObservable.get().orNull() ?: run {
            _providerEtaData.value = null
            return
        }
        val shopHours = shopHoursObservable.get().orNull()
        val selectedTime = selectedTimeObservable.get().orNull()
        // Any selected time counts as scheduled, so the scheduled card is built regardless of the
        // estimate state.
        val hasFutureTime = selectedTime != null
        val timeSelectorData = OrderShippingDetailsMapper.getOrderTimeSelectorData(
            resources, shop, shopStatus, shopHours,
            cartManager.minimumShippingMinutes, selectedTime,
        )
        val selectorData = timeSelectorData.datePickerData

        // The !! below relies on hasThirdPartyDeliveryProvider being true only when
        // deliveryProvider is set.
        _providerEtaData.value = if (isDelivery && shop.hasThirdPartyDeliveryProvider) {
            if (hasFutureTime) {
                buildScheduledProviderEtaData(
                    resources = resources,
                    providerType = shop.deliveryProvider!!.type,
                    selectedTime = selectedTime,
                    timezoneString = shop.timezone ?: "",
                    timeSelectorData = selectorData,
                )
            } else {
                buildProviderEtaData(
                    resources = resources,
                    state = _thirdPartyDeliveryEstimateState.value,
                    isDelivery = isDelivery,
                    timeSelectorData = selectorData,
                )
            }
        } else {
            null
        }
    }

    /**
     * Requests the third-party delivery estimate for the current cart and shop.
     *
     * Returns true when the estimate was fetched or when no fetch was needed, and
     * false when the request failed; on failure a third-party delivery error action is set.
     */
    private suspend fun fetchThirdPartyDeliveryEstimate(): Boolean {
        val shopUuid = shop.uuid
        val userAddress = cart.address

        // These checks short-circuit in order, so the delivery time repository is only read once
        // the flag, shop, address and delivery checks pass. A delivery time already held by the
        // repository means no estimate is requested.
        val shouldFetch = featureFlagManager.isFeatureFlagEnabled(FeatureFlag.ThirdPartyDeliveryETA) &&
            shopUuid.isNotEmpty() &&
            userAddress != null &&
            userAddress.isValid &&
            isDelivery &&
            deliveryTimeRepository.getDeliveryTime() == null &&
            shop.hasThirdPartyDeliveryProvider

        // Skipping the fetch counts as success. The state is reset to Idle so an earlier estimate
        // or error is not kept.
        if (!shouldFetch) {
            _thirdPartyDeliveryEstimateState.value = ThirdPartyDeliveryEstimateState.Idle
            return true
        }

        val request = ThirdPartyDeliveryRequest(
            customerEmail = cart.email,
            subtotalCents = cart.subtotal.multiply(BigDecimal(100)).toInt(),
            dropoffAddress = DropOffAddress(
                city = userAddress.city ?: "",
                state = userAddress.state ?: "",
                streetAddress = userAddress.address ?: "",
                streetAddressLine2 = userAddress.address2,
                zipcode = userAddress.zipcode,
            ),
        )

        // Loading is set only after the request is built, so the skip path above never passes
        // through Loading.
        _thirdPartyDeliveryEstimateState.value = ThirdPartyDeliveryEstimateState.Loading
        // A failed request is turned into the Error state and a false result instead of being
        // thrown to the caller.
        val result = runCatching {
            // Only the repository call runs on the io dispatcher. The state updates below run back
            // on the caller's context.
            withContext(dispatchersProvider.io) {
                thirdPartyDeliveryRepository.getThirdPartyDeliveryEstimate(shopUuid, request)
            }
        }
        return result.onSuccess {
            // The state is set before the card is rebuilt, so buildProviderEtaData reads Success
            // with the fetched estimate.
            _thirdPartyDeliveryEstimateState.value =
                ThirdPartyDeliveryEstimateState.Success(it)
            updateProviderEtaData()
        }.onFailure {
            // On failure the card is rebuilt before the state becomes Error, so it is built from
            // the state in place at that moment, which is Loading.
            updateProviderEtaData()
            _thirdPartyDeliveryEstimateState.value =
                ThirdPartyDeliveryEstimateState.Error
            actions.set(Action.ShowThirdPartyDeliveryError(
                providerType = shop.deliveryProvider?.type ?: "",
            ))
        }.isSuccess
    }
}
