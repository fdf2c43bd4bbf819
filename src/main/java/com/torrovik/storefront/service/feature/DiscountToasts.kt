/*
 * Declares a stream of optional discount toast messages that a screen can observe and show.
 */
package com.torrovik.storefront.service.feature

import com.google.common.base.Optional
import com.torrovik.storefront.widget.ToastContent

import io.reactivex.Observable

interface DiscountToasts {

    fun getPromoDiscountMessage(): Observable<Optional<ToastContent.Message>>
}
