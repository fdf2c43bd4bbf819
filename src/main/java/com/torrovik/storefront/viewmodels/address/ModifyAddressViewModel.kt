/*
 * Edits or removes one saved address. It reads that address from the launching Bundle and turns
 * address-entry and address-search callbacks into Action events on a LiveData. It runs update or
 * delete use cases through RxJava and reports a spinner, success or error as further actions.
 * setIntentExtras has to succeed before the other handlers run, because originalAddress and
 * screenName are lateinit and the requests and most callbacks read them. Each subscription joins
 * disposableContainer, and onStop resets the action stream to None.
 */
package com.torrovik.storefront.viewmodels.address

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.remote.models.address.Address
import com.torrovik.storefront.usecases.address.ChangeSelectedAddressUseCase
import com.torrovik.storefront.usecases.address.DeleteAddressUseCase
import com.torrovik.storefront.usecases.address.UpdateAndSelectAddressUseCase
import com.torrovik.storefront.util.extension.disposedBy
import com.torrovik.storefront.util.logger.Level
import com.torrovik.storefront.util.logger.Log
import com.torrovik.storefront.util.logger.Logger
import com.torrovik.storefront.view.dialog.ConfirmCancelDialogFragment
import com.torrovik.storefront.viewmodels.address.entry.AddressAction
import com.torrovik.storefront.viewmodels.address.entry.AddressEntryActionHandler
import com.torrovik.storefront.viewmodels.address.search.EnterAddressSearchActionHandler
import com.torrovik.storefront.viewmodels.dialog.ConfirmCancelDialogViewModel
import com.torrovik.storefront.viewmodels.general.BaseViewModel
import com.torrovik.storefront.viewmodels.general.GeneralViewModelFactory
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

