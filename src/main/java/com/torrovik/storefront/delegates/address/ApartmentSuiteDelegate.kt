package com.torrovik.storefront.delegates.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class ApartmentSuiteDelegate : TextFieldDelegate {

    override val text: MutableLiveData<String?> = MutableLiveData()
    /**
     * Never set, so this optional field never shows an error.
     */
    override val error: LiveData<String?> = MutableLiveData()

    fun setApartmentSuite(apartmentSuite: String?) {
        // postValue applies the text later on the main thread, not immediately.
        text.postValue(apartmentSuite)
    }

    override fun isValid(): Boolean {
        // Apartment/suite is always valid, even empty. It is an optional field.
        return true
    }
}
