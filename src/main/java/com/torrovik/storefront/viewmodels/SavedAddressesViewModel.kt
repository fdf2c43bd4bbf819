/*
 * Backs the saved-addresses screen: it keeps the user's addresses in one list that the
 * RecyclerView adapter also reads, and reloads that list from the user manager when an add or edit
 * screen returns. Loads go through refreshSavedAddresses, which diffs the new result against the
 * current list and then swaps the contents on the main thread. Add, modify and delete each call
 * the user manager with success and failure callbacks and show a loading spinner around the call.
 * Load subscriptions are collected in compositeDisposable, which onDestroy disposes.
 */
package com.torrovik.storefront.viewmodels

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.databinding.BaseObservable
import androidx.recyclerview.widget.DiffUtil
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.core.utils.alertreceiver.AlertReceiverActions
import com.torrovik.core.utils.extensions.disposedBy
import com.torrovik.remote.models.address.Address
import com.torrovik.remote.models.address.AddressResponse
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.databinding.ActivitySavedAddressesBinding
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.managers.UserManager
import com.torrovik.storefront.util.SpinnerInjector
import com.torrovik.storefront.view.EditAddressActivity
import com.torrovik.storefront.viewmodels.adapters.SavedAddressesAdapter
import com.torrovik.storefront.widget.DividerItemDecoration
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.net.HttpURLConnection.HTTP_NOT_FOUND
import retrofit2.HttpException

