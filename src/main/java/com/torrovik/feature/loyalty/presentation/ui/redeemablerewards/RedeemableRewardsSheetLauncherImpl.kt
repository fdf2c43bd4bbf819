/*
 * Opens the rewards dialog screen in a bottom sheet and routes each navigation action it emits to
 * one of four injected launchers, or closes the sheet. Launch needs a ComponentActivity and a
 * sheet delegate, and it returns quietly when either is missing.
 */
package com.torrovik.feature.loyalty.presentation.ui.redeemablerewards

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.components.library.bottomsheets.BottomSheetContent
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.ui.base.createBottomSheetDelegate
import com.torrovik.core.ui.system.screenHeight
import com.torrovik.feature.launchers.ContactSupportLauncher
import com.torrovik.feature.launchers.RewardDetailsLauncher
import com.torrovik.feature.launchers.SearchScreenLauncher
import com.torrovik.feature.launchers.ShopMenuLauncher
import com.torrovik.feature.loyalty.presentation.rewardsdialog.RewardsDialogScreen
import com.torrovik.feature.loyalty.presentation.rewardsdialog.model.NaviAction

class RedeemableRewardsSheetLauncherImpl(
    private val shopMenuLauncher: ShopMenuLauncher,
    private val searchScreenLauncher: SearchScreenLauncher,
    private val supportLauncher: ContactSupportLauncher,
    private val rewardDetailsLauncher: RewardDetailsLauncher,
) : RedeemableRewardsSheetLauncher {

    override fun launch(context: Context) {
        // Only a ComponentActivity can host the sheet, so any other context makes launch a silent
        // no-op.
        val activity = context as? ComponentActivity ?: return
        // A null delegate also ends launch quietly, and the caller gets no signal that nothing
        // opened.
        val delegate = activity.createBottomSheetDelegate() ?: return
        delegate.open(
            BottomSheetContent {
                SliceAppTheme {
                    // The height cap is the inset-aware screen height minus the theme's spacing16,
                    // which keeps a gap above the sheet.
                    val maxHeight = screenHeight(hasTopInset = true, hasBottomInset = true) - SliceTheme.dimens.spacing16
                    val modifier = Modifier
                        .animateContentSize()
                        .navigationBarsPadding()
                        .heightIn(max = maxHeight)
                    // Remembering with these keys reuses one callback across recompositions and
                    // rebuilds it only when one of the keys changes.
                    val onNaviAction: (NaviAction) -> Unit = remember(this@RedeemableRewardsSheetLauncherImpl, context, delegate) {
                        {
                            when (it) {
                                is NaviAction.OpenShopMenu -> shopMenuLauncher.launch(context, it.shop)
                                NaviAction.OpenSearchTab -> searchScreenLauncher.launch(context, null)
                                NaviAction.OpenSupportPage -> supportLauncher.launch(context)
                                // Only this branch closes the sheet; the others open screens and
                                // leave it in place.
                                NaviAction.HideModalSheet -> delegate.close()
                                is NaviAction.OpenRewardItemDetails -> launchRewardDetailsPage(context, it.shopId)
                            }
                        }
                    }
                    RewardsDialogScreen(
                        modifier = modifier,
                        onNaviAction = onNaviAction,
                    )
                }
            },
        )
    }

    /**
     * Records the redemption screen as the place the details page was opened from, for the shop id
     * the action carries.
     */
    private fun launchRewardDetailsPage(context: Context, shopId: Int) {
        rewardDetailsLauncher.launch(context, shopId, ApplicationLocation.RewardRedemptionScreen)
    }
}