class ModifyAddressViewModel(
    private val application: StorefrontApplication,
    private val updateAndSelectAddressUseCase: UpdateAndSelectAddressUseCase,
    private val deleteAddressUseCase: DeleteAddressUseCase,
    private val changeSelectedAddressUseCase: ChangeSelectedAddressUseCase
) : BaseViewModel(application), AddressEntryActionHandler, EnterAddressSearchActionHandler {

    companion object {
        /**
         * The lambda given to GeneralViewModelFactory builds a fresh view model each time it runs,
         * wiring in the use case instances obtained from the application.
         */
        fun viewModelFactory(application: StorefrontApplication): GeneralViewModelFactory<ModifyAddressViewModel> {
            return GeneralViewModelFactory {
                ModifyAddressViewModel(
                    application,
                    UpdateAndSelectAddressUseCase.getInstance(application),
                    DeleteAddressUseCase.getInstance(application),
                    ChangeSelectedAddressUseCase.getInstance(application)
                )
            }
        }
    }

    /**
     * Events the screen reacts to. None is the neutral value written in onStop so no real event
     * lingers.
     */
    sealed class Action {
        object None : Action()
        data class AddressUpdated(val address: Address) : Action()
        object AddressDeleted : Action()
        data class OnAddressSelected(val address: Address) : Action()
        data class OnAddManualAddressClicked(val addressLabelName: String?) : Action()
        object StreetAddressSelected : Action()
        object CancelFlow : Action()
        /**
         * Carries both the dialog text and the listener that reacts to its buttons, so the screen
         * can show the dialog without knowing what confirming does.
         */
        data class DisplayConfirmationDialog(
            val dialogData: ConfirmCancelDialogViewModel.DialogData,
            val listenerDialog: ConfirmCancelDialogFragment.OnConfirmCancelDialogClickListener
        ) : Action()
        object ShowLoadingSpinner : Action()
        data class AddressRequestError(val errorMessage: String) : Action()
    }

    /**
     * Read-only view of mActions for observers; only this class posts to it.
     */
    val actions: LiveData<Action>
        get() = mActions

    /**
     * Assigned only in setIntentExtras when the Bundle holds an address. Reading it before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var originalAddress: Address
    lateinit var screenName: String

    private val userManager
        get() = application.userManager

    private val mActions = MutableLiveData<Action>()

    override fun setIntentExtras(intentExtras: Bundle) {
        super.setIntentExtras(intentExtras)

        // When the parcel is absent, neither lateinit field is set and CancelFlow is posted
        // instead. A later handler reading originalAddress would then throw.
        val address = intentExtras.getParcelable<Address?>("extra_address_parcel")

        if (address != null) {
            originalAddress = address
            // A missing screen name becomes an empty string rather than null.
            screenName = intentExtras.getString("extra_screen_name").orEmpty()
        } else {
            mActions.postValue(Action.CancelFlow)
        }
    }

    override fun onStop() {
        super.onStop()

        // Reset the action so a stale one is not re-delivered when observers become active again
        mActions.value = Action.None
    }

    /**
     * Only UpdateRequest and RemoveRequest do anything; any other AddressAction falls to the empty
     * else branch. The lambda parameter named address is the action itself.
     */
    override val onAddressActionPerformed: (action: AddressAction) -> Unit = { address ->
        when (address) {
            is AddressAction.UpdateRequest -> updateAddress(address.address, address.deliveryOptions)
            is AddressAction.RemoveRequest -> mActions.postValue(
                Action.DisplayConfirmationDialog(
                    ConfirmCancelDialogViewModel.DialogData(
                        application.getString(R.string.title_remove_address),
                        application.getString(R.string.message_remove_address),
                        application.getString(R.string.yes_remove_address),
                        application.getString(R.string.no_remove_address)
                    ),
                    object : ConfirmCancelDialogFragment.OnConfirmCancelDialogClickListener {
                        // Deletion starts only from the dialog's confirm button. Cancel leaves
                        // everything unchanged.
                        override fun onClickConfirm() {
                            deleteAddress()
                        }

                        override fun onClickCancel() {
                            // Nothing to do on cancel
                        }
                    }
                )
            )
            else -> {}
        }
    }

    override val onStreetAddressClicked: () -> Unit = {
        mActions.postValue(Action.StreetAddressSelected)
    }

    /**
     * Mutates the passed Address in place, overwriting its name with the original's before posting
     * it. The caller's object therefore also sees the changed name.
     */
    override val onAddressSelected: (address: Address) -> Unit = { address ->
        // Don't allow users to change the name of their address when changing the street
        address.name = originalAddress.name
        mActions.postValue(Action.OnAddressSelected(address))
    }

    /**
     * Passes the original name along, which may be null, so a manually entered address can keep
     * it.
     */
    override val onAddManualAddressClicked: () -> Unit = {
        mActions.postValue(Action.OnAddManualAddressClicked(originalAddress.name))
    }

    /**
     * Posts ShowLoadingSpinner when subscribed, then either AddressDeleted or AddressRequestError
     * with a localized message. The error is logged only when Logger has writers.
     */
    fun deleteAddress() {
        val disposable = deleteAddressUseCase.invoke(DeleteAddressUseCase.Params(originalAddress, screenName))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { mActions.postValue(Action.ShowLoadingSpinner) }
            .subscribe(
                {
                    mActions.postValue(Action.AddressDeleted)
                },
                { error ->
                    if (Logger.isWritersAvailable) {
                        val log = Log()
                        log.level = Level.ERROR
                        log.message = "Failed to delete address"
                        log.throwable = error
                        Logger.write(log)
                    }
                    mActions.postValue(Action.AddressRequestError(application.getString(R.string.error_delete_address)))
                }
            )
        // Adding the subscription to disposableContainer ties its lifetime to the view model's
        // disposable container.
        disposable.disposedBy(disposableContainer)
    }

    private fun updateAddress(address: Address, deliveryOptions: String?) {
        // Copies the original id onto the edited address, so the request carries the id of the
        // address being modified.
        address.id = originalAddress.id

        // Logged-in users update and select the address; otherwise only the selected address is changed.
        val updateSingle: Single<Address> = if (userManager.isLoggedIn()) {
            updateAndSelectAddressUseCase.invoke(
                UpdateAndSelectAddressUseCase.Params(address, screenName, deliveryOptions)
            )
        } else {
            changeSelectedAddressUseCase.invoke(address, screenName)
        }

        // Same event sequence as deleteAddress: spinner on subscribe, then AddressUpdated with the
        // address returned by the use case, or an update error message.
        val disposable = updateSingle.observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { mActions.postValue(Action.ShowLoadingSpinner) }
            .subscribe(
                { updatedAddress ->
                    mActions.postValue(Action.AddressUpdated(updatedAddress))
                },
                { error ->
                    if (Logger.isWritersAvailable) {
                        val log = Log()
                        log.level = Level.ERROR
                        log.message = "Failed to update address"
                        log.throwable = error
                        Logger.write(log)
                    }
                    mActions.postValue(Action.AddressRequestError(application.getString(R.string.error_update_address)))
                }
            )
        // Like the delete subscription, this one is added to disposableContainer.
        disposable.disposedBy(disposableContainer)
    }
}
