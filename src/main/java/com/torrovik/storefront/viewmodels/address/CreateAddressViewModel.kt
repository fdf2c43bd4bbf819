/*
 * Turns callbacks from address search and manual address entry into one stream of actions that an
 * observing screen reacts to. Each handler lambda posts an Action to a private MutableLiveData,
 * which is exposed read-only as actions. setIntentExtras must run before screenName is read.
 * onStop resets the stream to None, so a late observer does not get a stale action again.
 */
package com.torrovik.storefront.viewmodels.address

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.torrovik.storefront.StorefrontApplication
import com.torrovik.remote.models.address.Address
import com.torrovik.storefront.viewmodels.address.entry.AddressAction
import com.torrovik.storefront.viewmodels.address.entry.AddressEntryActionHandler
import com.torrovik.storefront.viewmodels.address.search.EnterAddressSearchActionHandler
import com.torrovik.storefront.viewmodels.general.BaseViewModel
import com.torrovik.storefront.viewmodels.general.GeneralViewModelFactory

class CreateAddressViewModel (application: StorefrontApplication) : BaseViewModel(application), EnterAddressSearchActionHandler, AddressEntryActionHandler {
    sealed class Action {
        object None : Action()
        data class OnAddressSelected(
            val address: Address,
        ) : Action()
        object OnAddManualAddressClicked : Action()
        data class AddressSaved(
            val address: Address
        ) : Action()
        object StreetAddressSelected : Action()
    }

    private val mActions = MutableLiveData<Action>()
    val actions: LiveData<Action> = mActions

    lateinit var screenName: String

    /**
     * postValue may be called from any thread, but if several values are posted before the main
     * thread runs, only the last one is delivered.
     */
    override val onAddressSelected: (Address) -> Unit = { address ->
        mActions.postValue(Action.OnAddressSelected(address))
    }

    override val onAddManualAddressClicked: () -> Unit = {
        mActions.postValue(Action.OnAddManualAddressClicked)
    }

    /**
     * Only saved addresses are forwarded; every other AddressAction is ignored.
     */
    override val onAddressActionPerformed: (AddressAction) -> Unit = {
        if(it is AddressAction.AddressSaved) {
            mActions.postValue(Action.AddressSaved(it.address))
        }
    }

    override val onStreetAddressClicked: () -> Unit = {
        mActions.postValue(Action.StreetAddressSelected)
    }

    override fun setIntentExtras(intentExtras: Bundle) {
        super.setIntentExtras(intentExtras)
        // Falls back to an empty string when the extra is absent, so screenName is always set once
        // this runs.
        screenName = intentExtras.getString("extra_screen_name", "")
    }

    override fun onStop() {
        // Sets the value directly rather than posting it, so this must run on the main thread.
        mActions.value = Action.None
        super.onStop()
    }

    companion object {
        fun viewModelFactory(application: StorefrontApplication) = GeneralViewModelFactory {
            CreateAddressViewModel(
                application
            )
        }
    }
}
