/*
 * Builds the rows of the shipping-address list and keeps track of which address is selected.
 * refreshAddressList loads the saved addresses, and can put a current-location row obtained
 * through findMeHandler at the front. It then drops saved rows flagged as coming from the current
 * location and publishes the result to addressesSubject. selectAddress publishes the new selection
 * and re-marks each row's isSelected, and item clicks and addAddress both go through it.
 * findMeHandler and shouldShowCurrentLocationItem must be set before a refresh for the
 * current-location row to appear, and dispose ends all refresh subscriptions.
 */
package com.torrovik.storefront.delegates.shippingdetails

import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.analytics.core.TrackableError
import com.torrovik.core.usecases.TrackTriggeredErrorEventUseCase
import com.torrovik.core.utils.extensions.disposedBy
import com.torrovik.providers.location.LocationProvider
import com.torrovik.remote.models.address.Address
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.managers.UserManager
import com.torrovik.storefront.mappers.address.AddressItemMapper
import com.torrovik.storefront.models.address.CurrentLocationItem
import com.torrovik.storefront.models.address.SavedAddressItem
import com.torrovik.storefront.view.general.adapter.RecyclerItem
import com.torrovik.storefront.viewmodels.util.FindMeHandler
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

class AddressListDelegate(
    private val application: StorefrontApplication,
    private val addressItemMapper: AddressItemMapper,
    private val trackTriggeredErrorEventUseCase: TrackTriggeredErrorEventUseCase,
) : Disposable, CurrentLocationItem.EventDelegate, SavedAddressItem.EventDelegate {
    companion object {
        fun getInstance(application: StorefrontApplication): AddressListDelegate {
            return AddressListDelegate(
                application,
                AddressItemMapper(application),
                application.trackTriggeredErrorEventUseCase
            )
        }
    }

    private val userManager: UserManager
        get() = application.userManager

    private val locationProvider: LocationProvider
        get() = application.locationProvider

    /**
     * Read once at construction and never updated, so hasAddressChanged always compares against
     * the address the user had when this delegate was created.
     */
    private val currentAddress: Address? = userManager.currentAddress

    val addressesSubject: BehaviorSubject<List<RecyclerItem<Long>>> = BehaviorSubject.create()
    val addressesObservable: Observable<List<RecyclerItem<Long>>>
        get() = addressesSubject

    val selectedAddressSubject: BehaviorSubject<Address> = BehaviorSubject.create()
    val selectedAddressObservable: Observable<Address>
        get() = selectedAddressSubject

    val selectedAddress: Address?
        get() = selectedAddressSubject.value

    private val disposableContainer = CompositeDisposable()

    var findMeHandler: FindMeHandler? = null
    var shouldShowCurrentLocationItem: () -> Boolean = { false }

    /**
     * Seeds the selection so that a later refresh can re-apply it to the loaded rows.
     */
    init {
        userManager.currentAddress?.let {
            selectedAddressSubject.onNext(it)
        }
    }

    fun refreshAddressList(isSelectCurrentLocation: Boolean = false) {
        val findMeHandler = findMeHandler
        // The current-location row is added only when the predicate returns true and a handler is
        // present; otherwise the list holds saved addresses alone.
        val refreshSingle = if (shouldShowCurrentLocationItem() && findMeHandler != null) {
            Single.zip(
                userManager.getUserAddresses().single(emptyList()),
                getCurrentLocationItem(findMeHandler),
            ) { addresses, currentLocationItem ->
                addresses.map { addressItemMapper.addressToSavedAddressItem(it, this) }
                    .toMutableList<RecyclerItem<Long>>()
                    .apply {
                        // Index 0 keeps the current-location row above all saved addresses.
                        add(0, currentLocationItem)
                    }
                    .toList()
            }
        } else {
            userManager.getUserAddresses()
                .flatMapIterable { it }
                .map { addressItemMapper.addressToSavedAddressItem(it, this) }
                .toList()
        }

        // The filter keeps the current-location row and saved rows whose address is not flagged
        // isFromCurrentLocation; every other row type is removed.
        refreshSingle
            .observeOn(AndroidSchedulers.mainThread())
            .flattenAsObservable { it }
            .filter { it is CurrentLocationItem || (it is SavedAddressItem && !it.address.isFromCurrentLocation) }
            .toList()
            .doAfterSuccess { addressItems ->
                val currentLocationAddress =
                    addressItems.filterIsInstance<CurrentLocationItem>().firstOrNull()?.address

                // An explicit request selects the current-location address if that row has one.
                // Otherwise the previous selection is re-applied, and with no previous selection
                // the list stays unmarked.
                if (isSelectCurrentLocation && currentLocationAddress != null) {
                    selectAddress(currentLocationAddress, addressItems)
                } else selectedAddress?.let { selectedAddress ->
                    selectAddress(selectedAddress, addressItems)
                }
            }
            .subscribe(
                {
                    // doAfterSuccess runs after this handler, so observers first get the list
                    // without selection flags and then, when a selection applies, a second list
                    // from selectAddress with the flags set.
                    addressesSubject.onNext(it)
                },
                { throwable ->
                    trackTriggeredErrorEventUseCase.invoke(
                        throwable,
                        false,
                        location = ApplicationLocation.AddressOrderManagementScreen,
                        triggerType = TrackableError.TriggerType.NETWORK_ERROR,
                    )
                    Logger.log {
                        level = Level.ERROR
                        message = "Error retrieving saved addresses"
                        this.throwable = throwable
                    }
                }
            )
            .disposedBy(disposableContainer)
    }

    override fun dispose() {
        disposableContainer.dispose()
    }

    override fun isDisposed(): Boolean =
        disposableContainer.isDisposed

    override fun onCurrentLocationItemClick(address: Address?) {
        // A null address means the row has no location yet, for example when permission is
        // missing, so the click starts the find-me flow instead of selecting anything.
        if (address == null) {
            findMeHandler?.onChooseFindMe()
        } else {
            // Selection is applied to the last published list, or to an empty list if nothing has
            // been published yet.
            selectAddress(address, addressesSubject.value ?: emptyList())
        }
    }

    override fun onSavedAddressItemClick(address: Address) {
        selectAddress(address, addressesSubject.value ?: emptyList())
    }

    fun hasAddressChanged(): Boolean {
        // Addresses are compared with equals; with no selection the result is false even if
        // currentAddress exists.
        return selectedAddress != null && currentAddress != selectedAddress
    }

    fun addAddress(address: Address) {
        // The new row is appended after the existing rows, and selectAddress then publishes the
        // extended list with the new address marked.
        val addressItems = addressesSubject.value?.toMutableList() ?: mutableListOf<RecyclerItem<Long>>()
        addressItems.add(addressItemMapper.addressToSavedAddressItem(address, this))
        selectAddress(address, addressItems)
    }

    fun getCurrentLocationItem(findMeHandler: FindMeHandler): Single<CurrentLocationItem> {
        // Without location permission the row is built with a null address, which
        // onCurrentLocationItemClick treats as a request to run find-me.
        return if (locationProvider.hasLocationPermission()) {
            findMeHandler.getAddressAndLocation()
                .map { it.first }
                .map { currentAddress ->
                    currentAddress.isFromCurrentLocation = true
                    addressItemMapper.addressToCurrentAddressItem(currentAddress, this)
                }
        } else {
            Single.just(addressItemMapper.addressToCurrentAddressItem(null, this))
        }
    }

    fun selectAddress(selectedAddress: Address, addressItems: List<RecyclerItem<Long>>) {
        // The selection is emitted before the updated list, so selection observers react first.
        selectedAddressSubject.onNext(selectedAddress)
        val updatedAddressItems = addressItems.map { addressItem ->
            when (addressItem) {
                is CurrentLocationItem -> {
                    // This row is marked only when its address equals the selection and that
                    // selection is flagged isFromCurrentLocation, so an equal saved address does
                    // not also highlight this row.
                    addressItem.copy(
                        isSelected = (addressItem.address == selectedAddress) && selectedAddress.isFromCurrentLocation
                    )
                }
                is SavedAddressItem -> {
                    addressItem.copy(
                        isSelected = addressItem.address == selectedAddress
                    )
                }
                else -> {
                    // Rows of any other type pass through unchanged.
                    addressItem
                }
            }
        }

        addressesSubject.onNext(updatedAddressItems)
    }
}
