/*
 * Callback that receives either the outside-pickup-zone result or an error message.
 */
package com.torrovik.providers.location

interface CheckOutsidePickupZoneListener {

    fun onSuccess(isOutsideZone: Boolean)

    fun onFailure(errorMessage: String)
}
