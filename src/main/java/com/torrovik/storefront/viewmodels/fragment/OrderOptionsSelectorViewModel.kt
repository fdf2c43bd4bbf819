/*
 * Turns the cart's shipping type and delivery address into three display values for an
 * order-options picker: a label, an icon resource and an optional address line. The init block
 * fills them once from the cart's current state. Two Rx subscriptions then refresh them whenever
 * the cart emits a new shipping type or address. Clicks are logged to analytics and become a
 * navigation Action whose target depends on a remote feature flag, and onStop resets that action
 * to None.
 */
package com.torrovik.storefront.viewmodels.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.utils.extensions.disposedBy
import com.torrovik.feature.loyalty.analytics.events.ClickedChangeOrderInformation
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.remote.models.address.Address
import com.torrovik.remote.models.shop.ShippingType
import com.torrovik.remote.models.shop.newShippingType
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.util.extension.QueuedMutableLiveData
import com.torrovik.storefront.viewmodels.general.BaseFragmentViewModel
import com.torrovik.storefront.viewmodels.general.GeneralViewModelFactory

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class OrderOptionsSelectorViewModel(private val application: StorefrontApplication) : BaseFragmentViewModel(application) {
    companion object {
        fun viewModelFactory(application: StorefrontApplication): GeneralViewModelFactory<OrderOptionsSelectorViewModel> {
            return GeneralViewModelFactory { OrderOptionsSelectorViewModel(application) }
        }
    }

    var mActions = QueuedMutableLiveData<Action>()
    val actions: LiveData<Action> get() = mActions
    val shippingMethodGraphic = MutableLiveData<Int>()
    val currentShippingMethod = MutableLiveData<String>()
    /**
     * Null for pickup. For delivery it is an empty string when the cart has no address.
     */
    val currentShippingMethodDescription = MutableLiveData<String?>()

    sealed class Action {
        data object OpenOrderFulfilmentScreen : Action()
        data object OpenAddressAndOrderInformation : Action()
        data object None : Action()
    }

    init {
        // Seeds the display values synchronously, so the picker is filled before either flowable
        // emits.
        updateShippingTypeVariables(cartManager.shippingType, cartManager.getAddress())
        subscribeToAddressChanges()
        subscribeToShippingTypeChanges()
    }

    /**
     * Read through a getter, so the flag is checked on every click rather than fixed at
     * construction.
     */
    private val isAddressManagementFlowEnabledStage2 get() =
        app.featureFlagManager.isFeatureFlagEnabled(FeatureFlag.AddressManagementLocationBarStage2)

    /**
     * A getter with no backing field, which is why the init block above can use cartManager before
     * this declaration.
     */
    val cartManager: CartManager get() = app.cartManager

    private val analytics : Analytics get() = application.analytics

    private fun subscribeToShippingTypeChanges() {
        cartManager.getShippingTypeFlowable().subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        )
            .subscribe({
                // Passes a null address so the cart's current address is used. The error handler
                // does nothing, so after an error the stream ends and later changes are not shown.
                updateShippingTypeVariables(it, null)
            }, {
                // no op
            }).disposedBy(disposableContainer)
    }

    private fun subscribeToAddressChanges() {
        cartManager.getAddressFlowable().subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        )
            .subscribe({
                // A null shipping type makes the update fall back to cartManager.shippingType.
                updateShippingTypeVariables(null, it)
            }, {
                // no op
            }).disposedBy(disposableContainer)
    }

    fun updateShippingTypeVariables(currentShippingType: ShippingType?, currentAddress: Address?) {
        // Example: an address emission while the cart is on DELIVERY shows that address's
        // nameOrLine1 with the delivery label and icon.
        val selectedShippingType = currentShippingType ?: cartManager.shippingType
        // Any type other than DELIVERY takes the pickup branch.
        if (selectedShippingType == ShippingType.DELIVERY) {
            val shippingAddress = currentAddress ?: cartManager.getAddress()
            val descriptionText = shippingAddress?.nameOrLine1 ?: ""
            // postValue accepts calls from any thread and applies the value later on the main
            // thread.
            currentShippingMethodDescription.postValue(descriptionText)
            currentShippingMethod.postValue(app.getString(R.string.picker_delivery))
            shippingMethodGraphic.postValue(R.drawable.ic_delivery)
        } else {
            currentShippingMethodDescription.postValue(null)
            currentShippingMethod.postValue(app.getString(R.string.picker_pickup))
            shippingMethodGraphic.postValue(R.drawable.ic_pickup)
        }
    }

    override fun onStop() {
        super.onStop()
        // After stop, the latest value on actions is None instead of a navigation request.
        mActions.postValue(Action.None)
    }

    fun onClick() {
        // The event is logged before navigating, and its location is always
        // RewardRedemptionScreen.
        analytics.logEvent(ClickedChangeOrderInformation(ApplicationLocation.RewardRedemptionScreen, cartManager.shippingType.newShippingType))
        when {
            isAddressManagementFlowEnabledStage2 -> {
                mActions.postValue(Action.OpenAddressAndOrderInformation)
                return
            }
            else -> mActions.postValue(Action.OpenOrderFulfilmentScreen)
        }
    }
}
