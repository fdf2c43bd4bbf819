/*
 * Hosts the loyalty tab as a Compose screen and turns the view model's navigation actions into
 * effects outside Compose. onCreateView returns a ComposeView whose content starts one collector
 * on the view model's navigation flow and draws LoyaltyTabScreen. Each action opens the
 * achievement sheet, a web page or the rewards sheet, or starts a sign-in through the injected
 * authenticator. Hilt fills the injected fields when the fragment attaches, before any action can
 * arrive.
 */
package com.torrovik.feature.loyalty.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.torrovik.components.library.bottomsheets.BottomSheetContent
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.core.ui.AuthSpinnerDelegate
import com.torrovik.core.ui.SliceBaseBottomNavInterface
import com.torrovik.core.ui.base.createBottomSheetDelegate
import com.torrovik.feature.authentication.domain.model.Authenticator
import com.torrovik.feature.authentication.domain.providers.SSOConnection
import com.torrovik.feature.launchers.WebPageLauncher
import com.torrovik.feature.loyalty.presentation.achievement.details.AchievementDetailsBottomSheet
import com.torrovik.feature.loyalty.presentation.ui.component.LoyaltyTabScreen
import com.torrovik.feature.loyalty.presentation.ui.model.NaviAction
import com.torrovik.feature.loyalty.presentation.ui.redeemablerewards.RedeemableRewardsSheetLauncher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class BottomNavLoyaltyFragment : Hilt_BottomNavLoyaltyFragment(), SliceBaseBottomNavInterface {

    /**
     * The view model is scoped to this fragment, so it outlives configuration changes but not the
     * fragment's removal.
     */
    private val viewModel: LoyaltyViewModel by viewModels()

    @Inject
    lateinit var redeemableRewardsSheetLauncher: RedeemableRewardsSheetLauncher

    @Inject
    lateinit var webPageLauncher: WebPageLauncher

    @Inject
    lateinit var authenticator: Authenticator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        setContent {
            SliceAppTheme {
                // Keying on Unit starts the collector once while this content stays composed;
                // leaving composition cancels it.
                LaunchedEffect(Unit) {
                    observeNavigationAction()
                }
                LoyaltyTabScreen()
            }
        }
    }

    private suspend fun observeNavigationAction() {
        // collectLatest cancels a still-running handler when a newer action arrives, so only the
        // latest action is sure to finish.
        viewModel.navigation.collectLatest { navAction ->
            when (navAction) {
                is NaviAction.AchievementDetailSheet -> {
                    openAchievementDetailsSheet(navAction.achievementId)
                }

                is NaviAction.LaunchWebPage -> {
                    webPageLauncher.launch(
                        context = requireContext(),
                        pageUrl = navAction.url,
                        pageTitle = navAction.pageTitle
                    )
                }

                NaviAction.RedeemRewardSheet -> {
                    redeemableRewardsSheetLauncher.launch(requireActivity())
                }

                // The spinner shows only if the host activity implements AuthSpinnerDelegate;
                // otherwise login starts without it.
                NaviAction.LaunchSignInWithEmail -> {
                    (activity as? AuthSpinnerDelegate)?.showAuthInSpinner()
                    authenticator.logIn()
                }

                NaviAction.LaunchSignInWithGoogle -> {
                    (activity as? AuthSpinnerDelegate)?.showAuthInSpinner()
                    authenticator.logInWithSSO(SSOConnection.GOOGLE_SSO_CONNECTION)
                }

                // Nothing to do here, but listing it keeps the when exhaustive.
                NaviAction.None -> Unit
            }
        }
    }

    private fun openAchievementDetailsSheet(achievementId: Int) {
        // With no activity, the delegate is null and no sheet opens.
        val bottomSheetDelegate = activity?.createBottomSheetDelegate()
        bottomSheetDelegate?.open(
            content = BottomSheetContent {
                AchievementDetailsBottomSheet(
                    achievementId = achievementId,
                    onClose = {
                        bottomSheetDelegate.close()
                    },
                )
            },
        )
    }
}
