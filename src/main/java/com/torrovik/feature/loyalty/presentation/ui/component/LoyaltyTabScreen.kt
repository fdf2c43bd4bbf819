/*
 * Draws the loyalty tab. It collects the card and achievement state flows from the view model and
 * hands them, with the view model's action handler, to a stateless content function. That function
 * stacks the toolbar, loyalty card and achievements in one column over a background chosen from
 * the card state. It pads the toolbar by the status bar height, which is measured after the first
 * frame, and sends a screen-viewed action on each resume.
 */
package com.torrovik.feature.loyalty.presentation.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.core.ui.compose.utils.StatusBarTextEffect
import com.torrovik.core.ui.system.statusBarHeight
import com.torrovik.feature.loyalty.presentation.achievement.component.AchievementsCollection
import com.torrovik.feature.loyalty.presentation.achievement.model.AchievementUIState
import com.torrovik.feature.loyalty.presentation.loyaltycard.component.LoyaltyCard
import com.torrovik.feature.loyalty.presentation.loyaltycard.model.LoyaltyCardUIState
import com.torrovik.feature.loyalty.presentation.theme.LoyaltyFeatureColors
import com.torrovik.feature.loyalty.presentation.ui.LoyaltyViewModel
import com.torrovik.feature.loyalty.presentation.ui.model.UIAction

@Composable
fun LoyaltyTabScreen(model: LoyaltyViewModel = hiltViewModel()) {
    // collectAsState recomposes the content whenever either flow emits, so the card and
    // achievements update independently.
    val loyaltyCardState by model.loyaltyCardUIState.collectAsState()
    val achievementState by model.achievementUIState.collectAsState()
    LoyaltyTabScreenContent(loyaltyCardState, achievementState, model::handleUIAction)
}

@Composable
private fun LoyaltyTabScreenContent(
    loyaltyCardState: LoyaltyCardUIState,
    achievementState: AchievementUIState,
    onAction: (UIAction) -> Unit
) {
    val colors = LocalDensity.current
    val context = LocalContext.current
    // Starts at 0.dp, so the first frame draws the toolbar with no top inset until the effect
    // below sets the measured height.
    var dpSize by remember { mutableStateOf(0.dp) }

    LaunchedEffect(Unit) {
        // The status bar height comes in pixels and is turned into dp with the current density;
        // keyed on Unit, this runs once per entry into composition.
        dpSize = with(colors) { context.statusBarHeight.toDp() }
    }

    // Fires on every ON_RESUME, not only the first, so returning to the tab reports the view
    // again.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        onAction(UIAction.MainRewardScreenViewed)
    }

    StatusBarTextEffect(false)
    // Only a Success state carries a header color; for any other state, or a null color, the
    // gradient background below is used.
    val shopHeaderColor = (loyaltyCardState as? LoyaltyCardUIState.Success)?.shopHeaderColor
    val screenModifier = if (shopHeaderColor != null) {
        Modifier
            .fillMaxSize()
            .background(shopHeaderColor)
    } else {
        Modifier
            .fillMaxSize()
            .background(brush = LoyaltyFeatureColors.sunsetBackground)
    }
    Column(
        modifier = screenModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LoyaltyToolbar(
            loyaltyCardState.colorPalette,
            Modifier.padding(top = dpSize),
            onAction
        )
        LoyaltyCard(
            loyaltyCardState,
            Modifier.padding(
                start = SliceTheme.dimens.spacing24,
                top = SliceTheme.dimens.spacing8,
                end = SliceTheme.dimens.spacing24,
                bottom = SliceTheme.dimens.spacing32
            ),
            onAction
        )
        // weight(1f) gives the achievements all the height left after the toolbar and card.
        AchievementsCollection(achievementState, Modifier.weight(1f), onAction)
    }
}

/**
 * Renders the content with the provider's success card state, the given achievements and a no-op
 * action handler.
 */
@Composable
private fun LoyaltyTabScreenAchievementPreview(
    achievement: AchievementUIState
) {
    SliceAppTheme {
        LoyaltyTabScreenContent(
            LoyaltyCardUIStatePreviewParameterProvider().loyaltySuccess,
            achievement,
            {}
        )
    }
}
