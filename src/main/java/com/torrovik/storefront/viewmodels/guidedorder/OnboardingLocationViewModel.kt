/*
 * Drives a guided-order location screen where the user picks an address, either from search
 * results or from a device location lookup, and the choice is stored in the shared guided-order
 * state. onActivityAvailable must run first because it creates the lateinit find-me and search
 * handlers that every later callback uses. onAddressSelected and onLocationFound both put the
 * formatted address into the search field and install one text watcher that allows continuing only
 * while the field still matches it. Continuing copies the state into the cart and user managers
 * and logs onboarding analytics, and onDestroy disposes the search handler.
 */
package com.torrovik.storefront.viewmodels.guidedorder

import android.location.Location
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.analytics.core.ApplicationWorkflow
import com.torrovik.feature.onboarding.analytics.CompletedOnboardingEvent
import com.torrovik.feature.onboarding.analytics.CompletedOnboardingStepEvent
import com.torrovik.feature.onboarding.analytics.StartedOnboardingStepEvent
import com.torrovik.feature.onboarding.analytics.utils.OnboardingStep
import com.torrovik.remote.models.address.Address
import com.torrovik.repositories.user.UserRepository
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.databinding.ScreenGuidedOrderLocationBinding
import com.torrovik.storefront.managers.UserManager
import com.torrovik.storefront.util.ObservableField
import com.torrovik.storefront.view.GuidedOrderFlowActivity
import com.torrovik.storefront.view.OnboardingLocationSettingsDialogFragment
import com.torrovik.storefront.view.guidedorder.OnboardingLocationScreen
import com.torrovik.storefront.view.guidedorder.ResultsLocationsAdapter
import com.torrovik.storefront.viewmodels.util.DataBindingAdapters
import com.torrovik.storefront.viewmodels.util.FindMeHandler
import com.torrovik.storefront.viewmodels.util.LocationSearchHandler
import io.reactivex.disposables.CompositeDisposable

