/*
 * Renders a bottom sheet whose title bar sits above a scrolling area that hosts a classic Android
 * view, into which a RedeemableRewardsFragmentLauncher places its content. The outer Column keeps
 * the title at the top, and the inner Column takes the remaining height and scrolls. The content
 * composable creates a FrameLayout with a fixed resource id and hands that id to the launcher
 * while the view is being created. The launcher must therefore be able to attach content by view
 * id.
 */
package com.torrovik.feature.loyalty.presentation.ui.redeemablerewards

import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.launchers.RedeemableRewardsFragmentLauncher
import com.torrovik.feature.loyalty.presentation.R
import com.torrovik.feature.loyalty.presentation.ui.component.BottomSheetTitleBar

@Composable
fun RedeemableRewardsSheet(
    modifier: Modifier = Modifier,
    launcher: RedeemableRewardsFragmentLauncher,
    onCloseButtonClicked: () -> Unit,
) {
    Column(
        modifier = modifier.background(SliceTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        BottomSheetTitleBar(
            title = stringResource(R.string.redeem_reward_sheet_title),
            onCloseButtonClick = onCloseButtonClicked,
        )
        // weight(1f) gives the scroll area only the height left after the title bar, so the title
        // stays visible while the content scrolls.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            RedeemRewardSheetContent(launcher = launcher)
        }
    }
}

@Composable
private fun RedeemRewardSheetContent(
    modifier: Modifier = Modifier,
    launcher: RedeemableRewardsFragmentLauncher,
) {
    val context = LocalContext.current
    // The factory runs when the view is first created, so launch is called once at creation rather
    // than on every recomposition.
    AndroidView(
        modifier = modifier.fillMaxSize(),
        factory = {
            FrameLayout(it).apply {
                // The id is assigned before launch because the launcher receives it as its target
                // container.
                id = R.id.redeemable_rewards_container
                launcher.launch(context, id)
            }
        },
    )
}
