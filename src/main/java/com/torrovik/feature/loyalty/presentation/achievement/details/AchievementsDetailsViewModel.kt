/*
 * Drives the achievement details screen by routing each UI action either to a load, which
 * publishes Loading and then Success or Error into a state flow, or to an analytics report. Both
 * paths fetch the achievement by id on the default dispatcher inside safeViewModelScope. The state
 * starts as Loading, so the screen shows a loader before any action arrives.
 */
package com.torrovik.feature.loyalty.presentation.achievement.details

import com.torrovik.core.domain.models.Outcome
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.core.utils.outcome.wrapWithOutcome
import com.torrovik.core.viewmodel.SliceViewModel
import com.torrovik.feature.loyalty.analytics.LoyaltyAnalyticsDelegate
import com.torrovik.feature.loyalty.domain.model.Achievement
import com.torrovik.feature.loyalty.domain.usecase.GetAchievementUseCase
import com.torrovik.feature.loyalty.presentation.achievement.mapper.toDetailsUIState
import com.torrovik.feature.loyalty.presentation.achievement.model.DetailsUIState
import com.torrovik.feature.loyalty.presentation.achievement.model.UIAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class AchievementsDetailsViewModel(
    private val getAchievementUseCase: GetAchievementUseCase,
    private val dispatchersProvider: DispatchersProvider,
    private val analyticsDelegate: LoyaltyAnalyticsDelegate
) : SliceViewModel() {

    /**
     * Only the three show methods below write this flow.
     */
    private val _detailsUIState: MutableStateFlow<DetailsUIState> = MutableStateFlow(DetailsUIState.Loading)
    /**
     * Read-only view that the screen collects.
     */
    val detailsUIState: StateFlow<DetailsUIState> = _detailsUIState

    fun handleUIAction(action: UIAction) {
        when (action) {
            is UIAction.LoadAchievement -> requestAchievement(action.id)
            is UIAction.ScreenViewed -> onScreenViewed(action.id)
        }
    }

    /**
     * Fetches the achievement again instead of reading the loaded state, then reports its badge
     * type and earned flag.
     */
    private fun onScreenViewed(id: Int) {
        safeViewModelScope.launch(dispatchersProvider.default) {
            val achievement = getAchievementUseCase.getById(id)
            analyticsDelegate.onAchievementDetailsViewed(
                achievement.badgeType,
                achievement.isEarned
            )
        }
    }

    private fun requestAchievement(id: Int) {
        // Set before the coroutine starts, so a repeated load replaces an earlier Error or Success
        // at once.
        showLoadingScreen()
        safeViewModelScope.launch(dispatchersProvider.default) {
            // The Success state is published inside the wrapped block, so a failure in getById or
            // in mapping yields Outcome.Failed.
            val outcome = wrapWithOutcome {
                val achievement = getAchievementUseCase.getById(id)
                showSuccessScreen(achievement)
            }
            // Any other outcome leaves the Success state already set untouched.
            if (outcome is Outcome.Failed) {
                showErrorScreen()
            }
        }
    }

    private fun showLoadingScreen() {
        _detailsUIState.value = DetailsUIState.Loading
    }

    private fun showSuccessScreen(achievement: Achievement) {
        _detailsUIState.value = achievement.toDetailsUIState()
    }

    private fun showErrorScreen() {
        _detailsUIState.value = DetailsUIState.Error
    }
}
