/*
 * Offers two ways to set the address: automatic detection through FindMeHandler, or pushing
 * EnterAddressScreen for manual entry. When the handler needs location access, it calls
 * onPermissionRequested, which pushes AskLocationPermissionScreen with this screen as its target.
 * That screen reports the grant back through FindPromptScreen. onLocationFound then fills the
 * shared state, cart and current address and opens the home screen, the same way
 * EnterAddressViewModel does.
 */
package com.torrovik.storefront.viewmodels.guidedorder

import android.location.Location
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.util.extensions.resId
import com.torrovik.remote.models.address.Address
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.view.HomeActivity
import com.torrovik.storefront.view.guidedorder.AskLocationPermissionScreen
import com.torrovik.storefront.view.guidedorder.EnterAddressScreen
import com.torrovik.storefront.view.guidedorder.FindPromptScreen
import com.torrovik.storefront.viewmodels.util.FindMeHandler

class FindPromptViewModel(val screen: FindPromptScreen) : GuidedOrderViewModel(screen), FindMeHandler.FindMeListener {

    private val app = screen.application
    private val userManager = app.userManager
    private val userRepository = app.userRepository

    /**
     * onActivityAvailable must run before onChooseFindMe or onPermissionGranted, or this lateinit
     * access throws.
     */
    private lateinit var findMeHandler: FindMeHandler

    private val isUserLoggedIn: Boolean
        get() = userRepository.userFlow.value.isPresent

    /**
     * Computed once at construction from the order type's name resource; later changes to
     * state.orderType do not update it.
     */
    val title: String = app.getString(R.string.header_find_prompt_format, app.getString(state.orderType.resId))

    fun onActivityAvailable(activity: StorefrontActivity) {
        findMeHandler = FindMeHandler(activity, this, ApplicationLocation.AddressSearchScreen, app.featureFlagManager)
    }

    fun onChooseFindMe() {
        findMeHandler.onChooseFindMe()
    }

    fun onChooseEnterAddress() {
        router.pushController(createTransactionGoto(EnterAddressScreen(state)))
    }

    override fun onPermissionRequested() {
        val screen = AskLocationPermissionScreen(state)
        // Lets AskLocationPermissionViewModel cast the target back to FindPromptScreen and resume
        // detection.
        screen.targetController = this.screen
        router.pushController(createTransactionGoto(screen))
    }

    fun onPermissionGranted() {
        findMeHandler.onPermissionGranted()
    }

    override fun onLocationFound(address: Address, location: Location) {
        state.address = address
        // Same sequence as EnterAddressViewModel.onAddressSelected, but the address is not marked
        // isFromGuidedOrder.
        state.orderType = app.cartManager.shippingType

        state.populateCart(app.cartManager.cart)

        userManager.currentAddress = address

        // Nothing starts if the screen has no activity.
        screen.activity?.let { it.startActivity(HomeActivity.createIntent(it)) }
    }

    override fun onDestroy() {
    }
}
