/*
 * Holds one loading-spinner message as LiveData. setMessage posts a randomly chosen string from
 * the array, and an empty array leaves the current value unchanged.
 */
package com.torrovik.storefront.viewmodels

import androidx.lifecycle.MutableLiveData

import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.viewmodels.general.BaseViewModel

import kotlin.random.Random

class RotatingMessagesLoadingSpinnerViewModel(application: StorefrontApplication) :
    BaseViewModel(application) {

    val message = MutableLiveData<String>()

    fun setMessage(messages: Array<String>) {
        if (messages.isNotEmpty())
            message.postValue(messages[Random.nextInt(messages.size)])
    }
}
