package com.torrovik.core.domain.models.shop

import com.torrovik.core.domain.models.Location

sealed interface Shop {
    val id: Int

    /**
     * uuid, location, the address parts and rating are optional and stay null where the source
     * doesn't carry them.
     */
    data class Details(
        override val id: Int,
        val name: String?,
        val logo: String?,
        val color: Int?,
        val uuid: String? = null,
        val location: Location? = null,
        val address: String? = null,
        val city: String? = null,
        val state: String? = null,
        val zipcode: String? = null,
        val rating: Double? = null,
    ) : Shop

    /**
     * Has no name, logo or color, so brandColor needs Details instead.
     */
    data class IdOnly(
        override val id: Int
    ) : Shop
}
