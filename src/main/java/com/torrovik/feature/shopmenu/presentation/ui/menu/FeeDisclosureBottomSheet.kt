/*
 * Shows a bottom sheet that explains the delivery and service fees. The public entry point gets a
 * Hilt view model and passes the incoming FeeDisclosureData to it each time that data changes. It
 * then collects the view model's UI state and gives it to a stateless content composable. That
 * composable draws a header row, a divider and up to two fee sections. Closing the sheet is left
 * to the caller's callback, and the sheet keeps no dismissal state of its own.
 */
package com.torrovik.feature.shopmenu.presentation.ui.menu

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.torrovik.components.library.images.icon.IconSize
import com.torrovik.components.library.images.icon.SliceIcon
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.library.util.upperCase
import com.torrovik.feature.shopmenu.presentation.R
import com.torrovik.managers.honestpricing.models.FeeDisclosureData
import androidx.compose.ui.res.stringResource

@Composable
fun FeeDisclosureBottomSheet(
    feeDisclosureData: FeeDisclosureData,
    onCloseButtonClick: () -> Unit
) {
    SliceAppTheme {
        // hiltViewModel ties the instance to the nearest ViewModelStoreOwner, so recomposition
        // reuses the same view model rather than creating a new one.
        val feeDisclosureBottomSheetViewModel: FeeDisclosureBottomSheetViewModel = hiltViewModel()

        // Every new uiState emission causes a recomposition. The first frame shows the flow's
        // current value, which exists before the effect below has pushed any data.
        val state by feeDisclosureBottomSheetViewModel.uiState.collectAsState()

        // The effect is keyed on feeDisclosureData, so it runs on first composition and again only
        // when an unequal data object arrives. Ordinary recompositions therefore do not call
        // updateUiState again.
        LaunchedEffect(feeDisclosureData) {
            feeDisclosureBottomSheetViewModel.updateUiState(feeDisclosureData = feeDisclosureData)
        }

        // The content receives plain state and a callback, with no view model, so it can be drawn
        // from any FeeDisclosureUIState.
        FeeDisclosureBottomSheetContent(
            state = state,
            onCloseButtonClick = onCloseButtonClick
        )
    }
}

@Composable
internal fun FeeDisclosureBottomSheetContent(
    state: FeeDisclosureUIState,
    onCloseButtonClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(SliceTheme.colors.surface)
            .navigationBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The Box stacks the title and the close icon. The title is centred across the full width,
        // and the icon is pinned to the start edge on top of it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(SliceTheme.dimens.spacing24)
        ) {
            TitleText(
                stringResource(R.string.title_fees_disclosure),
                modifier = Modifier.align(Alignment.Center)
            )
            SliceIcon(
                resId = R.drawable.acl_ic_close_24,
                size = IconSize.Small,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .clickable {
                        onCloseButtonClick()
                    },
                contentDescription = stringResource(R.string.content_description_close),
                tint = SliceTheme.colors.content,
            )
        }

        Divider(
            color = SliceTheme.colors.divider,
            thickness = SliceTheme.dimens.divider
        )

        // spacedBy adds the 24 gap only between the sections that are shown. If both flags are
        // false, the column is empty but its padding still takes space.
        Column(
            modifier = Modifier.padding(SliceTheme.dimens.spacing24),
            verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing24),
            horizontalAlignment = Alignment.Start
        ) {
            // Each section depends on its own flag, and its body text is taken unchanged from the
            // state.
            if (state.showDeliveryFeeSection) {
                Section(
                    heading = stringResource(R.string.heading_delivery_fee),
                    body = state.deliveryFeeText
                )
            }
            if (state.showServiceFeeSection) {
                Section(
                    heading = stringResource(R.string.heading_service_fee),
                    body = state.serviceFeeText
                )
            }
        }
    }
}

@Composable
private fun Section(heading: String, body: String) {
    Column(
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = heading,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    bottom = SliceTheme.dimens.spacing8
                ),
            style = SliceTheme.typography.itemLabel15,
            color = SliceTheme.colors.content
        )
        Text(
            text = body,
            modifier = Modifier.fillMaxWidth(),
            style = SliceTheme.typography.body15,
            color = SliceTheme.colors.contentSubtle
        )
    }
}

@Composable
private fun TitleText(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text.upperCase(),
        modifier = modifier.fillMaxWidth(),
        style = SliceTheme.typography.headline16,
        color = SliceTheme.colors.content,
        textAlign = TextAlign.Center
    )
}

@Preview
@Composable
private fun FeesBreakdownBottomSheetContentPreview() {
    SliceAppTheme {
    }
}