class OnboardingLocationViewModel(
    val activity: StorefrontActivity,
    val screen: OnboardingLocationScreen,
    val binding: ScreenGuidedOrderLocationBinding? = null,
) : GuidedOrderViewModel(screen), LocationSearchHandler.LocationSelectedHandler, FindMeHandler.FindMeListener, DataBindingAdapters.TextFieldFocusChange {

    /**
     * One-shot UI commands for the screen; it starts as None and is set to DismissKeyboard after a
     * search result is picked.
     */
    val actions = ObservableField<Action>(Action.None)
    val searchText = ObservableField<CharSequence>("")
    val addressUnitText = ObservableField<CharSequence>("")
    /**
     * Shared with LocationSearchHandler, which updates it as results appear or clear.
     */
    val resultsVisible = ObservableBoolean(false)
    /**
     * Gates the continue action; it is set by the selection callbacks, cleared by onClickX and
     * toggled by the text watcher.
     */
    val canContinue = ObservableBoolean(false)

    private val app: StorefrontApplication = screen.application
    private val userRepository: UserRepository = app.userRepository
    private val userManager: UserManager
        get() = activity.app.userManager
    /**
     * Assigned only in onActivityAvailable, so onPermissionGranted throws
     * UninitializedPropertyAccessException if it is called first.
     */
    private lateinit var findMeHandler: FindMeHandler
    lateinit var locationSearchHandler: LocationSearchHandler
    private var onBoardingLocationSettingsDialogFragment: OnboardingLocationSettingsDialogFragment? = null
    /**
     * True after onAddressSelected and false after onLocationFound; reported as searchResultUsed
     * when the address-search step completes.
     */
    private var isSearchResultUsed: Boolean = false
    /**
     * Holds the single active text watcher, so each new selection can remove the old one before
     * adding its own.
     */
    private var searchTextCallback: Observable.OnPropertyChangedCallback? = null

    /**
     * Background drawable for the search field; it stays 0 until the first focus change.
     */
    var drawableResId = ObservableField(0)

    /**
     * Defaults to onManualAddressSet; it is a nullable var, so callers may replace or clear it.
     */
    var locationSubmittedLambda: ((Address) -> Unit)? = { address: Address ->
        onManualAddressSet(address)
    }

    private val disposableContainer = CompositeDisposable()

    private fun isUserLoggedIn(): Boolean {
        return userRepository.userFlow.value.isPresent
    }

    fun onActivityAvailable(activity: StorefrontActivity) {
        // This view model is the listener, so location results come back through onLocationFound
        // and onPermissionRequested.
        findMeHandler = FindMeHandler(activity, this, ApplicationLocation.AddressSearchScreen, app.featureFlagManager)
        locationSearchHandler = LocationSearchHandler(
            activity,
            activity.storefrontDelegate,
            activity.app.locationRepository,
            this,
            searchText,
            resultsVisible
        ).also {
            // Added to the container so that onDestroy disposes the search handler together with
            // everything else in it.
            disposableContainer.add(it)
        }

        binding?.resultsLocations?.let {
            it.layoutManager = LinearLayoutManager(activity)
            it.adapter = ResultsLocationsAdapter(locationSearchHandler)
            // A null item animator turns off change animations when the result list is refreshed.
            it.itemAnimator = null
        }

        // A saved current address is applied as though it were picked from search, which marks
        // isSearchResultUsed true; without one, the permission check starts the find-me path.
        userManager.currentAddress?.let {
            onAddressSelected(it)
        } ?: run {
            screen.checkLocationPermission()
        }
    }

    override fun onAddressSelected(address: Address) {
        isSearchResultUsed = true
        canContinue.set(true)

        // Continuing is only allowed while the field still shows the chosen address.
        searchTextCallback?.let { searchText.removeOnPropertyChangedCallback(it) }
        // For example, after choosing an address whose formatted text is "12 Main St", typing "12
        // Main St 4" sets canContinue false, and deleting back to "12 Main St" sets it true again.
        searchText.addOnPropertyChangedCallback(
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
                    if (searchText.get() == address.getFormattedAddress()) {
                        canContinue.set(true)
                    } else {
                        canContinue.set(false)
                    }
                }
            }.also { searchTextCallback = it }
        )

        // Search is skipped before the field is set. The watcher above fires on that set and keeps
        // canContinue true because the text equals the address.
        locationSearchHandler.skipSearch()
        address.getFormattedAddress()?.let { summary ->
            searchText.set(summary)
            actions.set(Action.DismissKeyboard)
            actions.notifyChange()
        }
        locationSearchHandler.clearResults()
        address.isFromGuidedOrder = true

        // This stored address is the one onClickGetPizza later completes and hands to the user
        // manager.
        state.address = address
    }

    fun onClickX() {
        // Clearing the text also fires any installed watcher, which sets canContinue false as
        // well.
        searchText.set("")
        locationSearchHandler.clearResults()
        canContinue.set(false)
    }

    fun onClickLocationIcon() {
        screen.checkLocationPermission()
    }

    fun onClickGetPizza() {
        // Writes the unit text onto whichever address was stored last, then fills the cart data.
        // The completed-step event carries isSearchResultUsed and is logged before the overall
        // completion event.
        state.address.address2 = addressUnitText.get().toString()
        state.orderType = screen.application.cartManager.shippingType
        state.populateCart(screen.application.cartManager.cart)
        screen.application.userManager.currentAddress = state.address
        trackCompletedAddressSearchStep()
        trackCompletedOnboardingEvent()
        (screen.activity as GuidedOrderFlowActivity).onLocationScreenClosed()
    }

    /**
     * Required by FindMeListener; nothing happens when permission is requested.
     */
    override fun onPermissionRequested() { }

    fun onPermissionGranted() {
        findMeHandler.onPermissionGranted()
        // The address-search step is logged as started here for the granted path;
        // onLocationPermissionResult logs it for the denied path.
        trackStartedAddressSearchStep()
    }

    override fun onLocationFound(address: Address, location: Location) {
        // A location result arriving after the user has typed anything is ignored, so it never
        // overwrites their input.
        if (searchText.get().isNotEmpty()) {
            return
        }
        isSearchResultUsed = false

        searchTextCallback?.let { searchText.removeOnPropertyChangedCallback(it) }
        searchText.addOnPropertyChangedCallback(
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
                    if (searchText.get() == address.getFormattedAddress()) {
                        canContinue.set(true)
                    } else {
                        canContinue.set(false)
                    }
                }
            }.also { searchTextCallback = it }
        )

        locationSearchHandler.skipSearch()
        address.getFormattedAddress()?.let { summary ->
            searchText.set(summary)
        }
        locationSearchHandler.clearResults()
        // Set after the text, so the watcher's result from the set is overwritten with true.
        // Continuing is allowed even when the address has no formatted text.
        canContinue.set(true)
        address.isFromGuidedOrder = true
        state.address = address
    }

    fun onLocationPermissionResult(isPermissionGranted: Boolean) {
        trackCompletedLocationPermissionStep(isPermissionGranted)
        if (isPermissionGranted) {
            screen.onPermissionGranted()
        } else {
            trackStartedAddressSearchStep()
        }
    }

    /**
     * The dialog receives this view model so it can call back into it.
     */
    fun remindUserAboutLocationSettings() {
        onBoardingLocationSettingsDialogFragment = OnboardingLocationSettingsDialogFragment().also {
            it.setViewModel(this)
            (activity as? StorefrontActivity)?.showDialog(it)
        }
    }

    /**
     * Unlike onClickGetPizza, this sets no unit text and logs no overall completion event. It ends
     * by starting the home activity instead of notifying the flow activity.
     */
    private fun onManualAddressSet(address: Address) {
        state.address = address
        state.orderType = screen.application.cartManager.shippingType
        state.populateCart(screen.application.cartManager.cart)
        screen.application.userManager.currentAddress = address
        trackCompletedAddressSearchStep()
        screen.activity?.let { startHomeActivity(it) }
    }

    override fun onDestroy() {
        disposableContainer.dispose()
    }

    /**
     * Public so the screen can log when the permission prompt is shown.
     */
    fun trackStartedLocationPermissionStep() {
        analytics.logEvent(StartedOnboardingStepEvent(OnboardingStep.LocationPermission))
    }

    private fun trackStartedAddressSearchStep() {
        analytics.logEvent(StartedOnboardingStepEvent(OnboardingStep.AddressSearch))
    }

    private fun trackCompletedLocationPermissionStep(isPermissionGranted: Boolean) {
        analytics.logEvent(
            CompletedOnboardingStepEvent(
                step = OnboardingStep.LocationPermission,
                workflow = ApplicationWorkflow.Onboarding,
                isLocationServicesEnabled = isPermissionGranted
            )
        )
    }

    private fun trackCompletedAddressSearchStep() {
        analytics.logEvent(
            CompletedOnboardingStepEvent(
                step = OnboardingStep.AddressSearch,
                searchResultUsed = isSearchResultUsed
            )
        )
    }

    private fun trackCompletedOnboardingEvent() {
        analytics.logEvent(
            CompletedOnboardingEvent()
        )
    }

    /**
     * Swaps the field background between the active and inactive rounded drawables.
     */
    override fun onTextFieldFocusChange(hasFocus: Boolean) {
        if (hasFocus) {
            drawableResId.set(R.drawable.edit_text_rounded_active)
        } else {
            drawableResId.set(R.drawable.edit_text_rounded_inactive)
        }
    }

    sealed class Action {
        object None : Action()
        object DismissKeyboard : Action()
    }
}
