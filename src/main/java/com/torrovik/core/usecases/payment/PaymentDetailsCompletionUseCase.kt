/*
 * Declares a suspending check of whether payment details are complete for a shop.
 */
package com.torrovik.core.usecases.payment

import androidx.activity.ComponentActivity
import com.torrovik.remote.models.shop.Shop

interface PaymentDetailsCompletionUseCase {
    suspend fun isPaymentDetailComplete(activity: ComponentActivity, shop: Shop): Boolean
}
