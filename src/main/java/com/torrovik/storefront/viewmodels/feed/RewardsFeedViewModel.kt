/*
 * Drives a rewards feed card from the loyalty service and turns its clicks into analytics and
 * navigation requests. Two Rx subscriptions, started in init and disposed through
 * disposableContainer, feed it. Status changes pick which of four layout flags is shown, and
 * summary updates can start a confetti animation. Click handlers log an event and post an Action
 * to a LiveData exposed read-only as actions. onStop posts None.
 */
package com.torrovik.storefront.viewmodels.feed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrovik.analytics.core.Analytics
import com.torrovik.core.data.models.loyalty.LoyaltyStatus
import com.torrovik.core.managers.analytic.event.ClickedGetStartedEvent
import com.torrovik.core.managers.analytic.event.ClickedMySliceResultEvent
import com.torrovik.core.services.loyalty.LoyaltyService
import com.torrovik.core.utils.extensions.disposedBy
import com.torrovik.core.utils.extensions.withoutFractionalPart
import com.torrovik.remote.models.feed.FeedContent
import com.torrovik.remote.models.feed.FeedRewardsData
import com.torrovik.remote.models.loyalty.LoyaltySummaryDetails
import com.torrovik.storage.local.caches.UserCache
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.util.extension.QueuedMutableLiveData
import com.torrovik.storefront.util.extension.default_
import com.torrovik.storefront.view.fragment.BottomNavRewardsFragment
import com.torrovik.storefront.viewmodels.fragment.PointsSummaryViewModel
import com.torrovik.storefront.viewmodels.general.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RewardsFeedViewModel(application: StorefrontApplication) : BaseViewModel(application) {

    /**
     * Analytics is captured once at construction, while loyaltyService re-reads app.loyaltyService
     * on every access.
     */
    private val analytics: Analytics = app.analytics
    var feedContent: FeedContent<FeedRewardsData>? = null
    private val loyaltyService: LoyaltyService
        get() = app.loyaltyService

    /**
     * Built once at construction from the required points and the minimum credits without their
     * fractional part. When minCreditsForPizzaPoint is null, the let yields null and orEmpty turns
     * it into an empty string.
     */
    private val rewardsDescription: String = loyaltyService.minCreditsForPizzaPoint?.let {
        app.resources.getString(
            R.string.enjoy_free_large_pizza,
            loyaltyService.requiredRewardPoints,
            it.withoutFractionalPart()
        )
    }.orEmpty()

    /**
     * After showAppropriateLayout runs, at most one of these four is true. Until then the defaults
     * show the eligible layout.
     */
    val eligibleLayoutVisible = MutableLiveData<Boolean>().default_(true)
    val earningLayoutVisible = MutableLiveData<Boolean>().default_(false)
    val pendingLayoutVisible = MutableLiveData<Boolean>().default_(false)
    val redeemableLayoutVisible = MutableLiveData<Boolean>().default_(false)

    /**
     * Created on first access with the same application.
     */
    val pointsSummaryViewModel: PointsSummaryViewModel by lazy {
        PointsSummaryViewModel(application)
    }

    val lottieFileName = MutableLiveData<String>()
    val animationVisible = MutableLiveData<Boolean>().default_(false)
    /**
     * These starting values are read at construction, and nothing here updates them afterwards.
     */
    val pointsRequiredForReward = MutableLiveData<Int>().default_(loyaltyService.requiredRewardPoints)
    val makeRequiredOrdersText = MutableLiveData<String>().default_(rewardsDescription)

    private val mActions = QueuedMutableLiveData<Action>()
    val actions: LiveData<Action>
        get() = this.mActions

    /**
     * The subscriptions start first, then the service's current status is applied directly, so the
     * layout does not wait for an emission.
     */
    init {
        subscribeToLoyaltyStatusChanges()
        subscribeToLoyaltySummaryChanges()
        showAppropriateLayout(loyaltyService.loyaltyStatus)
    }

    /**
     * Status emissions are handled on the main thread, and errors are ignored.
     */
    private fun subscribeToLoyaltyStatusChanges() {
        loyaltyService.loyaltyStatusPublisher
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ loyaltyStatus ->
                showAppropriateLayout(loyaltyStatus)
            }, {
                // no-op
            }).disposedBy(disposableContainer)
    }

    /**
     * The summary is subscribed on the io scheduler and handled on the main thread. Errors are
     * ignored.
     */
    private fun subscribeToLoyaltySummaryChanges() {
        loyaltyService.loyaltySummary
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ pointSummary ->
                pointSummary.updateReason?.let {
                    // Only FIRST_POINT and FIRST_REWARD are handled. Any other non-null reason
                    // leaves the animation state as it is.
                    when (it) {
                        LoyaltySummaryDetails.UpdateReason.FIRST_POINT,
                        LoyaltySummaryDetails.UpdateReason.FIRST_REWARD -> {
                            // Only the file name is taken from the pair. The duration is passed to
                            // the service separately below.
                            val animationFile = (FIRST_POINT_ANIMATION_FILE_NAME to CONFETTI_ANIMATION_DURATION).first
                            lottieFileName.postValue(animationFile)
                            animationVisible.postValue(true)
                            // Tells the service which reason was celebrated, along with
                            // CONFETTI_ANIMATION_DURATION.
                            loyaltyService.markCelebratoryAnimationIsShown(it, CONFETTI_ANIMATION_DURATION)
                        }
                    }
                } ?: run {
                    // A summary with no update reason hides the animation.
                    animationVisible.postValue(false)
                }
            }, {
                // no-op
            }).disposedBy(disposableContainer)
    }

    /**
     * Eligible and Earning are matched by type, and Redeemable by equality. For example, Earning
     * with isRewardPending true shows only the pending layout, and with false shows only the
     * earning layout. Any other status hides all four.
     */
    fun showAppropriateLayout(loyaltyStatus: LoyaltyStatus) {
        when {
            loyaltyStatus is LoyaltyStatus.Eligible -> {
                eligibleLayoutVisible.postValue(true)
                earningLayoutVisible.postValue(false)
                pendingLayoutVisible.postValue(false)
                redeemableLayoutVisible.postValue(false)
            }

            loyaltyStatus is LoyaltyStatus.Earning -> {
                eligibleLayoutVisible.postValue(false)
                earningLayoutVisible.postValue(!loyaltyStatus.isRewardPending)
                pendingLayoutVisible.postValue(loyaltyStatus.isRewardPending)
                redeemableLayoutVisible.postValue(false)
            }

            loyaltyStatus == LoyaltyStatus.Redeemable -> {
                eligibleLayoutVisible.postValue(false)
                earningLayoutVisible.postValue(false)
                pendingLayoutVisible.postValue(false)
                redeemableLayoutVisible.postValue(true)
            }

            else -> {
                eligibleLayoutVisible.postValue(false)
                earningLayoutVisible.postValue(false)
                pendingLayoutVisible.postValue(false)
                redeemableLayoutVisible.postValue(false)
            }
        }
    }

    fun onGetStartedClick() {
        analytics.logEvent(ClickedGetStartedEvent())
        openRewardsTab()
    }

    /**
     * After stopping, the latest posted action is None rather than an earlier navigation request.
     */
    override fun onStop() {
        super.onStop()
        mActions.postValue(Action.None)
    }

    /**
     * Learn more opens the HOW_IT_WORKS tab. Redeem now, eligible content and get started all open
     * YOUR_REWARDS.
     */
    fun onLearnMoreClick() {
        onModuleClickedEvent(ClickedMySliceResultEvent.ClickOnLocation.LEARN_MORE)
        mActions.postValue(Action.OpenRewardsScreen(BottomNavRewardsFragment.RewardsTabs.HOW_IT_WORKS))
    }

    fun onRedeemNowClick() {
        onModuleClickedEvent(ClickedMySliceResultEvent.ClickOnLocation.REDEEM_NOW)
        openRewardsTab()
    }

    fun onEligibleContentClick() {
        onModuleClickedEvent(ClickedMySliceResultEvent.ClickOnLocation.CONTENT)
        openRewardsTab()
    }

    fun openRewardsTab() {
        mActions.postValue(Action.OpenRewardsScreen(BottomNavRewardsFragment.RewardsTabs.YOUR_REWARDS))
    }

    /**
     * With feedContent null, the type and both key arguments become empty strings. The anonymous
     * flag is true exactly when UserCache.user is null, and the user id is then null too.
     */
    private fun onModuleClickedEvent(clickOnLocation: ClickedMySliceResultEvent.ClickOnLocation) {
        analytics.logEvent(
            ClickedMySliceResultEvent(
                feedContent?.type?.value ?: "",
                feedContent?.key ?: "",
                app.resources.getString(R.string.your_last_order),
                -1,
                0,
                0,
                feedContent?.key ?: "",
                "home",
                1,
                UserCache.user == null,
                UserCache.user?.id,
                clickOnLocation
            )
        )
    }

    sealed class Action {
        /**
         * The tab is nullable, so a request may carry no preselected tab.
         */
        data class OpenRewardsScreen(val preSelectedTab: BottomNavRewardsFragment.RewardsTabs?) : Action()

        object None : Action()
    }

    companion object {
        const val CONFETTI_ANIMATION_DURATION = 2000L
        const val FIRST_POINT_ANIMATION_FILE_NAME = "animations/confetti.json"
    }
}
