/*
 * Decides which loyalty reward popup to show, either the free enrollment credit popup or the first
 * reward popup, and keeps each popup's state in local storage. updateLoyaltyModalsStateAtStorage
 * marks popups READY or DISMISSED from a LoyaltySummary. updateModalSubject then reads the stored
 * states, giving the free enrollment popup priority, builds the dialog content and pushes it into
 * a BehaviorSubject. getLoyaltyModal replays that subject two seconds late, and
 * updateLoyaltyModalState records what the user did. clearUp ends the current subject, so callers
 * must call getLoyaltyModal again to keep receiving popups.
 */
package com.torrovik.core.services.loyalty

import android.content.res.Resources
import com.google.common.base.Optional
import com.torrovik.core.R
import com.torrovik.core.modals.DialogData
import com.torrovik.core.modals.RewardsPopupModalData
import com.torrovik.core.modals.RewardsPopupModalData.ModalState
import com.torrovik.core.modals.RewardsPopupModalData.ModalState.DISMISSED
import com.torrovik.core.modals.RewardsPopupModalData.ModalState.READY
import com.torrovik.core.modals.RewardsPopupModalData.ModalState.SHOWN
import com.torrovik.core.modals.RewardsPopupModalData.RewardsModalType
import com.torrovik.core.modals.RewardsPopupModalData.RewardsModalType.FREE_ENROLLMENT_CREDIT
import com.torrovik.core.modals.RewardsPopupModalData.RewardsModalType.LOYALTY_FIRST_REWARD
import com.torrovik.core.util.extensions.userVisibleCreditsCount
import com.torrovik.core.utils.extensions.withoutFractionalPart
import com.torrovik.remote.models.datetime.TimeStampedEntry
import com.torrovik.remote.models.loyalty.CreditDetail
import com.torrovik.remote.models.loyalty.LoyaltySummary
import com.torrovik.storage.local.preferences.LocalStorage
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Animation asset shared by both popup types built in createModalData.
 */
private const val MULTIPLE_STARS_POP_ASSET_PATH = "animations/multiple-stars-pop.json"

interface LoyaltyModalsController {
    fun updateLoyaltyModalsStateAtStorage(summary: LoyaltySummary): Single<Boolean>
    fun updateModalSubject(): Single<Optional<RewardsModalType>>
    fun getLoyaltyModal(): Observable<Optional<RewardsPopupModalData>>
    fun updateLoyaltyModalState(rewardsModalType: RewardsModalType, modalState: ModalState)
    fun clearUp()

    companion object {
        // Hides the implementation type; callers get the interface bound to the given login check,
        // storage and service.
        fun getNewInstance(
            resources: Resources,
            isLoggedIn: () -> Boolean,
            localStorage: LocalStorage,
            loyaltyService: LoyaltyService
        ): LoyaltyModalsController = LoyaltyModalsControllerImpl(resources, isLoggedIn, localStorage, loyaltyService)
    }

