/*
 * Builds the discover feed screen as a full-size column holding a search toolbar, filters, a
 * divider and the content, all driven by one view model. Screen state is collected from the
 * model's flow and passed to both filters and content. Every user command, plus each resume and
 * pause event, goes back through model.execute. Navigation actions come from a separate flow and
 * are handled by ConsumeAction, which starts the matching launcher with the current context.
 */
package com.torrovik.feature.discoverfeed.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.discoverfeed.presentation.DiscoverFeedViewModel
import com.torrovik.feature.discoverfeed.presentation.command.LifecycleEvent
import com.torrovik.feature.discoverfeed.presentation.component.content.ScreenContent
import com.torrovik.feature.discoverfeed.presentation.component.toolbar.Filters
import com.torrovik.feature.discoverfeed.presentation.component.toolbar.SearchToolbar
import com.torrovik.feature.discoverfeed.presentation.state.ScreenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

@Composable
internal fun DiscoverFeedScreen(
    modifier: Modifier = Modifier,
    model: DiscoverFeedViewModel = hiltViewModel(),
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SearchToolbar(model::execute)
        // Until the flow emits, ScreenState.Initial is used, so Filters and ScreenContent always
        // have a state to draw.
        val state = model.screenState.collectAsState(ScreenState.Initial)
        Filters(state.value, model::execute)
        Divider(
            color = SliceTheme.colors.divider,
        )
        ScreenContent(state.value, model::execute)
    }
    ConsumeAction(model.actions)

    // Resume and pause are forwarded as LifecycleEvent commands, so the model sees the screen
    // becoming visible or hidden.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        model.execute(LifecycleEvent(Lifecycle.Event.ON_RESUME))
    }

    LifecycleEventEffect(Lifecycle.Event.ON_PAUSE) {
        model.execute(LifecycleEvent(Lifecycle.Event.ON_PAUSE))
    }
}

@Composable
private fun ConsumeAction(actions: Flow<DiscoverFeedViewModel.Action>) {
    val context = LocalContext.current
    // Keyed on Unit, the collection starts once when this enters composition and does not restart
    // on recomposition; collectLatest cancels an action still being handled when a newer one
    // arrives.
    LaunchedEffect(Unit) {
        actions.collectLatest { action ->
            when (action) {
                is DiscoverFeedViewModel.Action.OpenSearch -> {
                    // Search is launched with null as its second argument, while the map launcher
                    // takes only the context and the shop menu launcher also takes the action's
                    // shopId.
                    action.launcher.launch(context, null)
                }

                is DiscoverFeedViewModel.Action.OpenMap -> {
                    action.launcher.launch(context)
                }

                is DiscoverFeedViewModel.Action.OpenShopMenu -> {
                    action.launcher.launch(context, action.shopId)
                }
            }
        }
    }
}
