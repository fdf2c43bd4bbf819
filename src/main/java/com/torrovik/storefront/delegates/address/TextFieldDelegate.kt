/*
 * Contract shared by the address text fields: editable text, a derived error and a validity check.
 */
package com.torrovik.storefront.delegates.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

interface TextFieldDelegate {

    val text: MutableLiveData<String?>

    val error: LiveData<String?>

    fun isValid(): Boolean
}
