/*
 * Lays out one address search result in a constraint layout scope: a map pin icon centred
 * vertically at the start, the title to its right and the subtitle beneath the title. Each
 * composition resets the scope, rebuilds the three references and their constraints, and then
 * snapshots the scope's constraint set in a side effect. The first snapshot seeds both the start
 * and end states with the same set, and later snapshots are sent to the channel instead.
 */
package com.torrovik.feature.onboarding.presentation.screens.address.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import androidx.compose.material.Text
import com.torrovik.components.library.images.icon.IconSize
import com.torrovik.components.library.images.icon.SliceIcon
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.test.utils.automation.ReferenceIds
import com.torrovik.core.ui.compose.utils.testingSemanticsWithMergeDescendants
import com.torrovik.feature.onboarding.presentation.R
import com.torrovik.feature.onboarding.presentation.models.AddressSearchResult
import kotlinx.coroutines.channels.Channel

/**
 * Except for the index and the item, every argument is shared state that invoke writes into rather
 * than owns.
 */
class SearchResultItemContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val itemIndex: Int,
    private val item: AddressSearchResult,
) {

    @Suppress("LongMethod")
    @Composable
    operator fun invoke() {
        // Assigned on every composition pass, so readers of this state observe a write whenever
        // content composes.
        contentTracker.value = Unit
        // Only an Unknown source is replaced, so a source that is already set stays as it was.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the references and constraints from the previous pass, so that constraints don't
        // pile up across recompositions.
        scope.reset()
        val (mapPin, title, subtitle) = scope.createRefs()
        SliceIcon(
            modifier = scope.constrainAs(
                Modifier,
                ref = mapPin,
                constrainBlock = {
                    start linkTo parent.start
                    top linkTo parent.top
                    bottom linkTo parent.bottom
                },
            ),
            resId = R.drawable.acl_ic_geo,
            size = IconSize.Medium,
            contentDescription = stringResource(R.string.search_address_location_icon_content_description),
        )
        // Read during composition and captured by the constraint block below as the gap between
        // the icon's end and the title's start.
        val marginTextStart = SliceTheme.dimens.spacing12
        // The test tag includes itemIndex, so each row's title can be found on its own.
        Text(
            modifier = scope
                .constrainAs(
                    Modifier
                        .testTag(ReferenceIds.TestTags.ListView.locationTitle(itemIndex))
                        .testingSemanticsWithMergeDescendants(),
                    ref = title,
                    constrainBlock = {
                        top linkTo parent.top
                        start linkTo mapPin.end margin marginTextStart
                        end linkTo parent.end
                        width = Dimension.fillToConstraints
                    },
                ),
            text = item.title,
            style = SliceTheme.typography.itemLabel15,
        )
        // Aligns with the title's start rather than the icon's end, so both text lines share one
        // left edge.
        Text(
            modifier = scope
                .constrainAs(
                    Modifier
                        .testTag(ReferenceIds.TestTags.ListView.locationSubtitle(itemIndex))
                        .testingSemanticsWithMergeDescendants(),
                    ref = subtitle,
                    constrainBlock = {
                        top linkTo title.bottom
                        start linkTo title.start
                        end linkTo parent.end
                        width = Dimension.fillToConstraints
                    },
                ),
            text = item.subtitle,
            color = SliceTheme.colors.contentSubtle,
            style = SliceTheme.typography.body13,
        )
        SideEffect {
            // The clone means a later reset of the scope does not alter a set that has already
            // been handed out.
            val contentSet = RawConstraintSet(scope.containerObject.clone())
            // If either state is empty, both get the same set, so start and end match until a
            // later pass sends a new one.
            if (start.value == null || end.value == null) {
                start.value = contentSet
                end.value = start.value
            } else {
                // trySend does not suspend, so if the channel cannot take the set now, this pass's
                // set is not delivered.
                channel.trySend(contentSet)
            }
        }
    }
}
