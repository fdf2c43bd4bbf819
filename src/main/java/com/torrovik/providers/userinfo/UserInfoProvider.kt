/*
 * Declares the contract for reading the current user, their login state and their credit payment
 * methods, with results exposed as RxJava streams.
 */
package com.torrovik.providers.userinfo

import com.torrovik.core.utils.optional.Optional
import com.torrovik.remote.models.payment.CreditPaymentMethod
import com.torrovik.remote.models.user.User

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

interface UserInfoProvider {
    /**
     * Returns an untyped Observable, so callers must know the emitted element type;
     * forceSelectCurrentMethod defaults to false.
     */
    fun getCreditPaymentMethods(
        currentPaymentMethod: CreditPaymentMethod?,
        cachedOnly: Boolean,
        forceSelectCurrentMethod: Boolean = false,
    ): Observable<*>

    fun getUser(): Single<Optional<User>>

    val userPublisher: Flowable<Optional<User>>

    fun isLoggedIn(): Boolean

    fun clearLastPaymentMethodPreferencesIfMatch(paymentMethodId: String)
}
