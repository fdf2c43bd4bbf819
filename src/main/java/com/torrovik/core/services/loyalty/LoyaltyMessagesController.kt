/*
 * Decides whether a voided-credit message should show, and publishes that decision through a
 * subject that starts at false. The update method compares a fresh summary against the locally
 * cached one. Once the message has been shown, later updates keep emitting true until hideAlerts
 * or clearUp reset the state. onStop disposes the current cache subscription.
 */
package com.torrovik.core.services.loyalty

import com.torrovik.core.util.extensions.hasNotVerifiedVoidedCredits
import com.torrovik.core.util.extensions.voidedCreditsCount
import com.torrovik.remote.models.loyalty.LoyaltySummary
import com.torrovik.storage.local.preferences.LocalStorage
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.subjects.BehaviorSubject

interface LoyaltyMessagesController {

    fun hideAlerts()

    fun clearUp()

    fun onStop()

    fun isVoidedCreditMessageShouldBeShown(): Observable<Boolean>

    fun updateVoidedCreditsMessageVisibilityState(inputSummary: LoyaltySummary)

    var disposable: Disposable

    class LoyaltyMessagesControllerImpl(
        private val localStorage: LocalStorage
    ) : LoyaltyMessagesController {

        /**
         * Starts as an already-disposed handle, so dispose calls before the first update do
         * nothing.
         */
        override var disposable = Disposables.disposed()!!
        /**
         * Set to Shown only by the private comparison and back to Hidden only by hideAlerts; while
         * Shown, updates skip the comparison.
         */
        private var voidedCreditMessageState: MessageState = MessageState.Hidden

        /**
         * Late subscribers get the latest value at once, which is false until a comparison emits
         * true.
         */
        private val mIsVoidedCreditMessageShouldBeShown: BehaviorSubject<Boolean> =
            BehaviorSubject.createDefault(false)

        override fun hideAlerts() {
            mIsVoidedCreditMessageShouldBeShown.onNext(false)
            voidedCreditMessageState = MessageState.Hidden
        }

        override fun clearUp() {
            hideAlerts()
            // After this reset, the next comparison measures against the default cached summary.
            localStorage.setDefaultLoyaltySummaryCache()
        }

        override fun onStop() {
            disposable.dispose()
        }

        override fun isVoidedCreditMessageShouldBeShown(): Observable<Boolean> =
            mIsVoidedCreditMessageShouldBeShown

        override fun updateVoidedCreditsMessageVisibilityState(inputSummary: LoyaltySummary) {
            // Each call disposes and replaces the stored subscription, which onStop disposes.
            disposable.dispose()
            // The cached summary is the baseline; in Shown state it is ignored and true is
            // re-emitted.
            disposable = localStorage.getLoyaltySummaryCache()
            .subscribe { cachedSummary ->
                if (voidedCreditMessageState == MessageState.Hidden) {
                    isVoidedCreditMessageShouldBeShown(inputSummary, cachedSummary)
                } else if (voidedCreditMessageState == MessageState.Shown) {
                    mIsVoidedCreditMessageShouldBeShown.onNext(true)
                }
            }
        }

        // Shows the message when new unverified voided credits appeared since the cached summary
        private fun isVoidedCreditMessageShouldBeShown(
            summary: LoyaltySummary,
            summary1: LoyaltySummary
        ): Boolean {
            // Example: incoming count 3, cached 2, with unverified voided credits, gives true;
            // equal counts give false.
            val shouldBeShown = summary.voidedCreditsCount > summary1.voidedCreditsCount
                    && summary.hasNotVerifiedVoidedCredits
            // A false result never returns the state to Hidden.
            if (shouldBeShown) {
                voidedCreditMessageState = MessageState.Shown
            }
            mIsVoidedCreditMessageShouldBeShown.onNext(shouldBeShown)
            return shouldBeShown
        }
    }

    sealed class MessageState {
        object Shown : MessageState()
        object Hidden : MessageState()
    }

    companion object {
        fun getNewInstance(localStorage: LocalStorage): LoyaltyMessagesController = LoyaltyMessagesControllerImpl(
            localStorage = localStorage
        )
    }
}
