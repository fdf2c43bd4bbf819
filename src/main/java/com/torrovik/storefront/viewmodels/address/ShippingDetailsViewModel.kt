/*
 * Backs a shipping-details sheet by joining a shipping-type selector and an address list, both
 * delegates, and turning their streams into UI state and one-shot actions. In init it ties the
 * list's current-location rule to the selected type, subscribes to three streams and adds both
 * delegates to disposableContainer. A change of shipping type refreshes the address list, and each
 * loaded list is posted to actions. The combined type and address stream drives
 * isUpdateButtonEnabled. updateOrderFulfillment sends the chosen pair through the use case and
 * closes the sheet once that call ends.
 */
package com.torrovik.storefront.viewmodels.address

import android.location.Location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.torrovik.core.utils.extensions.disposedBy
import com.torrovik.remote.models.address.Address
import com.torrovik.remote.models.shop.ShippingType
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.delegates.shippingdetails.AddressListDelegate
import com.torrovik.storefront.delegates.shippingdetails.ShippingTypeSelectorDelegate
import com.torrovik.storefront.usecases.shippingdetails.UpdateShippingDetailsUseCase
import com.torrovik.storefront.util.extension.default
import com.torrovik.storefront.util.extension.QueuedMutableLiveData
import com.torrovik.storefront.view.general.adapter.RecyclerItem
import com.torrovik.storefront.viewmodels.general.BaseFragmentViewModel
import com.torrovik.storefront.viewmodels.general.GeneralViewModelFactory
import com.torrovik.storefront.viewmodels.util.FindMeHandler
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables

