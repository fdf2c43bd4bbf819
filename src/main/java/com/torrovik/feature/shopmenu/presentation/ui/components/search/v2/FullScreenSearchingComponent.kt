/*
 * Draws the header for full-screen search: a row with the search field and a cancel button, padded
 * below the status bar, with a thin divider underneath. The component keeps no state of its own.
 * All user input leaves through the single onAction callback: the field gets the callback
 * directly, and the cancel button sends HideFullScreenSearch. The caller therefore decides what
 * hiding the search means. A preview renders it inside the feature theme with a callback that does
 * nothing.
 */
package com.torrovik.feature.shopmenu.presentation.ui.components.search.v2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.torrovik.components.library.buttons.textbutton.ButtonSize
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.buttons.textbutton.ButtonStyle
import com.torrovik.components.library.buttons.textbutton.SliceTextButton
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.shopmenu.presentation.R
import com.torrovik.feature.shopmenu.presentation.models.ShopMenuUIAction
import com.torrovik.feature.shopmenu.presentation.ui.components.search.v1.SearchField
import com.torrovik.feature.shopmenu.presentation.ui.theme.ShopFeatureTheme

@Composable
internal fun FullScreenSearchingGroup(
    onAction: (ShopMenuUIAction) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(SliceTheme.colors.surfaceWhite),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // statusBarsPadding comes before padding, so the inner spacing is added below the status
        // bar inset rather than overlapping it.
        Row(
            modifier = Modifier
                .statusBarsPadding()
                .padding(
                    start = SliceTheme.dimens.spacing24,
                    top = SliceTheme.dimens.spacing8,
                    end = SliceTheme.dimens.spacing8,
                    bottom = SliceTheme.dimens.spacing16,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the field all the width left after the unweighted cancel button is
            // measured, so the button keeps its natural size.
            SearchField(
                modifier = Modifier
                    .weight(1.0f),
                onAction = onAction
            )

            // This button only emits HideFullScreenSearch; closing the overlay or resetting the
            // query is left to whoever handles the action.
            SliceTextButton(
                text = stringResource(R.string.search_cancel),
                state = ButtonState.Default,
                style = ButtonStyle.Tertiary,
                size = ButtonSize.Default,
                onClick = { onAction(ShopMenuUIAction.HideFullScreenSearch) }
            )
        }

        // The divider separates the header from the content below, and its height comes from the
        // feature theme's small divider size.
        Divider(
            modifier = Modifier.height(ShopFeatureTheme.dimens.dividers.small),
            color = SliceTheme.colors.divider
        )
    }
}

@Preview(showSystemUi = false, showBackground = false)
@Composable
private fun FullScreenSearchingGroupPreview() {
    // The feature theme wrapper supplies the dimensions the component reads, and the Box paints
    // the white surface because the preview's background is turned off.
    ShopFeatureTheme {
        Box(modifier = Modifier.background(SliceTheme.colors.surfaceWhite)) {
            FullScreenSearchingGroup(onAction = {})
        }
    }
}
