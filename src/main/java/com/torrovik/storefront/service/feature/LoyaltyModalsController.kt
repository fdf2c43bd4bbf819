/*
 * Decides which of two loyalty reward popups (free enrollment credit or first reward) should be
 * offered, keeps each popup's state in local storage, and publishes the chosen popup through a
 * replaying subject. A caller first runs updateLoyaltyModalsStateAtStorage to write READY or
 * DISMISSED states from a loyalty summary. updateModalSubject then reads those states back,
 * preferring the free enrollment popup, builds its dialog data and pushes it into the subject that
 * getLoyaltyModal exposes. updateLoyaltyModalState records what the user did, and clearUp ends the
 * current subject, so observers must subscribe again afterwards.
 */
package com.torrovik.storefront.service.feature

import androidx.annotation.VisibleForTesting
import com.google.common.base.Optional
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.managers.UserManager
import com.torrovik.storefront.models.CreditDetail
import com.torrovik.remote.models.loyalty.LoyaltySummary
import com.torrovik.storefront.models.RewardsPopupModalData
import com.torrovik.storefront.models.RewardsPopupModalData.ModalState
import com.torrovik.storefront.models.RewardsPopupModalData.RewardsModalType.FREE_ENROLLMENT_CREDIT
import com.torrovik.storefront.models.RewardsPopupModalData.RewardsModalType.LOYALTY_FIRST_REWARD
import com.torrovik.storefront.storage.LocalStorage
import com.torrovik.storefront.viewmodels.dialog.RewardsPopupDialogViewModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import java.util.Calendar
import java.util.concurrent.TimeUnit

interface LoyaltyModalsController {

    fun updateLoyaltyModalsStateAtStorage(summary: LoyaltySummary): Single<Boolean>

    fun updateLoyaltyModalState(rewardsModalType: RewardsPopupModalData.RewardsModalType, modalState: RewardsPopupModalData.ModalState)

    fun updateModalSubject(): Single<Optional<RewardsPopupModalData.RewardsModalType>>

    fun getLoyaltyModal(): Observable<Optional<RewardsPopupModalData>>

    fun clearUp()


    companion object {
        // Each call builds a separate instance with its own subject, so callers that must see the
        // same popup have to share the returned instance.
        fun getNewInstance(application: StorefrontApplication): LoyaltyModalsController {
            return LoyaltyModalsControllerImpl(application)
        }
    }

    class LoyaltyModalsControllerImpl(private val application: StorefrontApplication): LoyaltyModalsController {

        /**
         * Holds the last published popup or absent, replayed to every new subscriber; it is a var
         * so clearUp can swap in a fresh subject.
         */
        @VisibleForTesting
        var loyaltyModalsSubject: BehaviorSubject<Optional<RewardsPopupModalData>> = BehaviorSubject.create()

        /**
         * These getters read from the application on every access rather than caching a reference.
         */
        private val userManager: UserManager
            get() = application.userManager

        private val localStorage: LocalStorage
            get() = application.localStorage

        private val loyaltyService: LoyaltyService
            get() = application.loyaltyService

        /**
         * Runs on the subscribing thread and blocks on both storage reads. The first-reward state
         * is prepared only when the free enrollment popup was not set to READY, so at most one
         * popup is newly readied per call. A logged-out user gets false without storage being
         * touched, and an error from either read reaches onError.
         */
        override fun updateLoyaltyModalsStateAtStorage(summary: LoyaltySummary): Single<Boolean> {
            return Single.create { emitter ->
                if(userManager.isLoggedIn()) {
                    try {
                        val isFreeEnrolmentModalSet = prepareFreeEnrolmentModalState(summary).blockingGet()
                        emitter.onSuccess(
                            if (isFreeEnrolmentModalSet) true
                            else prepareFirstRewardModalState(summary).blockingGet())
                    } catch (throwable: Throwable) {
                        emitter.onError(throwable)
                    }
                } else {
                    emitter.onSuccess(false)
                }
            }
        }

        private fun prepareFreeEnrolmentModalState(summary: LoyaltySummary): Single<Boolean> {
            return localStorage.getRewardsModalInfo(FREE_ENROLLMENT_CREDIT).flatMap { freeEnrolmentCreditInfo ->
                var isModalStateSet = false
                val isFreeEnrolmentMissedCreditInSummary = (summary.credits?.find {
                    it.creditedReason == CreditDetail.CreditedReason.FREE_ENROLLMENT_CREDIT
                } != null)

                // A timestamp of -1 means storage has never recorded this popup, so a decision is
                // written only once. If the free enrollment credit is the only user-visible
                // credit, the popup becomes READY; with, say, three visible credits it is stored
                // as DISMISSED, returns false and is never offered later.
                if(isFreeEnrolmentMissedCreditInSummary && freeEnrolmentCreditInfo.updatedAtTimeStamp == -1L) {
                    if(summary.getUserVisibleCreditsCount() == 1) {
                        localStorage.updateRewardsModalInfo(FREE_ENROLLMENT_CREDIT, ModalState.READY)
                        isModalStateSet = true
                    } else {
                        localStorage.updateRewardsModalInfo(FREE_ENROLLMENT_CREDIT, ModalState.DISMISSED)
                    }
                }
                Single.just(isModalStateSet)
            }
        }

        private fun prepareFirstRewardModalState(summary: LoyaltySummary): Single<Boolean> {
            return localStorage.getRewardsModalInfo(LOYALTY_FIRST_REWARD).flatMap { rewardModalInfo ->
                var isModalStateSet = false
                // State is left untouched and false returned unless this popup was never recorded
                // and the summary carries a reward.
                if(rewardModalInfo.updatedAtTimeStamp == -1L && summary.reward != null) {
                    localStorage.updateRewardsModalInfo(LOYALTY_FIRST_REWARD, ModalState.READY)
                    isModalStateSet = true
                }
                Single.just(isModalStateSet)
            }
        }

