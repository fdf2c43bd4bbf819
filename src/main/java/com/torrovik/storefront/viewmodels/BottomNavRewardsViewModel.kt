/*
 * Backs the rewards screen in the bottom navigation. It logs a screen-view analytics event on each
 * resume and turns a preselected tab passed in a Bundle into a SelectTab action for the fragment
 * to observe. It logs a separate event when the how-it-works tab is chosen, and on stop it resets
 * the action stream to None.
 */
package com.torrovik.storefront.viewmodels

import android.os.Bundle
import androidx.lifecycle.LiveData
import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.core.managers.analytic.event.ViewedMainScreenEvent
import com.torrovik.core.managers.analytic.event.ViewedMainScreenEventNames
import com.torrovik.core.usecases.CartCTAButtonPaddingUseCase
import com.torrovik.feature.loyalty.domain.Loyalty
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.util.extension.QueuedMutableLiveData
import com.torrovik.storefront.view.fragment.BottomNavRewardsFragment.RewardsTabs
import com.torrovik.storefront.viewmodels.general.BaseFragmentViewModel

class BottomNavRewardsViewModel(
    application: StorefrontApplication,
    private val loyalty: Loyalty,
    private val analytics: Analytics,
    private val storefrontAnalytics: StorefrontAnalytics
) : BaseFragmentViewModel(application) {

    /**
     * Commands sent to the fragment through actions; None carries no work and is what the stream
     * holds after onStop.
     */
    sealed class Action {
        data class SelectTab(val tab: RewardsTabs) : Action()

        data object None : Action()
    }

    companion object {
        /**
         * Bundle key under which onHomeScreenTabSelected expects a serialized RewardsTabs value.
         */
        const val EXTRAS_PRE_SELECTED_TAB_KEY = "extras_preselected_tab_key"
    }

    private val mActions = QueuedMutableLiveData<Action>()

    val actions: LiveData<Action>
        get() = mActions

    private var _selectedTab: RewardsTabs = RewardsTabs.YOUR_REWARDS

    init {
        observeCTAButtonPadding(CartCTAButtonPaddingUseCase.Screen.Home)
    }

    override fun onResume() {
        super.onResume()

        trackScreenViewed()
    }

    override fun onStop() {
        super.onStop()

        // Replacing the last value with None means a later observer of actions gets None rather
        // than an old SelectTab again.
        mActions.postValue(Action.None)
    }

    fun onHomeScreenTabSelected(extras: Bundle?) {
        // Null extras, a missing key or a value that is not a RewardsTabs all give null, so
        // nothing is posted; the safe cast avoids a ClassCastException.
        val preSelectedTab = extras?.getSerializable(EXTRAS_PRE_SELECTED_TAB_KEY) as? RewardsTabs

        preSelectedTab?.let { tab ->
            mActions.postValue(Action.SelectTab(tab))
        }
    }

    private fun trackScreenViewed() {
        // Points and reward eligibility are read from loyalty at each resume, so every event
        // carries the values current at that moment.
        analytics.logEvent(
            ViewedMainScreenEvent(
                event = ViewedMainScreenEventNames.ViewedRewardsMainScreen,
                location = ApplicationLocation.RewardMainScreen,
                rewardPointsEarned = loyalty.earnedPoints,
                eligibleForRedeeming = loyalty.hasReward
            )
        )
    }

    fun onRewardsTabSelected(tab: RewardsTabs) {
        _selectedTab = tab

        // Only the how-it-works tab sends this extra event; any other tab just updates
        // _selectedTab.
        if (tab == RewardsTabs.HOW_IT_WORKS) {
            storefrontAnalytics.onViewedRewardsHowItWorks()
        }
    }
}
