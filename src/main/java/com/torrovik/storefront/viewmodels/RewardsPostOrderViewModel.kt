/*
 * Decides whether the post-order screen shows a rewards card, and with which image and text, using
 * the user's loyalty status, the last order held by the user manager and remote feature flags.
 * onViewCreated starts the check. For Earning, the loyalty summary is fetched on an IO thread and
 * the order date is compared with the enrollment date before a card is chosen; other statuses
 * decide at once. Results leave only through the three LiveData fields: showAppropriateRewardsCard
 * fills all three, and every other outcome posts false to visibility alone.
 */
package com.torrovik.storefront.viewmodels

import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.lifecycle.MutableLiveData
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.remote.models.order.Order
import com.torrovik.core.util.extensions.containsRewardItem
import com.torrovik.core.data.models.loyalty.LoyaltyStatus
import com.torrovik.core.services.loyalty.LoyaltyService
import com.torrovik.managers.remoteconfig.remotevariables.RemoteExperimentsAndVariables
import com.torrovik.storefront.util.extension.disposedBy
import com.torrovik.storefront.viewmodels.general.BaseFragmentViewModel
import com.torrovik.storefront.viewmodels.general.GeneralViewModelFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RewardsPostOrderViewModel(
    application: StorefrontApplication,
) : BaseFragmentViewModel(application) {
    companion object {
        fun viewModelFactory(application: StorefrontApplication): GeneralViewModelFactory<RewardsPostOrderViewModel> {
            return GeneralViewModelFactory {
                RewardsPostOrderViewModel(application)
            }
        }
    }

    /**
     * Every write uses postValue, so values set from the Rx callback or the UI thread reach
     * observers on the main thread.
     */
    val rewardsVisibility = MutableLiveData<Boolean>()
    val rewardsDrawableResId = MutableLiveData<Int>()
    val rewardsDescription = MutableLiveData<String>()

    private fun getLastOrder(): Order? {
        return app.userManager.lastOrder
    }

    private fun getLoyaltyService(): LoyaltyService {
        return app.loyaltyService
    }

    private fun getUserLoyaltyStatus(): LoyaltyStatus {
        return getLoyaltyService().loyaltyStatus
    }

    private fun getRemoteExperimentsAndVariables(): RemoteExperimentsAndVariables {
        return app.remoteExperimentsAndVariables
    }

    /**
     * True if either the tracking-service variant or the permanent-orders variant is enabled; here
     * it chooses the smaller slice image for the earned-point card.
     */
    fun isPostOrderRedesign(): Boolean {
        return (
            getRemoteExperimentsAndVariables().postOrderTrackingService.postOrderTrackingServiceVariant.isFeatureEnabled ||
                getRemoteExperimentsAndVariables().permanentOrdersRemoteVariables.getPermanentOrdersVariant().isFeatureEnabled
        )
    }

    override fun onViewCreated(bundle: Bundle?) {
        showRewardsCardBasedOnLoyaltyStatus()
    }

    private fun showRewardsCardBasedOnLoyaltyStatus() {
        // Redeemable shows the free-pizza card only when the last order holds a reward item. Any
        // other status, or no last order, hides the card.
        when (getUserLoyaltyStatus()) {
            is LoyaltyStatus.Earning -> {
                getLoyaltyService().loyaltySummary
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { loyaltySummaryDetails ->
                            val lastOrderPurchasedDate = getLastOrder()?.datePurchased
                            val enrolledAtDate = loyaltySummaryDetails.summary.enrolledAt

                            // If either date is missing, nothing is posted, and the LiveData keep
                            // their earlier values.
                            if (lastOrderPurchasedDate != null && enrolledAtDate != null) {
                                // An order placed before enrolling in rewards shows no card
                                if (lastOrderPurchasedDate.before(enrolledAtDate)) {
                                    rewardsVisibility.postValue(false)
                                } else {
                                    displayCorrectCardWhenLoyaltyStatusIsEarning()
                                }
                            }
                        },
                        { },
                    ).disposedBy(disposableContainer)
            }

            is LoyaltyStatus.Redeemable ->
                getLastOrder()?.containsRewardItem?.let {
                    if (it) {
                        val description = app.getString(R.string.congratulations_your_free_pizza_is_on_the_way)
                        showAppropriateRewardsCard(R.drawable.ic_rewards_point_8_sparkles_large, description)
                    } else {
                        rewardsVisibility.postValue(false)
                    }
                } ?: rewardsVisibility.postValue(false)

            else ->
                rewardsVisibility.postValue(false)
        }
    }

    /**
     * Returns null without posting when there is no last order. A reward item is checked before
     * spend, so a reward order above the minimum still gets the free-pizza card.
     */
    fun displayCorrectCardWhenLoyaltyStatusIsEarning(): Unit? {
        return getLastOrder()?.let { lastOrder ->
            when {
                lastOrder.containsRewardItem -> {
                    val description = app.getString(R.string.congratulations_your_free_pizza_is_on_the_way)
                    showAppropriateRewardsCard(R.drawable.ic_rewards_point_8_sparkles_large, description)
                }

                // The check is inclusive: a subtotal exactly equal to REWARDS_MIN_ORDER_SPEND
                // earns a point, and anything lower hides the card.
                lastOrder.subtotal >= LoyaltyService.REWARDS_MIN_ORDER_SPEND -> {
                    if (isPostOrderRedesign()) {
                        val description = app.getString(R.string.you_have_earned_a_pizza_point)
                        showAppropriateRewardsCard(R.drawable.ic_slice_rewards_small, description)
                    } else {
                        val description = app.getString(R.string.you_have_earned_a_pizza_point)
                        showAppropriateRewardsCard(R.drawable.rewards_single_pizza_slice, description)
                    }
                }

                else ->
                    rewardsVisibility.postValue(false)
            }
        }
    }

    /**
     * This is the only path that makes the card visible; callers pass an already resolved string.
     */
    private fun showAppropriateRewardsCard(
        @DrawableRes drawableResId: Int,
        cardRewardDescription: String,
    ) {
        rewardsDrawableResId.postValue(drawableResId)
        rewardsDescription.postValue(cardRewardDescription)
        rewardsVisibility.postValue(true)
    }
}