        /**
         * The free enrollment popup wins when both are ready. The result is pushed into the
         * subject even when absent, which clears a previously published popup, and only the popup
         * type is returned to the caller.
         */
        override fun updateModalSubject(): Single<Optional<RewardsPopupModalData.RewardsModalType>> {
            return isFreeEnrolmentModalReady().flatMap { optionalFreeEnrollmentCreditModalData ->
                if(optionalFreeEnrollmentCreditModalData.isPresent) {
                    Single.just(optionalFreeEnrollmentCreditModalData)
                } else {
                    isFirstRewardModalReady()
                }
            }.doOnSuccess{ optionalModalData ->
                setModalSubjectNextValue(optionalModalData)
            }.map { optionalFreeEnrollmentCreditModalData ->
                Optional.fromNullable(optionalFreeEnrollmentCreditModalData.orNull()?.rewardsModalType)
            }
        }

        /**
         * Kept as replaceable lambdas so tests can substitute the readiness checks.
         */
        @VisibleForTesting
        var isFreeEnrolmentModalReady: () -> Single<Optional<RewardsPopupModalData>> = { isModalReady(FREE_ENROLLMENT_CREDIT) }

        @VisibleForTesting
        var isFirstRewardModalReady: () -> Single<Optional<RewardsPopupModalData>> = { isModalReady(LOYALTY_FIRST_REWARD) }

        @VisibleForTesting
        fun createModalData(rewardsModalType: RewardsPopupModalData.RewardsModalType): RewardsPopupModalData {
            return when(rewardsModalType) {
                FREE_ENROLLMENT_CREDIT -> {
                    RewardsPopupModalData(
                        FREE_ENROLLMENT_CREDIT, RewardsPopupDialogViewModel.DialogData(
                            title = application.getString(R.string.free_first_credit_modal_headline),
                            subTitle = application.getString(R.string.free_first_credit_modal_sub_headline),
                            body = application.getString(
                                R.string.free_first_credit_modal_body,
                                loyaltyService.getPointsConstructExperimentVariant().pointsRequiredForReward.toString()
                            ),
                            primaryButton = application.getString(R.string.get_your_next_pizza_point),
                            secondaryButton = application.getString(R.string.learn_more_about_slice_rewards),
                            imageResourceId = R.drawable.ic_pizza_slice_yellow_background,
                            animationUrl = "animations/multiple-stars-pop.json"
                        )
                    )
                }
                LOYALTY_FIRST_REWARD -> {
                    RewardsPopupModalData(LOYALTY_FIRST_REWARD, RewardsPopupDialogViewModel.DialogData(
                        title = application.getString(R.string.first_reward_modal_headline),
                        subTitle = null,
                        body = application.getString(R.string.first_reward_modal_body),
                        primaryButton = application.getString(R.string.redeem_now),
                        secondaryButton = application.getString(R.string.redeem_later),
                        imageResourceId = R.drawable.ic_pizza_pie_yellow_background,
                        animationUrl = "animations/multiple-stars-pop.json"
                    ))
                }
            }
        }

        private fun isModalReady(type: RewardsPopupModalData.RewardsModalType): Single<Optional<RewardsPopupModalData>> {
            return localStorage.getRewardsModalInfo(type).map { rewardModalEntry ->
                if(rewardModalEntry.value.rewardsPopupModalState != ModalState.READY &&
                    rewardModalEntry.value.rewardsPopupModalState != ModalState.SHOWN) {
                    return@map Optional.absent()
                }
                // A modal older than one hour is dismissed instead of shown
                if(TimeUnit.HOURS.convert(Calendar.getInstance().timeInMillis - rewardModalEntry.updatedAtTimeStamp, TimeUnit.MILLISECONDS) > 1L) {
                    // Reached when the truncated whole-hour age exceeds 1: an age of 119 minutes
                    // converts to 1 and the popup still shows, while 120 minutes converts to 2 and
                    // lands here. Storing DISMISSED makes later checks stop at the state test.
                    localStorage.updateRewardsModalInfo(type, ModalState.DISMISSED)
                    return@map Optional.absent()
                }
                val modalData = createModalData(type)
                Optional.of(modalData)
            }
        }

        private fun setModalSubjectNextValue(optional: Optional<RewardsPopupModalData>) {
            // A value equal to the current one is not re-emitted, so repeated refreshes do not
            // retrigger the popup; before any emission the current value is null, and the first
            // value always goes through.
            if (loyaltyModalsSubject.value != optional) {
                loyaltyModalsSubject.onNext(optional)
            }
        }

        override fun getLoyaltyModal(): Observable<Optional<RewardsPopupModalData>> {
            // Every emission reaches observers two seconds late; the subject is read at call time,
            // so the returned stream stays bound to that instance even after clearUp replaces it.
            return loyaltyModalsSubject.delay(2, TimeUnit.SECONDS)
        }

        override fun updateLoyaltyModalState(rewardsModalType: RewardsPopupModalData.RewardsModalType, modalState: RewardsPopupModalData.ModalState) {
            // Any state is persisted, but only DISMISSED also clears the published popup; READY or
            // SHOWN leave it in place.
            localStorage.updateRewardsModalInfo(rewardsModalType, modalState)
            if (modalState == ModalState.DISMISSED) {
                setModalSubjectNextValue(Optional.absent())
            }
        }

        override fun clearUp() {
            // Subscribers of the old subject receive completion and see no later popups; a new
            // subscription through getLoyaltyModal is needed to observe the replacement.
            loyaltyModalsSubject.onComplete()
            loyaltyModalsSubject = BehaviorSubject.create()
        }
    }
}
