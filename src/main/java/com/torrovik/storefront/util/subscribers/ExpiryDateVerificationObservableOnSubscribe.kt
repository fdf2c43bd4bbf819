/*
 * Simulates card-verification failures for mock runs: each subscription emits one
 * CardVerificationException, chosen by the retry count given at construction. Counts 0 to 3 each
 * map to a trigger type and a localized message, and all use code 422. The source never emits an
 * item or completes.
 */
package com.torrovik.storefront.util.subscribers

import android.content.Context

import com.google.gson.Gson
import com.torrovik.core.exceptions.CardVerificationException
import com.torrovik.core.exceptions.ErrorMessage
import com.torrovik.remote.models.order.OrderResponse
import com.torrovik.storefront.R

import io.reactivex.ObservableEmitter

class ExpiryDateVerificationObservableOnSubscribe(
    application: Context,
    gson: Gson,
    private val numberOfRetries: Int
) : DefaultObservableOnSubscribe<OrderResponse>(application, gson) {

    override fun subscribe(emitter: ObservableEmitter<OrderResponse>) {
        try {
            when (numberOfRetries) {
                // Zero attempts left is reported as card deletion rather than as a verification
                // failure.
                0 -> {
                    emitter.onError(
                        CardVerificationException(
                            NoClassDefFoundError(),
                            CardVerificationException.TriggerType.CARD_DELETION_EXCEPTION,
                            ErrorMessage(context.getString(R.string.card_verification_card_deleted)),
                            422
                        )
                    )
                }
                1 -> {
                    emitter.onError(
                        CardVerificationException(
                            NoClassDefFoundError(),
                            CardVerificationException.TriggerType.CARD_VERIFICATION_EXCEPTION_ONE_LEFT,
                            ErrorMessage(context.getString(R.string.card_verification_network_response_1_attempt_remaining)),
                            422
                        )
                    )
                }
                // Example: numberOfRetries = 2 selects CARD_VERIFICATION_EXCEPTION_TWO_LEFT
                // together with the two-attempts-remaining string.
                2 -> {
                    emitter.onError(
                        CardVerificationException(
                            NoClassDefFoundError(),
                            CardVerificationException.TriggerType.CARD_VERIFICATION_EXCEPTION_TWO_LEFT,
                            ErrorMessage(context.getString(R.string.card_verification_network_response_2_attempts_remaining)),
                            422
                        )
                    )
                }
                3 -> {
                    emitter.onError(
                        CardVerificationException(
                            NoClassDefFoundError(),
                            CardVerificationException.TriggerType.CARD_VERIFICATION_EXCEPTION_THREE_LEFT,
                            ErrorMessage(context.getString(R.string.card_verification_network_response_3_attempts_remaining)),
                            422
                        )
                    )
                }
            }
        } catch (e: Exception) {
            // Reached if building the exception throws, for example when getString cannot find the
            // resource. The subscriber then gets a bare error with no message or trigger type.
            emitter.onError(NoClassDefFoundError())
        }
    }
}
