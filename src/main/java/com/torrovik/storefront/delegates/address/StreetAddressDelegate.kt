/*
 * Holds the street-address text and its validation, and gates clicks on it. A click posts
 * StreetAddressSelected only after setAddressAndEnableClick has enabled clicking.
 */
package com.torrovik.storefront.delegates.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.util.extension.default_

class StreetAddressDelegate(application: StorefrontApplication) : TextFieldDelegate {

    override val text = MutableLiveData<String?>()

    override val error: LiveData<String?> = text.map {
        return@map when {
            !isValid() -> application.getString(R.string.error_address)
            else -> null
        }
    }

    private val mActions = MutableLiveData<Action?>()

    val actions: LiveData<Action?>
        get() = mActions

    /**
     * False until an address is supplied, so earlier clicks are ignored.
     */
    val isClickable: MutableLiveData<Boolean> = MutableLiveData<Boolean>().default_(false)

    override fun isValid(): Boolean {
        val streetAddress = text.value
        return !(streetAddress == null || streetAddress.isEmpty())
    }

    /**
     * Both posts land on the main thread later, so isClickable.value may still be false right
     * after this call.
     */
    fun setAddressAndEnableClick(address: String) {
        text.postValue(address)
        isClickable.postValue(true)
    }

    fun onClick() {
        // A null value counts as not clickable.
        if (isClickable.value != true) return
        mActions.postValue(Action.StreetAddressSelected)
    }

    sealed class Action {
        object StreetAddressSelected : Action()
    }
}
