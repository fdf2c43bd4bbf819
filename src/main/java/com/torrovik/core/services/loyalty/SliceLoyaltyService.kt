/*
 * Tracks the user's loyalty program status and points summary and publishes them through a
 * PublishSubject of status changes and a BehaviorSubject of summary details. Status sits in an
 * AtomicReference guarded by a read/write lock, and setCurrentStatus emits only when the value
 * changes. initLoyaltyStatus and updateLoyaltyStatus run blocking work on a background thread:
 * they ensure loyalty meta is cached, then pick NotEligible, Eligible for a logged-out user, or
 * fetch the summary for a logged-in user, enrolling first when allowed. With reward popups on,
 * updateLoyaltySummary keeps the real summary in saved fields and may publish a placeholder until
 * the modal is dismissed. clearUp completes and replaces both subjects, so observers must
 * subscribe again afterwards.
 */
package com.torrovik.core.services.loyalty

import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import com.google.common.base.Optional
import com.torrovik.analytics.core.TrackableError
import com.torrovik.core.data.models.loyalty.LoyaltyStatus
import com.torrovik.core.exceptions.LoyaltyException
import com.torrovik.core.modals.RewardsPopupModalData
import com.torrovik.core.util.assertBackgroundThread
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.feature.loyalty.domain.Loyalty
import com.torrovik.repositories.cart.CartRepository
import com.torrovik.core.util.extensions.deepCopy
import com.torrovik.core.util.extensions.validCredits
import com.torrovik.core.util.extensions.isRewardPending
import com.torrovik.core.utils.extensions.disposedBy
import com.torrovik.managers.remoteconfig.remotevariables.ConstructPointsVariant
import com.torrovik.managers.remoteconfig.remotevariables.RemoteExperimentsAndVariables
import com.torrovik.remote.models.loyalty.CreditDetail
import com.torrovik.remote.models.loyalty.EnrollmentResponse
import com.torrovik.remote.models.loyalty.LoyaltySummary
import com.torrovik.remote.models.loyalty.LoyaltySummaryDetails
import com.torrovik.remote.models.user.User
import com.torrovik.repositories.loyalty.LoyaltyRepository
import com.torrovik.storage.local.caches.LoyaltyCache
import com.torrovik.storage.local.preferences.LocalStorage
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.math.BigDecimal
import java.util.Calendar
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReadWriteLock
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst

/**
 * Cap for points-construct experiment credits; prepareConstructExperiment subtracts the count of
 * such credits from it, e.g. 3 credits gives VariantGroup(5).
 */
const val MAX_POINTS_PER_BUCKET = 8

/**
 * Login state and the user are read through the two lambdas on each call, so every check sees the
 * value at that moment rather than one captured at construction.
 */
