/*
 * Holds the state field's text; error emits the state error string while the text is null or
 * empty, otherwise null.
 */
package com.torrovik.storefront.delegates.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication

class StateDelegate(application: StorefrontApplication) : TextFieldDelegate {

    override val text = MutableLiveData<String?>()

    /**
     * Re-evaluated on each text change, and only while error is observed.
     */
    override val error: LiveData<String?> = text.map {
        return@map when {
            !isValid() -> application.getString(R.string.error_state)
            else -> null
        }
    }

    override fun isValid(): Boolean {
        val state = text.value
        return !(state == null || state.isEmpty())
    }
}
