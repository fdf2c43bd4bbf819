/*
 * Cart failures form a sealed hierarchy, so a when over CartException can be exhaustive; each case
 * passes its Throwable's message to ErrorMessage for StorefrontException.
 */
package com.torrovik.core.exceptions.cart

import com.torrovik.core.exceptions.ErrorMessage
import com.torrovik.core.exceptions.StorefrontException

sealed class CartException(throwable: Throwable) : StorefrontException(throwable, ErrorMessage(throwable.message)) {

    object OnlyOneCouponPerOrderException: CartException(Throwable("Only one per order, please."))

    /**
     * A null itemId still yields a message, rendered as id:null.
     */
    data class NoSuchCouponException(val itemId: Int?) : CartException(Throwable("Coupon with id:$itemId is not found."))

    data class NoSuchProductException(val productTypeId: Long) : CartException(Throwable("Product with type id:$productTypeId is not found."))
}
