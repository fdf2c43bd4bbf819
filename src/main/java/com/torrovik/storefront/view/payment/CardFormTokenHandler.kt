/*
 * Turns the entered card details into a CardToken, delivered as an RxJava Single.
 */
package com.torrovik.storefront.view.payment

import io.reactivex.Single

interface CardFormTokenHandler {
    fun createToken(): Single<CardToken>
}