class SavedAddressesViewModel(
    private val activity: StorefrontActivity,
    private val userManager: UserManager,
    private val cartManager: CartManager,
    private val analytics: StorefrontAnalytics,
    binding: ActivitySavedAddressesBinding
) : BaseObservable(), ViewModel, AddressViewModel {

    /**
     * Shared with the adapter and only changed in place, so every change must be followed by an
     * adapter notification.
     */
    val addresses = ArrayList<Address>()

    var compositeDisposable = CompositeDisposable()
    /**
     * Delete and edit are enabled but selection is off, which is why isSelected and selectAddress
     * do nothing.
     */
    var savedAddressesAdapter = SavedAddressesAdapter(addresses, mSelectEnabled = false, mDeleteEnabled = true, mAddressViewModel = this, editEnabled = true)

    class DiffCallback(private val oldList: List<Address>, private val newList: List<Address>) : DiffUtil.Callback() {
        // Contents count as the same exactly when the items are equal, so an edited address shows
        // up as a removal plus an insertion rather than a change.
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return areItemsTheSame(oldItemPosition, newItemPosition)
        }

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }

    /**
     * The adapter must be attached before the first refresh, because the refresh dispatches its
     * diff to that adapter.
     */
    init {
        binding.savedAddressesContainer.adapter = savedAddressesAdapter
        binding.savedAddressesContainer.addItemDecoration(DividerItemDecoration(activity, null))

        refreshSavedAddresses()
    }

    companion object {
        const val REQCODE_ADD_ADDRESS = 1000
        const val REQUEST_CODE_ADDRESS_NEW = 1001
        const val REQUEST_CODE_MODIFY_ADDRESS = 1002
    }

    /**
     * Updates data-binding observers, such as a view bound to isEmptyState, and then makes the
     * adapter rebind every row.
     */
    @Synchronized
    override fun notifyChange() {
        super.notifyChange()
        savedAddressesAdapter.notifyDataSetChanged()
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
    }

    private fun refreshSavedAddresses() {
        userManager.savedUserAddresses
            .onErrorReturn {
                mutableListOf()
            }
            .map { newAddresses ->
                Pair(
                    newAddresses,
                    DiffUtil.calculateDiff(
                        DiffCallback(
                            addresses,
                            newAddresses
                        )
                    )
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (newAddresses, diffResult) ->
                addresses.clear()
                // Addresses whose id is 0 are left out of the list shown.
                addresses.addAll(newAddresses.filter { it.id != 0L })
                diffResult.dispatchUpdatesTo(savedAddressesAdapter)
                notifyChange()
            }, {
                addresses.clear()
                notifyChange()
            }).disposedBy(compositeDisposable)
    }

    /**
     * Handles results from EditAddressActivity and picks the action by request code.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQCODE_ADD_ADDRESS -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The edit screen returns the address under this extra key; the modify branch
                    // reads the same key.
                    val receivedAddress = data.getParcelableExtra<Address>("extra_address_parcel")
                    addSavedAddress(receivedAddress)
                }
            }

            // Only reloads the list; this class never starts a request with this code.
            REQUEST_CODE_ADDRESS_NEW -> {
                if (resultCode == Activity.RESULT_OK) {
                    refreshSavedAddresses()
                }
            }

            REQUEST_CODE_MODIFY_ADDRESS -> {
                // Any result other than cancel is accepted here, including custom result codes, as
                // long as data is present.
                if (resultCode != Activity.RESULT_CANCELED && data != null) {
                    val intentAddress = data.getParcelableExtra<Address>("extra_address_parcel")
                    modifyAddress(intentAddress)
                }
            }
        }
    }

    /**
     * A null address does nothing; otherwise the spinner is hidden in both callbacks, and a
     * failure also shows the save error.
     */
    private fun modifyAddress(intentAddress: Address?) {
        if (intentAddress != null) {
            activity.storefrontDelegate.showLoadingSpinner()
            userManager.modifyAddress(intentAddress,
                {
                    refreshSavedAddresses()
                    activity.storefrontDelegate.hideLoadingSpinner()
                },
                {
                    activity.storefrontDelegate.hideLoadingSpinner()
                    AlertReceiverActions.displayError(activity, R.string.error_save_address_failed)
                })
        }
    }

    private fun addSavedAddress(receivedAddress: Address?) {
        receivedAddress?.apply {
            // An address that already has a name only triggers a reload; an unnamed one is sent to
            // addAddress first.
            if (!name.isNullOrBlank()) {
                refreshSavedAddresses()
            } else {
                activity.storefrontDelegate.showLoadingSpinner()
                userManager.addAddress(receivedAddress,
                    { result: AddressResponse ->
                        result.address?.let { responseAddress ->
                            analytics.addedSavedAddress(responseAddress.getFormattedAddress(true))
                        }
                        // Analytics is logged only when the response contains an address; the
                        // spinner is hidden and the list reloaded either way.
                        activity.storefrontDelegate.hideLoadingSpinner()
                        refreshSavedAddresses()
                    },
                    {
                        activity.storefrontDelegate.hideLoadingSpinner()
                        AlertReceiverActions.displayError(activity, R.string.error_save_address_failed)
                    })
            }
        }
    }

    fun onClickAddAddress(view: View) {
        activity.startActivityForResult(
            EditAddressActivity.newIntent(activity, null),
            REQCODE_ADD_ADDRESS
        )
    }

    fun isEmptyState(): Boolean {
        return addresses.isEmpty()
    }

    /**
     * Shows a spinner, asks the server to delete, then updates the local list and the cart in
     * onComplete.
     */
    override fun deleteAddress(address: Address) {
        SpinnerInjector(activity).let { spinnerInjector ->
            spinnerInjector.showIfNotShown(SpinnerInjector.SpinnerType.DEFAULT_SPINNER_WHITE_BGR)

            fun onComplete() {
                val position = addresses.indexOf(address)
                // The index is -1 if a reload has already dropped this address, and then no
                // removal is sent to the adapter.
                if (position != -1) {
                    addresses.removeAt(position)
                    savedAddressesAdapter.notifyItemRemoved(position)
                }
                notifyChange()

                // Clears the cart's address when it is the deleted one, so the cart no longer
                // holds an address that was removed.
                if (cartManager.cart.address == address) {
                    cartManager.cart.address = null
                }

                spinnerInjector.hide(SpinnerInjector.SpinnerType.DEFAULT_SPINNER_WHITE_BGR)
            }

            userManager.deleteAddress(address,
                ::onComplete,
                { error ->
                    Logger.log {
                        level = Level.ERROR
                        message = "Deleting address failed"
                        throwable = error
                    }

                    // An address the server no longer knows counts as deleted
                    if (error is HttpException && error.code() == HTTP_NOT_FOUND) {
                        // A 404 response is handled exactly like a successful delete.
                        onComplete()
                    } else {
                        // Any other error only hides the spinner, so the list stays unchanged and
                        // the user sees no message.
                        spinnerInjector.hide(SpinnerInjector.SpinnerType.DEFAULT_SPINNER_WHITE_BGR)
                    }
                })
        }
    }

    override fun editAddress(address: Address) {
        activity.startActivityForResult(
            EditAddressActivity.newIntent(activity, address),
            REQUEST_CODE_MODIFY_ADDRESS
        )
    }

    /**
     * Always false, because this screen's adapter is built with selection turned off.
     */
    override fun isSelected(address: Address): Boolean = false

    override fun selectAddress(address: Address) {
        // Not needed
    }
}
