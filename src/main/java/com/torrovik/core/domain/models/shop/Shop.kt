package com.torrovik.core.domain.models.shop

sealed interface Shop {
    val id: Int

    data class Details(
        override val id: Int,
        val name: String?,
        val logo: String?,
        val color: Int?,
    ) : Shop

    /**
     * Has no name, logo or color, so brandColor needs Details instead.
     */
    data class IdOnly(
        override val id: Int
    ) : Shop
}
