/*
 * Holds the zip code text; error emits the zip code error string unless the text is exactly five
 * digits.
 */
package com.torrovik.storefront.delegates.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication

class ZipCodeDelegate(application: StorefrontApplication) : TextFieldDelegate {

    override val text = MutableLiveData<String?>()

    override val error: LiveData<String?> = text.map {
        return@map when {
            !isValid() -> application.getString(R.string.error_zipcode)
            else -> null
        }
    }

    override fun isValid(): Boolean {
        val regex = Regex("\\d{5}")
        val zipCode = text.value
        // matches needs the whole string, so "12345" passes while "1234" and "12345-6789" fail;
        // null is checked as "" and fails.
        return regex.matches(zipCode ?: "")
    }
}
