/*
 * Backs an order-fulfillment screen where the user picks delivery or pickup and chooses a delivery
 * address from a list of saved addresses. Each resume reloads the addresses from UserManager into
 * savedAddresses, then copies a capped slice into filteredAddresses, which the default adapter
 * renders. Choosing an address, either tapped or returned from the add-address screen, goes
 * through ChangeSelectedAddressUseCase and then closes the screen with RESULT_OK. Every state
 * change ends in notifyChange, which refreshes both the data-binding observers and the
 * RecyclerView adapter.
 */
package com.torrovik.storefront.viewmodels

import android.app.Activity
import android.content.Intent
import androidx.databinding.BaseObservable
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrovik.addressmanagement.analytics.events.TrackAddressAnalytics
import com.torrovik.analytics.core.Analytics
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.core.usecases.ChangeSelectedAddressUseCase
import com.torrovik.core.utils.extensions.disposedBy
import com.torrovik.remote.models.address.Address
import com.torrovik.remote.models.shop.ShippingType
import com.torrovik.remote.models.shop.newShippingType
import com.torrovik.shared.shipping.domain.usecase.ChangeShippingTypeUseCase
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.managers.UserManager
import com.torrovik.storefront.util.ObservableField
import com.torrovik.storefront.view.EditAddressActivity
import com.torrovik.storefront.viewmodels.adapters.SavedAddressesAdapter
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.Calendar
import kotlin.math.max

/**
 * The RecyclerView is wired to the adapter in init, so the list is bound as soon as the object is
 * built, before any addresses load.
 */