    class LoyaltyModalsControllerImpl(
        private val resources: Resources,
        private val isLoggedIn: () -> Boolean,
        private val localStorage: LocalStorage,
        private val loyaltyService: LoyaltyService
    ) : LoyaltyModalsController {

        /**
         * Computed once at construction. When minCreditsForPizzaPoint is null the free enrollment
         * popup gets an empty body text instead of the formatted one.
         */
        private val bodyDescription: String =
            loyaltyService.minCreditsForPizzaPoint?.let {
                resources.getString(
                    R.string.free_first_credit_modal_body,
                    loyaltyService.requiredRewardPoints,
                    it.withoutFractionalPart()
                )
            } ?: ""

        /**
         * A var because clearUp replaces it. A new subscriber gets the latest popup value at once.
         */
        var loyaltyModalsSubject: BehaviorSubject<Optional<RewardsPopupModalData>> =
            BehaviorSubject.create()

        /**
         * Held as replaceable lambdas. By default they delegate to isModalReady for their type.
         */
        var isFreeEnrolmentModalReady: () -> Single<Optional<RewardsPopupModalData>> =
            { isModalReady(FREE_ENROLLMENT_CREDIT) }

        var isFirstRewardModalReady: () -> Single<Optional<RewardsPopupModalData>> =
            { isModalReady(LOYALTY_FIRST_REWARD) }

        override fun updateLoyaltyModalsStateAtStorage(summary: LoyaltySummary): Single<Boolean> {
            // Logged-out users always get false and storage is not touched.
            return Single.create { emitter ->
                if (isLoggedIn())
                    try {
                        // Both steps block on storage inside create. Because of the short-circuit
                        // OR, when the free enrollment step reports an update, the first reward
                        // step is skipped until a later call.
                        var hasUpdatedModalsState = prepareFreeEnrolmentModalState(summary).blockingGet()
                        hasUpdatedModalsState = hasUpdatedModalsState || prepareFirstRewardModalState(summary).blockingGet()
                        emitter.onSuccess(hasUpdatedModalsState)
                    } catch (error: Throwable) {
                        // Any storage failure from either step reaches the subscriber as an error,
                        // not as false.
                        emitter.onError(error)
                    }
                else
                    emitter.onSuccess(false)
            }
        }

        private fun prepareFreeEnrolmentModalState(summary: LoyaltySummary) =
            localStorage.getRewardsModalInfo(FREE_ENROLLMENT_CREDIT).flatMap { freeEnrolmentCreditInfo ->
                var isInfoModalStateUpdated = false
                // Nothing is written unless the summary holds a credit whose reason is free
                // enrollment.
                summary.credits?.firstOrNull { it.creditedReason == CreditDetail.CreditedReason.FREE_ENROLLMENT_CREDIT }?.let {
                    // The default timestamp means no state was ever stored for this popup, so a
                    // decision is made only the first time.
                    if (freeEnrolmentCreditInfo.updatedAtTimeStamp == TimeStampedEntry.DEFAULT_TIMESTAMP) {
                        // The popup is offered only when that credit is the single user-visible
                        // one. With two or more credits it is written as DISMISSED, and false is
                        // returned.
                        if (summary.userVisibleCreditsCount == 1) {
                            localStorage.updateRewardsModalInfo(FREE_ENROLLMENT_CREDIT, READY);
                            isInfoModalStateUpdated = true
                        } else
                            localStorage.updateRewardsModalInfo(FREE_ENROLLMENT_CREDIT, DISMISSED)
                    }
                }
                Single.just(isInfoModalStateUpdated)
            }

        private fun prepareFirstRewardModalState(summary: LoyaltySummary) =
            localStorage.getRewardsModalInfo(LOYALTY_FIRST_REWARD).flatMap { rewardModalInfo ->
                var isInfoModalStateUpdated = false
                // Marked READY only when no state was stored before and the summary carries a
                // reward.
                if (rewardModalInfo.updatedAtTimeStamp == TimeStampedEntry.DEFAULT_TIMESTAMP && summary.reward != null) {
                    localStorage.updateRewardsModalInfo(LOYALTY_FIRST_REWARD, READY);
                    isInfoModalStateUpdated = true
                }
                Single.just(isInfoModalStateUpdated)
            }

        /**
         * The first reward popup is looked up only when the free enrollment result is absent, so
         * at most one popup is published per call.
         */
        override fun updateModalSubject(): Single<Optional<RewardsModalType>> = isFreeEnrolmentModalReady().flatMap {
            if (!it.isPresent)
                isFirstRewardModalReady()
            else
                Single.just(it)
        }.doOnSuccess { optionalModalData ->
            setModalSubjectNextValue(optionalModalData)
        }.map { optionalFreeEnrollmentCreditModalData ->
            val optionalModalType = optionalFreeEnrollmentCreditModalData.orNull()?.rewardsModalType
            // Callers get only the type. The full dialog data goes to the subject in doOnSuccess,
            // and an absent result is pushed there too.
            Optional.fromNullable(optionalModalType)
        }

        fun createModalData(rewardsModalType: RewardsModalType): RewardsPopupModalData =
            when (rewardsModalType) {
                // The free enrollment dialog has a sub headline and uses the body built at
                // construction.
                FREE_ENROLLMENT_CREDIT -> DialogData(
                    resources.getString(R.string.free_first_credit_modal_headline),
                    resources.getString(R.string.free_first_credit_modal_sub_headline),
                    bodyDescription,
                    resources.getString(R.string.earn_a_free_pizza),
                    resources.getString(R.string.learn_more_about_slice_rewards),
                    R.drawable.ic_pizza_slice_yellow_background,
                    MULTIPLE_STARS_POP_ASSET_PATH
                ).run { RewardsPopupModalData(FREE_ENROLLMENT_CREDIT, this) }
                // The first reward dialog passes null for the sub headline.
                LOYALTY_FIRST_REWARD -> DialogData(
                    resources.getString(R.string.first_reward_modal_headline),
                    null,
                    resources.getString(R.string.first_reward_modal_body),
                    resources.getString(R.string.redeem_now),
                    resources.getString(R.string.redeem_later),
                    R.drawable.ic_pizza_pie_yellow_background,
                    MULTIPLE_STARS_POP_ASSET_PATH
                ).run { RewardsPopupModalData(LOYALTY_FIRST_REWARD, this) }
            }

        private fun isModalReady(type: RewardsModalType): Single<Optional<RewardsPopupModalData>> {
            return localStorage.getRewardsModalInfo(type)
                .map { modalStateData ->

                    val modalState = modalStateData.value.rewardsPopupModalState
                    // States other than READY and SHOWN give no popup and leave storage unchanged.
                    if (modalState != READY && modalState != SHOWN)
                        return@map Optional.absent<RewardsPopupModalData>()

                    // modals left waiting for more than an hour are dismissed
                    val calNow = Calendar.getInstance()
                    // Despite its name, this holds the milliseconds elapsed since the state was
                    // last stored.
                    val calModelCreation = calNow.timeInMillis - modalStateData.updatedAtTimeStamp
                    // convert truncates, so 119 minutes gives 1, which is not above 1, and the
                    // popup still shows. At 120 minutes diff is 2 and the popup is dismissed.
                    val diff = TimeUnit.HOURS.convert(calModelCreation, TimeUnit.MILLISECONDS)
                    if (diff > 1)
                        // An expired popup is written as DISMISSED and yields absent, the same as
                        // a state that is not ready.
                        localStorage.updateRewardsModalInfo(type, DISMISSED)
                    else {
                        val dialogPopupData = createModalData(type)
                        return@map Optional.fromNullable<RewardsPopupModalData>(dialogPopupData)
                    }
                    Optional.absent<RewardsPopupModalData>()
                }
        }

        /**
         * This relies on Optional equality, so pushing an equal value again does not re-notify
         * subscribers.
         */
        private fun setModalSubjectNextValue(optionalModalData: Optional<RewardsPopupModalData>) {
            if (loyaltyModalsSubject.value != optionalModalData)
                loyaltyModalsSubject.onNext(optionalModalData)
        }

        // delay Loyalty modal showing
        override fun getLoyaltyModal(): Observable<Optional<RewardsPopupModalData>> =
            loyaltyModalsSubject.delay(2, TimeUnit.SECONDS)

        /**
         * Every state is persisted, but only DISMISSED clears the published popup. SHOWN leaves it
         * in the subject.
         */
        override fun updateLoyaltyModalState(rewardsModalType: RewardsModalType, modalState: ModalState) {
            localStorage.updateRewardsModalInfo(rewardsModalType, modalState)
            if (modalState == DISMISSED)
                setModalSubjectNextValue(Optional.absent())
        }

        override fun clearUp() {
            // Completing the subject ends the streams returned by earlier getLoyaltyModal calls.
            // Those observers never see values from the new subject created next.
            loyaltyModalsSubject.onComplete()
            loyaltyModalsSubject = BehaviorSubject.create()
        }
    }
}
