/*
 * Hosts the loyalty tab: gets its view model from Hilt, renders its content, and maps each
 * navigation action the model emits to one of the host's callbacks.
 */
package com.torrovik.feature.loyalty.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.torrovik.feature.loyalty.presentation.ui.component.LoyaltyTabScreen
import com.torrovik.feature.loyalty.presentation.ui.model.NaviAction
import kotlinx.coroutines.flow.collectLatest

@Suppress("LambdaParameterEventTrailing", "FunctionNaming")
@Composable
internal fun LoyaltyScreenRoot(
    onLaunchWebPage: (url: String, pageTitle: String) -> Unit,
    onShowRedeemRewardSheet: () -> Unit,
    onShowAchievementDetailSheet: (achievementId: Int) -> Unit,
    onLaunchSignInWithEmail: () -> Unit,
    onLaunchSignInWithGoogle: () -> Unit,
) {
    // Updated state lets the once-started effect below call the newest lambdas passed in without
    // restarting collection.
    val latestOnLaunchWebPage by rememberUpdatedState(onLaunchWebPage)
    val latestOnRedeemRewardSheet by rememberUpdatedState(onShowRedeemRewardSheet)
    val latestOnAchievementDetailSheet by rememberUpdatedState(onShowAchievementDetailSheet)
    val latestOnLaunchSignInWithEmail by rememberUpdatedState(onLaunchSignInWithEmail)
    val latestOnLaunchSignInWithGoogle by rememberUpdatedState(onLaunchSignInWithGoogle)

    val model: LoyaltyViewModel = hiltViewModel()
    // Keyed on Unit, collection starts once on entering composition and is cancelled on leaving
    // it.
    LaunchedEffect(Unit) {
        // The callbacks are not suspend calls, so collectLatest never interrupts one midway.
        model.navigation.collectLatest { action ->
            when (action) {
                // None carries nothing to navigate to, so it is ignored.
                NaviAction.None -> Unit
                is NaviAction.LaunchWebPage -> latestOnLaunchWebPage.invoke(action.url, action.pageTitle)
                NaviAction.RedeemRewardSheet -> latestOnRedeemRewardSheet.invoke()
                is NaviAction.AchievementDetailSheet -> latestOnAchievementDetailSheet.invoke(action.achievementId)
                NaviAction.LaunchSignInWithEmail -> latestOnLaunchSignInWithEmail.invoke()
                NaviAction.LaunchSignInWithGoogle -> latestOnLaunchSignInWithGoogle.invoke()
            }
        }
    }
    // The same model instance feeds both navigation and content.
    LoyaltyTabScreen(model)
}
