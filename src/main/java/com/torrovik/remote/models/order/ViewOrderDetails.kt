/*
 * Parcelable details for showing an order, in guest and registered variants that share uuid, name,
 * email and shop; only the registered variant adds an SSO connection and a reward count.
 */
package com.torrovik.remote.models.order

import android.os.Parcelable
import com.torrovik.feature.authentication.domain.providers.SSOConnection
import kotlinx.parcelize.Parcelize

sealed class ViewOrderDetails : Parcelable {
    abstract val orderUuid: String
    abstract val firstName: String
    abstract val email: String
    abstract val shop: Shop?

    @Parcelize
    data class Guest(
        override val orderUuid: String,
        override val firstName: String,
        override val email: String,
        override val shop: Shop?
    ) : ViewOrderDetails()

    @Parcelize
    data class Registered(
        override val orderUuid: String,
        override val firstName: String,
        override val email: String,
        override val shop: Shop?,
        val connection: SSOConnection?,
        val rewardCount: Int
    ) : ViewOrderDetails()

    /**
     * Shop data is optional at every level: the shop itself may be null, and so may its name and
     * logo URL.
     */
    @Parcelize
    data class Shop(
        val name: String?,
        val logoUrl: String?
    ) : Parcelable
}