class SliceLoyaltyService(
    resources: Resources,
    private val remoteExperimentsAndVariables: RemoteExperimentsAndVariables,
    private val loyaltyRepository: LoyaltyRepository,
    private val localStorage: LocalStorage,
    private val isLoggedIn: () -> Boolean,
    private val getUser: () -> Single<Optional<User>>,
    loyalty: Loyalty,
    cartRepository: CartRepository,
    dispatchersProvider: DispatchersProvider,
) : LoyaltyService {
    /**
     * Holds the remote-config subscription made in init.
     */
    private val disposableContainer: CompositeDisposable = CompositeDisposable()
    override var loyaltyMessagesController: LoyaltyMessagesController
    var loyaltyModalsController: LoyaltyModalsController
    /**
     * setCurrentStatus takes the write lock and then reads loyaltyStatus, which takes the read
     * lock; ReentrantReadWriteLock lets the write-lock holder also acquire the read lock, so this
     * does not deadlock.
     */
    private val lock: ReadWriteLock = ReentrantReadWriteLock()
    private val writeLock: Lock = lock.writeLock()
    private val readLock: Lock = lock.readLock()
    /**
     * Starts as NotEligible; written only inside setCurrentStatus and the remote-config
     * subscriber, both under the write lock.
     */
    val currentLoyaltyStatus: AtomicReference<LoyaltyStatus> =
        AtomicReference(LoyaltyStatus.NotEligible)
    var mToasts: LoyaltyToasts
    /**
     * The getter below hands out this same list object, so readers holding it see later in-place
     * updates.
     */
    var mListOfNearbyShopIdsOptedIntoLoyaltyProgram: MutableList<Int> = mutableListOf()
    /**
     * Set by prepareConstructExperiment from the fetched summary, or by updateLoyaltyStatus from
     * remote config for logged-out eligible users; read back through requiredRewardPoints.
     */
    private var mPointsConstructExperimentVariant: LoyaltyService.PointsConstructExperimentVariant =
        LoyaltyService.PointsConstructExperimentVariant.ControlGroup
    /**
     * Runs delayed summary and status emissions on the main looper; clearUp removes all of its
     * pending callbacks.
     */
    var delayedExecutionHandler = Handler(Looper.getMainLooper())

    init {
        loyaltyMessagesController = LoyaltyMessagesController.getNewInstance(localStorage)
        loyaltyModalsController =
            LoyaltyModalsController.getNewInstance(resources, isLoggedIn, localStorage, this)
        mToasts = LoyaltyToastsImpl(
            loyalty,
            resources,
            cartRepository,
            dispatchersProvider
        )

        //Monitor when the loyalty feature flag retrieved remotely is disabled, in order to get the latest user.
        // We call getUser to have the latest user in the USER cache.
        subscribeToRemoteConfigPublisher()
    }

    /**
     * No replay: subscribers see only changes emitted after they subscribe, so the current value
     * must be read from loyaltyStatus.
     */
    var loyaltyStatusPublicSubject: PublishSubject<LoyaltyStatus> =
        PublishSubject.create<LoyaltyStatus>()
    /**
     * Starts with a default summary, so new subscribers and getLoyaltySummaryDetailsSuspend get a
     * value at once, even before any fetch.
     */
    var rewardsSummaryBehaviorSubject: BehaviorSubject<LoyaltySummaryDetails> =
        BehaviorSubject.createDefault(
            LoyaltySummaryDetails(
                LoyaltySummary.createDefault()
            )
        )
    /**
     * The real summary from the last popup-path fetch, kept while a placeholder may be published;
     * updateLoyaltyModalState republishes it on dismissal.
     */
    var savedLoyaltySummaryDetails: LoyaltySummaryDetails = LoyaltySummaryDetails(LoyaltySummary(), null)
        @JvmName("getSavedLoyaltySummaryDetails")
        get() = field
        /**
         * The setter synchronizes on the instance, the same monitor updateLoyaltySummaryDetails
         * uses.
         */
        @Synchronized set
    /**
     * Real status paired with savedLoyaltySummaryDetails; it can differ from the published status
     * while a celebratory modal is pending.
     */
    var savedLoyaltyStatus: LoyaltyStatus = LoyaltyStatus.NotEligible
        @JvmName("getSavedLoyaltyStatus")
        get() = field
        @Synchronized set

    /**
     * On each remote-config emission the user is fetched on the io scheduler, and the flag is
     * checked on the main thread once the fetch finishes or times out. It only downgrades status;
     * upgrades come from initLoyaltyStatus and updateLoyaltyStatus.
     */
    private fun subscribeToRemoteConfigPublisher() {
        remoteExperimentsAndVariables.getRemoteConfigPublisher()
            .observeOn(Schedulers.io())
            .map {
                // The returned user is ignored; this step makes the getUser call and holds the
                // flag check until that call ends.
                tryToFetchUserBlocking()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Emits NotEligible only when the status is not already NotEligible, the same
                // no-duplicate rule setCurrentStatus keeps.
                if (!isLoyaltyFeatureFlagEnabled() && loyaltyStatus !is LoyaltyStatus.NotEligible) {
                    writeLock.withLock { currentLoyaltyStatus.set(LoyaltyStatus.NotEligible) }
                    loyaltyStatusPublicSubject.onNext(LoyaltyStatus.NotEligible)
                }
            }.disposedBy(disposableContainer)
    }

    /**
     * Never throws: any exception, including one raised while building the Single, is logged and
     * returned as absent.
     */
    fun tryToFetchUserBlocking(): Optional<User> {
        assertBackgroundThread()
        try {
            // blockingGet parks the calling thread until the user arrives or the timeout fires, so
            // this must run off the main thread.
            return tryToFetchUser().blockingGet()
        } catch (e: Exception) {
            Logger.log {
                level = Level.ERROR
                message = "User not refreshed before loyalty feature flag is retrieved"
                throwable = e
            }
            return Optional.absent()
        }
    }

    private fun tryToFetchUser(): Single<Optional<User>> {
        // Logged-out users skip the fetch. For logged-in users the wait is bounded by
        // USER_FETCHING_TIMEOUT_SECONDS, and a timeout or error becomes absent instead of an
        // error.
        return if (isLoggedIn()) {
            getUser().timeout(LoyaltyService.USER_FETCHING_TIMEOUT_SECONDS, TimeUnit.SECONDS).onErrorReturn { Optional.absent() }
        } else {
            Single.just(Optional.absent())
        }
    }

    fun setCurrentStatus(status: LoyaltyStatus) {
        // The compare and the set happen under one write lock, so an equal status is dropped and
        // observers see only changes. Subscribers run while the lock is held: one reading
        // loyaltyStatus on the same thread proceeds, while a reader on another thread waits.
        writeLock.withLock {
            if (status != loyaltyStatus) {
                currentLoyaltyStatus.set(status)
                loyaltyStatusPublicSubject.onNext(status)
            }
        }
    }

    private val loyaltyVariant: RemoteExperimentsAndVariables.FeatureTestVariant<Boolean>
        get() = remoteExperimentsAndVariables.loyaltyProgram.loyaltyVariant

    private fun isLoyaltyFeatureFlagEnabled(): Boolean {
        // Master switch: when off, updateLoyaltyStatus and the remote-config subscriber force
        // NotEligible.
        return loyaltyVariant.isFeatureEnabled
    }

    private val areRewardPopUpsEnabled: Boolean
        get() = remoteExperimentsAndVariables.rewardsPopups.isFeatureEnabled()

    private fun isNewUserAllowedToJoinRewards(): Boolean {
        // The same variant's value decides whether a new user may join; initLoyaltyStatus passes
        // it as isEligible.
        return loyaltyVariant.value
    }

    private val constructPointsTestVariantName: ConstructPointsVariant
        get() = remoteExperimentsAndVariables.constructPointsTest.pointsVariantName

    override val loyaltyStatusPublisher: Subject<LoyaltyStatus>
        get() = loyaltyStatusPublicSubject

    override val loyaltyStatus: LoyaltyStatus
        get() {
            readLock.withLock {
                return currentLoyaltyStatus.get()
            }
        }

    override suspend fun initLoyaltyStatusSuspend() {
        // Suspends until the Completable finishes; its error is rethrown as an exception.
        initLoyaltyStatus().await()
    }

    override val loyaltySummary: Subject<LoyaltySummaryDetails>
        get() = rewardsSummaryBehaviorSubject

    override suspend fun getLoyaltySummaryDetailsSuspend(): LoyaltySummaryDetails {
        // The behavior subject always holds a value, so this resumes with the latest one without
        // waiting for a fetch.
        return loyaltySummary.awaitFirst()
    }

    override val loyaltyModal: Observable<Optional<RewardsPopupModalData>>
        get() = loyaltyModalsController.getLoyaltyModal()

    override val minCreditsForPizzaPoint: BigDecimal?
        get() = LoyaltyCache.meta?.minSubtotalCredit

    override val minRewardRedeemSubtotal: BigDecimal?
        get() = LoyaltyCache.meta?.minSubtotalReward

    override val requiredRewardPoints: Int
        get() = mPointsConstructExperimentVariant.pointsRequiredForReward

    override val toasts: LoyaltyToasts
        get() = mToasts

    override val listOfNearbyShopIdsOptedIntoLoyaltyProgram: List<Int>
        get() = mListOfNearbyShopIdsOptedIntoLoyaltyProgram

    override fun updateListOfNearbyShopIdsOptedInLoyaltyProgram(list: List<Int>) {
        // Replaces the contents in place; an empty argument leaves the list empty.
        mListOfNearbyShopIdsOptedIntoLoyaltyProgram.clear()
        mListOfNearbyShopIdsOptedIntoLoyaltyProgram.addAll(list)
    }

    fun isCachedUserStatusEnrolled(): Boolean {
        // OptedOut counts as enrolled here, so ensureUserIsEnrolledIfEligibleAndUpdateSummary
        // never tries to enroll an opted-out user. Eligible and NotEligible count as not enrolled.
        return loyaltyStatus is LoyaltyStatus.Earning || loyaltyStatus is LoyaltyStatus.Redeemable || loyaltyStatus is LoyaltyStatus.OptedOut
    }

    fun updateLoyaltySummary(): Single<LoyaltySummaryDetails> {
        return loyaltyRepository.getUserLoyaltySummary()
            .flatMap { loyaltySummary: LoyaltySummary ->
                val status = prepareStatus(loyaltySummary)
                // The cache and the experiment variant are updated before anything is published,
                // so requiredRewardPoints is current when observers react.
                updateCache(loyaltySummary)
                prepareConstructExperiment(loyaltySummary)
                if (!areRewardPopUpsEnabled) {
                    setCurrentStatus(status)
                    val loyaltySummaryDetails =
                        LoyaltySummaryDetails(loyaltySummary.deepCopy())
                    rewardsSummaryBehaviorSubject.onNext(loyaltySummaryDetails)
                    return@flatMap Single.just(loyaltySummaryDetails)
                }
                return@flatMap loyaltyModalsController.updateLoyaltyModalsStateAtStorage(
                    loyaltySummary
                ).onErrorReturn { false }
                    .flatMap { getUserFacingSummaryDetails(status, loyaltySummary) }
            }
    }

    /**
     * Checks run in priority order. A summary with both optedOutAt and reward set gives OptedOut.
     * A reward beats enrollment. Only enrolledAt set gives Earning(isRewardPending). None of them
     * gives NotEligible.
     */
    private fun prepareStatus(loyaltySummary: LoyaltySummary): LoyaltyStatus {
        return when {
            loyaltySummary.optedOutAt != null -> LoyaltyStatus.OptedOut
            loyaltySummary.reward != null -> LoyaltyStatus.Redeemable
            loyaltySummary.enrolledAt != null -> LoyaltyStatus.Earning(loyaltySummary.isRewardPending)
            else -> LoyaltyStatus.NotEligible
        }
    }

    private fun updateCache(loyaltySummary: LoyaltySummary) {
        loyaltyMessagesController.updateVoidedCreditsMessageVisibilityState(loyaltySummary)
        localStorage.updateLoyaltySummaryCache(loyaltySummary)
    }

    private fun prepareConstructExperiment(loyaltySummary: LoyaltySummary) {
        // Counts only valid credits whose reason is the points-construct experiment; 0 selects
        // ControlGroup, and n selects VariantGroup(MAX_POINTS_PER_BUCKET - n).
        val user_points_earned = loyaltySummary.validCredits.count {
            it.creditedReason == CreditDetail.CreditedReason.POINTS_CONSTRUCT_EXPERIMENT
        }
        mPointsConstructExperimentVariant = when (user_points_earned) {
            0 -> LoyaltyService.PointsConstructExperimentVariant.ControlGroup
            else -> LoyaltyService.PointsConstructExperimentVariant.VariantGroup(
                MAX_POINTS_PER_BUCKET - user_points_earned,
            )
        }
    }

    fun getUserFacingSummaryDetails(
        status: LoyaltyStatus,
        loyaltySummary: LoyaltySummary,
    ): Single<LoyaltySummaryDetails> {
        // A modal-subject failure becomes absent, so the summary is still saved and published
        // without an update reason.
        return loyaltyModalsController.updateModalSubject().onErrorResumeNext {
            Single.just(Optional.absent())
        }.map {
            // Saved before publishing so a later DISMISSED modal state can republish these real
            // values.
            savedLoyaltyStatus = status
            savedLoyaltySummaryDetails = createSavedSummaryDetails(loyaltySummary, it.orNull())
            val userFacingSummaryDetails = createUserFacingSummaryDetails(
                savedLoyaltySummaryDetails.updateReason,
                savedLoyaltySummaryDetails
            )
            updateLoyaltySummaryDetails(
                userFacingSummaryDetails,
                createUserFacingLoyaltyStatus(
                    savedLoyaltySummaryDetails.updateReason,
                    savedLoyaltyStatus
                )
            )
            return@map userFacingSummaryDetails
        }
    }

    fun createSavedSummaryDetails(
        loyaltySummary: LoyaltySummary,
        rewardsModalType: RewardsPopupModalData.RewardsModalType?,
    ): LoyaltySummaryDetails {
        // Free enrollment credit maps to FIRST_POINT and first reward maps to FIRST_REWARD; any
        // other modal type, or none, gives a null reason.
        return LoyaltySummaryDetails(
            loyaltySummary.deepCopy(),
            when (rewardsModalType) {
                RewardsPopupModalData.RewardsModalType.FREE_ENROLLMENT_CREDIT -> LoyaltySummaryDetails.UpdateReason.FIRST_POINT
                RewardsPopupModalData.RewardsModalType.LOYALTY_FIRST_REWARD -> LoyaltySummaryDetails.UpdateReason.FIRST_REWARD
                else -> null
            }
        )
    }

    fun createUserFacingSummaryDetails(
        updateReason: LoyaltySummaryDetails.UpdateReason?,
        savedLoyaltySummaryDetails: LoyaltySummaryDetails,
    ): LoyaltySummaryDetails {
        // FIRST_POINT shows a default summary. FIRST_REWARD shows one point short of a reward with
        // no reward attached; other reasons pass the saved details through unchanged.
        return when (updateReason) {
            LoyaltySummaryDetails.UpdateReason.FIRST_POINT -> LoyaltySummaryDetails.createDefault()
            LoyaltySummaryDetails.UpdateReason.FIRST_REWARD -> {
                savedLoyaltySummaryDetails.summary.run {
                    LoyaltySummaryDetails(
                        LoyaltySummary(
                            uuid,
                            enrolledAt,
                            optedOutAt,
                            LoyaltySummary.createEmptyCreditsList(requiredRewardPoints - 1),
                            null,
                            Calendar.getInstance().time,
                        ),
                        null
                    )
                }
            }
            else -> {
                savedLoyaltySummaryDetails
            }
        }
    }

    fun createUserFacingLoyaltyStatus(
        updateReason: LoyaltySummaryDetails.UpdateReason?,
        savedLoyaltyStatus: LoyaltyStatus,
    ): LoyaltyStatus {
        return when (updateReason) {
            // Both celebratory reasons show Earning(false), hiding a Redeemable status until the
            // real values are published.
            LoyaltySummaryDetails.UpdateReason.FIRST_POINT, LoyaltySummaryDetails.UpdateReason.FIRST_REWARD -> LoyaltyStatus.Earning(
                false
            )
            else -> savedLoyaltyStatus
        }
    }

    @Synchronized
    fun updateLoyaltySummaryDetails(
        loyaltySummaryDetails: LoyaltySummaryDetails,
        status: LoyaltyStatus,
        delay: Long = 0,
    ) {
        // With no delay, both emissions happen on the caller's thread, summary first. Otherwise
        // they are posted to the main looper after delay milliseconds, status first, and clearUp
        // can cancel them.
        if (delay == 0L) {
            rewardsSummaryBehaviorSubject.onNext(loyaltySummaryDetails)
            setCurrentStatus(status)
        } else {
            delayedExecutionHandler.postDelayed({
                setCurrentStatus(status)
                rewardsSummaryBehaviorSubject.onNext(loyaltySummaryDetails)
            }, delay)
        }
    }

    override fun updateLoyaltyModalState(
        rewardsModalType: RewardsPopupModalData.RewardsModalType,
        modalState: RewardsPopupModalData.ModalState,
    ) {
        loyaltyModalsController.updateLoyaltyModalState(rewardsModalType, modalState)
        // Other modal states only update the controller. Dismissal republishes the saved real
        // summary and status after SUMMARY_UPDATE_DELAY.
        if (modalState == RewardsPopupModalData.ModalState.DISMISSED) {
            updateLoyaltySummaryDetails(
                savedLoyaltySummaryDetails,
                savedLoyaltyStatus,
                LoyaltyService.SUMMARY_UPDATE_DELAY,
            )
        }
    }

    override fun markCelebratoryAnimationIsShown(
        updateReason: LoyaltySummaryDetails.UpdateReason,
        delay: Long,
    ) {
        // Republishes the current summary with its update reason cleared and the current status,
        // optionally delayed.
        rewardsSummaryBehaviorSubject.value?.let {
            val detailsCopy = LoyaltySummaryDetails(it.summary, null)
            val loyaltySTatus = currentLoyaltyStatus.get()
            updateLoyaltySummaryDetails(
                detailsCopy,
                loyaltySTatus,
                delay
            )
        }
    }

    override fun initLoyaltyStatus(): Completable {
        // defer runs the blocking user fetch and reads the flag value at subscription time, not
        // when this method is called, so it must be subscribed on a background scheduler.
        return Completable.defer {
            tryToFetchUserBlocking()
            updateLoyaltyStatus(isNewUserAllowedToJoinRewards())
        }
    }

    override fun updateLoyaltyStatus(): Completable {
        // Only a user whose current status is Eligible keeps the right to be enrolled during this
        // refresh.
        return updateLoyaltyStatus(loyaltyStatus is LoyaltyStatus.Eligible)
    }

    fun updateLoyaltyStatus(isEligible: Boolean): Completable {
        return Completable.create {
            try {
                tryFetchLoyaltyMetaDataBlocking()
                // Branch order matters: flag off overrides everything; a logged-out user also
                // needs eligibility and cached meta. For example, logged out and eligible but with
                // meta still null after a failed refresh falls to NotEligible.
                when {
                    !isLoyaltyFeatureFlagEnabled() -> setCurrentStatus(LoyaltyStatus.NotEligible)
                    !isLoggedIn() && isEligible && LoyaltyCache.meta != null -> {
                        // Logged-out users have no summary to count credits from, so the variant
                        // comes from the remote-config variant name.
                        mPointsConstructExperimentVariant = when (constructPointsTestVariantName) {
                            ConstructPointsVariant.CONTROL -> LoyaltyService.PointsConstructExperimentVariant.ControlGroup
                            ConstructPointsVariant.VARIANT -> LoyaltyService.PointsConstructExperimentVariant.VariantGroup(
                                LoyaltyService.MAX_POINTS_TO_EARN_REWARD_CONSTRUCT_TEST_VARIANT,
                            )
                        }
                        setCurrentStatus(LoyaltyStatus.Eligible)
                    }
                    // blockingGet rethrows a fetch or enrollment error into the catch below, which
                    // fails the Completable.
                    isLoggedIn() -> ensureUserIsEnrolledIfEligibleAndUpdateSummary(isEligible).blockingGet()
                    else -> {
                        setCurrentStatus(LoyaltyStatus.NotEligible)
                    }
                }
            } catch (outError: Throwable) {
                // The error is logged before it reaches the emitter.
                logException(outError)
                it.onError(outError)
            } finally {
                it.onComplete()
            }
        }
    }

    fun enrollUserAndUpdateLoyaltySummary(): Single<LoyaltySummaryDetails> {
        // Sends the remote-config variant name with the enrollment request.
        return loyaltyRepository.enrollUserInLoyaltyProgram(constructPointsTestVariantName.value)
            .onErrorResumeNext {
                // A CENTRAL_SYSTEM_ERROR is treated as success with an empty response, so the
                // summary is still fetched; every other error propagates.
                if ((it as? LoyaltyException)?.triggeredBy == TrackableError.TriggerType.CENTRAL_SYSTEM_ERROR) {
                    return@onErrorResumeNext Single.just(EnrollmentResponse())
                }
                return@onErrorResumeNext Single.error(it)
            }
            .flatMap { updateLoyaltySummary() }
    }

    fun ensureUserIsEnrolledIfEligibleAndUpdateSummary(isEligible: Boolean): Single<LoyaltySummaryDetails> {
        // For a user not cached as enrolled, a NO_DATA_TO_DISPLAY error from the fetch, with
        // eligibility, triggers enrollment and a second fetch. A user cached as enrolled gets a
        // plain fetch whose errors propagate.
        return if (!isCachedUserStatusEnrolled())
            updateLoyaltySummary()
                .onErrorResumeNext {
                    if ((it as? LoyaltyException)?.triggeredBy == TrackableError.TriggerType.NO_DATA_TO_DISPLAY_ERROR && isEligible)
                        return@onErrorResumeNext enrollUserAndUpdateLoyaltySummary()
                    return@onErrorResumeNext Single.error(it)
                }
        else
            updateLoyaltySummary()
    }

    override fun clearUp() {
        // Pending delayed posts are removed first so they cannot republish old data after the
        // reset.
        delayedExecutionHandler.removeCallbacksAndMessages(null)
        // Emits NotEligible on the old status subject before that subject is completed.
        setCurrentStatus(LoyaltyStatus.NotEligible)
        rewardsSummaryBehaviorSubject.onComplete()
        loyaltyStatusPublicSubject.onComplete()
        // Subscribers to the old subjects receive onComplete; the getters now return the fresh
        // subjects.
        rewardsSummaryBehaviorSubject =
            BehaviorSubject.createDefault(LoyaltySummaryDetails(LoyaltySummary.createDefault()))
        loyaltyStatusPublicSubject = PublishSubject.create()
        toasts.clear()
        mListOfNearbyShopIdsOptedIntoLoyaltyProgram.clear()
        loyaltyModalsController.clearUp()
        loyaltyMessagesController.clearUp()
    }

    // Makes sure loyalty meta is available before we check for eligibility
    private fun tryFetchLoyaltyMetaDataBlocking() {
        assertBackgroundThread()
        // Meta is fetched only when it is absent. Completable.blockingGet returns the error
        // instead of throwing, so a failure is logged and meta stays null for the caller's checks.
        if (LoyaltyCache.meta == null) {
            loyaltyRepository.refreshLoyaltyMetaData().blockingGet()?.let { logException(it) }
        }
    }

    private fun logException(error: Throwable) {
        // Logged at ERROR level with the error's localized message as the text.
        Logger.log {
            level = Level.ERROR
            message = error.localizedMessage
            throwable = error
        }
    }
}
