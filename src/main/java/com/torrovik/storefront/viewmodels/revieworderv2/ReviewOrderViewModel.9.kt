package com.torrovik.storefront.viewmodels.revieworderv2

import android.content.res.Resources
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.core.domain.models.Location
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.core.managers.analytic.event.SelectedShippingTypeEvent
import com.torrovik.core.ui.models.firstAvailableTime
import com.torrovik.core.ui.models.OrderTimeSelectorData
import com.torrovik.core.util.BackwardCompat
import com.torrovik.core.util.extensions.deliveryProviderType
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.core.utils.optional.Optional
import com.torrovik.feature.shop.domain.models.ShopStatus
import com.torrovik.feature.shop.domain.usecase.CheckShopStatusUseCase
import com.torrovik.feature.shop.presentation.toShopStatusData
import com.torrovik.feature.shopmenu.presentation.mappers.getShopServiceFee
import com.torrovik.managers.honestpricing.DisclosureFeesManager
import com.torrovik.managers.honestpricing.usecases.GetFeeDisclosureDataUseCase
import com.torrovik.remote.models.address.Address
import com.torrovik.remote.models.delivery.DeliveryAddressInfo
import com.torrovik.remote.models.shop.Shop
import com.torrovik.remote.models.shop.ShopHours
import com.torrovik.shared.cart.domain.repository.DeliveryTimeRepository
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository
import com.torrovik.shared.shipping.domain.usecase.ChangeShippingTypeUseCase
import com.torrovik.storefront.R
import com.torrovik.storefront.analytics.ReviewOrderAnalyticsDelegate
import com.torrovik.storefront.databinding.ListitemSavedAddressBinding
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.mappers.order.DeliveryAddressMapper
import com.torrovik.storefront.mappers.order.OrderShippingDetailsMapper
import com.torrovik.storefront.usecases.orders.GetCartPreOrderAvailabilitiesUseCase
import com.torrovik.storefront.util.DataBindingLayoutInflater
import com.torrovik.storefront.util.ObservableField
import com.torrovik.storefront.util.SliceExpandableLayoutListener
import com.torrovik.storefront.view.CardVerificationDeletionDialogFragment
import com.torrovik.storefront.view.CardVerificationDialogFragment
import com.torrovik.storefront.view.review.OrderDetailsReviewViewModel
import com.torrovik.storefront.view.review.OrderShippingToggleData
import com.torrovik.storefront.view.revieworderv2.ReviewOrderActivity
import com.torrovik.storefront.viewmodels.AddressViewModel
import com.torrovik.storefront.viewmodels.ItemSavedAddressViewModel
import com.torrovik.storefront.viewmodels.OrderViewModel
import com.torrovik.storefront.viewmodels.ViewModel
import com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel
import com.torrovik.storefront.widget.ReloadableNetworkErrorView
import com.torrovik.storefront.widget.expandableLayout.ExpandableLinearLayout
import com.torrovik.utils.logger.core.usecases.LogErrorWithFilteringUseCase
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// This file shows part 8 of the ReviewOrderViewModel class. It covers the shop
// status refresh, the fee disclosure display, saved address views, pre-order
// availability loading and the shipping type and fee info actions. The members
// below are declared in other parts of the class and are used here:
//   private fun getCart(): com.torrovik.remote.models.cart.Cart
//   private fun getShopData(): FullShopData
//   private fun getShop(): com.torrovik.feature.shop.domain.models.Shop
//   private fun isDelivery(): Boolean
//   private fun getMinimumShippingMinutes(): Int
//   fun getUserLocationObservable(): ObservableField<Optional<Location>>
//   fun getShopObservable(): ObservableField<Optional<Shop>>
//   fun getShopStatusObservable(): ObservableField<Optional<ShopStatus>>
//   fun getShopHoursObservable(): ObservableField<Optional<ShopHours>>
//   fun getPreOrderAvailabilitiesObservable(): ObservableField<List<CategoryAvailability>>
//   fun updateProviderEtaData()
//   private fun updateShippingDetails()
//   fun validateShippingDetails(Boolean), whose argument has a default value
//   private fun updateDeliveryFeeIconVisibility()
//   abstract class Action
//   class ShowFeeDisclosure(data: FeeDisclosureData) : Action
//   object UpdateRecommendedTipForDelivery : Action
//   object UpdateRecommendedTipForPickup : Action
//   class SavedAddressItemGeneralBindingComponents
public class ReviewOrderViewModel : BaseObservable(), ViewModel, OrderViewModel,
    AddressViewModel, OrderDetailsReviewViewModel,
    UserInfoPersonalViewModel.UserInfoPersonalFocusChangedListener,
    UserInfoPersonalViewModel.UserInfoPersonalChangedListener, ReloadableNetworkErrorView.OnReloadClickListener, CardVerificationDialogFragment.CardVerificationListener, CardVerificationDeletionDialogFragment.CardVerificationDeletionListener {
    private val activity: ReviewOrderActivity

    private val layoutInflater: DataBindingLayoutInflater

    private val shippingInfoContent: ExpandableLinearLayout
    private val shippingInfoExpandIcon: ImageView
    private val savedAddressesContainer: LinearLayout
    private val personalInfoContent: ExpandableLinearLayout
    private val personalInfoExpandIcon: ImageView
    private val paymentInfoContent: ExpandableLinearLayout
    private val paymentInfoExpandIcon: ImageView

    
    private val cartManager: CartManager
    
private val coroutineScope: CoroutineScope
    
private val dispatchersProvider: DispatchersProvider
    
private val changeShippingTypeUseCase: ChangeShippingTypeUseCase
    private val logErrorUseCase: LogErrorWithFilteringUseCase
    
private val reviewOrderAnalyticsDelegate: ReviewOrderAnalyticsDelegate
    
private val checkShopStatusUseCase: CheckShopStatusUseCase
    
private val deliveryTimeRepository: DeliveryTimeRepository
    
private val disclosureFeesManager: DisclosureFeesManager
    
private val getFeeDisclosureDataUseCase: GetFeeDisclosureDataUseCase
    
private val shippingTypeRepository: ShippingTypeRepository
    
private val getCartPreOrderAvailabilitiesUseCase: GetCartPreOrderAvailabilitiesUseCase
    private val storefrontAnalytics: StorefrontAnalytics
    
private val analytics: Analytics

    
private val deliveryAddressInfoObservable: ObservableField<Optional<DeliveryAddressInfo>>
    
private val addressViewBindings: MutableMap<Long?, SavedAddressItemGeneralBindingComponents>
    
private val deliveryFeeIncluded: ObservableField<Boolean>
    
private val resources: Resources

    
private val isPreOrderCart: ObservableBoolean
    
private val shippingMethodIsDelivery: ObservableField<Boolean>

    
private val disclosureFeeVisibility: ObservableField<Boolean>
    
private val disclosureFeeText: ObservableField<String?>

    
private lateinit var actions: ObservableField<Action?>
    
private var preOrderAvailabilitiesJob: Job? = null
    
private var hasAutoSelectedPreOrderTime: Boolean = false

    /**
     * Only shops with a delivery provider type can show the copy. A null or empty copy leaves the
     * current visibility and text untouched; it does not hide them.
     */
    public fun tryToShowDisclosureFee() {
        if (getShop().deliveryProviderType() != null) {
            disclosureFeesManager.getDisclosureFeeCopy(getShop().id)?.takeIf {
                it.isNotEmpty()
            }?.let { copy ->
                setDisclosureFeeCopy(disclosureCopy = copy)
            }
        }
    }

    
private fun setDisclosureFeeCopy(disclosureCopy: String) {
        disclosureFeeVisibility.set(true)
        disclosureFeeText.set(disclosureCopy)
        // The copy is shown even without a delivery provider, but the analytics event needs one.
        getShop().deliveryProvider?.let { deliveryProvider ->
            storefrontAnalytics.onShowedDisclosureFeeWarning(
                deliveryProvider = deliveryProvider,
                shopId = getShop().id
            )
        }
    }

    
private fun displayAddress(address: Address) {
        val addressId = address.id
        // Rows are keyed by address id. A repeat call with the same id updates the existing row in
        // place instead of adding a second one.
        val addressViewBinding = addressViewBindings.get(addressId)
        if (addressViewBinding != null) {
            addressViewBinding.viewModel?.setAddress(address)
        } else {
            // Passing true attaches the new row directly to savedAddressesContainer.
            val listItemSavedAddressBinding: ListitemSavedAddressBinding =
                layoutInflater.inflate(
                    R.layout.listitem_saved_address,
                    savedAddressesContainer,
                    true
                )
            val newAddressViewBinding = SavedAddressItemGeneralBindingComponents.toSharedBindingComponents(
                listItemSavedAddressBinding,
                logErrorUseCase
            )
            val viewModel = ItemSavedAddressViewModel(address, this, true)
            newAddressViewBinding.viewModel = viewModel
            addressViewBindings[addressId] = newAddressViewBinding
        }
    }

    /**
     * Sets up all of the animations of the expand arrows.
     */
    
private fun setupExpandArrowAnimations(){
        // Each expandable section is paired with its own arrow icon, so the listener rotates only
        // that section's arrow.
        val buttons = mapOf(
            shippingInfoContent to shippingInfoExpandIcon,
            personalInfoContent to personalInfoExpandIcon,
            paymentInfoContent to paymentInfoExpandIcon
        )

        for ((expandableLayout, imageView) in buttons) {
            expandableLayout.setListener(
                SliceExpandableLayoutListener(
                    activity.window,
                    expandableLayout,
                    imageView
                )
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
            userLocation = userLocation
        )
    }

    override fun getTimeSelectorState(
        shop: Shop,
        shopStatus: ShopStatus,
        shopHours: ShopHours?,
        selectedTime: Date?
    ): OrderTimeSelectorData {
        // Availabilities come from the observable and stay empty until loadPreOrderAvailabilities
        // finishes, so the selector may be rebuilt once they arrive.
        return OrderShippingDetailsMapper.getOrderTimeSelectorData(
            resources = resources,
            shop = shop,
            shopStatus = shopStatus,
            shopHours = shopHours,
            minimumPreOrderMinutes = getMinimumShippingMinutes(),
            selectedTime = selectedTime,
            preOrderAvailabilities = getPreOrderAvailabilitiesObservable().get()
        )
    }

    private fun loadPreOrderAvailabilities() {
        val shopId = cartManager.cart.shopId
        // A shop id of 0 is treated as "no shop in the cart", so nothing is fetched and the
        // availabilities observable keeps its current value.
        if (shopId == 0) return
         // Products are deduplicated by id, and order items without a product are dropped, so the
         // use case gets each product once.
         val productIds: Set<Int> = cartManager.cart.orderItems.mapNotNull { it.product?.productId }.toSet()
        // The job is kept in preOrderAvailabilitiesJob. The fetch runs on the io dispatcher, and
        // the result is applied back on main, where the observables bound to views are updated.
        preOrderAvailabilitiesJob = coroutineScope.launch(dispatchersProvider.io) {
            val availabilities = getCartPreOrderAvailabilitiesUseCase.invoke(shopId, productIds)
            // The calendar uses the shop's timezone, not the device's, so availability windows are
            // judged in shop local time. It is read after the fetch returns, so it reflects the
            // moment of the update.
            val currentCalendar = Calendar.getInstance(BackwardCompat.getTimeZone(getShopData().details.timezone))
            withContext(dispatchersProvider.main) {
                updatePreOrderAvailabilities(availabilities, currentCalendar)
            }
        }
    }

    /**
     * This runs at most once per view model, and only for pre-order carts where no delivery time
     * has been chosen yet. Missing shop, status or hours return before the flag is set, so a later
     * call can still pick a time.
     */
    public fun autoSelectEarliestPreOrderTimeIfNeeded() {
        if (hasAutoSelectedPreOrderTime || !isPreOrderCart.get()) return
        if (deliveryTimeRepository.deliveryTime != null) return

        val shop = getShopObservable().get().orNull() ?: return
        val shopStatus = getShopStatusObservable().get().orNull() ?: return
        val shopHours = getShopHoursObservable().get().orNull() ?: return

        // A null selected time is passed so the computed picker state shows the shop's own
        // availability, not the user's current choice.
        val timeSelectorData = getTimeSelectorState(shop, shopStatus, shopHours, null)
        val firstAvailable = timeSelectorData.datePickerData?.firstAvailableTime() ?: return

        // The flag is set only once a first available time exists, so a failed attempt does not
        // block later ones.
        hasAutoSelectedPreOrderTime = true
        deliveryTimeRepository.deliveryTime = firstAvailable.date
    }

    /**
     * This does nothing until a shop is loaded. A null delivery address or user location is passed
     * through to the status check as is.
     */
    private fun refreshShopStatus() {
        val currentShop = getShopObservable().get().orNull() ?: return
        val deliveryAddress = deliveryAddressInfoObservable.get().orNull()
        val userLocation = getUserLocationObservable().get().orNull()
        val shopStatus = checkShopStatusUseCase.invoke(currentShop.toShopStatusData(deliveryAddress), userLocation)
        getShopStatusObservable().set(Optional.of(shopStatus))
    }

    
/**
 * Order matters here. Status is refreshed first so auto-selection and validation see the current
 * open, closed or pre-order state; the ETA is updated last.
 */
private fun updateShopStatus() {
        refreshShopStatus()
        autoSelectEarliestPreOrderTimeIfNeeded()
        validateShippingDetails()
        updateProviderEtaData()
    }

    override fun onClickOrderFulfillmentDelivery() {
        val shippingType = ShippingType.DELIVERY

        // Tapping the already active type is a no-op, so no analytics event or tip reset fires
        // twice.
        if (shippingTypeRepository.shippingType != shippingType) {
            storefrontAnalytics.onChangeDeliveryPickup(
                shippingType.name.lowercase(Locale.getDefault()),
                dataSource = "review_order"
            )

            // The repository is changed before the observables and details are updated, so
            // anything reading the current shipping type afterwards sees DELIVERY.
            changeShippingTypeUseCase.invoke(shippingType)

            shippingMethodIsDelivery.set(true)
            updateShippingDetails()

            deliveryFeeIncluded.set(true)
            updateDeliveryFeeIconVisibility()
            actions.set(Action.UpdateRecommendedTipForDelivery)
            analytics.logEvent(
                SelectedShippingTypeEvent(ApplicationLocation.CheckoutScreen, getShop().id, shippingType)
            )

            // Shop status and ETA are recomputed after the switch so they match the new shipping
            // type.
            refreshShopStatus()
            updateProviderEtaData()
        }
    }

    override fun onClickOrderFulfillmentPickup() {
        val shippingType = ShippingType.PICKUP

        // Mirrors the delivery handler. Nothing happens if pickup is already selected.
        if (shippingTypeRepository.shippingType != shippingType) {
            storefrontAnalytics.onChangeDeliveryPickup(
                shippingType.name.lowercase(Locale.getDefault()),
                dataSource = "review_order"
            )

            // The type is changed first so the later detail, fee and status updates read PICKUP.
            changeShippingTypeUseCase.invoke(shippingType)

            shippingMethodIsDelivery.set(false)
            updateShippingDetails()

            deliveryFeeIncluded.set(false)
            updateDeliveryFeeIconVisibility()
            actions.set(Action.UpdateRecommendedTipForPickup)
            analytics.logEvent(
                SelectedShippingTypeEvent(ApplicationLocation.CheckoutScreen, getShop().id, shippingType)
            )

            refreshShopStatus()
            updateProviderEtaData()
        }
    }

    public fun clickFeeInfo() {
        reviewOrderAnalyticsDelegate.onClickedToViewFeeExplanation(
            shop = getShopObservable().get().orNull(),
            deliveryAddressInfo = deliveryAddressInfoObservable.get().orNull(),
            isDelivery = isDelivery()
        )

        // A missing state becomes an empty code, and a missing delivery address becomes null. The
        // regulation flag is always passed as true here.
        val feeDisclosureData =
            getFeeDisclosureDataUseCase(
                partnerName = getShop().name,
                stateCode = getShop().state.orEmpty(),
                serviceFee = getShop().getShopServiceFee(),
                deliveryAddress = deliveryAddressInfoObservable.get().orNull()?.let { DeliveryAddressMapper.toDeliveryAddress(it) },
                isRegulationEnabledFactFlag = true
            )

        // One analytics event is sent before the sheet action and one after, so the tap and the
        // sheet view are counted separately.
        actions.set(Action.ShowFeeDisclosure(feeDisclosureData))

        reviewOrderAnalyticsDelegate.onViewHowFeesWorkSheet(
            shop = getShopObservable().get().orNull(),
            deliveryAddressInfo = deliveryAddressInfoObservable.get().orNull()
        )
    }

    /**
     * This only widens visibility. Calling it refreshes every property bound to this observable.
     */
    override public fun notifyChange() {
        super.notifyChange()
    }

}
