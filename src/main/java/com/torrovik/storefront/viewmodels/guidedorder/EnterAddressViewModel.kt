/*
 * Lets the user type an address and pick one from search results, then opens the home screen with
 * it. Once the activity exists, onActivityAvailable builds a LocationSearchHandler around the
 * searchText and resultsVisible observables and attaches a results adapter backed by it. Selecting
 * an address writes it into the shared GuidedOrderState, the cart and the user manager. The
 * handler sits in a CompositeDisposable that onDestroy releases.
 */
package com.torrovik.storefront.viewmodels.guidedorder

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrovik.remote.models.address.Address
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.databinding.ScreenEnterAddressBinding
import com.torrovik.storefront.util.ObservableField
import com.torrovik.storefront.view.HomeActivity
import com.torrovik.storefront.view.guidedorder.EnterAddressScreen
import com.torrovik.storefront.view.guidedorder.ResultsLocationsAdapter
import com.torrovik.storefront.viewmodels.util.LocationSearchHandler
import io.reactivex.disposables.CompositeDisposable

class EnterAddressViewModel(
    val screen: EnterAddressScreen,
    val binding: ScreenEnterAddressBinding
) : GuidedOrderViewModel(screen), LocationSearchHandler.LocationSelectedHandler {

    /**
     * Set only in onActivityAvailable; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var locationSearchHandler: LocationSearchHandler

    /**
     * Both observables are given to LocationSearchHandler in onActivityAvailable.
     */
    val searchText = ObservableField<CharSequence>("")
    val resultsVisible = ObservableBoolean(false)

    private val app = screen.application
    private val userRepository = app.userRepository

    private val disposableContainer = CompositeDisposable()

    private val isUserLoggedIn: Boolean
        get() = userRepository.userFlow.value.isPresent

    fun onActivityAvailable(activity: StorefrontActivity) {
        val locationSearchHandler = LocationSearchHandler(
            activity,
            activity.storefrontDelegate,
            activity.app.locationRepository,
            this,
            searchText,
            resultsVisible
        )

        // Registered so onDestroy disposes it; a second onActivityAvailable call adds another
        // handler, and both get disposed, while the field keeps the newest.
        disposableContainer.add(locationSearchHandler)

        this.locationSearchHandler = locationSearchHandler
        val layoutManager = LinearLayoutManager(activity)
        binding.resultsLocations.layoutManager = layoutManager
        binding.resultsLocations.adapter = ResultsLocationsAdapter(this.locationSearchHandler)
    }

    fun onClickClose(view: View) {
        // Clears the same query observable the search handler was given.
        searchText.set("")
    }

    override fun onAddressSelected(address: Address) {
        // Set before the object is stored, so the state, the cart and the user manager all receive
        // this same flagged instance.
        address.isFromGuidedOrder = true

        state.address = address
        // Replaces any order type chosen earlier with the cart manager's; populateCart reads it
        // next, so this must come first.
        state.orderType = screen.application.cartManager.shippingType

        state.populateCart(screen.application.cartManager.cart)

        screen.application.userManager.currentAddress = address

        // With no activity attached, nothing starts, but the state, cart and address changes above
        // remain.
        screen.activity?.let { it.startActivity(HomeActivity.createIntent(it)) }
    }

    override fun onDestroy() {
        // After disposal, the container disposes anything added to it right away.
        disposableContainer.dispose()
    }
}