class ShippingDetailsViewModel(
  application: StorefrontApplication,
  val shippingTypeSelectorDelegate: ShippingTypeSelectorDelegate,
  private val addressListDelegate: AddressListDelegate,
  private val updateShippingDetailsUseCase: UpdateShippingDetailsUseCase
) : BaseFragmentViewModel(application), FindMeHandler.FindMeListener {
  private val mActions = QueuedMutableLiveData<Action>()

  /**
   * Exposed as read-only LiveData, so only this view model can post actions.
   */
  val actions: LiveData<Action>
    get() = mActions

  /**
   * Starts false, so the button stays disabled until the combined stream first emits.
   */
  val isUpdateButtonEnabled: MutableLiveData<Boolean> = MutableLiveData<Boolean>().default(false)

  var findMeHandler: FindMeHandler? = null
    set(value) {
      // Setting the handler also hands the same instance to the address list delegate, and setting
      // null clears it there too.
      field = value
      addressListDelegate.findMeHandler = value
    }

  init {
    // The delegate receives a lambda rather than a value, so each call reads the current shipping
    // type; the current-location item is shown only while PICKUP is selected.
    addressListDelegate.shouldShowCurrentLocationItem =
        { shippingTypeSelectorDelegate.shippingType == ShippingType.PICKUP }
    subscribeToShippingTypeAndSelectedAddressChanges()
    subscribeToSelectedAddressChange()
    subscribeToAddressesChange()
    // The delegates are added to the container, so they are disposed together with the
    // subscriptions made above.
    disposableContainer.add(shippingTypeSelectorDelegate)
    disposableContainer.add(addressListDelegate)
  }

  private fun subscribeToShippingTypeAndSelectedAddressChanges() {
    // The update button is enabled only after a change; for delivery the
    // selected address must also not come from the current location.
    Observables.combineLatest(
        shippingTypeSelectorDelegate.shippingTypeObservable,
        addressListDelegate.selectedAddressObservable
    ) { shippingType: ShippingType, address: Address ->
      val isValid =
          shippingTypeSelectorDelegate.hasShippingTypeChanged() || addressListDelegate.hasAddressChanged()

      // For example, a delivery order with a changed type but a current-location address gives
      // false, while the same pair under PICKUP gives true.
      if (shippingType == ShippingType.DELIVERY) {
        isValid && !address.isFromCurrentLocation
      } else {
        isValid
      }
    }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          isUpdateButtonEnabled.postValue(it)
        }, {
          Logger.log {
            level = Level.ERROR
            message = "Error observing shipping type and selected address"
            throwable = it
          }
        })
        .disposedBy(disposableContainer)
  }

  /**
   * Empty: a found location changes nothing in this view model.
   */
  override fun onLocationFound(address: Address, location: Location) {}

  override fun onStop() {
    super.onStop()

    // LiveData hands its latest value to new observers, so resetting to None keeps a past one-shot
    // action such as CloseSheet from firing again when the view observes anew.
    mActions.postValue(Action.None)
  }

  override fun onPermissionRequested() {
    mActions.postValue(Action.LocationPermissionRequested)
  }

  fun onCloseClicked() {
    mActions.postValue(Action.CloseSheet)
  }

  fun updateOrderFulfillment() {
    // Returns early if either the address or the type is still unset, so nothing is sent and the
    // sheet stays open.
    val address = addressListDelegate.selectedAddress ?: return
    val shippingType = shippingTypeSelectorDelegate.shippingType ?: return

    updateShippingDetailsUseCase(
        UpdateShippingDetailsUseCase.Params(address, shippingType, "order_fulfillment")
    )
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally {
          // doFinally runs after success or error, so the sheet closes even when the update fails;
          // the failure is only logged below.
          mActions.postValue(Action.CloseSheet)
        }
        .subscribe({
          // no-op, event does nothing
        }, {
          Logger.log {
            level = Level.ERROR
            message = "Error updating order fulfillment details"
            throwable = it
          }
        })
        .disposedBy(disposableContainer)
  }

  fun onFindNewAddressClicked() {
    mActions.postValue(Action.StartEditAddressActivity)
  }


  fun onLocationPermissionGranted() {
    // Reloads the list with the current location selected, now that permission allows reading it.
    addressListDelegate.refreshAddressList(isSelectCurrentLocation = true)
  }

  fun onAddressAdded(address: Address) {
    addressListDelegate.addAddress(address)
  }

  private fun subscribeToSelectedAddressChange() {
    shippingTypeSelectorDelegate.shippingTypeObservable
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          // Each emitted shipping type reloads the address list, so its contents follow the newly
          // chosen type.
          it?.let { addressListDelegate.refreshAddressList() }
        }, {
          Logger.log {
            level = Level.ERROR
            message = "Error observing shipping type"
            throwable = it
          }
        })
        .disposedBy(disposableContainer)
  }

  private fun subscribeToAddressesChange() {
    addressListDelegate.addressesObservable
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          // Wraps each emitted address list in AddressesLoaded, so the view receives it through
          // the same actions stream.
          mActions.postValue(Action.AddressesLoaded(it))
        }, {
          Logger.log {
            level = Level.ERROR
            message = "Error observing addresses"
            throwable = it
          }
        })
        .disposedBy(disposableContainer)
  }

  /**
   * Commands for the view to carry out; None is the neutral value posted on stop.
   */
  sealed class Action {
    object LocationPermissionRequested : Action()
    object CloseSheet : Action()
    object StartEditAddressActivity : Action()
    object None : Action()
    data class AddressesLoaded(val savedAddresses: List<RecyclerItem<Long>>) : Action()
  }

  companion object {
    fun viewModelFactory(application: StorefrontApplication):
        GeneralViewModelFactory<ShippingDetailsViewModel> {
      return GeneralViewModelFactory {
        // Each view model gets a new type selector, while the address list delegate and the use
        // case come from getInstance.
        ShippingDetailsViewModel(
            application,
            ShippingTypeSelectorDelegate(application),
            AddressListDelegate.getInstance(application),
            UpdateShippingDetailsUseCase.getInstance(application)
        )
      }
    }
  }
}
