package com.torrovik.storefront.viewmodels

import android.content.res.Resources
import android.text.format.DateUtils
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.airbnb.lottie.LottieAnimationView
import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.core.domain.models.Location
import com.torrovik.core.domain.models.order.ShippingType as ShippingTypeDTO
import com.torrovik.core.managers.analytic.event.SelectedShippingTypeEvent
import com.torrovik.core.ui.models.OrderTimeSelectorData
import com.torrovik.core.util.BackwardCompat
import com.torrovik.core.util.getShopTMZWhenDifferentFromUserTMZ
import com.torrovik.core.util.extensions.hasThirdPartyDeliveryProvider
import com.torrovik.core.utils.optional.Optional
import com.torrovik.feature.shop.domain.models.ShopStatus
import com.torrovik.feature.shop.domain.usecase.CheckShopStatusUseCase
import com.torrovik.feature.shop.presentation.toShopStatusData
import com.torrovik.feature.shopmenu.presentation.mappers.getShopServiceFee
import com.torrovik.managers.honestpricing.DisclosureFeesManager
import com.torrovik.managers.honestpricing.usecases.GetFeeDisclosureDataUseCase
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.remote.models.address.Address
import com.torrovik.remote.models.delivery.DeliveryAddressInfo
import com.torrovik.remote.models.shop.Shop
import com.torrovik.remote.models.shop.ShopHours
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository
import com.torrovik.shared.shipping.domain.usecase.ChangeShippingTypeUseCase
import com.torrovik.storefront.R
import com.torrovik.storefront.analytics.ReviewOrderAnalyticsDelegate
import com.torrovik.storefront.databinding.ListitemSavedAddressBinding
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.mappers.order.DeliveryAddressMapper
import com.torrovik.storefront.mappers.order.OrderShippingDetailsMapper
import com.torrovik.storefront.util.DataBindingLayoutInflater
import com.torrovik.storefront.util.ObservableField
import com.torrovik.storefront.util.SliceExpandableLayoutListener
import com.torrovik.storefront.view.CardVerificationDeletionDialogFragment
import com.torrovik.storefront.view.CardVerificationDialogFragment
import com.torrovik.storefront.view.FeeInfoDialogFragment
import com.torrovik.storefront.view.ReviewOrderActivity
import com.torrovik.storefront.view.review.OrderDetailsReviewViewModel
import com.torrovik.storefront.view.review.OrderShippingToggleData
import com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel
import com.torrovik.storefront.widget.ReloadableNetworkErrorView
import com.torrovik.storefront.widget.expandableLayout.ExpandableLinearLayout
import com.torrovik.utils.logger.core.usecases.LogErrorWithFilteringUseCase
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Every lateinit field must be assigned before any method here runs; touching one earlier throws
 * UninitializedPropertyAccessException.
 */
