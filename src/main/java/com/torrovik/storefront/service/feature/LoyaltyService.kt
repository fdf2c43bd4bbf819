/*
 * Tracks the signed-in shopper's rewards standing and publishes it to observers. Calls into
 * updateLoyaltyStatus either mark the user eligible or not eligible locally, or fetch the loyalty
 * summary from the slice API, enrolling the user first when needed. A status is derived from that
 * summary and pushed through a status subject and a summary subject. When reward pop-ups are on,
 * the true status and summary are held back in saved fields while a masked version is shown. The
 * saved values are published a second after the matching modal is dismissed. A read/write lock
 * guards status changes; a main-looper Handler runs delayed publishes.
 */
package com.torrovik.storefront.service.feature

import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread
import com.google.common.base.Optional
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.api.SliceApiService
import com.torrovik.core.exceptions.LoyaltyException
import com.torrovik.core.exceptions.StorefrontException
import com.torrovik.storefront.managers.UserManager
import com.torrovik.storefront.models.CreditDetail
import com.torrovik.storefront.models.EnrollmentResponse
import com.torrovik.remote.models.loyalty.LoyaltySummary
import com.torrovik.remote.models.loyalty.LoyaltySummaryDetails
import com.torrovik.remote.models.loyalty.LoyaltySummaryResponseV1
import com.torrovik.remote.models.loyalty.LoyaltySummaryResponseV2
import com.torrovik.storefront.models.RewardsPopupModalData
import com.torrovik.storefront.models.RewardsPopupModalData.ModalState
import com.torrovik.storefront.models.RewardsPopupModalData.RewardsModalType
import com.torrovik.storefront.models.User
import com.torrovik.storefront.models.deepCopy
import com.torrovik.storefront.models.toModel
import com.torrovik.storefront.models.feed.FeedResponse
import com.torrovik.storefront.models.feed.content.FeedContentType
import com.torrovik.storefront.util.assertBackgroundThread
import com.torrovik.storefront.util.RemoteExperimentsAndVariables
import com.torrovik.storefront.util.extension.disposedBy
import com.torrovik.storefront.util.logger.Level
import com.torrovik.storefront.util.logger.Log
import com.torrovik.storefront.util.logger.Logger
import com.torrovik.storefront.util.remotevariables.ConstructPointsVariant
import io.reactivex.Completable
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
import java.util.concurrent.locks.ReadWriteLock
import java.util.concurrent.locks.ReentrantReadWriteLock

/**
 * Every status change goes through setCurrentStatus, so loyaltyStatusPublisher only emits when the
 * value actually changes.
 */
interface LoyaltyService {
  val toasts: LoyaltyToasts
  val listOfNearbyShopIdsOptedIntoLoyaltyProgram: List<Int>
  val loyaltyStatusPublisher: Subject<LoyaltyStatus>
  val loyaltyMessagesController: LoyaltyMessagesController
  val loyaltyStatus: LoyaltyStatus
  val loyaltySummary: Subject<LoyaltySummaryDetails>
  val loyaltyModal: Observable<Optional<RewardsPopupModalData>>
  val pointsConstructExperimentVariant: PointsConstructExperimentVariant
  fun updateLoyaltyStatus(): Completable

  /**
   * Blocks while the user and the loyalty status are refreshed, so call it on a background thread
   */
  fun updateLoyaltyStatus(feedResponse: FeedResponse): Single<FeedResponse>
  fun clearUp()
  fun updateLoyaltyModalState(
      rewardsModalType: RewardsPopupModalData.RewardsModalType,
      modalState: RewardsPopupModalData.ModalState
  )
  fun updateListOfNearbyShopIdsOptedInLoyaltyProgram(listOfShopsIds: List<Int>)
  fun markCelebratoryAnimationIsShown(
      updateReason: LoyaltySummaryDetails.UpdateReason,
      delay: Long = 0
  )

