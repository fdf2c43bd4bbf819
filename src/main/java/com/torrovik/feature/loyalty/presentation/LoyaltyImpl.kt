/*
 * Reads the summary, metadata, eligible-shops and auth repositories on demand to report loyalty
 * state, and streams loyalty data through a state flow. init starts a session coroutine that
 * publishes each outcome from the delegate. On the first successful outcome with a reward, it also
 * launches a background collector that keeps eligible shops refreshed. reset cancels both
 * coroutines, clears the summary and eligible-shops repositories and rearms the updater flag.
 */
package com.torrovik.feature.loyalty.presentation

import com.torrovik.core.domain.models.Outcome
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.feature.authentication.domain.repository.AuthRepository
import com.torrovik.feature.loyalty.domain.Loyalty
import com.torrovik.feature.loyalty.domain.model.EligibleShop
import com.torrovik.feature.loyalty.domain.model.LoyaltyData
import com.torrovik.feature.loyalty.domain.model.summary.Reward
import com.torrovik.feature.loyalty.domain.repository.EligibleShopsRepository
import com.torrovik.feature.loyalty.domain.repository.MetaDataRepository
import com.torrovik.feature.loyalty.domain.repository.SummaryRepository
import com.torrovik.feature.loyalty.domain.usecase.KeepEligibleShopsRefreshedUseCase
import com.torrovik.feature.loyalty.presentation.usecases.ObserveLoyaltyChangesDelegate
import com.torrovik.utils.logger.core.Logger

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.onEach

internal class LoyaltyImpl(
    private val keepEligibleShopsRefreshedUseCase: KeepEligibleShopsRefreshedUseCase,
    private val observeLoyaltyChangesDelegate: ObserveLoyaltyChangesDelegate,
    private val eligibleShopsRepository: EligibleShopsRepository,
    private val dispatchersProvider: DispatchersProvider,
    private val metaDataRepository: MetaDataRepository,
    private val authRepository: AuthRepository,
    private val summaryRepository: SummaryRepository,
) : Loyalty {
    /**
     * Failures in coroutines launched in loyaltyScope are logged here instead of propagating
     * further.
     */
    private val uncaughtExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Logger.logError(exception)
    }
    private val loyaltyScope = CoroutineScope(dispatchersProvider.default + uncaughtExceptionHandler)
    private var loyaltySessionJob: Job? = null

    /**
     * Stops a second updater from being launched; it is set when the updater starts and cleared
     * only by reset.
     */
    private var isEligibleShopsUpdaterConnected: Boolean = false
    private var eligibleShopsUpdaterJob: Job? = null

    override fun isProgramEnabled(): Boolean {
        return isUserReadyForLoyalty()
    }

    /**
     * Enrolled means a summary is cached and it has no opt-out timestamp; no summary gives false.
     */
    override fun isUserEnrolled(): Boolean {
        val currentSummary = summaryRepository.getCurrentSummary()
        return currentSummary != null &&
                currentSummary.optedOutAt == null
    }

    override val hasReward: Boolean
        get() = summaryRepository.getCurrentSummary()?.reward?.isValid() ?: false

    override val reward: Reward?
        get() = summaryRepository.getCurrentSummary()?.reward

    override val earnedPoints: Int
        get() {
            // With a valid reward, the count is reported as the required reward points. Otherwise
            // it is the number of valid credits, so three credits and no reward gives 3.
            if (hasReward) {
                return metaDataRepository.getRequiredRewardPoints()
            }
            return summaryRepository.getCurrentSummary()?.validCredits.orEmpty().size
        }

    override val listOfEligibleShops: List<EligibleShop>
        get() = eligibleShopsRepository.getEligibleShops()

    private fun isUserReadyForLoyalty(): Boolean {
        return isUserEnrolled() || isGuestAndEligible()
    }

    /**
     * Any user who is not logged in counts as eligible, so isProgramEnabled is true for every
     * guest.
     */
    private fun isGuestAndEligible(): Boolean {
        return authRepository.isUserLoggedIn().not()
    }

    // region Loyalty data flow and session handling
    private val _loyaltyDataFlow: MutableStateFlow<Outcome<LoyaltyData>> = MutableStateFlow(
        Outcome.Loading
    )
    /**
     * The backing state flow starts at Loading and keeps the latest outcome, so a new collector
     * gets it at once; callers only get a read-only view.
     */
    override val loyaltyDataFlow: Flow<Outcome<LoyaltyData>> = _loyaltyDataFlow.asSharedFlow()

    override fun init() {
        // Cancelling the earlier session first means only one collector writes to the state flow
        // when init is called again.
        loyaltySessionJob?.cancel("Cancel the loyalty session job")
        loyaltySessionJob = loyaltyScope.launch {
            observeLoyaltyChangesDelegate()
                .onEach { outcome -> observeEligibleShopsIfHasReward(outcome) }
                .collect { loyaltyData -> _loyaltyDataFlow.value = loyaltyData }
        }
    }

    private fun observeEligibleShopsIfHasReward(outcome: Outcome<LoyaltyData>) {
        // Only a Success whose data reports a reward starts the updater; Loading, failures and
        // null data are ignored.
        if (outcome is Outcome.Success && outcome.value?.hasReward == true) {
            if (isEligibleShopsUpdaterConnected.not()) {
                isEligibleShopsUpdaterConnected = true
                // The empty collect just keeps the refresh flow running. reset cancels it, while
                // init alone leaves it running.
                eligibleShopsUpdaterJob = loyaltyScope.launch(dispatchersProvider.io) {
                    keepEligibleShopsRefreshedUseCase().collect { }
                }
            }
        }
    }

    override fun reset() {
        loyaltySessionJob?.cancel("Cancel the loyalty session job")
        eligibleShopsUpdaterJob?.cancel("Cancel the eligible shops updater job")
        summaryRepository.clear()
        eligibleShopsRepository.clear()
        // Clearing the flag lets the next rewarded outcome launch a new updater; the last value in
        // loyaltyDataFlow is kept.
        isEligibleShopsUpdaterConnected = false
    }

    /**
     * Both checks must pass, so a listed shop still gives false while the reward is missing or
     * invalid.
     */
    override fun isShopEligibleForRedemption(shopId: Int): Boolean {
        return hasReward && eligibleShopsRepository.containsShop(shopId)
    }

    /**
     * Compares the order uuid exactly against valid credits only; a missing summary gives false.
     */
    override fun isThereCreditEarnedByOrder(uuid: String): Boolean {
        return summaryRepository.getCurrentSummary()?.validCredits.orEmpty().any { credit ->
            credit.orderUuid == uuid
        }
    }
    // endregion
}
