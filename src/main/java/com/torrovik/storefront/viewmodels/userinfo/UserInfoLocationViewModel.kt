/*
 * Backs an address entry form, shown on its own, in a dialog or in checkout, whose address parts
 * live in mutable fields that the `address` property assembles into an `Address` and spreads back
 * out. `onAttached` must run first: it checks the activity's listener contract, builds the search
 * and find-me handlers, loads the starting address and adds field validators. Picking a search
 * result or a found location overwrites the fields but keeps the current id and label. On submit,
 * missing coordinates are geocoded first. A new address with a label is then saved through
 * `userManager` before the listener gets the result and any dialog is dismissed.
 */
package com.torrovik.storefront.viewmodels.userinfo

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.core.utils.alertreceiver.AlertReceiverActions
import com.torrovik.feature.onboarding.presentation.utils.AddressValidation
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.remote.models.address.Address
import com.torrovik.repositories.location.LocationRepository
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.util.ObservableField
import com.torrovik.storefront.view.guidedorder.ResultsLocationsAdapter
import com.torrovik.storefront.viewmodels.util.FindMeHandler
import com.torrovik.storefront.viewmodels.util.LocationSearchHandler
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.random.Random
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The view references are owned by the caller; `restoringFromState` is only forwarded to the
 * parent view model.
 */
