/*
 * Holds the city text field, which is valid only when non-empty; error maps each text change to
 * null or the city error message.
 */
package com.torrovik.storefront.delegates.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication

class CityDelegate(application: StorefrontApplication) : TextFieldDelegate {

    override val text: MutableLiveData<String?> = MutableLiveData()
    /**
     * The error is worked out again only when text emits, so it has no value until the text is
     * first set.
     */
    override val error: LiveData<String?> = text.map {
        when {
            isValid() -> null
            else -> application.getString(R.string.error_city)
        }
    }

    override fun isValid(): Boolean = text.value.isNullOrEmpty().not()
}