class OrderFulfillmentDetailsViewModel(
    private val activity: StorefrontActivity,
    private val storefrontAnalytics: StorefrontAnalytics,
    private val userManager: UserManager,
    private val cartManager: CartManager,
    private val changeSelectedAddressUseCase: ChangeSelectedAddressUseCase,
    private val changeShippingTypeUseCase: ChangeShippingTypeUseCase,
    private val segmentAnalytics: Analytics,
    addressListContainer: RecyclerView,
    savedAddressesAdapter: SavedAddressesAdapter? = null
) : BaseObservable(), OrderViewModel, AddressViewModel, FulfillmentDateTimePickerViewModel.FulfillmentDateTimePickerListener {

    companion object {
        /**
         * onClickAddAddress launches with REQUEST_CODE_ADDRESS, and onActivityResult branches on
         * both codes, so each value must stay distinct.
         */
        const val REQUEST_CODE_ADDRESS = 1001
        const val REQUEST_CODE_ADDRESS_NEW = 1002
    }

    // VIEW MORE BUTTON LOGIC
    private val defaultNumAddressDisplay = 3
    /**
     * Once set, it stays true for the life of this object, so the list stays fully expanded across
     * later reloads.
     */
    private var clickedViewMore = false

    val savedAddresses: MutableList<Address> = mutableListOf()
    /**
     * The default adapter is built around this same list instance, so it is only ever cleared and
     * refilled in place and never reassigned.
     */
    private var filteredAddresses: MutableList<Address> = mutableListOf()

    /**
     * A supplied adapter does not receive filteredAddresses, so it shows whatever list it was
     * built with.
     */
    private val savedAddressesAdapter = savedAddressesAdapter ?: SavedAddressesAdapter(filteredAddresses,
            mSelectEnabled = false,
            mDeleteEnabled = false,
            mAddressViewModel = this,
            editEnabled = false)

    /**
     * This is read once from the cart at construction and afterwards changed only by the two click
     * handlers below.
     */
    val shippingMethodIsDelivery: ObservableField<Boolean> = ObservableField(cartManager.shippingType == ShippingType.DELIVERY)

    val textColorCheckedTextViewChecked = R.style.Slice_TextAppearance_CheckedTextView_Checked
    val textColorCheckedTextViewUnchecked = R.style.Slice_TextAppearance_CheckedTextView_Unchecked

    init {
        addressListContainer.adapter = this.savedAddressesAdapter
        addressListContainer.layoutManager = LinearLayoutManager(activity)
    }

    private val compositeDisposable = CompositeDisposable()

    // VIEW LOGIC SETTERS

    override fun onClickOrderFulfillmentDelivery() {
        // Tapping the mode that is already active does nothing, so analytics and the use case fire
        // only on a real change.
        if (cartManager.shippingType != ShippingType.DELIVERY) {
            segmentAnalytics.logEvent(
                TrackAddressAnalytics(
                    TrackAddressAnalytics.AddressAnalyticsEvent.ClickedShippingType,
                    shippingType = ShippingType.DELIVERY.newShippingType
                )
            )
            storefrontAnalytics.onChangeDeliveryPickup(ShippingType.DELIVERY.name.lowercase(), "order_fulfillment")
            changeShippingTypeUseCase(ShippingType.DELIVERY.newShippingType)
            shippingMethodIsDelivery.set(true)
            notifyChange()
        }
    }

    override fun onClickOrderFulfillmentPickup() {
        if (cartManager.shippingType != ShippingType.PICKUP) {
            segmentAnalytics.logEvent(
                TrackAddressAnalytics(
                    TrackAddressAnalytics.AddressAnalyticsEvent.ClickedShippingType,
                    shippingType = ShippingType.PICKUP.newShippingType
                )
            )
            storefrontAnalytics.onChangeDeliveryPickup(ShippingType.PICKUP.name.lowercase(), "order_fulfillment")
            changeShippingTypeUseCase(ShippingType.PICKUP.newShippingType)
            shippingMethodIsDelivery.set(false)
            notifyChange()
        }
    }

    override fun openTimePicker() { }

    /**
     * For example, with 5 saved addresses and the button not yet tapped this returns true, but
     * with 3 it returns false.
     */
    fun displayViewMore(): Boolean {
        return savedAddresses.size > defaultNumAddressDisplay && !clickedViewMore
    }

    fun displayAddressList(): Boolean = savedAddresses.size > 0

    fun onClickViewMore() {
        clickedViewMore = true
        configureFilteredAddresses()
        notifyChange()
    }

    fun onClickAddAddress() {
        segmentAnalytics.logEvent(
            TrackAddressAnalytics(
                TrackAddressAnalytics.AddressAnalyticsEvent.ClickedNewAddress
            )
        )

        activity.startActivityForResult(EditAddressActivity.newIntent(activity, null), REQUEST_CODE_ADDRESS)
    }

    override fun editAddress(address: Address) { }

    override fun deleteAddress(address: Address) { }

    /**
     * The spinner is hidden in doFinally, so it clears on both success and error, and AutoDispose
     * ends the request with the delegate's lifecycle.
     */
    private fun fetchSavedAddresses() {
        activity.storefrontDelegate.showLoadingSpinner()
        segmentAnalytics.logEvent(
            TrackAddressAnalytics(
                TrackAddressAnalytics.AddressAnalyticsEvent.ViewedAddressOrderManagementScreen
            )
        )
        userManager.getUserAddresses()
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                activity.storefrontDelegate.hideLoadingSpinner()
            }
            .`as`(AutoDispose.autoDisposable(activity.storefrontDelegate.lifecycleScopeProvider))
            .subscribe(
                { addresses ->
                    savedAddresses.clear()
                    savedAddresses.addAll(addresses)
                    configureFilteredAddresses()
                    notifyChange()
                },
                {
                    // On failure the saved list is emptied, so displayAddressList reports false
                    // and the button is hidden.
                    savedAddresses.clear()
                    notifyChange()
                }
            )
    }

    /**
     * Collapsed, it shows up to 3 addresses; expanded, it shows all. For example, 5 saved
     * addresses give 3 rows before View More and 5 after. An empty list expanded gives take(1),
     * which is still empty.
     */
    private fun configureFilteredAddresses() {
        val num = if (clickedViewMore) {
            max(savedAddresses.size, 1)
        } else {
            defaultNumAddressDisplay
        }

        filteredAddresses.clear()
        filteredAddresses.addAll(savedAddresses.take(num))
    }

    /**
     * The adapter refresh is posted to the UI thread, so this can be called from any thread.
     */
    override fun notifyChange() {
        super.notifyChange()
        activity.runOnUiThread {
            savedAddressesAdapter.notifyDataSetChanged()
        }
    }

    override fun selectAddress(address: Address) {
        segmentAnalytics.logEvent(
            TrackAddressAnalytics(
                TrackAddressAnalytics.AddressAnalyticsEvent.ClickedAddress
            )
        )

        // On success the screen refreshes and then finishes with RESULT_OK. A failure is only
        // logged, so the user stays on this screen.
        changeSelectedAddressUseCase(address, "order_fulfillment")
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity, Lifecycle.Event.ON_DESTROY)))
            .subscribe({
                notifyChange()
                navigateUpToExistingActivity()
            }, { error ->
                Logger.log {
                    level = Level.ERROR
                    message = "Error selecting address"
                    throwable = error
                }
            })
            .disposedBy(compositeDisposable)
    }

    /**
     * The null check keeps this false when no address is current, and otherwise it relies on
     * Address equality.
     */
    override fun isSelected(address: Address): Boolean {
        val selectedAddress = userManager.currentAddress
        return selectedAddress != null && selectedAddress == address
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_ADDRESS -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // If the parcel extra is missing, the result is ignored. Otherwise the new
                    // address is selected, which also closes this screen.
                    val address: Address = data.getParcelableExtra("extra_address_parcel") ?: return
                    selectAddress(address)
                }
            }
            REQUEST_CODE_ADDRESS_NEW -> {
                // On success this closes the screen directly, without selecting any address.
                if (resultCode == Activity.RESULT_OK) {
                    navigateUpToExistingActivity()
                }
            }
        }
    }

    // VIEWMODEL LIFECYCLE

    fun onResume() {
        // Addresses reload on every resume, so an address added on another screen shows up when
        // the user returns.
        fetchSavedAddresses()
    }

    // ACTIVITY COMMUNICATION METHODS

    override fun onClickConfirmHowDialog() {
        notifyChange()
    }

    override fun onDateTimeSet(selectedDateTime: Calendar) {
        // Only the Date part of the Calendar is stored in the cart.
        cartManager.setDeliveryTime(selectedDateTime.time)
        notifyChange()
    }

    override fun onAsapSelected() {
        // A null delivery time stands for the as-soon-as-possible choice.
        cartManager.setDeliveryTime(null)
        notifyChange()
    }

    private fun navigateUpToExistingActivity() {
        // The result is set before navigating up, so the caller receives RESULT_OK.
        activity.setResult(Activity.RESULT_OK)
        activity.navigateUpToExistingActivity()
    }
}