  /**
   * Builds its collaborators from the application in the initializer, and starts listening for
   * remote-config updates as soon as it is constructed.
   */
  class LoyaltyServiceImpl constructor(
      application: StorefrontApplication
  ) : LoyaltyService {
    private val disposableContainer = CompositeDisposable()
    override var loyaltyMessagesController = LoyaltyMessagesController.getInstance(application)

    @VisibleForTesting
    var loyaltyModalsController = LoyaltyModalsController.getNewInstance(application)
    private val application: StorefrontApplication
    private val lock: ReadWriteLock = ReentrantReadWriteLock()
    private val writeLock = lock.writeLock()
    private val readLock = lock.readLock()

    @VisibleForTesting
    val currentLoyaltyStatus = AtomicReference<LoyaltyStatus>(LoyaltyStatus.NotEligible)

    @VisibleForTesting
    var mToasts: LoyaltyToasts

    @VisibleForTesting
    var mListOfNearbyShopIdsOptedIntoLoyaltyProgram: MutableList<Int> = mutableListOf()
    // Stays ControlGroup until a summary fetch counts experiment credits, or until a logged-out
    // eligible user is assigned a group from the remote test.
    private var mPointsConstructExperimentVariant: PointsConstructExperimentVariant =
        PointsConstructExperimentVariant.ControlGroup

    @VisibleForTesting
    var delayedExecutionHandler: Handler

    @VisibleForTesting
    var loyaltyStatusPublicSubject: PublishSubject<LoyaltyStatus> = PublishSubject.create()

    @VisibleForTesting
    var rewardsSummaryBehaviorSubject: BehaviorSubject<LoyaltySummaryDetails> =
        BehaviorSubject.create()

    @VisibleForTesting
    @set:Synchronized
    var savedLoyaltySummaryDetails = LoyaltySummaryDetails(LoyaltySummary(), null)

    @VisibleForTesting
    @set:Synchronized
    var savedLoyaltyStatus: LoyaltyStatus = LoyaltyStatus.NotEligible
    private val loyaltyVariant: RemoteExperimentsAndVariables.FeatureTestVariant<Boolean>
      get() = application.remoteExperimentsAndVariables.loyaltyProgram.loyaltyVariant

    override val toasts: LoyaltyToasts
      get() = mToasts

    init {
      mToasts = application.toasts.loyaltyToasts
      this.application = application
      delayedExecutionHandler = Handler(Looper.getMainLooper())
      subscribeToRemoteConfigPublisher()
    }

    private val remoteExperimentsAndVariables: RemoteExperimentsAndVariables
      get() = application.remoteExperimentsAndVariables
    private val sliceApiService: SliceApiService
      get() = application.getSliceApi()

    private val userManager: UserManager
      get() = application.userManager

    private val areRewardPopUpsEnabled: Boolean
      get() = application.remoteExperimentsAndVariables.rewardsPopups.isFeatureEnabled
    private val constructPointsTestVariantName: ConstructPointsVariant
      get() = remoteExperimentsAndVariables.constructPointsTest.pointsVariantName

    override val pointsConstructExperimentVariant: PointsConstructExperimentVariant
      get() = mPointsConstructExperimentVariant

    override val listOfNearbyShopIdsOptedIntoLoyaltyProgram: List<Int>
      get() = mListOfNearbyShopIdsOptedIntoLoyaltyProgram

    override fun updateListOfNearbyShopIdsOptedInLoyaltyProgram(
        listOfShopsIds: List<Int>
    ) {
      // The list is cleared and refilled in place rather than replaced, so references obtained
      // earlier stay current.
      mListOfNearbyShopIdsOptedIntoLoyaltyProgram.clear()
      mListOfNearbyShopIdsOptedIntoLoyaltyProgram.addAll(listOfShopsIds)
    }

    private fun logException(e: Throwable) {
      if (Logger.isWritersAvailable) {
        val log = Log()
        log.level = Level.ERROR
        log.message = e.localizedMessage
        log.throwable = e
        Logger.write(log)
      }
    }

    private fun subscribeToRemoteConfigPublisher() {
      // On each remote-config emission, this waits up to USER_FETCHING_TIMEOUT_SECONDS on an io
      // thread for the user fetch. It then checks the flag on the main thread.
      remoteExperimentsAndVariables.remoteConfigPublisher
          .observeOn(Schedulers.io())
          .map { tryToFetchUserBlocking() }
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe {
            // This path only ever demotes a user to NotEligible. Turning the flag back on doesn't
            // promote anyone until an updateLoyaltyStatus call runs.
            if (!isLoyaltyFeatureFlagEnabled() && loyaltyStatus !is LoyaltyStatus.NotEligible) {
              setCurrentStatus(LoyaltyStatus.NotEligible)
            }
          }.disposedBy(disposableContainer)
    }

    private fun tryToFetchUser(): Single<Optional<User>> {
      // A logged-out user, any fetch error, and a fetch longer than five seconds all resolve to
      // absent instead of an error.
      val userReturnedOnError = Optional.absent<User>()
      return if (userManager.isLoggedIn()) {
        userManager.user
            .timeout(USER_FETCHING_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .onErrorReturn {
              userReturnedOnError
            }
      } else {
        Single.just(userReturnedOnError)
      }
    }

    @WorkerThread
    fun tryToFetchUserBlocking(): Optional<User> {
      // blockingGet can wait up to five seconds, so calling this on the main thread is rejected up
      // front.
      assertBackgroundThread()
      return try {
        tryToFetchUser().blockingGet()
      } catch (e: Exception) {
        if (Logger.isWritersAvailable) {
          val log = Log()
          log.level = Level.ERROR
          log.message = "User not refreshed before loyalty feature flag is retrieved"
          log.throwable = e
          Logger.write(log)
        }
        Optional.absent()
      }
    }

    // Publishes only on a real change, so setting NotEligible twice emits once.
    fun setCurrentStatus(status: LoyaltyStatus) {
      writeLock.lock()
      try {
        // loyaltyStatus takes the read lock while the write lock is held. ReentrantReadWriteLock
        // allows the write holder to take the read lock, so this comparison doesn't block.
        if (status != loyaltyStatus) {
          currentLoyaltyStatus.set(status)
          loyaltyStatusPublicSubject.onNext(status)
        }
      } finally {
        writeLock.unlock()
      }
    }

    private fun isLoyaltyFeatureFlagEnabled(): Boolean {
      return loyaltyVariant.isFeatureEnabled
    }

    // This feature variant's Boolean value is passed as userAlreadyEligible on the feed path.
    private val isNewUserAllowedToJoinRewards: Boolean
      get() = loyaltyVariant.value

    override val loyaltyStatusPublisher: Subject<LoyaltyStatus>
      get() {
        return loyaltyStatusPublicSubject
      }

    override val loyaltyStatus: LoyaltyStatus
      get() {
        readLock.lock()
        val loyaltyStatus = currentLoyaltyStatus.get()
        readLock.unlock()
        return loyaltyStatus
      }

    override val loyaltySummary: Subject<LoyaltySummaryDetails>
      get() {
        return rewardsSummaryBehaviorSubject
      }

    override val loyaltyModal: Observable<Optional<RewardsPopupModalData>>
      get() {
        return loyaltyModalsController.loyaltyModal
      }

    @WorkerThread
    fun updateLoyaltySummary(): Single<LoyaltySummaryDetails> {
      // Empty summaries fail with EmptyUserLoyaltySummaryException. Otherwise a status and an
      // experiment group are derived and published, either directly or through the pop-up masking
      // path.
      return userLoyaltySummary
          .flatMap { loyaltySummary: Optional<LoyaltySummary> ->
            if (loyaltySummary.isPresent) {
              val summary = loyaltySummary.get()
              // Order matters: opted-out wins over a reward, and a reward over plain enrollment. A
              // summary with optedOutAt and reward both set gives OptedOut, and one with neither
              // those nor enrolledAt gives NotEligible.
              val status = when {
                summary.optedOutAt != null -> LoyaltyStatus.OptedOut
                summary.reward != null -> LoyaltyStatus.Redeemable
                summary.enrolledAt != null -> LoyaltyStatus.Earning(summary.isRewardPending)
                else -> LoyaltyStatus.NotEligible
              }
              // Example: three credits with POINTS_CONSTRUCT_EXPERIMENT give VariantGroup(8 - 3 =
              // 5). With no such credits the user is ControlGroup, which needs 8 points.
              val pointCreditApplied = summary.validCredits.count {
                it.creditedReason == CreditDetail.CreditedReason.POINTS_CONSTRUCT_EXPERIMENT
              }

              mPointsConstructExperimentVariant = when {
                pointCreditApplied == 0 -> PointsConstructExperimentVariant.ControlGroup
                else -> {
                  PointsConstructExperimentVariant.VariantGroup(
                      MAX_POINTS_TO_EARN_REWARD - pointCreditApplied
                  )
                }
              }

              // With pop-ups off there is no masking. The status and a deep copy of the summary go
              // out at once, and the saved fields are left untouched.
              if (!areRewardPopUpsEnabled) {
                setCurrentStatus(status)
                val deepCopySummary = deepCopy(summary)
                val loyaltySummaryDetails = LoyaltySummaryDetails(deepCopySummary)
                rewardsSummaryBehaviorSubject.onNext(loyaltySummaryDetails)
                return@flatMap Single.just(loyaltySummaryDetails)
              }

              // A failure to store modal state is turned into false, so the summary still reaches
              // subscribers.
              loyaltyModalsController
                  .updateLoyaltyModalsStateAtStorage(summary)
                  .onErrorReturn { false }
                  .flatMap {
                    getUserFacingSummaryDetails(status, summary)
                  }
            } else {
              Single.error(EmptyUserLoyaltySummaryException())
            }
          }
    }

    private val userLoyaltySummary: Single<Optional<LoyaltySummary>>
      get() {
        // Only the V2 response also refreshes the voided-credits message state and the local
        // summary cache. V1 only maps the summary. A null summary in either version becomes
        // absent.
        return if (remoteExperimentsAndVariables.rewardInstantPointsVariables.rewardInstantPoints.isFeatureEnabled) {
          sliceApiService.userLoyaltySummaryV2
              .map { userLoyaltySummaryResponse: LoyaltySummaryResponseV2 ->
                val loyaltySummary = Optional.fromNullable(
                    userLoyaltySummaryResponse.summary?.toModel()
                )
                if (loyaltySummary.isPresent) {
                  loyaltyMessagesController.updateVoidedCreditsMessageVisibilityState(
                      loyaltySummary.get()
                  )
                  application.getLocalStorage().updateLoyaltySummaryCache(loyaltySummary.get())
                }
                loyaltySummary
              }
        } else {
          sliceApiService.userLoyaltySummaryV1
              .map { userLoyaltySummaryResponse: LoyaltySummaryResponseV1 ->
                Optional.fromNullable(
                    userLoyaltySummaryResponse.summary?.toModel()
                )
              }
        }
      }

    fun getUserFacingSummaryDetails(
        status: LoyaltyStatus,
        summary: LoyaltySummary
    ): Single<LoyaltySummaryDetails> {
      // If the modal lookup fails, it is treated as no modal, so the real summary is shown
      // unmasked.
      return loyaltyModalsController
          .updateModalSubject()
          .onErrorResumeNext { Single.just(Optional.absent()) }
          .map { rewardsModalType: Optional<RewardsModalType> ->
            savedLoyaltyStatus = status
            // The real values are saved before masking, so updateLoyaltyModalState can publish
            // them after the modal is dismissed.
            savedLoyaltySummaryDetails =
                createSavedSummaryDetails(summary, rewardsModalType.orNull())

            val userFacingSummaryDetails = createUserFacingSummaryDetails(
                savedLoyaltySummaryDetails.updateReason,
                savedLoyaltySummaryDetails
            )
            val userFacingStatus = createUserFacingLoyaltyStatus(
                savedLoyaltySummaryDetails.updateReason, savedLoyaltyStatus
            )

            updateLoyaltySummaryDetails(userFacingSummaryDetails, userFacingStatus)
            userFacingSummaryDetails
          }
    }

    @VisibleForTesting
    fun createSavedSummaryDetails(
        summary: LoyaltySummary,
        type: RewardsModalType?
    ): LoyaltySummaryDetails {
      // Only two modal types produce an update reason. Any other type, or none, yields null and
      // leaves the summary unmasked.
      val updateReason = when (type) {
        RewardsModalType.FREE_ENROLLMENT_CREDIT -> LoyaltySummaryDetails.UpdateReason.FIRST_POINT
        RewardsModalType.LOYALTY_FIRST_REWARD -> LoyaltySummaryDetails.UpdateReason.FIRST_REWARD
        else -> null
      }
      val deepCopyLoyaltySummary = deepCopy(summary)
      return LoyaltySummaryDetails(deepCopyLoyaltySummary, updateReason)
    }

    @VisibleForTesting
    fun createUserFacingSummaryDetails(
        updateReason: LoyaltySummaryDetails.UpdateReason?,
        savedSummaryDetails: LoyaltySummaryDetails
    ): LoyaltySummaryDetails {
      // FIRST_POINT shows a default summary. FIRST_REWARD keeps the uuid and dates but drops the
      // reward. Its credits list is built from pointsRequiredForReward - 1, which is 7 for
      // ControlGroup or 4 for VariantGroup(5). The rest of the UI is masked this way until the
      // celebration finishes.
      return when (updateReason) {
        LoyaltySummaryDetails.UpdateReason.FIRST_POINT -> LoyaltySummaryDetails.createDefault()
        LoyaltySummaryDetails.UpdateReason.FIRST_REWARD -> {
          LoyaltySummaryDetails(
              LoyaltySummary(
                  savedSummaryDetails.summary.uuid,
                  savedSummaryDetails.summary.enrolledAt,
                  savedSummaryDetails.summary.optedOutAt,
                  LoyaltySummary.createEmptyCreditsList(
                      pointsConstructExperimentVariant.pointsRequiredForReward - 1
                  ),
                  null,
                  Calendar.getInstance().time
              ),
              null
          )
        }
        else -> savedSummaryDetails
      }
    }

    @VisibleForTesting
    fun createUserFacingLoyaltyStatus(
        updateReason: LoyaltySummaryDetails.UpdateReason?,
        savedStatus: LoyaltyStatus
    ): LoyaltyStatus {
      // Both masking reasons show Earning with no pending reward, whatever the real status is, for
      // example Redeemable after a first reward.
      return if (updateReason == LoyaltySummaryDetails.UpdateReason.FIRST_POINT ||
              updateReason == LoyaltySummaryDetails.UpdateReason.FIRST_REWARD
      ) {
        LoyaltyStatus.Earning(false)
      } else {
        savedStatus
      }
    }

    @Synchronized
    fun updateLoyaltySummaryDetails(
        loyaltySummaryDetails: LoyaltySummaryDetails,
        status: LoyaltyStatus,
        delay: Long = 0L
    ) {
      // With no delay, the summary and then the status are published on the caller's thread. With
      // a delay, both are posted to the main thread in the reverse order.
      if(delay == 0L) {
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
        rewardsModalType: RewardsModalType,
        modalState: ModalState
    ) {
      loyaltyModalsController.updateLoyaltyModalState(rewardsModalType, modalState)
      // Only dismissal republishes the saved real values, SUMMARY_UPDATE_DELAY (1000 ms) later,
      // which lets the modal close first.
      if (modalState == ModalState.DISMISSED) {
        updateLoyaltySummaryDetails(
            savedLoyaltySummaryDetails,
            savedLoyaltyStatus,
            SUMMARY_UPDATE_DELAY
        )
      }
    }

    override fun markCelebratoryAnimationIsShown(
        updateReason: LoyaltySummaryDetails.UpdateReason,
        delay: Long
    ) {
      // Republishes the last summary with its update reason cleared, together with the current
      // status. Nothing happens if no summary has been published yet.
      rewardsSummaryBehaviorSubject.value?.run {
        val details = LoyaltySummaryDetails(summary, null)
        val status = currentLoyaltyStatus.get()
        updateLoyaltySummaryDetails(details, status, delay)
      }
    }

    @VisibleForTesting
    val isCachedUserStatusEnrolled: Boolean
      get() {
        // Eligible counts as not enrolled here, so such users go through the
        // enrollment-on-missing-record path.
        return loyaltyStatus is LoyaltyStatus.Earning ||
            loyaltyStatus is LoyaltyStatus.Redeemable ||
            loyaltyStatus is LoyaltyStatus.OptedOut
      }

    override fun updateLoyaltyStatus(feedResponse: FeedResponse): Single<FeedResponse> {
      // Both blocking calls run on whatever thread subscribes. The feed is emitted even if the
      // refresh throws, and it is filtered by whatever status is current at that point.
      return Single.create { emitter ->
        try {
          tryToFetchUserBlocking()
          updateLoyaltyStatus(isNewUserAllowedToJoinRewards).blockingGet()
        } finally {
          when (loyaltyStatus) {
            is LoyaltyStatus.NotEligible,
            is LoyaltyStatus.OptedOut -> {
              // NotEligible and OptedOut users get every REWARDS item stripped from the feed;
              // other statuses keep them.
              feedResponse.feedContent?.removeAll {
                return@removeAll it.type == FeedContentType.REWARDS
              }
            }
            else -> {}
          }
          emitter.onSuccess(feedResponse)
        }
      }
    }

    override fun updateLoyaltyStatus(): Completable {
      // Only the exact Eligible status counts as already eligible here; Earning or Redeemable pass
      // false.
      return updateLoyaltyStatus(loyaltyStatus is LoyaltyStatus.Eligible)
    }

    /**
     * Runs in background thread
     */
    fun updateLoyaltyStatus(userAlreadyEligible: Boolean): Completable {
      return Completable.create { emitter ->
        try {
          // Branch order: flag off always means NotEligible. A logged-out user who is already
          // eligible stays Eligible and is assigned a test group. A logged-in user is checked
          // against the server. A logged-out user who is not yet eligible becomes NotEligible.
          if (!isLoyaltyFeatureFlagEnabled()) {
            setCurrentStatus(LoyaltyStatus.NotEligible)
          } else if (!userManager.isLoggedIn() && userAlreadyEligible) {
            // The logged-out variant group comes from the remote test, not from credits. VARIANT
            // gives VariantGroup(5) and CONTROL gives ControlGroup (8).
            mPointsConstructExperimentVariant = when (constructPointsTestVariantName) {
              ConstructPointsVariant.CONTROL -> PointsConstructExperimentVariant.ControlGroup
              ConstructPointsVariant.VARIANT ->
                PointsConstructExperimentVariant.VariantGroup(
                    MAX_POINTS_TO_EARN_REWARD_CONSTRUCT_TEST_VARIANT
                )
            }
            setCurrentStatus(LoyaltyStatus.Eligible)
          } else if (userManager.isLoggedIn()) {
            // Blocks until enrollment and the summary fetch finish, so errors reach the catch
            // clauses below.
            ensureUserIsEnrolledIfEligibleAndUpdateSummary(userAlreadyEligible).blockingGet()
          } else {
            setCurrentStatus(LoyaltyStatus.NotEligible)
          }
        } catch (e: EmptyUserLoyaltySummaryException) {
          logException(e)
          emitter.onError(e)
        } catch (other: Throwable) {
          logException(other)
          emitter.onError(other)
        } finally {
          emitter.onComplete()
        }
      }
    }

    @WorkerThread
    fun enrollUserAndUpdateLoyaltySummary(): Single<LoyaltySummaryDetails> {
      return sliceApiService.enrollUserInLoyaltyProgram(constructPointsTestVariantName.value)
          .onErrorResumeNext { throwable: Throwable ->
            if ((throwable as? LoyaltyException)?.triggeredBy == LoyaltyException.TriggerType.RESOURCE_CONFLICT) {
              return@onErrorResumeNext Single.just(EnrollmentResponse())
            }
            Single.error(throwable)
          }
          .flatMap {
            updateLoyaltySummary()
          }
    }

    @WorkerThread
    fun ensureUserIsEnrolledIfEligibleAndUpdateSummary(
        userAlreadyEligible: Boolean
    ): Single<LoyaltySummaryDetails> {
      // For users not yet known as enrolled, a RECORD_NOT_FOUND summary triggers enrollment, but
      // only when they were already eligible. Any other error, or a not-yet-eligible user,
      // propagates.
      return if (!isCachedUserStatusEnrolled) {
        updateLoyaltySummary()
            .onErrorResumeNext { throwable: Throwable ->
              if ((throwable as? LoyaltyException)?.triggeredBy == LoyaltyException.TriggerType.RECORD_NOT_FOUND &&
                      userAlreadyEligible
              ) {
                return@onErrorResumeNext enrollUserAndUpdateLoyaltySummary()
              }
              Single.error(throwable)
            }
      } else {
        updateLoyaltySummary()
      }
    }

    override fun clearUp() {
      // Setting NotEligible first lets current subscribers see the demotion before their subjects
      // complete.
      setCurrentStatus(LoyaltyStatus.NotEligible)
      rewardsSummaryBehaviorSubject.onComplete()
      loyaltyStatusPublicSubject.onComplete()
      // Fresh subjects replace the completed ones. Anyone who captured the old subject must read
      // the property again to get later events.
      rewardsSummaryBehaviorSubject = BehaviorSubject.create()
      loyaltyStatusPublicSubject = PublishSubject.create<LoyaltyStatus>()
      toasts.clearUp()
      mListOfNearbyShopIdsOptedIntoLoyaltyProgram.clear()
      loyaltyModalsController.clearUp()
      loyaltyMessagesController.clearUp()
    }
  }

  sealed class LoyaltyStatus {
    object NotEligible : LoyaltyStatus()
    object Eligible : LoyaltyStatus()
    data class Earning(val isRewardPending: Boolean) : LoyaltyStatus()
    object Redeemable : LoyaltyStatus()
    object OptedOut : LoyaltyStatus()
  }

  /**
   * pointsRequiredForReward is the point count for a reward; ControlGroup needs 8, and
   * VariantGroup carries its own count.
   */
  sealed class PointsConstructExperimentVariant(val pointsRequiredForReward: Int) {
    object ControlGroup : PointsConstructExperimentVariant(MAX_POINTS_TO_EARN_REWARD)
    data class VariantGroup(private val points: Int) : PointsConstructExperimentVariant(points)
  }

  /**
   * Raised when the API returns no summary; updateLoyaltyStatus logs it and passes it to the
   * emitter.
   */
  class EmptyUserLoyaltySummaryException : StorefrontException(
      Throwable("Loyalty summary is empty")
  )

  companion object {
    const val MAX_POINTS_TO_EARN_REWARD = 8
    const val MAX_POINTS_TO_EARN_REWARD_CONSTRUCT_TEST_VARIANT = 5
    val SUMMARY_UPDATE_DELAY = 1000L
    const val USER_FETCHING_TIMEOUT_SECONDS = 5L
    /**
     * Holds 15.00 at scale 2; the integer 15 needs no rounding to reach that scale.
     */
    val REWARDS_MIN_ORDER_SPEND = BigDecimal(15).setScale(2)
    fun getNewInstance(application: StorefrontApplication): LoyaltyService {
      return LoyaltyServiceImpl(application)
    }
  }
}
