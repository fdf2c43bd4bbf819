/*
 * Decides whether to show a voided-credits loyalty message by comparing an incoming summary with
 * the summary cached in local storage, and publishes the decision on a subject that starts at
 * false. Callers observe isVoidedCreditMessageShouldBeShown, pass summaries to
 * updateVoidedCreditsMessageVisibilityState, and call onStop to end the cache subscription. Once
 * shown, the message stays shown until hideAlerts or clearUp resets the state. clearUp also resets
 * the cache.
 */
package com.torrovik.storefront.service.feature

import com.torrovik.storefront.StorefrontApplication
import com.torrovik.remote.models.loyalty.LoyaltySummary
import com.torrovik.storefront.storage.LocalStorage
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.subjects.BehaviorSubject

interface LoyaltyMessagesController {

    fun hideAlerts()

    fun clearUp()

    fun isVoidedCreditMessageShouldBeShown(): Observable<Boolean>

    fun updateVoidedCreditsMessageVisibilityState(inputSummary: LoyaltySummary)

    var disposable: Disposable

    fun onStop()

    private sealed class MessageState {
        object Shown : MessageState()
        object Hidden : MessageState()
    }

    class LoyaltyMessagesControllerImpl(private val application: StorefrontApplication) : LoyaltyMessagesController {
        override var disposable: Disposable = Disposables.disposed()
        /**
         * Latches to Shown after a positive check, so later cache emissions re-emit true without
         * comparing again.
         */
        private var voidedCreditMessageState: MessageState = MessageState.Hidden
        /**
         * Replays its latest value to each new subscriber.
         */
        private val mIsVoidedCreditMessageShouldBeShown = BehaviorSubject.createDefault(false)

        /**
         * Read through the application on every access rather than held.
         */
        private val localStorage: LocalStorage
            get() = application.localStorage

        override fun hideAlerts() {
            mIsVoidedCreditMessageShouldBeShown.onNext(false)
            voidedCreditMessageState = MessageState.Hidden
        }

        override fun clearUp() {
            hideAlerts()
            localStorage.setDefaultLoyaltySummaryCache()
        }

        override fun onStop() {
            disposable.dispose()
        }

        override fun isVoidedCreditMessageShouldBeShown(): Observable<Boolean> = mIsVoidedCreditMessageShouldBeShown

        override fun updateVoidedCreditsMessageVisibilityState(inputSummary: LoyaltySummary) {
            // The check reruns on every cache emission until onStop or the next update disposes this subscription.
            disposable.dispose()
            disposable = localStorage.loyaltySummaryCache.subscribe { cachedSummary ->
                when (voidedCreditMessageState) {
                    // The Boolean result is ignored here because the helper publishes it itself.
                    MessageState.Hidden -> isVoidedCreditMessageShouldBeShown(inputSummary, cachedSummary)
                    MessageState.Shown -> mIsVoidedCreditMessageShouldBeShown.onNext(true)
                }
            }
        }

        /**
         * The message is shown in two cases. In the first, the summary has unverified voided
         * credits while the cache still holds the default summary. In the second, the summary is
         * not the default and counts more voided credits than the cache, for example 3 against a
         * cached 1. Otherwise false is published and the state is left unchanged.
         */
        private fun isVoidedCreditMessageShouldBeShown(summary: LoyaltySummary, cachedSummary: LoyaltySummary): Boolean {
            val notVoidedCreditsNotCached = with(summary) {
                hasNotVerifiedVoidedCredits && cachedSummary == LoyaltySummary.createDefault()
            }
            val newVoidedCreditsCalculated = with(summary) {
                voidedCreditsCount > cachedSummary.voidedCreditsCount && this != LoyaltySummary.createDefault()
            }
            val result = notVoidedCreditsNotCached || newVoidedCreditsCalculated
            if (result) voidedCreditMessageState = MessageState.Shown
            mIsVoidedCreditMessageShouldBeShown.onNext(result)
            return result
        }
    }

    companion object {
        private var sInstance: LoyaltyMessagesController? = null

        fun getInstance(application: StorefrontApplication): LoyaltyMessagesController {
            // Returns the stored instance if set; otherwise it builds one bound to the given
            // application and stores it.
            return sInstance ?: synchronized(this) {
                LoyaltyMessagesControllerImpl(application).also {
                    sInstance = it
                }
            }
        }
    }
}