class ReviewOrderViewModel :
    BaseObservable(),
    ViewModel,
    OrderViewModel,
    AddressViewModel,
    OrderDetailsReviewViewModel,
    UserInfoPersonalViewModel.UserInfoPersonalFocusChangedListener,
    UserInfoPersonalViewModel.UserInfoPersonalChangedListener,
    ReloadableNetworkErrorView.OnReloadClickListener,
    CardVerificationDialogFragment.CardVerificationListener,
    CardVerificationDeletionDialogFragment.CardVerificationDeletionListener {
    private lateinit var activity: ReviewOrderActivity
    private lateinit var layoutInflater: DataBindingLayoutInflater
    private lateinit var shippingInfoContent: ExpandableLinearLayout
    private lateinit var shippingInfoExpandIcon: ImageView
    private lateinit var shippingInfoCheck: LottieAnimationView
    private lateinit var savedAddressesContainer: LinearLayout
/**
 * Both maps are keyed by address id, with at most one item view per id.
 */
private lateinit var addresses: MutableMap<Long, Address>
private lateinit var addressViewBindings: MutableMap<Long, SavedAddressItemGeneralBindingComponents>

    private lateinit var personalInfoContent: ExpandableLinearLayout
    private lateinit var personalInfoExpandIcon: ImageView

    private lateinit var paymentInfoContent: ExpandableLinearLayout
    private lateinit var paymentInfoExpandIcon: ImageView

    private lateinit var cartManager: CartManager
    private lateinit var featureFlagManager: FeatureFlagManager
    private lateinit var changeShippingTypeUseCase: ChangeShippingTypeUseCase
    private lateinit var logErrorUseCase: LogErrorWithFilteringUseCase
    private lateinit var reviewOrderAnalyticsDelegate: ReviewOrderAnalyticsDelegate
    private lateinit var checkShopStatusUseCase: CheckShopStatusUseCase
    private lateinit var disclosureFeesManager: DisclosureFeesManager
    private lateinit var getFeeDisclosureDataUseCase: GetFeeDisclosureDataUseCase
    private lateinit var shippingTypeRepository: ShippingTypeRepository

    private lateinit var storefrontAnalytics: StorefrontAnalytics
    private lateinit var analytics: Analytics
    private lateinit var resources: Resources
    /**
     * These flags start as false, which the non-null assertions on their get() calls rely on.
     */
    private val deliveryFeeIncluded: ObservableField<Boolean> = ObservableField(false)
    private val serviceFeeIncluded: ObservableField<Boolean> = ObservableField(false)
    private val shippingMethodIsDelivery: ObservableField<Boolean> = ObservableField(false)
    private val shippingInfoComplete: ObservableField<Boolean> = ObservableField(false)
    /**
     * When non-null, this replaces the location summary and keeps the shipping section from being
     * marked complete.
     */
    private var shippingErrorMessage: String? = null
    private val shippingAvailableNow: ObservableField<Boolean> = ObservableField(false)
    private val shippingMethodSummary: ObservableField<String> = ObservableField("")
    private val shippingLocationSummary: ObservableField<String> = ObservableField("")
    private val shippingTimeIsAsap: ObservableField<Boolean> = ObservableField(false)
    override val orderFulfillmentTimeSelector: ObservableField<CharSequence> = ObservableField("")
    private val deliveryAddressInfoObservable: ObservableField<Optional<DeliveryAddressInfo>> =
        ObservableField(Optional.none())
    private val disclosureFeeText: ObservableField<String?> = ObservableField(null)
    private val disclosureFeeVisibility = ObservableField(false)

    private var actions: ObservableField<Action> = ObservableField()

    // Recomputes the shop status whenever the shop, the user location or the delivery address changes
    private val shopStatusCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            updateShopStatus()
        }
    }

    /**
     * Registers one callback on three observables, then computes the status once so it reflects
     * current values without waiting for a change. Pair every call with stopObservingShopStatus,
     * because the observables hold this callback.
     */
    private fun observeShopStatus() {
        shopObservable.addOnPropertyChangedCallback(shopStatusCallback)
        userLocationObservable.addOnPropertyChangedCallback(shopStatusCallback)
        deliveryAddressInfoObservable.addOnPropertyChangedCallback(shopStatusCallback)
        updateShopStatus()
    }

    /**
     * Rebuilds the id map from the given list while reusing existing item views by id, so
     * unchanged addresses keep their views. With duplicate ids the last one wins and only one view
     * exists; an empty list removes every view.
     */
    private fun updateAddressList(addresses: List<Address>) {
        this.addresses.clear()
        val addressIDs = mutableListOf<Long>()
        for (address in addresses) {
            this.addresses[address.id] = address
            displayAddress(address)
            addressIDs.add(address.id)
        }
        // Remove the views of addresses that are no longer in the list
        val orphanIds = addressViewBindings.keys.filter { !addressIDs.contains(it) }
        for (id in orphanIds) {
            // The view must leave the container before its binding is dropped, otherwise it stays
            // on screen with nothing tracking it.
            addressViewBindings[id]?.parent?.root?.let {
                savedAddressesContainer.removeView(it)
            }
            addressViewBindings.remove(id)
        }
        // Runs after the orphans are gone so only current items are sorted; height is recalculated
        // last because it depends on visibility and the view-more state.
        sortAddresses()
        applyDesiredAddressVisibility()
        updateDisplayViewMore()
        recalculateAddressListHeight()
    }

    private fun stopObservingShopStatus() {
        shopObservable.removeOnPropertyChangedCallback(shopStatusCallback)
        userLocationObservable.removeOnPropertyChangedCallback(shopStatusCallback)
        deliveryAddressInfoObservable.removeOnPropertyChangedCallback(shopStatusCallback)
    }

    private fun updateShopStatus() {
        // Without a shop the previous status is kept; a missing delivery address or user location
        // is passed on as null.
        val shop = shopObservable.get().orNull() ?: return
        val deliveryAddress = deliveryAddressInfoObservable.get().orNull()
        val userLocation = userLocationObservable.get().orNull()
        val shopStatus = checkShopStatusUseCase.invoke(
            shop = shop.toShopStatusData(deliveryAddress),
            userLocation = userLocation
        )
        // Shipping details are validated only after the new status is stored, so validation sees
        // it.
        shopStatusObservable.set(Optional.of(shopStatus))
        validateShippingDetails()
    }

    fun tryToShowDisclosureFee() {
        // Only third-party delivery shops show the disclosure; a null or empty copy leaves the
        // current text and visibility unchanged, so this never hides it.
        if (shop.hasThirdPartyDeliveryProvider) {
            val disclosureFeeCopy = disclosureFeesManager.getDisclosureFeeCopy(shop.shopId)
            disclosureFeeCopy?.let {
                if (it.isNotEmpty()) {
                    setDisclosureFeeCopy(it)
                }
            }
        }
    }

    private fun setDisclosureFeeCopy(disclosureCopy: String) {
        disclosureFeeVisibility.set(true)
        disclosureFeeText.set(disclosureCopy)
        // The warning is logged only when the shop has a delivery provider; the text is shown
        // regardless.
        shop.deliveryProvider?.let {
            storefrontAnalytics.onShowedDisclosureFeeWarning(
                deliveryProviderType = it.type,
                shopId = shop.shopId
            )
        }
    }

    private fun displayAddress(address: Address) {
        // An id that already has a view only gets its address swapped and returns, so a refresh
        // never duplicates rows.
        addressViewBindings[address.id]?.let {
            it.viewModel?.address = address
            return
        }

        // attachToRoot is true, so the new row is appended at the end of the container; ordering
        // is left to sortAddresses.
        val itemBinding = layoutInflater.inflate(
            R.layout.listitem_saved_address,
            savedAddressesContainer, true
        ) as ListitemSavedAddressBinding
        val newBindings = SavedAddressItemGeneralBindingComponents.toSharedBindingComponents(itemBinding, logErrorUseCase)
        newBindings.viewModel = ItemSavedAddressViewModel(
            address = address,
            canEdit = true,
            isEditing = false,
            this,
            enabled = false,
            useBorderColor = true
        )
        addressViewBindings[address.id] = newBindings
    }

    private fun setupExpandArrowAnimations() {
        mapOf(
            shippingInfoContent to shippingInfoExpandIcon,
            personalInfoContent to personalInfoExpandIcon,
            paymentInfoContent to paymentInfoExpandIcon
        ).map{
            // Each section's listener gets the window, its layout and its arrow icon; the map is
            // built only to pair them.
            it.key.listener = SliceExpandableLayoutListener(activity.window, it.key, it.value)
        }
    }

    override fun getOrderShippingToggleData(
        shop: Shop,
        shopStatus: ShopStatus,
        userLocation: Location?
    ): OrderShippingToggleData {
        return OrderShippingDetailsMapper.getOrderShippingToggleData(
            resources,
            shop,
            shopStatus,
            userLocation
        )
    }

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
            cartMinimumShippingMinutes = cartManager.minimumShippingMinutes,
            selectedTime = selectedTime
        )
    }

    override fun onClickOrderFulfillmentDelivery() {
        val targetShippingType = ShippingTypeDTO.DELIVERY
        // Tapping the already selected method does nothing, so analytics and tip updates fire only
        // on a real change.
        if (shippingTypeRepository.shippingType != targetShippingType) {
            storefrontAnalytics.onChangeDeliveryPickup(
                shippingMethod = targetShippingType.name.lowercase(Locale.getDefault()),
                location = "review_order"
            )
            changeShippingTypeUseCase.invoke(targetShippingType)
            shippingMethodIsDelivery.set(true)
            // Switching to delivery marks the cart address unvalidated so it has to be checked
            // again for this shop; a null address stays null.
            cart.apply {
                address = cart.address?.copy(isValidated = false)
            }
            updateShippingDetails()
            deliveryFeeIncluded.set(true)
            actions.set(Action.UpdateRecommendedTipForDelivery)
            analytics.logEvent(
                SelectedShippingTypeEvent(
                    applicationLocation = ApplicationLocation.CheckoutScreen,
                    shopId = shop.shopId,
                    shippingType = targetShippingType
                )
            )
            updateProviderEtaData()
        }
    }

    override fun onClickOrderFulfillmentPickup() {
        val targetShippingType = ShippingTypeDTO.PICKUP
        // Mirrors the delivery branch, but leaves the cart address untouched and clears the
        // delivery fee flag.
        if (shippingTypeRepository.shippingType != targetShippingType) {
            storefrontAnalytics.onChangeDeliveryPickup(
                shippingMethod = targetShippingType.name.lowercase(Locale.getDefault()),
                location = "review_order"
            )
            changeShippingTypeUseCase.invoke(targetShippingType)
            shippingMethodIsDelivery.set(false)
            updateShippingDetails()
            deliveryFeeIncluded.set(false)
            actions.set(Action.UpdateRecommendedTipForPickup)
            analytics.logEvent(
                SelectedShippingTypeEvent(
                    applicationLocation = ApplicationLocation.CheckoutScreen,
                    shopId = shop.shopId,
                    shippingType = targetShippingType
                )
            )
            updateProviderEtaData()
        }
    }

    fun clickFeeInfo() {
        reviewOrderAnalyticsDelegate.onClickedToViewFeeExplanation(
            shop = shop,
            deliveryAddressInfo = deliveryAddressInfoObservable.get().orNull(),
            isShopShippingTypeDelivery = isDelivery()
        )

        // With the flag on, the disclosure is handed to the view as an action; otherwise the fee
        // dialog is shown directly from the two fee flags.
        if (featureFlagManager.isFeatureFlagEnabled(FeatureFlag.ServiceFeeDisclosure)) {
            val feeDisclosureData = getFeeDisclosureDataUseCase.invoke(
                shopName = shop.name.orEmpty(),
                stateCode = shop.state.orEmpty(),
                shopServiceFee = shop.getShopServiceFee(),
                deliveryAddress = deliveryAddressInfoObservable.get().orNull()?.let {
                    DeliveryAddressMapper.toDeliveryAddress(it)
                }
            )
            actions.set(Action.ShowFeeDisclosure(feeDisclosureData))
        } else {
            FeeInfoDialogFragment.newInstance(
                serviceFeeIncluded.get()!!,
                deliveryFeeIncluded.get()!!
            ).show(activity.supportFragmentManager, "fee_info_dialog")
        }

        reviewOrderAnalyticsDelegate.onViewHowFeesWorkSheet(
            shop = shop,
            deliveryAddressInfo = deliveryAddressInfoObservable.get().orNull()
        )
    }

    override fun notifyChange() {
        super.notifyChange()
    }

    private fun updateShippingSummary() {
        shippingMethodIsDelivery.set(shippingTypeRepository.shippingType == ShippingTypeDTO.DELIVERY)
        shippingTimeIsAsap.set(cartManager.deliveryTime == null)
        // ASAP wording needs both no requested time and the shop open now; with no time but the
        // shop closed, the summary reads "later".
        val timeRequested = if (shippingTimeIsAsap.get()!! && shippingAvailableNow.get()!!) {
            activity.getString(R.string.order_fulfillment_picker_asap)
        } else {
            activity.getString(R.string.order_fulfillment_picker_later)
        }
        shippingMethodSummary.set(
            activity.getString(
                when (shippingTypeRepository.shippingType) {
                    ShippingTypeDTO.DELIVERY -> R.string.order_fulfillment_picker_delivery
                    else -> R.string.order_fulfillment_picker_pickup
                }
            ) + " " + timeRequested
        )

        // Complete only when there is no shipping error and the cart reports full location detail;
        // the check animation replays on every call either way.
        shippingInfoComplete.set(shippingErrorMessage == null && cartManager.isLocationDetailComplete)
        shippingInfoCheck.playAnimation()

        // A shipping error message takes precedence over the address or shop name, and a delivery
        // order with no cart address shows the address-required prompt.
        shippingLocationSummary.set(
            shippingErrorMessage?.let {
                it
            } ?: if (shippingTypeRepository.shippingType == ShippingTypeDTO.DELIVERY) {
                cart.address?.summary
                    ?: activity.getString(R.string.delivery_address_required)
            } else {
                shop.name ?: ""
            }
        )

        orderFulfillmentTimeSelector.set(
            BackwardCompat.getHtmlFormattedText(getOrderTimeSelectionText())
        )

        updateTipAndTotal()
    }

    fun getOrderTimeSelectionText(): String {
        val time = cartManager.deliveryTime
        val noTime = activity.getString(R.string.value_delivery_time_now)

        fun tzString() = getShopTMZWhenDifferentFromUserTMZ(
            shop = shop
        )
        return if (time == null) {
            // With no requested time, a shop that is not available now asks the user to pick a
            // time instead of showing "now".
            if (!shippingAvailableNow.get()!!) {
                activity.getString(R.string.select_shipping_time)
            } else {
                noTime
            }
        } else {
            // Locale.US keeps the AM/PM marker and day and month names in English whatever the
            // device language, e.g. "6:05 PM"; the zone is the shop's, not the device's.
            val timeFormat: DateFormat = SimpleDateFormat("h:mm a", Locale.US)
            timeFormat.timeZone = BackwardCompat.getTimeZone(shop.timezone)

            // DateUtils.isToday compares against the device's current day, while both formats
            // below print in the shop's zone, so near midnight the "today" wording follows the
            // device calendar, not the shop's.
            if (DateUtils.isToday(time.time)) {
                activity.getString(
                    R.string.format_review_order_when_today,
                    timeFormat.format(time),
                    tzString()
                )
            } else {
                val dateFormat = SimpleDateFormat("EEE, MMM d", Locale.US)
                dateFormat.timeZone = BackwardCompat.getTimeZone(shop.timezone)
                activity.getString(
                    R.string.format_review_order_when,
                    dateFormat.format(time),
                    timeFormat.format(time),
                    tzString()
                )
            }
        }
    }
}
