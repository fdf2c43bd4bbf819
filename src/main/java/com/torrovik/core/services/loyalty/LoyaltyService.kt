/*
 * Defines the loyalty (rewards) service contract: a factory, shared constants, and members that
 * expose loyalty status, summary, modal and toast state. The factory wires every dependency into a
 * SliceLoyaltyService. Status is filled by initLoyaltyStatus, as Completable or suspend, and
 * changed by updateLoyaltyStatus. The feed use case in InitLoyaltyFeedViewRxUseCase calls
 * initLoyaltyStatus first and reads loyaltyStatus only afterwards. The nested sealed class models
 * the points-construct experiment, where each group carries the number of points a reward needs.
 */
package com.torrovik.core.services.loyalty

import android.content.res.Resources
import com.google.common.base.Optional
import com.torrovik.core.data.models.loyalty.LoyaltyStatus
import com.torrovik.core.modals.RewardsPopupModalData
import com.torrovik.managers.remoteconfig.remotevariables.RemoteExperimentsAndVariables
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.feature.loyalty.domain.Loyalty
import com.torrovik.repositories.cart.CartRepository
import com.torrovik.remote.models.loyalty.LoyaltySummaryDetails
import com.torrovik.remote.models.user.User
import com.torrovik.repositories.loyalty.LoyaltyRepository
import com.torrovik.storage.local.preferences.LocalStorage
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.Subject
import java.math.BigDecimal

interface LoyaltyService {

    companion object {

        /**
         * Login state and user are passed as functions rather than values, so each call reads
         * whatever they return at that moment.
         */
        fun getInstance(
            resources: Resources,
            remoteExperimentsAndVariables: RemoteExperimentsAndVariables,
            loyaltyRepository: LoyaltyRepository,
            localStorage: LocalStorage,
            isLoggedIn: () -> Boolean,
            getUser: () -> Single<Optional<User>>,
            loyalty: Loyalty,
            cartRepository: CartRepository,
            dispatchersProvider: DispatchersProvider
        ): LoyaltyService {

            // Every call builds a new SliceLoyaltyService from the given arguments, in the same
            // order; despite the name getInstance, nothing is cached here.
            return SliceLoyaltyService(
                resources,
                remoteExperimentsAndVariables,
                loyaltyRepository,
                localStorage,
                isLoggedIn,
                getUser,
                loyalty,
                cartRepository,
                dispatchersProvider,
            )
        }

        const val GUEST_USER_POINTS = 1

        val SUMMARY_UPDATE_DELAY = 1_000L // 1 sec

        const val USER_FETCHING_TIMEOUT_SECONDS = 5L

        /**
         * Also the points a reward needs in PointsConstructExperimentVariant.ControlGroup, so
         * changing it changes the control group as well.
         */
        const val MAX_POINTS_TO_EARN_REWARD = 8

        /**
         * The least order subtotal that earns a pizza point: 15 with scale 2, i.e. 15.00.
         */
        val REWARDS_MIN_ORDER_SPEND: BigDecimal = BigDecimal(15).setScale(2)

        /*
        * Points Construct experiment parameters
        * */
        const val MAX_POINTS_TO_EARN_REWARD_CONSTRUCT_TEST_VARIANT = 5

    }

    /**
     * Initiates LoyaltyStatus and returns Completable.
     */
    fun initLoyaltyStatus(): Completable

    /**
     * A convenient suspendable method to init the loyalty flow.
     */
    suspend fun initLoyaltyStatusSuspend()

    /**
     * Updates LoyaltyStatus and returns Completable.
     */
    fun updateLoyaltyStatus(): Completable

    fun clearUp()

    val loyaltyStatus: LoyaltyStatus

    /**
     * As an RxJava Subject, it can be subscribed to and can also be fed new summaries by any
     * holder of the service.
     */
    val loyaltySummary: Subject<LoyaltySummaryDetails>

    val loyaltyMessagesController: LoyaltyMessagesController

    val loyaltyModal: Observable<Optional<RewardsPopupModalData>>

    /**
     * Also a Subject, so statuses can be both observed and pushed through it.
     */
    val loyaltyStatusPublisher: Subject<LoyaltyStatus>

    val toasts: LoyaltyToasts

    val requiredRewardPoints: Int

    val minRewardRedeemSubtotal: BigDecimal?

    val minCreditsForPizzaPoint: BigDecimal?

    fun updateLoyaltyModalState(
        modalType: RewardsPopupModalData.RewardsModalType,
        state: RewardsPopupModalData.ModalState
    )

    val listOfNearbyShopIdsOptedIntoLoyaltyProgram: List<Int>

    fun updateListOfNearbyShopIdsOptedInLoyaltyProgram(list: List<Int>)

    /**
     * Callers that omit time pass 0L.
     */
    fun markCelebratoryAnimationIsShown(
        reason: LoyaltySummaryDetails.UpdateReason,
        time: Long = 0L
    )

    suspend fun getLoyaltySummaryDetailsSuspend(): LoyaltySummaryDetails

    /**
     * ControlGroup always requires MAX_POINTS_TO_EARN_REWARD (8) points. VariantGroup requires
     * whatever it is built with; for example,
     * VariantGroup(MAX_POINTS_TO_EARN_REWARD_CONSTRUCT_TEST_VARIANT) gives pointsRequiredForReward
     * 5. Because VariantGroup is a data class with a private points field, two instances with
     * equal points are equal, and the count is read only through pointsRequiredForReward.
     */
    sealed class PointsConstructExperimentVariant(val pointsRequiredForReward: Int) {
        object ControlGroup : PointsConstructExperimentVariant(MAX_POINTS_TO_EARN_REWARD)
        data class VariantGroup(private val points: Int) :
            PointsConstructExperimentVariant(points)
    }

}
