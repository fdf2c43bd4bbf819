/*
 * Lists the delivery methods, with Unknown keeping any unrecognised raw value.
 */
package com.torrovik.feature.shopmenuv2.domain.model

sealed class DeliveryMethod {
    data object Delivery : DeliveryMethod()
    data object Pickup : DeliveryMethod()
    data object Any : DeliveryMethod()
    data class Unknown(val raw: String) : DeliveryMethod()
}
