/*
 * Drives a loyalty rewards screen by exposing a loyalty card state, an achievements state and a
 * navigation stream, and by turning UI actions into analytics calls, state changes and navigation
 * events. Construction starts two collectors: one copies the card state from the loyalty delegate,
 * and one combines bottom padding, the achievements outcome, the user and the auth state into a
 * single achievements state. The earned-only filter is itself a state flow fed into the
 * achievements use case, so toggling it re-drives that combined pipeline. Its current value is
 * also stamped onto the Loading, Error and Success states.
 */
package com.torrovik.feature.loyalty.presentation.ui

import android.content.res.Resources
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.usecases.CartCTAButtonPaddingUseCase
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.core.viewmodel.SliceViewModel
import com.torrovik.feature.authentication.domain.analytics.ClickedToSignInEvent
import com.torrovik.feature.authentication.domain.repository.AuthRepository
import com.torrovik.feature.authentication.domain.model.AuthState
import com.torrovik.core.domain.models.Outcome
import com.torrovik.feature.loyalty.analytics.LoyaltyAnalyticsDelegate
import com.torrovik.feature.loyalty.domain.usecase.ObserveAchievementsUseCase
import com.torrovik.feature.loyalty.domain.usecase.RefreshAchievementsCollectionUseCase
import com.torrovik.feature.loyalty.domain.usecase.RefreshLoyaltyUseCase
import com.torrovik.feature.loyalty.presentation.achievement.mapper.toAchievementUI
import com.torrovik.feature.loyalty.presentation.achievement.model.AchievementUI
import com.torrovik.feature.loyalty.presentation.achievement.model.AchievementUIState
import com.torrovik.feature.loyalty.presentation.achievement.model.updateIfError
import com.torrovik.feature.loyalty.presentation.achievement.model.updateIfLoading
import com.torrovik.feature.loyalty.presentation.delegates.ObserveLoyaltyDelegate
import com.torrovik.feature.loyalty.presentation.loyaltycard.model.LoyaltyCardUIState
import com.torrovik.feature.loyalty.presentation.ui.model.NaviAction
import com.torrovik.feature.loyalty.presentation.ui.model.UIAction
import com.torrovik.feature.loyalty.presentation.usecases.HandleLoyaltyErrorTrackingUseCase
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.repositories.user.UserRepository
import com.torrovik.feature.loyalty.presentation.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
@HiltViewModel
class LoyaltyViewModel @Inject constructor(
    private val resources: Resources,
    private val analyticsDelegate: LoyaltyAnalyticsDelegate,
    private val dispatchersProvider: DispatchersProvider,
    private val observeAchievementsUseCase: ObserveAchievementsUseCase,
    private val contentBottomPaddingUseCase: CartCTAButtonPaddingUseCase,
    private val observeLoyaltyDelegate: ObserveLoyaltyDelegate,
    private val handleLoyaltyErrorTrackingUseCase: HandleLoyaltyErrorTrackingUseCase,
    private val refreshAchievementsCollectionUseCase: RefreshAchievementsCollectionUseCase,
    private val refreshLoyaltyUseCase: RefreshLoyaltyUseCase,
    private val authRepository: AuthRepository,
    private val userRepository: UserRepository,
    private val featureFlagManager: FeatureFlagManager
) : SliceViewModel() {

    /**
     * Starts as Loading so the grid has a state before the combined flow first emits; writes go
     * through the show helpers or changeFilterOption.
     */
    private val _achievementUIState = MutableStateFlow<AchievementUIState>(AchievementUIState.Loading())
    val achievementUIState: StateFlow<AchievementUIState> get() = _achievementUIState

    private val _loyaltyCardUIState = MutableStateFlow<LoyaltyCardUIState>(LoyaltyCardUIState.Loading)
    val loyaltyCardUIState: StateFlow<LoyaltyCardUIState>
        get() = _loyaltyCardUIState

    /**
     * Created with no replay and no extra buffer, so emit suspends until current subscribers take
     * the action, and an action emitted while nothing collects is not delivered to later
     * collectors.
     */
    private val _navigation = MutableSharedFlow<NaviAction>()
    val navigation: SharedFlow<NaviAction>
        get() = _navigation.asSharedFlow()

    /**
     * The use case receives this as a flow so that changing the filter re-queries achievements,
     * while its current value is read directly whenever a state is built.
     */
    private val isFilteringByEarnedFlow = MutableStateFlow(false)

    /**
     * Both collectors start at construction, so state flows before any UI subscribes.
     */
    init {
        observeLoyaltyCardFlow()
        observeAchievementsFlow()
    }

    private fun observeLoyaltyCardFlow() {
        // Each emission from the delegate replaces the card state wholesale, with no merging.
        safeViewModelScope.launch {
            observeLoyaltyDelegate
                .observeLoyaltyUIFlow()
                .safeFlow(dispatchersProvider.default) { loyaltyCardUIState ->
                    _loyaltyCardUIState.value = loyaltyCardUIState
                }
        }
    }

    /**
     * Read on every access, so the Guest state reflects the flag at the moment it is built rather
     * than at construction.
     */
    private val isGoogleSsoEnabled: Boolean
        get() = featureFlagManager.isFeatureFlagEnabled(FeatureFlag.GoogleSSO)

    private fun observeAchievementsFlow() {
        // combine emits only after all four sources have emitted once, then on any change; the
        // transform writes state as a side effect, so safeFlow gets an empty collector.
        safeViewModelScope.launch(dispatchersProvider.default) {
            // Auth state and user presence take precedence over the achievements outcome
            combine(
                flow = bottomPaddingFlow(),
                flow2 = observeAchievementsUseCase(isFilteringByEarnedFlow),
                flow3 = userRepository.userFlow,
                flow4 = authRepository.authFlow
            ) { paddingFlow, achievementList, user, authState ->
                when {
                    // Example: LoggedIn with no user present and a Success list still shows
                    // Loading; a state that is neither LoggedOut nor LoggedIn falls through to the
                    // outcome checks.
                    authState is AuthState.LoggedOut -> showAchievementGuestScreen()
                    authState is AuthState.LoggedIn && !user.isPresent -> showAchievementLoadingScreen()
                    achievementList is Outcome.Loading -> showAchievementLoadingScreen()
                    achievementList is Outcome.Failed -> showAchievementErrorScreen(achievementList.throwable)
                    achievementList is Outcome.Success -> {
                        // isFiltered is read from the filter flow at this moment, and
                        // gridBottomPaddingPx is the latest value from bottomPaddingFlow.
                        showAchievementSuccessScreen(
                            AchievementUIState.Success(
                                isFiltered = isFilteringByEarnedFlow.value,
                                achievements = achievementList.value.map { it.toAchievementUI() },
                                gridBottomPaddingPx = paddingFlow,
                            )
                        )
                    }
                }
            }.safeFlow(dispatchersProvider.default) {}
        }
    }

    /**
     * Padding is observed for the ShopFirstHome screen entry of the use case.
     */
    private fun bottomPaddingFlow(): Flow<Float> = contentBottomPaddingUseCase
        .observeBottomPaddingFor(CartCTAButtonPaddingUseCase.Screen.ShopFirstHome)

    /**
     * Carries the current filter choice so the toggle keeps its position while loading.
     */
    private fun showAchievementLoadingScreen() {
        _achievementUIState.value = AchievementUIState.Loading(isFiltered = isFilteringByEarnedFlow.value)
    }

    private fun showAchievementSuccessScreen(uiState: AchievementUIState.Success) {
        _achievementUIState.value = uiState
    }

    private fun showAchievementGuestScreen() {
        _achievementUIState.value = AchievementUIState.Guest(isGoogleSignInEnabled = isGoogleSsoEnabled)
    }

    /**
     * Tracking runs on every combined emission that still holds a Failed outcome, so a padding or
     * user change re-tracks the same throwable.
     */
    private fun showAchievementErrorScreen(error: Throwable) {
        handleLoyaltyErrorTrackingUseCase.track(error)
        _achievementUIState.value = AchievementUIState.Error(isFiltered = isFilteringByEarnedFlow.value)
    }

    /**
     * View events only report analytics, taps report and then navigate, and reload actions trigger
     * refreshes whose results arrive through the observed flows.
     */
    fun handleUIAction(action: UIAction) {
        when (action) {
            UIAction.MainRewardScreenViewed -> onMainScreenViewed()
            UIAction.AchievementModuleViewed -> onAchievementsModuleViewed()
            UIAction.LoyaltyCardViewed -> onLoyaltyCardViewed()

            UIAction.RedeemRewardButtonTapped -> onRedeemRewardButtonTapped()
            is UIAction.ChangeFilterOption -> changeFilterOption(action.isFiltered)
            UIAction.RewardsInfoToolbarButtonTapped -> onRewardsInfoButtonClicked()
            is UIAction.OnAchievementClicked -> onAchievementClicked(action.achievement)

            UIAction.LoyaltyCardClicked -> onLoyaltyCardClicked()
            // Called directly rather than in a coroutine, unlike ReloadLoyalty; new data reaches
            // the grid only through the achievements flow.
            UIAction.ReloadAchievements -> refreshAchievementsCollectionUseCase()
            UIAction.SignInWithEmailClicked -> onContinueWithEmailClicked()
            UIAction.SignInWithGoogleClicked -> onContinueWithGoogleClicked()
            is UIAction.TermsOfUseClicked -> onTermsOfUseClicked(action.url)
            UIAction.ReloadLoyalty -> reloadLoyalty()
        }
    }

    private fun onMainScreenViewed() {
        analyticsDelegate.onScreenViewed()
    }

    private fun onLoyaltyCardViewed() {
        analyticsDelegate
            .onLoyaltyCardViewed(
                location = ApplicationLocation.RewardMainScreen
            )
    }

    /**
     * Reports only while Success is shown, so a view event during Loading, Error or Guest sends
     * nothing. An achievement goes into every list whose flag is set, for example an earned one
     * lands only in earned if its other flags are false.
     */
    private fun onAchievementsModuleViewed() {
        (_achievementUIState.value as? AchievementUIState.Success)?.let { uiState ->
            analyticsDelegate.onAchievementCollectionViewed(
                isEarnedOnly = uiState.isFiltered,
                notStarted = uiState.achievements.filter { it.notStarted }
                    .map { it.badgeType },
                earned = uiState.achievements.filter { it.earned }
                    .map { it.badgeType },
                inProgress = uiState.achievements.filter { it.inProgress }
                    .map { it.badgeType }
            )
        }
    }

    private fun onRedeemRewardButtonTapped() {
        analyticsDelegate.onClickedRedeemRewardEvent()
        emitNavigationAction(NaviAction.RedeemRewardSheet)
    }

    /**
     * Each emission gets its own coroutine on the default dispatcher, so callers do not suspend
     * while emit waits for subscribers.
     */
    private fun emitNavigationAction(action: NaviAction) {
        safeViewModelScope.launch(dispatchersProvider.default) {
            _navigation.emit(action)
        }
    }

    /**
     * Loading replaces the Guest view before navigating and stays until the combined flow next
     * emits, for example when the auth state changes.
     */
    private fun onContinueWithEmailClicked() {
        analyticsDelegate.onSignInButtonClicked(signInMethod = ClickedToSignInEvent.Companion.Method.ContinueWithEmail)
        showAchievementLoadingScreen()
        emitNavigationAction(
            action = NaviAction.LaunchSignInWithEmail
        )
    }

    /**
     * Mirrors the email path, differing only in the tracked method and the navigation target.
     */
    private fun onContinueWithGoogleClicked() {
        analyticsDelegate.onSignInButtonClicked(signInMethod = ClickedToSignInEvent.Companion.Method.ContinueWithGoogle)
        showAchievementLoadingScreen()
        emitNavigationAction(
            action = NaviAction.LaunchSignInWithGoogle
        )
    }

    /**
     * The URL is passed through unchanged; only the page title comes from resources.
     */
    private fun onTermsOfUseClicked(url: String) {
        emitNavigationAction(
            action = NaviAction.LaunchWebPage(
                url = url,
                pageTitle = resources.getString(R.string.terms_of_use_header)
            )
        )
    }

    /**
     * Analytics first, then the flow update that re-drives the query. Loading and Error copies are
     * patched at once because they would otherwise show the old filter until the next emission.
     * Success is not patched here and gets its flag when the combined flow rebuilds it.
     */
    private fun changeFilterOption(isFiltered: Boolean) {
        analyticsDelegate.onFilterToggleClicked(isFiltered)
        isFilteringByEarnedFlow.update { isFiltered }
        _achievementUIState.updateIfLoading { loadingState ->
            loadingState.copy(isFiltered = isFiltered)
        }
        _achievementUIState.updateIfError { errorState ->
            errorState.copy(isFiltered = isFiltered)
        }
    }

    private fun onAchievementClicked(achievement: AchievementUI) {
        // Analytics takes the badge type and earned flag, while the sheet is keyed by the
        // achievement id.
        analyticsDelegate.onAchievementClicked(achievement.badgeType, achievement.earned)
        emitNavigationAction(
            action = NaviAction.AchievementDetailSheet(achievement.id)
        )
    }

    /**
     * Both the FAQ link and the page title come from string resources.
     */
    private fun onRewardsInfoButtonClicked() {
        analyticsDelegate.onInfoButtonClicked()
        emitNavigationAction(
            action = NaviAction.LaunchWebPage(
                url = resources.getString(R.string.loyalty_faqs_link),
                pageTitle = resources.getString(R.string.loyalty_tab_header)
            )
        )
    }

    /**
     * Only reports analytics; no navigation follows this tap.
     */
    private fun onLoyaltyCardClicked() {
        analyticsDelegate.onLoyaltyCardClicked(
            location = ApplicationLocation.RewardMainScreen
        )
    }

    /**
     * The return value is ignored; the card state changes only through the flow collected in
     * observeLoyaltyCardFlow.
     */
    private fun reloadLoyalty() {
        safeViewModelScope.launch {
            refreshLoyaltyUseCase()
        }
    }
}
