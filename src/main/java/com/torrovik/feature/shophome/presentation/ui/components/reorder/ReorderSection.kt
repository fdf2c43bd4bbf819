/*
 * Renders a shop-home list section with an uppercase title above either a retry error or a row of
 * reorder cards, chosen by the reorder state. addReorderSection registers one keyed item in a
 * LazyList. When the state is non-null, it wraps the chosen body in ReorderHeader: Error goes to
 * ReorderSectionError and Success goes to ReorderSectionSuccess. Every card action, including the
 * retry built for the error view, goes back through the single reorderCardAction callback. A
 * preview draws the section inside a LazyColumn for each state supplied by a parameter provider.
 */
package com.torrovik.feature.shophome.presentation.ui.components.reorder

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.ui.components.error.ErrorState
import com.torrovik.core.ui.components.error.ErrorStateComponent
import com.torrovik.feature.reordering.presentation.components.reordercard.ReorderCardAction
import com.torrovik.feature.reordering.presentation.components.reordercard.ReorderCardSection
import com.torrovik.feature.reordering.presentation.components.reordercard.reorderCardConfig
import com.torrovik.feature.reordering.presentation.models.ReorderModule
import com.torrovik.feature.shophome.presentation.R
import com.torrovik.feature.shophome.presentation.ShopHomeScreenListKeys

import java.util.Locale

/**
 * Passed to ReorderCardSection as modulePosition, so this section always reports itself at
 * position 0.
 */
private const val MODULE_POSITION = 0
/**
 * Card height handed to reorderCardConfig and shared by every card in the section.
 */
private val CardHeight = 330.dp

/**
 * Adds exactly one item, so a null state still occupies the keyed slot but draws nothing in it;
 * the caller's modifier reaches only the header column, not the error or card bodies.
 */
fun LazyListScope.addReorderSection(
    state: ReorderViewModel.ReorderState?,
    reorderCardAction: (ReorderCardAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The fixed key keeps the item's identity stable while the state switches between Error and
    // Success.
    item(key = ShopHomeScreenListKeys.ReorderSection) {
        // Nothing is shown until a reorder state is available
        if (state != null) {
            ReorderHeader(
                modifier = modifier
                    .testTag("reorder_module")
                    .padding(bottom = SliceTheme.dimens.spacing24),
            ) {
                when (state) {
                    is ReorderViewModel.ReorderState.Error -> {
                        // remember keyed on the callback reuses the same retry lambda until
                        // reorderCardAction itself changes, instead of building a new one on every
                        // recomposition.
                        ReorderSectionError(
                            onRetry = remember(reorderCardAction) { { reorderCardAction(ReorderCardAction.Retry) } },
                        )
                    }

                    is ReorderViewModel.ReorderState.Success -> {
                        ReorderSectionSuccess(
                            state.reorderModule,
                            reorderCardAction,
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun ReorderSectionError(onRetry: () -> Unit, modifier: Modifier = Modifier) {
    // Text and button label come from string resources; the horizontal spacing20 padding matches
    // the inset of the header title.
    ErrorStateComponent(
        errorState = ErrorState(
            text = stringResource(R.string.reorder_error_message),
            button = stringResource(R.string.reorder_error_button),
        ),
        onRetry = onRetry,
        modifier = modifier.padding(
            horizontal = SliceTheme.dimens.spacing20,
        ),
    )
}

@Composable
fun ReorderHeader(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing12),
        horizontalAlignment = Alignment.Start,
    ) {
        // Locale.ROOT makes the uppercasing independent of the device locale, so letters such as
        // "i" map the same way on every device.
        Text(
            text = stringResource(R.string.order_it_again).uppercase(Locale.ROOT),
            modifier = Modifier.padding(horizontal = SliceTheme.dimens.spacing20),
            style = SliceTheme.typography.headline14,
        )
        // The body sits below the title, separated by the spacing12 gap from spacedBy.
        content()
    }
}

@Composable
internal fun ReorderSectionSuccess(
    module: ReorderModule,
    reorderCardAction: (ReorderCardAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Cards, products and the view-all flag pass straight through from the module; config
    // arguments are positional: two false flags, the card height, white, and the unavailable-item
    // label resource.
    ReorderCardSection(
        modulePosition = MODULE_POSITION,
        cards = module.cards,
        modifier = modifier,
        onAction = reorderCardAction,
        products = module.products,
        isViewAllCardEnabled = module.isViewAllVisible,
        config = reorderCardConfig(
            false,
            false,
            CardHeight,
            Color.White,
            R.string.item_unavailable_label,
        ),
    )
}

@Preview
@Composable
private fun Preview(
    @PreviewParameter(
        provider = ReorderSectionPreviewProvider::class,
    ) reorderState: ReorderViewModel.ReorderState,
) {
    SliceAppTheme {
        // remember keyed on reorderState rebuilds the list content only when the previewed state
        // changes; the empty callback ignores every card action.
        LazyColumn(
            modifier =
                Modifier.background(Color.White),
            content =
                remember(reorderState) {
                    {
                        addReorderSection(state = reorderState, reorderCardAction = { })
                    }
                },
        )
    }
}
