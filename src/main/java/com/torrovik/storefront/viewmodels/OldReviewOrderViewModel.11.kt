package com.torrovik.storefront.viewmodels

import android.content.res.Resources
import android.widget.LinearLayout
import androidx.databinding.BaseObservable
import com.airbnb.lottie.LottieAnimationView
import com.torrovik.analytics.core.ApplicationElement
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.core.exceptions.StorefrontException
import com.torrovik.core.util.BackwardCompat
import com.torrovik.core.util.PriceUtils
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.core.utils.extensions.disposedBy
import com.torrovik.core.utils.extensions.safeSubscribe
import com.torrovik.core.utils.optional.Optional
import com.torrovik.feature.address.domain.repository.AddressRepository
import com.torrovik.remote.models.address.Address
import com.torrovik.remote.models.cart.Cart
import com.torrovik.remote.models.delivery.DeliveryAddressResponse
import com.torrovik.remote.models.shop.ShippingType
import com.torrovik.repositories.cart.CartRepository
import com.torrovik.repositories.shop.ShopRepository
import com.torrovik.storefront.R
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.managers.UserManager
import com.torrovik.storefront.util.ObservableField
import com.torrovik.storefront.util.extension.hasDeliveryTimes
import com.torrovik.storefront.util.extension.hasPickupTimes
import com.torrovik.storefront.util.schedule.ShopWorkingHours
import com.torrovik.storefront.view.CardVerificationDeletionDialogFragment
import com.torrovik.storefront.view.CardVerificationDialogFragment
import com.torrovik.storefront.view.OldReviewOrderActivity
import com.torrovik.storefront.view.review.OrderDetailsReviewViewModel
import com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel
import com.torrovik.storefront.widget.ReloadableNetworkErrorView
import com.torrovik.utils.logger.core.usecases.LogErrorWithFilteringUseCase
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import java.net.HttpURLConnection
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// This file shows one part of the OldReviewOrderViewModel class: the shipping state,
// delivery address checks, shop hours lookups and the related error handling.
// Members declared in the other parts that this part uses:
//   private fun getShop(): Shop
//   private fun getCartCalculator(): CartCalculator
//   fun checkDeliveryAddress(): Disposable
//   fun getShippingInfoChecking(): ObservableField<Boolean>
//   fun getShopObservable(): ObservableField<Optional<Shop>>
//   fun getShopStatusObservable(): ObservableField<Optional<ShopStatus>>
//   fun getShopHoursObservable(): ObservableField<Optional<ShopHours>>
//   suspend fun fetchThirdPartyDeliveryEstimate(): Boolean
//   fun notifyChange()
//   private fun updateShippingSummary()
//   fun updateErrorMessage()
//   private fun checkShippingUnavailableError(shopStatus: ShopStatus): Int?
//   private fun onNewAddressSelected(address: Address)
//   OldReviewOrderViewModel.SavedAddressItemGeneralBindingComponents
class OldReviewOrderViewModel : BaseObservable, ViewModel, UserInfoPersonalViewModel.UserInfoPersonalChangedListener,
    OrderViewModel, AddressViewModel, OrderDetailsReviewViewModel,
    UserInfoPersonalViewModel.UserInfoPersonalFocusChangedListener, ReloadableNetworkErrorView.OnReloadClickListener,
    CardVerificationDialogFragment.CardVerificationListener,
    CardVerificationDeletionDialogFragment.CardVerificationDeletionListener {

    private var mCheckShopHoursDisposable: Disposable? = null
    private var mCheckDeliveryDisposable: Disposable? = null
    private var mCheckAddressFormatDisposable: Disposable? = null
    private var mShippingErrorMessage: String? = null

    internal lateinit var mActivity: OldReviewOrderActivity
    private lateinit var mShippingInfoCheck: LottieAnimationView
    private lateinit var mSavedAddressesContainer: LinearLayout
    private lateinit var mUserManager: UserManager
    private lateinit var mCartManager: CartManager
    private lateinit var coroutineScope: CoroutineScope
    private lateinit var dispatchersProvider: DispatchersProvider
    private lateinit var mAddressRepository: AddressRepository
    private lateinit var mCartRepository: CartRepository
    private lateinit var mShopRepository: ShopRepository
    internal lateinit var logErrorUseCase: LogErrorWithFilteringUseCase
    private lateinit var cart: Cart
    internal lateinit var storefrontAnalytics: StorefrontAnalytics
    private lateinit var onDestroyDisposable: CompositeDisposable
    private lateinit var addressViewBindings: Map<Long, SavedAddressItemGeneralBindingComponents>

    private lateinit var resources: Resources
    private lateinit var deliveryFee: ObservableField<String>
    private lateinit var shippingInfoComplete: ObservableField<Boolean>
    private lateinit var shippingTimeIsAsap: ObservableField<Boolean>
    private lateinit var shippingPickupAvailable: ObservableField<Boolean>
    private lateinit var shippingDeliveryAvailable: ObservableField<Boolean>
    private var shippingPickupAvailableNow: Boolean = false
    private var shippingDeliveryAvailableNow: Boolean = false
    private lateinit var shippingAvailableNow: ObservableField<Boolean>
    private lateinit var mShopWorkingHours: ShopWorkingHours

    private fun moveAddressViewToPosition(address: Address, index: Int) {
        // An address with no bound row view is not moved.
        val root = addressViewBindings[address.id]?.parent?.root ?: return
        // The view is removed and re-added only when it isn't already at the target index.
        if (mSavedAddressesContainer.getChildAt(index) != root) {
            mSavedAddressesContainer.removeView(root)
            try {
                // After the removal, index can exceed the child count, and addView then throws.
                // That failure is logged, not rethrown.
                mSavedAddressesContainer.addView(root, index)
            } catch (e: IndexOutOfBoundsException) {
                logErrorUseCase(
                    e,
                    "Address view. Sorting addresses error.",
                    mutableMapOf(
                        "location" to ApplicationLocation.CheckoutScreen,
                        "element" to ApplicationElement.AddressesModule
                    )
                )
            }
        }
    }

    /**
     * Syncs the shop, then refreshes the shipping availability and revalidates the shipping details.
     */
    private fun updateShippingDetails() {
        getShippingInfoChecking().set(true)

        // doFinally clears the checking indicator on success and on error.
        mCartManager.syncShop()
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { getShippingInfoChecking().set(false) }
            .safeSubscribe (
                {
                    //update availability
                    shippingDeliveryAvailableNow = getShop().isOpenForDelivery
                    shippingPickupAvailableNow = getShop().isOpenForPickup
                    updateShippingAvailableNow()

                    validateShippingDetails()
                    updateShippingSummary()
                    notifyChange()

                    getShopObservable().set(Optional.of(getShop()))
                }
            ) .disposedBy(onDestroyDisposable)
    }

    override fun selectAddress(address: Address) {
        selectAddress(address, false)
    }

    fun selectAddress(address: Address, newAddress: Boolean) {
        // The old id is read before setAddress replaces the cart address, so its row can be
        // redrawn as unselected below.
        val oldAddressId = cart.address?.id

        // The selected copy always carries isDefault = false, whatever the saved entry holds.
        val currentAddress = address.copy(isDefault = false)
        mUserManager.currentAddress = currentAddress

        mCartManager.setAddress(currentAddress)

        if (newAddress) {
            onNewAddressSelected(currentAddress)
        } else {
            addressViewBindings[currentAddress.id]?.viewModel?.notifyChange()
            storefrontAnalytics.shippingInfoChanged(
                "address_changed",
                currentAddress.getFormattedAddress(true)
            )
        }

        storefrontAnalytics.onChangeSelectedAddress(
                currentAddress.getFormattedAddress(true),
                "review_order"
        )

        if (oldAddressId != null) {
            addressViewBindings[oldAddressId]?.viewModel?.notifyChange()
        }

        validateShippingDetails()

        // The estimate is fetched on the main dispatcher after the local validation has already
        // updated the UI.
        coroutineScope.launch(dispatchersProvider.main) {
            fetchThirdPartyDeliveryEstimate()
        }
    }

    override fun isSelected(address: Address): Boolean {
        val selectedAddress = cart.address
        // The match ignores state code differences between the cart address and the row address.
        return selectedAddress != null && selectedAddress.equalsExceptStateCode(address)
    }

    override fun onAsapSelected() {
        // A null delivery time marks the order as ASAP.
        mCartManager.deliveryTime = null
        shippingTimeIsAsap.set(true)
        updateShippingDetails()

        cart.address?.let {
            storefrontAnalytics.shippingInfoChanged(
                "asap_selected",
                it.getFormattedAddress(true)
            )
        }
    }

    private fun setShippingError(errorMessageStringId: Int) {
        val errorMessage = mActivity.getString(errorMessageStringId)
        setShippingError(errorMessage)
    }

    private fun setShippingError(errorMessage: String?) {
        mShippingErrorMessage = errorMessage
        shippingInfoComplete.set(false)
        updateShippingSummary()
    }

    private fun clearShippingError() {
        mShippingErrorMessage = null
        shippingInfoComplete.set(true)
        updateShippingSummary()
    }

    fun validateShippingDetails(forceObserveShopHours: Boolean = false) {
        // Any earlier delivery check is cancelled so a stale result can't overwrite this
        // validation.
        mCheckDeliveryDisposable?.dispose()

        // Each failing branch below sets its own error. If every check passes, the cleared state
        // with shippingInfoComplete true remains.
        clearShippingError()

        // Validation needs shop hours to have arrived. Until the replay processor holds a value,
        // or when forceObserveShopHours is true, the hours are (re)subscribed instead.
        if (!forceObserveShopHours && mShopWorkingHours.provideReplayProcessor().hasValue()) {
            // A shop status that blocks the current shipping type ends validation with its error.
            getShopStatusObservable().get().orNull()?.let { checkShippingUnavailableError(it) }?.let {
                setShippingError(it)
                return
            }

            // A null deliveryTime means ASAP. When the chosen shipping type isn't open now, a
            // scheduled time is required, and the prompt matches the shipping type.
            if (!shippingAvailableNow.get() && cart.deliveryTime == null) {
                if (cart.shippingType == ShippingType.PICKUP) {
                    setShippingError(R.string.select_pickup_time)
                } else {
                    setShippingError(R.string.select_delivery_time)
                }

                return
            }

            if (cart.shippingType == ShippingType.PICKUP) {
                validatePickupDetails()
            } else {
                // A delivery order needs both a selected address and complete location details
                // before any network check.
                if (cart.address == null || !mCartManager.isLocationDetailComplete) {
                    setShippingError(R.string.delivery_address_required)
                    return
                }

                getShippingInfoChecking().set(true)
                mCheckAddressFormatDisposable?.dispose()
                // The format check and the delivery check run side by side, each with its own
                // disposable.
                mCheckAddressFormatDisposable = checkAddressFormat()
                mCheckDeliveryDisposable = checkDeliveryAddress()
            }
        } else {
            fetchShopHours()
        }
    }

    private fun fetchShopHours() {
        mCheckShopHoursDisposable?.dispose()

        getShippingInfoChecking().set(true)

        mCheckShopHoursDisposable = mShopWorkingHours.provideReplayProcessor().observeOn(AndroidSchedulers.mainThread()).subscribe(
                { response ->
                    shippingDeliveryAvailable.set(response.shopHours.hasDeliveryTimes())
                    shippingPickupAvailable.set(response.shopHours.hasPickupTimes())

                    shippingDeliveryAvailableNow = getShop().isOpenForDelivery
                    shippingPickupAvailableNow = getShop().isOpenForPickup
                    updateShippingAvailableNow()

                    getShippingInfoChecking().set(false)

                    // The processor now holds a value, so this call validates instead of fetching
                    // again, which avoids a fetch loop. Every later emission from the processor
                    // re-runs the validation.
                    validateShippingDetails()

                    getShopHoursObservable().set(Optional.of(response.shopHours))
                },
                {
                    logErrorUseCase(
                            it,
                            "Shipping details failed. Shop hours lookup failed",
                            mutableMapOf(
                                    "location" to ApplicationLocation.CheckoutScreen,
                                    "shipping_type" to cart.shippingType.name,
                                    "shop_id" to getShop().shopId
                            )
                    )
                }
        ).addTo(onDestroyDisposable)

        // AndroidSchedulers.mainThread() posts each emission, so this placeholder error is set
        // before the callback runs. It stays until the callback's validateShippingDetails replaces
        // it.
        setShippingError(R.string.checking_shop_hours)
    }

    private fun updateShippingAvailableNow() {
        shippingAvailableNow.set(
            when (cart.shippingType) {
                // The when covers every ShippingType, so a new type needs a branch here.
                ShippingType.DELIVERY -> shippingDeliveryAvailableNow
                ShippingType.PICKUP -> shippingPickupAvailableNow
            }
        )
    }

    override fun onClickConfirmHowDialog() {
        updateShippingDetails()
    }

    private fun getDeliveryFeeFormatted(): String {
        // signum() treats any zero amount as free, whatever its scale.
        return if (getCartCalculator().getDeliveryFee().signum() == 0) {
            mActivity.getString(R.string.amount_free)
        } else {
            // The fee is scaled to two decimal places, e.g. 2.5 becomes 2.50.
            String.format(resources.getString(R.string.prefix_dollar_string), PriceUtils.scaleToTwo(getCartCalculator().getDeliveryFee()))
        }
    }

    fun validatePickupDetails() {
        // With no scheduled time, opening hours are checked for the current moment in the shop's
        // own time zone.
        if (cart.deliveryTime == null && getShop().timezone != null) {
            val calendar = Calendar.getInstance(BackwardCompat.getTimeZone(getShop().timezone))
            if (!mShopWorkingHours.isShopOpenAt(calendar.time, ShippingType.PICKUP)) {
                setShippingError(R.string.select_pickup_time)
                updateErrorMessage()
                return
            }
        } else if (!mShopWorkingHours.isShopOpenAt(cart.deliveryTime, ShippingType.PICKUP)) {
            setShippingError(R.string.select_pickup_time)
            updateErrorMessage()
            return
        }

        // The success animation plays only when the pickup time checks pass.
        mShippingInfoCheck.playAnimation()
    }

    fun checkAddressFormat(): Disposable {

        val currentAddress = mAddressRepository.currentAddress
        // With no current address, an empty string is sent for validation.
        return mShopRepository.deliveryZoneValidation(cart.shopId, currentAddress?.formattedAddress ?: "")
                .subscribe (
                        {updateIfNecessaryAddressDetails(it)},
                        {
                            logErrorUseCase(
                                    it,
                                    "Delivery zone validation failed. Wrong address format.",
                                    mutableMapOf(
                                            "location" to ApplicationLocation.CheckoutScreen,
                                            "shipping_type" to cart.shippingType.name,
                                            "shop_id" to getShop().shopId
                                    )
                            )
                        }
                )
    }

    private fun updateIfNecessaryAddressDetails(deliveryValidation: DeliveryAddressResponse){
        // Any missing link in this chain yields null, which is passed on as is.
        val addressDetails = deliveryValidation.deliveryAddressInfo?.deliveryAddressLocation?.addressDetails
        mCartRepository.updateAddressDetails(addressDetails)
    }

    private fun getAddressForDeliveryOrders() = if (cart.shippingType == ShippingType.PICKUP) {
        // Pickup orders need no delivery address lookup, so the Maybe completes empty.
        Maybe.empty()
    } else {
        val currentAddress = mAddressRepository.currentAddress
        mShopRepository.shopDeliveryAddressV2(
                cart.shopId,
                currentAddress?.address ?: "",
                currentAddress?.latitude,
                currentAddress?.longitude,
                currentAddress?.zipcode)
                .toMaybe()
    }

    // Error fallback of the delivery address check: reports the failure and stops the stream.
    private fun onCheckDeliveryAddressError(throwable: Throwable): Flowable<Nothing> {
        logErrorUseCase(
                throwable,
                "Getting a shop delivery address is failed.",
                mutableMapOf(
                        "location" to ApplicationLocation.CheckoutScreen,
                        "shipping_type" to cart.shippingType.name,
                        "shop_id" to getShop().shopId
                )
        )

        if (throwable is StorefrontException) {
            val code = throwable.code
            // Only an HTTP 404 counts as outside the delivery area. A missing code or any other
            // status shows the generic error.
            if (code == null || code != HttpURLConnection.HTTP_NOT_FOUND) {
                setShippingError(R.string.error_unexpected)
            } else {
                setShippingError(R.string.error_not_in_delivery_area)
            }
        } else {
            setShippingError(R.string.error_unexpected)
        }

        // This error path turns the checking indicator off because the never-ending stream gives
        // no completion to do it.
        getShippingInfoChecking().set(false)
        // The error is already shown, so the fallback never emits and never completes. Downstream
        // gets neither a value nor an error and skips its own success handling.
        return Flowable.never()
    }

    private fun updateDeliveryFee() {
        deliveryFee.set(getDeliveryFeeFormatted())
    }
}
