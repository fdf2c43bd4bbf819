/*
 * Declares the Google Pay operations: a readiness check, starting a payment for a total, and
 * turning the activity result into a token. The factory hides which implementation is used.
 */
package com.torrovik.core.managers.googlepay

import android.app.Activity
import android.content.Intent
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.paymentprovider.manager.PaymentProviderManager
import io.reactivex.Single
import java.math.BigDecimal

interface GooglePayManager {

    fun canUseGooglePay(): Single<Boolean>
    suspend fun submitOrder(paymentProviderManager: PaymentProviderManager, total: BigDecimal)
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Single<String>

    companion object {
        // Each call builds a new SliceGooglePayManager tied to the given activity.
        fun getInstance(activity: Activity, dispatchersProvider: DispatchersProvider): GooglePayManager {
            return SliceGooglePayManager(activity, dispatchersProvider)
        }
    }
}