class UserInfoLocationViewModel(
    private val editAddress: TextInputEditText,
    private val editState: TextInputEditText,
    private val editCity: TextInputEditText,
    private val editZipCode: TextInputEditText,
    private val editInstructions: TextInputEditText,
    private val editInstructionsLayout: TextInputLayout,
    private val locationResultsList: RecyclerView,
    restoringFromState: Boolean,
    private val dialogFragment: DialogFragment? = null,
    private val isCheckoutFlow: Boolean = false,
    private val featureFlagManager: FeatureFlagManager,
) : UserInfoFragmentViewModel(restoringFromState),
    LocationSearchHandler.LocationSelectedHandler,
    FindMeHandler.FindMeListener {
    companion object {
        /**
         * Matched against `requestCode` in `onRequestPermissionsResult` to recognise the answer to
         * this screen's location permission request.
         */
        const val REQ_PERMISSION_LOCATION_CODE = 1213
    }

    /**
     * Holds the street line, read back by the `address` getter and shared with
     * `LocationSearchHandler`, which searches as it changes.
     */
    val searchText = ObservableField<CharSequence>("")
    val resultsVisible = ObservableBoolean(false)

    /**
     * True when shown inside a dialog, which changes the submit label and lets submission dismiss
     * that dialog.
     */
    val inDialog = dialogFragment != null

    lateinit var locationSearchHandler: LocationSearchHandler
    lateinit var findMeHandler: FindMeHandler

    var address2: String? = null
    var city: String? = null
    var state: String? = null
    var zipcode: String? = null
    var addressLabel: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    /**
     * An id of 0 marks an address that is not saved yet; `onSubmitted` uses it to decide whether
     * to create one.
     */
    var id: Long? = 0

    lateinit var locationRepository: LocationRepository

    /**
     * Each read builds a fresh `Address` from the fields, with a null `id` read as 0. Each write
     * copies the fields back but leaves `id` alone.
     */
    var address: Address
        get() =
            Address(
                id = id ?: 0,
                address = searchText.get().toString(),
                address2 = address2,
                city = city,
                state = state,
                zipcode = zipcode,
                name = addressLabel,
                latitude = latitude,
                longitude = longitude,
            )
        set(value) {
            // Only differing text is written, and the handler is told to skip first, so a
            // programmatic change does not start a new search. This needs `locationSearchHandler`,
            // so setting `address` before `onAttached` throws.
            val needToUpdateText = value.address != searchText.get()
            if (needToUpdateText) {
                locationSearchHandler.skipSearch()
                searchText.set(value.address ?: "")
            }

            address2 = value.address2
            city = value.city
            // State is stored upper-cased, so "ca" becomes "CA".
            state = value.state?.uppercase()
            zipcode = value.zipcode
            addressLabel = value.name
            latitude = value.latitude
            longitude = value.longitude
        }

    /**
     * Reads as false when there is no user manager.
     */
    val loggedIn: Boolean
        get() = userManager?.isLoggedIn() ?: false

    /**
     * The hosting activity must implement this. It supplies the starting address, decides whether
     * the instructions field is shown and receives the submitted or found address.
     */
    interface UserInfoLocationSubmittedListener {
        fun onLocationInfoSubmitted(address: Address)

        fun onLocationFound()

        val address: Address

        val includeEditInstructions: Boolean
    }

    private var listener: UserInfoLocationSubmittedListener? = null
    private var analytics: StorefrontAnalytics? = null

    override fun onAttached(activity: StorefrontActivity) {
        if (activity !is UserInfoLocationSubmittedListener) {
            throw ClassCastException("$activity must implement UserInfoLocationSubmittedListener")
        }

        // A non-implementing activity was already rejected with `ClassCastException` above, so
        // this cast cannot fail.
        val listener = activity as UserInfoLocationSubmittedListener

        if (!listener.includeEditInstructions) {
            editInstructionsLayout.visibility = View.GONE
        } else {
            editInstructions.setText(cart?.deliveryInstruction)
        }

        // A dialog takes priority over checkout; otherwise the inherited submit label stays as it
        // is.
        if (inDialog) {
            submitButtonText.set(activity.getString(R.string.button_save))
        } else if (isCheckoutFlow) {
            submitButtonText.set(activity.getString(R.string.add_and_continue_to_checkout))
        }

        this.listener = listener

        analytics = activity.storefrontAnalytics

        locationRepository = activity.app.locationRepository

        // Registered in `onDestroyDisposable` so its work is disposed along with the view model.
        locationSearchHandler =
            LocationSearchHandler(
                context = activity,
                storefrontDelegate = activity.storefrontDelegate,
                locationRepository = locationRepository,
                locationSelectedHandler = this,
                searchText = searchText,
                resultsVisible = resultsVisible,
            ).also { onDestroyDisposable.add(it) }
        findMeHandler = FindMeHandler(activity, this, ApplicationLocation.AddressSearchScreen, featureFlagManager)

        val submittedListener = activity as UserInfoLocationSubmittedListener
        // This must follow the handler creation above, because the setter calls `skipSearch`. The
        // id is copied on the next line because the setter ignores it.
        address = submittedListener.address
        id = submittedListener.address.id

        locationResultsList.layoutManager = LinearLayoutManager(activity)
        locationResultsList.adapter = ResultsLocationsAdapter(locationSearchHandler)

        addFieldsValidators()
    }

    private fun addFieldsValidators() {
        // The address field passes no lambda and gets `addValidator`'s default check. The other
        // three match their text against regexes and assume the text is non-null.
        addValidator(editAddress, R.string.error_address)
        addValidator(editCity, R.string.error_city, { AddressValidation.cityRegex.matches(it!!) })
        addValidator(editState, R.string.error_state, { AddressValidation.stateRegex.matches(it!!) })
        addValidator(editZipCode, R.string.error_zipcode, { AddressValidation.zipCodeRegex.matches(it!!) })
    }

    override fun onSubmitted() {
        if (listener?.includeEditInstructions == true) {
            cart?.deliveryInstruction = editInstructions.text.toString()
        }

        // A random id is assigned so the submitted address is no longer 0. A geocoding failure
        // resets it to 0, so the next submit is again treated as new.
        val isAddNewAddress = address.id == 0L
        if (isAddNewAddress) {
            id = Random.nextLong()
        }

        // If either coordinate is missing, the address is geocoded first. On error the failure is
        // logged and shown and nothing is submitted, while doFinally hides the spinner on both paths.
        if (address.latitude == null || address.longitude == null) {
            activity.storefrontDelegate.showLoadingSpinner()
            locationRepository
                .getLocationByAddressLine(address.getFormattedAddress(includeTwoLetterState = true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { activity.storefrontDelegate.hideLoadingSpinner() }
                .`as`(
                    AutoDispose.autoDisposable(
                        activity.storefrontDelegate.lifecycleScopeProvider,
                    ),
                ).subscribe({
                    // Storing the coordinates lets a retry skip geocoding. Reading `address` on
                    // the next line already includes them.
                    longitude = it.longitude
                    latitude = it.latitude
                    submitAddress(address, it.latitude, it.longitude, isAddNewAddress)
                }, {
                    AlertReceiverActions.displayError(activity, R.string.error_save_address_failed)
                    Logger.log {
                        level = Level.ERROR
                        message = getMessageWithLogSource("Error getting location for address")
                        throwable = it
                    }
                    if (isAddNewAddress) id = 0
                })
        } else {
            submitAddress(address, address.latitude, address.longitude, isAddNewAddress)
        }
    }

    private fun submitAddress(
        address: Address,
        latitude: Double?,
        longitude: Double?,
        isNewAddress: Boolean,
    ) {
        // Only a new address with a non-blank label is saved to the account. Unnamed or existing
        // addresses go straight to the listener.
        if (!(this.address.name.isNullOrBlank()) && isNewAddress) {
            activity.lifecycleScope.launch(Dispatchers.IO) {
                val res =
                    runCatching {
                        // The `!!` makes a missing user manager throw inside `runCatching`, so it
                        // takes the same failure path as a failed save.
                        userManager?.addAddress(address)!!
                    }

                if (res.isFailure) {
                    withContext(Dispatchers.Main) {
                        AlertReceiverActions.displayError(activity, R.string.error_save_address_failed)

                        // Even after a failed save, the unsaved address is still handed on, so the
                        // flow continues with the typed address.
                        listener?.onLocationInfoSubmitted(address)
                    }
                }

                if (res.isSuccess) {
                    val savedAddress = res.getOrThrow()
                    withContext(Dispatchers.Main) {
                        analytics?.addedSavedAddress(
                            savedAddress.getFormattedAddress(
                                includeTwoLetterState = true,
                            ),
                        )
                        // The locally known coordinates are copied onto the saved address before
                        // it is handed on.
                        listener?.onLocationInfoSubmitted(savedAddress.copy(latitude = latitude, longitude = longitude))
                    }
                }
                withContext(Dispatchers.Main) {
                    // both success and failure paths end here
                    dialogFragment?.dismiss()
                }
            }
        } else {
            // No background work on this path, so the listener and the dismissal run right away on
            // the calling thread.
            listener?.onLocationInfoSubmitted(address)
            dialogFragment?.dismiss()
        }
    }

    fun onClickClose(view: View) {
        // Clearing the text resets the search field; the stored city, state and coordinates are
        // left unchanged.
        searchText.set("")
    }

    fun onClickFindLocation(view: View) {
        findMeHandler.onChooseFindMe()
    }

    override fun onPermissionRequested() {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            ),
            REQ_PERMISSION_LOCATION_CODE,
        )
    }

    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        when (requestCode) {
            REQ_PERMISSION_LOCATION_CODE -> {
                // Only the first result is checked. An empty array, as after a cancelled request,
                // leaves both branches untaken.
                val result = grantResults.firstOrNull()
                if (result != null && result == PackageManager.PERMISSION_GRANTED) {
                    findMeHandler.onPermissionGranted()
                } else if (result != null && result == PackageManager.PERMISSION_DENIED) {
                    // A denial is only reported to analytics; the find-me flow is not resumed.
                    analytics?.locationPermissionChanged(enabled = false)
                }
            }
        }
    }

    override fun onLocationFound(
        address: Address,
        location: android.location.Location,
    ) {
        // The found address fills the form the same way a picked search result does, and then the
        // activity is told.
        onAddressSelected(address)
        listener?.onLocationFound()
    }

    /**
     * The current id and label are carried over, so choosing a new location edits the same entry.
     * Clearing results hides the list, and `notifyChange` refreshes all bound fields.
     */
    override fun onAddressSelected(address: Address) {
        this.address =
            address.copy(
                id = this.address.id,
                name = this.address.name,
            )
        locationSearchHandler.clearResults()
        notifyChange()
    }
}
