/*
 * Loads the loyalty summary once, at construction, and turns it into the values a progress display
 * shows: points required, points earned, points remaining as text, and a plural phrase for the
 * remainder. The request is subscribed on the io scheduler with results observed on the main
 * thread. The subscription is held in the base class's disposable container.
 * setUpGuestEarnedPoints fills the same fields for users who are not logged in. Stopping the
 * screen posts Action.None, the only action type.
 */
package com.torrovik.storefront.viewmodels.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrovik.core.services.loyalty.LoyaltyService
import com.torrovik.core.util.extensions.userVisibleCreditsCount
import com.torrovik.core.utils.extensions.disposedBy
import com.torrovik.remote.models.loyalty.LoyaltySummaryDetails
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.util.extension.QueuedMutableLiveData
import com.torrovik.storefront.viewmodels.general.BaseFragmentViewModel
import com.torrovik.storefront.viewmodels.general.GeneralViewModelFactory
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.math.min

class PointsSummaryViewModel(private val application: StorefrontApplication) : BaseFragmentViewModel(application) {
    private val mActions = QueuedMutableLiveData<Action>()
    val actions: LiveData<Action>
        get() = mActions

    val pointsRequiredForReward = MutableLiveData<Int>()
    val earnedPoints = MutableLiveData<Int>()
    val pointsUntilReward = MutableLiveData<String>()
    val pointsUntilRewardText = MutableLiveData<String>()

    val loyaltyService: LoyaltyService
        get() = app.loyaltyService

    sealed class Action {
        object None : Action()
    }

    init {
        loyaltyService.loyaltySummary.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { summary: LoyaltySummaryDetails ->

                    val pointsRequired = loyaltyService.requiredRewardPoints
                    val pizzaPoints = summary.summary.userVisibleCreditsCount

                    // Earned is capped at the requirement: 13 credits against 10 required shows 10
                    // earned and 0 remaining, while 4 credits shows 4 earned and 6 remaining.
                    val earned = min(pizzaPoints, pointsRequired)

                    pointsRequiredForReward.postValue(pointsRequired)
                    earnedPoints.postValue(earned)
                    val pointsUntilReward = (pointsRequired - earned)
                    this.pointsUntilReward.postValue(pointsUntilReward.toString())
                    // The remaining count selects the plural form, so a remainder of 1 and one of
                    // 6 can get different wording.
                    pointsUntilRewardText.postValue(
                        application.resources.getQuantityString(
                            R.plurals.points_summary_orders_until_reward_text,
                            pointsUntilReward
                        )
                    )
                },
                { error: Throwable ->
                    Logger.log {
                        // Failures are only logged, so the LiveData fields keep whatever values
                        // they held before.
                        level = Level.ERROR
                        message = "Loyalty summary request failed"
                        throwable = error
                    }
                },
            ).disposedBy(disposableContainer)
    }

    override fun onStop() {
        super.onStop()
        mActions.postValue(Action.None)
    }

    fun setUpGuestEarnedPoints(earned: Int) {
        // Applies only when no user is logged in; otherwise the call changes nothing.
        if (!app.userManager.isLoggedIn()) {
            val required = loyaltyService.requiredRewardPoints
            // setValue is used here, so this must be called on the main thread, unlike the
            // postValue calls in the subscription.
            earnedPoints.value = earned
            pointsRequiredForReward.value = required
            // Remaining is required minus earned, so 10 required and 3 earned gives "7".
            pointsUntilReward.value = (required - earned).toString()
        }
    }
    companion object {
        fun viewModelFactory(application: StorefrontApplication) = GeneralViewModelFactory {
            PointsSummaryViewModel(application)
        }
    }
}
