/*
 * Drives the save/update call-to-action button. Setting mode picks the button label, and a click
 * turns the current mode into a save or modify action for an observer to carry out.
 * ctaButtonEnabled is a mediator whose sources are added elsewhere.
 */
package com.torrovik.storefront.delegates.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.viewmodels.address.entry.AddressEntryMode

class CTAButtonDelegate(
    private val application: StorefrontApplication
) {

    val ctaButtonText = MutableLiveData<String>()
    val ctaButtonEnabled = MediatorLiveData<Boolean>()
    private val mActions = MutableLiveData<Action>()

    val actions: LiveData<Action>
        get() = mActions

    /**
     * The label is set synchronously, before the field is stored; a null mode and Create both show
     * the save text.
     */
    var mode: AddressEntryMode? = null
        set(value) {
            ctaButtonText.value = when (value) {
                is AddressEntryMode.Modify ->
                    application.getString(R.string.update_address)
                else ->
                    application.getString(R.string.save_address)
            }
            field = value
        }

    fun onCTAButtonClick() {
        when (mode) {
            is AddressEntryMode.Create ->
                mActions.postValue(Action.PerformSaveAddress)
            is AddressEntryMode.Modify ->
                mActions.postValue(Action.PerformModifyAddress)
            // With no mode set, a click does nothing.
            null -> Unit
        }
    }

    sealed class Action {
        object PerformSaveAddress : Action()
        object PerformModifyAddress : Action()
    }

}
